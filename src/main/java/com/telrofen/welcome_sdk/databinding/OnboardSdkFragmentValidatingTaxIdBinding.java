/*
 * Binds the onboard_sdk_fragment_validating_tax_id layout to an icon ImageView and a title text
 * view. inflate inflates the layout without attaching it and looks up ivIcon, then tvTitle. It
 * returns a binding when both are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id it could not find.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentValidatingTaxIdBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivIcon;

    public final IncodeTextView tvTitle;

    private OnboardSdkFragmentValidatingTaxIdBinding(ConstraintLayout rootView,
            ImageView ivIcon, IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so no cast is needed.
     */
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static OnboardSdkFragmentValidatingTaxIdBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_validating_tax_id, parent, false);
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // The lookup order decides the error: with both children absent, the break happens at
        // ivIcon and tvTitle is never checked.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when both lookups succeeded; the cast fails with ClassCastException unless
            // the layout root is a ConstraintLayout.
            return new OnboardSdkFragmentValidatingTaxIdBinding((ConstraintLayout) rootView, ivIcon,
                tvTitle);
        }
        // getResourceName throws Resources.NotFoundException instead if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
