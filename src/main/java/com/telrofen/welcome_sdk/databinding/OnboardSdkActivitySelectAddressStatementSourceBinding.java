/*
 * Wraps the layout for choosing an address statement source. A static method inflates the layout
 * without a parent, resolves six child views by ID, and builds the binding through a private
 * constructor. The lookups stop at the first ID with no view and throw a NullPointerException
 * carrying that ID's resource name, so no half-filled binding is returned. getRoot and
 * getRootLayout return the same ConstraintLayout.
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
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivitySelectAddressStatementSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ImageView ivImage;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private IncodeTextView tvBottom;

  @NonNull
  private IncodeTextView tvSubtitle1;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Private, so the null checks in inflateSelectAddressStatementSource are the only path that
   * supplies these views.
   */
  private OnboardSdkActivitySelectAddressStatementSourceBinding(
      @NonNull ConstraintLayout rootLayout, @NonNull IncodeButton btnContinue,
      @NonNull ImageView ivImage, @NonNull ImageView ivLogoTop, @NonNull IncodeTextView tvBottom,
      @NonNull IncodeTextView tvSubtitle1, @NonNull IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnContinue = btnContinue;
    this.ivImage = ivImage;
    this.ivLogoTop = ivLogoTop;
    this.tvBottom = tvBottom;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivitySelectAddressStatementSourceBinding inflateSelectAddressStatementSource(
      @NonNull LayoutInflater inflater) {
    // The inflated tree is left detached, and the caller adds getRoot to a parent.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_select_address_statement_source, null, false);
    int id;
    // The lookup order decides which ID is reported when several views are missing, because only
    // the first null one reaches the message.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      IncodeTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      IncodeTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element of this layout must be a ConstraintLayout, or the cast throws.
      return new OnboardSdkActivitySelectAddressStatementSourceBinding((ConstraintLayout) rootView,
          btnContinue, ivImage, ivLogoTop, tvBottom, tvSubtitle1, tvTitle);
    }
    // Turns the integer ID into its resource name, so a missing tvTitle gives a message ending in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Same object as getRootLayout, typed as View.
    return rootLayout;
  }
}
