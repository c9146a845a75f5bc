/*
 * Binds the phone number input fragment layout. inflate finds, in order, the continue button, the
 * opt-in CheckBox, the phone number field, the separator and the title. It builds the binding only
 * when all five were found, and otherwise throws a NullPointerException naming the first missing
 * resource. The platform CheckBox is exposed directly, so callers read or set its checked state
 * through the standard widget API. getRoot and getRootLayout return the same ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final CheckBox checkBoxOptIn;

  @NonNull
  public final IncodeEditText editTextPhoneNumber;

  @NonNull
  private View separator;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkFragmentInputPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull CheckBox checkBoxOptIn,
      @NonNull IncodeEditText editTextPhoneNumber, @NonNull View separator,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkBoxOptIn = checkBoxOptIn;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * The optional parent only provides layout parameters for the root; attachToRoot false leaves
   * adding the view to the caller.
   */
  @NonNull
  public static OnboardSdkFragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_input_phone_number, parent, false);
    int id = R.id.btnContinue;
    // id tracks the lookup in progress, so a break carries the failing id to the throw. For
    // example, if btnContinue and checkBoxOptIn resolve but editTextPhoneNumber does not, the
    // exception names that resource and the separator and title are skipped.
    missingId: {
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxOptIn;
      CheckBox checkBoxOptIn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOptIn == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      IncodeEditText editTextPhoneNumber = (IncodeEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.separator;
      // The separator is fetched as a plain View, so any view class with this id passes; only a
      // missing view fails.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root class fails with a
      // ClassCastException after all five children were found.
      return new OnboardSdkFragmentInputPhoneNumberBinding((ConstraintLayout) rootView, btnContinue,
          checkBoxOptIn, editTextPhoneNumber, separator, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
