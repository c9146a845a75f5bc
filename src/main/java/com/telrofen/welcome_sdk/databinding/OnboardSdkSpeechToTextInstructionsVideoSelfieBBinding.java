/*
 * Binds an existing speech-to-text failure instructions view to fields: a try-again button, a
 * title, three text lines, three number indicators and two connector views. bind checks the ten
 * children in a fixed order and builds the binding only if all are present, throwing with the
 * first missing view's resource name otherwise. It then casts the given root to ConstraintLayout.
 * Only btnTryAgain is public; the other nine children are required in the layout but kept private.
 * As a result, callers interact through the button and getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout, so getRoot can return that narrower
   * type.
   */
  private final ConstraintLayout rootView;

  public final IncodeButton btnTryAgain;

  /**
   * This field and the eight after it are private and not final. The views must exist for bind to
   * succeed, but callers get no field access to them.
   */
  private IncodeTextView containerTextToSpeechFailureLine1;

  private IncodeTextView containerTextToSpeechFailureLine2;

  private IncodeTextView containerTextToSpeechFailureLine3;

  private IncodeTextView containerTextToSpeechFailureTitle;

  private IncodeTextView indicatorNumber1;

  private IncodeTextView indicatorNumber2;

  private IncodeTextView indicatorNumber3;

  /**
   * Declared as plain View, so any view type carrying this id passes the lookup.
   */
  private View viewConnectorBottom;

  private View viewConnectorBottom2;

  private OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding(
      ConstraintLayout rootView, IncodeButton btnTryAgain,
      IncodeTextView containerTextToSpeechFailureLine1,
      IncodeTextView containerTextToSpeechFailureLine2,
      IncodeTextView containerTextToSpeechFailureLine3,
      IncodeTextView containerTextToSpeechFailureTitle,
      IncodeTextView indicatorNumber1, IncodeTextView indicatorNumber2,
      IncodeTextView indicatorNumber3, View viewConnectorBottom,
      View viewConnectorBottom2) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.containerTextToSpeechFailureLine1 = containerTextToSpeechFailureLine1;
    this.containerTextToSpeechFailureLine2 = containerTextToSpeechFailureLine2;
    this.containerTextToSpeechFailureLine3 = containerTextToSpeechFailureLine3;
    this.containerTextToSpeechFailureTitle = containerTextToSpeechFailureTitle;
    this.indicatorNumber1 = indicatorNumber1;
    this.indicatorNumber2 = indicatorNumber2;
    this.indicatorNumber3 = indicatorNumber3;
    this.viewConnectorBottom = viewConnectorBottom;
    this.viewConnectorBottom2 = viewConnectorBottom2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller passes a view it already has; bind does not inflate. Children are found below
   * rootView, not by matching rootView itself.
   */
  public static OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding bind(View rootView) {
    // Each lookup breaks out of the block on a missing view; id then names it.
    int id;
    // The order runs button, three lines, title, three indicators, two connectors. If
    // indicatorNumber2 and viewConnectorBottom are both missing, indicatorNumber2 is reported
    // because it is checked first.
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine1;
      IncodeTextView containerTextToSpeechFailureLine1 = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine1 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine2;
      IncodeTextView containerTextToSpeechFailureLine2 = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine2 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureLine3;
      IncodeTextView containerTextToSpeechFailureLine3 = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureLine3 == null) {
        break missingId;
      }

      id = R.id.containerTextToSpeechFailureTitle;
      IncodeTextView containerTextToSpeechFailureTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTextToSpeechFailureTitle == null) {
        break missingId;
      }

      id = R.id.indicatorNumber1;
      IncodeTextView indicatorNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber1 == null) {
        break missingId;
      }

      id = R.id.indicatorNumber2;
      IncodeTextView indicatorNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber2 == null) {
        break missingId;
      }

      id = R.id.indicatorNumber3;
      IncodeTextView indicatorNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumber3 == null) {
        break missingId;
      }

      id = R.id.viewConnectorBottom;
      View viewConnectorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectorBottom == null) {
        break missingId;
      }

      id = R.id.viewConnectorBottom2;
      View viewConnectorBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectorBottom2 == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups pass. A root that is not a ConstraintLayout
      // fails here with ClassCastException, even though every child was found.
      return new OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding((ConstraintLayout) rootView,
          btnTryAgain, containerTextToSpeechFailureLine1, containerTextToSpeechFailureLine2,
          containerTextToSpeechFailureLine3, containerTextToSpeechFailureTitle, indicatorNumber1,
          indicatorNumber2, indicatorNumber3, viewConnectorBottom, viewConnectorBottom2);
    }
    // id still holds the constant of the lookup that broke out; getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
