/*
 * Inflates the onboard_sdk_activity_tutorial_front layout and binds its root ConstraintLayout plus
 * six required children: continue and skip buttons, a guideline, a top image, a page indicator and
 * a ViewPager. inflate checks each id in a fixed order and throws on the first one that is absent,
 * so a returned binding has every reference non-null. Only the two buttons and the ViewPager are
 * public; the other three are held privately.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.PageIndicatorView;

/**
 * <b>ViewBinding</b> implementation for layout file {@code onboard_sdk_activity_tutorial_front.xml}.
 */
public final class ActivityTutorialFrontBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeButton btnContinue;

  public final IncodeButton btnSkip;

  /**
   * Kept private and not final, yet inflate still requires this view and throws without it, as it
   * does for ivLogoTop and pageIndicatorView.
   */
  private Guideline buttonsGuideline;

  private ImageView ivLogoTop;

  private PageIndicatorView pageIndicatorView;

  public final ViewPager viewPager;

  /**
   * The constructor is private, so inflate is the only way to create the binding.
   */
  private ActivityTutorialFrontBinding(ConstraintLayout rootView,
      IncodeButton btnContinue, IncodeButton btnSkip,
      Guideline buttonsGuideline, ImageView ivLogoTop,
      PageIndicatorView pageIndicatorView, ViewPager viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.buttonsGuideline = buttonsGuideline;
    this.ivLogoTop = ivLogoTop;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityTutorialFrontBinding} using the provided {@link LayoutInflater}
   * without attaching it to a parent.
   */
  public static ActivityTutorialFrontBinding inflate(LayoutInflater inflater) {
      // Not attached to any parent; the caller adds getRoot() to its own hierarchy.
      View root = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_front, null, false);
      int id;
      // Each id is stored in id before its lookup, so the exception below reports the view whose
      // lookup returned null. For example, a layout without pageIndicatorView fails after
      // btnContinue through ivLogoTop are found, with id left at R.id.pageIndicatorView.
      missingId: {
          id = R.id.btnContinue;
          IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
          if (btnContinue != null) {
              id = R.id.btnSkip;
              IncodeButton btnSkip = ViewBindings.findChildViewById(root, id);
              if (btnSkip != null) {
                  id = R.id.buttonsGuideline;
                  Guideline buttonsGuideline = ViewBindings.findChildViewById(root, id);
                  if (buttonsGuideline != null) {
                      id = R.id.ivLogoTop;
                      ImageView ivLogoTop = ViewBindings.findChildViewById(root, id);
                      if (ivLogoTop != null) {
                          id = R.id.pageIndicatorView;
                          PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(root, id);
                          if (pageIndicatorView != null) {
                              id = R.id.viewPager;
                              ViewPager viewPager = ViewBindings.findChildViewById(root, id);
                              if (viewPager != null) {
                                  // The cast assumes the layout's root element is a
                                  // ConstraintLayout; otherwise ClassCastException is thrown here.
                                  return new ActivityTutorialFrontBinding((ConstraintLayout) root, btnContinue, btnSkip, buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
                              }
                          }
                      }
                  }
              }
          }
          break missingId;
      }
      String missingId = root.getResources().getResourceName(id);
      // A missing view is signalled by this NullPointerException, carrying the full resource name,
      // rather than by a null return.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
