package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.InputStream;
import java.util.Objects;

import timber.log.Timber;

/**
 * Presenter for ID image validation. Each picture is processed off the main thread, scored, and
 * emitted through the subjects below.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    // Control-flow counters shared by all members
    private static int branchSeed;
    private static int branchState;
    private static long decodeKey;

    private final String logTag = BaseValidationPresenter.class.getName();

    private final BaseValidationContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private Pair<Bitmap, Float> bestFrame = new Pair<>(null, 0f);
    private float glareScore;

    private final boolean skipCurrentValidationPhase;

    private File outputFile;

    private int frameIndex;
    private int maxAttempts;
    /**
     * Volatile because it is written inside the io-scheduler callable in onPictureTaken, so other
     * threads see the latest result.
     */
    public volatile IdValidationResult idValidationResult = null;

    private final PublishSubject<Bitmap> savedBitmapSubject = PublishSubject.create();
    private final PublishSubject<Bitmap> croppedBitmapSubject = PublishSubject.create();
    private final PublishSubject<Pair<Bitmap, File>> frameSubject = PublishSubject.create();

    private ValidationPhase validationPhase;
    private IdCaptureKitAndroid captureKit;

    /**
     * Marks the current phase as completed. SCAN_DOCUMENT and other phases emit nothing. A null
     * validationPhase makes the switch throw NullPointerException.
     */
    private void emitValidationState() {
        int i = 2 % 2;
        int flowStep = branchState + 13;
        branchSeed = flowStep % 128;
        if (flowStep % 2 != 0) {
            int crash = 39 / 0;
        }
        // When the phase is being skipped, no completion state is reported at all.
        if (skipCurrentValidationPhase) {
            return;
        }

        switch (validationPhase) {
            case FRONT_IMAGE_VALIDATION:
                markValidationCompleted(ValidationState.ID_FRONT_VALIDATION_COMPLETED);
                break;
            case BACK_IMAGE_VALIDATION:
                markValidationCompleted(ValidationState.ID_BACK_VALIDATION_COMPLETED);
                int backStep = branchSeed + 71;
                branchState = backStep % 128;
                if (backStep % 2 == 0) {
                    int crash = 68 / 0;
                }
                break;
            case DOCUMENT_IMAGE_VALIDATION:
                markValidationCompleted(ValidationState.DOCUMENT_VALIDATION_COMPLETED);
                break;
            case PASSPORT_IMAGE_VALIDATION:
                markValidationCompleted(ValidationState.PASSPORT_VALIDATION_COMPLETED);
                break;
        }
    }

    @Override
    public void onPictureTaken(Bitmap bitmap) {
        int i = 2 % 2;
        int flowStep = branchSeed + 15;
        branchState = flowStep % 128;
        // Both the callable and the success consumer run on an io thread, since there is no
        // observeOn. Subject subscribers are called on that thread.
        disposables.add(Single.fromCallable(() -> {
            int j = 2 % 2;
            int callStep = branchState + 105;
            branchSeed = callStep % 128;
            if (callStep % 2 != 0) {
                BitmapUtils.getMemoryLeakProtectedBitmap(bitmap, logTag);
                isManualCaptureMode();
                ((Object) null).hashCode();
                throw null;
            }
            Bitmap localBitmap = BitmapUtils.getMemoryLeakProtectedBitmap(bitmap, logTag);
            // In manual capture mode, the result is computed on the memory-protected copy, not the
            // raw input.
            if(isManualCaptureMode()) idValidationResult =  getIdValidationResult(localBitmap,false);

            // Scanned documents are passed on uncropped. Every other phase is cropped by the view
            // first.
            if (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
                croppedBitmapSubject.onNext(localBitmap);
            } else {
                croppedBitmapSubject.onNext(view.getCroppedBitmap(localBitmap, 0));
            }

            float score = 0;
            // Without a capture kit the frame scores 0 and the held best frame is returned. If
            // that is null, the Single fails and only the error consumer runs.
            if (captureKit == null) {
                int warnFirst = 93 - (ViewConfiguration.getEdgeSlop() >> 16);
                char warnChar = (char) (4402 - MotionEvent.axisFromString(""));
                float complexToFloat = TypedValue.complexToFloat(0);
                int warnSecond = 1114 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] warnText = new Object[1];
                decodeString(warnFirst, warnChar, warnSecond, warnText);
                Timber.w(((String) warnText[0]).intern());
                score = 0;
                localBitmap = bestFrame.first;
            } else {
                long start = System.currentTimeMillis();
                IdCaptureKitAndroid.Result idResult = captureKit.captureId(localBitmap, Boolean.FALSE);
                int timeFirst = Color.green(0) + 31;
                char timeChar = (char) TextUtils.getCapsMode("", 0, 0);
                int timeSecond = TextUtils.getOffsetAfter("", 0) + 1207;
                Object[] timeText = new Object[1];
                decodeString(timeFirst, timeChar, timeSecond, timeText);
                Timber.d(((String) timeText[0]).intern(), System.currentTimeMillis() - start);

                score = getFrameScore(idResult);
                int scoreFirst = (ViewConfiguration.getEdgeSlop() >> 16) + 20;
                char scoreChar = (char) View.combineMeasuredStates(0, 0);
                int scoreSecond = TextUtils.indexOf("", '0') + 1239;
                Object[] scoreText = new Object[1];
                decodeString(scoreFirst, scoreChar, scoreSecond, scoreText);
                Timber.d(((String) scoreText[0]).intern(), Float.valueOf(score));

                // Only a strictly higher score replaces the held frame. On a tie the previous
                // frame wins.
                if (bestFrame.first == null || bestFrame.second < score) {
                    glareScore = idResult.glare;

                    if (bestFrame.first != null) {
                        int recycleStep = branchSeed + 43;
                        branchState = recycleStep % 128;
                        int recycleParity = recycleStep % 2;
                        // The replaced bitmap is recycled to release its pixels, so it must not be
                        // drawn or read afterward.
                        bestFrame.first.recycle();
                    }
                } else {
                    localBitmap = bestFrame.first;
                }
            }
            // The best frame is reset after every picture, so the next capture compares against an
            // empty slot with score 0.
            bestFrame = new Pair<>(null, (float) 0);
            recordFrameScore(score);
            return localBitmap;
            }).subscribeOn(Schedulers.io())
                .subscribe(croppedBitmap -> {
                    int k = 2 % 2;
                    int resultStep = branchState + 87;
                    branchSeed = resultStep % 128;
                    int resultParity = resultStep % 2;

                    // For a scanned document the original, uncropped bitmap is written to
                    // outputFile. Other phases hand the cropped bitmap and the file to
                    // frameSubject without writing it.
                    if (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
                            saveBitmap(bitmap, outputFile);
                            int savedStep = branchState + 55;
                            branchSeed = savedStep % 128;
                            if (savedStep % 2 != 0) {
                                int savedCrash = 24 / 0;
                            }
                        } else {
                            frameSubject.onNext(new Pair<>(croppedBitmap, outputFile));
                        }
                    }, e -> {
                        // Failures are only logged. No validation state or bitmap is emitted for
                        // that picture.
                        Timber.e(e);
                    }
                ));
        if (flowStep % 2 == 0) {
            int crash = 80 / 0;
        }
    }

    private void saveBitmap(Bitmap bitmap, File outputFile) {
        int i = 2 % 2;
        int flowStep = branchState + 79;
        branchSeed = flowStep % 128;
        // The file is written before subscribers are notified, so they can read outputFile when
        // the bitmap arrives.
        BitmapUtils.saveBitmapToFile(bitmap, outputFile);
        savedBitmapSubject.onNext(bitmap);
        if (flowStep % 2 != 0) {
            int crash = 20 / 0;
        }
    }

    /**
     * Copies the picked content into outputFile, then decodes it from that file.
     */
    private void loadBitmapFromUri(Uri contentUri) {
        int i = 2 % 2;
        int flowStep = branchSeed + 73;
        branchState = flowStep % 128;
        int flowParity = flowStep % 2;
        disposables.add(Completable.fromAction(() -> {
            int j = 2 % 2;
            InputStream is = view.getActivity().getContentResolver().openInputStream(contentUri);
            byte[] bytes = (byte[]) FileUtils.dispatch(new Object[]{is}, -238534199, 238534200,
                    (int) System.currentTimeMillis());

            FileUtils.writeBytesToFile(bytes, outputFile);
            // Decoded, rotated and scaled to fit a 1440 by 1920 bound.
            Bitmap bitmap = BitmapUtils.getScaledRotatedBitmapThatFitsBounds(outputFile, 1440, 1920);
            if (bitmap == null) {
                int fallbackStep = branchSeed + 97;
                branchState = fallbackStep % 128;
                int fallbackParity = fallbackStep % 2;
                // When decoding fails, a generic document preview drawable is shown instead.
                bitmap = BitmapUtils.getBitmapFromVectorDrawable(view.getContext(), R.drawable.onboard_sdk_document_preview_generic);
            }
            // If even the placeholder is null this throws. subscribe() has no error consumer, so
            // the error goes to the RxJavaPlugins global handler.
            croppedBitmapSubject.onNext(Objects.requireNonNull(bitmap));
            savedBitmapSubject.onNext(bitmap);
            int doneStep = branchState + 41;
            branchSeed = doneStep % 128;
            if (doneStep % 2 != 0) {
                throw null;
            }
        }).subscribeOn(Schedulers.io())
            .subscribe()
        );
        int endStep = branchState + 103;
        branchSeed = endStep % 128;
        int endParity = endStep % 2;
    }

}
