package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.RootCheckSubscriber;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the camera screens' presenters: holds the repository, switches frame processing on and
 * off, keeps the scale between the camera frame and the on-screen overlay, and measures frames
 * for darkness and blur; results go out as every module presenter's do.
 */
public abstract class CameraPresenter extends BaseModulePresenter implements CameraContract.Presenter {

    private final CameraContract.View cameraView;
    private final IncodeWelcomeRepository repository;
    protected final CompositeDisposable cameraDisposables = new CompositeDisposable();
    private volatile boolean processingEnabled = true;
    /** Camera-frame pixels per overlay pixel. */
    protected float overlayScale = 1.0F;

    protected CameraPresenter(CameraContract.View view, IncodeWelcomeRepository repository) {
        super(view);
        this.cameraView = view;
        this.repository = repository;
    }

    public IncodeWelcomeRepository getRepository() {
        return repository;
    }

    public void enableProcessing(boolean enabled) {
        processingEnabled = enabled;
    }

    public boolean isProcessingEnabled() {
        return processingEnabled;
    }

    @Override
    public boolean skipProcessingFrame() {
        return !processingEnabled;
    }

    @Override
    public Point getDesiredPreviewSize(boolean highResolution) {
        return highResolution ? new Point(1920, 1080) : new Point(1280, 720);
    }

    @Override
    public void onCameraSizeParamsChanged(int croppedWidth, int croppedHeight, int overlayWidth, int overlayHeight,
            CropUtils.CropDimension phoneCropDimensions, int orientation) {
        if (phoneCropDimensions == CropUtils.CropDimension.FIXED_HEIGHT) {
            overlayScale = overlayHeight == 0 ? 1.0F : (float) croppedHeight / overlayHeight;
        } else {
            overlayScale = overlayWidth == 0 ? 1.0F : (float) croppedWidth / overlayWidth;
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        cameraDisposables.clear();
    }

    @Override
    public void onDetectionError(Throwable e) {
    }

    @Override
    public void onIdealCaptureEnvironmentFound() {
    }

    @Override
    public void saveUnsafeEnvironmentResult(int result) {
    }

    /** Mean luminance (0-255) of the frame below [threshold]. */
    public boolean isTooDark(Bitmap bitmap, float threshold) {
        int stepX = Math.max(1, bitmap.getWidth() / 64);
        int stepY = Math.max(1, bitmap.getHeight() / 64);
        double sum = 0;
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += stepY) {
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                int c = bitmap.getPixel(x, y);
                sum += 0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c);
                count++;
            }
        }
        return count == 0 || sum / count < threshold;
    }

    /** Variance of the frame's Laplacian below [threshold]: too few sharp edges. */
    public boolean isBlurred(Bitmap bitmap, float threshold) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w < 3 || h < 3) {
            return true;
        }
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        float[] lum = new float[px.length];
        for (int i = 0; i < px.length; i++) {
            lum[i] = 0.299F * Color.red(px[i]) + 0.587F * Color.green(px[i]) + 0.114F * Color.blue(px[i]);
        }
        double sum = 0;
        double sumSq = 0;
        int n = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                float lap = 4 * lum[i] - lum[i - 1] - lum[i + 1] - lum[i - w] - lum[i + w];
                sum += lap;
                sumSq += lap * lap;
                n++;
            }
        }
        double mean = sum / n;
        return sumSq / n - mean * mean < threshold;
    }

    /** The SDK's root check of this device; it fails when the environment is unsafe. */
    public Single<Boolean> isDeviceEnvironmentSafe() {
        return Single.create(new RootCheckSubscriber<Boolean>(cameraView.getContext()));
    }
}
