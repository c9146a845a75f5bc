/*
 * Inflates one row of the video selfie checks list and holds its icon, title and bottom connector
 * view. inflate takes the parent so the row gets layout params from it, but leaves the row
 * unattached for the caller to add. It throws, naming the first required child that is missing.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkVideoSelfieChecksItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeImageView ivVsChecksIcon;

  public final IncodeTextView tvVsChecksItemTitle;

  public final View viewConnectorBottom;

  private OnboardSdkVideoSelfieChecksItemBinding(ConstraintLayout rootView,
      IncodeImageView ivVsChecksIcon, IncodeTextView tvVsChecksItemTitle,
      View viewConnectorBottom) {
    this.rootView = rootView;
    this.ivVsChecksIcon = ivVsChecksIcon;
    this.tvVsChecksItemTitle = tvVsChecksItemTitle;
    this.viewConnectorBottom = viewConnectorBottom;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardSdkVideoSelfieChecksItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, inflate returns the row root itself rather than the parent, so the
    // ConstraintLayout cast below applies to the row.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_selfie_checks_item, parent, false);
    int id;
    missingId: {
      id = R.id.ivVsChecksIcon;
      IncodeImageView ivVsChecksIcon = (IncodeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVsChecksIcon == null) {
        break missingId;
      }

      id = R.id.tvVsChecksItemTitle;
      IncodeTextView tvVsChecksItemTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVsChecksItemTitle == null) {
        break missingId;
      }

      id = R.id.viewConnectorBottom;
      // Kept as a plain View with no cast, so a view of any type under this ID is accepted.
      View viewConnectorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectorBottom == null) {
        break missingId;
      }

      return new OnboardSdkVideoSelfieChecksItemBinding((ConstraintLayout) rootView, ivVsChecksIcon,
          tvVsChecksItemTitle, viewConnectorBottom);
    }
    // The message uses the full resource name; if tvVsChecksItemTitle is missing,
    // viewConnectorBottom is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
