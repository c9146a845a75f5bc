/*
 * Wraps the activity_cross_sell layout so callers reach its close button, image, list and text
 * through typed fields instead of repeated lookups. Both inflate overloads lead into bind, and a
 * caller may also pass an already inflated root to bind directly. bind looks up each required
 * child by id and builds the holder only if all four exist. Otherwise it throws an exception that
 * names the first id it could not find.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;

public final class ActivityCrossSellBinding implements ViewBinding {

  private final ConstraintLayout rootView;


  public final ImageView closeBtn2;


  public final ImageView imageView17;


  public final RecyclerView recycler;


  public final TextView textView34;

  /**
   * Private, so bind is the only way an instance is made, and every field is non-null once
   * construction succeeds.
   */
  private ActivityCrossSellBinding(final ConstraintLayout rootView, final ImageView closeBtn2,
                                   final ImageView imageView17, final RecyclerView recycler,
                                   final TextView textView34) {
    this.rootView = rootView;
    this.closeBtn2 = closeBtn2;
    this.imageView17 = imageView17;
    this.recycler = recycler;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossSellBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossSellBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated without attaching it, so the parent only supplies layout params.
    // Attaching is done separately below, and that step needs a non-null parent whenever
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_cross_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossSellBinding bind(@NonNull final View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null and the labeled block is
    // left, id still holds that missing view's id for the message below.
    missingId: {
      id = R.id.closeBtn2;
      final ImageView closeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn2 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      final ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.recycler;
      final RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView34;
      final TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCrossSellBinding((ConstraintLayout) rootView, closeBtn2, imageView17,
          recycler, textView34);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout id rather than an integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
