/*
 * Wraps an upload screen that has already been inflated and whose root is a ConstraintLayout. bind
 * finds each required child by id and stores it in a field, so callers can reach the add, remove
 * and continue controls, the contract name text and the document icon without repeating the
 * lookups. The constructor is private, so bind is the only way to build an instance, and it either
 * returns a fully populated binding or throws. getRoot hands back the same root view that bind
 * received.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkAesUploadLayoutBinding implements ViewBinding {
    /**
     * Holds the same object as the public layout field, since bind passes the root view for both.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final IncodeTextView addDocTv;
    /**
     * This is the root view itself, not a child. It is exposed typed as ConstraintLayout, while
     * getRoot returns it through rootLayout widened to View.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final IncodeButton continueBtn;
    @NonNull
    public final IncodeTextView contractNameTv;
    /**
     * The divider, subtitle and title views are private and non-final, so after bind they can only
     * be reached inside this class.
     */
    @NonNull
    private IncodeDividerView divider1;
    @NonNull
    private IncodeDividerView divider2;
    @NonNull
    public final ImageView documentIcon;
    @NonNull
    public final IncodeTextView removeDocTv;
    @NonNull
    private IncodeTextView subtitle;
    @NonNull
    private IncodeTextView title;

    private OnboardSdkAesUploadLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull IncodeTextView addDocTv, @NonNull ConstraintLayout layout, @NonNull IncodeButton continueBtn, @NonNull IncodeTextView contractNameTv, @NonNull IncodeDividerView divider1, @NonNull IncodeDividerView divider2, @NonNull ImageView documentIcon, @NonNull IncodeTextView removeDocTv, @NonNull IncodeTextView subtitle, @NonNull IncodeTextView title) {
        this.rootLayout = rootLayout;
        this.addDocTv = addDocTv;
        this.layout = layout;
        this.continueBtn = continueBtn;
        this.contractNameTv = contractNameTv;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.documentIcon = documentIcon;
        this.removeDocTv = removeDocTv;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static OnboardSdkAesUploadLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that on failure it still holds the id that was
        // not found. For example, a missing continue button leaves id at R.id.aesUploadContinueBtn
        // for the exception message.
        int id = R.id.aesUploadAddDocTv;
        IncodeTextView addDocTv = ViewBindings.findChildViewById(rootView, id);
        if(addDocTv != null) {
            // The cast runs only after the first child is found. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view
            // exception.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = R.id.aesUploadContinueBtn;
            IncodeButton continueBtn = ViewBindings.findChildViewById(rootView, id);
            if(continueBtn != null) {
                id = R.id.aesUploadContractNameTv;
                IncodeTextView contractNameTv = ViewBindings.findChildViewById(rootView, id);
                if(contractNameTv != null) {
                    id = R.id.aesUploadDivider1;
                    IncodeDividerView divider1 = ViewBindings.findChildViewById(rootView, id);
                    if(divider1 != null) {
                        id = R.id.aesUploadDivider2;
                        IncodeDividerView divider2 = ViewBindings.findChildViewById(rootView, id);
                        if(divider2 != null) {
                            id = R.id.aesUploadDocumentIcon;
                            ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
                            if(documentIcon != null) {
                                id = R.id.aesUploadRemoveDocTv;
                                IncodeTextView removeDocTv = ViewBindings.findChildViewById(rootView, id);
                                if(removeDocTv != null) {
                                    id = R.id.aesUploadSubtitle;
                                    IncodeTextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                    if(subtitle != null) {
                                        id = R.id.aesUploadTitle;
                                        IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
                                        if(title != null) {
                                            // layout is passed twice: once as rootLayout and once
                                            // as the public layout field.
                                            return new OnboardSdkAesUploadLayoutBinding(layout, addDocTv, layout, continueBtn, contractNameTv, divider1, divider2, documentIcon, removeDocTv, subtitle, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/entry name, ending in id/aesUploadTitle when only the title is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root given to bind, so it is the same object for the binding's lifetime.
        return rootLayout;
    }
}
