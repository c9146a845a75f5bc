/*
 * Inflates the QR scanning screen and binds its views: the scan window and its overlay, the
 * vignette and its flashing border, status and feedback text, help and retry buttons, a modal
 * container, a camera preview and a close button. inflate checks eleven child ids in order and
 * throws on the first one missing. On success the root itself is passed twice, once as the private
 * rootView and once as the public rootLayout, so rootLayout, getRootLayout and getRoot all give
 * the same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityQrScanBinding implements ViewBinding {
    @NonNull
    public final IncodeButton btnNeedHelp;

    @NonNull
    public final IncodeButton btnTryAgain;

    @NonNull
    public final IncodeTextView feedbackTopMessage;

    @NonNull
    public final FrameLayout modalScreensContainer;

    /**
     * The inflated root itself, not a child found by id; the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View scanWindowBackground;

    @NonNull
    public final View scanWindowOverlay;

    @NonNull
    public final IncodeTextView tvStatus;

    @NonNull
    public final VignetteView vignette;

    @NonNull
    public final FlashingBorderView vignetteFlashingBorder;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private like cameraPreview, yet both are required by inflate; a layout without either id
     * makes inflate throw.
     */
    private ImageView btnClose;

    private FrameLayout cameraPreview;

    /**
     * Private so only inflate, after its checks, can build an instance; the two roots sit at
     * argument positions one and eight.
     */
    private OnboardSdkActivityQrScanBinding(@NonNull ConstraintLayout rootView, ImageView btnClose,
                                            @NonNull IncodeButton btnNeedHelp, @NonNull IncodeButton btnTryAgain,
                                            FrameLayout cameraPreview, @NonNull IncodeTextView feedbackTopMessage,
                                            @NonNull FrameLayout modalScreensContainer,
                                            @NonNull ConstraintLayout rootLayout, @NonNull View scanWindowBackground,
                                            @NonNull View scanWindowOverlay, @NonNull IncodeTextView tvStatus,
                                            @NonNull VignetteView vignette,
                                            @NonNull FlashingBorderView vignetteFlashingBorder) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnNeedHelp = btnNeedHelp;
        this.btnTryAgain = btnTryAgain;
        this.cameraPreview = cameraPreview;
        this.feedbackTopMessage = feedbackTopMessage;
        this.modalScreensContainer = modalScreensContainer;
        this.rootLayout = rootLayout;
        this.scanWindowBackground = scanWindowBackground;
        this.scanWindowOverlay = scanWindowOverlay;
        this.tvStatus = tvStatus;
        this.vignette = vignette;
        this.vignetteFlashingBorder = vignetteFlashingBorder;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the returned tree is detached and the caller attaches it.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_qr_scan, null, false);
        // Holds the id of the current lookup so that after a break it identifies the view that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnNeedHelp;
            IncodeButton btnNeedHelp = ViewBindings.findChildViewById(rootView, id);
            if (btnNeedHelp == null) {
                break missingId;
            }

            id = R.id.btnTryAgain;
            IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            // The resource id uses the name camera_preview while the field is cameraPreview, so
            // renaming the id in the layout requires changing this line.
            id = R.id.camera_preview;
            FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.feedbackTopMessage;
            IncodeTextView feedbackTopMessage = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTopMessage == null) {
                break missingId;
            }

            id = R.id.modalScreensContainer;
            FrameLayout modalScreensContainer = ViewBindings.findChildViewById(rootView, id);
            if (modalScreensContainer == null) {
                break missingId;
            }

            // The cast runs here, between lookups: if the root is not a ConstraintLayout, a
            // ClassCastException is thrown even when a later view such as the vignette is also
            // missing, and that missing id is never reported.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.scanWindowBackground;
            View scanWindowBackground = ViewBindings.findChildViewById(rootView, id);
            if (scanWindowBackground == null) {
                break missingId;
            }

            id = R.id.scanWindowOverlay;
            View scanWindowOverlay = ViewBindings.findChildViewById(rootView, id);
            if (scanWindowOverlay == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            IncodeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.vignette;
            VignetteView vignette = ViewBindings.findChildViewById(rootView, id);
            if (vignette == null) {
                break missingId;
            }

            id = R.id.vignetteFlashingBorder;
            FlashingBorderView vignetteFlashingBorder = ViewBindings.findChildViewById(rootView, id);
            if (vignetteFlashingBorder == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view.
            return new OnboardSdkActivityQrScanBinding(rootLayout, btnClose, btnNeedHelp,
                    btnTryAgain, cameraPreview, feedbackTopMessage, modalScreensContainer, rootLayout,
                    scanWindowBackground, scanWindowOverlay, tvStatus, vignette, vignetteFlashingBorder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout lacking tvStatus produces a message ending in id/tvStatus, after the
        // first eight lookups passed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
