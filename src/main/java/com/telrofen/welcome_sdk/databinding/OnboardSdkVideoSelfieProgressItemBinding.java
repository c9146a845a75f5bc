/*
 * Inflates one progress item for the video selfie flow and holds its progress bar image and item
 * icon. inflate uses the parent only for layout params and returns the root unattached. If a
 * required child cannot be found, it throws with that child's resource name.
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

public final class OnboardSdkVideoSelfieProgressItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeImageView ivVsProgressBar;

  public final IncodeImageView ivVsProgressItemIcon;

  /**
   * Set to the root itself, so it is the same object as rootView.
   */
  private ConstraintLayout rootContainer;

  private OnboardSdkVideoSelfieProgressItemBinding(ConstraintLayout rootView,
      IncodeImageView ivVsProgressBar, IncodeImageView ivVsProgressItemIcon,
      ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.ivVsProgressBar = ivVsProgressBar;
    this.ivVsProgressItemIcon = ivVsProgressItemIcon;
    this.rootContainer = rootContainer;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardSdkVideoSelfieProgressItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent supplies layout params for the root but does not receive it, because attachToRoot
    // is false.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_selfie_progress_item, parent, false);
    int id;
    missingId: {
      id = R.id.ivVsProgressBar;
      IncodeImageView ivVsProgressBar = (IncodeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVsProgressBar == null) {
        break missingId;
      }

      id = R.id.ivVsProgressItemIcon;
      IncodeImageView ivVsProgressItemIcon = (IncodeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVsProgressItemIcon == null) {
        break missingId;
      }

      // The root container is the root, so it is cast instead of looked up and is never part of
      // the missing-ID check; this cast runs only after both image lookups succeed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // rootContainer fills both the root slot and the root-container slot.
      return new OnboardSdkVideoSelfieProgressItemBinding(rootContainer,
          ivVsProgressBar, ivVsProgressItemIcon, rootContainer);
    }
    // Only the two image lookups can break to here, so the reported name is always one of those
    // two IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
