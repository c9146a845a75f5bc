/*
 * Gives typed access to a layout holding a toolbar and a WebView under a ConstraintLayout root.
 * inflate creates the views without attaching them, optionally adds the root to the parent, and
 * then calls bind. bind looks up toolbar2 and then webView and returns a holder only when both
 * exist.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;

public final class ActivityRecaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final WebView webView;

  private ActivityRecaptchaBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar2,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar2 = toolbar2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout's root, which bind expects; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_recaptcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecaptchaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the first child
    // that was not found.
    missingId: {
      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, R.id.toolbar2);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityRecaptchaBinding((ConstraintLayout) rootView, toolbar2, webView);
    }
    // Converts that id to its resource name so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
