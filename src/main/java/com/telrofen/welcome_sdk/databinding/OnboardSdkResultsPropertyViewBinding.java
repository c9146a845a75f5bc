/*
 * Binds an existing property row view, with a status icon and index, name and value texts, to
 * typed fields, without inflating anything. The caller passes a view it already has, and bind
 * checks that each of the four required children exists below it. If they all exist, bind wraps
 * them with the root; otherwise it throws, naming the first one missing. getRoot returns that same
 * view unchanged, typed as a plain View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkResultsPropertyViewBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts any root type and needs no cast.
   */
  private final View rootView;

  public final ImageView ivStatus;

  public final IncodeTextView tvIndex;

  public final IncodeTextView tvName;

  public final IncodeTextView tvValue;

  private OnboardSdkResultsPropertyViewBinding(View rootView, ImageView ivStatus,
      IncodeTextView tvIndex, IncodeTextView tvName,
      IncodeTextView tvValue) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain all four children. findChildViewById searches below rootView
   * rather than matching rootView itself.
   */
  public static OnboardSdkResultsPropertyViewBinding bind(View rootView) {
    // Each lookup breaks out of the block on a missing view; id then names it.
    int id;
    // Checks run in the order ivStatus, tvIndex, tvName, tvValue. If tvName and tvValue are both
    // absent, the exception names tvName.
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

      id = R.id.tvValue;
      IncodeTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // No cast is needed, because the root field is declared as View.
      return new OnboardSdkResultsPropertyViewBinding(rootView, ivStatus, tvIndex, tvName, tvValue);
    }
    // Only reached through a break; id holds the constant of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
