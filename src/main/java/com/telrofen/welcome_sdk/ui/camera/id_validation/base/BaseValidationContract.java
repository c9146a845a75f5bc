package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;

/** The ID and document capture screen and its presenter. */
public interface BaseValidationContract {

    interface View extends CameraContract.View {
        void onValidationStateChanged(ValidationState validationState);

        void onIdOrientationChanged(IdOrientation orientation);

        void onUploadStarted(ValidationPhase phase);

        void setUploadProgress(int progress);

        void onDocumentValidationCompleted(DocumentValidationResult result);

        void showReviewActivity(DocumentType documentType);

        void onImageTaken(Bitmap bitmap);

        void showAutocaptureUI(int durationMillis);

        void hideAutocaptureUI();

        void showCaptureHint();

        void showNoNetworkSnackbar();
    }

    interface Presenter extends CameraContract.Presenter {
        void init(Intent intent);

        ValidationPhase getValidationPhase();

        ValidationState getCurrentValidationState();

        IdCategory getIdCategory();

        IdScan.IdType getIdType();

        IdScan.AutocaptureUXMode getAutocaptureUXMode();

        DocumentType getDocumentType();

        boolean isIdAutoCaptureEnabled();

        void setIdAutoCaptureEnabled(boolean enabled);

        boolean hasClassifierFoundID();

        boolean isBlurred(Bitmap bitmap);

        boolean showIdOverlay();

        void onPictureTaken(Bitmap bitmap);

        void autoShutterTimerElapsed();

        void userSelectedManualCapture();

        void setIdCaptureStarted();

        void skipCurrentPhase();

        void uploadSavedScan();
    }
}
