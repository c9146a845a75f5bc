/*
 * Captures a finger-drawn signature: touch events build a smoothed path that is shown live, and
 * each finished stroke is drawn onto an off-screen bitmap the size of the view. The bitmap and its
 * canvas are created in onSizeChanged, so drawing and touch handling rely on a layout pass having
 * run first. A listener is told when each stroke starts, when each stroke ends (reported as not
 * empty) and when redraw clears the signature (reported as empty). getSignatureBitmap passes the
 * committed bitmap and black to BitmapUtils.getNewColorBitmap.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;

public class SignatureView extends View {

    /**
     * Minimum move in pixels on either axis before a MOVE event extends the path; a move of 3 px
     * right and 2 px down adds nothing, while 4 px on one axis does.
     */
    private static final float TOUCH_TOLERANCE = 4;
    private final int strokeColor = Color.BLACK;
    private Paint bitmapPaint;
    private float lastX, lastY;
    private int viewWidth, viewHeight;
    private int horizontalOffset;
    private boolean drawingEnabled = true;
    private Path strokePath;
    private Paint strokePaint;
    private Canvas bitmapCanvas;
    private Bitmap signatureBitmap;
    private OnSignatureUpdatedListener listener;

    public interface OnSignatureUpdatedListener {
        void onSignatureUpdated(boolean isEmpty);

        void onSignatureTouched();
    }

    private void initPaints(final Context ctx) {
        final float density = ctx.getResources().getDisplayMetrics().density;
        // Touch x is shifted left by 14 dp before drawing; at density 2 that is 28 px, so a touch
        // at x=100 draws at x=72.
        horizontalOffset = (int) (density * 14);


        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(ContextCompat.getColor(ctx, R.color.onboard_sdk_SignatureInk));
        strokePaint.setStyle(Style.STROKE);
        strokePaint.setStrokeJoin(Join.ROUND);
        strokePaint.setStrokeCap(Cap.ROUND);
        // Width is in raw pixels and is not scaled by density.
        strokePaint.setStrokeWidth(12);

        strokePath = new Path();

        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    public void setDrawingEnabled(boolean drawingEnabled) {
        this.drawingEnabled = drawingEnabled;
    }


    private void initBitmap() {
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        // An ARGB_8888 bitmap starts fully transparent, so only the strokes show over the view
        // background when onDraw draws it.
        signatureBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Config.ARGB_8888);
        bitmapCanvas = new Canvas(signatureBitmap);
    }

    /**
     * Gets the drawn signature as a bitmap recoloured with black.
     *
     * @return the signature bitmap
     */
    public final Bitmap getSignatureBitmap() {
        // Only strokes committed on ACTION_UP are in the bitmap; a stroke still being drawn is
        // left out.
        Bitmap result = BitmapUtils.getNewColorBitmap(signatureBitmap, Color.BLACK);
        return result;
    }

    public void setOnSignatureUpdatedListener(final OnSignatureUpdatedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // A new bitmap replaces the old one, so any change to a non-zero size drops the signature drawn so far.
        initBitmap();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (!signatureBitmap.isRecycled()) {
            canvas.drawBitmap(signatureBitmap, 0, 0, bitmapPaint);
        }
        // The path in progress is drawn over the bitmap so the current stroke is visible before it
        // is committed.
        canvas.drawPath(strokePath, strokePaint);
    }

    private void startStroke(final float x, final float y) {
        final float startX = x - horizontalOffset;
        strokePath.reset();
        strokePath.moveTo(startX, y);
        lastX = startX;
        lastY = y;
    }

    private void extendStroke(final float x, final float y) {
        final float currentX = x - horizontalOffset;
        final float dx = Math.abs(currentX - lastX);
        final float dy = Math.abs(y - lastY);

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // The previous point becomes the control point and the midpoint the end point, which
            // smooths the line: last (10,10) and current (20,30) give control (10,10) and end
            // (15,20).
            strokePath.quadTo(lastX, lastY, (currentX + lastX) / 2, (y + lastY) / 2);
            lastX = currentX;
            lastY = y;
        }
    }

    private void finishStroke() {
        // quadTo stopped at a midpoint, so this closes the curve at the last accepted point. The
        // path is then drawn onto the bitmap and reset so that onDraw does not paint it twice.
        strokePath.lineTo(lastX, lastY);
        bitmapCanvas.drawPath(strokePath, strokePaint);
        strokePath.reset();
    }

    private void notifyTouched() {
        if (listener != null) {
            listener.onSignatureTouched();
        }
    }

    private void notifyListenerUpdated() {
        if (listener != null) {
            listener.onSignatureUpdated(false);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (!drawingEnabled) {
            // While disabled the event is not consumed, so no stroke starts.
            return false;
        }

        final float x = event.getX();
        final float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                invalidate();
                notifyTouched();
                break;
            case MotionEvent.ACTION_MOVE:
                extendStroke(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                finishStroke();
                invalidate();
                // Reports false after every finished stroke, without checking the bitmap contents.
                notifyListenerUpdated();
                break;
            default:
                break;
        }
        // Returning true on ACTION_DOWN claims the gesture, which is what brings the following
        // MOVE and UP events to this view.
        return true;
    }

    public SignatureView(final Context ctx, final AttributeSet attrs, final int defStyle) {
        super(ctx, attrs, defStyle);
        // Each constructor sets up the paint and path; the bitmap waits for onSizeChanged.
        initPaints(ctx);
    }

    public SignatureView(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs);
        initPaints(ctx);
    }

    public SignatureView(final Context ctx) {
        super(ctx);
        initPaints(ctx);
    }

    // Clears the signature by replacing the bitmap with a fresh one; the int arguments are not used.
    public static Object dispatch(Object[] args, int selector, int selectorComplement, int identityHash) {
        SignatureView view = (SignatureView) args[0];
        // If the view has no size yet, initBitmap keeps the current bitmap, but the listener is
        // still told the signature is empty.
        view.initBitmap();
        view.invalidate();
        SignatureView.OnSignatureUpdatedListener onSignatureUpdatedListener = view.listener;
        if (onSignatureUpdatedListener != null) {
            onSignatureUpdatedListener.onSignatureUpdated(true);
        }
        return null;
    }

    public final void redraw() {
        // dispatch reads only args[0], so this call clears this view.
        dispatch(new Object[]{this}, -512984771, 512984771, System.identityHashCode(this));
    }
}
