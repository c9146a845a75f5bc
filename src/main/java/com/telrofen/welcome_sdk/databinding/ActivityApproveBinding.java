/*
 * Inflates the onboard_sdk_activity_approve layout and holds typed references to its root
 * ConstraintLayout and five children: a button, two rounded square images, an image view and a
 * text view. Instances come only from inflate, which looks up every child by id and either builds
 * the binding or throws. After that, callers read the public fields directly and add the root to a
 * screen themselves.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class ActivityApproveBinding implements ViewBinding {
  /**
   * The same object is returned by getRootLayout and getRoot; getRootLayout keeps the
   * ConstraintLayout type so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final IncodeButton btnTryAgain;

  public final RoundedCornersFixedWidthSquareImage ivSelfie;

  public final ImageView ivState;

  public final RoundedCornersFixedWidthSquareImage ivStateContainer;

  public final IncodeTextView tvMessage;

  private ActivityApproveBinding(ConstraintLayout rootView, IncodeButton btnTryAgain,
      RoundedCornersFixedWidthSquareImage ivSelfie, ImageView ivState,
      RoundedCornersFixedWidthSquareImage ivStateContainer,
      IncodeTextView tvMessage) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivSelfie = ivSelfie;
    this.ivState = ivState;
    this.ivStateContainer = ivStateContainer;
    this.tvMessage = tvMessage;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivityApproveBinding inflate(LayoutInflater inflater) {
      // A null parent with attachToRoot false leaves the tree detached, so the caller must attach
      // getRoot() itself.
      View root = inflater.inflate(R.layout.onboard_sdk_activity_approve, null, false);
      // Holds the id being looked up, so when a lookup returns null it names the first missing
      // view; if ivSelfie is absent, id is left at R.id.ivSelfie.
      int id;
      missingId: {
          id = R.id.btnTryAgain;
          IncodeButton btnTryAgain = ViewBindings.findChildViewById(root, id);
          if (btnTryAgain != null) {
              id = R.id.ivSelfie;
              RoundedCornersFixedWidthSquareImage ivSelfie = ViewBindings.findChildViewById(root, id);
              if (ivSelfie != null) {
                  id = R.id.ivState;
                  ImageView ivState = ViewBindings.findChildViewById(root, id);
                  if (ivState != null) {
                      id = R.id.ivStateContainer;
                      RoundedCornersFixedWidthSquareImage ivStateContainer = ViewBindings.findChildViewById(root, id);
                      if (ivStateContainer != null) {
                          id = R.id.tvMessage;
                          IncodeTextView tvMessage = ViewBindings.findChildViewById(root, id);
                          if (tvMessage != null) {
                              // The cast throws ClassCastException if the layout's root element is
                              // not a ConstraintLayout.
                              return new ActivityApproveBinding((ConstraintLayout) root, btnTryAgain, ivSelfie, ivState, ivStateContainer, tvMessage);
                          }
                      }
                  }
              }
          }
          // Reached only when some lookup returned null. The label shares its name with the String
          // below, which Java allows because labels and variables live in separate namespaces.
          break missingId;
      }
      // getResourceName yields the full package:type/entry name of that id for the message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
