/*
 * Binds the views of the onboard_sdk_activity_ekyc layout: a form of personal, contact, address
 * and tax fields, a country selector, a nationality selector and a confirm button, plus separate
 * loading, success and fail containers. The constructor is private, so the static inflate method
 * is the only way to build an instance. It inflates the layout and resolves 26 child views by ID
 * in a fixed order. It stops at the first one that is absent and throws an exception naming it.
 * When every view is found, the root and all resolved views go to the constructor, and the root is
 * then reachable both as a ConstraintLayout and as a plain View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Holds references to the inflated views; the public fields are the ones callers can read
 * directly, while the private ones are kept only inside the binding.
 */
public final class OnboardSdkActivityEkycBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by both getRootLayout and getRoot; the cast in
   * inflate requires the layout's root element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnConfirm;

  @NonNull
  public final IncodeFormItem countrySelector;

  @NonNull
  public final IncodeFormItem dpDateOfBirth;

  @NonNull
  public final IncodeFormItem etCity;

  @NonNull
  public final IncodeFormItem etEmail;

  @NonNull
  public final IncodeFormItem etFirstName;

  @NonNull
  public final IncodeFormItem etHouseNumber;

  @NonNull
  public final IncodeFormItem etPhone;

  @NonNull
  public final IncodeFormItem etPostalCode;

  @NonNull
  public final IncodeFormItem etState;

  @NonNull
  public final IncodeFormItem etStreet;

  @NonNull
  public final IncodeFormItem etSurname;

  @NonNull
  public final IncodeFormItem etTaxId;

  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  private ImageView imgFail;

  @NonNull
  private ImageView imgSuccess;

  @NonNull
  private LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final IncodeFormItem nationalitySelector;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  private ScrollView svForm;

  @NonNull
  private IncodeTextView tvTitle;

  @NonNull
  private IncodeTextView txtEKYCFail;

  @NonNull
  private IncodeTextView txtEKYCSuccess;

  @NonNull
  private IncodeTextView txtSigning;

  private OnboardSdkActivityEkycBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnConfirm, @NonNull IncodeFormItem countrySelector,
      @NonNull IncodeFormItem dpDateOfBirth, @NonNull IncodeFormItem etCity,
      @NonNull IncodeFormItem etEmail, @NonNull IncodeFormItem etFirstName,
      @NonNull IncodeFormItem etHouseNumber, @NonNull IncodeFormItem etPhone,
      @NonNull IncodeFormItem etPostalCode, @NonNull IncodeFormItem etState,
      @NonNull IncodeFormItem etStreet, @NonNull IncodeFormItem etSurname,
      @NonNull IncodeFormItem etTaxId, @NonNull ConstraintLayout failLayout,
      @NonNull ImageView imgFail, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout loadingLayout,
      @NonNull IncodeFormItem nationalitySelector, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout successLayout, @NonNull ScrollView svForm,
      @NonNull IncodeTextView tvTitle, @NonNull IncodeTextView txtEKYCFail,
      @NonNull IncodeTextView txtEKYCSuccess, @NonNull IncodeTextView txtSigning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.dpDateOfBirth = dpDateOfBirth;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHouseNumber = etHouseNumber;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etSurname = etSurname;
    this.etTaxId = etTaxId;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.layoutAddress = layoutAddress;
    this.loadingLayout = loadingLayout;
    this.nationalitySelector = nationalitySelector;
    this.progressBar = progressBar;
    this.successLayout = successLayout;
    this.svForm = svForm;
    this.tvTitle = tvTitle;
    this.txtEKYCFail = txtEKYCFail;
    this.txtEKYCSuccess = txtEKYCSuccess;
    this.txtSigning = txtSigning;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and its
   * layout_ attributes are not resolved against any container; the caller must place it, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static OnboardSdkActivityEkycBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_ekyc, null, false);
    // Holds the ID of the lookup in progress; it is assigned before each search so that when a
    // break leaves the block it still names the view that was not found.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error path below,
    // while a full run returns from inside, so the code after the block runs only for a missing
    // view. Lookups go in the order written, so if etCity and etEmail were both absent, only
    // etCity would be reported.
    missingId: {
      id = R.id.btnConfirm;
      // The generic result type is inferred from the variable, so a view of another class under
      // this ID would fail here with ClassCastException instead of yielding null.
      IncodeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      IncodeFormItem countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.dpDateOfBirth;
      IncodeFormItem dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etCity;
      IncodeFormItem etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      IncodeFormItem etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      IncodeFormItem etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etHouseNumber;
      IncodeFormItem etHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      IncodeFormItem etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      IncodeFormItem etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etState;
      IncodeFormItem etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etStreet;
      IncodeFormItem etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etSurname;
      IncodeFormItem etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etTaxId;
      IncodeFormItem etTaxId = ViewBindings.findChildViewById(rootView, id);
      if (etTaxId == null) {
        break missingId;
      }

      id = R.id.fail_layout;
      ConstraintLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nationalitySelector;
      IncodeFormItem nationalitySelector = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySelector == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.svForm;
      ScrollView svForm = ViewBindings.findChildViewById(rootView, id);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtEKYCFail;
      IncodeTextView txtEKYCFail = ViewBindings.findChildViewById(rootView, id);
      if (txtEKYCFail == null) {
        break missingId;
      }

      id = R.id.txtEKYCSuccess;
      IncodeTextView txtEKYCSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtEKYCSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = ViewBindings.findChildViewById(rootView, id);
      if (txtSigning == null) {
        break missingId;
      }

      // The arguments must follow the constructor's positional order; the cast throws
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new OnboardSdkActivityEkycBinding((ConstraintLayout) rootView, btnConfirm,
          countrySelector, dpDateOfBirth, etCity, etEmail, etFirstName, etHouseNumber, etPhone,
          etPostalCode, etState, etStreet, etSurname, etTaxId, failLayout, imgFail, imgSuccess,
          layoutAddress, loadingLayout, nationalitySelector, progressBar, successLayout, svForm,
          tvTitle, txtEKYCFail, txtEKYCSuccess, txtSigning);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name so the message names the view, for example etTaxId, instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so every inflate fails the same way until the layout file and
    // this binding agree on the required IDs.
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
