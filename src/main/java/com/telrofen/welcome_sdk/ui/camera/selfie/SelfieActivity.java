package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.FixedWidthCameraPreview;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The selfie screen: the front camera's frames go to {@link SelfiePresenter}, which finds the face,
 * takes the selfie and has the server check it; the outcome goes back as a {@link SelfieScanResult}.
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    private static final String EXTRA_MODE = "com.telrofen.welcome_sdk.ui.camera.selfie.MODE";
    private static final String EXTRA_LIVENESS_MODE = "com.telrofen.welcome_sdk.ui.camera.selfie.LIVENESS_MODE";
    private static final String EXTRA_AUTO_CAPTURE_TIMEOUT = "com.telrofen.welcome_sdk.ui.camera.selfie.AUTO_CAPTURE_TIMEOUT";
    private static final String EXTRA_CAPTURE_ATTEMPTS = "com.telrofen.welcome_sdk.ui.camera.selfie.CAPTURE_ATTEMPTS";
    private static final String EXTRA_MASK_CHECK = "com.telrofen.welcome_sdk.ui.camera.selfie.MASK_CHECK";
    private static final String EXTRA_LENSES_CHECK = "com.telrofen.welcome_sdk.ui.camera.selfie.LENSES_CHECK";
    private static final String EXTRA_EYES_CLOSED_CHECK = "com.telrofen.welcome_sdk.ui.camera.selfie.EYES_CLOSED_CHECK";

    /** Set by SelfieActivity_MembersInjector under this name. */
    SelfiePresenter providesIdCaptureKitObservable;

    private OnboardSdkActivitySelfieCircleCameraBinding binding;

    /** Opens the selfie screen with the module's settings. */
    public static void start(Context context, SelfieScan selfieScan) {
        Intent intent = newIntent(context, selfieScan);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The selfie screen's intent with the module's settings (the selfie tutorial opens it after its Continue). */
    public static Intent newIntent(Context context, SelfieScan selfieScan) {
        return new Intent(context, SelfieActivity.class)
                .putExtra(EXTRA_MODE, selfieScan.getMode())
                .putExtra(EXTRA_LIVENESS_MODE, selfieScan.getLivenessDetectionMode())
                .putExtra(EXTRA_AUTO_CAPTURE_TIMEOUT, selfieScan.getAutoCaptureTimeout())
                .putExtra(EXTRA_CAPTURE_ATTEMPTS, selfieScan.getCaptureAttempts())
                .putExtra(EXTRA_MASK_CHECK, selfieScan.getMaskCheckEnabled())
                .putExtra(EXTRA_LENSES_CHECK, selfieScan.getLensesCheckEnabled())
                .putExtra(EXTRA_EYES_CLOSED_CHECK, selfieScan.getEyesClosedCheckEnabled());
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.SELFIE_CAMERA_CAPTURE;
    }

    @Override
    public Modules getModule() {
        return Modules.SELFIE;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        binding = OnboardSdkActivitySelfieCircleCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DaggerSelfieComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .selfiePresenterModule(new SelfiePresenterModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        SelfiePresenter presenter = providesIdCaptureKitObservable;
        presenter.setIntent(intent);
        SelfieScan.Mode mode = (SelfieScan.Mode) intent.getSerializableExtra(EXTRA_MODE);
        presenter.setMode(mode != null ? mode : SelfieScan.Mode.getDefault());
        SelfieScan.LivenessDetectionMode livenessMode =
                (SelfieScan.LivenessDetectionMode) intent.getSerializableExtra(EXTRA_LIVENESS_MODE);
        presenter.setLivenessDetectionMode(livenessMode != null ? livenessMode : SelfieScan.LivenessDetectionMode.getDefault());
        presenter.setAutoCaptureTimeout(intent.getIntExtra(EXTRA_AUTO_CAPTURE_TIMEOUT, 16));
        presenter.setCaptureAttempts(intent.getIntExtra(EXTRA_CAPTURE_ATTEMPTS, 3));
        presenter.setMaskCheckEnabled(intent.getBooleanExtra(EXTRA_MASK_CHECK, false));
        presenter.setLensesCheckEnabled(intent.getBooleanExtra(EXTRA_LENSES_CHECK, false));
        presenter.setClosedEyesCheckEnabled(intent.getBooleanExtra(EXTRA_EYES_CLOSED_CHECK, false));
        presenter.prepare();

        binding.btnShutter.setOnClickListener(v -> presenter.takePicture());
        setShutterButtonVisible(false);
        presenter.startFaceDetection(true);
    }

    @Override
    public void onBackPressed() {
        providesIdCaptureKitObservable.publishResult(new SelfieScanResult(ResultCode.USER_CANCELLED));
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
                getScreenWidth(), 0, 0, 0, 0, false, 2000, 100, false);
    }

    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        binding.tvFeedback.setText(state == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED
                || state == FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED
                ? R.string.onboard_sdk_selfie_hold_still : R.string.onboard_sdk_selfie_center_face);
    }

    @Override
    public void setShutterButtonVisible(boolean visible) {
        binding.btnShutter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The message fades out, then comes back with the new text. */
    @Override
    public void showInfo(int messageResId) {
        TextView message = binding.txtTopMessage;
        Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(150);
        fadeOut.setAnimationListener(new SelfieActivity$3(this, message, messageResId, View.VISIBLE));
        message.startAnimation(fadeOut);
    }

    /** Ends the fade of {@link #showInfo}: [view] shows text [textResId] with [visibility]. */
    void fu_(TextView view, int textResId, int visibility) {
        view.setText(textResId);
        view.setVisibility(visibility);
    }

    @Override
    public void onSelfieCaptureComplete(String first, String second) {
        setShutterButtonVisible(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.tvFeedback.setText(providesIdCaptureKitObservable.getProcessingText());
    }

    @Override
    public void onEnrollComplete(double spoofScore, Boolean faceMatched, String faceAuthMode, String livenessMode,
            int errorCode, Throwable error) {
        publish(error == null ? ResultCode.SUCCESS : ResultCode.ERROR, error);
    }

    @Override
    public void onEnrollError(Throwable error) {
        publish(ResultCode.ERROR, error);
    }

    @Override
    public void onLoginComplete(boolean faceMatch, boolean spoofAttempt, Boolean hasFaceMask, String faceAuthMode,
            String livenessMode, FaceLoginResult result) {
        publish(faceMatch && !spoofAttempt ? ResultCode.SUCCESS : ResultCode.ERROR, null);
    }

    @Override
    public void onMaskCheckComplete(boolean hasFaceMask, String mode, String source) {
        publish(ResultCode.SUCCESS, null);
    }

    @Override
    public void onFaceScanFailed(Throwable error) {
        publish(ResultCode.ERROR, error);
    }

    @Override
    public void onInternetUnavailable() {
        binding.progressBar.setVisibility(View.GONE);
        showNoNetworkMessage(() -> {
            providesIdCaptureKitObservable.startFaceDetection(true);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void closeTheScreen() {
        finish();
    }

    @Override
    public void enteredManualCaptureMode() {
        setShutterButtonVisible(true);
        binding.manualCaptureInstructions.setVisibility(View.VISIBLE);
    }

    private void publish(ResultCode resultCode, Throwable error) {
        binding.progressBar.setVisibility(View.GONE);
        providesIdCaptureKitObservable.publishResult(new SelfieScanResult(resultCode, error));
    }
}
