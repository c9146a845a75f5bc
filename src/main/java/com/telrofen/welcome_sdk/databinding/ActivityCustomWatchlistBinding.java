/*
 * Inflates the onboard_sdk_activity_custom_watchlist layout and exposes its root ConstraintLayout
 * together with an icon image view and a title text view. inflate is the only way to build it, and
 * it throws when either child id is not found.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class ActivityCustomWatchlistBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public final IncodeTextView tvTitle;

  private ActivityCustomWatchlistBinding(ConstraintLayout rootView,
      ImageView ivIcon, IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivityCustomWatchlistBinding inflate(LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.onboard_sdk_activity_custom_watchlist, null, false);
      int id;
      // Lookups run in a fixed order, so if both views are missing the error names ivIcon, the
      // first one checked.
      missingId: {
          id = R.id.ivIcon;
          ImageView ivIcon = ViewBindings.findChildViewById(root, id);
          if (ivIcon != null) {
              id = R.id.tvTitle;
              IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
              if (tvTitle != null) {
                  // Fails with ClassCastException if the layout's root element is not a
                  // ConstraintLayout.
                  return new ActivityCustomWatchlistBinding((ConstraintLayout) root, ivIcon, tvTitle);
              }
          }
          break missingId;
      }
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
