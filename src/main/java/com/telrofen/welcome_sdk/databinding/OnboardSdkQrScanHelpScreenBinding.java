/*
 * Binds an already-inflated QR-scan help screen to typed fields without inflating anything itself,
 * so the caller must pass a root view that already holds this layout's children. bind looks up
 * eleven child views by ID in a fixed order and calls the private constructor only when every
 * lookup returns a view. The first ID that is not found stops the search and becomes part of a
 * NullPointerException message, so callers get either a fully populated binding or an exception.
 * Only btnContinue and qrScanHelp are public; the other children stay in private fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkQrScanHelpScreenBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the view passed to bind, not one of the children found
     * beneath it.
     */
    private final View rootView;
    /**
     * Found under R.id.btnHelpQrScanContinue rather than an ID matching the field name, so the
     * layout must keep that ID on the button.
     */
    public final IncodeButton btnContinue;
    /**
     * The four issue images and the text views below are set only in the constructor and have no
     * accessor in this class.
     */
    private ImageView ivIssue1;
    private ImageView ivIssue2;
    private ImageView ivIssue3;
    private ImageView ivIssue4;
    /**
     * Looked up with findChildViewById, which searches below rootView and does not match rootView
     * itself, so this frame must sit inside the passed root.
     */
    public final FrameLayout qrScanHelp;
    private IncodeTextView tvCommonIssues;
    private IncodeTextView tvIssue1;
    private IncodeTextView tvIssue2;
    private IncodeTextView tvIssue3;
    private IncodeTextView tvIssue4;

    /**
     * Private so instances come only from bind, which passes a non-null view for every argument.
     */
    private OnboardSdkQrScanHelpScreenBinding(
            View rootView,
            IncodeButton btnContinue,
            ImageView ivIssue1,
            ImageView ivIssue2,
            ImageView ivIssue3,
            ImageView ivIssue4,
            FrameLayout qrScanHelp,
            IncodeTextView tvCommonIssues,
            IncodeTextView tvIssue1,
            IncodeTextView tvIssue2,
            IncodeTextView tvIssue3,
            IncodeTextView tvIssue4
    ) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivIssue1 = ivIssue1;
        this.ivIssue2 = ivIssue2;
        this.ivIssue3 = ivIssue3;
        this.ivIssue4 = ivIssue4;
        this.qrScanHelp = qrScanHelp;
        this.tvCommonIssues = tvCommonIssues;
        this.tvIssue1 = tvIssue1;
        this.tvIssue2 = tvIssue2;
        this.tvIssue3 = tvIssue3;
        this.tvIssue4 = tvIssue4;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ViewGroup containing the layout; for any other view, findChildViewById
     * returns null on the first lookup and bind throws naming btnHelpQrScanContinue.
     */
    public static OnboardSdkQrScanHelpScreenBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when the ladder falls through, it still
        // holds the ID of the view that was missing.
        int id = R.id.btnHelpQrScanContinue;
        IncodeButton btnContinue = (IncodeButton)ViewBindings.findChildViewById(rootView, id);
        if (btnContinue != null) {
            id = R.id.ivIssue1;
            ImageView ivIssue1 = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivIssue1 != null) {
                id = R.id.ivIssue2;
                ImageView ivIssue2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (ivIssue2 != null) {
                    id = R.id.ivIssue3;
                    ImageView ivIssue3 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivIssue3 != null) {
                        id = R.id.ivIssue4;
                        ImageView ivIssue4 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (ivIssue4 != null) {
                            id = R.id.qrScanHelp;
                            FrameLayout qrScanHelp = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                            if (qrScanHelp != null) {
                                id = R.id.tvCommonIssues;
                                IncodeTextView tvCommonIssues = (IncodeTextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvCommonIssues != null) {
                                    id = R.id.tvIssue1;
                                    IncodeTextView tvIssue1 = (IncodeTextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvIssue1 != null) {
                                        id = R.id.tvIssue2;
                                        IncodeTextView tvIssue2 = (IncodeTextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tvIssue2 != null) {
                                            id = R.id.tvIssue3;
                                            IncodeTextView tvIssue3 = (IncodeTextView)ViewBindings.findChildViewById(rootView, id);
                                            if (tvIssue3 != null) {
                                                id = R.id.tvIssue4;
                                                IncodeTextView tvIssue4 = (IncodeTextView)ViewBindings.findChildViewById(rootView, id);
                                                if (tvIssue4 != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null views.
                                                    return new OnboardSdkQrScanHelpScreenBinding(
                                                            rootView,
                                                            btnContinue,
                                                            ivIssue1,
                                                            ivIssue2,
                                                            ivIssue3,
                                                            ivIssue4,
                                                            qrScanHelp,
                                                            tvCommonIssues,
                                                            tvIssue1,
                                                            tvIssue2,
                                                            tvIssue3,
                                                            tvIssue4
                                                    );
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

        // Example: if ivIssue3 is missing, the check after its lookup fails with id equal to
        // R.id.ivIssue3, so later views such as tvIssue4 are never searched and only the first
        // missing ID is reported.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly bound screen.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
