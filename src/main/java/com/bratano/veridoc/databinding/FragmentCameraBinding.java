/*
 * Binds the fragment_camera layout's views to typed, final fields so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds thirteen required child views by id and hands them, with the root, to the
 * private constructor. When a child is absent, bind throws instead of returning a partly filled
 * binding, so every field of a returned object is non-null.
 */
package com.bratano.veridoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratano.veridoc.R;

public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, and getRoot returns this same
   * object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton btnTakePicture;

  @NonNull
  public final View frame;

  @NonNull
  public final View gridHorizontal1;

  @NonNull
  public final View gridHorizontal2;

  @NonNull
  public final View gridVertical1;

  @NonNull
  public final View gridVertical2;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references, so those
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupGridLines;

  @NonNull
  public final LinearLayout llFlashOptions;

  @NonNull
  public final LinearLayout llTimerOptions;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBg2;

  /**
   * CameraX view that displays the live camera preview.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it actually
   * found.
   */
  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSwitchCamera, @NonNull ImageButton btnTakePicture,
      @NonNull View frame, @NonNull View gridHorizontal1, @NonNull View gridHorizontal2,
      @NonNull View gridVertical1, @NonNull View gridVertical2, @NonNull Group groupGridLines,
      @NonNull LinearLayout llFlashOptions, @NonNull LinearLayout llTimerOptions,
      @NonNull View view, @NonNull View viewBg2, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePicture = btnTakePicture;
    this.frame = frame;
    this.gridHorizontal1 = gridHorizontal1;
    this.gridHorizontal2 = gridHorizontal2;
    this.gridVertical1 = gridVertical1;
    this.gridVertical2 = gridVertical2;
    this.groupGridLines = groupGridLines;
    this.llFlashOptions = llFlashOptions;
    this.llTimerOptions = llTimerOptions;
    this.view = view;
    this.viewBg2 = viewBg2;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are ignored
   * and the root is left unattached.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching layout params; attaching is done
    // below instead, because inflating with attach set to true would return the parent rather than
    // the layout's root.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that cannot be found, and
   * ClassCastException if rootView is not a ConstraintLayout or a found view is not its field's
   * type.
   */
  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left only by a break after a failed lookup or by the return at its end, so the
    // code after it runs just on failure, with id holding the id that failed.
    missingId: {
      id = R.id.btnSwitchCamera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      ImageButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.gridHorizontal1;
      View gridHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (gridHorizontal1 == null) {
        break missingId;
      }

      id = R.id.gridHorizontal2;
      View gridHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (gridHorizontal2 == null) {
        break missingId;
      }

      id = R.id.gridVertical1;
      View gridVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (gridVertical1 == null) {
        break missingId;
      }

      id = R.id.gridVertical2;
      View gridVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (gridVertical2 == null) {
        break missingId;
      }

      id = R.id.groupGridLines;
      Group groupGridLines = ViewBindings.findChildViewById(rootView, id);
      if (groupGridLines == null) {
        break missingId;
      }

      id = R.id.llFlashOptions;
      LinearLayout llFlashOptions = ViewBindings.findChildViewById(rootView, id);
      if (llFlashOptions == null) {
        break missingId;
      }

      id = R.id.llTimerOptions;
      LinearLayout llTimerOptions = ViewBindings.findChildViewById(rootView, id);
      if (llTimerOptions == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragmentCameraBinding((ConstraintLayout) rootView, btnSwitchCamera, btnTakePicture,
          frame, gridHorizontal1, gridHorizontal2, gridVertical1, gridVertical2, groupGridLines,
          llFlashOptions, llTimerOptions, view, viewBg2, viewFinder);
    }
    // Example: if gridVertical1 is absent, the first five lookups succeed, id is
    // R.id.gridVertical1 at the break, and the message names it in the form
    // package:id/gridVertical1; later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
