package com.galridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galridex.R;

/**
 * Holds the views of cross_sell_item, one row of the cross-sell list.
 */
public final class CrossSellItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button btnOpenApp;

  public final Button btnSite;

  public final TextView descriptionText;

  public final ImageView imgItem;

  public final TextView txtItemTitle;

  private CrossSellItemBinding(final LinearLayout rootView, final Button btnOpenApp,
                               final Button btnSite, final TextView descriptionText,
                               final ImageView imgItem, final TextView txtItemTitle) {
    this.rootView = rootView;
    this.btnOpenApp = btnOpenApp;
    this.btnSite = btnSite;
    this.descriptionText = descriptionText;
    this.imgItem = imgItem;
    this.txtItemTitle = txtItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossSellItemBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.cross_sell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossSellItemBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.btnOpenApp;
      final Button btnOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenApp == null) {
        break missingId;
      }

      id = R.id.btnSite;
      final Button btnSite = ViewBindings.findChildViewById(rootView, id);
      if (btnSite == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      final TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imgItem;
      final ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.txtItemTitle;
      final TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      return new CrossSellItemBinding((LinearLayout) rootView, btnOpenApp, btnSite,
          descriptionText, imgItem, txtItemTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
