/*
 * Binds an intro screen with a continue button, a DataProtectedView, a RecyclerView of items and a
 * title. inflateIntro inflates the layout detached and finds the four children by id in that
 * order. It either returns the binding or throws, naming the first missing id. The binding only
 * finds the RecyclerView; the caller still has to give rvIntroModulesItems an adapter before it
 * shows any items.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DataProtectedView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityIntroBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private DataProtectedView dataProtectedView;

  @NonNull
  public final RecyclerView rvIntroModulesItems;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Private, so inflateIntro is the only source of instances, and it supplies only views it has
   * already checked are non-null.
   */
  private OnboardSdkActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull DataProtectedView dataProtectedView,
      @NonNull RecyclerView rvIntroModulesItems, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dataProtectedView = dataProtectedView;
    this.rvIntroModulesItems = rvIntroModulesItems;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityIntroBinding inflateIntro(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root is detached and must be attached by the
    // caller through getRoot().
    View root = inflater.inflate(R.layout.onboard_sdk_activity_intro, null, false);
    int id;
    // Each failed lookup breaks out past the return, so the error path below always sees id set to
    // the view that was not found.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dataProtectedView;
      DataProtectedView dataProtectedView = ViewBindings.findChildViewById(root, id);
      if (dataProtectedView == null) {
        break missingId;
      }

      id = R.id.rvIntroModulesItems;
      RecyclerView rvIntroModulesItems = ViewBindings.findChildViewById(root, id);
      if (rvIntroModulesItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root tag is not a ConstraintLayout,
      // even when all four children were found.
      return new OnboardSdkActivityIntroBinding((ConstraintLayout) root, btnContinue,
          dataProtectedView, rvIntroModulesItems, tvTitle);
    }
    // Maps the failed id to its resource name. For example, a layout lacking only the view with
    // R.id.dataProtectedView breaks at the second check, and the message ends in
    // id/dataProtectedView.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
