/*
 * Inflates the ID verification results layout and gathers its eleven required child views into one
 * holder, so callers can reach each view through a field instead of looking it up again. The
 * constructor is private, so inflate is the only way to build one. inflate creates the view tree
 * without attaching it, looks up each child in a fixed order, and calls the constructor only after
 * every lookup returns a view. Any missing view ends the method with an exception naming that
 * view's resource. getRoot hands back the NestedScrollView at the top of the tree, and the caller
 * must add it to its own hierarchy.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkResultsFragmentIdVerificationBinding implements ViewBinding {
  /**
   * Set once from the inflated layout's root, which inflate casts to NestedScrollView.
   */
  private final NestedScrollView rootView;

  public final LinearLayout containerIdSpecific;

  public final LinearLayout containerPhotoSecurityAndQuality;

  /**
   * Private and not final, unlike the public view fields, so code outside this class cannot reach
   * the guideline through the binding.
   */
  private Guideline guidelineV50;

  public final ImageView ivIdBack;

  public final ImageView ivIdFront;

  public final ImageView ivOverallStatus;

  /**
   * Private like the guideline: the view is still checked for presence in inflate, but callers get
   * no field for it.
   */
  private IncodeTextView title;

  public final IncodeTextView tvManualCheckNeeded;

  public final IncodeTextView tvOverallStatus;

  public final IncodeTextView tvTitleIdSpecific;

  public final IncodeTextView tvTitlePhotoSecurityAndQuality;

  /**
   * Private so that every instance comes from inflate, with each argument already checked to be
   * non-null.
   */
  private OnboardSdkResultsFragmentIdVerificationBinding(
      NestedScrollView rootView, LinearLayout containerIdSpecific,
      LinearLayout containerPhotoSecurityAndQuality, Guideline guidelineV50,
      ImageView ivIdBack, ImageView ivIdFront, ImageView ivOverallStatus,
      IncodeTextView title, IncodeTextView tvManualCheckNeeded,
      IncodeTextView tvOverallStatus, IncodeTextView tvTitleIdSpecific,
      IncodeTextView tvTitlePhotoSecurityAndQuality) {
    this.rootView = rootView;
    this.containerIdSpecific = containerIdSpecific;
    this.containerPhotoSecurityAndQuality = containerPhotoSecurityAndQuality;
    this.guidelineV50 = guidelineV50;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.ivOverallStatus = ivOverallStatus;
    this.title = title;
    this.tvManualCheckNeeded = tvManualCheckNeeded;
    this.tvOverallStatus = tvOverallStatus;
    this.tvTitleIdSpecific = tvTitleIdSpecific;
    this.tvTitlePhotoSecurityAndQuality = tvTitlePhotoSecurityAndQuality;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static OnboardSdkResultsFragmentIdVerificationBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // Passing false for attachToRoot means parent only supplies layout parameters for the new
    // root, and the view is not added to it. The caller has to attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_results_fragment_id_verification, parent,
        false);
    // Each lookup breaks out of the block on a missing view; id then names it.
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names the first
    // one. For example, if both ivIdBack and title are missing, id still equals R.id.ivIdBack at
    // the break and that name is reported.
    missingId: {
      id = R.id.containerIdSpecific;
      LinearLayout containerIdSpecific = ViewBindings.findChildViewById(rootView, id);
      if (containerIdSpecific == null) {
        break missingId;
      }

      id = R.id.containerPhotoSecurityAndQuality;
      LinearLayout containerPhotoSecurityAndQuality = ViewBindings.findChildViewById(rootView, id);
      if (containerPhotoSecurityAndQuality == null) {
        break missingId;
      }

      id = R.id.guidelineV50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.ivIdBack;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.ivIdFront;
      ImageView ivIdFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFront == null) {
        break missingId;
      }

      id = R.id.ivOverallStatus;
      ImageView ivOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOverallStatus == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvManualCheckNeeded;
      IncodeTextView tvManualCheckNeeded = ViewBindings.findChildViewById(rootView, id);
      if (tvManualCheckNeeded == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      IncodeTextView tvOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleIdSpecific;
      IncodeTextView tvTitleIdSpecific = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIdSpecific == null) {
        break missingId;
      }

      id = R.id.tvTitlePhotoSecurityAndQuality;
      IncodeTextView tvTitlePhotoSecurityAndQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhotoSecurityAndQuality == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a NestedScrollView.
      // That check only happens after all eleven lookups succeed.
      return new OnboardSdkResultsFragmentIdVerificationBinding((NestedScrollView) rootView,
          containerIdSpecific, containerPhotoSecurityAndQuality, guidelineV50, ivIdBack, ivIdFront,
          ivOverallStatus, title, tvManualCheckNeeded, tvOverallStatus, tvTitleIdSpecific,
          tvTitlePhotoSecurityAndQuality);
    }
    // Reached only through a break, so id still holds the constant of the failed lookup.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure appears at inflation as an unchecked exception, which callers are not forced to
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
