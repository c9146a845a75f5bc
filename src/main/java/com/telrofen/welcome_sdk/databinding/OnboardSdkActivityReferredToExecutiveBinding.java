/*
 * Inflates a layout and binds its views: front and back ID images in a preview container, a status
 * icon, status text and container for each side, a header with a title icon, two upload-failed
 * text views, and a continue button. inflate checks fifteen child ids in alphabetical order and
 * throws naming the first one missing. If all are present, it casts the root to ConstraintLayout
 * and builds the binding. Ten views are public; the header, title container, title icon and the
 * two upload-failed texts are private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Each public field is final and refers into the one tree built by inflate; a new inflate call
 * builds a separate tree and a separate binding.
 */
public final class OnboardSdkActivityReferredToExecutiveBinding implements ViewBinding {
    /**
     * The back-side fields form a set of container, preview image, status icon and status text
     * that mirrors the front-side set field for field.
     */
    @NonNull
    public final LinearLayout backIdStatusContainer;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final LinearLayout frontIdStatusContainer;

    @NonNull
    public final FrameLayout previewContainer;

    @NonNull
    public final ImageView previewIdBack;

    @NonNull
    public final ImageView previewIdFront;

    @NonNull
    public final ImageView totalFailureBackIdStatusIcon;

    @NonNull
    public final ImageView totalFailureFrontIdStatusIcon;

    @NonNull
    public final IncodeTextView tvTotalFailureBackIdStatus;

    @NonNull
    public final IncodeTextView tvTotalFailureFrontIdStatus;

    /**
     * The inflated root, shared by getRoot and getRootLayout; it is never replaced after
     * construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the four private fields below it, set only in the constructor and not reachable from
     * outside, but still a required id during inflate.
     */
    private ImageView ivTitleIcon;

    private LinearLayout layoutHeader;

    private LinearLayout layoutTitleContainer;

    private IncodeTextView txtUploadFailedDesc;

    private IncodeTextView txtUploadFailedSubtitle;

    /**
     * Private, so instances come only from inflate; the sixteen arguments follow the alphabetical
     * order of the lookups, with the root first.
     */
    private OnboardSdkActivityReferredToExecutiveBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull LinearLayout backIdStatusContainer,
                                                         @NonNull IncodeButton btnContinue,
                                                         @NonNull LinearLayout frontIdStatusContainer,
                                                         ImageView ivTitleIcon, LinearLayout layoutHeader,
                                                         LinearLayout layoutTitleContainer,
                                                         @NonNull FrameLayout previewContainer,
                                                         @NonNull ImageView previewIdBack, @NonNull ImageView previewIdFront,
                                                         @NonNull ImageView totalFailureBackIdStatusIcon,
                                                         @NonNull ImageView totalFailureFrontIdStatusIcon,
                                                         @NonNull IncodeTextView tvTotalFailureBackIdStatus,
                                                         @NonNull IncodeTextView tvTotalFailureFrontIdStatus,
                                                         IncodeTextView txtUploadFailedDesc,
                                                         IncodeTextView txtUploadFailedSubtitle) {
        this.rootView = rootView;
        this.backIdStatusContainer = backIdStatusContainer;
        this.btnContinue = btnContinue;
        this.frontIdStatusContainer = frontIdStatusContainer;
        this.ivTitleIcon = ivTitleIcon;
        this.layoutHeader = layoutHeader;
        this.layoutTitleContainer = layoutTitleContainer;
        this.previewContainer = previewContainer;
        this.previewIdBack = previewIdBack;
        this.previewIdFront = previewIdFront;
        this.totalFailureBackIdStatusIcon = totalFailureBackIdStatusIcon;
        this.totalFailureFrontIdStatusIcon = totalFailureFrontIdStatusIcon;
        this.tvTotalFailureBackIdStatus = tvTotalFailureBackIdStatus;
        this.tvTotalFailureFrontIdStatus = tvTotalFailureFrontIdStatus;
        this.txtUploadFailedDesc = txtUploadFailedDesc;
        this.txtUploadFailedSubtitle = txtUploadFailedSubtitle;
    }

    /**
     * Gives the root with its ConstraintLayout type, avoiding a cast at the call site.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static OnboardSdkActivityReferredToExecutiveBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent, leaving the caller to attach the returned root.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_referred_to_executive, null, false);
        // Tracks the id of the lookup in progress; after a break it is the id reported in the
        // exception.
        int id;
        missingId:
        {
            // Lookups run in the fixed order below, so when several ids are missing only the first
            // in this order is reported.
            id = R.id.backIdStatusContainer;
            LinearLayout backIdStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (backIdStatusContainer == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.frontIdStatusContainer;
            LinearLayout frontIdStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (frontIdStatusContainer == null) {
                break missingId;
            }

            id = R.id.ivTitleIcon;
            ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleIcon == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layoutTitleContainer;
            LinearLayout layoutTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleContainer == null) {
                break missingId;
            }

            // Example: a layout missing both previewContainer and txtUploadFailedDesc reports
            // previewContainer, the seventh lookup, since the break happens there and the later
            // lookups never run.
            id = R.id.previewContainer;
            FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
            if (previewContainer == null) {
                break missingId;
            }

            id = R.id.previewIdBack;
            ImageView previewIdBack = ViewBindings.findChildViewById(rootView, id);
            if (previewIdBack == null) {
                break missingId;
            }

            id = R.id.previewIdFront;
            ImageView previewIdFront = ViewBindings.findChildViewById(rootView, id);
            if (previewIdFront == null) {
                break missingId;
            }

            id = R.id.totalFailureBackIdStatusIcon;
            ImageView totalFailureBackIdStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (totalFailureBackIdStatusIcon == null) {
                break missingId;
            }

            id = R.id.totalFailureFrontIdStatusIcon;
            ImageView totalFailureFrontIdStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (totalFailureFrontIdStatusIcon == null) {
                break missingId;
            }

            id = R.id.tvTotalFailureBackIdStatus;
            IncodeTextView tvTotalFailureBackIdStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalFailureBackIdStatus == null) {
                break missingId;
            }

            id = R.id.tvTotalFailureFrontIdStatus;
            IncodeTextView tvTotalFailureFrontIdStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalFailureFrontIdStatus == null) {
                break missingId;
            }

            id = R.id.txtUploadFailedDesc;
            IncodeTextView txtUploadFailedDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtUploadFailedDesc == null) {
                break missingId;
            }

            IncodeTextView txtUploadFailedSubtitle;
            id = R.id.txtUploadFailedSubtitle;
            txtUploadFailedSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtUploadFailedSubtitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups return a view; the cast throws
            // ClassCastException if the root element is not a ConstraintLayout.
            return new OnboardSdkActivityReferredToExecutiveBinding((ConstraintLayout) rootView, backIdStatusContainer,
                    btnContinue, frontIdStatusContainer, ivTitleIcon, layoutHeader, layoutTitleContainer,
                    previewContainer, previewIdBack, previewIdFront, totalFailureBackIdStatusIcon,
                    totalFailureFrontIdStatusIcon, tvTotalFailureBackIdStatus, tvTotalFailureFrontIdStatus,
                    txtUploadFailedDesc, txtUploadFailedSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the full resource name, ending in
        // id/previewContainer in the case above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Same ConstraintLayout as getRootLayout, typed as View to satisfy ViewBinding.
        return rootView;
    }
}
