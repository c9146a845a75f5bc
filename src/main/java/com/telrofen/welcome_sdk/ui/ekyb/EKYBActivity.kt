package com.telrofen.welcome_sdk.ui.ekyb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkybBinding
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import kotlin.jvm.internal.Ref

/** Asks for the business's name, address and tax ID, as the module shows them, and has them checked. */
class EKYBActivity : BaseActivity() {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.EKYB

    private lateinit var binding: OnboardSdkActivityEkybBinding
    private lateinit var presenter: EKYBPresenter
    private lateinit var formItems: List<IncodeFormItem>
    private lateinit var shownViews: List<View>

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityEkybBinding.inflateEkybBinding(layoutInflater)
        setContentView(binding.root)
        presenter = EKYBPresenter(this, IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository)
        val showName = intent.getBooleanExtra(EXTRA_NAME, true)
        val showAddress = intent.getBooleanExtra(EXTRA_ADDRESS, true)
        val showTaxId = intent.getBooleanExtra(EXTRA_TAX_ID, true)
        binding.businessName.visibility = if (showName) View.VISIBLE else View.GONE
        listOf(binding.street, binding.houseNumber, binding.businessAddress2, binding.city, binding.state, binding.zipCode)
            .forEach { it.visibility = if (showAddress) View.VISIBLE else View.GONE }
        binding.taxId.visibility = if (showTaxId) View.VISIBLE else View.GONE
        binding.zipCode.setFieldType(IncodeFormItem.FormType.US_POSTAL_CODE)
        binding.spinnerCountry.useAsSelector(resources.getStringArray(R.array.onboard_sdk_ekyc_countries),
            resources.getStringArray(R.array.onboard_sdk_ekyc_countries), getString(R.string.onboard_sdk_ekyc_country_form_title))
        binding.spinnerCountry.selectFirstOption()
        // The address's second line may stay empty.
        formItems = listOf(binding.businessName, binding.street, binding.houseNumber, binding.city, binding.state,
            binding.zipCode, binding.taxId).filter { it.visibility == View.VISIBLE }
        shownViews = listOf(binding.businessName, binding.street, binding.houseNumber, binding.businessAddress2, binding.city,
            binding.state, binding.zipCode, binding.taxId, binding.spinnerCountry, binding.confirmButton)
            .filter { it.visibility == View.VISIBLE }
        binding.confirmButton.setOnClickListener { submit() }
        binding.retryButton.setOnClickListener { showForm() }
        binding.retryButton.visibility = View.GONE
    }

    private fun submit() {
        val allValid = Ref.BooleanRef().apply { element = true }
        formItems.forEach(ValidateOrError(allValid))
        if (!allValid.element) return
        presenter.processEkybForm(EKYBForm(binding.businessName.getText(), binding.street.getText(), binding.houseNumber.getText(),
            binding.businessAddress2.getText(), binding.city.getText(), binding.state.getText(), binding.zipCode.getText(),
            binding.spinnerCountry.getSpinnerSelectedItem(), binding.taxId.getText()))
    }

    fun showForm() {
        shownViews.forEach { it.visibility = View.VISIBLE }
        binding.retryButton.visibility = View.GONE
        binding.processingGroup.visibility = View.GONE
        binding.resultGroup.visibility = View.GONE
    }

    fun showProcessing() {
        shownViews.forEach { it.visibility = View.GONE }
        binding.processingGroup.visibility = View.VISIBLE
    }

    fun showResult(success: Boolean) {
        binding.processingGroup.visibility = View.GONE
        binding.resultGroup.visibility = View.VISIBLE
        binding.resultIcon.setImageResource(if (success) R.drawable.onboard_sdk_ic_success else R.drawable.onboard_sdk_ic_failure)
        binding.retryButton.visibility = if (success) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        handleExit { _, _ -> presenter.publishResult(EKYBResult(ResultCode.USER_CANCELLED)) }
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
    }

    companion object {
        private const val EXTRA_NAME = "showBusinessName"
        private const val EXTRA_ADDRESS = "showAddress"
        private const val EXTRA_TAX_ID = "showTaxId"

        @JvmStatic
        fun start(context: Context, ekyb: EKYB) {
            context.startActivity(Intent(context, EKYBActivity::class.java)
                .putExtra(EXTRA_NAME, ekyb.showBusinessName)
                .putExtra(EXTRA_ADDRESS, ekyb.showAddress)
                .putExtra(EXTRA_TAX_ID, ekyb.showTaxId))
        }
    }
}
