/*
 * Binds a chooser screen with two buttons, btnID and btnPassport, and a title.
 * inflateIdtypeChooser inflates the layout detached and returns a binding only if all three views
 * are found by id; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityIdtypeChooserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnID;

  @NonNull
  public final IncodeButton btnPassport;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivityIdtypeChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnID, @NonNull IncodeButton btnPassport,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnID = btnID;
    this.btnPassport = btnPassport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityIdtypeChooserBinding inflateIdtypeChooser(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root comes back unattached, so the caller must install getRoot()
    // itself, for example with setContentView.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_idtype_chooser, null, false);
    int id;
    // A break at any check leaves this block and skips the return, so a binding is built only when
    // all three lookups succeed.
    missingId: {
      id = R.id.btnID;
      IncodeButton btnID = ViewBindings.findChildViewById(root, id);
      if (btnID == null) {
        break missingId;
      }

      id = R.id.btnPassport;
      IncodeButton btnPassport = ViewBindings.findChildViewById(root, id);
      if (btnPassport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnboardSdkActivityIdtypeChooserBinding((ConstraintLayout) root, btnID, btnPassport,
          tvTitle);
    }
    // If btnID and btnPassport are found but tvTitle is not, id holds R.id.tvTitle when the break
    // happens, and the exception message carries that resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
