/*
 * Implements the ViewBinding contract for a single root view, with no child views bound or looked
 * up.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkPassportCaptureErrorGraphicsBinding implements ViewBinding {
    private View rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }
}
