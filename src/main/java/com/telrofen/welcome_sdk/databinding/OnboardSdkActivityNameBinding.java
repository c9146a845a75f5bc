/*
 * Inflates the name-entry screen and binds its views. inflate looks up the continue button, name
 * field, separator and title by id in that order, then passes them to the private constructor or
 * throws on the first one missing. Only the button and the edit text are public; getRoot and
 * getRootLayout return the same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityNameBinding implements ViewBinding {
    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final IncodeEditText etName;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held privately; inflate still throws if the layout lacks this id.
     */
    private View separator;

    private IncodeTextView tvTitle;

    private OnboardSdkActivityNameBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull IncodeButton btnContinue, @NonNull IncodeEditText etName, View separator,
                                          @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.etName = etName;
        this.separator = separator;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached from any parent; attaching the returned root is the caller's job.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_name, null, false);
        int id;
        missingId:
        {
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                // Leaves the block with id still set to the failing id, skipping construction.
                break missingId;
            }

            id = R.id.etName;
            IncodeEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            IncodeTextView tvTitle;
            id = R.id.tvTitle;
            tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast succeeds only if the layout's root is a ConstraintLayout, else
            // ClassCastException after all four lookups have passed.
            return new OnboardSdkActivityNameBinding((ConstraintLayout) rootView, btnContinue, etName, separator,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException whose message carries the full resource name of the
        // first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
