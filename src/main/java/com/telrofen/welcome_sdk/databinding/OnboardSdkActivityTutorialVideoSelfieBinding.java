package com.telrofen.welcome_sdk.databinding;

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
 * Holds the views of onboard_sdk_activity_tutorial_video_selfie (the video selfie tutorial).
 */
public final class OnboardSdkActivityTutorialVideoSelfieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final IncodeLottieAnimationView lottie;

  private OnboardSdkActivityTutorialVideoSelfieBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton continueButton,
      @NonNull IncodeLottieAnimationView lottie) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.lottie = lottie;
  }

  @NonNull
  public static OnboardSdkActivityTutorialVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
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

      return new OnboardSdkActivityTutorialVideoSelfieBinding((ConstraintLayout) rootView, continueButton, lottie);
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
