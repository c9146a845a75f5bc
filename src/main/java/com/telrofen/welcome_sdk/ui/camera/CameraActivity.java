package com.telrofen.welcome_sdk.ui.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Inject;

/**
 * Base of the camera screens: opens the camera while the screen is in front, puts the preview
 * that the screen builds into its container and hands the presenter the screen's lifecycle.
 * Where a picture is named by {@link #EXTRA_FRAME_IMAGE_PATH} (a device without a camera), that
 * picture goes down the preview's frame path as the camera's frame.
 */
public abstract class CameraActivity extends BaseActivity implements CameraContract.View {

    public static final String EXTRA_FRAME_IMAGE_PATH = "com.telrofen.welcome_sdk.ui.camera.FRAME_IMAGE_PATH";

    /** Set by CameraActivity_MembersInjector under this name. */
    @Inject
    public VideoStreamingManager getObbDir;

    protected Camera camera;
    protected CameraPreview cameraPreview;

    protected abstract CameraContract.Presenter getCameraPresenter();

    protected abstract ViewGroup getCameraPreviewContainer();

    protected abstract CameraPreview createCameraPreview(Camera camera);

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public CameraPreview getCameraPreview() {
        return cameraPreview;
    }

    @Override
    public boolean isVoiceOverActive() {
        AccessibilityManager manager = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** The part of the frame under the preview's scan area (an ID-1 card's shape), widened by padding. */
    @Override
    public Bitmap getCroppedBitmap(Bitmap bitmap, int padding) {
        float scale = cameraPreview == null ? 1.0F : cameraPreview.getCameraPreviewScale();
        int scanWidth = cameraPreview == null || cameraPreview.me_scanAreaWidth <= 0
                ? bitmap.getWidth() : Math.round(cameraPreview.me_scanAreaWidth / scale);
        int width = Math.min(bitmap.getWidth(), scanWidth + 2 * padding);
        int height = Math.min(bitmap.getHeight(), Math.round(width * 54F / 85.6F) + 2 * padding);
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                width, height);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCameraPresenter().onResume();
        if (camera == null) {
            startCamera();
        }
        feedFrameFromIntent();
    }

    @Override
    protected void onPause() {
        getCameraPresenter().onPause();
        releaseCamera();
        super.onPause();
    }

    @Override
    public void safeOnDestroy() {
        getCameraPresenter().onDestroy();
        super.safeOnDestroy();
    }

    protected void startCamera() {
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            getCameraPresenter().onDetectionError(e);
            return;
        }
        if (camera == null) {
            return;
        }
        cameraPreview = createCameraPreview(camera);
        getCameraPreviewContainer().addView(cameraPreview);
    }

    protected void releaseCamera() {
        if (cameraPreview != null) {
            getCameraPreviewContainer().removeView(cameraPreview);
            cameraPreview = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private void feedFrameFromIntent() {
        String path = getIntent().getStringExtra(EXTRA_FRAME_IMAGE_PATH);
        if (path == null || cameraPreview == null) {
            return;
        }
        Bitmap frame = BitmapFactory.decodeFile(path);
        if (frame != null) {
            cameraPreview.offerFrame(frame);
        }
    }
}
