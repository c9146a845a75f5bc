/*
 * Wraps the activity_location_error layout, giving typed access to a button, an image, title,
 * subtitle and terms texts and a plain view. Its container field is the layout root, not a
 * looked-up child. inflate passes the inflated root to bind, and bind checks the five required
 * children in order. If all are present it builds the holder; if not, it throws with the name of
 * the first missing id.
 */
package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityLocationErrorBinding implements ViewBinding {

  private final ConstraintLayout rootView;


  public final MaterialButton button4;


  /**
   * Refers to the same object as rootView, so container and getRoot() return one instance.
   */
  public final ConstraintLayout container;


  public final ImageView imageView;


  public final TextView locationSubtittle;


  public final TextView locationTerms;


  public final TextView locationTittle;


  public final View view6;

  /**
   * rootView and container receive the same object from bind, so they can never differ.
   */
  private ActivityLocationErrorBinding(final ConstraintLayout rootView,
                                       final MaterialButton button4, final ConstraintLayout container, final ImageView imageView,
                                       final TextView locationSubtittle, final TextView locationTerms,
                                       final TextView locationTittle, final View view6) {
    this.rootView = rootView;
    this.button4 = button4;
    this.container = container;
    this.imageView = imageView;
    this.locationSubtittle = locationSubtittle;
    this.locationTerms = locationTerms;
    this.locationTittle = locationTittle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationErrorBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationErrorBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is not passed through to the inflater; the root is added to parent below. A
    // true value with a null parent fails there.
    final View root = inflater.inflate(R.layout.activity_location_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationErrorBinding bind(@NonNull final View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception after this block names the view that was
    // actually absent.
    missingId: {
      id = R.id.button4;
      final MaterialButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      // The root view itself is the container
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.location_subtittle;
      final TextView locationSubtittle = ViewBindings.findChildViewById(rootView, id);
      if (locationSubtittle == null) {
        break missingId;
      }

      id = R.id.location_terms;
      final TextView locationTerms = ViewBindings.findChildViewById(rootView, id);
      if (locationTerms == null) {
        break missingId;
      }

      // The resource id has a capital T, location_Tittle, while the field uses locationTittle.
      // Both must keep this spelling for the lookup to resolve.
      id = R.id.location_Tittle;
      final TextView locationTittle = ViewBindings.findChildViewById(rootView, id);
      if (locationTittle == null) {
        break missingId;
      }

      id = R.id.view6;
      // Assigned to View, so any view type with this id passes this check.
      final View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as container.
      return new ActivityLocationErrorBinding((ConstraintLayout) rootView, button4, container,
          imageView, locationSubtittle, locationTerms, locationTittle, view6);
    }
    // Reached only through a break above, with id holding the missing view's id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
