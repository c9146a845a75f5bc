package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.data.remote.errors.WrongIdSideError;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    // Counters that only drive the obfuscated control flow.
    private static int flowCounter;
    private static int flowState;
    private final BaseValidationContract.View view;
    private final boolean hasBackSide;
    private final IncodeWelcome welcome;
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome.InternalConfig internalConfig;
    /**
     * Counts document attempts; it rises on accepted uploads and on errors.
     */
    private int currentIndex;
    private final String tag = BaseValidationPresenter.class.getName();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Shared limit for back-side frame attempts and document attempts.
     */
    private int maxAttempts;
    private IdScanResult idScanResult;
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private DocumentValidationResult documentValidationResult;
    /**
     * Counts back-side attempts; it rises on both success and failure.
     */
    private int frameIndex;

    private Boolean storeScanResult(ResponseIdScan scan) throws Exception {
        int identityHashCode = 2 % 2;
        int i = flowCounter + 119;
        flowState = i % 128;
        Boolean result;
        if (i % 2 == 0) {
            dispatch(new Object[]{this, scan}, -988301991, 988301994, System.identityHashCode(this));
            result = Boolean.TRUE;
            int i2 = 20 / 0;
        } else {
            dispatch(new Object[]{this, scan}, -988301991, 988301994, System.identityHashCode(this));
            result = Boolean.TRUE;
        }
        return result;
    }

    private static Object onFrontIdUploaded(Object[] objArr) {
        BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) objArr[0];
        UploadIdScanRequest uploadIdScanRequest = (UploadIdScanRequest) objArr[1];
        Boolean uploaded = (Boolean) objArr[2];
        int identityHashCode = 2 % 2;
        int i = flowCounter + 77;
        flowState = i % 128;
        if (i % 2 == 0) {
            EventUtils.sendEvent(baseValidationPresenter.getRepository(), Event.FRONT_ID_UPLOAD_SUCCEEDED, Modules.ID,
                    baseValidationPresenter.getScreenName());
            baseValidationPresenter.internalConfig.isDownloadImagesEnabled();
            throw null;
        }
        EventUtils.sendEvent(baseValidationPresenter.getRepository(), Event.FRONT_ID_UPLOAD_SUCCEEDED, Modules.ID,
                baseValidationPresenter.getScreenName());
        // The cropped face is only fetched when image download is enabled. Otherwise the step
        // succeeds at once and croppedFacePath is left as it was.
        if (baseValidationPresenter.internalConfig.isDownloadImagesEnabled()) {
            ImageType[] types = {ImageType.croppedIDFace};
            return baseValidationPresenter.repository.getImages(types, uploadIdScanRequest.scanId)
                    .map(images -> baseValidationPresenter.saveFaceCropFromImages(uploadIdScanRequest, images));
        }
        Observable just = Observable.just(Boolean.TRUE);
        int i2 = flowCounter + 43;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return just;
    }

    /**
     * Stores the saved crop's path in idScanResult. idScanResult must already be set, or this
     * throws.
     */
    private Boolean saveFaceCropFromImages(UploadIdScanRequest request, ResponseGetImages images) throws Exception {
        int identityHashCode = 2 % 2;
        int i = flowState + 43;
        flowCounter = i % 128;
        Boolean result;
        if (i % 2 != 0) {
            idScanResult.croppedFacePath = repository.saveFaceCrop(images.getImage(ImageType.croppedIDFace),
                    request.scanId);
            result = Boolean.TRUE;
            int i2 = 10 / 0;
        } else {
            idScanResult.croppedFacePath = repository.saveFaceCrop(images.getImage(ImageType.croppedIDFace),
                    request.scanId);
            result = Boolean.TRUE;
        }
        return result;
    }

    // Uploads the back side and checks classification, glare, sharpness, shadow and readability.
    private Observable<Boolean> uploadBackIdScan(UploadIdScanRequest request) {
        int identityHashCode = 2 % 2;
        int i1 = flowState + 123;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // The image path, base64 copy and category are stored before the upload, so they stay set
        // even when the scan is rejected.
        idScanResult.idImagePath = request.getImageFile().getPath();
        idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getImageFile()));
        idScanResult.idCategory = request.getIdCategory();
        // The checks run in a fixed order: classification, glare, sharpness, shadow, readability.
        // The first one that fails decides the error, so a blurry and glary scan reports glare.
        Observable observable = repository.sendBackIdScan(request).doOnNext(scan -> {
            int i4 = 2 % 2;
            dispatch(new Object[]{this, scan}, -988301991, 988301994, System.identityHashCode(this));
            if (!scan.isClassified()) {
                int i5 = flowCounter + 1;
                flowState = i5 % 128;
                l1: {
                    String failReason;
                    if (i5 % 2 == 0) {
                        failReason = scan.getFailReason();
                        int i6 = 17 / 0;
                        if (failReason == null) {
                            break l1;
                        }
                    } else {
                        failReason = scan.getFailReason();
                        if (failReason == null) {
                            break l1;
                        }
                    }
                    // The fail reason is matched, ignoring case, against two fixed strings.
                    // Anything else, or a null reason, becomes a plain back-side classification
                    // error.
                    int i6 = 20 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char firstKey = (char) (TextUtils.indexOf("", '0', 0) + 47503);
                    int i7 = 1057 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] firstDecoded = new Object[1];
                    decodeString(i6, firstKey, i7, firstDecoded);
                    if (failReason.equalsIgnoreCase(((String) firstDecoded[0]).intern())) {
                        throw Exceptions.propagate(new IdTypeUnacceptableError());
                    }
                    int i8 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
                    char secondKey = (char) (TextUtils.indexOf("", "") + 55994);
                    int i9 = 1077 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] secondDecoded = new Object[1];
                    decodeString(i8, secondKey, i9, secondDecoded);
                    if (failReason.equalsIgnoreCase(((String) secondDecoded[0]).intern())) {
                        throw Exceptions.propagate(new WrongIdSideError());
                    }
                    throw Exceptions.propagate(new ScanClassificationError(TypeOfID.BACK_ID));
                }
                throw Exceptions.propagate(new ScanClassificationError(TypeOfID.BACK_ID));
            }
            if (!scan.isGlareOk()) {
                int i5 = flowCounter + 91;
                flowState = i5 % 128;
                // Glare only fails when the scan says glare is not OK and the score is also below
                // the threshold. A low score with the flag OK passes.
                if (i5 % 2 == 0 ? scan.getGlareScore() < 50 : scan.getGlareScore() < 20) {
                    throw Exceptions.propagate(new ScanGlareError());
                }
            }
            // A sharpness score below 20 fails; exactly 20 passes.
            if (scan.getSharpnessScore() < 20) {
                throw Exceptions.propagate(new ScanSharpnessError());
            }
            // A shadow score above 1.0 fails; exactly 1.0 passes.
            if (scan.shadowScore > 1.0) {
                throw Exceptions.propagate(new ScanShadowError());
            }
            if (!scan.isReadable()) {
                throw Exceptions.propagate(new ReadabilityError());
            }
            frameIndex++;
        }).onErrorResumeNext(e -> {
            int i4 = 2 % 2;
            // Successful and failed attempts both raise frameIndex, so together they count against
            // maxAttempts. With maxAttempts 3, the third attempt fails as a ScanTotalFailure even
            // if an earlier one passed. If maxAttempts is 0, the first failure is already total.
            if (++frameIndex >= maxAttempts) {
                ScanTotalFailure failure = new ScanTotalFailure();
                l1: {
                    // The typed errors are looked for in the cause, the layer Exceptions.propagate
                    // adds around a checked exception. An error with no cause leaves the reason
                    // unset and still ends as a ScanTotalFailure.
                    if (e.getCause() != null) {
                        int i5 = flowState + 109;
                        flowCounter = i5 % 128;
                        l2: {
                            if (i5 % 2 != 0) {
                                boolean z = e.getCause() instanceof ScanClassificationError;
                                int i6 = 17 / 0;
                                if (!z) {
                                    break l2;
                                }
                            } else if (!(e.getCause() instanceof ScanClassificationError)) {
                                break l2;
                            }
                            int i6 = flowState + 93;
                            flowCounter = i6 % 128;
                            int i7 = i6 % 2;
                            // Reason codes follow the checks in order: 1 is classification, 4 is
                            // sharpness, 3 is glare. Shadow, readability, wrong side and
                            // unacceptable type leave the reason unset.
                            failure.setReason(1);
                            break l1;
                        }
                        if (!(e.getCause() instanceof ScanSharpnessError)) {
                            if (e.getCause() instanceof ScanGlareError) {
                                int i6 = flowCounter + 69;
                                flowState = i6 % 128;
                                int i7 = i6 % 2;
                                failure.setReason(3);
                                int i8 = flowState + 85;
                                flowCounter = i8 % 128;
                                int i9 = i8 % 2;
                            }
                        } else {
                            failure.setReason(4);
                        }
                    }
                }
                // The manual ID check is flagged before the failure is emitted. If that call
                // completes without emitting, flatMap emits nothing and the stream completes with
                // no error.
                return repository.setManualIdCheckNeeded(true).flatMap(success -> {
                    int i10 = 2 % 2;
                    int i11 = flowCounter + 49;
                    flowState = i11 % 128;
                    int i12 = i11 % 2;
                    Observable observable2 = Observable.error(failure);
                    if (i12 == 0) {
                        int i13 = 69 / 0;
                    }
                    int i13 = flowCounter + 15;
                    flowState = i13 % 128;
                    if (i13 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return observable2;
                });
            }
            // Below the limit the typed error is unwrapped from its cause, so subscribers see, for
            // example, a ScanGlareError rather than its wrapper.
            if (e.getCause() != null) {
                int i5 = flowCounter + 11;
                flowState = i5 % 128;
                if (i5 % 2 == 0) {
                    Observable.error(e.getCause());
                    ((Object) null).hashCode();
                    throw null;
                }
                return Observable.error(e.getCause());
            }
            return Observable.error(e);
        }).map(scan -> (Boolean) dispatch(new Object[]{this, scan}, 457762382, -457762368,
                System.identityHashCode(this))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        int i3 = flowState + 75;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    private static Object onBackIdUploaded(Object[] objArr) {
        BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) objArr[0];
        ResponseIdScan responseIdScan = (ResponseIdScan) objArr[1];
        int identityHashCode = 2 % 2;
        int i = flowCounter + 7;
        flowState = i % 128;
        if (i % 2 != 0) {
            EventUtils.sendEvent(baseValidationPresenter.getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID,
                    baseValidationPresenter.getScreenName());
            dispatch(new Object[]{baseValidationPresenter, responseIdScan}, -988301991, 988301994,
                    System.identityHashCode(baseValidationPresenter));
            Boolean bool = Boolean.TRUE;
            int i3 = flowState + 37;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return bool;
        }
        EventUtils.sendEvent(baseValidationPresenter.getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID,
                baseValidationPresenter.getScreenName());
        dispatch(new Object[]{baseValidationPresenter, responseIdScan}, -988301991, 988301994,
                System.identityHashCode(baseValidationPresenter));
        Boolean bool2 = Boolean.TRUE;
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Copies classification, issue, country, fail reason and the skip-back flag from the scan into
     * idScanResult. It returns null, so callers must not use the return value.
     */
    private static Object applyScanResult(Object[] objArr) {
        BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) objArr[0];
        Object[] skipArgs = new Object[1];
        Object[] countryArgs = new Object[1];
        ResponseIdScan responseIdScan = (ResponseIdScan) objArr[1];
        int identityHashCode = 2 % 2;
        int i = flowState + 37;
        flowCounter = i % 128;
        int i2 = i % 2;
        IdScanResult result = baseValidationPresenter.idScanResult;
        String classifiedIdType = responseIdScan.classifiedIdType;
        countryArgs[0] = responseIdScan;
        result.classifiedIdType = classifiedIdType;
        baseValidationPresenter.idScanResult.issueName = responseIdScan.getIssueName();
        baseValidationPresenter.idScanResult.issueYear = responseIdScan.getIssueYear();
        IdScanResult sameResult = baseValidationPresenter.idScanResult;
        skipArgs[0] = responseIdScan;
        sameResult.countryCode = (String) ResponseIdScan.dispatch(countryArgs, -475498211, 475498212,
                System.identityHashCode(responseIdScan));
        baseValidationPresenter.idScanResult.failReason = responseIdScan.getFailReason();
        baseValidationPresenter.idScanResult.skipBackIdCapture = (Boolean) ResponseIdScan.dispatch(skipArgs, -813986224, 813986224,
                System.identityHashCode(responseIdScan));
        int i3 = flowCounter + 97;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Returns the same instance the upload steps keep filling, so later uploads change what the
     * caller holds.
     */
    public IdScanResult getIdScanResult() {
        int identityHashCode = 2 % 2;
        int i = flowCounter;
        int i2 = i + 107;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        IdScanResult idScanResult = this.idScanResult;
        int i4 = i + 115;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return idScanResult;
    }

    private ObservableSource processDocumentUpload(DocumentType documentType, ResponseSuccess responseSuccess) throws Exception {
        int identityHashCode = 2 % 2;
        int i = flowCounter + 91;
        flowState = i % 128;
        if (i % 2 == 0) {
            responseSuccess.isSuccess();
            throw null;
        }
        // A rejected document fails at once without raising currentIndex, so it does not count as
        // an attempt here.
        if (!responseSuccess.isSuccess()) {
            return Observable.error(new ScanClassificationError(TypeOfID.DOCUMENT));
        }
        EventUtils.sendEvent(getRepository(), Event.DOCUMENT_UPLOAD_SUCCEEDED, Modules.DOCUMENT_CAPTURE,
                getScreenName());
        // Each accepted upload raises currentIndex. handleDocumentError raises it too, so
        // successes and failures share the maxAttempts limit.
        this.currentIndex++;
        // Cases are positions in the generated switch map, not enum ordinals. Case 1 handles
        // ADDRESS_STATEMENT and case 2 handles MEDICAL_DOC.
        switch (BaseValidationPresenter$1.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[documentType.ordinal()]) {
            case 1:
                // An unsuccessful address-statement processing is filtered out, and defaultIfEmpty
                // turns it into FALSE instead of an error.
                return this.repository.processAddressStatement().filter(ResponseSuccess::isSuccess)
                        .flatMap(success -> {
                    int i4 = 2 % 2;
                    int i5 = flowState + 85;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    IncodeWelcomeRepository repository = this.repository;
                    if (i6 != 0) {
                        repository.fetchOCRData(repository.getToken())
                                .map(useCase -> {
                            int i7 = 2 % 2;
                            int i8 = flowState + 17;
                            flowCounter = i8 % 128;
                            if (i8 % 2 != 0) {
                                // OCR data is stored under ADDRESS_STATEMENT before TRUE is
                                // emitted, so a TRUE always means the result is set.
                                this.documentValidationResult.setResult(DocumentType.ADDRESS_STATEMENT, useCase);
                                Boolean bool = Boolean.TRUE;
                                throw null;
                            }
                            this.documentValidationResult.setResult(DocumentType.ADDRESS_STATEMENT, useCase);
                            return Boolean.TRUE;
                        });
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return repository.fetchOCRData(repository.getToken())
                            .map(useCase -> {
                        int i7 = 2 % 2;
                        int i8 = flowState + 17;
                        flowCounter = i8 % 128;
                        if (i8 % 2 != 0) {
                            this.documentValidationResult.setResult(DocumentType.ADDRESS_STATEMENT, useCase);
                            Boolean bool = Boolean.TRUE;
                            throw null;
                        }
                        this.documentValidationResult.setResult(DocumentType.ADDRESS_STATEMENT, useCase);
                        return Boolean.TRUE;
                    });
                }).defaultIfEmpty(Boolean.FALSE);
            case 2:
                // The medical document result is stored as a side effect; the stream then always
                // maps to TRUE.
                return this.repository.processMedicalDoc().doOnNext(responseSaveDocument -> {
                    int i4 = 2 % 2;
                    int i5 = flowState + 105;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    this.documentValidationResult.setResult(DocumentType.MEDICAL_DOC, responseSaveDocument);
                    int i7 = flowState + 117;
                    flowCounter = i7 % 128;
                    int i8 = i7 % 2;
                }).map(responseSaveDocument -> {
                    int i4 = 2 % 2;
                    int i5 = flowState + 123;
                    flowCounter = i5 % 128;
                    Boolean bool;
                    if (i5 % 2 != 0) {
                        bool = Boolean.TRUE;
                        int i6 = 82 / 0;
                    } else {
                        bool = Boolean.TRUE;
                    }
                    int i6 = flowState + 9;
                    flowCounter = i6 % 128;
                    if (i6 % 2 != 0) {
                        throw null;
                    }
                    return bool;
                });
            case 3:
            case 4:
            case 5:
            case 6:
                {
                    // These document types need no further processing after upload and report
                    // success.
                    Observable just = Observable.just(Boolean.TRUE);
                    int i2 = flowState + 43;
                    flowCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        throw null;
                    }
                    return just;
                }
            default:
                {
                    // Any type not listed above reports FALSE rather than failing.
                    Observable just2 = Observable.just(Boolean.FALSE);
                    int i2 = flowCounter + 61;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    return just2;
                }
        }
    }

    private ObservableSource handleDocumentError(Throwable e) throws Exception {
        int identityHashCode = 2 % 2;
        int i = flowState + 91;
        flowCounter = i % 128;
        int i2 = i % 2;
        // At the limit an empty OCR result is published first, so listeners on the OCR bus get a
        // value before the ScanTotalFailure.
        if (++this.currentIndex >= maxAttempts) {
            welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            return Observable.error(new ScanTotalFailure());
        }
        // Below the limit the original error is passed on unchanged, so the caller can retry.
        Observable error = Observable.error(e);
        int i3 = flowState + 87;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return error;
    }
}
