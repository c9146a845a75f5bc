package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.BaseActivity

/** Asks for the tax ID, then shows it being validated; a rejected one is asked for again. */
class TaxIdValidationActivity : BaseActivity(), ValidatingTaxIdContract.ValidatingTaxIdView, EnterTaxIdFragment.Listener {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.TAX_ID_VALIDATION

    private lateinit var presenter: ValidatingTaxIdPresenter
    private var validatingFragment: ValidatingTaxIdFragment? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val welcome = IncodeWelcome.getInstance()
        presenter = ValidatingTaxIdPresenter(this, welcome.incodeWelcomeRepositoryComponent.incodeRepository, welcome.taxIdValidationBus)
        if (savedInstanceState == null) goBackToTaxInputFragment()
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    override fun onEnterTaxIdContinueClicked(taxId: String) {
        validatingFragment = ValidatingTaxIdFragment.newInstance().also { show(it) }
        presenter.validateTaxId(taxId)
    }

    override fun updateUiState(success: Boolean) {
        validatingFragment?.updateUiState(success)
    }

    override fun goBackToTaxInputFragment() {
        validatingFragment = null
        show(EnterTaxIdFragment.newInstance())
    }

    override fun onBackPressed() {
        handleExit { _, _ ->
            presenter.publishResult(IncodeWelcome.getInstance().taxIdValidationBus,
                TaxIdValidationResult(ResultCode.USER_CANCELLED, null, false))
        }
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.destroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TaxIdValidationActivity::class.java))
        }
    }
}
