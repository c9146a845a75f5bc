/*
 * Inflates the liveness check results layout and binds its six required child views to fields,
 * following the same pattern as the other inflate-based bindings. The views include two
 * PropertyViewBold rows, presumably for score and photo quality. inflate is the only builder,
 * because the constructor is private. It looks up each child in turn and constructs the binding
 * only if none is missing; otherwise it throws, naming the first absent view. getRoot returns the
 * NestedScrollView that the caller attaches itself.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkResultsFragmentLivenessCheckBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Private and not final: the results container must exist in the layout, but this class exposes
   * no field for it.
   */
  private LinearLayout containerLivenessCheckResults;

  public final ImageView ivOverallStatus;

  public final PropertyViewBold pvLivenessScore;

  public final PropertyViewBold pvPhotoQuality;

  /**
   * Also private, so the title view is verified during inflate but callers cannot reach it through
   * the binding.
   */
  private IncodeTextView title;

  public final IncodeTextView tvOverallStatus;

  private OnboardSdkResultsFragmentLivenessCheckBinding(NestedScrollView rootView,
      LinearLayout containerLivenessCheckResults, ImageView ivOverallStatus,
      PropertyViewBold pvLivenessScore, PropertyViewBold pvPhotoQuality,
      IncodeTextView title, IncodeTextView tvOverallStatus) {
    this.rootView = rootView;
    this.containerLivenessCheckResults = containerLivenessCheckResults;
    this.ivOverallStatus = ivOverallStatus;
    this.pvLivenessScore = pvLivenessScore;
    this.pvPhotoQuality = pvPhotoQuality;
    this.title = title;
    this.tvOverallStatus = tvOverallStatus;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static OnboardSdkResultsFragmentLivenessCheckBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // The view is not attached to parent; parent only provides layout parameters, and the caller
    // must add getRoot() to a hierarchy.
    View rootView = inflater.inflate(R.layout.onboard_sdk_results_fragment_liveness_check, parent, false);
    // Each lookup breaks out of the block on a missing view; id then names it.
    int id;
    // With the fixed order, a layout missing both pvPhotoQuality and tvOverallStatus reports
    // pvPhotoQuality, because the first failing lookup breaks out while id still holds its
    // constant.
    missingId: {
      id = R.id.containerLivenessCheckResults;
      LinearLayout containerLivenessCheckResults = ViewBindings.findChildViewById(rootView, id);
      if (containerLivenessCheckResults == null) {
        break missingId;
      }

      id = R.id.ivOverallStatus;
      ImageView ivOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOverallStatus == null) {
        break missingId;
      }

      id = R.id.pvLivenessScore;
      PropertyViewBold pvLivenessScore = ViewBindings.findChildViewById(rootView, id);
      if (pvLivenessScore == null) {
        break missingId;
      }

      id = R.id.pvPhotoQuality;
      PropertyViewBold pvPhotoQuality = ViewBindings.findChildViewById(rootView, id);
      if (pvPhotoQuality == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      IncodeTextView tvOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallStatus == null) {
        break missingId;
      }

      // The root is cast only after all six views are found. A layout whose top element is not a
      // NestedScrollView fails here with ClassCastException.
      return new OnboardSdkResultsFragmentLivenessCheckBinding((NestedScrollView) rootView,
          containerLivenessCheckResults, ivOverallStatus, pvLivenessScore, pvPhotoQuality, title,
          tvOverallStatus);
    }
    // id still names the lookup that broke out, and getResourceName converts it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
