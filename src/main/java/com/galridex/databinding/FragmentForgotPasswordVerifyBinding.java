/*
 * Maps the verification-choice layout onto typed fields: a FrameLayout root with five TextViews,
 * two MaterialButtons and two plain Views. inflate creates the tree using the given parent's
 * layout params, optionally adds it to that parent, and passes the root to bind. bind resolves the
 * nine children in declaration order and builds the binding, or throws naming the first id it
 * could not find. A partly bound instance therefore cannot exist.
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

public final class FragmentForgotPasswordVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cellphone;

  @NonNull
  public final TextView email;

  @NonNull
  public final MaterialButton sendViaSms;

  @NonNull
  public final MaterialButton sendviaEmail;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView39s;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Only bind calls this, after confirming that each of the nine views is non-null.
   */
  private FragmentForgotPasswordVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cellphone, @NonNull TextView email, @NonNull MaterialButton sendViaSms,
      @NonNull MaterialButton sendviaEmail, @NonNull TextView textView15,
      @NonNull TextView textView39, @NonNull TextView textView39s, @NonNull View view6,
      @NonNull View view7) {
    this.rootView = rootView;
    this.cellphone = cellphone;
    this.email = email;
    this.sendViaSms = sendViaSms;
    this.sendviaEmail = sendviaEmail;
    this.textView15 = textView15;
    this.textView39 = textView39;
    this.textView39s = textView39s;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that was passed to bind, typed as FrameLayout rather than the View
    // that the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root itself. When attaching
    // is requested, it happens in the addView call below, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_forgot_password_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its resource name.
    int id;
    // The order matters only for error reporting. If cellphone and view7 are both missing, the
    // message names cellphone, the first failed lookup.
    missingId: {
      id = R.id.cellphone;
      TextView cellphone = ViewBindings.findChildViewById(rootView, id);
      if (cellphone == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.sendViaSms;
      MaterialButton sendViaSms = ViewBindings.findChildViewById(rootView, id);
      if (sendViaSms == null) {
        break missingId;
      }

      id = R.id.sendviaEmail;
      MaterialButton sendviaEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendviaEmail == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView39s;
      TextView textView39s = ViewBindings.findChildViewById(rootView, id);
      if (textView39s == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // All nine views were found non-null to reach this point. A root that is not a FrameLayout
      // throws ClassCastException on the cast.
      return new FragmentForgotPasswordVerifyBinding((FrameLayout) rootView, cellphone, email,
          sendViaSms, sendviaEmail, textView15, textView39, textView39s, view6, view7);
    }
    // id still holds the failing lookup's id, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
