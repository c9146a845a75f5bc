/*
 * Binds the five required views of the fragment_dialog layout to typed, final fields. The inflate
 * overloads create the tree and pass its root to bind. bind finds each child by id in declaration
 * order and builds the binding, or throws a NullPointerException naming the first child it cannot
 * find. A returned binding therefore never holds a null field.
 */
package com.bratano.veridoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratano.veridoc.R;

public final class FragmentDialogBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final Button linkFacebook;

  @NonNull
  public final Button newAccount;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Reached only through bind, once every view has been found.
   */
  private FragmentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText,
      @NonNull Button linkFacebook, @NonNull Button newAccount, @NonNull TextView textView17,
      @NonNull TextView textView18) {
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
    // A null parent means the root's layout_ attributes are ignored and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root fitting layout params while still
    // returning the root itself; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view case, a ClassCastException follows if the root is not a
   * ConstraintLayout or a found view has a different type.
   */
  @NonNull
  public static FragmentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only a failed lookup breaks out of this block; success returns from inside it.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.linkFacebook;
      Button linkFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linkFacebook == null) {
        break missingId;
      }

      id = R.id.newAccount;
      Button newAccount = ViewBindings.findChildViewById(rootView, id);
      if (newAccount == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      return new FragmentDialogBinding((ConstraintLayout) rootView, cancelText, linkFacebook,
          newAccount, textView17, textView18);
    }
    // Example: if newAccount is missing, cancelText and linkFacebook are found, id is
    // R.id.newAccount, and the message ends with its qualified name, such as
    // package:id/newAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
