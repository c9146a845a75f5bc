/*
 * Binds the email-entry layout, a FrameLayout root holding two TextViews, an EditText, two
 * MaterialButtons, a ProgressBar and two plain Views, each exposed as a final field. inflate
 * builds the view tree and hands it to bind. bind looks up all eight children by id and stops at
 * the first one that is absent. Only when every lookup succeeds does it create the instance
 * through the private constructor.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentForgotPasswordEnterEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ForgotTitle;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView15;

  /**
   * view6 and view7 are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  private FragmentForgotPasswordEnterEmailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ForgotTitle, @NonNull MaterialButton button3, @NonNull EditText editText,
      @NonNull MaterialButton next, @NonNull ProgressBar progressBar3,
      @NonNull TextView textView15, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.ForgotTitle = ForgotTitle;
    this.button3 = button3;
    this.editText = editText;
    this.next = next;
    this.progressBar3 = progressBar3;
    this.textView15 = textView15;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here. Adding the root to the parent
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordEnterEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its resource name.
    int id;
    // The eight checks run in a fixed order, and the break leaves id at the first failing lookup.
    // A layout missing both editText and view7 therefore reports editText.
    missingId: {
      id = R.id.ForgotTitle;
      TextView ForgotTitle = ViewBindings.findChildViewById(rootView, id);
      if (ForgotTitle == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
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

      // Reached only when all eight lookups returned non-null. The FrameLayout cast fails with
      // ClassCastException for a root of any other type.
      return new FragmentForgotPasswordEnterEmailBinding((FrameLayout) rootView, ForgotTitle,
          button3, editText, next, progressBar3, textView15, view6, view7);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
