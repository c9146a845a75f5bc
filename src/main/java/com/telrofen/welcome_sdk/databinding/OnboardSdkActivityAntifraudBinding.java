/*
 * Inflates the antifraud screen layout and keeps references to its root ConstraintLayout, a
 * progress bar and a title text view. inflate requires both children, checking loader before
 * tvTitle, and throws a NullPointerException that names the first one not found. Otherwise it
 * returns a binding whose root is reachable through getRoot or getRootLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityAntifraudBinding implements ViewBinding {
    /**
     * The root view of the activity antifraud layout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The root view of the activity antifraud layout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * The loading progress bar.
     */
    private ProgressBar loader;

    /**
     * The title text.
     */
    private IncodeTextView tvTitle;

    private OnboardSdkActivityAntifraudBinding(
            ConstraintLayout rootView,
            ProgressBar loader,
            IncodeTextView tvTitle
    ) {
        this.rootLayout = rootView;
        this.loader = loader;
        this.tvTitle = tvTitle;
    }

    public static OnboardSdkActivityAntifraudBinding inflate(LayoutInflater inflater) {
        // The tree is inflated with no parent and is not attached, so the caller must attach the
        // returned root.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_antifraud, null, false);
        int id = R.id.loader;

        ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

        if (loader != null) {
            id = R.id.tvTitle;

            IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);

            if (tvTitle != null) {
                // The root cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout.
                return new OnboardSdkActivityAntifraudBinding(
                        (ConstraintLayout) rootView,
                        loader,
                        tvTitle
                );
            }
        }

        // If loader is absent, id still holds R.id.loader, so the message names loader even though
        // tvTitle was never checked.
        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The root view of the activity antifraud layout.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
