/*
 * Holds references to the register layout's nine required children under a ConstraintLayout root:
 * a WebView, a linear layout, a frame, a text view and five views typed only as View. inflate
 * builds the layout and passes its root to bind. bind resolves the children in declaration order
 * and returns a holder only when every one is present, otherwise it throws naming the first absent
 * id.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView cloudflareWebview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final TextView textView5;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, and callers get only
   * the base View methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView cloudflareWebview, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout mFrame, @NonNull TextView textView5, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.cloudflareWebview = cloudflareWebview;
    this.linearLayout = linearLayout;
    this.mFrame = mFrame;
    this.textView5 = textView5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root instead of the parent.
    // Attaching is then done separately, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving the labeled block early keeps the id of the
    // first view that could not be found. The lookups run in a fixed order, and a layout missing
    // several views reports only the earliest.
    missingId: {
      id = R.id.cloudflare_Webview;
      WebView cloudflareWebview = ViewBindings.findChildViewById(rootView, R.id.cloudflare_Webview);
      if (cloudflareWebview == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, R.id.mFrame);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      // view1 to view5 are looked up only as View, so any view type bearing these ids passes
      // without a cast.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws if the root is not a
      // ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, cloudflareWebview,
          linearLayout, mFrame, textView5, view1, view2, view3, view4, view5);
    }
    // Turns the recorded numeric id into its resource name for the exception message, so the
    // failure states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
