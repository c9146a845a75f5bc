/*
 * Exposes a FrameLayout field as the binding's root view through ViewBinding.getRoot, with no
 * inflate method or child views.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityFullscreenCameraBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
