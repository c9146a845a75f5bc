package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.camera.CameraContract;

/** The QR code scan screen and its presenter. */
public interface QRCodeScanContract {

    interface View extends CameraContract.View {
        void onQrScanStateChanged(QRScanState state);

        void onQrScanCompleted();
    }

    interface Presenter extends CameraContract.Presenter {
        QRScanState getQrScanState();

        /** Scans again after an error. */
        void retry();
    }
}
