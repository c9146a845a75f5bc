/*
 * Shows the outcome of the front and back ID scans as success or failure cards, each with a
 * scaled, rounded preview of the captured image. safeOnCreate inflates the layout, injects the
 * presenter through Dagger and calls mPresenter.init(). showResults, the View contract callback,
 * binds the front card and, for any ID type other than PASSPORT, the back card. Each card sizes
 * its image from the screen width in loadPreviewImage. Confirming returns RESULT_OK to the caller,
 * while Back publishes USER_CANCELLED on the SDK's idProcessBus before finishing.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityReferredToExecutiveBinding
import com.telrofen.welcome_sdk.modules.IdScan.IdType
import com.telrofen.welcome_sdk.modules.IdScan.IdType.PASSPORT
import com.telrofen.welcome_sdk.modules.IdScan.ScanStep
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject
import kotlin.math.max

/**
 * Shows the front and back ID scan results with their preview images.
 */
class ReferredToExecutiveActivity : BaseActivity(), ReferredToExecutiveContract.View {

    /**
     * Set only by the Dagger inject call in safeOnCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mPresenter: ReferredToExecutivePresenter

    private lateinit var binding: OnboardSdkActivityReferredToExecutiveBinding

    override val screenName: ScreenName
        get() = ScreenName.ID_SUMMARY

    override val module: Modules
        get() = Modules.ID

    /**
     * Lazy so resources are read only once the activity is running; this pixel value pads the
     * cards, sets the preview margins and is added twice to each preview dimension.
     */
    private val previewFrameThickness by lazy {
        resources.getDimension(R.dimen.onboard_sdk_photo_preview_frame_thickness).toInt()
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityReferredToExecutiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must complete before mPresenter.init() below, since init runs on the injected lateinit
        // field.
        DaggerReferredToExecutiveComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .referredToExecutivePresenterModule(ReferredToExecutivePresenterModule(this))
            .build()
            .inject(this)

        mPresenter.init()

        // Sets RESULT_OK before finishing so the activity that called startForResult sees a
        // confirmation.
        binding.confirmButton.setOnClickListener { it.preventDoubleClick()
            setResult(RESULT_OK)
            closeScreen()
        }
    }

    override fun showResults(idType: IdType) {
        binding.resultContainer.visibility = View.VISIBLE

        // Animates the padding, margin and visibility changes that follow within resultContainer.
        TransitionManager.beginDelayedTransition(binding.resultContainer)

        binding.frontCard.setPadding(
            previewFrameThickness,
            previewFrameThickness,
            previewFrameThickness,
            previewFrameThickness
        )

        // The cast requires frontPreview to sit in a ConstraintLayout, otherwise it throws
        // ClassCastException; margins equal to the frame thickness leave the border drawable
        // visible around the image.
        binding.frontPreview.layoutParams = (binding.frontPreview.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                setMargins(
                    previewFrameThickness,
                    previewFrameThickness,
                    previewFrameThickness,
                    previewFrameThickness
                )
            }

        bindFrontResult(binding, idType)

        // A passport has only one scanned side, so its back card is hidden and never bound.
        val isIdTypeNotPassport = idType != IdType.PASSPORT

        setBackVisibility(binding, isIdTypeNotPassport)
        if (isIdTypeNotPassport) bindBackResult(binding, idType)
    }

    private fun bindFrontResult(
        binding: OnboardSdkActivityReferredToExecutiveBinding,
        idType: IdType
    ) = with(binding) {
        // A result of 0 counts as success; any other value is shown as failure, with
        // passport-specific wording for PASSPORT.
        if (mPresenter.getFrontIdResult() == 0) {
            frontCard.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            frontStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            frontMessage.setText(R.string.onboard_sdk_validation_front_id_scan_success)
        } else {
            frontCard.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            frontStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            frontMessage.setText(
                when (idType) {
                    PASSPORT -> R.string.onboard_sdk_validation_passport_scan_failure
                    else -> R.string.onboard_sdk_validation_front_id_scan_failure
                }
            )
        }

        loadPreviewImage(idType, ScanStep.FRONT, frontCard)
    }

    private fun bindBackResult(
        binding: OnboardSdkActivityReferredToExecutiveBinding,
        idType: IdType
    ) = with(binding) {
        if (mPresenter.getBackIdResult() == 0) {
            backCard.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            backStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            backMessage.setText(R.string.onboard_sdk_validation_back_id_scan_success)
        } else {
            backCard.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            backStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            backMessage.setText(R.string.onboard_sdk_validation_back_id_scan_failure)
        }

        loadPreviewImage(idType, ScanStep.BACK, backCard)
    }

