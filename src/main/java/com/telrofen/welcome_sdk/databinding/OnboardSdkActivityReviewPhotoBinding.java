/*
 * Holds typed references to the review-photo layout. inflateReviewPhoto inflates the layout
 * detached, finds eight child views by ID in a fixed order, and passes them with the
 * ConstraintLayout root to a private constructor. A missing ID stops the lookups and surfaces as a
 * NullPointerException naming that ID, so a returned binding always has every view set. Both root
 * accessors return the same object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityReviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnScanAgain;

  @NonNull
  private Guideline buttonsGuideline;

  @NonNull
  private Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  private IncodeTextView title;

  @NonNull
  public final IncodeTextView tvHint1;

  @NonNull
  public final IncodeTextView tvHint2;

  /**
   * Reachable only from inflateReviewPhoto, after each argument has passed its null check.
   */
  private OnboardSdkActivityReviewPhotoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnScanAgain,
      @NonNull Guideline buttonsGuideline, @NonNull Guideline guideline2,
      @NonNull ImageView imageView, @NonNull IncodeTextView title, @NonNull IncodeTextView tvHint1,
      @NonNull IncodeTextView tvHint2) {
    this.rootLayout = rootLayout;
    this.btnContinue = btnContinue;
    this.btnScanAgain = btnScanAgain;
    this.buttonsGuideline = buttonsGuideline;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.title = title;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityReviewPhotoBinding inflateReviewPhoto(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params until a caller
    // adds it somewhere.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_review_photo, null, false);
    int id;
    // Any lookup that returns null breaks out here, leaving id set to that view's ID for the error
    // message.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnScanAgain;
      IncodeButton btnScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAgain == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so removing either guideline from the layout
      // also makes inflation fail.
      id = R.id.buttonsGuideline;
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      IncodeTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      IncodeTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root element is a ConstraintLayout.
      return new OnboardSdkActivityReviewPhotoBinding((ConstraintLayout) rootView, btnContinue,
          btnScanAgain, buttonsGuideline, guideline2, imageView, title, tvHint1, tvHint2);
    }
    // For example, if tvHint2 is absent, id equals R.id.tvHint2 and the message ends with its
    // resource entry name, id/tvHint2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root as a plain View, as ViewBinding requires; getRootLayout gives the same root
    // typed.
    return rootLayout;
  }
}
