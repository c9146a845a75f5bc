/*
 * Inflates the facial-recognition results layout and gathers its required child views into one
 * binding. inflate builds the view tree without attaching it to parent, then looks up sixteen
 * children by ID in a fixed order. The binding is built only if each lookup succeeds; otherwise
 * the first missing ID is reported in a NullPointerException. The root is cast to NestedScrollView
 * and returned by both getRoot and getScrollView. Callers use the public views, such as the ID
 * photo, selfie, overall status and matching-result texts, while the remaining views are held
 * privately.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkResultsFragmentFacialRecognitionBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView because inflate casts the inflated root to it; a layout whose root
     * is another class fails that cast with a ClassCastException.
     */
    private final NestedScrollView rootView;
    /**
     * The private views below have no accessor here, yet inflate still looks each one up, so
     * removing any of them from the layout makes inflate throw.
     */
    private LinearLayout containerFacialRecognitionResults;
    private View corner1;
    private View corner2;
    private View horizontalLine;
    /**
     * ivIdPhoto and ivSelfie share the custom square image class; inflate casts the found views to
     * it, so a layout declaring another class at either ID fails with ClassCastException rather
     * than the missing-view exception.
     */
    public final RoundedCornersFixedWidthSquareImage ivIdPhoto;
    public final ImageView ivOverallStatus;
    public final RoundedCornersFixedWidthSquareImage ivSelfie;
    public final PropertyViewBold pvUserAlreadyInDatabase;
    private IncodeTextView title;
    private IncodeTextView tvLabelIdPhoto;
    public final IncodeTextView tvLabelMatchingResults;
    private IncodeTextView tvLabelSelfie;
    public final IncodeTextView tvOverallStatus;
    public final IncodeTextView txtCardUnknown;
    private View verticalLine1;
    private View verticalLine2;

    /**
     * Private so that instances come only from inflate, after every view has been found.
     */
    private OnboardSdkResultsFragmentFacialRecognitionBinding(
            NestedScrollView rootView,
            LinearLayout containerFacialRecognitionResults,
            View corner1,
            View corner2,
            View horizontalLine,
            RoundedCornersFixedWidthSquareImage ivIdPhoto,
            ImageView ivOverallStatus,
            RoundedCornersFixedWidthSquareImage ivSelfie,
            PropertyViewBold pvUserAlreadyInDatabase,
            IncodeTextView title,
            IncodeTextView tvLabelIdPhoto,
            IncodeTextView tvLabelMatchingResults,
            IncodeTextView tvLabelSelfie,
            IncodeTextView tvOverallStatus,
            IncodeTextView txtCardUnknown,
            View verticalLine1,
            View verticalLine2
    ) {
        this.rootView = rootView;
        this.containerFacialRecognitionResults = containerFacialRecognitionResults;
        this.corner1 = corner1;
        this.corner2 = corner2;
        this.horizontalLine = horizontalLine;
        this.ivIdPhoto = ivIdPhoto;
        this.ivOverallStatus = ivOverallStatus;
        this.ivSelfie = ivSelfie;
        this.pvUserAlreadyInDatabase = pvUserAlreadyInDatabase;
        this.title = title;
        this.tvLabelIdPhoto = tvLabelIdPhoto;
        this.tvLabelMatchingResults = tvLabelMatchingResults;
        this.tvLabelSelfie = tvLabelSelfie;
        this.tvOverallStatus = tvOverallStatus;
        this.txtCardUnknown = txtCardUnknown;
        this.verticalLine1 = verticalLine1;
        this.verticalLine2 = verticalLine2;
    }

    /**
     * Returns the same object as getRoot, typed as NestedScrollView so callers can use scrolling
     * methods without casting.
     */
    public final NestedScrollView getScrollView() {
        return this.rootView;
    }

    /**
     * parent may be null; it is passed to LayoutInflater with attachToRoot set to false, so it can
     * only shape the root's layout params, and the caller must add the returned root to a
     * container itself.
     */
    public static OnboardSdkResultsFragmentFacialRecognitionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // the NestedScrollView cast at the end depends on.
        View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_facial_recognition, parent, false);
        // id is updated before every lookup so that, when any check fails, the error path below
        // can still name the ID that was not found.
        int id = R.id.containerFacialRecognitionResults;
        LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(root, id);
        if (container != null) {
            id = R.id.corner1;
            View corner1 = ViewBindings.findChildViewById(root, id);
            if (corner1 != null) {
                id = R.id.corner2;
                View corner2 = ViewBindings.findChildViewById(root, id);
                if (corner2 != null) {
                    id = R.id.horizontalLine;
                    View horizontalLine = ViewBindings.findChildViewById(root, id);
                    if (horizontalLine != null) {
                        id = R.id.ivIdPhoto;
                        RoundedCornersFixedWidthSquareImage ivIdPhoto = (RoundedCornersFixedWidthSquareImage)ViewBindings.findChildViewById(root, id);
                        if (ivIdPhoto != null) {
                            id = R.id.ivOverallStatus;
                            ImageView ivOverallStatus = (ImageView)ViewBindings.findChildViewById(root, id);
                            if (ivOverallStatus != null) {
                                id = R.id.ivSelfie;
                                RoundedCornersFixedWidthSquareImage ivSelfie = (RoundedCornersFixedWidthSquareImage)ViewBindings.findChildViewById(root, id);
                                if (ivSelfie != null) {
                                    id = R.id.pvUserAlreadyInDatabase;
                                    PropertyViewBold pvUserAlreadyInDatabase = (PropertyViewBold)ViewBindings.findChildViewById(root, id);
                                    if (pvUserAlreadyInDatabase != null) {
                                        id = R.id.title;
                                        IncodeTextView title = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                        if (title != null) {
                                            id = R.id.tvLabelIdPhoto;
                                            IncodeTextView tvLabelIdPhoto = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                            if (tvLabelIdPhoto != null) {
                                                id = R.id.tvLabelMatchingResults;
                                                IncodeTextView tvLabelMatchingResults = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                                if (tvLabelMatchingResults != null) {
                                                    id = R.id.tvLabelSelfie;
                                                    IncodeTextView tvLabelSelfie = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                                    if (tvLabelSelfie != null) {
                                                        id = R.id.tvOverallStatus;
                                                        IncodeTextView tvOverallStatus = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                                        if (tvOverallStatus != null) {
                                                            id = R.id.txtCardUnknown;
                                                            IncodeTextView txtCardUnknown = (IncodeTextView)ViewBindings.findChildViewById(root, id);
                                                            if (txtCardUnknown != null) {
                                                                id = R.id.verticalLine1;
                                                                View verticalLine1 = ViewBindings.findChildViewById(root, id);
                                                                if (verticalLine1 != null) {
                                                                    id = R.id.verticalLine2;
                                                                    View verticalLine2 = ViewBindings.findChildViewById(root, id);
                                                                    if (verticalLine2 != null) {
                                                                        // The root is cast only here, after all sixteen
                                                                        // children are found, so a missing child is reported
                                                                        // before a wrong root type could surface.
                                                                        return new OnboardSdkResultsFragmentFacialRecognitionBinding((NestedScrollView)root, container, corner1, corner2, horizontalLine, ivIdPhoto, ivOverallStatus, ivSelfie, pvUserAlreadyInDatabase, title, tvLabelIdPhoto, tvLabelMatchingResults, tvLabelSelfie, tvOverallStatus, txtCardUnknown, verticalLine1, verticalLine2);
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

        // Example: if txtCardUnknown is absent, the ladder falls through with id equal to
        // R.id.txtCardUnknown and never checks verticalLine1 or verticalLine2; getResourceName
        // turns that ID into a package:type/name string for the message.
        String resourceName = root.getResources().getResourceName(id);
        // Every failed lookup ends here, so inflate never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Required by ViewBinding; returns the same NestedScrollView instance as getScrollView.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
