package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

/** The selfie screen and its presenter. */
public interface SelfieContract {

    interface View extends CameraContract.View {
        void onDetectionResult(FaceProcessingUtils.FaceProcessingState state);

        void setShutterButtonVisible(boolean visible);

        void showInfo(int messageResId);

        void onSelfieCaptureComplete(String first, String second);

        void onEnrollComplete(double spoofScore, Boolean faceMatched, String faceAuthMode, String livenessMode,
                int errorCode, Throwable error);

        void onEnrollError(Throwable error);

        void onLoginComplete(boolean faceMatch, boolean spoofAttempt, Boolean hasFaceMask, String faceAuthMode,
                String livenessMode, FaceLoginResult result);

        void onMaskCheckComplete(boolean hasFaceMask, String mode, String source);

        void onFaceScanFailed(Throwable error);

        void onInternetUnavailable();

        void closeTheScreen();
    }

    interface Presenter extends CameraContract.Presenter {
        void setIntent(Intent intent);

        void setMode(SelfieScan.Mode mode);

        SelfieScan.Mode getMode();

        void setFaceAuthMode(SelfieScan.FaceAuthMode mode);

        @Deprecated
        void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode);

        void setAllowFaceAuthModeFallback(boolean allowFaceAuthModeFallback);

        void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode);

        void setCustomerUUID(String customerUUID);

        void setAutoCaptureTimeout(int autoCaptureTimeout);

        void setCaptureAttempts(int captureAttempts);

        void setAutoCaptureEnabled(boolean autoCaptureEnabled);

        boolean isAutoCaptureEnabled();

        void setFacePositionConstraint(FacePositionConstraint facePositionConstraint);

        void setMinFaceWidth(float minFaceWidth);

        void prepare();

        void startFaceDetection(boolean processFurtherFrames);

        void stopFaceDetection();

        FaceProcessingUtils.DetectionData getDetectionData();

        FaceProcessingUtils.DetectionData getSelfieDetectionResultNoConstraints(Bitmap bitmap);

        int getProcessingText();

        void checkDeviceEnvironmentInCaptureOnlyMode();

        void publishResult(SelfieScanResult screenResult);
    }
}