    private fun setBackVisibility(
        binding: OnboardSdkActivityReferredToExecutiveBinding,
        isVisible: Boolean
    ) = with(binding) {
        // The first branch returns early from with, so the padding and margins are applied only
        // when the back side is shown.
        when {
            !isVisible -> {
                backCard.visibility = View.GONE
                backContainer.visibility = View.GONE
                return@with
            }

            isVisible -> {
                backCard.visibility = View.VISIBLE
                backContainer.visibility = View.VISIBLE

                backCard.setPadding(
                    previewFrameThickness,
                    previewFrameThickness,
                    previewFrameThickness,
                    previewFrameThickness
                )

                backContainer.layoutParams = (backContainer.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        setMargins(
                            previewFrameThickness,
                            previewFrameThickness,
                            previewFrameThickness,
                            previewFrameThickness
                        )
                    }
            }
        }
    }

    /**
     * The image file comes from the presenter for this ID type and scan side; the bitmap's
     * dimensions decide the card size and corner radius.
     */
    private fun loadPreviewImage(idType: IdType, step: ScanStep, imageView: ImageView) {
        val imageFile = mPresenter.getImageFile(idType, step)

        // if image is not found, do not apply a preview frame
        val previewImage = if (imageFile.exists()) {
            BitmapUtils.getBitmapFromFile(imageFile)
        } else {
            null
        }.run {
            if (this == null) {
                imageView.applyFallbackMargins()
                return
            }

            // if image is not in landscape mode, rotate so it fits the preview properly
            if (height > width) BitmapUtils.rotateBitmap(this, 90f) else this
        } ?: return

        val horizontalMargin =
            resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()

        // Width over height, e.g. 1.5 for a 1500x1000 bitmap.
        val aspectRatio = previewImage.width.toFloat() / previewImage.height

        // target width = padding of X from each side of the screen - preview frame thickness
        var targetWidth = screenWidth - (horizontalMargin * 2) - (previewFrameThickness * 2)

        // Caps the height of narrow images: with screen 1080, margin 48 and frame 4, targetWidth
        // is 976; at ratio 0.5 it becomes 976*0.5/0.75 = 650, giving height 1300, the same height
        // a 0.75 image would get.
        if (aspectRatio < 0.75f) {
            targetWidth =
                (targetWidth * (aspectRatio / 0.75f)).toInt()
        }

        // For ratio 1.5 and width 976 this gives 650.
        val targetHeight = (targetWidth / aspectRatio).toInt()

        // total size of preview
        val previewWidth = targetWidth + previewFrameThickness * 2
        // The frame is added on both sides, e.g. 976x650 becomes 984x658.
        val previewHeight = targetHeight + previewFrameThickness * 2

        // Bitmap pixels per on-screen pixel: a 1300-pixel-high bitmap shown 650 high gives 2, so a
        // 12-pixel radius is applied as 24 in the bitmap for RoundedCorners.
        val ratio = previewImage.height.toFloat() / targetHeight

        val roundingRadius =
            (resources.getDimension(R.dimen.onboard_sdk_rounded_rectangle_inner_radius).toInt() * ratio)
                .toInt()

        // max keeps the radius at least 1, because Glide's RoundedCorners rejects a radius of
        // zero.
        Glide.with(this)
            .load(previewImage)
            .transform(RoundedCorners(max(roundingRadius, 1)))
            .into(imageView)

        // Posted to the view's queue so the size is set after the current layout pass rather than
        // in the middle of it.
        imageView.post { imageView.applyPreviewSize(previewWidth, previewHeight) }
    }

    private fun ImageView.applyPreviewSize(width: Int, height: Int) {
        // Reassigning layoutParams, not just mutating them, makes the view request a new layout.
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = width
            this.height = height
        }
    }

    // apply margins without the preview frame in case loading the preview image went wrong
    private fun ImageView.applyFallbackMargins() {
        (this.layoutParams as ConstraintLayout.LayoutParams).apply {
            resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal)
                .toInt()
                .let { margin ->
                    marginStart = margin
                    marginEnd = margin
                }

            // Assigning the mutated params back triggers a re-layout; changing the margins alone
            // would not.
            this@applyFallbackMargins.layoutParams = this
        }
    }

    override fun closeScreen() {
        finish()
    }

    override fun onBackPressed() {
        // Both callback arguments are ignored; the cancel result is pushed to idProcessBus before
        // finish so subscribers learn that the flow ended.
        handleExit { _, _ ->
            IncodeWelcome.getInstance().idProcessBus
                .onNext(IdProcessResult(ResultCode.USER_CANCELLED))

            finish()
        }
    }

    companion object {

        @JvmStatic
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, ReferredToExecutiveActivity::class.java)
            // Request code 1 identifies this screen in the caller's onActivityResult, where
            // RESULT_OK means the user confirmed.
            activity.startActivityForResult(intent, 1)
        }
    }
}
