package com.bratano.veridoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratano.veridoc.R;

/**
 * View binding for R.layout.fragment_suma_verification: one field for each view with an id.
 */
public final class FragmentSumaVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView cancelgroup;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final WebView webView;

  private FragmentSumaVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull View background, @NonNull TextView cancelgroup, @NonNull TextView textView22, @NonNull View view1, @NonNull View view3, @NonNull WebView webView) {
    this.rootView = rootView;
    this.background = background;
    this.cancelgroup = cancelgroup;
    this.textView22 = textView22;
    this.view1 = view1;
    this.view3 = view3;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSumaVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSumaVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_suma_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSumaVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cancelgroup;
      TextView cancelgroup = ViewBindings.findChildViewById(rootView, id);
      if (cancelgroup == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentSumaVerificationBinding((ConstraintLayout) rootView, background, cancelgroup, textView22, view1, view3, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
