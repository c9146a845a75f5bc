/*
 * Binds the fragment_custom_dialog layout, whose only exposed view is its root FrameLayout, so the
 * binding does nothing beyond inflating the layout and casting its root.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galridex.R;

public final class FragmentCustomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCustomDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDialogBinding bind(@NonNull View rootView) {
    // Rejects a null argument with a NullPointerException carrying the message rootView, before
    // the cast can be reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed because no child view is exposed. A root that is not a
    // FrameLayout throws ClassCastException.
    return new FragmentCustomDialogBinding((FrameLayout) rootView);
  }
}
