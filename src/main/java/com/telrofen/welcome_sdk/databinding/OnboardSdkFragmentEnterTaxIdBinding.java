/*
 * Binds the tax id entry fragment layout. inflate finds the continue button, the tax id field and
 * the title by id in that order, and builds the binding only if all three exist. Otherwise it
 * throws a NullPointerException naming the first id that was not found. The root ConstraintLayout
 * is returned by both getRoot and getRootLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkFragmentEnterTaxIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeEditText editTextTaxId;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkFragmentEnterTaxIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeEditText editTextTaxId,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTextTaxId = editTextTaxId;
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
   * The optional parent only shapes the root's layout parameters; with attachToRoot false, the
   * caller must add the returned view.
   */
  @NonNull
  public static OnboardSdkFragmentEnterTaxIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_enter_tax_id, parent, false);
    int id = R.id.btnContinue;
    // A break jumps past the return to the throw, with id still set to the failed lookup. For
    // example, a missing editTextTaxId yields a message naming that resource, and tvTitle is not
    // searched.
    missingId: {
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editTextTaxId;
      IncodeEditText editTextTaxId = (IncodeEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextTaxId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root class fails with a
      // ClassCastException instead.
      return new OnboardSdkFragmentEnterTaxIdBinding((ConstraintLayout) rootView, btnContinue,
          editTextTaxId, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
