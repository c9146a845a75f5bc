/*
 * Inflates the document-source bottom sheet into an optional parent and binds its three option
 * views: browse, photo library and take photo. inflate looks each one up in order and either
 * builds the binding through the private constructor or throws, naming the first missing id.
 * getRoot and getRootLayout both return the ConstraintLayout root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed accessor returning the same root as getRoot, without widening it to View.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    private OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding(@NonNull ConstraintLayout rootLayout,
                                                                    @NonNull IncodeTextView btnBrowse,
                                                                    @NonNull IncodeTextView btnPhotoLibrary,
                                                                    @NonNull IncodeTextView btnTakePhoto) {
        this.rootLayout = rootLayout;
        this.btnBrowse = btnBrowse;
        this.btnPhotoLibrary = btnPhotoLibrary;
        this.btnTakePhoto = btnTakePhoto;
    }

    @NonNull
    public final IncodeTextView btnBrowse;

    @NonNull
    public final IncodeTextView btnPhotoLibrary;

    @NonNull
    public final IncodeTextView btnTakePhoto;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Because attachToRoot is false, parent only supplies layout params. Passing null is allowed
     * and leaves the root without them.
     */
    @NonNull
    public static OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.onboard_sdk_bottom_sheet_select_document_source_options, parent, false);
        // id tracks each lookup so the thrown message names the first option not found, e.g.
        // R.id.btnPhotoLibrary if the second lookup returns null.
        int id = R.id.btnBrowse;
        IncodeTextView btnBrowse = ViewBindings.findChildViewById(root, id);
        if(btnBrowse != null) {
            id = R.id.btnPhotoLibrary;
            IncodeTextView btnPhotoLibrary = ViewBindings.findChildViewById(root, id);
            if(btnPhotoLibrary != null) {
                id = R.id.btnTakePhoto;
                IncodeTextView btnTakePhoto = ViewBindings.findChildViewById(root, id);
                if(btnTakePhoto != null) {
                    // The root is cast only after all three options are found, so a root that is
                    // not a ConstraintLayout throws ClassCastException rather than the
                    // missing-view exception.
                    return new OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding((ConstraintLayout) root, btnBrowse, btnPhotoLibrary, btnTakePhoto);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
