/*
 * Shows a full-screen connection-error dialog that can be left only through its refresh button.
 * Pressing refresh dismisses the dialog and calls reloadApp on MainViewModel. That view model is
 * resolved through Koin in the host activity's ViewModelStore and scope, not the fragment's, so
 * the call goes to the activity-level view model. After the view is created, the logo image is
 * replaced and the background image is hidden.
 */
package com.galridex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class ErrorConnectionDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_error_connection, container, false)
    }

    @OptIn(KoinInternalApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swallow back presses so the dialog can only be left through the refresh button
        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { }
        view.findViewById<MaterialButton>(R.id.refreshButton).setOnClickListener {
            // dismiss() only schedules the fragment's removal, so requireActivity() on the next
            // line still finds the host activity.
            dismiss()
            val activity: ComponentActivity = requireActivity()
            resolveViewModel(
                MainViewModel::class,
                activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                qualifier = null,
                scope = activity.getKoinScope(),
                parameters = null
            ).reloadApp()
        }
        view.findViewById<ImageView>(R.id.logo_error)
            .setImageResource(R.drawable.winner_white_logo)
        view.findViewById<ImageView>(R.id.Background_error)
            .visibility = View.INVISIBLE
    }

    override fun getTheme(): Int {
        // A fullscreen, title-less theme makes the dialog cover the whole screen.
        return android.R.style.Theme_Black_NoTitleBar_Fullscreen
    }
}
