package com.telrofen.welcome_sdk.ui.global_watchlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGlobalWatchlistBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import java.util.Locale

/** Asks for the name, birth date and country the global watchlists are searched with. */
class GlobalWatchlistActivity : BaseActivity(), GlobalWatchlistContract.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.WATCHLIST

    private lateinit var binding: OnboardSdkActivityGlobalWatchlistBinding
    private lateinit var presenter: GlobalWatchlistPresenter
    private val countryCodes = Locale.getISOCountries()

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityGlobalWatchlistBinding.inflateGlobalWatchlist(layoutInflater)
        setContentView(binding.root)
        presenter = GlobalWatchlistPresenter(this, IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository)
        binding.etFirstName.setFieldType(IncodeFormItem.FormType.NAME)
        binding.etSurname.setFieldType(IncodeFormItem.FormType.NAME)
        binding.countrySelector.useAsSelector(
            countryCodes.map { Locale("", it).displayCountry }.toTypedArray(), countryCodes, getString(R.string.onboard_sdk_ekyc_country_form_title))
        binding.dpDateOfBirth.useAsDatePicker()
        binding.btnConfirm.setOnClickListener { submit() }
    }

    private fun submit() {
        val required = listOf(binding.etFirstName, binding.etSurname)
        required.forEach { if (it.isValidString()) it.removeError() else it.showErrorMessage() }
        if (!required.all { it.isValidString() }) return
        val country = countryCodes.firstOrNull { Locale("", it).displayCountry == binding.countrySelector.getSpinnerSelectedItem() }
        val birthYear = Regex("\\d{4}").find(binding.dpDateOfBirth.getText())?.value?.toInt()
        presenter.submitWatchlist(GlobalWatchlistModel(binding.etFirstName.getText(), binding.etSurname.getText(), birthYear, country))
    }

    override fun onBackPressed() {
        handleExit { _, _ -> presenter.publishResult(GlobalWatchlistResult(ResultCode.USER_CANCELLED)) }
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
    }

    override fun hideForm() {
        listOf(binding.etFirstName, binding.etSurname, binding.countrySelector, binding.dpDateOfBirth, binding.btnConfirm)
            .forEach { it.visibility = View.GONE }
    }

    override fun showProcessing() {
        binding.tvProcessing.visibility = View.VISIBLE
        binding.groupProcessing.visibility = View.VISIBLE
    }

    override fun hideProcessing() {
        binding.tvProcessing.visibility = View.GONE
        binding.groupProcessing.visibility = View.GONE
    }

    override fun showResult(success: Boolean) {
        binding.ivResult.visibility = View.VISIBLE
        binding.ivResult.setImageResource(if (success) R.drawable.onboard_sdk_ic_success else R.drawable.onboard_sdk_ic_failure)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GlobalWatchlistActivity::class.java))
        }
    }
}
