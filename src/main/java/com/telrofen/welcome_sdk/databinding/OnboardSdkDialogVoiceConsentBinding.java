/*
 * Binds the voice consent dialog layout to typed view references. inflate loads the layout and
 * looks up each required child by id in a fixed order, then passes the views to the private
 * constructor, so an instance exists only when every child was found. If any lookup returns null,
 * the method stops and throws a NullPointerException naming that resource. Callers use the public
 * buttons and description directly, and getRoot and getRootLayout both return the same
 * ConstraintLayout for display.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkDialogVoiceConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnDone;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private Guideline guideline;

  @NonNull
  public final IncodeTextView tvVoiceConsentDialogDescription;

  @NonNull
  private IncodeTextView tvVoiceConsentDialogTitle;

  private OnboardSdkDialogVoiceConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnDone, @NonNull IncodeButton btnTryAgain,
      @NonNull Guideline guideline, @NonNull IncodeTextView tvVoiceConsentDialogDescription,
      @NonNull IncodeTextView tvVoiceConsentDialogTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnTryAgain = btnTryAgain;
    this.guideline = guideline;
    this.tvVoiceConsentDialogDescription = tvVoiceConsentDialogDescription;
    this.tvVoiceConsentDialogTitle = tvVoiceConsentDialogTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root comes back detached and has no
   * parent-derived layout parameters until the caller adds it somewhere, such as dialog content.
   */
  @NonNull
  public static OnboardSdkDialogVoiceConsentBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_dialog_voice_consent, null, false);
    int id = R.id.btnDone;
    // id always holds the id of the lookup in progress, so a break reaches the throw with the one
    // that failed. For example, if btnDone and btnTryAgain resolve but onboard_sdk_guideline3 does
    // not, the message names the guideline resource and the two text views are never searched.
    missingId: {
      IncodeButton btnDone = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.onboard_sdk_guideline3;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentDialogDescription;
      IncodeTextView tvVoiceConsentDialogDescription = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceConsentDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentDialogTitle;
      IncodeTextView tvVoiceConsentDialogTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceConsentDialogTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root class fails here
      // with a ClassCastException rather than the missing-view message.
      return new OnboardSdkDialogVoiceConsentBinding((ConstraintLayout) rootView, btnDone, btnTryAgain,
          guideline, tvVoiceConsentDialogDescription, tvVoiceConsentDialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
