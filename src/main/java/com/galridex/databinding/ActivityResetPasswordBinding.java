package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;

/**
 * View binding of R.layout.activity_reset_password: the current and new password fields, the
 * rule list, the new password's mark and the submit button.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText actualPassword;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView crossNewPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordChecker;

  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText actualPassword, @NonNull Button button2,
      @NonNull ImageView crossNewPassword, @NonNull EditText password,
      @NonNull LinearLayout passwordChecker) {
    this.rootView = rootView;
    this.actualPassword = actualPassword;
    this.button2 = button2;
    this.crossNewPassword = crossNewPassword;
    this.password = password;
    this.passwordChecker = passwordChecker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actualPassword;
      EditText actualPassword = ViewBindings.findChildViewById(rootView, id);
      if (actualPassword == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.crossNewPassword;
      ImageView crossNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (crossNewPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordChecker;
      LinearLayout passwordChecker = ViewBindings.findChildViewById(rootView, id);
      if (passwordChecker == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, actualPassword, button2,
          crossNewPassword, password, passwordChecker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
