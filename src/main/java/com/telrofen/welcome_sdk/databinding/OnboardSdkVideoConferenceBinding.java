/*
 * Inflates the video conference screen with no parent and wraps it in a holder with direct
 * references to its call buttons, video containers, status texts and loading views. The private
 * constructor leaves the static inflate method as the only way to build an instance. inflate looks
 * up each required child by ID in a fixed order and either returns a fully filled binding or
 * throws. The root FrameLayout is stored both as the root and as the root-container field. Because
 * no parent is passed, the caller must attach the returned root itself.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkVideoConferenceBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot and getRootLayout both return this same object, one typed as
   * View for the ViewBinding interface and one as FrameLayout.
   */
  private final FrameLayout rootView;

  public final ImageButton btnChat;

  public final ImageButton btnHangUp;

  public final ImageButton btnMute;

  /**
   * Private fields such as this one are filled by inflate but have no accessor, so they can only
   * be read from inside this class.
   */
  private FrameLayout containerChatFragment;

  /**
   * Holds the same object as rootView, because inflate passes the root for both constructor
   * parameters.
   */
  private FrameLayout rootContainer;

  private IncodeTextView hangOn;

  private IncodeTextView interviewStatus;

  public final FrameLayout interviewerContainer;

  public final IncodeTextView interviewerName;

  public final ImageView ivLoader;

  private FrameLayout loaderInsideCircle;

  public final ConstraintLayout loadingLayout;

  public final FrameLayout myContainer;

  private IncodeTextView subtitle;

  public final IncodeTextView txtUnreadChatMessagesNumber;

  /**
   * Expects every view to be already resolved and non-null; only inflate calls it.
   */
  private OnboardSdkVideoConferenceBinding(FrameLayout rootView,
      ImageButton btnChat, ImageButton btnHangUp, ImageButton btnMute,
      FrameLayout containerChatFragment, FrameLayout rootContainer,
      IncodeTextView hangOn, IncodeTextView interviewStatus,
      FrameLayout interviewerContainer, IncodeTextView interviewerName,
      ImageView ivLoader, FrameLayout loaderInsideCircle,
      ConstraintLayout loadingLayout, FrameLayout myContainer,
      IncodeTextView subtitle, IncodeTextView txtUnreadChatMessagesNumber) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnHangUp = btnHangUp;
    this.btnMute = btnMute;
    this.containerChatFragment = containerChatFragment;
    this.rootContainer = rootContainer;
    this.hangOn = hangOn;
    this.interviewStatus = interviewStatus;
    this.interviewerContainer = interviewerContainer;
    this.interviewerName = interviewerName;
    this.ivLoader = ivLoader;
    this.loaderInsideCircle = loaderInsideCircle;
    this.loadingLayout = loadingLayout;
    this.myContainer = myContainer;
    this.subtitle = subtitle;
    this.txtUnreadChatMessagesNumber = txtUnreadChatMessagesNumber;
  }

  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OnboardSdkVideoConferenceBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent and
    // is returned unattached.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_conference, null, false);
    // Set before every lookup so that, when one fails, it still holds the missing ID and the error
    // message can name it.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the exception below; the first missing ID wins, so if btnChat and btnMute are
    // both absent the message names btnChat.
    missingId: {
      id = R.id.btnChat;
      // A view found under this ID but of another type fails the cast with ClassCastException
      // rather than the missing-view error.
      ImageButton btnChat = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnHangUp;
      ImageButton btnHangUp = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHangUp == null) {
        break missingId;
      }

      id = R.id.btnMute;
      ImageButton btnMute = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.container_chat_fragment;
      FrameLayout containerChatFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerChatFragment == null) {
        break missingId;
      }

      // The root container is the inflated root itself, not a child, so it is cast rather than
      // searched for and cannot be missing; a root that is not a FrameLayout would fail this cast.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.hang_on;
      IncodeTextView hangOn = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (hangOn == null) {
        break missingId;
      }

      id = R.id.interviewStatus;
      IncodeTextView interviewStatus = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (interviewStatus == null) {
        break missingId;
      }

      id = R.id.interviewerContainer;
      FrameLayout interviewerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (interviewerContainer == null) {
        break missingId;
      }

      id = R.id.interviewerName;
      IncodeTextView interviewerName = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (interviewerName == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      ImageView ivLoader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.loader_inside_circle;
      FrameLayout loaderInsideCircle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loaderInsideCircle == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.myContainer;
      FrameLayout myContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      IncodeTextView subtitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.txtUnreadChatMessagesNumber;
      IncodeTextView txtUnreadChatMessagesNumber = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadChatMessagesNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups succeed; rootContainer fills both the root
      // slot and the root-container slot.
      return new OnboardSdkVideoConferenceBinding(rootContainer, btnChat, btnHangUp,
          btnMute, containerChatFragment, rootContainer, hangOn, interviewStatus,
          interviewerContainer, interviewerName, ivLoader, loaderInsideCircle, loadingLayout,
          myContainer, subtitle, txtUnreadChatMessagesNumber);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so a missing
    // btnMute gives a name ending in id/btnMute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
