/*
 * Binds the loader layout, a ConstraintLayout root with an ImageView and a SpinKitView spinner, to
 * two typed fields. inflate creates the tree and hands it to bind. bind checks both children
 * before building the binding and throws with the name of the first missing id.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SpinKitView loading;

  /**
   * Private; instances come only from bind, once both views are found.
   */
  private FragmentLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull SpinKitView loading) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned View is the ConstraintLayout root that bind
    // casts. addView below attaches it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its resource name.
    int id;
    // With both children missing, the message names imageView4, the first lookup, since id keeps
    // its last assigned value at the break.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.loading;
      SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentLoaderBinding((ConstraintLayout) rootView, imageView4, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
