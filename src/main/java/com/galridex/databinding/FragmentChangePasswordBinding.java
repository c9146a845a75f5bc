/*
 * Binds the fragment_change_password layout, whose root is a FrameLayout, to eight typed child
 * views, including a MaterialButton, a TextInputEditText inside a TextInputLayout, a separate
 * EditText and a LinearLayout. The view tree comes either from an inflate overload or from an
 * existing view passed straight to bind. bind checks all eight children before the constructor
 * runs, so each public field of a returned binding is set and final.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ForgotTitle;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final LinearLayout passwordChecker;

  @NonNull
  public final EditText pin;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textViedw38;

  @NonNull
  public final TextView textViesw38;

  /**
   * Reached only from bind, after every argument has been checked for null, so each field keeps
   * the view that bind found for it.
   */
  private FragmentChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ForgotTitle, @NonNull MaterialButton next,
      @NonNull TextInputEditText password, @NonNull LinearLayout passwordChecker,
      @NonNull EditText pin, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView textViedw38, @NonNull TextView textViesw38) {
    this.rootView = rootView;
    this.ForgotTitle = ForgotTitle;
    this.next = next;
    this.password = password;
    this.passwordChecker = passwordChecker;
    this.pin = pin;
    this.textInputLayout2 = textInputLayout2;
    this.textViedw38 = textViedw38;
    this.textViesw38 = textViesw38;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached. The
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by the explicit addView below, so the
    // inflater's return value is always the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so the exception below names the first view in this
      // order that is absent. For example, if next and pin are both missing, only next is
      // reported.
      id = R.id.ForgotTitle;
      TextView ForgotTitle = ViewBindings.findChildViewById(rootView, R.id.ForgotTitle);
      if (ForgotTitle == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, R.id.password);
      if (password == null) {
        break missingId;
      }

      // The resource id is password_checker while the field is passwordChecker; a change to this
      // id in the layout must be matched here.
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

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, R.id.textInputLayout2);
      if (textInputLayout2 == null) {
        break missingId;
      }

      // textViedw38 and textViesw38 are distinct ids, each looked up and required on its own.
      id = R.id.textViedw38;
      TextView textViedw38 = ViewBindings.findChildViewById(rootView, R.id.textViedw38);
      if (textViedw38 == null) {
        break missingId;
      }

      id = R.id.textViesw38;
      TextView textViesw38 = ViewBindings.findChildViewById(rootView, R.id.textViesw38);
      if (textViesw38 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentChangePasswordBinding((FrameLayout) rootView, ForgotTitle, next, password,
          passwordChecker, pin, textInputLayout2, textViedw38, textViesw38);
    }
    // Reached only by a break, so id holds the identifier of the missing view. getResourceName
    // gives its readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
