/*
 * Scatters a few dot images at random, well-spaced spots inside the padded area and pops them in
 * and out in repeating cycles. start() sets the started flag and runs animateDots. animateDots
 * rebuilds the dots through addDots, createDot and findFreePosition, schedules each dot's show and
 * hide, and then posts itself again. stop() only clears the flag, so the next posted cycle removes
 * the dots and posts nothing more.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class DotAnimation extends FrameLayout {
    private int areaWidth, areaHeight, dotWidth, dotHeight;
    /**
     * Static, so all instances share it, and each construction overwrites it with the pop-out
     * duration hint.
     */
    private static long popOutDuration;
    private final AtomicBoolean started = new AtomicBoolean(false);
    private Drawable dotDrawable;
    private List<DotView> dots;
    private boolean running;
    private Random random;
    private final Runnable nextCycle = this::animateDots;

    private int dotCount = 6;

    public DotAnimation(@NonNull Context context) {
        super(context);
        reset();

    }

    private void reset(){
        setClipToPadding(false);
        random = new Random();
        popOutDuration = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out).computeDurationHint();
        dotDrawable = getResources().getDrawable(R.drawable.onboard_sdk_animation_dot);
        dots = new ArrayList<>();
    }

    public DotAnimation(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        reset();
    }

    public DotAnimation(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reset();
    }

    // Dots
    private synchronized void addDots(){
        if (running) return;
        running = true;
        for (int index = 0; index < dotCount; ) {
            DotView dot = createDot(dots, areaWidth, areaHeight);
            // When no free spot turns up, addDots stops early, so a cycle can have fewer than
            // dotCount dots. With a 0×0 area, for example, every candidate is (0, 0), so only one
            // dot fits.
            if (dot == null) break;

            dots.add(dot);
            addView(dot);
            index++;
        }
    }

    private synchronized void removeDots(){
        for(DotView dot : dots){
            dot.clearAnimation();
            removeView(dot);
        }
        dots.clear();
        running = false;
    }

    private DotView createDot(List<DotView> dots, int width, int height){
        Point position = findFreePosition(dots, width, height);
        if (position == null) return null;

        DotView dot = new DotView(getContext());
        // FrameLayout offsets the margins from the padding, so they place the dot's top-left
        // corner inside the padded area.
        LayoutParams params = new LayoutParams(dotWidth, dotHeight);
        params.leftMargin = position.x;
        params.topMargin = position.y;
        dot.setLayoutParams(params);

        return dot;
    }

    // Tries up to 30 random positions away from the existing dots
    private Point findFreePosition(List<DotView> dots, int width, int height){

        int x = 0, y = 0, count = 0;
        do{
            // A width or height of 0 leaves that coordinate at 0, since nextInt rejects a bound of
            // 0.
            if(width > 0) x = random.nextInt(width);
            if(height > 0) y = random.nextInt(height);
            count++;
        } while (overlaps(dots, x, y) && count < 30);
        if(count >= 30) return null;
        return new Point(x, y);
    }

    private static boolean overlaps(List<DotView> others, int x, int y) {
        for (DotView other : others){
            if(other.isWithin(x, y)){
                return true;
            }
        }
        return false;
    }

    public final boolean isRunning() {
        return started.get();
    }

    public final void start() {
        if (started.compareAndSet(false, true)){
            // Drops a cycle still pending from an earlier start, so only one chain of cycles runs.
            removeCallbacks(nextCycle);
            animateDots();
        }
    }

    private void animateDots(){
        if(isRunning()) {
            removeDots();
            addDots();

            int index = 0;
            int timeStart = 1400;
            for(DotView dot : dots){
                // Staggers the dots: dot i appears after i times a random 50–99 ms. For dot 3 with
                // a draw of 20, it shows at 210 ms and hides at 1610 ms.
                int delay = (random.nextInt(50)+50) * index;
                dot.postDelayed(dot::show, delay);
                dot.postDelayed(dot::hide, delay+timeStart);
                index++;
            }

            // With 6 dots, the next cycle comes at 1900 + popOutDuration ms. The latest hide is at
            // most 5·99 + 1400 = 1895 ms, so every pop-out can finish before removeDots runs.
            postDelayed(nextCycle, index*100+1300+popOutDuration);

        } else {
            // Reached after stop(): clears the dots and posts nothing, which ends the chain.
            removeDots();
        }
    }

    public final void stop() {
        started.set(false);
    }

    // area
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // scaleDot needs the full padded size here, before the dot size is subtracted.
        areaWidth = Math.max(getMeasuredWidth() - getPaddingStart() - getPaddingEnd(),0);
        areaHeight = Math.max(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(),0);

        scaleDot();

        // The area is now the range of valid top-left corners, so a dot placed at the far edge
        // still fits.
        areaWidth = Math.max(areaWidth - dotWidth,0);
        areaHeight = Math.max(areaHeight - dotHeight,0);

    }

    private void scaleDot(){
        if(dotDrawable != null){
            dotWidth = dotDrawable.getIntrinsicWidth();
            dotHeight = dotDrawable.getIntrinsicHeight();

            // Shrinks the dot proportionally: a 40×40 drawable in a 20 px wide area becomes 20×20.
            // The height check then works on the size this step has already scaled.
            if(areaWidth < dotWidth){
                float scale = (float)areaWidth/dotWidth;
                dotWidth = (int)(dotWidth*scale);
                dotHeight = (int)(dotHeight*scale);
            }

            if(areaHeight < dotHeight){
                float scale = (float)areaHeight/dotHeight;
                dotWidth = (int)(dotWidth*scale);
                dotHeight = (int)(dotHeight*scale);
            }
        }
    }
}
