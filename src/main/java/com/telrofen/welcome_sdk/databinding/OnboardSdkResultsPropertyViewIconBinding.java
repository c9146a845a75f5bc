/*
 * Binds an existing icon property row view, with a status icon, index text and name text but no
 * value text, to fields. bind looks up the three required children under the given view in a fixed
 * order. It builds the binding only when all three are present and throws otherwise, naming the
 * first one missing. getRoot returns the view that was passed in.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkResultsPropertyViewIconBinding implements ViewBinding {
  private final View rootView;

  public final ImageView ivStatus;

  public final IncodeTextView tvIndex;

  public final IncodeTextView tvName;

  private OnboardSdkResultsPropertyViewIconBinding(View rootView,
      ImageView ivStatus, IncodeTextView tvIndex, IncodeTextView tvName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must already hold the three children, since this class never inflates a layout of its
   * own.
   */
  public static OnboardSdkResultsPropertyViewIconBinding bind(View rootView) {
    // Each lookup breaks out of the block on a missing view; id then names it.
    int id;
    // If both tvIndex and tvName are absent, the message names tvIndex, because it is checked
    // first and the break leaves id at its constant.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      IncodeTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      IncodeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new OnboardSdkResultsPropertyViewIconBinding(rootView, ivStatus, tvIndex, tvName);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
