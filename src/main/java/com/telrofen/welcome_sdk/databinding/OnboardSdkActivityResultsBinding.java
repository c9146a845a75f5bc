/*
 * Builds a typed holder for the results screen layout. A static factory inflates the layout, looks
 * up fourteen child views by ID, and passes them with the root FrameLayout to a private
 * constructor. The lookups run in a fixed order inside one labelled block, and the first ID that
 * finds no view ends the block and is reported in a NullPointerException. Callers get either a
 * fully populated instance or the exception, never a partial one. getRoot and getRootLayout then
 * return the same root, which the caller must attach to a parent.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.common.TextViewName;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkActivityResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private AppBarLayout appBarLayout;

  @NonNull
  public final IncodeButton btnDone;

  @NonNull
  public final IncodeButton btnReport;

  @NonNull
  private FrameLayout containerAvatar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivAvatar;

  @NonNull
  public final ImageView ivAvatarStatus;

  @NonNull
  private ProgressBar pbPreparing;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final PersistentIconsTabLayout tabLayout;

  @NonNull
  public final TextViewName tvName;

  @NonNull
  private IncodeTextView tvProgress;

  @NonNull
  public final IncodeTextView tvScore;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from inflateActivityResults, which passes each view only after
   * its null check; the argument order here must match the call that builds the binding.
   */
  private OnboardSdkActivityResultsBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull IncodeButton btnDone,
      @NonNull IncodeButton btnReport, @NonNull FrameLayout containerAvatar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RoundedCornersFixedWidthSquareImage ivAvatar, @NonNull ImageView ivAvatarStatus,
      @NonNull ProgressBar pbPreparing, @NonNull LinearLayout progressContainer,
      @NonNull PersistentIconsTabLayout tabLayout, @NonNull TextViewName tvName,
      @NonNull IncodeTextView tvProgress, @NonNull IncodeTextView tvScore,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.btnDone = btnDone;
    this.btnReport = btnReport;
    this.containerAvatar = containerAvatar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStatus = ivAvatarStatus;
    this.pbPreparing = pbPreparing;
    this.progressContainer = progressContainer;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvScore = tvScore;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object as getRoot, but typed as FrameLayout so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  public final FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityResultsBinding inflateActivityResults(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent and attachToRoot false leaves the view detached, and with a null
    // parent the inflater creates no layout params for the root, so whoever adds it decides them.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_results, null, false);
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each null check breaks out of this block to the error code below; the block ends normally
    // only through its return.
    missingId: {
      id = R.id.appBarLayout;
      // The lookup searches the views under the root by ID and returns null when none has it.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      IncodeButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnReport;
      IncodeButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.containerAvatar;
      FrameLayout containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedCornersFixedWidthSquareImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarStatus;
      ImageView ivAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStatus == null) {
        break missingId;
      }

      // The layout ID pb_preparing uses an underscore, as does tv_progress below, while the fields
      // use camel case, so search by the ID form when editing the layout.
      id = R.id.pb_preparing;
      ProgressBar pbPreparing = ViewBindings.findChildViewById(rootView, id);
      if (pbPreparing == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PersistentIconsTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewName tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      IncodeTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvScore;
      IncodeTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; changing the root element's type
      // in the layout makes this throw ClassCastException.
      return new OnboardSdkActivityResultsBinding((FrameLayout) rootView, appBarLayout, btnDone,
          btnReport, containerAvatar, coordinatorLayout, ivAvatar, ivAvatarStatus, pbPreparing,
          progressContainer, tabLayout, tvName, tvProgress, tvScore, viewPager);
    }
    // getResourceName gives the full name instead of the bare integer, so a missing btnDone
    // produces a message ending in id/btnDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Same instance as getRootLayout, exposed as View to satisfy ViewBinding.
    return rootLayout;
  }
}
