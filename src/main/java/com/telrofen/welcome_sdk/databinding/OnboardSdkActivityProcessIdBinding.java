/*
 * Exposes a single ConstraintLayout as the ViewBinding root for a screen; no child views are
 * bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityProcessIdBinding implements ViewBinding {
    private ConstraintLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
