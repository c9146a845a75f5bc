/*
 * Binds the fragment_id_upload layout to typed, final fields: eight required child views under a
 * ScrollView root. Each inflate overload builds the tree and hands its root to bind. bind looks up
 * each child by id and passes them to the private constructor. If any child is missing it throws
 * before constructing, so every field of a returned binding is non-null.
 */
package com.bratano.veridoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratano.veridoc.R;

public final class FragmentIdUploadBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ScrollView, and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button nextButton;

  /**
   * Declared as TextView, so the layout's view with this id may be any TextView type; Button is a
   * TextView subclass, for instance.
   */
  @NonNull
  public final TextView retryButton;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private FragmentIdUploadBinding(@NonNull ScrollView rootView, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout2, @NonNull Button nextButton,
      @NonNull TextView retryButton, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.linearLayout2 = linearLayout2;
    this.nextButton = nextButton;
    this.retryButton = retryButton;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done afterwards so that the inflater
    // returns the ScrollView root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.fragment_id_upload, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing view, and ClassCastException if the root is
   * not a ScrollView or a found view does not match its field type.
   */
  @NonNull
  public static FragmentIdUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The return at the end of this block is reached only when every lookup succeeds; any break
    // lands on the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentIdUploadBinding((ScrollView) rootView, frameLayout, linearLayout2,
          nextButton, retryButton, textView21, textView22, view1, view2);
    }
    // Example: if textView22 is absent, five lookups succeed, id is R.id.textView22, and
    // getResourceName gives a name such as package:id/textView22 for the message; view1 and view2
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
