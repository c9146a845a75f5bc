package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters stepped on every call; their parity selects the branches taken.
    private static int flowCounter;
    private static int flowState;
    private int storedCount;
    private boolean primaryFlag;
    private boolean secondaryFlag;
    private final boolean isDebug;
    private int storedState;
    private final RemoteDataSource remoteDataSource;

    public Single<ResponseCreateSession> createOpenTokSession(String previewType) {
        int zero = 2 % 2;
        int step = flowState + 125;
        flowCounter = step % 128;
        int parity = step % 2;
        if (!hasSession()) {
            return remoteDataSource.createOpenTokSession(getToken(), previewType);
        }
        int nextStep = flowCounter + 61;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            resumeOnboarding()
                    .singleOrError()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 105;
                        flowCounter = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            createOpenTokSession(previewType);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return createOpenTokSession(previewType);
                    });
            throw null;
        } else {
            return resumeOnboarding()
                    .singleOrError()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 105;
                        flowCounter = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            createOpenTokSession(previewType);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return createOpenTokSession(previewType);
                    });
        }
    }

    public Single<ResponseSuccess> startOpenTokStreamRecording(String scenarioId, String hasChanged, String frameWidth)  {
        int zero = 2 % 2;
        if (!hasSession()) {
            Object[] args = new Object[5];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = scenarioId;
            args[3] = hasChanged;
            args[4] = frameWidth;
            Single single = (Single) RemoteDataSource.invokeRequest(args, 1426842715, -1426842700,
                    System.identityHashCode(source));
            int step = flowCounter + 41;
            flowState = step % 128;
            int parity = step % 2;
            return single;
        } else {
            int step = flowCounter + 55;
            flowState = step % 128;
            int parity = step % 2;
            return resumeOnboarding()
                    .singleOrError()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 91;
                        flowCounter = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            startOpenTokStreamRecording(scenarioId, hasChanged, frameWidth);
                            throw null;
                        }
                        return startOpenTokStreamRecording(scenarioId, hasChanged, frameWidth);
                    });
        }
    }

    public Single<ResponseSuccess> stopOpenTokStreamRecording(String sessionType, Function0<Unit> onCompleted) {
        int zero = 2 % 2;
        int step = flowCounter + 15;
        flowState = step % 128;
        int parity = step % 2;
        if (!hasSession()) {
            Single<ResponseSuccess> single = remoteDataSource.stopOpenTokStreamRecording(getToken(), sessionType)
                    .doOnSubscribe(disposable -> {
                        int nestedZero = 2 % 2;
                        int nestedStep = flowState + 9;
                        flowCounter = nestedStep % 128;
                        int nestedParity = nestedStep % 2;
                        onCompleted.invoke();
                        int lastStep = flowState + 85;
                        flowCounter = lastStep % 128;
                        int lastParity = lastStep % 2;
                    });
            int nextStep = flowCounter + 101;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return single;
        } else {
            return resumeOnboarding()
                    .singleOrError()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 13;
                        flowCounter = innerStep % 128;
                        Single resumed;
                        if (innerStep % 2 != 0) {
                            resumed = remoteDataSource.stopOpenTokStreamRecording(getToken(), sessionType)
                                    .doOnSubscribe(disposable -> {
                                        int nestedZero = 2 % 2;
                                        int nestedStep = flowCounter + 29;
                                        flowState = nestedStep % 128;
                                        int nestedParity = nestedStep % 2;
                                        onCompleted.invoke();
                                        int lastStep = flowState + 61;
                                        flowCounter = lastStep % 128;
                                        int lastParity = lastStep % 2;
                                    });
                            int trap = 64 / 0;
                        } else {
                            resumed = remoteDataSource.stopOpenTokStreamRecording(getToken(), sessionType)
                                    .doOnSubscribe(disposable -> {
                                        int nestedZero = 2 % 2;
                                        int nestedStep = flowCounter + 29;
                                        flowState = nestedStep % 128;
                                        int nestedParity = nestedStep % 2;
                                        onCompleted.invoke();
                                        int lastStep = flowState + 61;
                                        flowCounter = lastStep % 128;
                                        int lastParity = lastStep % 2;
                                    });
                        }
                        int innerNext = flowCounter + 3;
                        flowState = innerNext % 128;
                        if (innerNext % 2 == 0) {
                            int trap = 57 / 0;
                        }
                        return resumed;
                    });
        }
    }

    public Observable<ResponseSuccess> addPhone(String type, boolean hasPrint, boolean isValid) {
        int zero = 2 % 2;
        if (!hasSession()) {
            Object[] args = new Object[5];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = type;
            args[3] = hasPrint;
            args[4] = isValid;
            return (Observable) RemoteDataSource.invokeRequest(args, -1127972348, 1127972353,
                    System.identityHashCode(source));
        } else {
            int step = flowState + 67;
            flowCounter = step % 128;
            int parity = step % 2;
            Observable observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 11;
                        flowCounter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        Observable<ResponseSuccess> resumed = addPhone(type, hasPrint, isValid);
                        int innerNext = flowCounter + 5;
                        flowState = innerNext % 128;
                        int innerNextParity = innerNext % 2;
                        return resumed;
                    });
            int nextStep = flowCounter + 41;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return observable;
        }

    }

    public Observable<ResponseSuccess> sendOtp(OtpCommunicationChannel type) {
        int zero = 2 % 2;
        int step = flowState + 31;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            hasSession();
            ((Object) null).hashCode();
            throw null;
        }
        if (!hasSession()) {
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = type;
            Observable observable = (Observable) RemoteDataSource.invokeRequest(args, 1343261704, -1343261698,
                    System.identityHashCode(source));
            int nextStep = flowState + 101;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return observable;
        } else {
            return resumeOnboarding()
                    .flatMap(responseOnboardingStart ->
                            (ObservableSource) dispatch(new Object[]{this, type, responseOnboardingStart},
                                    -1351303210, 1351303222, System.identityHashCode(this)));
        }
    }

    // Called through dispatch with {repository, channel, onboarding start} once onboarding is resumed.
    private static Object sendOtpAfterResume(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        OtpCommunicationChannel channel = (OtpCommunicationChannel) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int zero = 2 % 2;
        int step = flowCounter + 77;
        flowState = step % 128;
        int parity = step % 2;
        Observable<ResponseSuccess> observable = repository.sendOtp(channel);
        int nextStep = flowState + 31;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> compareOtp(String token, OtpCommunicationChannel type) {
        int zero = 2 % 2;
        int step = flowCounter + 79;
        flowState = step % 128;
        if (step % 2 == 0) {
            hasSession();
            ((Object) null).hashCode();
            throw null;
        }
        if (!hasSession()) {
            Observable<ResponseSuccess> observable = remoteDataSource.compareOtp(getToken(), token, type);
            int nextStep = flowState + 121;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return observable;
        } else {
            int resumeStep = flowState + 69;
            flowCounter = resumeStep % 128;
            int resumeParity = resumeStep % 2;
            return resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 65;
                        flowCounter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        Observable<ResponseSuccess> resumed = compareOtp(token, type);
                        if (innerParity != 0) {
                            int trap = 78 / 0;
                        }
                        int innerNext = flowCounter + 63;
                        flowState = innerNext % 128;
                        int innerNextParity = innerNext % 2;
                        return resumed;
                    });
        }
    }

    public Observable<ResponseSuccess> addEmail(String type, boolean hasPrint) {
        int zero = 2 % 2;
        if (!hasSession()) {
            Observable<ResponseSuccess> observable = remoteDataSource.addEmail(getToken(), type, hasPrint);
            int step = flowState + 117;
            flowCounter = step % 128;
            int parity = step % 2;
            return observable;
        } else {
            Observable observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 51;
                        flowCounter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        Observable<ResponseSuccess> resumed = addEmail(type, hasPrint);
                        int innerNext = flowCounter + 55;
                        flowState = innerNext % 128;
                        int innerNextParity = innerNext % 2;
                        return resumed;
                    });
            int step = flowCounter + 73;
            flowState = step % 128;
            int parity = step % 2;
            return observable;
        }
    }

    public Observable<ResponseSuccess> addName(String type) {
        int zero = 2 % 2;
        int step = flowState + 81;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            hasSession();
            throw null;
        }
        if (!hasSession()) {
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = type;
            return (Observable) RemoteDataSource.invokeRequest(args, -706051847, 706051867,
                    System.identityHashCode(source));
        } else {
            Observable observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 93;
                        flowCounter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        Observable<ResponseSuccess> resumed = addName(type);
                        int innerNext = flowState + 17;
                        flowCounter = innerNext % 128;
                        if (innerNext % 2 != 0) {
                            int trap = 33 / 0;
                        }
                        return resumed;
                    });
            int nextStep = flowCounter + 31;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return observable;
        }
    }

    public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String type, String textColor, String text, String overlayImage) {
        int zero = 2 % 2;
        int step = flowState + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        Observable<ResponseDeviceFingerprint> fingerprint = remoteDataSource.sendDeviceInfo(getToken(), type, textColor, text, overlayImage);
        int nextStep = flowState + 87;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return fingerprint;
    }

    public Observable<ResponseSuccess> deleteUser(String position) {
        int zero = 2 % 2;
        int step = flowState + 117;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            remoteDataSource.deleteUser(getToken(), position);
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.deleteUser(getToken(), position);
        int nextStep = flowCounter + 89;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> deleteCustomer(String hash) {
        int zero = 2 % 2;
        int step = flowState + 17;
        flowCounter = step % 128;
        int parity = step % 2;
        Observable<ResponseSuccess> observable = remoteDataSource.deleteCustomer(getToken(), hash);
        int nextStep = flowCounter + 107;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 3 / 0;
        }
        return observable;
    }

    public Observable<ResponseSuccess> bankAccountLogin(String url, String sentryDsn, String userName) {
        int zero = 2 % 2;
        int step = flowCounter + 5;
        flowState = step % 128;
        if (step % 2 == 0) {
            remoteDataSource.bankAccountLogin(getToken(), url, sentryDsn, userName);
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.bankAccountLogin(getToken(), url, sentryDsn, userName);
        int nextStep = flowState + 53;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 89 / 0;
        }
        return observable;
    }

    public Observable<ResponseSuccess> addDocumentId(String type) {
        int zero = 2 % 2;
        if (!hasSession()) {
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = type;
            return (Observable) RemoteDataSource.invokeRequest(args, 1361672050, -1361672036,
                    System.identityHashCode(source));
        } else {
            int step = flowState + 89;
            flowCounter = step % 128;
            Observable observable;
            if (step % 2 != 0) {
                observable = resumeOnboarding()
                        .flatMap(responseOnboardingStart -> {
                            int innerZero = 2 % 2;
                            int innerStep = flowCounter + 85;
                            flowState = innerStep % 128;
                            int innerParity = innerStep % 2;
                            Observable<ResponseSuccess> resumed = addDocumentId(type);
                            int innerNext = flowCounter + 117;
                            flowState = innerNext % 128;
                            int innerNextParity = innerNext % 2;
                            return resumed;
                        });
                int trap = 89 / 0;
            } else {
                observable = resumeOnboarding()
                        .flatMap(responseOnboardingStart -> {
                            int innerZero = 2 % 2;
                            int innerStep = flowCounter + 85;
                            flowState = innerStep % 128;
                            int innerParity = innerStep % 2;
                            Observable<ResponseSuccess> resumed = addDocumentId(type);
                            int innerNext = flowCounter + 117;
                            flowState = innerNext % 128;
                            int innerNextParity = innerNext % 2;
                            return resumed;
                        });
            }
            int nextStep = flowState + 85;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = 62 / 0;
            }
            return observable;
        }
    }

    public Observable<ResponseSuccess> addQrCodeText(String type) {
        int zero = 2 % 2;
        int step = flowState + 43;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            hasSession();
            throw null;
        }
        if (!hasSession()) {
            return remoteDataSource.addQrCodeText(getToken(), type);
        } else {
            int resumeStep = flowCounter + 93;
            flowState = resumeStep % 128;
            int resumeParity = resumeStep % 2;
            Observable observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart ->
                            (ObservableSource) dispatch(new Object[]{this, type, responseOnboardingStart},
                                    -1233652564, 1233652571, System.identityHashCode(this)));
            int nextStep = flowCounter + 59;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return observable;
        }
    }

    // Called through dispatch with {repository, QR code text, onboarding start} once onboarding is resumed.
    private static Object addQrCodeTextAfterResume(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String text = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int zero = 2 % 2;
        int step = flowCounter + 83;
        flowState = step % 128;
        int parity = step % 2;
        Observable<ResponseSuccess> observable = repository.addQrCodeText(text);
        int nextStep = flowCounter + 103;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    // Called through dispatch with {repository, scan request, token}; maps a "no faces found"
    // server reply to ScanFacesNotFoundServerError.
    private static Object uploadFrontIdScan(Object[] args) {
        Object[] requestArgs = new Object[3];
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        UploadIdScanRequest request = (UploadIdScanRequest) args[1];
        String token = (String) args[2];
        int zero = 2 % 2;
        int step = flowState + 35;
        flowCounter = step % 128;
        int parity = step % 2;
        RemoteDataSource source = (RemoteDataSource) (requestArgs[0] = repository.remoteDataSource);
        requestArgs[1] = token;
        requestArgs[2] = request;
        Observable observable = ((Observable) RemoteDataSource.invokeRequest(requestArgs, -1185091569, 1185091573,
                System.identityHashCode(source))).onErrorResumeNext((Function<Throwable, ObservableSource>) e -> {
            int innerZero = 2 % 2;
            handleHttpError: {
                if (e instanceof HttpException) {
                    int innerStep = flowState + 43;
                    flowCounter = innerStep % 128;
                    HttpException httpException;
                    if (innerStep % 2 != 0) {
                        httpException = (HttpException) e;
                        if (httpException.code() != 31636) {
                            break handleHttpError;
                        }
                    } else {
                        httpException = (HttpException) e;
                        if (httpException.code() != 400) {
                            break handleHttpError;
                        }
                    }
                    Exception parseError;
                    parse: {
                        try {
                            JSONObject body = new JSONObject(httpException.response().errorBody().string());
                            char seed = (char) ((android.os.Process.myTid() >> 22) + 27309);
                            int offset = Color.blue(0);
                            Object[] decoded = new Object[1];
                            decodeString("", seed, offset, "\0\0\0\0", "", decoded);
                            if (body.optInt(((String) decoded[0]).intern()) != 4019) {
                                break handleHttpError;
                            }
                        } catch (Exception caught) {
                            parseError = caught;
                            break parse;
                        }
                        int errorStep = flowCounter + 43;
                        flowState = errorStep % 128;
                        int errorParity = errorStep % 2;
                        try {
                            return Observable.error(ScanFacesNotFoundServerError::new);
                        } catch (Exception caught) {
                            parseError = caught;
                        }
                    }
                    char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    Object[] decoded = new Object[1];
                    decodeString("", seed, offset, "\0\0\0\0", "", decoded);
                    Timber.e(parseError, ((String) decoded[0]).intern());
                }
            }
            if (e.getCause() != null) {
                return Observable.error(e.getCause());
            }
            Observable failure = Observable.error(e);
            int lastStep = flowState + 19;
            flowCounter = lastStep % 128;
            if (lastStep % 2 != 0) {
                int trap = 40 / 0;
            }
            return failure;
        });
        int nextStep = flowCounter + 123;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseIdScan> sendFrontIdScan(UploadIdScanRequest uploadIdScanRequest) {
        int zero = 2 % 2;
        int step = flowCounter + 91;
        flowState = step % 128;
        if (step % 2 == 0) {
            callWithToken(token -> (Observable) dispatch(new Object[]{this, uploadIdScanRequest, token},
                    -461584484, 461584498, System.identityHashCode(this)));
            throw null;
        }
        Observable observable = callWithToken(token -> (Observable) dispatch(new Object[]{this,
                uploadIdScanRequest, token}, -461584484, 461584498, System.identityHashCode(this)));
        int nextStep = flowState + 11;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return observable;
    }

}
