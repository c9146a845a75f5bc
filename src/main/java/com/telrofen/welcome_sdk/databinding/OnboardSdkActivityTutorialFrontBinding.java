/*
 * Inflates the tutorial front-screen layout without a parent and resolves its six required child
 * views into fields, so an activity can pass getRoot() to setContentView and reach the buttons and
 * pager directly. The constructor is private, so inflate is the only way to build an instance.
 * inflate looks up each ID in turn and either returns a binding with every view set or throws, so
 * callers never receive a binding holding a null view.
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
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.PageIndicatorView;
import com.telrofen.welcome_sdk.views.IncodeButton;

/**
 * The public final fields are the views callers wire up: continue, skip and the pager. The
 * guideline, logo and indicator are private and have no accessor here.
 */
public final class OnboardSdkActivityTutorialFrontBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final IncodeButton continueButton;

    private Guideline buttonsGuideline;

    private ImageView logoTopImage;

    private PageIndicatorView pageIndicatorView;

    public final IncodeButton skipButton;

    public final ViewPager viewPager;

    /**
     * Parameters are positional, so the call in inflate must list the views in this same order,
     * which differs from the field declaration order.
     */
    private OnboardSdkActivityTutorialFrontBinding(ConstraintLayout rootView, IncodeButton continueButton, IncodeButton skipButton, Guideline buttonsGuideline, ImageView logoTopImage, PageIndicatorView pageIndicatorView, ViewPager viewPager) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.skipButton = skipButton;
        this.buttonsGuideline = buttonsGuideline;
        this.logoTopImage = logoTopImage;
        this.pageIndicatorView = pageIndicatorView;
        this.viewPager = viewPager;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    public static OnboardSdkActivityTutorialFrontBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout root detached and without
        // container layout params. The caller must attach it, for example through setContentView.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_front, null, false);
        int id;
        // The labeled block is a single exit for any failed lookup. id is set before each search,
        // so after a break it still names the missing view. For example, if btnContinue is found
        // but btnSkip is not, id equals R.id.btnSkip and the message names that resource.
        missingId: {
            id = R.id.btnContinue;
            IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            IncodeButton skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.buttonsGuideline;
            Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);
            if (buttonsGuideline == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView logoTopImage = ViewBindings.findChildViewById(rootView, id);
            if (logoTopImage == null) {
                break missingId;
            }

            id = R.id.pageIndicatorView;
            PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new OnboardSdkActivityTutorialFrontBinding((ConstraintLayout) rootView, continueButton,
                    skipButton, buttonsGuideline, logoTopImage, pageIndicatorView, viewPager);
        }
        // Reached only through a break, so only one ID is reported: the first missing one in
        // lookup order, even when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same object as getRootView, typed as View to satisfy the ViewBinding contract.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
