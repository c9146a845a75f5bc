/*
 * Exposes a LinearLayout root through the ViewBinding interface. getRoot returns the private
 * rootView field.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkSpinnerDropDownViewBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public View getRoot() {
    return rootView;
  }

}
