/*
 * Inflates the passport tutorial layout, which needs the same six view IDs as the front tutorial,
 * and binds them to fields for an activity to use. inflate checks each ID in a fixed order and
 * throws on the first one missing, so a returned binding always holds non-null views. getRoot and
 * getRootView then return the same detached root for setContentView.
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
 * Only continueButton, skipButton and viewPager are exposed; the other three bound views are
 * private and have no getters.
 */
public final class OnboardSdkActivityTutorialPassportBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final IncodeButton continueButton;

    private Guideline buttonsGuideline;

    private ImageView logoTopImage;

    private PageIndicatorView pageIndicatorView;

    public final IncodeButton skipButton;

    public final ViewPager viewPager;

    /**
     * inflate must follow this argument order (root, continue, skip, guideline, logo, indicator,
     * pager), not the field order.
     */
    private OnboardSdkActivityTutorialPassportBinding(ConstraintLayout rootView, IncodeButton continueButton, IncodeButton skipButton, Guideline buttonsGuideline, ImageView logoTopImage, PageIndicatorView pageIndicatorView, ViewPager viewPager) {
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

    public static OnboardSdkActivityTutorialPassportBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root gets no container layout params
        // until the caller attaches it.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_passport, null, false);
        int id;
        // Each lookup first stores its ID in id and then breaks out on null, which leaves id
        // pointing at the failed view for the exception message below.
        missingId: {
            id = R.id.btnContinue;
            // findChildViewById searches below the root and returns null rather than throwing when
            // the ID is absent, which is why every result is null-checked.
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

            // The cast is valid only while the layout's top element remains a ConstraintLayout.
            return new OnboardSdkActivityTutorialPassportBinding((ConstraintLayout) rootView, continueButton,
                    skipButton, buttonsGuideline, logoTopImage, pageIndicatorView, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies the view without decoding an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same instance as getRootView, widened to View for the ViewBinding interface.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
