/*
 * Inflates the video selfie layout and binds six required views: a fragment container, a progress
 * list, a nested progress layout, an upload-success layout, and a feedback icon and text. inflate
 * resolves the IDs in a fixed order and throws, naming the first missing one; otherwise every
 * field is non-null. The activity shows getRoot() and reads the public fields. The private
 * fragmentContainer is reachable only inside this class.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * There are two ConstraintLayout references: rootView is the layout's top element, while
 * videoSelfieProgressLayout is a descendant found by ID.
 */
public final class OnboardSdkActivityVideoSelfieBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout uploadSuccessLayout;

    public final ConstraintLayout videoSelfieProgressLayout;

    /**
     * Private with no getter, so callers cannot reach the container through this binding.
     */
    private FrameLayout fragmentContainer;

    public final IncodeImageView feedbackIcon;

    public final RecyclerView progressBarList;

    public final IncodeTextView feedbackCenterText;

    /**
     * Arguments are positional and ordered by lookup, not by field declaration; the call in
     * inflate must match this order.
     */
    private OnboardSdkActivityVideoSelfieBinding(ConstraintLayout rootView, FrameLayout fragmentContainer, IncodeImageView feedbackIcon, LinearLayout uploadSuccessLayout, ConstraintLayout videoSelfieProgressLayout, RecyclerView progressBarList, IncodeTextView feedbackCenterText) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.feedbackIcon = feedbackIcon;
        this.uploadSuccessLayout = uploadSuccessLayout;
        this.videoSelfieProgressLayout = videoSelfieProgressLayout;
        this.progressBarList = progressBarList;
        this.feedbackCenterText = feedbackCenterText;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    public static OnboardSdkActivityVideoSelfieBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and stays unattached until the caller adds it.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_video_selfie, null, false);
        int id;
        // id takes the new ID before each lookup, so a break exits with id still holding the one
        // that returned null. For example, if rvProgressBar is absent, the first four checks pass
        // and the exception names rvProgressBar.
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.ivFeedbackIcon;
            IncodeImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
            if (feedbackIcon == null) {
                break missingId;
            }

            id = R.id.layoutUploadSuccess;
            LinearLayout uploadSuccessLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadSuccessLayout == null) {
                break missingId;
            }

            id = R.id.layoutVideoSelfieProgress;
            // The nested ConstraintLayout is found like any other child; sharing the root's class
            // does not make it the root.
            ConstraintLayout videoSelfieProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoSelfieProgressLayout == null) {
                break missingId;
            }

            id = R.id.rvProgressBar;
            RecyclerView progressBarList = ViewBindings.findChildViewById(rootView, id);
            if (progressBarList == null) {
                break missingId;
            }

            id = R.id.tvFeedbackCenter;
            IncodeTextView feedbackCenterText = ViewBindings.findChildViewById(rootView, id);
            if (feedbackCenterText == null) {
                break missingId;
            }

            // Casting the root assumes the layout's outermost element is a ConstraintLayout.
            return new OnboardSdkActivityVideoSelfieBinding((ConstraintLayout) rootView, fragmentContainer,
                    feedbackIcon, uploadSuccessLayout, videoSelfieProgressLayout, progressBarList,
                    feedbackCenterText);
        }
        // Only reached through a break. The ID is converted to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the stored root, the same instance as getRootView.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
