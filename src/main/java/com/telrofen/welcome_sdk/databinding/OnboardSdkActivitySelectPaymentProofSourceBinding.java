/*
 * Satisfies ViewBinding by returning the private rootLayout field from getRoot; no other fields or
 * methods are declared.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkActivitySelectPaymentProofSourceBinding implements ViewBinding {
  private ConstraintLayout rootLayout;

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
