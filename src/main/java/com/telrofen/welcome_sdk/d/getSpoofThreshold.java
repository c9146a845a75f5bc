package com.telrofen.welcome_sdk.d;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;

/**
 * Holds the views of onboard_sdk_activity_tutorial_video_selfie (the video selfie tutorial), under
 * the name TutorialVideoSelfieActivity binds it by.
 */
public final class getSpoofThreshold implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final IncodeLottieAnimationView lottie;

  private getSpoofThreshold(@NonNull ConstraintLayout rootView, @NonNull IncodeButton continueButton,
      @NonNull IncodeLottieAnimationView lottie) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.lottie = lottie;
  }

  @NonNull
  public static getSpoofThreshold inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_video_selfie, null, false);
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.lottie;
      IncodeLottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      return new getSpoofThreshold((ConstraintLayout) rootView, continueButton, lottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
