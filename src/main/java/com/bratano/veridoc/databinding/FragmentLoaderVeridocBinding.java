/*
 * Binds the fragment_loader_veridoc layout's ImageView and two SpinKitView spinners to typed,
 * final fields. The inflate overloads build the tree and pass its root to bind. bind finds the
 * three children by id and builds the binding, or throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.bratano.veridoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratano.veridoc.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentLoaderVeridocBinding implements ViewBinding {
  /**
   * Layout root, cast to ConstraintLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SpinKitView spinKitCaliente;

  @NonNull
  public final SpinKitView spinKitWinner;

  private FragmentLoaderVeridocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull SpinKitView spinKitCaliente,
      @NonNull SpinKitView spinKitWinner) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.spinKitCaliente = spinKitCaliente;
    this.spinKitWinner = spinKitWinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoaderVeridocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoaderVeridocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so the inflater returns the
    // layout's own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loader_veridoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a ConstraintLayout or a found view is not of its
   * field's type.
   */
  @NonNull
  public static FragmentLoaderVeridocBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the error path, where id still holds the
    // failed lookup.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.spinKitCaliente;
      SpinKitView spinKitCaliente = ViewBindings.findChildViewById(rootView, id);
      if (spinKitCaliente == null) {
        break missingId;
      }

      id = R.id.spinKitWinner;
      SpinKitView spinKitWinner = ViewBindings.findChildViewById(rootView, id);
      if (spinKitWinner == null) {
        break missingId;
      }

      return new FragmentLoaderVeridocBinding((ConstraintLayout) rootView, imageView4,
          spinKitCaliente, spinKitWinner);
    }
    // Example: with spinKitWinner missing, imageView4 and spinKitCaliente are found, id is
    // R.id.spinKitWinner, and the message carries its qualified name, such as
    // package:id/spinKitWinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
