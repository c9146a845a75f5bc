/*
 * Holds typed references into the PIN-entry layout, a FrameLayout root with four TextViews, an
 * EditText for the pin, two MaterialButtons and one plain View. Callers get an instance from
 * inflate, or directly from bind with an existing root. Either way, bind resolves all eight
 * children before constructing, so no field is null on a built instance.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentForgotPasswordGetPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ForgotTitle;

  @NonNull
  public final TextView email;

  @NonNull
  public final MaterialButton logdn;

  @NonNull
  public final EditText pin;

  @NonNull
  public final MaterialButton setPin;

  @NonNull
  public final TextView textView3d8;

  @NonNull
  public final TextView textView3d8d;

  @NonNull
  public final View view7;

  /**
   * Argument order matches the field order and the order in which bind looks the views up.
   */
  private FragmentForgotPasswordGetPinBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ForgotTitle, @NonNull TextView email, @NonNull MaterialButton logdn,
      @NonNull EditText pin, @NonNull MaterialButton setPin, @NonNull TextView textView3d8,
      @NonNull TextView textView3d8d, @NonNull View view7) {
    this.rootView = rootView;
    this.ForgotTitle = ForgotTitle;
    this.email = email;
    this.logdn = logdn;
    this.pin = pin;
    this.setPin = setPin;
    this.textView3d8 = textView3d8;
    this.textView3d8d = textView3d8d;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordGetPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only pairing that works with a null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordGetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root rather than the parent.
    // bind needs that root, since it casts it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_forgot_password_get_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordGetPinBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its resource name.
    int id;
    // id is reassigned before every lookup, so breaking out leaves it pointing at the view that
    // failed. With pin and setPin both absent, the exception names pin.
    missingId: {
      id = R.id.ForgotTitle;
      TextView ForgotTitle = ViewBindings.findChildViewById(rootView, id);
      if (ForgotTitle == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.logdn;
      MaterialButton logdn = ViewBindings.findChildViewById(rootView, id);
      if (logdn == null) {
        break missingId;
      }

      id = R.id.pin;
      EditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.setPin;
      MaterialButton setPin = ViewBindings.findChildViewById(rootView, id);
      if (setPin == null) {
        break missingId;
      }

      id = R.id.textView3d8;
      TextView textView3d8 = ViewBindings.findChildViewById(rootView, id);
      if (textView3d8 == null) {
        break missingId;
      }

      id = R.id.textView3d8d;
      TextView textView3d8d = ViewBindings.findChildViewById(rootView, id);
      if (textView3d8d == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // All eight lookups succeeded. rootView itself is cast, not searched, so it must be this
      // layout's FrameLayout root.
      return new FragmentForgotPasswordGetPinBinding((FrameLayout) rootView, ForgotTitle, email,
          logdn, pin, setPin, textView3d8, textView3d8d, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException with the resource name appended,
    // never by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
