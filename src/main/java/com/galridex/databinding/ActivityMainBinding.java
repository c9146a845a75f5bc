/*
 * Holds direct references to the main layout's frame container, splash screen, splash logo and web
 * view under a ConstraintLayout root. inflate builds the layout and passes its root to bind, which
 * looks up each required child by id in a fixed order. bind returns a holder only when all four
 * children are found and throws on the first one that is absent.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;
import com.galridex.webview.CalienteWebView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout splashScreen;

  @NonNull
  public final ImageView splashScreenLogo;

  @NonNull
  public final CalienteWebView webView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull LinearLayout splashScreen,
      @NonNull ImageView splashScreenLogo, @NonNull CalienteWebView webView) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.splashScreen = splashScreen;
    this.splashScreenLogo = splashScreenLogo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes inflate return the layout's own root rather
    // than the parent, and bind needs that root. Attaching is then done by hand, so passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the labeled block leaves id naming the
    // first missing view for the exception below.
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, R.id.main_container);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.splash_screen;
      LinearLayout splashScreen = ViewBindings.findChildViewById(rootView, R.id.splash_screen);
      if (splashScreen == null) {
        break missingId;
      }

      id = R.id.splash_screen_logo;
      ImageView splashScreenLogo = ViewBindings.findChildViewById(rootView, R.id.splash_screen_logo);
      if (splashScreenLogo == null) {
        break missingId;
      }

      id = R.id.web_view;
      CalienteWebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainContainer, splashScreen,
          splashScreenLogo, webView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
