/*
 * Links a CoordinatorLayout child to an AppBarLayout's collapse. The first AppBarLayout seen as a
 * dependency gets an offset listener. On each offset change the listener scrolls the child,
 * switches the name between full and short form, and fades the score. onLayoutChild supplies the
 * child, its name and score views, and the screen density that the listener reads. Removing the
 * app bar clears it and the cached scroll range, so the next app bar is set up fresh.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingNameScoreBehaviour<V extends ViewGroup> extends CoordinatorLayout.Behavior<V> {
    private V scrollView;
    private AppBarLayout appBarLayout;
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    private float density;

    /**
     * -1 means the range is not cached yet; the first offset callback fills it in.
     */
    private int totalScrollRange = -1;

    private TextViewName nameView;
    private TextView scoreView;
    /**
     * Starts false, so the first callback with dy below the cap applies the full name.
     */
    private boolean fullNameShown;

    public ScrollingNameScoreBehaviour() {
        createOffsetListener();
    }

    public ScrollingNameScoreBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        createOffsetListener();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        scrollView = child;
        if (scrollView != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            scrollView.getDisplay().getMetrics(metrics);
            density = metrics.density;
        }
        // The child's first child must be a TextViewName and its second a TextView, or these casts
        // throw.
        nameView = (TextViewName) scrollView.getChildAt(0);
        scoreView = (TextView) scrollView.getChildAt(1);

        return super.onLayoutChild(parent, child, layoutDirection);
    }

    // Scrolls the child along with the app bar (up to 68dp), switches the name
    // between full and short form and fades the score out as the bar collapses.
    private void createOffsetListener() {
        offsetListener = (appBarLayout, verticalOffset) -> {

            // Until a layout sets density it is 0, which makes this cap 0. With density 2 the cap
            // is 136px.
            int maxScrollTextPx = (int) (68 * density);

            if (totalScrollRange == -1) {
                totalScrollRange = appBarLayout.getTotalScrollRange();
            }

            float offsetPercentage = 0;
            if (totalScrollRange > 0) {
                // verticalOffset runs from 0 down to minus the range, so offset -150 with range
                // 300 gives 0.5 and a score alpha of 0.5.
                offsetPercentage = -verticalOffset / (float) totalScrollRange;
            }

            int dy = Math.min(-verticalOffset, maxScrollTextPx);

            if (scrollView != null) {
                scrollView.setScrollY(dy);
            }
            boolean shouldShowFull = dy < maxScrollTextPx;
            if (nameView != null) {
                // Only switching on a state change avoids calling the view on every scroll frame.
                if (shouldShowFull && !fullNameShown) {
                    applyFullName();
                    fullNameShown = true;
                } else if (!shouldShowFull && fullNameShown) {
                    applyShortName();
                    fullNameShown = false;
                }
            }

            if (scoreView != null) {
                scoreView.setAlpha(1 - offsetPercentage);
            }

        };
    }

    private void applyFullName() {
        nameView.showFullName();
        scoreView.setVisibility(View.VISIBLE);
    }

    private void applyShortName() {
        nameView.showShortName();
        scoreView.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Only the first AppBarLayout is taken, so the listener is added once; later calls just
        // match that same view.
        if ((dependency instanceof AppBarLayout) && (appBarLayout == null)) {
            appBarLayout = (AppBarLayout) dependency;
            appBarLayout.addOnOffsetChangedListener(offsetListener);
            return true;
        }
        return dependency == appBarLayout;

    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull V child,
                                       @NonNull View dependency) {

        if (dependency == appBarLayout) {
            appBarLayout = null;
            // Resetting the range forces a re-read from the next app bar.
            totalScrollRange = -1;
        }
    }
}
