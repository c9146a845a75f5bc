/*
 * Implements ViewBinding over a FrameLayout root, which getRoot returns; the class holds no child
 * view fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityTransitionBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
