package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;

import timber.log.Timber;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Control-flow counters updated throughout the class
    private static int flowState;
    private static int flowStep;
    private int pendingCount;
    private boolean ocrPending;
    private int cancelCount;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public String saveFaceCrop(String base64Image, boolean firstVariant) {
        int unused = 2 % 2;
        if (base64Image != null) {
            int step = flowState + 117;
            flowStep = step % 128;
            if (step % 2 == 0) {
                base64Image.isEmpty();
                ((Object) null).hashCode();
                throw null;
            }
            if (!base64Image.isEmpty()) {
                Bitmap bitmap = BitmapUtils.decodeByteArray(Base64.decode(base64Image, 0), 600, 600);
                File imagesDirectory = getImagesDirectory();
                String fileName;
                if (firstVariant) {
                    char key = (char) TextUtils.indexOf("", "", 0);
                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 2011251218;
                    Object[] out;
                    Object[] decoded = out = new Object[1];
                    decodeString("",
                            key, offset, "\0\0\0\0", "", out);
                    fileName = ((String) decoded[0]).intern();
                } else {
                    char key = (char) (Color.red(0) + 51774);
                    int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    Object[] out;
                    Object[] decoded = out = new Object[1];
                    decodeString("",
                            key, offset, "\0\0\0\0", "", out);
                    fileName = ((String) decoded[0]).intern();
                }
                String absolutePath = BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, fileName).getAbsolutePath();
                int nextStep = flowStep + 3;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
                return absolutePath;
            }
        }
        return null;
    }

    public Observable<ResponseIdScan> sendBackIdScan(UploadIdScanRequest request) {
        int unused = 2 % 2;
        int step = flowStep + 3;
        flowState = step % 128;
        if (step % 2 != 0) {
            boolean needsResume = needsOnboardingResume();
            int trap = 33 / 0;
            if (!needsResume) {
                return remoteDataSource.uploadBackIdScan(getToken(), request);
            }
        } else if (!needsOnboardingResume()) {
            return remoteDataSource.uploadBackIdScan(getToken(), request);
        }
        int nextStep = flowStep + 57;
        flowState = nextStep % 128;
        int parity = nextStep % 2;
        // Resume the onboarding session first, then retry the upload
        return resumeOnboarding().flatMap(start -> {
            int unusedInner = 2 % 2;
            int innerStep = flowStep + 9;
            flowState = innerStep % 128;
            int innerParity = innerStep % 2;
            Observable<ResponseIdScan> observable = sendBackIdScan(request);
            int tailStep = flowState + 119;
            flowStep = tailStep % 128;
            int tailParity = tailStep % 2;
            return observable;
        });
    }

    public Observable<Pair<IdProcessResult, ResponseIdSummary>> processId(boolean isSecondary) {
        int unused = 2 % 2;
        int step = flowStep + 49;
        flowState = step % 128;
        if (step % 2 != 0) {
            remoteDataSource.processId(getToken(),
                    IncodeWelcome.getInstance().getInternalConfig().getQueueName(), isSecondary).flatMap(success -> {
                int unusedInner = 2 % 2;
                int innerStep = flowStep + 59;
                flowState = innerStep % 128;
                proceed: {
                    if (innerStep % 2 != 0) {
                        boolean skipOcr = shouldSkipOcr();
                        int trap = 93 / 0;
                        if (!skipOcr) {
                            break proceed;
                        }
                    } else if (!shouldSkipOcr()) {
                        break proceed;
                    }
                    return Observable.just(new Pair(new IdProcessResult(ResultCode.SUCCESS,
                            IncodeWelcome.OCRData.createEmpty()), null));
                }
                Observable<Pair<IdProcessResult, ResponseIdSummary>> summaryObservable = fetchOcrAndSummary(isSecondary);
                int tailStep = flowState + 1;
                flowStep = tailStep % 128;
                int tailParity = tailStep % 2;
                return summaryObservable;
            }).map(pair -> {
                int unusedInner = 2 % 2;
                IdScanResult idFrontResult = getIdFrontResult();
                ResponseIdSummary summary = (ResponseIdSummary) pair.second;
                if (idFrontResult == null) {
                    int innerStep = flowState + 97;
                    flowStep = innerStep % 128;
                    int innerParity = innerStep % 2;
                    if (summary != null) {
                        AddResult frontSummary = summary.getFrontSummary();
                        AddResult backSummary = summary.getBackSummary();
                        if (frontSummary != null) {
                            idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontSummary,
                                    (Boolean) ResponseIdSummary.dispatchCall(new Object[]{summary},
                                    773139027, -773139027, System.identityHashCode(summary)));
                        }
                        IdScanResult idBackResult;
                        if (!(Boolean) ResponseIdSummary.dispatchCall(new Object[]{summary}, 773139027,
                                -773139027, System.identityHashCode(summary)) && backSummary != null) {
                            int backStep = flowStep + 35;
                            flowState = backStep % 128;
                            int backParity = backStep % 2;
                            idBackResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backSummary,
                                    (Boolean) ResponseIdSummary.dispatchCall(new Object[]{summary},
                                    773139027, -773139027, System.identityHashCode(summary)));
                        } else {
                            idBackResult = null;
                        }
                        if (idFrontResult != null) {
                            persistIdFrontResult(idFrontResult);
                        }
                        if (idBackResult != null) {
                            int backStep = flowStep + 29;
                            flowState = backStep % 128;
                            if (backStep % 2 != 0) {
                                persistIdBackResult(idBackResult);
                                int trap = 90 / 0;
                            } else {
                                persistIdBackResult(idBackResult);
                            }
                        }
                    } else {
                        IdScanResult emptyResult = new IdScanResult();
                        emptyResult.scanStatus = -1;
                        persistIdFrontResult(emptyResult);
                    }
                }
                return new Pair<>((IdProcessResult) pair.first, summary);
            });
            throw null;
        }
        Observable observable = remoteDataSource.processId(getToken(),
                IncodeWelcome.getInstance().getInternalConfig().getQueueName(), isSecondary).flatMap(success -> {
            int unusedInner = 2 % 2;
            int innerStep = flowStep + 59;
            flowState = innerStep % 128;
            proceed: {
                if (innerStep % 2 != 0) {
                    boolean skipOcr = shouldSkipOcr();
                    int trap = 93 / 0;
                    if (!skipOcr) {
                        break proceed;
                    }
                } else if (!shouldSkipOcr()) {
                    break proceed;
                }
                return Observable.just(new Pair(new IdProcessResult(ResultCode.SUCCESS,
                        IncodeWelcome.OCRData.createEmpty()), null));
            }
            Observable<Pair<IdProcessResult, ResponseIdSummary>> summaryObservable = fetchOcrAndSummary(isSecondary);
            int tailStep = flowState + 1;
            flowStep = tailStep % 128;
            int tailParity = tailStep % 2;
            return summaryObservable;
        }).map(pair -> {
            int unusedInner = 2 % 2;
            IdScanResult idFrontResult = getIdFrontResult();
            ResponseIdSummary summary = (ResponseIdSummary) pair.second;
            if (idFrontResult == null) {
                int innerStep = flowState + 97;
                flowStep = innerStep % 128;
                int innerParity = innerStep % 2;
                if (summary != null) {
                    AddResult frontSummary = summary.getFrontSummary();
                    AddResult backSummary = summary.getBackSummary();
                    if (frontSummary != null) {
                        idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontSummary,
                                (Boolean) ResponseIdSummary.dispatchCall(new Object[]{summary}, 773139027,
                                -773139027, System.identityHashCode(summary)));
                    }
                    IdScanResult idBackResult;
                    if (!(Boolean) ResponseIdSummary.dispatchCall(new Object[]{summary}, 773139027,
                            -773139027, System.identityHashCode(summary)) && backSummary != null) {
                        int backStep = flowStep + 35;
                        flowState = backStep % 128;
                        int backParity = backStep % 2;
                        idBackResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backSummary,
                                (Boolean) ResponseIdSummary.dispatchCall(new Object[]{summary}, 773139027,
                                -773139027, System.identityHashCode(summary)));
                    } else {
                        idBackResult = null;
                    }
                    if (idFrontResult != null) {
                        persistIdFrontResult(idFrontResult);
                    }
                    if (idBackResult != null) {
                        int backStep = flowStep + 29;
                        flowState = backStep % 128;
                        if (backStep % 2 != 0) {
                            persistIdBackResult(idBackResult);
                            int trap = 90 / 0;
                        } else {
                            persistIdBackResult(idBackResult);
                        }
                    }
                } else {
                    IdScanResult emptyResult = new IdScanResult();
                    emptyResult.scanStatus = -1;
                    persistIdFrontResult(emptyResult);
                }
            }
            return new Pair<>((IdProcessResult) pair.first, summary);
        });
        int nextStep = flowStep + 53;
        flowState = nextStep % 128;
        int parity = nextStep % 2;
        return observable;
    }

    private Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchOcrAndSummary(boolean isSecondary) {
        int unused = 2 % 2;
        int step = flowStep + 65;
        flowState = step % 128;
        int parity = step % 2;
        RemoteDataSource source = remoteDataSource;
        Observable observable;
        if (parity != 0) {
            observable = source.fetchOcrData(getToken(), isSecondary)
                    .flatMap(data -> (ObservableSource) dispatchCall(new Object[]{this, Boolean.valueOf(isSecondary),
                    data}, -164984006, 164984014, System.identityHashCode(this))).flatMap(result -> {
                int unusedInner = 2 % 2;
                int innerStep = flowStep + 19;
                flowState = innerStep % 128;
                int innerParity = innerStep % 2;
                if (getIdFrontResult() == null && !IncodeWelcome.getInstance().isDelayedMode()) {
                    Observable<Pair<IdProcessResult, ResponseIdSummary>> summaryObservable = fetchIdSummary(result);
                    int tailStep = flowStep + 99;
                    flowState = tailStep % 128;
                    int tailParity = tailStep % 2;
                    return summaryObservable;
                }
                return Observable.just(new Pair(result, null));
            });
            int trap = 23 / 0;
        } else {
            observable = source.fetchOcrData(getToken(), isSecondary)
                    .flatMap(data -> (ObservableSource) dispatchCall(new Object[]{this, Boolean.valueOf(isSecondary),
                    data}, -164984006, 164984014, System.identityHashCode(this))).flatMap(result -> {
                int unusedInner = 2 % 2;
                int innerStep = flowStep + 19;
                flowState = innerStep % 128;
                int innerParity = innerStep % 2;
                if (getIdFrontResult() == null && !IncodeWelcome.getInstance().isDelayedMode()) {
                    Observable<Pair<IdProcessResult, ResponseIdSummary>> summaryObservable = fetchIdSummary(result);
                    int tailStep = flowStep + 99;
                    flowState = tailStep % 128;
                    int tailParity = tailStep % 2;
                    return summaryObservable;
                }
                return Observable.just(new Pair(result, null));
            });
        }
        return observable;
    }

    // Arguments: repository, secondary flag, OCR data
    private static Object handleOcrData(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        boolean isSecondary = (Boolean) args[1];
        ResponseOCRData data = (ResponseOCRData) args[2];
        int unused = 2 % 2;
        int step = flowStep + 105;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        if (!isSecondary) {
            repository.handleOcrResult(data);
        } else {
            state += 33;
            flowStep = state % 128;
            if (state % 2 == 0) {
                repository.handleSecondaryOcrResult(data);
                int trap = 28 / 0;
            } else {
                repository.handleSecondaryOcrResult(data);
            }
        }
        return Observable.just(new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(data)));
    }

    private void publishOcrData() {
        int unused = 2 % 2;
        int step = flowState + 107;
        flowStep = step % 128;
        int parity = step % 2;
        if (shouldSkipOcr()) {
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            int nextStep = flowStep + 53;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = 13 / 0;
            }
            return;
        }
        remoteDataSource.fetchOcrData(getToken(), false).subscribe(data -> {
            int unusedInner = 2 % 2;
            if (data.getAddressFieldsFromStatement() != null) {
                int innerStep = flowState + 3;
                flowStep = innerStep % 128;
                if (innerStep % 2 == 0) {
                    Object[] args = new Object[1];
                    setPoaState((String) ResponseOCRData.ResponseAddressFields.dispatchCall(args,
                            -1807695968, 1807695968,
                            System.identityHashCode(args[0] = data.getAddressFieldsFromStatement())));
                    setPoaCity(data.getAddressFieldsFromStatement().getCity());
                    setPoaPostalCode(data.getAddressFieldsFromStatement().getPostalCode());
                    setPoaStreet(data.getAddressFieldsFromStatement().getStreet());
                    int trap = 9 / 0;
                } else {
                    Object[] args = new Object[1];
                    setPoaState((String) ResponseOCRData.ResponseAddressFields.dispatchCall(args,
                            -1807695968, 1807695968,
                            System.identityHashCode(args[0] = data.getAddressFieldsFromStatement())));
                    setPoaCity(data.getAddressFieldsFromStatement().getCity());
                    setPoaPostalCode(data.getAddressFieldsFromStatement().getPostalCode());
                    setPoaStreet(data.getAddressFieldsFromStatement().getStreet());
                }
            }
            IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(data));
            int tailStep = flowStep + 23;
            flowState = tailStep % 128;
            if (tailStep % 2 != 0) {
                int trap = 63 / 0;
            }
        }, e -> {
            int unusedInner = 2 % 2;
            int innerStep = flowStep + 9;
            flowState = innerStep % 128;
            if (innerStep % 2 != 0) {
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                Timber.e(e);
                ((Object) null).hashCode();
                throw null;
            }
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            Timber.e(e);
            int tailStep = flowStep + 27;
            flowState = tailStep % 128;
            if (tailStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        });
    }

    public Observable<ResponseOCRData> fetchOCRData(String token) {
        int unused = 2 % 2;
        int step = flowState + 109;
        flowStep = step % 128;
        if (step % 2 == 0) {
            shouldSkipOcr();
            throw null;
        }
        if (shouldSkipOcr()) {
            int[] codes = {};
            int length = 45 - KeyEvent.keyCodeFromString("");
            Object[] out = new Object[1];
            decodeIntArray(codes, length, out);
            String message = ((String) out[0]).intern();
            Observable<ResponseOCRData> observable = Observable.error(new IllegalStateException(message));
            int nextStep = flowState + 93;
            flowStep = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return observable;
        }
        Observable<ResponseOCRData> ocrData = remoteDataSource.fetchOcrData(token, false);
        int nextStep = flowState + 61;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return ocrData;
    }

    public Observable<ResponseSuccess> processLaborHistory(String payload) {
        int unused = 2 % 2;
        if (needsOnboardingResume()) {
            int step = flowStep + 105;
            flowState = step % 128;
            int parity = step % 2;
            return resumeOnboarding().flatMap(start -> {
                int unusedInner = 2 % 2;
                int innerStep = flowState + 21;
                flowStep = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseSuccess> retried = processLaborHistory(payload);
                int tailStep = flowStep + 9;
                flowState = tailStep % 128;
                int tailParity = tailStep % 2;
                return retried;
            });
        }
        Observable<ResponseSuccess> observable = remoteDataSource.processLaborHistory(getToken(), payload);
        int step = flowState + 13;
        flowStep = step % 128;
        int parity = step % 2;
        return observable;
    }

    public Observable<ResponseSuccess> processPaymentProof() {
        int unused = 2 % 2;
        int step = flowState + 1;
        flowStep = step % 128;
        int parity = step % 2;
        if (!needsOnboardingResume()) {
            return remoteDataSource.processPaymentProof(getToken());
        }
        int nextStep = flowStep + 111;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            Observable observable = resumeOnboarding().flatMap(start -> {
                int unusedInner = 2 % 2;
                int innerStep = flowStep + 63;
                flowState = innerStep % 128;
                Observable<ResponseSuccess> retried;
                if (innerStep % 2 != 0) {
                    retried = processPaymentProof();
                    int trap = 86 / 0;
                } else {
                    retried = processPaymentProof();
                }
                int tailStep = flowState + 55;
                flowStep = tailStep % 128;
                int tailParity = tailStep % 2;
                return retried;
            });
            int trap = 60 / 0;
            return observable;
        }
        return resumeOnboarding().flatMap(start -> {
            int unusedInner = 2 % 2;
            int innerStep = flowStep + 63;
            flowState = innerStep % 128;
            Observable<ResponseSuccess> retried;
            if (innerStep % 2 != 0) {
                retried = processPaymentProof();
                int trap = 86 / 0;
            } else {
                retried = processPaymentProof();
            }
            int tailStep = flowState + 55;
            flowStep = tailStep % 128;
            int tailParity = tailStep % 2;
            return retried;
        });
    }

    public Observable<ResponsePaymentProofInfo> getPaymentProofInfo() {
        int unused = 2 % 2;
        if (needsOnboardingResume()) {
            int step = flowState + 67;
            flowStep = step % 128;
            int parity = step % 2;
            Observable observable = resumeOnboarding().flatMap(start -> {
                int unusedInner = 2 % 2;
                int innerStep = flowStep + 49;
                flowState = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponsePaymentProofInfo> paymentProofInfo = getPaymentProofInfo();
                if (innerParity != 0) {
                    int trap = 72 / 0;
                }
                return paymentProofInfo;
            });
            int nextStep = flowState + 21;
            flowStep = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trap = 19 / 0;
            }
            return observable;
        }
        return remoteDataSource.getPaymentProofInfo(getToken());
    }
}
