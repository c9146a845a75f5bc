/*
 * Inflates the QR tip screen, which holds an image, an animation view, two text views and a
 * continue button. inflate looks up those five children by id in that order, then either builds
 * the binding or throws naming the first absent id. Only the continue button is public; the other
 * four are held privately. getRoot and getRootLayout both return the root ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityQrTipBinding implements ViewBinding {
    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Never exposed outside the class, yet inflate fails if the layout has no view with this id;
     * the same holds for the three fields below.
     */
    private ImageView ivLogoTop;

    private IncodeLottieAnimationView lottieAnimationView;

    private IncodeTextView subtitle;

    private IncodeTextView title;

    private OnboardSdkActivityQrTipBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull IncodeButton btnContinue, ImageView ivLogoTop,
                                           IncodeLottieAnimationView lottieAnimationView,
                                           IncodeTextView subtitle, IncodeTextView title) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivLogoTop = ivLogoTop;
        this.lottieAnimationView = lottieAnimationView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityQrTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached result: no parent is given, so the caller attaches the returned root.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_qr_tip, null, false);
        int id;
        // Breaking out of this block skips the return and falls through to the throw, with id
        // holding the lookup that failed.
        missingId:
        {
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.subtitle;
            IncodeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            IncodeTextView title;
            id = R.id.title;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Runs only after all five lookups; casting the root throws ClassCastException if the
            // layout's top element is not a ConstraintLayout.
            return new OnboardSdkActivityQrTipBinding((ConstraintLayout) rootView, btnContinue, ivLogoTop,
                    lottieAnimationView, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the layout loses the lottieAnimationView id, the first two lookups pass
        // and the message ends in id/lottieAnimationView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
