/*
 * Binds the fragment_forgot_password_change layout to ten typed views under a FrameLayout root.
 * These are two MaterialButtons, a TextInputLayout with a TextInputEditText, a separate EditText,
 * a ProgressBar, an ImageView, two TextViews and a LinearLayout. inflate produces the tree and
 * delegates to bind. bind looks up each child in turn and either throws, naming the first one
 * missing, or passes them all to the private constructor. Fields are final and assigned once, so
 * the binding mirrors one inflated tree for its lifetime.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ForgotSubtitle;

  @NonNull
  public final TextView ForgotTitle;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final MaterialButton getOtherPin;

  /**
   * newPassword is the TextInputLayout container and newPasswords the TextInputEditText inside the
   * layout. Entered text is read from the latter.
   */
  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputEditText newPasswords;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final LinearLayout passwordChecker;

  @NonNull
  public final EditText pin;

  /**
   * Held as a ProgressBar so callers can toggle its visibility or progress without a cast.
   */
  @NonNull
  public final ProgressBar progressBar3;

  /**
   * Invoked only by bind, after each of the ten views has been found, so no field holds null.
   */
  private FragmentForgotPasswordChangeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ForgotSubtitle, @NonNull TextView ForgotTitle, @NonNull ImageView cross,
      @NonNull MaterialButton getOtherPin, @NonNull TextInputLayout newPassword,
      @NonNull TextInputEditText newPasswords, @NonNull MaterialButton next,
      @NonNull LinearLayout passwordChecker, @NonNull EditText pin,
      @NonNull ProgressBar progressBar3) {
    this.rootView = rootView;
    this.ForgotSubtitle = ForgotSubtitle;
    this.ForgotTitle = ForgotTitle;
    this.cross = cross;
    this.getOtherPin = getOtherPin;
    this.newPassword = newPassword;
    this.newPasswords = newPasswords;
    this.next = next;
    this.passwordChecker = passwordChecker;
    this.pin = pin;
    this.progressBar3 = progressBar3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching. The root then has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; if the inflater attached it,
    // the call would return parent instead.
    View root = inflater.inflate(R.layout.fragment_forgot_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Setting id before each lookup lets the shared throw below report the exact view that was
      // not found. Order decides which one is named when several are absent.
      id = R.id.ForgotSubtitle;
      TextView ForgotSubtitle = ViewBindings.findChildViewById(rootView, R.id.ForgotSubtitle);
      if (ForgotSubtitle == null) {
        break missingId;
      }

      id = R.id.ForgotTitle;
      TextView ForgotTitle = ViewBindings.findChildViewById(rootView, R.id.ForgotTitle);
      if (ForgotTitle == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, R.id.cross);
      if (cross == null) {
        break missingId;
      }

      id = R.id.getOtherPin;
      MaterialButton getOtherPin = ViewBindings.findChildViewById(rootView, R.id.getOtherPin);
      if (getOtherPin == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputLayout newPassword = ViewBindings.findChildViewById(rootView, R.id.newPassword);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswords;
      TextInputEditText newPasswords = ViewBindings.findChildViewById(rootView, R.id.newPasswords);
      if (newPasswords == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        break missingId;
      }

      // The id resource is password_checker, spelled differently from the passwordChecker field it
      // fills.
      id = R.id.password_checker;
      LinearLayout passwordChecker = ViewBindings.findChildViewById(rootView, R.id.password_checker);
      if (passwordChecker == null) {
        break missingId;
      }

      id = R.id.pin;
      EditText pin = ViewBindings.findChildViewById(rootView, R.id.pin);
      if (pin == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, R.id.progressBar3);
      if (progressBar3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast requires a FrameLayout
      // root.
      return new FragmentForgotPasswordChangeBinding((FrameLayout) rootView, ForgotSubtitle, ForgotTitle,
          cross, getOtherPin, newPassword, newPasswords, next, passwordChecker, pin, progressBar3);
    }
    // Only reachable through a break, so id always names a lookup that returned null.
    // getResourceName turns it into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
