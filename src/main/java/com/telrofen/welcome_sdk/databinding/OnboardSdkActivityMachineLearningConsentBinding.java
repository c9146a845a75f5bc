/*
 * Inflates the machine-learning consent screen's layout and keeps typed references to its views.
 * Instances come only from the static inflate method. It looks up each required child by id in a
 * fixed order, then either hands them all to the private constructor or throws naming the first id
 * it could not find. The button, checkbox and two text views are public; the dividers and scroll
 * view are kept private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityMachineLearningConsentBinding implements ViewBinding {
    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final CheckBox checkBoxSign;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private and set only by the constructor, yet inflate still requires a view with this id, so
     * deleting it from the layout makes inflate throw.
     */
    private View divider;

    private View dividerBottom;

    private ScrollView scrollContent;

    @NonNull
    public final IncodeTextView textViewConsent;

    @NonNull
    public final IncodeTextView textViewTitle;

    private OnboardSdkActivityMachineLearningConsentBinding(@NonNull ConstraintLayout rootView,
                                                            @NonNull IncodeButton btnContinue, @NonNull CheckBox checkBoxSign, View divider,
                                                            View dividerBottom, ScrollView scrollContent,
                                                            @NonNull IncodeTextView textViewConsent, @NonNull IncodeTextView textViewTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.checkBoxSign = checkBoxSign;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.scrollContent = scrollContent;
        this.textViewConsent = textViewConsent;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityMachineLearningConsentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree comes back unattached, so the caller
        // must attach it.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_machine_learning_consent, null, false);
        int id;
        // id is set before each lookup, so when a lookup returns null and breaks out of this
        // block, id still names the failing view for the message below.
        missingId:
        {
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.checkBoxSign;
            CheckBox checkBoxSign = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSign == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.scrollContent;
            ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.textViewConsent;
            IncodeTextView textViewConsent = ViewBindings.findChildViewById(rootView, id);
            if (textViewConsent == null) {
                break missingId;
            }

            IncodeTextView textViewTitle;
            id = R.id.textViewTitle;
            textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new OnboardSdkActivityMachineLearningConsentBinding((ConstraintLayout) rootView, btnContinue,
                    checkBoxSign, divider, dividerBottom, scrollContent, textViewConsent, textViewTitle);
        }
        // getResourceName yields package:type/entry, so a missing checkbox gives a message ending
        // in id/checkBoxSign.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
