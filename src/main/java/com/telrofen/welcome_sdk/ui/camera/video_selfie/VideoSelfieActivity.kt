package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment

/** The video selfie: the recording screen runs in it; its outcome goes out as a [VideoSelfieResult]. */
class VideoSelfieActivity : BaseActivity(), VideoSelfieContract.View {

    /** Set by VideoSelfieActivity_MembersInjector. */
    @JvmField
    var presenter: VideoSelfiePresenter? = null

    override val screenName: ScreenName get() = ScreenName.VIDEO_SELFIE
    override val module: Modules get() = Modules.VIDEO_ONBOARDING

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        VideoSelfieActivity_MembersInjector.injectPresenter(this, VideoSelfiePresenter_Factory.newInstance(
            VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory.provideVideoSelfieView(VideoSelfiePresenterModule(this))
        ))
        setContentView(OnboardSdkActivityVideoSelfieBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, VideoRecordingFragment()).commit()
        }
    }

    fun onRecordingError(error: Throwable) {
        presenter?.publishResult(VideoSelfieResult(ResultCode.ERROR, error))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        presenter?.publishResult(VideoSelfieResult(ResultCode.USER_CANCELLED))
    }

    override fun safeOnDestroy() {
        presenter?.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, videoSelfie: VideoSelfie) {
            val intent = Intent(context, VideoSelfieActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
