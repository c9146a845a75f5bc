/*
 * Exposes a ConstraintLayout root through the ViewBinding interface. getRoot returns whatever the
 * private rootView field holds.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkSpeechToTextInstructionsBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public View getRoot() {
    return rootView;
  }

}
