/*
 * Wraps the PIN-confirmation layout, a FrameLayout root holding two TextViews and two
 * MaterialButtons, so callers reach each child through a typed final field instead of repeated id
 * lookups. Both inflate overloads funnel into bind, which resolves every child once and then
 * builds the instance. The constructor is private, so bind is the only way to get an instance.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentForgotPasswordCorrectPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ForgotTitle;

  @NonNull
  public final MaterialButton getOtherPin;

  @NonNull
  public final MaterialButton logdn;

  @NonNull
  public final TextView textView3d;

  /**
   * Private, so every instance comes from bind with all four child views already checked non-null.
   */
  private FragmentForgotPasswordCorrectPinBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ForgotTitle, @NonNull MaterialButton getOtherPin,
      @NonNull MaterialButton logdn, @NonNull TextView textView3d) {
    this.rootView = rootView;
    this.ForgotTitle = ForgotTitle;
    this.getOtherPin = getOtherPin;
    this.logdn = logdn;
    this.textView3d = textView3d;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordCorrectPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordCorrectPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the inflater
    // returns the layout root itself. Attaching is the addView call below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_forgot_password_correct_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordCorrectPinBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the view that failed. Lookups
    // run in declaration order, so if both logdn and textView3d are missing, the message names
    // logdn.
    missingId: {
      id = R.id.ForgotTitle;
      TextView ForgotTitle = ViewBindings.findChildViewById(rootView, id);
      if (ForgotTitle == null) {
        break missingId;
      }

      id = R.id.getOtherPin;
      MaterialButton getOtherPin = ViewBindings.findChildViewById(rootView, id);
      if (getOtherPin == null) {
        break missingId;
      }

      id = R.id.logdn;
      MaterialButton logdn = ViewBindings.findChildViewById(rootView, id);
      if (logdn == null) {
        break missingId;
      }

      id = R.id.textView3d;
      TextView textView3d = ViewBindings.findChildViewById(rootView, id);
      if (textView3d == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout; any other root throws
      // ClassCastException even when all four children are found.
      return new FragmentForgotPasswordCorrectPinBinding((FrameLayout) rootView, ForgotTitle,
          getOtherPin, logdn, textView3d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
