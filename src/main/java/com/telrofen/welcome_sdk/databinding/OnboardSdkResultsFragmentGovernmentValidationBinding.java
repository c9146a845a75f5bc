/*
 * Inflates the government-validation results layout and gathers nineteen required child views into
 * one binding. inflate builds the view tree detached from parent and checks each child ID in a
 * fixed order. It constructs the binding only when all of them are present; the first missing ID
 * becomes a NullPointerException message. The inflated root is cast to NestedScrollView and served
 * by both getRoot and getScrollView. Public fields expose the data and OCR containers, the selfie
 * and status views, the recognition-confidence property view, and the error and title texts for
 * callers to fill, while the remaining views stay private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkResultsFragmentGovernmentValidationBinding implements ViewBinding {
    /**
     * Holds the inflated root after inflate casts it to NestedScrollView; getRoot and
     * getScrollView both return this one instance.
     */
    private final NestedScrollView rootView;
    /**
     * inflate casts the view found at R.id.containerData to ConstraintLayout, so a layout
     * declaring another class there fails with a ClassCastException instead of the missing-view
     * exception.
     */
    public final ConstraintLayout containerData;
    public final LinearLayout containerOcrValidation;
    /**
     * Private, while pvRecognitionConfidence is public, so callers reach the confidence row only
     * through the property view, not through its container.
     */
    private LinearLayout containerRecognitionConfidence;
    private View corner1;
    private View corner2;
    private View horizontalLine;
    /**
     * ivInePhoto has no accessor while ivSelfie is public, so through this binding only the selfie
     * image can be set directly.
     */
    private RoundedCornersFixedWidthSquareImage ivInePhoto;
    public final ImageView ivOverallStatus;
    public final RoundedCornersFixedWidthSquareImage ivSelfie;
    public final PropertyViewBold pvRecognitionConfidence;
    private IncodeTextView title;
    public final IncodeTextView tvError;
    private IncodeTextView tvLabelInePhoto;
    public final IncodeTextView tvLabelMatchingResults;
    private IncodeTextView tvLabelSelfie;
    public final IncodeTextView tvOverallStatus;
    public final IncodeTextView tvTitleOcrValidation;
    /**
     * Both line views are required by inflate even though neither is exposed; dropping either ID
     * from the layout makes inflate throw.
     */
    private View verticalLine1;
    private View verticalLine3;

    /**
     * Private so instances exist only through inflate, which passes a non-null view for each
     * argument.
     */
    private OnboardSdkResultsFragmentGovernmentValidationBinding(
        NestedScrollView rootView,
        ConstraintLayout containerData,
        LinearLayout containerOcrValidation,
        LinearLayout containerRecognitionConfidence,
        View corner1,
        View corner2,
        View horizontalLine,
        RoundedCornersFixedWidthSquareImage ivInePhoto,
        ImageView ivOverallStatus,
        RoundedCornersFixedWidthSquareImage ivSelfie,
        PropertyViewBold pvRecognitionConfidence,
        IncodeTextView title,
        IncodeTextView tvError,
        IncodeTextView tvLabelInePhoto,
        IncodeTextView tvLabelMatchingResults,
        IncodeTextView tvLabelSelfie,
        IncodeTextView tvOverallStatus,
        IncodeTextView tvTitleOcrValidation,
        View verticalLine1,
        View verticalLine3
    ) {
        this.rootView = rootView;
        this.containerData = containerData;
        this.containerOcrValidation = containerOcrValidation;
        this.containerRecognitionConfidence = containerRecognitionConfidence;
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.horizontalLine = horizontalLine;
        this.ivInePhoto = ivInePhoto;
        this.ivOverallStatus = ivOverallStatus;
        this.ivSelfie = ivSelfie;
        this.pvRecognitionConfidence = pvRecognitionConfidence;
        this.title = title;
        this.tvError = tvError;
        this.tvLabelInePhoto = tvLabelInePhoto;
        this.tvLabelMatchingResults = tvLabelMatchingResults;
        this.tvLabelSelfie = tvLabelSelfie;
        this.tvOverallStatus = tvOverallStatus;
        this.tvTitleOcrValidation = tvTitleOcrValidation;
        this.verticalLine1 = verticalLine1;
        this.verticalLine3 = verticalLine3;
    }

    /**
     * Same instance as getRoot, typed as NestedScrollView so callers can scroll the results
     * without a cast.
     */
    public final NestedScrollView getScrollView() {
        return this.rootView;
    }

    /**
     * parent may be null; since attachToRoot is false, the returned root is never added to parent,
     * so the caller must attach it, and parent only informs its layout params.
     */
    public static OnboardSdkResultsFragmentGovernmentValidationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false makes inflate return the layout's root rather than parent, which the
        // NestedScrollView cast before the return relies on.
        View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_government_validation, parent, false);
        // id is reassigned before each lookup so that, if any check fails, it still holds the ID
        // of the first view that was not found.
        int id = R.id.containerData;
        ConstraintLayout containerData = (ConstraintLayout)ViewBindings.findChildViewById(root, id);
        if (containerData != null) {
            id = R.id.containerOcrValidation;
            LinearLayout containerOcrValidation = (LinearLayout)ViewBindings.findChildViewById(root, id);
            if (containerOcrValidation != null) {
                id = R.id.containerRecognitionConfidence;
                LinearLayout containerRecognitionConfidence = (LinearLayout)ViewBindings.findChildViewById(root, id);
                if (containerRecognitionConfidence != null) {
                    id = R.id.corner1;
                    View corner1 = ViewBindings.findChildViewById(root, id);
                    if (corner1 != null) {
                        id = R.id.corner2;
                        View corner2 = ViewBindings.findChildViewById(root, id);
                        if (corner2 != null) {
                            id = R.id.horizontalLine;
                            View horizontalLine = ViewBindings.findChildViewById(root, id);
                            if (horizontalLine != null) {
                                id = R.id.ivInePhoto;
                                RoundedCornersFixedWidthSquareImage ivInePhoto = (RoundedCornersFixedWidthSquareImage)ViewBindings.findChildViewById(root, id);
                                if (ivInePhoto != null) {
                                    id = R.id.ivOverallStatus;
                                    ImageView ivOverallStatus = (ImageView)ViewBindings.findChildViewById(root, id);
                                    if (ivOverallStatus != null) {
                                        id = R.id.ivSelfie;
                                        RoundedCornersFixedWidthSquareImage ivSelfie = (RoundedCornersFixedWidthSquareImage)ViewBindings.findChildViewById(root, id);
                                        if (ivSelfie != null) {
                                            id = R.id.pvRecognitionConfidence;
                                            // The cast to PropertyViewBold requires the layout to
                                            // declare that class at this ID; a plain view here
                                            // would throw ClassCastException.
                                            PropertyViewBold pvRecognitionConfidence = (PropertyViewBold)ViewBindings.findChildViewById(root, id);
                                            if (pvRecognitionConfidence != null) {
                                                id = R.id.title;
                                                IncodeTextView title = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                                if (title != null) {
                                                    id = R.id.tvError;
                                                    IncodeTextView tvError = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                                    if (tvError != null) {
                                                        id = R.id.tvLabelInePhoto;
                                                        IncodeTextView tvLabelInePhoto = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                                        if (tvLabelInePhoto != null) {
                                                            id = R.id.tvLabelMatchingResults;
                                                            IncodeTextView tvLabelMatchingResults = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                                            if (tvLabelMatchingResults != null) {
                                                                id = R.id.tvLabelSelfie;
                                                                IncodeTextView tvLabelSelfie = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                                                if (tvLabelSelfie != null) {
                                                                    id = R.id.tvOverallStatus;
                                                                    IncodeTextView tvOverallStatus = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                                                    if (tvOverallStatus != null) {
                                                                        id = R.id.tvTitleOcrValidation;
                                                                        IncodeTextView tvTitleOcrValidation = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                                                        if (tvTitleOcrValidation != null) {
                                                                            id = R.id.verticalLine1;
                                                                            View verticalLine1 = ViewBindings.findChildViewById(root, id);
                                                                            if (verticalLine1 != null) {
                                                                                id = R.id.verticalLine3;
                                                                                View verticalLine3 = ViewBindings.findChildViewById(root, id);
                                                                                if (verticalLine3 != null) {
                                                                                    // Reached only after all nineteen lookups succeed;
                                                                                    // the root cast happens here, so a missing child is
                                                                                    // reported before a wrong root type.
                                                                                    return new OnboardSdkResultsFragmentGovernmentValidationBinding((NestedScrollView)root, containerData, containerOcrValidation, containerRecognitionConfidence, corner1, corner2, horizontalLine, ivInePhoto, ivOverallStatus, ivSelfie, pvRecognitionConfidence, title, tvError, tvLabelInePhoto, tvLabelMatchingResults, tvLabelSelfie, tvOverallStatus, tvTitleOcrValidation, verticalLine1, verticalLine3);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if both tvError and verticalLine3 are missing, the ladder stops at tvError, so
        // id is R.id.tvError and the message names only that view; verticalLine3 would be reported
        // only once tvError is present again.
        String resourceName = root.getResources().getResourceName(id);
        // All failure paths end here, so inflate never returns null or a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Satisfies ViewBinding with the root NestedScrollView that inflate created.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
