/*
 * Binds one row of a document list. It inflates the row layout against a given parent and resolves
 * four required views: a bottom divider, a document icon and two text views. inflate checks each
 * ID in order and throws on the first missing one, so the public contract-name and view-document
 * texts are always set on a returned binding.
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
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Only contractNameText and viewDocText are public; the divider and icon are private and have no
 * getters.
 */
public final class OnboardSdkAesDocsRvItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private IncodeDividerView dividerBottom;

    private ImageView documentIcon;

    public final IncodeTextView contractNameText;

    public final IncodeTextView viewDocText;

    private OnboardSdkAesDocsRvItemBinding(ConstraintLayout rootView, IncodeDividerView dividerBottom, ImageView documentIcon, IncodeTextView contractNameText, IncodeTextView viewDocText) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.documentIcon = documentIcon;
        this.contractNameText = contractNameText;
        this.viewDocText = viewDocText;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * parent is used only during inflation to build the row root's layout params. With a null
     * parent, the root's layout_* attributes would be ignored.
     */
    public static OnboardSdkAesDocsRvItemBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent) {
        // attachToRoot false returns the row unattached; parent only supplies layout params, and
        // the caller must add the row itself.
        View rootView = inflater.inflate(R.layout.onboard_sdk_aes_docs_rv_item, parent, false);
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found.
        missingId: {
            id = R.id.dividerBottom;
            IncodeDividerView dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.ivDocumentIcon;
            ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
            if (documentIcon == null) {
                break missingId;
            }

            id = R.id.tvContractName;
            IncodeTextView contractNameText = ViewBindings.findChildViewById(rootView, id);
            if (contractNameText == null) {
                break missingId;
            }

            id = R.id.tvViewDoc;
            IncodeTextView viewDocText = ViewBindings.findChildViewById(rootView, id);
            if (viewDocText == null) {
                break missingId;
            }

            // The cast requires the row layout's root element to be a ConstraintLayout.
            return new OnboardSdkAesDocsRvItemBinding((ConstraintLayout) rootView, dividerBottom,
                    documentIcon, contractNameText, viewDocText);
        }
        // Reached only through a break, and reports the first missing ID in lookup order by its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same root instance as getRootView, typed as View for ViewBinding.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
