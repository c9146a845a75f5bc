/*
 * Binds the onboard_sdk_fragment_video_upload layout to a retry button and three container views.
 * inflate inflates the layout unattached, looks up btnTryAgain, containerFailure,
 * containerNetworkError and containerUploading in that order, and builds the binding only when all
 * four are found. On the first miss it throws a NullPointerException naming that id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

/**
 * Every instance comes from inflate, so all four public fields are non-null.
 */
public final class OnboardSdkFragmentVideoUploadBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final IncodeButton btnTryAgain;

    /**
     * A ConstraintLayout found by id among the root's descendants, distinct from rootView itself.
     */
    public final ConstraintLayout containerFailure;

    public final ConstraintLayout containerNetworkError;

    public final LinearLayout containerUploading;

    private OnboardSdkFragmentVideoUploadBinding(ConstraintLayout rootView,
            IncodeButton btnTryAgain, ConstraintLayout containerFailure,
            ConstraintLayout containerNetworkError,
            LinearLayout containerUploading) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.containerFailure = containerFailure;
        this.containerNetworkError = containerNetworkError;
        this.containerUploading = containerUploading;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With attachToRoot false, the returned root is not added to parent; the caller attaches it.
     */
    public static OnboardSdkFragmentVideoUploadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_video_upload, parent, false);
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // id tracks the current lookup, so a break reports the first absent view. For example, if
        // containerFailure and containerUploading were both absent, only containerFailure, the
        // second lookup, is named.
        missingId: {
            id = R.id.btnTryAgain;
            IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.containerFailure;
            ConstraintLayout containerFailure = ViewBindings.findChildViewById(rootView, id);
            if (containerFailure == null) {
                break missingId;
            }

            id = R.id.containerNetworkError;
            ConstraintLayout containerNetworkError = ViewBindings.findChildViewById(rootView, id);
            if (containerNetworkError == null) {
                break missingId;
            }

            id = R.id.containerUploading;
            LinearLayout containerUploading = ViewBindings.findChildViewById(rootView, id);
            if (containerUploading == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout, or
            // ClassCastException is thrown here.
            return new OnboardSdkFragmentVideoUploadBinding((ConstraintLayout) rootView, btnTryAgain,
                containerFailure, containerNetworkError, containerUploading);
        }
        // Turns the failed numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
