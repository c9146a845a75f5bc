package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.FixedWidthCameraPreview;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;

import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The capture screen of IDs and documents: the camera's frames go to {@link BaseValidationPresenter},
 * which finds the document, takes its picture and uploads it; this screen shows the frame overlays,
 * the upload's progress and, for documents, the review of the picture. Documents finish here;
 * {@link com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity} adds the ID's feedback.
 */
public class BaseValidationActivity extends CameraActivity implements BaseValidationContract.View {

    static final String EXTRA_DOCUMENT_TYPE = "com.telrofen.welcome_sdk.ui.camera.id_validation.DOCUMENT_TYPE";
    static final String EXTRA_URI = "com.telrofen.welcome_sdk.ui.camera.id_validation.URI";
    private static final int REQUEST_REVIEW_PHOTO = 4201;

    // Set by BaseValidationActivity_ViewBinding.
    VignetteView mVignette;
    FlashingBorderView mVignetteFlashingBorder;
    View containerTitleAndCloseButton;
    protected TextView mIdScanTitle;
    ImageView ivPassportOverlay;
    ImageView ivIdFrontOverlay;
    ImageView ivDocumentOverlay;
    Button btnShutter;
    int colorTransparent;
    int colorWhite;
    int colorAccent;
    int colorSuccess;
    int vignetteBorderThickness;
    int vignetteCornerRadius;

    /** Set by BaseValidationActivity_MembersInjector. */
    protected BaseValidationPresenter mBaseValidationPresenter;

    private Unbinder unbinder;
    private ProgressBar uploadProgress;

    /** Opens the capture screen [activityClass] (this one when null) for a document of [documentType]. */
    public static void startDocumentValidation(Context context, Class<? extends BaseValidationActivity> activityClass,
            DocumentType documentType, Uri uri) {
        Intent intent = new Intent(context, activityClass != null ? activityClass : BaseValidationActivity.class)
                .putExtra(EXTRA_DOCUMENT_TYPE, documentType);
        if (uri != null) {
            intent.putExtra(EXTRA_URI, uri);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.DOCUMENT_CAMERA_CAPTURE;
    }

    @Override
    public Modules getModule() {
        return Modules.DOCUMENT_CAPTURE;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        setContentView(R.layout.onboard_sdk_activity_validation);
        unbinder = new BaseValidationActivity_ViewBinding(this);
        uploadProgress = findViewById(R.id.progressBar);
        DaggerBaseValidationComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .baseValidationPresenterModule(new BaseValidationPresenterModule(this))
                .build()
                .inject(this);
        btnShutter.setOnClickListener(v -> {
            btnShutter.setVisibility(View.GONE);
            mBaseValidationPresenter.takePicture();
        });
        mBaseValidationPresenter.init(getIntent());
        mBaseValidationPresenter.setIdCaptureStarted();
    }

    @Override
    public void safeOnDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.safeOnDestroy();
    }

    @Override
    public void onBackPressed() {
        mBaseValidationPresenter.publishResult(IncodeWelcome.getInstance().getDocumentValidationBus(),
                new DocumentValidationResult(ResultCode.USER_CANCELLED));
    }

    @Override
    protected CameraContract.Presenter getCameraPresenter() {
        return mBaseValidationPresenter;
    }

    @Override
    protected ViewGroup getCameraPreviewContainer() {
        return findViewById(R.id.camera_preview);
    }

    @Override
    protected CameraPreview createCameraPreview(Camera camera) {
        return new FixedWidthCameraPreview(this, mBaseValidationPresenter, camera, AndroidSchedulers.mainThread(),
                getScreenWidth() - 2 * vignetteBorderThickness, 0, 0, 0, 0, false, 2000, 100, false);
    }

    /** Shows the frame overlay of the phase the presenter is in. */
    @Override
    public void onValidationStateChanged(ValidationState validationState) {
        ValidationPhase phase = mBaseValidationPresenter.getValidationPhase();
        boolean overlay = mBaseValidationPresenter.showIdOverlay();
        ivIdFrontOverlay.setVisibility(overlay && (phase == ValidationPhase.SCAN_ID_FRONT
                || phase == ValidationPhase.SCAN_ID_BACK) ? View.VISIBLE : View.GONE);
        ivPassportOverlay.setVisibility(overlay && phase == ValidationPhase.SCAN_PASSPORT ? View.VISIBLE : View.GONE);
        ivDocumentOverlay.setVisibility(overlay && phase == ValidationPhase.SCAN_DOCUMENT ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onIdOrientationChanged(IdOrientation orientation) {
        float rotation = orientation == IdOrientation.PORTRAIT ? 90F : 0F;
        ivIdFrontOverlay.setRotation(rotation);
        ivDocumentOverlay.setRotation(rotation);
    }

    @Override
    public void onUploadStarted(ValidationPhase phase) {
        btnShutter.setVisibility(View.GONE);
        hideAutocaptureUI();
        uploadProgress.setProgress(0);
        uploadProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUploadProgress(int progress) {
        uploadProgress.setProgress(progress);
    }

    @Override
    public void onDocumentValidationCompleted(DocumentValidationResult result) {
        uploadProgress.setVisibility(View.GONE);
        mBaseValidationPresenter.publishResult(IncodeWelcome.getInstance().getDocumentValidationBus(), result);
    }

    @Override
    public void showReviewActivity(DocumentType documentType) {
        startActivityForResult(ReviewPhotoActivity.getIntent(this, documentType), REQUEST_REVIEW_PHOTO);
    }

    /** The user keeps the reviewed picture (it is uploaded) or takes it again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_REVIEW_PHOTO) {
            return;
        }
        if (resultCode == RESULT_OK) {
            mBaseValidationPresenter.uploadSavedScan();
        } else {
            mBaseValidationPresenter.setIdCaptureStarted();
            enteredManualCaptureMode();
        }
    }

    @Override
    public void onImageTaken(Bitmap bitmap) {
        btnShutter.setVisibility(View.GONE);
        hideAutocaptureUI();
    }

    @Override
    public void showAutocaptureUI(int durationMillis) {
        mVignetteFlashingBorder.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAutocaptureUI() {
        mVignetteFlashingBorder.setVisibility(View.GONE);
    }

    @Override
    public void showCaptureHint() {
        mIdScanTitle.setText(R.string.onboard_sdk_id_scan_title);
        containerTitleAndCloseButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNetworkSnackbar() {
        uploadProgress.setVisibility(View.GONE);
        showNoNetworkMessage(() -> {
            mBaseValidationPresenter.uploadSavedScan();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void enteredManualCaptureMode() {
        btnShutter.setVisibility(View.VISIBLE);
    }
}
