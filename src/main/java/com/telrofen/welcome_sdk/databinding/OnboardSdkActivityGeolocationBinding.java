/*
 * Binds the onboard_sdk_activity_geolocation layout: a continue button, a location icon, a top
 * logo, a progress bar, labels and a value text, plus two ConstraintLayout Group helpers for the
 * location-enabled and location-disabled views. The constructor is private, so inflate is the only
 * way to build an instance. It inflates the layout without a parent, resolves nine child views by
 * ID in a fixed order, and throws on the first missing one, naming it in the message. The root is
 * then exposed both as a ConstraintLayout and as a plain View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityGeolocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  private ImageView ivLogoTop;

  /**
   * A Group draws nothing and has no layout of its own; setting its visibility applies to every
   * view it references, so one call shows or hides a whole set of views.
   */
  @NonNull
  public final Group locationDisabledGroup;

  /**
   * Counterpart of locationDisabledGroup; both come from the same layout, so which one is visible
   * at a given time depends only on how callers set their visibility.
   */
  @NonNull
  public final Group locationEnabledGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final IncodeTextView tvLocationDisabledLabel;

  @NonNull
  private IncodeTextView tvLocationEnabledLabel;

  @NonNull
  public final IncodeTextView tvLocationValue;

  /**
   * Called only from inflate once all nine lookups succeed. The three IncodeTextView parameters
   * are positional and share a type, so swapping them would compile yet bind the wrong label.
   */
  private OnboardSdkActivityGeolocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivLocation,
      @NonNull ImageView ivLogoTop, @NonNull Group locationDisabledGroup,
      @NonNull Group locationEnabledGroup, @NonNull ProgressBar progressBar,
      @NonNull IncodeTextView tvLocationDisabledLabel,
      @NonNull IncodeTextView tvLocationEnabledLabel, @NonNull IncodeTextView tvLocationValue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLocation = ivLocation;
    this.ivLogoTop = ivLogoTop;
    this.locationDisabledGroup = locationDisabledGroup;
    this.locationEnabledGroup = locationEnabledGroup;
    this.progressBar = progressBar;
    this.tvLocationDisabledLabel = tvLocationDisabledLabel;
    this.tvLocationEnabledLabel = tvLocationEnabledLabel;
    this.tvLocationValue = tvLocationValue;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout to spare callers a cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root stays detached until the caller attaches it; the later
    // cast requires the layout's root element to be a ConstraintLayout.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_geolocation, null, false);
    int id;
    // Each lookup writes id first and breaks on null, so the error path knows which view was
    // absent, while a full pass returns from inside the block. If both groups were missing, only
    // locationDisabledGroup would be reported, because it is searched first.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.locationDisabledGroup;
      // Group is a View subclass, which is why the same child-view lookup used for the widgets
      // also finds it.
      Group locationDisabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledGroup == null) {
        break missingId;
      }

      id = R.id.locationEnabledGroup;
      Group locationEnabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationEnabledGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLocationDisabledLabel;
      IncodeTextView tvLocationDisabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDisabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationEnabledLabel;
      IncodeTextView tvLocationEnabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationEnabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      IncodeTextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      return new OnboardSdkActivityGeolocationBinding((ConstraintLayout) rootView, btnContinue,
          ivLocation, ivLogoTop, locationDisabledGroup, locationEnabledGroup, progressBar,
          tvLocationDisabledLabel, tvLocationEnabledLabel, tvLocationValue);
    }
    // Reached only through a break; getResourceName gives the ID's full resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Fulfils ViewBinding; this is the same root as getRootLayout, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
