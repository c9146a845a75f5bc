package com.telrofen.welcome_sdk.ui.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.ui.BaseView;

import io.reactivex.Observable;

/** What every camera screen and its presenter offer each other. */
public interface CameraContract {

    interface View extends BaseView {
        Activity getActivity();

        Context getContext();

        CameraPreview getCameraPreview();

        /** The part of [bitmap] inside the screen's frame; [padding] widens it by that many pixels. */
        Bitmap getCroppedBitmap(Bitmap bitmap, int padding);

        boolean isVoiceOverActive();

        void enteredManualCaptureMode();

        void showNoNetworkMessage();
    }

    interface Presenter {
        /** Runs each preview frame through the screen's checks; [callback] frees the preview for the next frame. */
        Observable<Object> processPreviewFrame(Observable<Bitmap> frame, Runnable callback);

        boolean skipProcessingFrame();

        Point getDesiredPreviewSize(boolean highResolution);

        void onCameraSizeParamsChanged(int croppedWidth, int croppedHeight, int overlayWidth, int overlayHeight,
                CropUtils.CropDimension phoneCropDimensions, int orientation);

        void onResume();

        void onPause();

        void onDestroy();

        void onDetectionError(Throwable e);

        void onIdealCaptureEnvironmentFound();

        void saveUnsafeEnvironmentResult(int result);

        boolean isManualCaptureMode();

        void takePicture();
    }
}
