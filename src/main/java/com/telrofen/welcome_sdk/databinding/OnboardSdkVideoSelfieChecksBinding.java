/*
 * Inflates the video selfie checks screen with no parent and holds typed references to its start
 * button, header image, texts and the RecyclerView that lists the checks. inflate resolves six
 * required children in order and returns a binding only if all of them are present; otherwise it
 * throws, naming the first missing ID. The caller attaches the returned root, which is the
 * ConstraintLayout exposed by both root getters.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkVideoSelfieChecksBinding implements ViewBinding {
  /**
   * The same object is returned by getRoot and getRootLayout; it is typed as ConstraintLayout so
   * callers of getRootLayout need no cast.
   */
  private final ConstraintLayout rootView;

  public final IncodeButton btnStartVideoSelfie;

  private ConstraintLayout buttonContainer;

  private IncodeImageView ivVsChecks;

  public final RecyclerView rvVsChecks;

  private IncodeTextView tvVsCheckDescription;

  private IncodeTextView tvVsChecksTitle;

  private OnboardSdkVideoSelfieChecksBinding(ConstraintLayout rootView,
      IncodeButton btnStartVideoSelfie, ConstraintLayout buttonContainer,
      IncodeImageView ivVsChecks, RecyclerView rvVsChecks,
      IncodeTextView tvVsCheckDescription, IncodeTextView tvVsChecksTitle) {
    this.rootView = rootView;
    this.btnStartVideoSelfie = btnStartVideoSelfie;
    this.buttonContainer = buttonContainer;
    this.ivVsChecks = ivVsChecks;
    this.rvVsChecks = rvVsChecks;
    this.tvVsCheckDescription = tvVsCheckDescription;
    this.tvVsChecksTitle = tvVsChecksTitle;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardSdkVideoSelfieChecksBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the caller decides where the root goes, and its layout params
    // come from there.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_selfie_checks, null, false);
    // Assigned just before each lookup so the exception path below reports the ID that failed.
    int id;
    missingId: {
      id = R.id.btnStartVideoSelfie;
      IncodeButton btnStartVideoSelfie = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartVideoSelfie == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.ivVsChecks;
      IncodeImageView ivVsChecks = (IncodeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVsChecks == null) {
        break missingId;
      }

      id = R.id.rvVsChecks;
      // Nothing here sets an adapter or layout manager on the list; the binding only holds the
      // reference.
      RecyclerView rvVsChecks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVsChecks == null) {
        break missingId;
      }

      id = R.id.tvVsCheckDescription;
      IncodeTextView tvVsCheckDescription = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVsCheckDescription == null) {
        break missingId;
      }

      id = R.id.tvVsChecksTitle;
      IncodeTextView tvVsChecksTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVsChecksTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed; a root of another type would
      // throw ClassCastException instead of building the binding.
      return new OnboardSdkVideoSelfieChecksBinding((ConstraintLayout) rootView, btnStartVideoSelfie,
          buttonContainer, ivVsChecks, rvVsChecks, tvVsCheckDescription, tvVsChecksTitle);
    }
    // Reached only by a break; it reports the first missing view, so if buttonContainer is absent
    // the search stops there and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
