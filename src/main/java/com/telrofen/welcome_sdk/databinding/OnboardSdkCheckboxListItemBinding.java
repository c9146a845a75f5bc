/*
 * Satisfies ViewBinding by returning its LinearLayout root field, widened to View, from getRoot;
 * no child views are bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkCheckboxListItemBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
