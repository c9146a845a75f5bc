package com.telrofen.welcome_sdk.ui.selfie_result

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieResultBinding
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.Completable

/** The face match: compares the selfie with the ID's face; the outcome goes out on the facade's face-match bus. */
class SelfieResultActivity : BaseActivity(), FaceMatchContract.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.FACE_MATCH

    private lateinit var binding: OnboardSdkActivitySelfieResultBinding
    private lateinit var presenter: FaceMatchPresenter

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivitySelfieResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val welcome = IncodeWelcome.getInstance()
        // Nothing in the flow hands this screen a spoof verdict or a submit-only mode.
        presenter = FaceMatchPresenter(
            this, repo, spoofAttempt = false, isSubmitOnlyMode = false, isTestMode = welcome.isTestMode,
            faceMatchBus = welcome.faceMatchBus, faceMatch = requireNotNull(module_)
        )
        presenter.startProcessing()
    }

    override fun showProgressWithoutAnimation(hideFaces: Boolean) {
        binding.progressBarContainer.visibility = View.VISIBLE
        if (hideFaces) binding.containerMatchingImages.visibility = View.GONE
    }

    override fun updateViews(viewState: FaceMatchContract.ViewState) {
        showFace(binding.leftPhoto, viewState.idFacePath)
        showFace(binding.rightPhoto, viewState.selfiePath)
        binding.bottomPhoto.visibility = if (viewState.chipFacePath == null) View.GONE else View.VISIBLE
        showFace(binding.bottomPhoto, viewState.chipFacePath)
    }

    private fun showFace(photo: ImageView, path: String?) {
        path?.let(BitmapFactory::decodeFile)?.let(photo::setImageBitmap)
    }

    /** The two faces slide towards each other. */
    override fun startAnimation(): Completable = Completable.create { emitter ->
        val shift = binding.root.width / 4f
        val animator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.leftPhoto, View.TRANSLATION_X, 0f, shift),
                ObjectAnimator.ofFloat(binding.rightPhoto, View.TRANSLATION_X, 0f, -shift)
            )
            duration = ANIMATION_MILLIS
            addListener(FaceMatchAnimationListener(emitter))
        }
        emitter.setCancellable(animator::cancel)
        animator.start()
    }

    override fun showResultSubmitOnlyMode(result: FaceMatchResult) {
        binding.progressBarContainer.visibility = View.GONE
        binding.submitOnlyState.setImageDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.onboard_sdk_colorPrimary)))
        binding.submitOnlyState.visibility = View.VISIBLE
    }

    override fun showResultAnimationMode(result: FaceMatchResult) {
        binding.progressBarContainer.visibility = View.GONE
        binding.topHeader.setText(
            if (result.isFaceMatched) R.string.onboard_sdk_facial_recognition_match
            else R.string.onboard_sdk_facial_recognition_mismatch
        )
        val mark = if (result.isFaceMatched) R.color.onboard_sdk_state_success else R.color.onboard_sdk_state_destructive
        binding.rightResultMark.setImageDrawable(ColorDrawable(ContextCompat.getColor(this, mark)))
        binding.rightResultMark.visibility = View.VISIBLE
    }

    override fun showLivenessCheckResult(isLive: Boolean) {
        binding.spoofWarning.setText(R.string.onboard_sdk_spoof_detected)
        binding.spoofWarningContainer.visibility = if (isLive) View.GONE else View.VISIBLE
        binding.spoofWarning.visibility = binding.spoofWarningContainer.visibility
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        presenter.handleUserCancelled()
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        private const val ANIMATION_MILLIS = 1500L

        /** The module this screen runs; set by [start]. */
        private var module_: FaceMatch? = null

        @JvmStatic
        fun start(context: Context, faceMatch: FaceMatch) {
            module_ = faceMatch
            context.startActivity(Intent(context, SelfieResultActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
