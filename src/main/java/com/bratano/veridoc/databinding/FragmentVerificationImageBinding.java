package com.bratano.veridoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratano.veridoc.R;

/**
 * View binding for R.layout.fragment_verification_image: one field for each view with an id.
 */
public final class FragmentVerificationImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comprobacionText;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  private FragmentVerificationImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comprobacionText, @NonNull ImageView imageView8, @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.comprobacionText = comprobacionText;
    this.imageView8 = imageView8;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comprobacionText;
      TextView comprobacionText = ViewBindings.findChildViewById(rootView, id);
      if (comprobacionText == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      return new FragmentVerificationImageBinding((ConstraintLayout) rootView, comprobacionText, imageView8, textView23, textView24, textView25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
