/*
 * Inflates the user consent layout and binds ten required views. These include a WebView, a
 * ToggleButton used as the consent checkbox, title and consent texts, and cancel and continue
 * controls. inflate checks the IDs one after another, keeping the current one in id, and throws on
 * the first missing view, so any returned binding has every view set. Callers use getRoot() as the
 * screen content and reach the interactive views through the public fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * The public fields are the views a caller uses; the wrapper, both dividers and the placeholder
 * label stay private.
 */
public final class OnboardSdkActivityUserConsentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * cancelButton is typed as IncodeTextView, not IncodeButton, so the btnCancel element in the
     * layout must be assignable to that text view type.
     */
    public final IncodeTextView cancelButton;

    public final IncodeButton continueButton;

    /**
     * The field is named a checkbox but typed as ToggleButton, so code reading its state goes
     * through the ToggleButton API.
     */
    public final ToggleButton consentCheckbox;

    private LinearLayout consentWrapper;

    public final IncodeTextView consentText;

    private View divider;

    private View dividerBottom;

    private IncodeTextView placeholderLabel;

    public final IncodeTextView titleText;

    public final WebView webView;

    /**
     * Positional parameters run cancel, continue, wrapper, checkbox, text, dividers, placeholder,
     * title, web view. The field declarations list the checkbox before the wrapper, so follow this
     * list, not the fields, when editing the call in inflate.
     */
    private OnboardSdkActivityUserConsentBinding(ConstraintLayout rootView, IncodeTextView cancelButton, IncodeButton continueButton, LinearLayout consentWrapper, ToggleButton consentCheckbox, IncodeTextView consentText, View divider, View dividerBottom, IncodeTextView placeholderLabel, IncodeTextView titleText, WebView webView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.consentWrapper = consentWrapper;
        this.consentCheckbox = consentCheckbox;
        this.consentText = consentText;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.placeholderLabel = placeholderLabel;
        this.titleText = titleText;
        this.webView = webView;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    public static OnboardSdkActivityUserConsentBinding inflate(LayoutInflater inflater) {
        // Inflated detached with no parent, so no container layout params apply until the caller
        // attaches the root.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_user_consent, null, false);
        int id;
        // Every step assigns id before searching, and a null result breaks out with id still
        // naming that view. For example, if only webView is absent, the nine earlier lookups pass
        // and the exception names webView.
        missingId: {
            id = R.id.btnCancel;
            IncodeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.checkBoxConsentWrapper;
            LinearLayout consentWrapper = ViewBindings.findChildViewById(rootView, id);
            if (consentWrapper == null) {
                break missingId;
            }

            id = R.id.consent_checkbox;
            ToggleButton consentCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (consentCheckbox == null) {
                break missingId;
            }

            id = R.id.consent_text;
            IncodeTextView consentText = ViewBindings.findChildViewById(rootView, id);
            if (consentText == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider and dividerBottom are looked up as plain View, so any view type carrying
            // these IDs satisfies the check.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.placeHolderLabel;
            IncodeTextView placeholderLabel = ViewBindings.findChildViewById(rootView, id);
            if (placeholderLabel == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Valid only while the layout root is a ConstraintLayout; otherwise the cast throws.
            return new OnboardSdkActivityUserConsentBinding((ConstraintLayout) rootView, cancelButton,
                    continueButton, consentWrapper, consentCheckbox, consentText, divider, dividerBottom,
                    placeholderLabel, titleText, webView);
        }
        // Only reached through a break. The resource name makes the missing ID readable in the
        // crash message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same object as getRootView, typed as View for the ViewBinding interface.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
