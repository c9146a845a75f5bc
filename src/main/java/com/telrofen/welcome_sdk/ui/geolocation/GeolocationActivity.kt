package com.telrofen.welcome_sdk.ui.geolocation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGeolocationBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject
import javax.inject.Provider

/** Shows where the device is and hands the location on when the user continues. */
class GeolocationActivity : BaseActivity(), GeolocationContract.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.GEOLOCATION

    @Inject
    lateinit var mPresenter: GeolocationPresenter

    private lateinit var binding: OnboardSdkActivityGeolocationBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityGeolocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        GeolocationActivity_MembersInjector.create(
            GeolocationPresenter_Factory.create(Provider { repository },
                GeolocationPresenterModule_ProvideGeolocationViewFactory.create(GeolocationPresenterModule(this)))
        ).injectMembers(this)
        binding.btnContinue.setOnClickListener { mPresenter.onContinue() }
        mPresenter.onCreate()
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onStart()
    }

    override fun onBackPressed() {
        handleExit { _, _ -> mPresenter.publishResult(GeolocationResult(ResultCode.USER_CANCELLED)) }
    }

    override fun safeOnDestroy() {
        if (::mPresenter.isInitialized) mPresenter.onDestroy()
    }

    override fun checkLocationPermissions(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun requestPermissions() {
        ActivityCompat.requestPermissions(this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_LOCATION) return
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) mPresenter.onPermissionsGranted()
        else showLocationDisabled()
    }

    override fun showLocationDisabled() {
        binding.progressBar.visibility = View.GONE
        binding.tvLocationValue.visibility = View.GONE
        binding.tvLocationDisabledLabel.visibility = View.VISIBLE
    }

    override fun showLocationUnavailable() {
        showLocationDisabled()
    }

    override fun showWaitingForLocation() {
        binding.tvLocationDisabledLabel.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showCurrentLocation(location: String) {
        binding.progressBar.visibility = View.GONE
        binding.tvLocationDisabledLabel.visibility = View.GONE
        binding.tvLocationValue.visibility = View.VISIBLE
        binding.tvLocationValue.text = location
    }

    override fun onServerResponse(message: String?) {
    }

    companion object {
        private const val REQUEST_LOCATION = 1

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GeolocationActivity::class.java))
        }
    }
}
