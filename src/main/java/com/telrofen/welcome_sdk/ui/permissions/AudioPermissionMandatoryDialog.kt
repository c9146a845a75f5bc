/*
 * Shows a full-screen dialog whose only action, the open-settings button, notifies a
 * PermissionsMandatoryContract.View listener and then closes the dialog.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkAudioPermissionsMandatoryBinding

class AudioPermissionMandatoryDialog : DialogFragment(){
    /**
     * Must be assigned before the button is tapped, because the click handler reads it and an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var listener: PermissionsMandatoryContract.View

    private lateinit var binding : OnboardSdkAudioPermissionsMandatoryBinding

    companion object{
        fun newInstance() : AudioPermissionMandatoryDialog{
            return AudioPermissionMandatoryDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater with no parent, so the supplied
        // inflater and container go unused.
        binding = OnboardSdkAudioPermissionsMandatoryBinding.inflate(layoutInflater)
        binding.btnOpenSettings.setOnClickListener { onOpenSettingsClick(it) }
        return binding.rootScrollView
    }

    private fun onOpenSettingsClick(view: View){
        listener.onBtnOpenSettingsClicked()
        // The listener runs before the dialog closes.
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.onboard_sdk_FullScreenDialog
    }
}
