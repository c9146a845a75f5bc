/*
 * Holds typed references to the views of the activity_error layout: two images, a refresh button
 * and two texts. Callers obtain it from inflate, which inflates the layout and hands the root to
 * bind, or by calling bind on an existing root. bind checks five required children in a fixed
 * order and fails fast on the first one that is absent. The root must be a ConstraintLayout, and
 * getRoot returns that same object.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityErrorBinding implements ViewBinding {

  private final ConstraintLayout rootView;


  /**
   * Corresponds to the layout id Background_error. The underscore is dropped, as with logo_error
   * becoming logoError, and the leading capital is kept.
   */
  public final ImageView BackgroundError;


  public final ImageView logoError;


  public final MaterialButton refreshButton;


  public final TextView textView35;


  public final TextView textView36;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of these references is null.
   */
  private ActivityErrorBinding(final ConstraintLayout rootView, final ImageView BackgroundError,
                               final ImageView logoError, final MaterialButton refreshButton,
                               final TextView textView35, final TextView textView36) {
    this.rootView = rootView;
    this.BackgroundError = BackgroundError;
    this.logoError = logoError;
    this.refreshButton = refreshButton;
    this.textView35 = textView35;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is applied by hand after inflation. Passing true with a null parent fails at
    // addView.
    final View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull final View rootView) {
    int id;
    // The lookups run in this fixed order, and each break skips the constructor. For example, if
    // both logo_error and textView36 are missing, the message names only logo_error.
    missingId: {
      id = R.id.Background_error;
      final ImageView BackgroundError = ViewBindings.findChildViewById(rootView, id);
      if (BackgroundError == null) {
        break missingId;
      }

      id = R.id.logo_error;
      final ImageView logoError = ViewBindings.findChildViewById(rootView, id);
      if (logoError == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      // The result is assigned to MaterialButton, so a view with this id of another type throws
      // ClassCastException rather than returning null.
      final MaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.textView35;
      final TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      final TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      return new ActivityErrorBinding((ConstraintLayout) rootView, BackgroundError, logoError,
          refreshButton, textView35, textView36);
    }
    // id still holds the value set just before the failed lookup, which is what identifies the
    // missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
