package com.bratano.veridoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratano.veridoc.R;

/**
 * View binding for R.layout.fragment_occupation: one field for each view with an id.
 */
public final class FragmentOccupationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelgroup;

  @NonNull
  public final TextInputEditText curp;

  @NonNull
  public final Button sendInfo;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private FragmentOccupationBinding(@NonNull ScrollView rootView, @NonNull TextView cancelgroup, @NonNull TextInputEditText curp, @NonNull Button sendInfo, @NonNull Spinner spinner, @NonNull TextInputLayout textInputLayout3, @NonNull TextView textView22, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.cancelgroup = cancelgroup;
    this.curp = curp;
    this.sendInfo = sendInfo;
    this.spinner = spinner;
    this.textInputLayout3 = textInputLayout3;
    this.textView22 = textView22;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_occupation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOccupationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelgroup;
      TextView cancelgroup = ViewBindings.findChildViewById(rootView, id);
      if (cancelgroup == null) {
        break missingId;
      }

      id = R.id.curp;
      TextInputEditText curp = ViewBindings.findChildViewById(rootView, id);
      if (curp == null) {
        break missingId;
      }

      id = R.id.sendInfo;
      Button sendInfo = ViewBindings.findChildViewById(rootView, id);
      if (sendInfo == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new FragmentOccupationBinding((ScrollView) rootView, cancelgroup, curp, sendInfo, spinner, textInputLayout3, textView22, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
