/*
 * Inflates the AES signing screen layout and gathers its twenty required child views into one
 * binding, one of them an included sub-layout wrapped in its own binding. inflate looks up each ID
 * in a fixed order and goes one nesting level deeper after each success. The first absent view
 * therefore stops the chain, and the method falls through to a NullPointerException that names
 * that view. Callers read the buttons, checkboxes, state layouts, document list and most text
 * views through public final fields. The root ConstraintLayout is reached through getRoot or
 * getRootLayout, which return the same object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Every field is assigned once, in the private constructor. The private fields (divider, imgFail,
 * imgSuccess, progressBar, txtAesFail and txtAesSuccess) have no accessor here, yet inflate still
 * requires each of those views to be present.
 */
public final class OnboardSdkActivityAesBinding implements ViewBinding {
    /**
     * The root view of the activity layout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The root view of the activity layout.
     */
    public final ConstraintLayout getRootLayout() {
        // This is the same object that getRoot returns, typed as ConstraintLayout so callers can
        // use the layout API without a cast.
        return this.rootLayout;
    }

    /**
     * The continue button.
     */
    public final Button btnContinue;

    /**
     * The continue-and-finish button.
     */
    public final Button btnContinueAndFinish;

    /**
     * The checkbox for generating a certificate for the signature.
     */
    public final CheckBox checkBoxSignGenerateCert;

    /**
     * The checkbox for the legal binding of the signature.
     */
    public final CheckBox checkBoxSignLegalBinding;

    /**
     * The checkbox for accepting the terms and conditions.
     */
    public final CheckBox checkBoxTermsAndConditions;

    /**
     * The field is private, but inflate still fails on a layout without R.id.divider.
     */
    private IncodeDividerView divider;

    /**
     * The failure layout.
     */
    public final ConstraintLayout failLayout;

    private ImageView imgFail;

    private ImageView imgSuccess;

    /**
     * The loading layout.
     */
    public final LinearLayout loadingLayout;

    private ProgressBar progressBar;

    /**
     * The list of documents.
     */
    public final RecyclerView rvDocuments;

    /**
     * The scroll view holding the signature widgets.
     */
    public final ScrollView signatureLayout;

    /**
     * The success layout.
     */
    public final ConstraintLayout successLayout;

    /**
     * The title of the documents list.
     */
    public final IncodeTextView txtAesConfirmDocumentsListTitle;

    /**
     * The confirmation title.
     */
    public final IncodeTextView txtAesConfirmTitle;

    /**
     * The failure text.
     */
    private IncodeTextView txtAesFail;

    /**
     * The success text.
     */
    private IncodeTextView txtAesSuccess;

    /**
     * The signing text.
     */
    public final IncodeTextView txtSigning;

    /**
     * The binding of the included upload layout.
     */
    public final OnboardSdkAesUploadLayoutBinding uploadLayout;

    /**
     * Only inflate calls this constructor, and only after every lookup has returned a view, so no
     * argument is null when it runs. The arguments follow the same order as the lookups.
     */
    private OnboardSdkActivityAesBinding(
            ConstraintLayout rootView,
            Button btnContinue,
            Button btnContinueAndFinish,
            CheckBox checkBoxSignGenerateCert,
            CheckBox checkBoxSignLegalBinding,
            CheckBox checkBoxTermsAndConditions,
            IncodeDividerView divider,
            ConstraintLayout failLayout,
            ImageView imgFail,
            ImageView imgSuccess,
            LinearLayout loadingLayout,
            ProgressBar progressBar,
            RecyclerView rvDocuments,
            ScrollView signatureLayout,
            ConstraintLayout successLayout,
            IncodeTextView txtAesConfirmDocumentsListTitle,
            IncodeTextView txtAesConfirmTitle,
            IncodeTextView txtAesFail,
            IncodeTextView txtAesSuccess,
            IncodeTextView txtSigning,
            OnboardSdkAesUploadLayoutBinding uploadLayout
    ) {
        this.rootLayout = rootView;
        this.btnContinue = btnContinue;
        this.btnContinueAndFinish = btnContinueAndFinish;
        this.checkBoxSignGenerateCert = checkBoxSignGenerateCert;
        this.checkBoxSignLegalBinding = checkBoxSignLegalBinding;
        this.checkBoxTermsAndConditions = checkBoxTermsAndConditions;
        this.divider = divider;
        this.failLayout = failLayout;
        this.imgFail = imgFail;
        this.imgSuccess = imgSuccess;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.rvDocuments = rvDocuments;
        this.signatureLayout = signatureLayout;
        this.successLayout = successLayout;
        this.txtAesConfirmDocumentsListTitle = txtAesConfirmDocumentsListTitle;
        this.txtAesConfirmTitle = txtAesConfirmTitle;
        this.txtAesFail = txtAesFail;
        this.txtAesSuccess = txtAesSuccess;
        this.txtSigning = txtSigning;
        this.uploadLayout = uploadLayout;
    }

    /**
     * Builds the binding through a chain of nested null checks rather than early returns. Any
     * failed check skips every remaining lookup and drops straight to the throw at the end of the
     * method.
     */
    public static OnboardSdkActivityAesBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached tree. With no parent, the root's
        // layout parameters from XML are not applied during inflation.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_aes, null, false);
        // id is reassigned before each lookup and read only on the failure path, so it always
        // names the lookup that returned null.
        int id = R.id.btnContinue;

