/*
 * Inflates the selfie tutorial layout and resolves eight required views into one binding object:
 * text views, an age image, a Lottie animation view and a guideline, among others. inflate walks
 * the IDs in a fixed order and records the ID being checked. If a view is not found, it throws a
 * NullPointerException naming that ID; otherwise it builds the binding through the private
 * constructor. An activity then shows getRoot() and fills the public text and image fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Six views are public for callers; contentGuideline and logoTopImage are private and reachable
 * only inside this class.
 */
public final class OnboardSdkActivityTutorialSelfieBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ageImage;

    public final IncodeButton continueButton;

    private Guideline contentGuideline;

    private ImageView logoTopImage;

    public final IncodeLottieAnimationView lottieAnimationView;

    public final TextView instructionsText;

    public final IncodeTextView subtitleText;

    public final IncodeTextView titleText;

    /**
     * Parameters are positional and ordered differently from the fields (continueButton comes
     * before ageImage), so inflate must pass them in exactly this sequence.
     */
    private OnboardSdkActivityTutorialSelfieBinding(ConstraintLayout rootView, IncodeButton continueButton, ImageView ageImage, ImageView logoTopImage, IncodeLottieAnimationView lottieAnimationView, Guideline contentGuideline, TextView instructionsText, IncodeTextView subtitleText, IncodeTextView titleText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.ageImage = ageImage;
        this.logoTopImage = logoTopImage;
        this.lottieAnimationView = lottieAnimationView;
        this.contentGuideline = contentGuideline;
        this.instructionsText = instructionsText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    public static OnboardSdkActivityTutorialSelfieBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is free-standing and the caller
        // must attach it.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_selfie, null, false);
        int id;
        // id is reassigned before every lookup, so a break leaves it equal to the ID that failed.
        // With eight checks, a layout missing both tvSubtitle and tvTitle reports only tvSubtitle,
        // because it is checked first.
        missingId: {
            id = R.id.btnContinue;
            IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.ivAge;
            ImageView ageImage = ViewBindings.findChildViewById(rootView, id);
            if (ageImage == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView logoTopImage = ViewBindings.findChildViewById(rootView, id);
            if (logoTopImage == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // contentGuideline is filled from the ID onboard_sdk_guideline4, so the field name and
            // the layout ID differ. Renaming that ID in the layout means changing this line.
            id = R.id.onboard_sdk_guideline4;
            Guideline contentGuideline = ViewBindings.findChildViewById(rootView, id);
            if (contentGuideline == null) {
                break missingId;
            }

            id = R.id.tvInstructions;
            // instructionsText is typed as a plain TextView, unlike the title and subtitle, which
            // are IncodeTextView. The layout element only needs to be assignable to TextView.
            TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
            if (instructionsText == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            IncodeTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new OnboardSdkActivityTutorialSelfieBinding((ConstraintLayout) rootView, continueButton,
                    ageImage, logoTopImage, lottieAnimationView, contentGuideline, instructionsText,
                    subtitleText, titleText);
        }
        // Reached only after a break. getResourceName converts the stored id into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the root stored at construction, the same object as getRootView.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
