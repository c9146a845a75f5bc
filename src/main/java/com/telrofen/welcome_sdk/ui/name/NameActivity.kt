package com.telrofen.welcome_sdk.ui.name

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityNameBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

/** Asks for the user's name and hands it on. */
class NameActivity : BaseActivity(), NameContract.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.NAME_CAPTURE

    // The presenter; NameActivity_MembersInjector writes it under this name.
    lateinit var CipherOutputStream: NamePresenter

    private lateinit var binding: OnboardSdkActivityNameBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NameActivity_MembersInjector.injectPresenter(this,
            NamePresenter(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository, this))
        binding.btnContinue.setOnClickListener {
            val name = binding.etName.text?.toString().orEmpty().trim()
            if (name.isNotEmpty()) CipherOutputStream.submitName(name)
        }
    }

    override fun onBackPressed() {
        handleExit { _, _ -> CipherOutputStream.publishResult(NameResult(ResultCode.USER_CANCELLED)) }
    }

    override fun safeOnDestroy() {
        if (::CipherOutputStream.isInitialized) CipherOutputStream.onDestroy()
    }

    override fun enableContinueButton(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NameActivity::class.java))
        }
    }
}
