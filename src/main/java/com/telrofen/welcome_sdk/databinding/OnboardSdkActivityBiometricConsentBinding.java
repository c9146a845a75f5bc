/*
 * Inflates the biometric consent layout and gathers its cancel and continue buttons, signing
 * checkbox, consent container, scrolling content and two text views into one binding. inflate
 * looks up the seven children in a fixed order and returns a populated binding only if every one
 * is found. The first absent child ends the chain with a NullPointerException that names its ID.
 * Callers read the buttons, checkbox and title through public final fields, and the root through
 * getRoot or getRootLayout, which return the same ConstraintLayout. The container, scroll view and
 * description have no accessor here.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityBiometricConsentBinding implements ViewBinding {
    /**
     * The root constraint layout of the activity biometric consent layout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The root constraint layout of the activity biometric consent layout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * The cancel button.
     */
    public final IncodeButton btnCancel;

    /**
     * The continue button.
     */
    public final IncodeButton btnContinue;

    /**
     * The checkbox used to sign the biometric consent.
     */
    public final CheckBox checkBoxSign;

    /** The consent container. */
    private LinearLayout consentContainer;

    /** The scroll view holding the biometric consent content. */
    private ScrollView scrollContent;

    /** The description text. */
    private IncodeTextView textViewDesc;

    /** The title text. */
    public final IncodeTextView textViewTitle;

    /**
     * Only inflate calls this constructor, after all seven lookups have returned views, so no
     * argument is null.
     */
    private OnboardSdkActivityBiometricConsentBinding(
            ConstraintLayout rootView,
            IncodeButton btnCancel,
            IncodeButton btnContinue,
            CheckBox checkBoxSign,
            LinearLayout consentContainer,
            ScrollView scrollContent,
            IncodeTextView textViewDesc,
            IncodeTextView textViewTitle
    ) {
        this.rootLayout = rootView;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.checkBoxSign = checkBoxSign;
        this.consentContainer = consentContainer;
        this.scrollContent = scrollContent;
        this.textViewDesc = textViewDesc;
        this.textViewTitle = textViewTitle;
    }

    public static OnboardSdkActivityBiometricConsentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns an unattached tree for the caller to
        // place.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_biometric_consent, null, false);
        // id tracks the most recent lookup and is read only on the failure path below, so the
        // error names exactly the view that was not found.
        int id = R.id.btnCancel;

        IncodeButton btnCancel = (IncodeButton) ViewBindings.findChildViewById(rootView, id);

        if (btnCancel != null) {
            id = R.id.btnContinue;

            IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, id);

            if (btnContinue != null) {
                id = R.id.checkBoxSign;

                CheckBox checkBoxSign = (CheckBox) ViewBindings.findChildViewById(rootView, id);

                if (checkBoxSign != null) {
                    id = R.id.consentContainer;

                    LinearLayout consentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                    if (consentContainer != null) {
                        id = R.id.scrollContent;

                        // Both scrollContent and consentContainer are found by searching the whole
                        // tree from the root, so whether one is nested inside the other does not
                        // affect the lookup.
                        ScrollView scrollContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);

                        if (scrollContent != null) {
                            id = R.id.textViewDesc;

                            IncodeTextView textViewDesc = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);

                            if (textViewDesc != null) {
                                id = R.id.textViewTitle;

                                IncodeTextView textViewTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);

                                if (textViewTitle != null) {
                                    // The cast succeeds only if the layout's root is a
                                    // ConstraintLayout. Otherwise ClassCastException is thrown
                                    // after every child has been found.
                                    return new OnboardSdkActivityBiometricConsentBinding(
                                            (ConstraintLayout) rootView,
                                            btnCancel,
                                            btnContinue,
                                            checkBoxSign,
                                            consentContainer,
                                            scrollContent,
                                            textViewDesc,
                                            textViewTitle
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if textViewDesc is absent, the checks from btnCancel through scrollContent
        // pass, id is R.id.textViewDesc, and the message ends with ":id/textViewDesc".
        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The root constraint layout of the activity biometric consent layout.
     */
    @Override
    public final View getRoot() {
        // This is the same object that getRootLayout returns, typed as View for the ViewBinding
        // interface.
        return this.rootLayout;
    }
}
