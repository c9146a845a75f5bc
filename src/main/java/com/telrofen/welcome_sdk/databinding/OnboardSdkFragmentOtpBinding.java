/*
 * Holds typed references to the child views of the onboard_sdk_fragment_otp layout. The static
 * inflate method inflates that layout without attaching it and looks up ten child views by id in a
 * fixed order. If every view is found, it builds the binding through the private constructor.
 * Otherwise it throws a NullPointerException naming the first id that was not found. Callers read
 * the views through the fields and add getRoot to their own hierarchy.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Instances are created only by inflate, because the constructor is private, so every field holds
 * a view that was actually found.
 */
public final class OnboardSdkFragmentOtpBinding implements ViewBinding {
    /**
     * getRoot and getRootLayout both return this object, which is cast from the inflated root.
     */
    private final ConstraintLayout rootView;

    public final IncodeButton btnSubmit;

    /**
     * Found and required like the public fields, but private, so only code inside this class can
     * reach it.
     */
    private ImageView ivLogoTop;

    private ProgressBar loader;

    public final OtpTextView otpInput;

    public final LinearLayout progressContainer;

    public final IncodeTextView txtBottom;

    public final IncodeTextView txtError;

    private IncodeTextView txtProgress;

    public final IncodeTextView txtSubtitle;

    public final IncodeTextView txtTitle;

    /**
     * Only stores its arguments; all null checks have already happened in inflate before this
     * runs.
     */
    private OnboardSdkFragmentOtpBinding(ConstraintLayout rootView,
            IncodeButton btnSubmit, ImageView ivLogoTop,
            ProgressBar loader, OtpTextView otpInput,
            LinearLayout progressContainer, IncodeTextView txtBottom,
            IncodeTextView txtError, IncodeTextView txtProgress,
            IncodeTextView txtSubtitle, IncodeTextView txtTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ivLogoTop = ivLogoTop;
        this.loader = loader;
        this.otpInput = otpInput;
        this.progressContainer = progressContainer;
        this.txtBottom = txtBottom;
        this.txtError = txtError;
        this.txtProgress = txtProgress;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent may be null. With attachToRoot false, the inflated tree is not added to parent, which
     * only supplies layout parameters, so the caller must attach getRoot itself.
     */
    public static OnboardSdkFragmentOtpBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_otp, parent, false);
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // id is reassigned before each lookup so that after a break it still holds the id that
        // failed. For example, if both loader and txtTitle were absent, the break happens at
        // loader, the third lookup, and only loader is reported.
        missingId: {
            id = R.id.btnSubmit;
            IncodeButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop == null) {
                break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.otpInput;
            OtpTextView otpInput = ViewBindings.findChildViewById(rootView, id);
            if (otpInput == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.txtBottom;
            IncodeTextView txtBottom = ViewBindings.findChildViewById(rootView, id);
            if (txtBottom == null) {
                break missingId;
            }

            id = R.id.txtError;
            IncodeTextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            id = R.id.txtProgress;
            IncodeTextView txtProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtProgress == null) {
                break missingId;
            }

            id = R.id.txtSubtitle;
            IncodeTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            IncodeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new OnboardSdkFragmentOtpBinding((ConstraintLayout) rootView, btnSubmit, ivLogoTop,
                loader, otpInput, progressContainer, txtBottom, txtError, txtProgress, txtSubtitle,
                txtTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing a required child surfaces to callers as this NullPointerException, not
        // as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
