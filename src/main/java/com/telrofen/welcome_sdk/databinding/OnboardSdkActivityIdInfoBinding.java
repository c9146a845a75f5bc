/*
 * Binds a form made of a photo view, full name, document number and address edit fields, date of
 * birth and expiry date text views, a sex radio group with two buttons and a continue button, most
 * of them paired with a label view. inflateIdInfo inflates the layout detached and finds every
 * required child by id in a fixed order inside a labelled block. It either returns a binding
 * holding all of them or throws, naming the first id it could not find. Inputs and the button are
 * public fields, while labels and containers are held privately and have no accessor.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityIdInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast by the factory, so any layout whose root tag is not a
   * ConstraintLayout fails before construction.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeEditText address;

  @NonNull
  private TextView addressLabel;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ConstraintLayout buttonContainer;

  @NonNull
  public final IncodeTextView dateOfBirth;

  @NonNull
  private TextView dateOfBirthLabel;

  @NonNull
  public final IncodeEditText documentNumber;

  @NonNull
  private TextView documentNumberLabel;

  @NonNull
  public final IncodeTextView expiryDate;

  @NonNull
  private TextView expiryDateLabel;

  @NonNull
  private LinearLayout formContainer;

  @NonNull
  public final IncodeEditText fullName;

  @NonNull
  private TextView fullNameLabel;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage idPhoto;

  @NonNull
  private NestedScrollView nestedScrollView;

  /**
   * rbFemale and rbMale are bound separately from rgSex. A RadioGroup keeps only one of its
   * RadioButton children checked, so checking one of these through its field unchecks the other
   * only if both sit directly inside rgSex in the layout.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  private TextView sexLabel;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Private and reached only from inflateIdInfo once all twenty lookups have succeeded, so every
   * field of a built binding refers to a view of the same tree.
   */
  private OnboardSdkActivityIdInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeEditText address, @NonNull TextView addressLabel,
      @NonNull IncodeButton btnContinue, @NonNull ConstraintLayout buttonContainer,
      @NonNull IncodeTextView dateOfBirth, @NonNull TextView dateOfBirthLabel,
      @NonNull IncodeEditText documentNumber, @NonNull TextView documentNumberLabel,
      @NonNull IncodeTextView expiryDate, @NonNull TextView expiryDateLabel,
      @NonNull LinearLayout formContainer, @NonNull IncodeEditText fullName,
      @NonNull TextView fullNameLabel, @NonNull RoundedCornersFixedWidthSquareImage idPhoto,
      @NonNull NestedScrollView nestedScrollView, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgSex, @NonNull TextView sexLabel,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.btnContinue = btnContinue;
    this.buttonContainer = buttonContainer;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.documentNumber = documentNumber;
    this.documentNumberLabel = documentNumberLabel;
    this.expiryDate = expiryDate;
    this.expiryDateLabel = expiryDateLabel;
    this.formContainer = formContainer;
    this.fullName = fullName;
    this.fullNameLabel = fullNameLabel;
    this.idPhoto = idPhoto;
    this.nestedScrollView = nestedScrollView;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.sexLabel = sexLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityIdInfoBinding inflateIdInfo(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, ignoring its layout_
    // attributes. The caller must attach it, for example via setContentView(binding.getRoot()).
    View root = inflater.inflate(R.layout.onboard_sdk_activity_id_info, null, false);
    // Declared outside the labelled block so the error path below can still read which id was
    // being looked up when the break happened.
    int id;
    // Any break skips straight to the error path past the closing brace, so construction happens
    // only when no lookup returned null.
    missingId: {
      // Before each lookup, id is set to the view's id. The generic cast in findChildViewById
      // means a view of the wrong class under this id throws ClassCastException at the assignment
      // rather than yielding null.
      id = R.id.address;
      IncodeEditText address = ViewBindings.findChildViewById(root, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(root, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(root, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      IncodeTextView dateOfBirth = ViewBindings.findChildViewById(root, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLabel;
      TextView dateOfBirthLabel = ViewBindings.findChildViewById(root, id);
      if (dateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.documentNumber;
      IncodeEditText documentNumber = ViewBindings.findChildViewById(root, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.documentNumberLabel;
      TextView documentNumberLabel = ViewBindings.findChildViewById(root, id);
      if (documentNumberLabel == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      IncodeTextView expiryDate = ViewBindings.findChildViewById(root, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.expiryDateLabel;
      TextView expiryDateLabel = ViewBindings.findChildViewById(root, id);
      if (expiryDateLabel == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = ViewBindings.findChildViewById(root, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.fullName;
      IncodeEditText fullName = ViewBindings.findChildViewById(root, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.fullNameLabel;
      TextView fullNameLabel = ViewBindings.findChildViewById(root, id);
      if (fullNameLabel == null) {
        break missingId;
      }

      id = R.id.idPhoto;
      RoundedCornersFixedWidthSquareImage idPhoto = ViewBindings.findChildViewById(root, id);
      if (idPhoto == null) {
        break missingId;
      }

      // The field name differs from the id: the view is found under
      // R.id.onboard_sdk_nestedscrollview, so the id in the layout and this line must change
      // together.
      id = R.id.onboard_sdk_nestedscrollview;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(root, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(root, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(root, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgSex;
      RadioGroup rgSex = ViewBindings.findChildViewById(root, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.sexLabel;
      TextView sexLabel = ViewBindings.findChildViewById(root, id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of root happens only here, after all lookups, so a wrongly typed root is reported
      // only once every child has been found.
      return new OnboardSdkActivityIdInfoBinding((ConstraintLayout) root, address, addressLabel,
          btnContinue, buttonContainer, dateOfBirth, dateOfBirthLabel, documentNumber,
          documentNumberLabel, expiryDate, expiryDateLabel, formContainer, fullName, fullNameLabel,
          idPhoto, nestedScrollView, rbFemale, rbMale, rgSex, sexLabel, tvTitle);
    }
    // Resolves the failed id to its resource name for the message. For example, if every view
    // except the one with R.id.rgSex is present, the break fires after the nineteenth lookup and
    // the message ends in id/rgSex.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Satisfies ViewBinding by returning the same root object as getRootLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
