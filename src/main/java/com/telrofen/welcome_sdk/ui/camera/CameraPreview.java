package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The camera screens' preview: shows the camera's frames in a surface, lays the surface out
 * through {@link #layoutCameraPreview} (one subclass per sizing mode) and hands frames to the
 * presenter's {@code processPreviewFrame} one at a time, at most one every
 * captureFramesMinIntervalMillis. A frame that does not come from the camera (an image file)
 * goes down the same path through {@link #offerFrame}.
 */
public abstract class CameraPreview extends ViewGroup implements SurfaceHolder.Callback {

    /** The on-screen cut-out that frames the document or face, told the preview's scaled size. */
    public interface CutOut {
        void onPreviewLayoutChanged(int scaledWidth, int scaledHeight, int cameraWidth, int cameraHeight);
    }

    protected final CameraContract.View me_cameraView;
    protected final CameraContract.Presenter mOverlayImagePainter;
    protected final Camera me_camera;
    protected final Scheduler me_mainThreadScheduler;
    protected final int me_scanAreaWidth;
    protected final int me_scanAreaMixMargin;
    protected final int me_scanAreaMinKeyLineWidth;
    protected final int me_scanAreaMaxKeyLineWidth;
    protected final int me_scanAreaKeyLineLength;
    protected final boolean me_landscapeOrientationEnabled;
    protected final int me_autoFocusIntervalMillis;
    protected final int me_captureFramesMinIntervalMillis;
    protected final boolean me_allowFlashLight;

    /** The camera's preview size. */
    protected Camera.Size me_captureKitObservables;
    /** Clockwise rotation of the camera image on the display, in degrees. */
    protected int me_orientation;
    protected int mCropDimension;
    protected final SurfaceView me_previewView;
    protected int me_cameraWidth;
    protected int me_cameraHeight;
    protected float me_scaleCrop = 1.0F;
    protected float me_scaleCropTranslateX;
    protected float me_scaleCropTranslateY;
    protected List<OnLayoutCameraPreviewListener> me_onLayoutCameraPreviewListener = new ArrayList<>();
    protected CutOut mCutOut = (scaledWidth, scaledHeight, cameraWidth, cameraHeight) -> { };

    private final CompositeDisposable frameDisposables = new CompositeDisposable();
    private volatile boolean frameInProgress;
    private long lastFrameTime;
    private Consumer<Bitmap> singleFrameConsumer;

    public CameraPreview(
            CameraContract.View cameraView,
            CameraContract.Presenter cameraPresenter,
            Camera camera,
            Scheduler mainThreadScheduler,
            int scanAreaWidth,
            int scanAreaMixMargin,
            int scanAreaMinKeyLineWidth,
            int scanAreaMaxKeyLineWidth,
            int scanAreaKeyLineLength,
            boolean landscapeOrientationEnabled,
            int autoFocusIntervalMillis,
            int captureFramesMinIntervalMillis,
            boolean allowFlashLight) {
        super(cameraView.getContext());
        me_cameraView = cameraView;
        mOverlayImagePainter = cameraPresenter;
        me_camera = camera;
        me_mainThreadScheduler = mainThreadScheduler;
        me_scanAreaWidth = scanAreaWidth;
        me_scanAreaMixMargin = scanAreaMixMargin;
        me_scanAreaMinKeyLineWidth = scanAreaMinKeyLineWidth;
        me_scanAreaMaxKeyLineWidth = scanAreaMaxKeyLineWidth;
        me_scanAreaKeyLineLength = scanAreaKeyLineLength;
        me_landscapeOrientationEnabled = landscapeOrientationEnabled;
        me_autoFocusIntervalMillis = autoFocusIntervalMillis;
        me_captureFramesMinIntervalMillis = captureFramesMinIntervalMillis;
        me_allowFlashLight = allowFlashLight;

        me_orientation = displayOrientation(cameraView.getContext());
        mCropDimension = me_orientation;
        Camera.Parameters parameters = camera.getParameters();
        me_captureKitObservables = closestPreviewSize(parameters, cameraPresenter.getDesiredPreviewSize(false));
        if (me_captureKitObservables != null) {
            parameters.setPreviewSize(me_captureKitObservables.width, me_captureKitObservables.height);
            camera.setParameters(parameters);
        }
        camera.setDisplayOrientation(me_orientation);

        me_previewView = new SurfaceView(cameraView.getContext());
        me_previewView.getHolder().addCallback(this);
        addView(me_previewView);
    }

    /** Lays the preview surface out inside a view of the given size. */
    protected abstract void layoutCameraPreview(int widthMeasureSpec, int heightMeasureSpec);

    public void addOnLayoutCameraPreviewListener(OnLayoutCameraPreviewListener listener) {
        me_onLayoutCameraPreviewListener.add(listener);
    }

    public void setCutOut(CutOut cutOut) {
        mCutOut = cutOut;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (me_captureKitObservables != null) {
            layoutCameraPreview(r - l, b - t);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            me_camera.setPreviewDisplay(holder);
            me_camera.setPreviewCallback((data, cam) -> onPreviewFrame(data));
            me_camera.startPreview();
        } catch (IOException | RuntimeException e) {
            mOverlayImagePainter.onDetectionError(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        me_camera.setPreviewCallback(null);
        me_camera.stopPreview();
        frameDisposables.clear();
    }

    public int getCameraRotation() {
        return me_orientation;
    }

    public Camera.Size getPreviewSize() {
        return me_captureKitObservables;
    }

    /** Scale from the camera frame to the laid-out preview. */
    public float getCameraPreviewScale() {
        return me_scaleCrop;
    }

    /** Width of the preview surface per camera-frame pixel. */
    public float getCameraScale() {
        return me_cameraWidth == 0 ? 1.0F : (float) me_previewView.getWidth() / me_cameraWidth;
    }

    /** Hands the next frame to [consumer] instead of the presenter's frame processing. */
    public void getSinglePreviewFrame(Consumer<Bitmap> consumer) {
        singleFrameConsumer = consumer;
    }

    private void onPreviewFrame(byte[] data) {
        Camera.Size size = me_captureKitObservables;
        if (data == null || size == null) {
            return;
        }
        YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
        byte[] jpeg = out.toByteArray();
        Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (frame == null) {
            return;
        }
        if (me_orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(me_orientation);
            frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
        }
        offerFrame(frame);
    }

    /** Takes one upright frame down the preview's frame path. */
    public void offerFrame(Bitmap frame) {
        Consumer<Bitmap> single = singleFrameConsumer;
        if (single != null) {
            singleFrameConsumer = null;
            try {
                single.accept(frame);
            } catch (Exception e) {
                mOverlayImagePainter.onDetectionError(e);
            }
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (frameInProgress || mOverlayImagePainter.skipProcessingFrame()
                || now - lastFrameTime < me_captureFramesMinIntervalMillis) {
            return;
        }
        frameInProgress = true;
        lastFrameTime = now;
        frameDisposables.add(mOverlayImagePainter
                .processPreviewFrame(Observable.just(frame).observeOn(Schedulers.computation()), () -> frameInProgress = false)
                .observeOn(me_mainThreadScheduler)
                .subscribe(result -> { }, e -> {
                    frameInProgress = false;
                    Timber.e(e);
                    mOverlayImagePainter.onDetectionError(e);
                }));
    }

    private static int displayOrientation(Context context) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private static Camera.Size closestPreviewSize(Camera.Parameters parameters, Point desired) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return parameters.getPreviewSize();
        }
        Camera.Size best = sizes.get(0);
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long diff = Math.abs((long) size.width * size.height - (long) desired.x * desired.y);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }
}
