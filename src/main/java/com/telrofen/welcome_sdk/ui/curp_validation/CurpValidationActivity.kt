package com.telrofen.welcome_sdk.ui.curp_validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterCurpBinding
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentValidatingCurpBinding
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Provider

/** Asks for the CURP and, when the module validates it, has the server check it; a rejected one is asked for again. */
class CurpValidationActivity : BaseActivity(), CurpValidationContract.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.CURP_VALIDATION

    // The presenter; CurpValidationActivity_MembersInjector writes it under this name.
    lateinit var dispatchDisplayHint: CurpValidationPresenter

    private var attempts = 0

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        CurpValidationActivity_MembersInjector.create(
            CurpValidationPresenter_Factory.create(
                CurpValidationModule_ProvideCurpValidationViewFactory.create(CurpValidationModule(this)))
        ).injectMembers(this)
        if (savedInstanceState == null) show(EnterCurpFragment())
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    fun onCurpEntered(curp: String) {
        if (intent.getBooleanExtra(EXTRA_VALIDATE, true)) dispatchDisplayHint.validateCurp(curp)
        else dispatchDisplayHint.publishResult(CurpValidationResult(ResultCode.SUCCESS, curp, false))
    }

    override fun showValidating() {
        show(ValidatingCurpFragment())
    }

    override fun onCurpValidated(curp: String, valid: Boolean) {
        attempts++
        if (!valid && attempts < MAX_ATTEMPTS) {
            show(EnterCurpFragment.withError())
        } else {
            dispatchDisplayHint.publishResult(CurpValidationResult(ResultCode.SUCCESS, curp, valid))
        }
    }

    override fun onBackPressed() {
        handleExit { _, _ -> dispatchDisplayHint.publishResult(CurpValidationResult(ResultCode.USER_CANCELLED)) }
    }

    override fun safeOnDestroy() {
        if (::dispatchDisplayHint.isInitialized) dispatchDisplayHint.onDestroy()
    }

    /** Takes the CURP: 18 letters and digits. */
    class EnterCurpFragment : FragmentWithListener<CurpValidationActivity>() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = OnboardSdkFragmentEnterCurpBinding.inflate(inflater, container)
            binding.tvError.visibility = if (arguments?.getBoolean(ARG_ERROR) == true) View.VISIBLE else View.GONE
            // Generating a CURP from the user's data is not part of this build.
            binding.btnGenerate.visibility = View.GONE
            binding.tvNoCurp.visibility = View.GONE
            binding.btnContinue.isEnabled = false
            binding.editTextCurp.doAfterTextChanged { binding.btnContinue.isEnabled = it?.trim()?.length == CURP_LENGTH }
            binding.btnContinue.setOnClickListener {
                listener.onCurpEntered(binding.editTextCurp.text.toString().trim().uppercase())
            }
            return binding.root
        }

        companion object {
            private const val ARG_ERROR = "error"

            fun withError() = EnterCurpFragment().apply { arguments = Bundle().apply { putBoolean(ARG_ERROR, true) } }
        }
    }

    /** Shows that the CURP is being checked. */
    class ValidatingCurpFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = OnboardSdkFragmentValidatingCurpBinding.inflate(inflater, container)
            binding.ivIcon.startAnimation(android.view.animation.AnimationUtils.loadAnimation(requireContext(), R.anim.onboard_sdk_rotate))
            return binding.root
        }
    }

    companion object {
        private const val EXTRA_VALIDATE = "validationEnabled"
        private const val CURP_LENGTH = 18
        private const val MAX_ATTEMPTS = 3

        @JvmStatic
        fun start(context: Context, curpValidation: CurpValidation) {
            context.startActivity(Intent(context, CurpValidationActivity::class.java)
                .putExtra(EXTRA_VALIDATE, curpValidation.isValidationEnabled))
        }
    }
}
