/*
 * Binds an existing bold property row view, which has only name and value texts, to two fields.
 * bind checks that both children exist under the given view before building the binding. If either
 * is missing, bind throws, naming the first one absent.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkResultsPropertyViewBoldBinding implements ViewBinding {
  private final View rootView;

  public final IncodeTextView tvName;

  public final IncodeTextView tvValue;

  private OnboardSdkResultsPropertyViewBoldBinding(View rootView,
      IncodeTextView tvName, IncodeTextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The caller supplies an already-built view. Nothing is inflated here, and the view is returned
   * unchanged from getRoot.
   */
  public static OnboardSdkResultsPropertyViewBoldBinding bind(View rootView) {
    // Each lookup breaks out of the block on a missing view; id then names it.
    int id;
    // tvName is checked before tvValue, so a view missing both reports tvName.
    missingId: {
      id = R.id.tvName;
      IncodeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      IncodeTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new OnboardSdkResultsPropertyViewBoldBinding(rootView, tvName, tvValue);
    }
    // id still equals the constant of the failed lookup, which getResourceName turns into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
