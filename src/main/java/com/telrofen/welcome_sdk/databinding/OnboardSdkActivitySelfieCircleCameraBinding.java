/*
 * Turns the selfie circle camera layout into a binding that holds a typed reference to each named
 * child view. inflate builds the view tree, looks up each child by ID and passes the results to
 * the private constructor, which is the only place fields are assigned. If a required child is
 * missing, inflate throws instead of returning a binding. The root is a ConstraintLayout,
 * reachable through getRoot, getRootConstraintLayout and the rootLayout field, which all refer to
 * one object. progressBar is the only lookup that may come back null.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Callers read the public final fields directly, while the private fields are reachable only
 * inside this class.
 */
public final class OnboardSdkActivitySelfieCircleCameraBinding implements ViewBinding {
  /**
   * Holds the inflated root; inflate casts it to ConstraintLayout, so a layout with another root
   * type fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private LinearLayout bgSpoofWarning;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final IncodeButton btnShutter;

  /**
   * Always the same object as rootView, because inflate passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private ConstraintLayout rootLayout;

  @NonNull
  private View cameraLidBackground;

  @NonNull
  public final IncodeTextView cameraLidText;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final ImageView circleMainAnchor;

  /**
   * Declared with the library's own overlay type, so the layout element under this ID must be that
   * class or a subclass, or the assignment in inflate fails.
   */
  @NonNull
  public final OverlayWithHoleImageView circularCameraOverlay;

  /**
   * Like every other field except progressBar, this outline view is required; inflate throws if
   * the layout lacks its ID.
   */
  @NonNull
  public final ImageView ivBaseGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivDetectingCameraOutline;

  @NonNull
  public final ImageView ivFailCameraOutline;

  @NonNull
  public final ImageView ivFailCircleCameraOutline;

  @NonNull
  public final ImageView ivGetReadyCameraOutline;

  @NonNull
  public final ImageView ivGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivLogoTop;

  @NonNull
  public final ImageView ivOvalFaceFrame;

  @NonNull
  public final ImageView ivSelfieLogoTop;

  @NonNull
  public final ImageView ivSuccessCameraOutline;

  @NonNull
  public final IncodeTextView manualCaptureInstructions;

  public final ProgressBar progressBar;

  @NonNull
  public final IncodeTextView tvCustom;

  @NonNull
  public final IncodeTextView tvFeedback;

  @NonNull
  private IncodeTextView txtSpoofWarning;

  @NonNull
  public final IncodeTextView txtTopMessage;

