/*
 * Shows a full-screen location error whose content depends on an integer errorType read from the
 * launching intent. onCreate inflates the binding and applies the fixed logo, colours and terms
 * text. It then hands off to setErrorLocation, which picks one of three branches: 0 asks for
 * location permissions through an activity-result launcher, 1 hides the action controls and only
 * reports, and 2 sends the user to system location settings and polls until location is on. The
 * permission grant and the polling path both end in launchMainActivity, which starts MainActivity
 * and finishes this screen. Each of the three branches records a non-fatal exception to
 * Crashlytics.
 */
package com.galridex.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galridex.MainActivity
import com.galridex.R
import com.galridex.databinding.ActivityLocationErrorBinding
import com.galridex.isLocationAdapterDisable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationErrorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLocationErrorBinding
    /**
     * Stays 0 when the intent has no extras or no "errorType" key, because Bundle.getInt returns 0
     * for a missing key, so the permission branch is the fallback.
     */
    private var errorType: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras?.let { bundle ->
            errorType = bundle.getInt("errorType")
        }
        val context = this
        binding.imageView.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.winner_white_logo
            )
        )
        binding.container.setBackgroundColor(resources.getColor(R.color.colorPrimary, null))
        binding.locationTerms.text =
            resources.getString(R.string.accept_location_subtittle_winner)
        binding.locationTerms.setTextColor(AppCompatResources.getColorStateList(this, R.color.white))
        binding.locationSubtittle.setTextColor(AppCompatResources.getColorStateList(this, R.color.white))
        binding.locationTittle.setTextColor(AppCompatResources.getColorStateList(this, R.color.colorAccent))
        // Must run after binding is set and errorType is read. For type 0 it registers the result
        // launcher, which has to happen during creation because registerForActivityResult throws
        // if called once the activity is STARTED.
        setErrorLocation(context)
    }

    private fun setErrorLocation(context: Context) {
        // Values other than 0, 1 or 2 match no branch, leaving the default layout with no click
        // handler on button4.
        if (errorType == 0) {
            FirebaseCrashlytics.getInstance()
                .recordException(java.lang.Exception("Location Permits off"))
            val locationPermissionRequest =
                registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions()
                ) { permissions ->
                    when {
                        // Fine location is checked first, but a grant of either permission
                        // continues; if both are denied, nothing happens and the user can press
                        // the button again.
                        permissions.getOrDefault(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            false
                        ) -> {
                            launchMainActivity(context)
                        }
                        permissions.getOrDefault(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            false
                        ) -> {
                            launchMainActivity(context)
                        }
                        else -> {
                        }
                    }
                }
            binding.button4.setOnClickListener {
                askLocationPermit(locationPermissionRequest)
            }
        } else if (errorType == 1) {
            binding.locationTittle.text = getString(R.string.accept_location_tittle_B)
            binding.locationSubtittle.text = getString(R.string.accept_location_text_B)
            // isInvisible keeps each view's layout space, unlike GONE, so the remaining views keep
            // their positions.
            binding.button4.isInvisible = true
            binding.locationTerms.isInvisible = true
            binding.view6.isInvisible = true
            // setPadding takes pixels, so the 440 top offset looks larger or smaller depending on
            // screen density.
            binding.imageView.setPadding(16, 440, 16, 16)
            FirebaseCrashlytics.getInstance()
                .recordException(java.lang.Exception("Out of Mexico"))
        } else if (errorType == 2) {
            binding.locationTittle.text = getString(R.string.accept_location_tittle_C)
            binding.locationSubtittle.text = getString(R.string.accept_location_subtittle_C)
            binding.imageView.setPadding(16, 440, 16, 16)
            binding.button4.setOnClickListener {
                launchLocationSettings()
            }
            // Poll every second until the location adapter is enabled, then continue to the main screen
            lifecycleScope.launch {
                // Polling pauses whenever the activity drops below STARTED, for example while the
                // settings screen is in front. It restarts the loop from the beginning when the
                // user returns.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    while (isLocationAdapterDisable(context)) {
                        delay(1000)
                    }
                    launchMainActivity(context)
                    cancel()
                }
            }
            FirebaseCrashlytics.getInstance()
                .recordException(java.lang.Exception("Location Adapter off"))
        }
    }

    private fun launchLocationSettings() {
        // Opens the system location settings; the polling coroutine started in setErrorLocation
        // notices when the user turns location on.
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun launchMainActivity(context: Context) {
        startActivity(Intent(context, MainActivity::class.java))
        // Finishing removes this screen from the back stack, so pressing Back in MainActivity does
        // not return here.
        finish()
    }

    /**
     * Requests both permissions together; if the user grants only coarse location, the callback
     * still accepts it and continues.
     */
    private fun askLocationPermit(locationPermissionRequest: ActivityResultLauncher<Array<String>>) {
        locationPermissionRequest.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
}
