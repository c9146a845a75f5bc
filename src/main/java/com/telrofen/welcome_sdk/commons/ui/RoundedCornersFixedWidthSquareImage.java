package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The type Rounded corners fixed width square image.
 */
public class RoundedCornersFixedWidthSquareImage extends RoundedImageView {
    private static int measureState = 0;
    private static int measureIndex = 1;

    /**
     * Instantiates a new Rounded corners fixed width square image.
     *
     * @param context the context
     */
    public RoundedCornersFixedWidthSquareImage(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Rounded corners fixed width square image.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new Rounded corners fixed width square image.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public RoundedCornersFixedWidthSquareImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unused = 2 % 2;
        int counter = measureState + 15;
        measureIndex = counter % 128;
        int parity = counter % 2;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height always follows the measured width
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        int next = measureState + 105;
        measureIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
