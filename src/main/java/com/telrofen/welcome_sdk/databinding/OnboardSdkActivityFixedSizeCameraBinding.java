/*
 * Binds the onboard_sdk_activity_fixed_size_camera layout, which has a FrameLayout root holding a
 * close button, a camera preview container and a document overlay image. The static inflate method
 * resolves the three child views by ID in order and throws on the first one that is missing;
 * otherwise it builds the binding from them and the inflated root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

public final class OnboardSdkActivityFixedSizeCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  private ImageView btnClose;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  private ImageView ivDocumentOverlay;

  /**
   * Not looked up by ID: inflate sets it to the inflated root, so it is the same object as
   * rootView and as the value of getRoot.
   */
  @NonNull
  private FrameLayout rootContainer;

  private OnboardSdkActivityFixedSizeCameraBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull FrameLayout cameraPreview,
      @NonNull ImageView ivDocumentOverlay, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cameraPreview = cameraPreview;
    this.ivDocumentOverlay = ivDocumentOverlay;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityFixedSizeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent; the casts below require the layout's root element to be a
    // FrameLayout, or they throw ClassCastException.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_fixed_size_camera, null, false);

    // Set before each lookup so the error path after the block can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(root, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(root, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.ivDocumentOverlay;
      ImageView ivDocumentOverlay = ViewBindings.findChildViewById(root, id);
      if (ivDocumentOverlay == null) {
        break missingId;
      }

      // the root view is passed both as root and as container
      return new OnboardSdkActivityFixedSizeCameraBinding((FrameLayout) root, btnClose,
          cameraPreview, ivDocumentOverlay, (FrameLayout) root);
    }
    // Only reached through a break; the message names the first missing ID in lookup order, for
    // example camera_preview when btnClose exists but camera_preview does not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
