/*
 * Holds direct references to a recaptcha dialog layout's root ConstraintLayout, its checkbox and
 * its image, created either by inflating the layout or by binding an existing view tree. bind
 * looks both children up by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;

public final class FragmentRecaptchaDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final ImageView imageView18;

  private FragmentRecaptchaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox2, @NonNull ImageView imageView18) {
    this.rootView = rootView;
    this.checkBox2 = checkBox2;
    this.imageView18 = imageView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecaptchaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so passing attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recaptcha_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecaptchaDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump straight to the error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentRecaptchaDialogBinding((ConstraintLayout) rootView, checkBox2, imageView18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
