/*
 * Inflates the delayed onboarding intro layout, rooted at a ConstraintLayout, and collects six
 * required child views. The factory checks them in order: close button, continue button, icon,
 * guideline, title and description. It stops at the first missing one with a NullPointerException
 * that names its resource. Only continueButton is public; the other views are held privately, so
 * outside code can reach the continue button but none of the rest through this binding.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

public final class OnboardSdkActivityDelayedOnboardingIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private ImageView closeButton;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  private ImageView noInternetIcon;

  /**
   * A Guideline draws nothing but still counts as required, so removing it from the layout makes
   * inflation throw.
   */
  @NonNull
  private Guideline guideline;

  @NonNull
  private TextView noInternetTitle;

  @NonNull
  private TextView noInternetDescription;

  private OnboardSdkActivityDelayedOnboardingIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull IncodeButton continueButton,
      @NonNull ImageView noInternetIcon, @NonNull Guideline guideline,
      @NonNull TextView noInternetTitle, @NonNull TextView noInternetDescription) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.noInternetIcon = noInternetIcon;
    this.guideline = guideline;
    this.noInternetTitle = noInternetTitle;
    this.noInternetDescription = noInternetDescription;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityDelayedOnboardingIntroBinding inflateDelayedOnboardingIntroBinding(
      LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.onboard_sdk_activity_delayed_onboarding_intro, null, false);
    int id;
    missingId: {
      // Field names differ from the resource ids: btnClose fills closeButton, btnContinue fills
      // continueButton, ivNoInternet fills noInternetIcon, and the two tv ids fill the title and
      // description fields.
      id = R.id.btnClose;
      ImageView closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(root, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ivNoInternet;
      ImageView noInternetIcon = ViewBindings.findChildViewById(root, id);
      if (noInternetIcon == null) {
        break missingId;
      }

      id = R.id.onboard_sdk_guideline;
      Guideline guideline = ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView noInternetTitle = ViewBindings.findChildViewById(root, id);
      if (noInternetTitle == null) {
        break missingId;
      }

      id = R.id.tvNoInternetDescription;
      TextView noInternetDescription = ViewBindings.findChildViewById(root, id);
      if (noInternetDescription == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the two ImageViews and the two
      // TextViews share types, so swapping either pair would still compile but bind the wrong
      // views.
      return new OnboardSdkActivityDelayedOnboardingIntroBinding((ConstraintLayout) root,
          closeButton, continueButton, noInternetIcon, guideline, noInternetTitle,
          noInternetDescription);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
