package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ModuleResultsBus;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityQrScanBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.QRScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.FixedWidthCameraPreview;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** Scans a QR code with the camera; the screen tells how the scan goes and closes once the server has the code. */
public class QRCodeScanActivity extends CameraActivity implements QRCodeScanContract.View {

    /** Set by QRCodeScanActivity_MembersInjector. */
    QRCodeScanPresenter providesIdCaptureKitObservable;

    private OnboardSdkActivityQrScanBinding binding;

    @Override
    public ScreenName getScreenName() {
        return ScreenName.QR_TUTORIAL;
    }

    @Override
    public Modules getModule() {
        return Modules.QR_SCAN;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        binding = OnboardSdkActivityQrScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CameraActivity_MembersInjector.injectVideoStreamingManager(this,
                IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().videoStreamingManager());
        QRCodeScanActivity_MembersInjector.injectQrCodeScanPresenter(this, QRCodeScanPresenter_Factory.newInstance(
                IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository(),
                IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getBarcodeDetector(),
                QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory.provideQRCodeScanView(new QRCodeScanPresenterModule(this))));
        binding.btnTryAgain.setOnClickListener(v -> providesIdCaptureKitObservable.retry());
        binding.btnNeedHelp.setOnClickListener(v -> binding.modalScreensContainer.setVisibility(
                binding.modalScreensContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    @Override
    protected CameraContract.Presenter getCameraPresenter() {
        return providesIdCaptureKitObservable;
    }

    @Override
    protected ViewGroup getCameraPreviewContainer() {
        return findViewById(R.id.camera_preview);
    }

    @Override
    protected CameraPreview createCameraPreview(Camera camera) {
        return new FixedWidthCameraPreview(this, providesIdCaptureKitObservable, camera, AndroidSchedulers.mainThread(),
                getScreenWidth(), 0, 0, 0, 0, false, 2000, 200, false);
    }

    @Override
    public void onQrScanStateChanged(QRScanState state) {
        boolean failed = state == QRScanState.QR_VALIDATION_ERROR || state == QRScanState.QR_VALIDATION_TOTAL_FAILURE
                || state == QRScanState.NOT_OPERATIONAL;
        binding.btnTryAgain.setVisibility(failed && state != QRScanState.NOT_OPERATIONAL ? View.VISIBLE : View.GONE);
        binding.vignetteFlashingBorder.setVisibility(state == QRScanState.QR_DETECTED
                || state == QRScanState.QR_VALIDATION_IN_PROGRESS ? View.VISIBLE : View.GONE);
        binding.tvStatus.setText(statusText(state));
    }

    private static int statusText(QRScanState state) {
        switch (state) {
            case NOT_OPERATIONAL:
                return R.string.onboard_sdk_qr_scan_not_operational;
            case PROCESSING_TOO_DARK:
                return R.string.onboard_sdk_validation_too_dark;
            case PROCESSING_BLURRED:
                return R.string.onboard_sdk_qr_scan_blurred;
            case QR_DETECTED:
            case QR_VALIDATION_IN_PROGRESS:
                return R.string.onboard_sdk_processing;
            case QR_VALIDATION_COMPLETED:
                return R.string.onboard_sdk_qr_scan_done;
            case QR_VALIDATION_ERROR:
            case QR_VALIDATION_TOTAL_FAILURE:
                return R.string.onboard_sdk_qr_scan_failed;
            default:
                return R.string.onboard_sdk_qr_scan_point_camera;
        }
    }

    @Override
    public void onQrScanCompleted() {
        ModuleResultsBus.publishResult(new QRScanResult());
        closeScreen();
    }

    @Override
    public void enteredManualCaptureMode() {
    }
}
