/*
 * Inflates the approval screen layout and binds its retry button, selfie image, state image and
 * its container, message text and root ConstraintLayout. inflate checks the children one by one
 * and throws a NullPointerException that names the first absent ID. The root is stored twice: as
 * the private rootLayout, exposed only through getRoot, and as the public field rootLayoutRef,
 * which holds the same object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityApproveBinding implements ViewBinding {
    /**
     * The root view of the activity approval layout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The try again button.
     */
    public final IncodeButton btnTryAgain;

    /**
     * The rounded square image showing the selfie.
     */
    public final RoundedCornersFixedWidthSquareImage ivSelfie;

    /**
     * The state image.
     */
    public final ImageView ivState;

    /**
     * The rounded square image holding the state image.
     */
    public final RoundedCornersFixedWidthSquareImage ivStateContainer;

    /**
     * The root view of the activity approval layout.
     */
    public final ConstraintLayout rootLayoutRef;

    /**
     * The message text.
     */
    public final IncodeTextView tvMessage;

    /**
     * Only inflate calls this constructor, and it passes the root twice, as rootView and as
     * rootLayoutRef, so both fields end up pointing at one ConstraintLayout.
     */
    private OnboardSdkActivityApproveBinding(
            ConstraintLayout rootView,
            IncodeButton btnTryAgain,
            RoundedCornersFixedWidthSquareImage ivSelfie,
            ImageView ivState,
            RoundedCornersFixedWidthSquareImage ivStateContainer,
            ConstraintLayout rootLayoutRef,
            IncodeTextView tvMessage
    ) {
        this.rootLayout = rootView;
        this.btnTryAgain = btnTryAgain;
        this.ivSelfie = ivSelfie;
        this.ivState = ivState;
        this.ivStateContainer = ivStateContainer;
        this.rootLayoutRef = rootLayoutRef;
        this.tvMessage = tvMessage;
    }

    public static OnboardSdkActivityApproveBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_approve, null, false);
        int id = R.id.btnTryAgain;

        IncodeButton btnTryAgain = (IncodeButton) ViewBindings.findChildViewById(rootView, id);

        if (btnTryAgain != null) {
            id = R.id.ivSelfie;

            // A view with this ID that is not a RoundedCornersFixedWidthSquareImage makes the cast
            // throw ClassCastException rather than return null.
            RoundedCornersFixedWidthSquareImage ivSelfie = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(rootView, id);

            if (ivSelfie != null) {
                id = R.id.ivState;

                ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);

                if (ivState != null) {
                    id = R.id.ivStateContainer;

                    RoundedCornersFixedWidthSquareImage ivStateContainer = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildViewById(rootView, id);

                    if (ivStateContainer != null) {
                        // No lookup happens here, because rootLayoutRef is the inflated root
                        // itself, cast once more. It can never be missing, and id still holds
                        // R.id.ivStateContainer until the next line.
                        ConstraintLayout rootLayoutRef = (ConstraintLayout) rootView;

                        id = R.id.tvMessage;

                        IncodeTextView tvMessage = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);

                        if (tvMessage != null) {
                            // The second root cast fails the same way as the first one, so a
                            // layout whose root is not a ConstraintLayout throws at this point.
                            return new OnboardSdkActivityApproveBinding(
                                    (ConstraintLayout) rootView,
                                    btnTryAgain,
                                    ivSelfie,
                                    ivState,
                                    ivStateContainer,
                                    rootLayoutRef,
                                    tvMessage
                            );
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returns null. For example, with ivSelfie absent, the check on
        // btnTryAgain passes, id is R.id.ivSelfie, and the message ends with ":id/ivSelfie".
        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The root view of the activity approval layout.
     */
    @Override
    public final View getRoot() {
        // Returns rootLayout, which is the same object as the public field rootLayoutRef.
        return this.rootLayout;
    }
}
