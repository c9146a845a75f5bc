/*
 * A single dot image that starts invisible and is popped in or out with two preloaded animations.
 * isWithin lets DotAnimation reject candidate positions that lie too close to this dot.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.telrofen.welcome_sdk.R;

public class DotView extends AppCompatImageView {

    private Animation popInAnimation;
    private Animation popOutAnimation;
    private float density;

    public DotView(Context context) {
        super(context);
        setup();
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public DotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();

    }

    private void setup(){
        setVisibility(View.INVISIBLE);

        // Cached so that isWithin can turn its 80 dp spacing into pixels.
        this.density = getResources().getDisplayMetrics().density;
        setImageResource(R.drawable.onboard_sdk_animation_dot);

        popInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_in);
        popOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
    }

    public final void show(){
        startAnimation(popInAnimation);
        setVisibility(View.VISIBLE);
    }

    public final void hide(){
        startAnimation(popOutAnimation);
        // The view is hidden at once, but the pop-out still plays, because a parent keeps drawing
        // a child that has a running animation.
        setVisibility(View.INVISIBLE);
    }

    public final boolean isWithin(int x, int y){
        // This cast needs the FrameLayout.LayoutParams that DotAnimation.createDot sets.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)getLayoutParams();
        // Only top-left corners are compared. At density 2 the limit is 160 px, so a dot at (100,
        // 100) and a candidate at (200, 200), about 141 px apart, count as within.
        return distance(params.leftMargin, params.topMargin, x, y) < 80*density;
    }

    private static double distance(int x1, int y1, int x2, int y2) {
        return Math.hypot(x1-x2, y1-y2);
    }
}
