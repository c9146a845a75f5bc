/*
 * Binds the fragment_dialog layout to a root ConstraintLayout holding two TextViews and two
 * MaterialButtons, so a caller can set listeners and text through fields. inflate creates the view
 * tree and hands it to bind, which runs the same missing-view check as the other bindings and
 * builds the immutable holder.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final MaterialButton linkFacebook;

  @NonNull
  public final MaterialButton newAccount;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Private, so instances come only from bind, which guarantees none of the five views is null.
   */
  private FragmentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText,
      @NonNull MaterialButton linkFacebook, @NonNull MaterialButton newAccount,
      @NonNull TextView textView17, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.linkFacebook = linkFacebook;
    this.newAccount = newAccount;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's layout params. The real attach happens in the
    // branch below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several views are absent: cancelText is
      // checked first, textView18 last.
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.cancelText);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.linkFacebook;
      MaterialButton linkFacebook = ViewBindings.findChildViewById(rootView, R.id.linkFacebook);
      if (linkFacebook == null) {
        break missingId;
      }

      id = R.id.newAccount;
      MaterialButton newAccount = ViewBindings.findChildViewById(rootView, R.id.newAccount);
      if (newAccount == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, R.id.textView17);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, R.id.textView18);
      if (textView18 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentDialogBinding((ConstraintLayout) rootView, cancelText, linkFacebook,
          newAccount, textView17, textView18);
    }
    // After a break, id still holds the identifier assigned just before the failed lookup.
    // getResourceName converts it to its name, which is appended to the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
