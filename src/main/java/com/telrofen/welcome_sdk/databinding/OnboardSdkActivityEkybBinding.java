/*
 * Inflates the eKYB screen layout, rooted at a ConstraintLayout, and holds typed references to its
 * 22 required child views: nine IncodeFormItem entries, two buttons, three Groups, three
 * Guidelines, an icon, a progress bar, a scroll view and two text views. The static factory looks
 * up each id in order and passes every view to the private constructor, so a binding exists only
 * when all of them are present. The first missing id ends the lookup with a NullPointerException
 * naming that resource, and any later missing ids go unreported until that one is resolved.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityEkybBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton confirmButton;

  @NonNull
  public final IncodeButton retryButton;

  /**
   * Nine IncodeFormItem fields, including spinnerCountry further down, hold the form entries; they
   * are public so screen code can reach each one directly.
   */
  @NonNull
  public final IncodeFormItem businessAddress2;

  @NonNull
  public final IncodeFormItem businessName;

  @NonNull
  public final IncodeFormItem city;

  @NonNull
  public final IncodeFormItem houseNumber;

  @NonNull
  public final IncodeFormItem state;

  @NonNull
  public final IncodeFormItem street;

  @NonNull
  public final IncodeFormItem taxId;

  @NonNull
  public final IncodeFormItem zipCode;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so formGroup,
   * processingGroup and resultGroup let callers show or hide each section as one unit.
   */
  @NonNull
  public final Group formGroup;

  @NonNull
  public final Group processingGroup;

  @NonNull
  public final Group resultGroup;

  /**
   * The three Guidelines serve only as layout anchors and stay private, yet the factory still
   * requires each of them.
   */
  @NonNull
  private Guideline halfHorizontalGuideline;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  private Guideline sideBorderGuideline;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  private Guideline rightAlignGuideline;

  @NonNull
  public final IncodeFormItem spinnerCountry;

  @NonNull
  private ScrollView formScrollView;

  @NonNull
  public final IncodeTextView processingResultText;

  @NonNull
  private IncodeTextView titleText;

  /**
   * Parameters are positional and many share a type (nine IncodeFormItem, three Group, three
   * Guideline), so the factory call must keep this exact order; a swap compiles but binds the
   * wrong views.
   */
  private OnboardSdkActivityEkybBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton confirmButton, @NonNull IncodeButton retryButton,
      @NonNull IncodeFormItem businessAddress2, @NonNull IncodeFormItem businessName,
      @NonNull IncodeFormItem city, @NonNull IncodeFormItem houseNumber,
      @NonNull IncodeFormItem state, @NonNull IncodeFormItem street, @NonNull IncodeFormItem taxId,
      @NonNull IncodeFormItem zipCode, @NonNull Group formGroup,
      @NonNull Group processingGroup,
      @NonNull Group resultGroup, @NonNull Guideline halfHorizontalGuideline,
      @NonNull ImageView resultIcon, @NonNull Guideline sideBorderGuideline,
      @NonNull ProgressBar progressBar, @NonNull Guideline rightAlignGuideline,
      @NonNull IncodeFormItem spinnerCountry, @NonNull ScrollView formScrollView,
      @NonNull IncodeTextView processingResultText, @NonNull IncodeTextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.retryButton = retryButton;
    this.businessAddress2 = businessAddress2;
    this.businessName = businessName;
    this.city = city;
    this.houseNumber = houseNumber;
    this.state = state;
    this.street = street;
    this.taxId = taxId;
    this.zipCode = zipCode;
    this.formGroup = formGroup;
    this.processingGroup = processingGroup;
    this.resultGroup = resultGroup;
    this.halfHorizontalGuideline = halfHorizontalGuideline;
    this.resultIcon = resultIcon;
    this.sideBorderGuideline = sideBorderGuideline;
    this.progressBar = progressBar;
    this.rightAlignGuideline = rightAlignGuideline;
    this.spinnerCountry = spinnerCountry;
    this.formScrollView = formScrollView;
    this.processingResultText = processingResultText;
    this.titleText = titleText;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityEkybBinding inflateEkybBinding(LayoutInflater inflater) {
    // Inflated without a parent and left unattached, so the caller decides where the root goes.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_ekyb, null, false);
    // Holds the id of the current lookup; after a break it identifies the missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      IncodeButton confirmButton = ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      IncodeButton retryButton = ViewBindings.findChildViewById(root, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.etBusinessAddress2;
      IncodeFormItem businessAddress2 = ViewBindings.findChildViewById(root, id);
      if (businessAddress2 == null) {
        break missingId;
      }

      id = R.id.etBusinessName;
      IncodeFormItem businessName = ViewBindings.findChildViewById(root, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.etCity;
      IncodeFormItem city = ViewBindings.findChildViewById(root, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.etHouseNumber;
      IncodeFormItem houseNumber = ViewBindings.findChildViewById(root, id);
      if (houseNumber == null) {
        break missingId;
      }

      id = R.id.etState;
      IncodeFormItem state = ViewBindings.findChildViewById(root, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.etStreet;
      IncodeFormItem street = ViewBindings.findChildViewById(root, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.etTaxId;
      IncodeFormItem taxId = ViewBindings.findChildViewById(root, id);
      if (taxId == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      IncodeFormItem zipCode = ViewBindings.findChildViewById(root, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.groupForm;
      Group formGroup = ViewBindings.findChildViewById(root, id);
      if (formGroup == null) {
        break missingId;
      }

      id = R.id.groupProcessing;
      Group processingGroup = ViewBindings.findChildViewById(root, id);
      if (processingGroup == null) {
        break missingId;
      }

      id = R.id.groupResult;
      Group resultGroup = ViewBindings.findChildViewById(root, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.halfHorizontalGuideline;
      Guideline halfHorizontalGuideline = ViewBindings.findChildViewById(root, id);
      if (halfHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView resultIcon = ViewBindings.findChildViewById(root, id);
      if (resultIcon == null) {
        break missingId;
      }

      // The resource is named leftAlignGuideline, but the view is stored as sideBorderGuideline.
      id = R.id.leftAlignGuideline;
      Guideline sideBorderGuideline = ViewBindings.findChildViewById(root, id);
      if (sideBorderGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightAlignGuideline;
      Guideline rightAlignGuideline = ViewBindings.findChildViewById(root, id);
      if (rightAlignGuideline == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      IncodeFormItem spinnerCountry = ViewBindings.findChildViewById(root, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.svForm;
      ScrollView formScrollView = ViewBindings.findChildViewById(root, id);
      if (formScrollView == null) {
        break missingId;
      }

      id = R.id.tvProcessingResult;
      IncodeTextView processingResultText = ViewBindings.findChildViewById(root, id);
      if (processingResultText == null) {
        break missingId;
      }

      // tvTitle is also the title id in the custom watchlist layout; R ids are shared across
      // layouts, but this lookup searches only the root inflated here.
      id = R.id.tvTitle;
      IncodeTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast to ConstraintLayout depends on the
      // layout's top element type.
      return new OnboardSdkActivityEkybBinding((ConstraintLayout) root, confirmButton, retryButton,
          businessAddress2, businessName, city, houseNumber, state, street, taxId, zipCode,
          formGroup, processingGroup, resultGroup, halfHorizontalGuideline,
          resultIcon, sideBorderGuideline, progressBar, rightAlignGuideline, spinnerCountry,
          formScrollView, processingResultText, titleText);
    }
    // id still holds the value of the failed lookup, so getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
