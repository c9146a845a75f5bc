/*
 * Exposes an IncodeTextView root through the ViewBinding interface. getRoot returns whatever the
 * private rootView field holds.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkSpinnerViewBinding implements ViewBinding {
  private IncodeTextView rootView;

  @Override
  public View getRoot() {
    return rootView;
  }

}
