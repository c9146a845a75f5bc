/*
 * Implements ViewBinding by returning its rootView field, typed ConstraintLayout, from getRoot;
 * the class has nothing else.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkFragmentTutorialFront3Binding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }
}
