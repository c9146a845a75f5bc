/*
 * Binds the CURP generating layout, which holds an icon, a subtitle and a title. inflate looks
 * them up in that order and builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing resource. getRoot and getRootLayout return the
 * same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentGeneratingCurpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvSubtitle;

  @NonNull
  public final IncodeTextView tvTitle;

  private OnboardSdkFragmentGeneratingCurpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull IncodeTextView tvSubtitle,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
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
   * Inflates against the optional parent without attaching, so the returned root still has to be
   * added by the caller.
   */
  @NonNull
  public static OnboardSdkFragmentGeneratingCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_generating_curp, parent, false);
    int id = R.id.ivIcon;
    // id is reassigned before each search, so the throw reports the failed one. For example, a
    // missing tvSubtitle produces a message naming that resource, and tvTitle is never looked up.
    missingId: {
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      IncodeTextView tvSubtitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with a ClassCastException if the layout root is
      // another class.
      return new OnboardSdkFragmentGeneratingCurpBinding((ConstraintLayout) rootView, ivIcon,
          tvSubtitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
