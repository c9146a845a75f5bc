/*
 * Shows the accept-video-selfie layout and reports the user's choice on the singleton's
 * acceptVideoSelfieBus. Tapping the accept button emits SUCCESS and finishes the screen. Pressing
 * back emits USER_CANCELLED and then runs the default back handling.
 */
package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAcceptVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

class AcceptVideoSelfieActivity : BaseActivity() {
    override val screenName: ScreenName = ScreenName.ACCEPT_VIDEO_SELFIE
    override val module: Modules = Modules.ACCEPT_VIDEO_SELFIE

    private lateinit var binding: OnboardSdkActivityAcceptVideoSelfieBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        // The layout is inflated after the base setup, and the binding field must be assigned
        // before any click can reach it.
        binding = OnboardSdkActivityAcceptVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The accept button is routed to a handler that publishes success.
        binding.btnAccept.setOnClickListener { handleCancelClick(it) }
    }

    private fun handleCancelClick(it: View) {
        it.preventDoubleClick()
        publishSuccessAndFinish()
    }

    override fun onBackPressed() {
        // The cancel result is emitted before super runs, so subscribers receive it before the
        // activity closes.
        IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(AcceptVideoSelfieResult(ResultCode.USER_CANCELLED))
        super.onBackPressed()
    }

    private fun publishSuccessAndFinish() {
        // Success is emitted before finish(), so the result is on the bus by the time the screen
        // closes.
        IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(AcceptVideoSelfieResult(ResultCode.SUCCESS))
        finish()
    }
}
