/*
 * Satisfies ViewBinding by returning its one stored root view from getRoot; no child views are
 * bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkCameraFeedbackAndPhotoPreviewBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
