/*
 * Binds a screen of three images and a title to typed fields. inflateGovernmentValidation inflates
 * the layout detached and finds ivGovtIncode, ivIcon, ivLogoTop and tvTitle by id in that order.
 * It either returns a binding holding all four or throws a NullPointerException naming the first
 * one missing.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityGovernmentValidationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGovtIncode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * Called only from inflateGovernmentValidation after all four views were found, so no field of a
   * built binding is null.
   */
  private OnboardSdkActivityGovernmentValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGovtIncode, @NonNull ImageView ivIcon, @NonNull ImageView ivLogoTop,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivGovtIncode = ivGovtIncode;
    this.ivIcon = ivIcon;
    this.ivLogoTop = ivLogoTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityGovernmentValidationBinding inflateGovernmentValidation(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is attached to nothing and the caller must install
    // getRoot() itself.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_government_validation, null, false);
    int id;
    missingId: {
      id = R.id.ivGovtIncode;
      ImageView ivGovtIncode = ViewBindings.findChildViewById(root, id);
      if (ivGovtIncode == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(root, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root tag is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OnboardSdkActivityGovernmentValidationBinding((ConstraintLayout) root, ivGovtIncode,
          ivIcon, ivLogoTop, tvTitle);
    }
    // id still holds the value of the failed lookup, so the message names it. For example, if only
    // the view with R.id.ivIcon is absent, the first two lookups pass, the break happens at the
    // second check, and the message ends in id/ivIcon.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
