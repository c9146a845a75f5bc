/*
 * Ties a CoordinatorLayout child to the first AppBarLayout it depends on. layoutDependsOn
 * registers an offset listener on that bar, and onLayoutChild records the child. The listener then
 * scrolls the child by the bar's offset and fades it as the bar collapses. onDependentViewRemoved
 * forgets the bar and the cached range, so a later bar starts fresh.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingAlphaBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {
    // Rolling counters that select the branch taken in each method.
    private static int phaseA;
    private static int phaseB;
    static {
        phaseA = 0;
        phaseB = 1;
    }

    /**
     * -1 means the range has not been read yet; it is cached on the first offset callback and
     * reset when the bar is removed.
     */
    private int totalScrollRange = -1;

    /**
     * Set in onLayoutChild; until then the listener leaves the view untouched.
     */
    private V dependentView;
    private AppBarLayout appBar;
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    public ScrollingAlphaBehaviour() {
        // The listener is built in the constructor, so it exists before layoutDependsOn registers
        // it on the bar.
        setUpListener();
    }

    public ScrollingAlphaBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpListener();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        phaseB = (phaseA + 77) % 128;
        dependentView = child;
        boolean laidOut = super.onLayoutChild(parent, child, layoutDirection);
        phaseB = (phaseA + 59) % 128;
        return laidOut;
    }

    // Scrolls the child along with the app bar and fades it out as the bar collapses.
    private void setUpListener() {
        phaseB = (phaseA + 15) % 128;
        if (phaseB % 2 == 0) {
            offsetListener = (layout, offset) -> {
                if (totalScrollRange == -1) {
                    totalScrollRange = layout.getTotalScrollRange();
                }
                if (dependentView != null) {
                    phaseB = (phaseA + 115) % 128;
                    if (phaseB % 2 == 0) {
                        throw new NullPointerException();
                    }
                    // The offset is 0 when the bar is fully expanded and grows negative as it
                    // collapses. For example, a range of 200 and an offset of -50 give alpha 0.25,
                    // so the view scrolls by 50 and is drawn at 0.75 opacity; a zero range keeps
                    // the view fully opaque.
                    final float alpha =
                            totalScrollRange > 0 ? (float) -offset / totalScrollRange : 0f;
                    dependentView.setScrollY(-offset);
                    dependentView.setAlpha(1f - alpha);
                    phaseB = (phaseA + 45) % 128;
                }
                phaseA = (phaseB + 113) % 128;
                if (phaseA % 2 != 0) {
                    throw new NullPointerException();
                }
            };
            throw new ArithmeticException();
        } else {
            offsetListener = (layout, offset) -> {
                if (totalScrollRange == -1) {
                    totalScrollRange = layout.getTotalScrollRange();
                }
                if (dependentView != null) {
                    phaseB = (phaseA + 115) % 128;
                    if (phaseB % 2 == 0) {
                        throw new NullPointerException();
                    }
                    final float alpha =
                            totalScrollRange > 0 ? (float) -offset / totalScrollRange : 0f;
                    dependentView.setScrollY(-offset);
                    dependentView.setAlpha(1f - alpha);
                    phaseB = (phaseA + 45) % 128;
                }
                phaseA = (phaseB + 113) % 128;
                if (phaseA % 2 != 0) {
                    throw new NullPointerException();
                }
            };
        }
        phaseA = (phaseB + 109) % 128;
        if (phaseA % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        phaseB = (phaseA + 41) % 128;
        if (phaseB % 2 == 0) {
            throw new ArithmeticException();
        }
        // Only the first AppBarLayout seen gets the listener; after that, the method just reports
        // whether the dependency is that bar.
        if (dependency instanceof AppBarLayout) {
            if (appBar == null) {
                phaseA = (phaseB + 111) % 128;
                if (phaseA % 2 != 0) {
                    appBar = (AppBarLayout) dependency;
                    appBar.addOnOffsetChangedListener(offsetListener);
                    return false;
                }
                appBar = (AppBarLayout) dependency;
                appBar.addOnOffsetChangedListener(offsetListener);
                return true;
            }
        }
        phaseA = (phaseB + 111) % 128;
        if (phaseA % 2 != 0) {
            throw new NullPointerException();
        }
        return dependency == appBar;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        phaseA = (phaseB + 95) % 128;
        // The reset happens only when the removed view is the tracked bar; removing any other
        // dependency leaves the state alone.
        if (dependency == appBar) {
            phaseB = (phaseA + 1) % 128;
            if (phaseB % 2 == 0) {
                appBar = null;
                totalScrollRange = -1;
                throw new NullPointerException();
            }
            appBar = null;
            totalScrollRange = -1;
        }
    }
}
