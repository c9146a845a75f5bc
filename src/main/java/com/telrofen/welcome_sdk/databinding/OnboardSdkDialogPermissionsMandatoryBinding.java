/*
 * Satisfies ViewBinding by returning its ConstraintLayout root field, widened to View, from
 * getRoot; no child views are bound here.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkDialogPermissionsMandatoryBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootLayout;

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
