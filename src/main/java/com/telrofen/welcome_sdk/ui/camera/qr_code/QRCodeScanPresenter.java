package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Looks for a QR code in each preview frame that is bright and sharp enough; the first code found
 * goes to the server, and the scan ends once the server has it.
 */
public class QRCodeScanPresenter extends CameraPresenter implements QRCodeScanContract.Presenter {

    private static final float DARKNESS_THRESHOLD = 40F;
    private static final float BLUR_THRESHOLD = 20F;

    private final BarcodeDetector barcodeDetector;
    private final QRCodeScanContract.View view;
    private QRScanState qrScanState;

    @Inject
    public QRCodeScanPresenter(IncodeWelcomeRepository repository, BarcodeDetector barcodeDetector,
            QRCodeScanContract.View view) {
        super(view, repository);
        this.barcodeDetector = barcodeDetector;
        this.view = view;
    }

    @Override
    public QRScanState getQrScanState() {
        return qrScanState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!barcodeDetector.isOperational()) {
            enableProcessing(false);
            setState(QRScanState.NOT_OPERATIONAL);
        }
    }

    @Override
    public Observable<Object> processPreviewFrame(Observable<Bitmap> frame, Runnable callback) {
        return frame.map(bitmap -> {
            QRScanState state;
            String text = null;
            if (isTooDark(bitmap, DARKNESS_THRESHOLD)) {
                state = QRScanState.PROCESSING_TOO_DARK;
            } else if (isBlurred(bitmap, BLUR_THRESHOLD)) {
                state = QRScanState.PROCESSING_BLURRED;
            } else {
                SparseArray<Barcode> codes = barcodeDetector.detect(new Frame.Builder().setBitmap(bitmap).build());
                text = codes.size() > 0 ? codes.valueAt(0).rawValue : null;
                state = text != null ? QRScanState.QR_DETECTED : QRScanState.NO_QR_DETECTED;
            }
            return new Object[]{state, text == null ? "" : text};
        }).observeOn(AndroidSchedulers.mainThread()).map(result -> {
            Object[] stateAndText = (Object[]) result;
            QRScanState state = (QRScanState) stateAndText[0];
            setState(state);
            if (state == QRScanState.QR_DETECTED) {
                enableProcessing(false);
                sendCode((String) stateAndText[1]);
            }
            return (Object) state;
        }).doFinally(callback::run);
    }

    private void sendCode(String text) {
        setState(QRScanState.QR_VALIDATION_IN_PROGRESS);
        cameraDisposables.add(getRepository().addQrCodeText(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    setState(QRScanState.QR_VALIDATION_COMPLETED);
                    view.onQrScanCompleted();
                }, error -> {
                    Timber.e(error);
                    setState(QRScanState.QR_VALIDATION_ERROR);
                }));
    }

    @Override
    public void retry() {
        setState(QRScanState.NO_QR_DETECTED);
        enableProcessing(true);
    }

    private void setState(QRScanState state) {
        if (state != qrScanState) {
            qrScanState = state;
            view.onQrScanStateChanged(state);
        }
    }

    @Override
    public boolean isManualCaptureMode() {
        return false;
    }

    @Override
    public void takePicture() {
        enableProcessing(true);
    }
}
