/*
 * Shows a spinning status icon while a tax ID check runs, then swaps in a success or failure icon
 * and message when the result arrives. The spin starts as soon as the view is created, and
 * updateUiState must only be called after onCreateView because it reads the lateinit binding.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentValidatingTaxIdBinding

class ValidatingTaxIdFragment : FragmentWithListener<Unit>() {
    companion object {
        fun newInstance(): ValidatingTaxIdFragment {
            return ValidatingTaxIdFragment()
        }
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardSdkFragmentValidatingTaxIdBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardSdkFragmentValidatingTaxIdBinding.inflate(inflater, container)
        startRotation()
        return binding.root
    }

    private fun startRotation() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.onboard_sdk_rotate)
        // fillAfter keeps the icon at its last transformed frame when the animation ends instead
        // of snapping back.
        animation.fillAfter = true
        // A linear interpolator gives constant spin speed with no easing.
        animation.interpolator = LinearInterpolator()
        binding.statusIcon.startAnimation(animation)
    }

    fun updateUiState(success: Boolean) {
        // Clearing the animation first means the result icon is not left spinning.
        binding.statusIcon.clearAnimation().run {
            binding.statusIcon.setImageResource(
                if (success) R.drawable.onboard_sdk_ic_success
                else R.drawable.onboard_sdk_ic_failure
            )
            binding.statusText.setText(
                if (success) R.string.onboard_sdk_tax_id_verified
                else R.string.onboard_sdk_tax_id_not_verified
            )
        }
    }
}
