/*
 * Inflates the captcha screen layout and keeps typed references to its views, with a ScrollView as
 * the root. The static factory inflates the layout, looks up each required child by id in a fixed
 * order, and passes all of them to the private constructor, so a binding exists only once every
 * view was found. The first id that finds nothing ends the lookup and is reported by resource name
 * in a NullPointerException. getRoot and getRootScrollView return the same root, typed once as
 * View for the ViewBinding contract and once as ScrollView.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityCaptchaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton btnSubmit;

  /**
   * The factory requires this image and txtCaptchaTitle just like the public views, but both stay
   * private, so callers cannot reach them through the binding.
   */
  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final OtpTextView otpCaptcha;

  @NonNull
  public final IncodeTextView txtCaptcha;

  @NonNull
  private IncodeTextView txtCaptchaTitle;

  @NonNull
  public final IncodeTextView txtError;

  @NonNull
  public final IncodeTextView txtFeedback;

  private OnboardSdkActivityCaptchaBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton btnSubmit, @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader,
      @NonNull OtpTextView otpCaptcha, @NonNull IncodeTextView txtCaptcha,
      @NonNull IncodeTextView txtCaptchaTitle, @NonNull IncodeTextView txtError,
      @NonNull IncodeTextView txtFeedback) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpCaptcha = otpCaptcha;
    this.txtCaptcha = txtCaptcha;
    this.txtCaptchaTitle = txtCaptchaTitle;
    this.txtError = txtError;
    this.txtFeedback = txtFeedback;
  }

  @NonNull
  public final ScrollView getRootScrollView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityCaptchaBinding inflateCaptchaBinding(LayoutInflater inflater) {
    // With a null parent and attachToRoot set to false, this returns the layout's own top view
    // unattached, and the caller must place it, for example with
    // setContentView(binding.getRoot()).
    View root = inflater.inflate(R.layout.onboard_sdk_activity_captcha, null, false);
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each break leaves this block and skips the return, falling through to the error below;
    // reaching the return means all eight views were found.
    missingId: {
      id = R.id.btnSubmit;
      IncodeButton btnSubmit = ViewBindings.findChildViewById(root, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(root, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(root, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otpCaptcha;
      OtpTextView otpCaptcha = ViewBindings.findChildViewById(root, id);
      if (otpCaptcha == null) {
        break missingId;
      }

      id = R.id.txtCaptcha;
      IncodeTextView txtCaptcha = ViewBindings.findChildViewById(root, id);
      if (txtCaptcha == null) {
        break missingId;
      }

      id = R.id.txtCaptchaTitle;
      IncodeTextView txtCaptchaTitle = ViewBindings.findChildViewById(root, id);
      if (txtCaptchaTitle == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView txtError = ViewBindings.findChildViewById(root, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      IncodeTextView txtFeedback = ViewBindings.findChildViewById(root, id);
      if (txtFeedback == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ScrollView; any other type would fail
      // here with a ClassCastException.
      return new OnboardSdkActivityCaptchaBinding((ScrollView) root, btnSubmit, ivLogoTop, loader,
          otpCaptcha, txtCaptcha, txtCaptchaTitle, txtError, txtFeedback);
    }
    // getResourceName gives the package:type/name form, so the message names the missing view
    // rather than a raw integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
