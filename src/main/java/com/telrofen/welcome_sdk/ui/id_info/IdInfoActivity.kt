package com.telrofen.welcome_sdk.ui.id_info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

/** Shows the data read from the ID, editable when the module asks, and sends what the user confirms. */
class IdInfoActivity : BaseActivity(), IdInfoContract.View {
    override val screenName: ScreenName = ScreenName.ID_SUMMARY
    override val module: Modules = Modules.ID_OCR

    private lateinit var binding: OnboardSdkActivityIdInfoBinding
    private lateinit var presenter: IdInfoPresenter

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityIdInfoBinding.inflateIdInfo(layoutInflater)
        setContentView(binding.root)
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        presenter = IdInfoPresenter(this, repository)
        val secondId = intent.getBooleanExtra(EXTRA_SECOND_ID, false)
        val editable = intent.getBooleanExtra(EXTRA_EDITABLE, false)
        binding.fullName.setText(repository.fullName)
        binding.dateOfBirth.text = repository.birthDate
        binding.documentNumber.setText(repository.documentNumber)
        binding.expiryDate.text = if (secondId) repository.expireAtSecondId else repository.expireAt
        binding.address.setText(repository.address)
        when (repository.gender) {
            "M" -> binding.rbMale.isChecked = true
            "F" -> binding.rbFemale.isChecked = true
        }
        listOf(binding.fullName, binding.documentNumber, binding.address).forEach { it.isEnabled = editable }
        listOf(binding.rbMale, binding.rbFemale).forEach { it.isEnabled = editable }
        binding.btnContinue.setOnClickListener {
            presenter.addOcrData(IdInfoModel(
                binding.fullName.text?.toString(),
                binding.dateOfBirth.text?.toString(),
                binding.documentNumber.text?.toString(),
                binding.expiryDate.text?.toString(),
                binding.address.text?.toString(),
                when {
                    binding.rbMale.isChecked -> "M"
                    binding.rbFemale.isChecked -> "F"
                    else -> null
                }
            ), secondId)
        }
    }

    override fun onBackPressed() {
        handleExit { _, _ -> presenter.publishResult(IdInfoResult(ResultCode.USER_CANCELLED)) }
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
    }

    override fun showError() {
        Toast.makeText(this, R.string.onboard_sdk_id_info_error, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val EXTRA_SECOND_ID = "secondId"
        private const val EXTRA_EDITABLE = "editable"

        @JvmStatic
        fun start(context: Context, idInfo: IdInfo) {
            context.startActivity(Intent(context, IdInfoActivity::class.java)
                .putExtra(EXTRA_SECOND_ID, idInfo.idCategory == IdCategory.SECOND)
                .putExtra(EXTRA_EDITABLE, idInfo.editableOcr))
        }
    }
}
