/*
 * Binds a layout rooted at a FrameLayout; getRoot returns whatever view the rootView field holds,
 * typed as View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivityContainerBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
