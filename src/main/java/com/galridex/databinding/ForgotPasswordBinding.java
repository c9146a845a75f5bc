/*
 * Binds the forgot_password layout so callers reach its root ConstraintLayout and five child views
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind checks every required child in a fixed order and only then calls the
 * private constructor, so a built binding holds final references that never change.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fFrame;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  /**
   * Only bind calls this, and only after each argument has passed its null check, so no field of a
   * built binding is null.
   */
  private ForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fFrame,
      @NonNull ImageView imageView12, @NonNull TextView textView37, @NonNull View view10,
      @NonNull View view9) {
    this.rootView = rootView;
    this.fFrame = fFrame;
    this.imageView12 = imageView12;
    this.textView37 = textView37;
    this.view10 = view10;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it. The addView call below attaches it only when asked.
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it names the view that was not
      // found. Views are checked in this order, so only the first missing one is reported.
      id = R.id.fFrame;
      FrameLayout fFrame = ViewBindings.findChildViewById(rootView, R.id.fFrame);
      if (fFrame == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, R.id.imageView12);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, R.id.textView37);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, R.id.view10);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, R.id.view9);
      if (view9 == null) {
        break missingId;
      }

      return new ForgotPasswordBinding((ConstraintLayout) rootView, fFrame, imageView12, textView37,
          view10, view9);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // textView37 is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
