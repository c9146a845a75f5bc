package com.bratano.veridoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.github.ybq.android.spinkit.SpinKitView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratano.veridoc.R;

/**
 * View binding for R.layout.activity_verification_success: one field for each view with an id.
 */
public final class ActivityVerificationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView loaderCaliente;

  @NonNull
  public final SpinKitView loaderWinner;

  @NonNull
  public final TextView textView10;

  private ActivityVerificationSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView loaderCaliente, @NonNull SpinKitView loaderWinner, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.loaderCaliente = loaderCaliente;
    this.loaderWinner = loaderWinner;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loaderCaliente;
      SpinKitView loaderCaliente = ViewBindings.findChildViewById(rootView, id);
      if (loaderCaliente == null) {
        break missingId;
      }

      id = R.id.loaderWinner;
      SpinKitView loaderWinner = ViewBindings.findChildViewById(rootView, id);
      if (loaderWinner == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      return new ActivityVerificationSuccessBinding((ConstraintLayout) rootView, loaderCaliente, loaderWinner, textView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
