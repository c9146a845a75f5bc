/*
 * Binds the selfie result screen's layout to typed view references. inflate builds the view tree
 * from R.layout.onboard_sdk_activity_selfie_result, looks up 29 child views by id, and passes them
 * with the root to the private constructor. Only inflate creates instances, so every field of a
 * returned binding refers to a view inside that one tree. If any lookup finds nothing, no binding
 * is returned and inflate throws a NullPointerException naming the first id not found. Callers get
 * the tree from getRoot or getRootLayout, which return the same ConstraintLayout, and attach it
 * themselves.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Implementing ViewBinding lets code that handles bindings generically call getRoot without
 * knowing this class.
 */
public final class OnboardSdkActivitySelfieResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot and getRootLayout both return this same object, and every
   * other field refers to a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bottom, left and right fields form three parallel sets: a container, a header, a photo and
   * a view ending in Unknown. Only the bottom and right sets also have a ResultMark image.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final IncodeTextView bottomHeader;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage bottomPhoto;

  @NonNull
  public final ImageView bottomResultMark;

  @NonNull
  public final IncodeTextView bottomUnknown;

  @NonNull
  public final ConstraintLayout containerMatchingImages;

  /**
   * A ConstraintLayout Group holds no views itself. Setting its visibility applies to the views it
   * references in the layout, so callers can toggle that whole set through this one field.
   */
  @NonNull
  public final Group containerUserAlreadyExists;

  /**
   * The four guidelines, ivLogoTop and userAlreadyExistsText are private, so callers cannot read
   * them from this binding. Their lookups in inflate still make these ids required in the layout.
   */
  @NonNull
  private Guideline guidelineH93;

  @NonNull
  private Guideline guidelineV25;

  @NonNull
  private Guideline guidelineV50;

  @NonNull
  private Guideline guidelineV75;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final IncodeTextView leftHeader;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage leftPhoto;

  @NonNull
  public final IncodeTextView leftUnknown;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final IncodeTextView progressText;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final IncodeTextView rightHeader;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage rightPhoto;

  @NonNull
  public final ImageView rightResultMark;

  @NonNull
  public final IncodeTextView rightUnknown;

  @NonNull
  public final IncodeTextView spoofWarning;

  @NonNull
  public final LinearLayout spoofWarningContainer;

  @NonNull
  public final ImageView submitOnlyState;

  @NonNull
  public final IncodeTextView topHeader;

  @NonNull
  public final ImageView userAlreadyExistsBalloon;

  /**
   * Private, so unlike userAlreadyExistsBalloon, callers cannot reach this view through the
   * binding.
   */
  @NonNull
  private IncodeTextView userAlreadyExistsText;

  /**
   * Called only from inflate, which passes views it has already checked for null. Arguments are
   * positional, and many share a type; ten are custom text views, for instance. A swapped pair in
   * the call would still compile but bind the wrong views, so keep the call and this parameter
   * list in the same order.
   */
  private OnboardSdkActivitySelfieResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull IncodeTextView bottomHeader,
      @NonNull RoundedCornersFixedWidthSquareImage bottomPhoto,
      @NonNull ImageView bottomResultMark, @NonNull IncodeTextView bottomUnknown,
      @NonNull ConstraintLayout containerMatchingImages, @NonNull Group containerUserAlreadyExists,
      @NonNull Guideline guidelineH93, @NonNull Guideline guidelineV25,
      @NonNull Guideline guidelineV50, @NonNull Guideline guidelineV75,
      @NonNull ImageView ivLogoTop, @NonNull LinearLayout leftContainer,
      @NonNull IncodeTextView leftHeader,
      @NonNull RoundedCornersFixedWidthSquareImage leftPhoto, @NonNull IncodeTextView leftUnknown,
      @NonNull LinearLayout progressBarContainer, @NonNull IncodeTextView progressText,
      @NonNull LinearLayout rightContainer, @NonNull IncodeTextView rightHeader,
      @NonNull RoundedCornersFixedWidthSquareImage rightPhoto,
      @NonNull ImageView rightResultMark, @NonNull IncodeTextView rightUnknown,
      @NonNull IncodeTextView spoofWarning, @NonNull LinearLayout spoofWarningContainer,
      @NonNull ImageView submitOnlyState, @NonNull IncodeTextView topHeader,
      @NonNull ImageView userAlreadyExistsBalloon,
      @NonNull IncodeTextView userAlreadyExistsText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomHeader = bottomHeader;
    this.bottomPhoto = bottomPhoto;
    this.bottomResultMark = bottomResultMark;
    this.bottomUnknown = bottomUnknown;
    this.containerMatchingImages = containerMatchingImages;
    this.containerUserAlreadyExists = containerUserAlreadyExists;
    this.guidelineH93 = guidelineH93;
    this.guidelineV25 = guidelineV25;
    this.guidelineV50 = guidelineV50;
    this.guidelineV75 = guidelineV75;
    this.ivLogoTop = ivLogoTop;
    this.leftContainer = leftContainer;
    this.leftHeader = leftHeader;
    this.leftPhoto = leftPhoto;
    this.leftUnknown = leftUnknown;
    this.progressBarContainer = progressBarContainer;
    this.progressText = progressText;
    this.rightContainer = rightContainer;
    this.rightHeader = rightHeader;
    this.rightPhoto = rightPhoto;
    this.rightResultMark = rightResultMark;
    this.rightUnknown = rightUnknown;
    this.spoofWarning = spoofWarning;
    this.spoofWarningContainer = spoofWarningContainer;
    this.submitOnlyState = submitOnlyState;
    this.topHeader = topHeader;
    this.userAlreadyExistsBalloon = userAlreadyExistsBalloon;
    this.userAlreadyExistsText = userAlreadyExistsText;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot set to false. The tree is attached nowhere, and
   * the root's layout_ attributes are not turned into LayoutParams, so the caller must add getRoot
   * to a window or parent. Each call builds a new, separate tree.
   */
  @NonNull
  public static OnboardSdkActivitySelfieResultBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_selfie_result, null, false);
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block to the error path below, skipping the
    // return. Reaching the end of the block means all 29 views were found.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to the declared type on assignment, so a view of another class with this id throws
      // ClassCastException instead of taking the null path.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomHeader;
      IncodeTextView bottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeader == null) {
        break missingId;
      }

      id = R.id.bottomPhoto;
      RoundedCornersFixedWidthSquareImage bottomPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bottomPhoto == null) {
        break missingId;
      }

      id = R.id.bottomResultMark;
      ImageView bottomResultMark = ViewBindings.findChildViewById(rootView, id);
      if (bottomResultMark == null) {
        break missingId;
      }

      id = R.id.bottomUnknown;
      IncodeTextView bottomUnknown = ViewBindings.findChildViewById(rootView, id);
      if (bottomUnknown == null) {
        break missingId;
      }

      id = R.id.containerMatchingImages;
      ConstraintLayout containerMatchingImages = ViewBindings.findChildViewById(rootView, id);
      if (containerMatchingImages == null) {
        break missingId;
      }

      id = R.id.containerUserAlreadyExists;
      Group containerUserAlreadyExists = ViewBindings.findChildViewById(rootView, id);
      if (containerUserAlreadyExists == null) {
        break missingId;
      }

      id = R.id.guidelineH93;
      Guideline guidelineH93 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH93 == null) {
        break missingId;
      }

      id = R.id.guidelineV25;
      Guideline guidelineV25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV25 == null) {
        break missingId;
      }

      id = R.id.guidelineV50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.guidelineV75;
      Guideline guidelineV75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV75 == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftHeader;
      IncodeTextView leftHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftHeader == null) {
        break missingId;
      }

      id = R.id.leftPhoto;
      RoundedCornersFixedWidthSquareImage leftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (leftPhoto == null) {
        break missingId;
      }

      id = R.id.leftUnknown;
      IncodeTextView leftUnknown = ViewBindings.findChildViewById(rootView, id);
      if (leftUnknown == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      IncodeTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightHeader;
      IncodeTextView rightHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightHeader == null) {
        break missingId;
      }

      id = R.id.rightPhoto;
      RoundedCornersFixedWidthSquareImage rightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rightPhoto == null) {
        break missingId;
      }

      id = R.id.rightResultMark;
      ImageView rightResultMark = ViewBindings.findChildViewById(rootView, id);
      if (rightResultMark == null) {
        break missingId;
      }

      id = R.id.rightUnknown;
      IncodeTextView rightUnknown = ViewBindings.findChildViewById(rootView, id);
      if (rightUnknown == null) {
        break missingId;
      }

      id = R.id.spoofWarning;
      IncodeTextView spoofWarning = ViewBindings.findChildViewById(rootView, id);
      if (spoofWarning == null) {
        break missingId;
      }

      id = R.id.spoofWarningContainer;
      LinearLayout spoofWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (spoofWarningContainer == null) {
        break missingId;
      }

      id = R.id.submitOnlyState;
      ImageView submitOnlyState = ViewBindings.findChildViewById(rootView, id);
      if (submitOnlyState == null) {
        break missingId;
      }

      id = R.id.topHeader;
      IncodeTextView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.userAlreadyExistsBalloon;
      ImageView userAlreadyExistsBalloon = ViewBindings.findChildViewById(rootView, id);
      if (userAlreadyExistsBalloon == null) {
        break missingId;
      }

      id = R.id.userAlreadyExistsText;
      IncodeTextView userAlreadyExistsText = ViewBindings.findChildViewById(rootView, id);
      if (userAlreadyExistsText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even though every lookup passed.
      return new OnboardSdkActivitySelfieResultBinding((ConstraintLayout) rootView, bottomContainer,
          bottomHeader, bottomPhoto, bottomResultMark, bottomUnknown, containerMatchingImages,
          containerUserAlreadyExists, guidelineH93, guidelineV25, guidelineV50, guidelineV75,
          ivLogoTop, leftContainer, leftHeader, leftPhoto, leftUnknown, progressBarContainer,
          progressText, rightContainer, rightHeader, rightPhoto, rightResultMark, rightUnknown,
          spoofWarning, spoofWarningContainer, submitOnlyState, topHeader, userAlreadyExistsBalloon,
          userAlreadyExistsText);
    }
    // id still holds the last value assigned before the break, which is the first id not found.
    // Example: if bottomContainer and bottomHeader exist but bottomPhoto does not, the break
    // leaves id = R.id.bottomPhoto, and getResourceName returns a name of the form
    // package:id/bottomPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    // Only that first missing id is reported, and views later in the order are not checked. Fixing
    // one absent view may therefore reveal the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root view created by inflate, which is the one callers attach.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
