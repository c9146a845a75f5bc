/*
 * Binds the tutorial-back layout. inflate builds R.layout.onboard_sdk_activity_tutorial_back,
 * looks up six child views by id, and passes them with the root to the private constructor. Only
 * btnContinue, the animation view and tvTitle are public. The logo and both subtitles are private,
 * but their lookups still make them required in the layout. The first id not found ends inflate
 * with a NullPointerException naming it.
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
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityTutorialBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ImageView ivLogoTop;

  /**
   * Custom animation view type. The lookup in inflate casts to it, so the view with this id must
   * be this class or a subclass.
   */
  @NonNull
  public final IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private IncodeTextView tvSubtitle1;

  @NonNull
  private IncodeTextView tvSubtitle2;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * tvSubtitle1, tvSubtitle2 and tvTitle share a type, so only their position in the call decides
   * which field each one lands in.
   */
  private OnboardSdkActivityTutorialBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
      @NonNull IncodeLottieAnimationView lottieAnimationView, @NonNull IncodeTextView tvSubtitle1,
      @NonNull IncodeTextView tvSubtitle2, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityTutorialBackBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent, so the caller attaches it, for example with
    // setContentView(binding.getRoot()).
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_back, null, false);
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      IncodeTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      IncodeTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new OnboardSdkActivityTutorialBackBinding((ConstraintLayout) rootView, btnContinue,
          ivLogoTop, lottieAnimationView, tvSubtitle1, tvSubtitle2, tvTitle);
    }
    // id is the one whose check broke out of the block. For example, a missing tvSubtitle2 leaves
    // id = R.id.tvSubtitle2 after the first four checks pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