        // findChildViewById searches the root's descendants and returns null if none has the ID. A
        // view that has the ID but is of another class makes the cast throw ClassCastException
        // instead.
        Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);

        if (btnContinue != null) {
            id = R.id.btnContinueAndFinish;

            Button btnContinueAndFinish = (Button) ViewBindings.findChildViewById(rootView, id);

            if (btnContinueAndFinish != null) {
                id = R.id.checkBoxSignGenerateCert;

                CheckBox checkBoxSignGenerateCert = (CheckBox) ViewBindings.findChildViewById(rootView, id);

                if (checkBoxSignGenerateCert != null) {
                    id = R.id.checkBoxSignLegalBinding;

                    CheckBox checkBoxSignLegalBinding = (CheckBox) ViewBindings.findChildViewById(rootView, id);

                    if (checkBoxSignLegalBinding != null) {
                        id = R.id.checkBoxTermsAndConditions;

                        CheckBox checkBoxTermsAndConditions = (CheckBox) ViewBindings.findChildViewById(rootView, id);

                        if (checkBoxTermsAndConditions != null) {
                            id = R.id.divider;

                            // The cast requires the view with this ID to be an IncodeDividerView
                            // or a subclass of it.
                            IncodeDividerView divider = (IncodeDividerView) ViewBindings.findChildViewById(rootView, id);

                            if (divider != null) {
                                // Several layout IDs use snake_case (fail_layout, loading_layout,
                                // signature_layout, success_layout and upload_layout), while the
                                // fields use camelCase. A missing-view message therefore shows the
                                // snake_case entry, for example ":id/fail_layout".
                                id = R.id.fail_layout;

                                ConstraintLayout failLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

                                if (failLayout != null) {
                                    id = R.id.imgFail;

                                    ImageView imgFail = (ImageView) ViewBindings.findChildViewById(rootView, id);

                                    if (imgFail != null) {
                                        id = R.id.imgSuccess;

                                        ImageView imgSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);

                                        if (imgSuccess != null) {
                                            id = R.id.loading_layout;

                                            // The loading, success and fail layouts and the
                                            // signature scroll view are each required on their
                                            // own. inflate never looks at which of them is
                                            // visible.
                                            LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                                            if (loadingLayout != null) {
                                                id = R.id.progressBar;

                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

                                                if (progressBar != null) {
                                                    id = R.id.rvDocuments;

                                                    RecyclerView rvDocuments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

                                                    if (rvDocuments != null) {
                                                        id = R.id.signature_layout;

                                                        // The field type is ScrollView, so a view with this
                                                        // ID of any other container class fails the cast
                                                        // even though the lookup found it.
                                                        ScrollView signatureLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);

                                                        if (signatureLayout != null) {
                                                            id = R.id.success_layout;

                                                            ConstraintLayout successLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

                                                            if (successLayout != null) {
                                                                id = R.id.txtAesConfirmDocumentsListTitle;

                                                                IncodeTextView txtAesConfirmDocumentsListTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);

                                                                if (txtAesConfirmDocumentsListTitle != null) {
                                                                    id = R.id.txtAesConfirmTitle;

                                                                    IncodeTextView txtAesConfirmTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);

                                                                    if (txtAesConfirmTitle != null) {
                                                                        id = R.id.txtAesFail;

                                                                        IncodeTextView txtAesFail = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);

                                                                        if (txtAesFail != null) {
                                                                            id = R.id.txtAesSuccess;

                                                                            IncodeTextView txtAesSuccess = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);

                                                                            if (txtAesSuccess != null) {
                                                                                id = R.id.txtSigning;

                                                                                // txtSigning is the last direct view. Once it is
                                                                                // found, only the included layout remains to check.
                                                                                IncodeTextView txtSigning = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);

                                                                                if (txtSigning != null) {
                                                                                    id = R.id.upload_layout;

                                                                                    // This lookup has no cast, because only the root of
                                                                                    // the included layout is needed. That root is handed
                                                                                    // to OnboardSdkAesUploadLayoutBinding.bind, which
                                                                                    // produces the nested binding stored in
                                                                                    // uploadLayout.
                                                                                    View uploadLayout = ViewBindings.findChildViewById(rootView, id);

                                                                                    if (uploadLayout != null) {
                                                                                        // bind runs only after all nineteen direct views
                                                                                        // have been found. Anything it throws propagates out
                                                                                        // of inflate unchanged, since nothing here catches
                                                                                        // it.
                                                                                        OnboardSdkAesUploadLayoutBinding uploadLayoutBinding = OnboardSdkAesUploadLayoutBinding.bind(uploadLayout);
                                                                                        // The root is cast to ConstraintLayout only here, so
                                                                                        // a layout with another root type passes every
                                                                                        // lookup and then throws ClassCastException.
                                                                                        return new OnboardSdkActivityAesBinding(
                                                                                                (ConstraintLayout) rootView,
                                                                                                btnContinue,
                                                                                                btnContinueAndFinish,
                                                                                                checkBoxSignGenerateCert,
                                                                                                checkBoxSignLegalBinding,
                                                                                                checkBoxTermsAndConditions,
                                                                                                divider,
                                                                                                failLayout,
                                                                                                imgFail,
                                                                                                imgSuccess,
                                                                                                loadingLayout,
                                                                                                progressBar,
                                                                                                rvDocuments,
                                                                                                signatureLayout,
                                                                                                successLayout,
                                                                                                txtAesConfirmDocumentsListTitle,
                                                                                                txtAesConfirmTitle,
                                                                                                txtAesFail,
                                                                                                txtAesSuccess,
                                                                                                txtSigning,
                                                                                                uploadLayoutBinding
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any check fails, and only the first failure in lookup order is
        // reported. For example, a layout lacking both imgFail and txtSigning yields a message
        // ending with ":id/imgFail", because imgFail is checked first.
        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The root view of the activity layout.
     */
    @Override
    public final View getRoot() {
        // This is the same ConstraintLayout that getRootLayout returns, typed as View to satisfy
        // the ViewBinding interface.
        return this.rootLayout;
    }
}
