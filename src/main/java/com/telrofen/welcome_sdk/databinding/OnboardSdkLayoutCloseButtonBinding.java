/*
 * Implements ViewBinding, with getRoot handing back the FrameLayout stored in rootView and no
 * other members.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkLayoutCloseButtonBinding implements ViewBinding {
    private FrameLayout rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }
}
