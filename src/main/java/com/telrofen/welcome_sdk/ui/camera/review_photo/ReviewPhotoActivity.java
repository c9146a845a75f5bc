package com.telrofen.welcome_sdk.ui.camera.review_photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityReviewPhotoBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

/**
 * Shows the picture just taken of a document: "continue" keeps it (RESULT_OK), "scan again"
 * throws it away and goes back to the camera.
 */
public class ReviewPhotoActivity extends BaseActivity implements ReviewPhotoContract.View {

    private static final String EXTRA_DOCUMENT_TYPE = "com.telrofen.welcome_sdk.ui.camera.review_photo.DOCUMENT_TYPE";

    /** Set by ReviewPhotoActivity_MembersInjector. */
    ReviewPhotoPresenter mReviewPhotoPresenter;

    private DocumentType documentType;

    public static Intent getIntent(Context context, DocumentType documentType) {
        return new Intent(context, ReviewPhotoActivity.class).putExtra(EXTRA_DOCUMENT_TYPE, documentType);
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
        ReviewPhotoActivity_MembersInjector.create(ReviewPhotoPresenter_Factory.create(
                () -> IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository()))
                .injectMembers(this);
        OnboardSdkActivityReviewPhotoBinding binding = OnboardSdkActivityReviewPhotoBinding.inflateReviewPhoto(getLayoutInflater());
        setContentView(binding.getRoot());
        documentType = (DocumentType) getIntent().getSerializableExtra(EXTRA_DOCUMENT_TYPE);
        if (documentType == null) {
            documentType = DocumentType.NONE;
        }
        binding.imageView.setImageBitmap(BitmapFactory.decodeFile(
                mReviewPhotoPresenter.getImageFile(documentType).getAbsolutePath()));
        binding.btnContinue.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        binding.btnScanAgain.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        mReviewPhotoPresenter.deleteTempFiles(documentType);
        setResult(RESULT_CANCELED);
        finish();
    }
}