  /**
   * Stores each argument unchanged and checks none of them, relying on inflate to have already
   * rejected nulls for every view except progressBar.
   */
  private OnboardSdkActivitySelfieCircleCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgSpoofWarning, @NonNull LinearLayout bottomContainer,
      @NonNull IncodeButton btnShutter, @NonNull ConstraintLayout rootLayout,
      @NonNull View cameraLidBackground, @NonNull IncodeTextView cameraLidText,
      @NonNull FrameLayout cameraPreview, @NonNull ImageView circleMainAnchor,
      @NonNull OverlayWithHoleImageView circularCameraOverlay,
      @NonNull ImageView ivBaseGrayCircleCameraOutline, @NonNull ImageView ivDetectingCameraOutline,
      @NonNull ImageView ivFailCameraOutline, @NonNull ImageView ivFailCircleCameraOutline,
      @NonNull ImageView ivGetReadyCameraOutline, @NonNull ImageView ivGrayCircleCameraOutline,
      @NonNull ImageView ivLogoTop, @NonNull ImageView ivOvalFaceFrame,
      @NonNull ImageView ivSelfieLogoTop, @NonNull ImageView ivSuccessCameraOutline,
      @NonNull IncodeTextView manualCaptureInstructions, ProgressBar progressBar,
      @NonNull IncodeTextView tvCustom, @NonNull IncodeTextView tvFeedback,
      @NonNull IncodeTextView txtSpoofWarning, @NonNull IncodeTextView txtTopMessage) {
    this.rootView = rootView;
    this.bgSpoofWarning = bgSpoofWarning;
    this.bottomContainer = bottomContainer;
    this.btnShutter = btnShutter;
    this.rootLayout = rootLayout;
    this.cameraLidBackground = cameraLidBackground;
    this.cameraLidText = cameraLidText;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.circularCameraOverlay = circularCameraOverlay;
    this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
    this.ivDetectingCameraOutline = ivDetectingCameraOutline;
    this.ivFailCameraOutline = ivFailCameraOutline;
    this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
    this.ivGetReadyCameraOutline = ivGetReadyCameraOutline;
    this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
    this.ivLogoTop = ivLogoTop;
    this.ivOvalFaceFrame = ivOvalFaceFrame;
    this.ivSelfieLogoTop = ivSelfieLogoTop;
    this.ivSuccessCameraOutline = ivSuccessCameraOutline;
    this.manualCaptureInstructions = manualCaptureInstructions;
    this.progressBar = progressBar;
    this.tvCustom = tvCustom;
    this.tvFeedback = tvFeedback;
    this.txtSpoofWarning = txtSpoofWarning;
    this.txtTopMessage = txtTopMessage;
  }

  /**
   * Returns the same reference as getRoot, but typed as ConstraintLayout so callers can use
   * constraint APIs without a cast.
   */
  @NonNull
  public final ConstraintLayout getRootConstraintLayout() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the tree comes back detached and the
   * root's layout_ attributes are not resolved against any parent; the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static OnboardSdkActivitySelfieCircleCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera, null, false);
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The block can only leave through its final return or a break, and every break skips straight
    // to the throw below.
    missingId: {
      id = R.id.bgSpoofWarning;
      LinearLayout bgSpoofWarning = ViewBindings.findChildViewById(rootView, id);
      if (bgSpoofWarning == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnShutter;
      IncodeButton btnShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by ID, so this step cannot trigger the
      // missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.camera_lid_background;
      View cameraLidBackground = ViewBindings.findChildViewById(rootView, id);
      if (cameraLidBackground == null) {
        break missingId;
      }

      id = R.id.camera_lid_text;
      IncodeTextView cameraLidText = ViewBindings.findChildViewById(rootView, id);
      if (cameraLidText == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.circleMainAnchor;
      ImageView circleMainAnchor = ViewBindings.findChildViewById(rootView, id);
      if (circleMainAnchor == null) {
        break missingId;
      }

      id = R.id.circularCameraOverlay;
      OverlayWithHoleImageView circularCameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (circularCameraOverlay == null) {
        break missingId;
      }

      id = R.id.ivBaseGrayCircleCameraOutline;
      ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivDetectingCameraOutline;
      ImageView ivDetectingCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectingCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailCameraOutline;
      ImageView ivFailCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivFailCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailCircleCameraOutline;
      ImageView ivFailCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivFailCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGetReadyCameraOutline;
      ImageView ivGetReadyCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivGetReadyCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGrayCircleCameraOutline;
      ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.ivOvalFaceFrame;
      ImageView ivOvalFaceFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivOvalFaceFrame == null) {
        break missingId;
      }

      id = R.id.ivSelfieLogoTop;
      ImageView ivSelfieLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieLogoTop == null) {
        break missingId;
      }

      id = R.id.ivSuccessCameraOutline;
      ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessCameraOutline == null) {
        break missingId;
      }

      id = R.id.manualCaptureInstructions;
      IncodeTextView manualCaptureInstructions = ViewBindings.findChildViewById(rootView, id);
      if (manualCaptureInstructions == null) {
        break missingId;
      }

      // Unlike the other lookups, this one leaves id unchanged and has no break, so a layout
      // without a progress bar still inflates and the binding simply holds null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);

      id = R.id.tvCustom;
      IncodeTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      IncodeTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.txtSpoofWarning;
      IncodeTextView txtSpoofWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtSpoofWarning == null) {
        break missingId;
      }

      id = R.id.txtTopMessage;
      IncodeTextView txtTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTopMessage == null) {
        break missingId;
      }

      // Reached only once every required lookup has succeeded; the cast repeats the one used for
      // rootLayout, so both constructor arguments are the same root object.
      return new OnboardSdkActivitySelfieCircleCameraBinding((ConstraintLayout) rootView,
          bgSpoofWarning, bottomContainer, btnShutter, rootLayout, cameraLidBackground,
          cameraLidText, cameraPreview, circleMainAnchor, circularCameraOverlay,
          ivBaseGrayCircleCameraOutline, ivDetectingCameraOutline, ivFailCameraOutline,
          ivFailCircleCameraOutline, ivGetReadyCameraOutline, ivGrayCircleCameraOutline,
          ivLogoTop, ivOvalFaceFrame, ivSelfieLogoTop, ivSuccessCameraOutline,
          manualCaptureInstructions, progressBar, tvCustom, tvFeedback, txtSpoofWarning,
          txtTopMessage);
    }
    // Turns the numeric ID into its resource name, so the message identifies the view. For
    // example, if txtTopMessage is absent, id holds R.id.txtTopMessage and its name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate never returns a partly filled binding, and each view that stops
    // it shows up as a NullPointerException naming that view's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Implements the ViewBinding contract by returning the same root object as
   * getRootConstraintLayout, typed as a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
