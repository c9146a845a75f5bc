package com.telrofen.welcome_sdk.data;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.io.File;
import java.util.Map;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Repository that turns SDK flow steps into remote calls. Each call attaches the session token,
 * taken either from getToken() or from the token that requestWithToken hands to its lambda. The
 * branch counters are static, so every instance and thread shares them, and nothing synchronizes
 * them.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters advanced on every call to drive the branch checks below.
    private static int branchSeed;
    /**
     * Both counters stay in 0..127: they start at 0, only ever get a positive constant added, and
     * are reduced mod 128. The largest sum is 127 + 123 = 250, so it never overflows. For example,
     * a seed of 120 plus 15 gives 135, which stores as 7.
     */
    private static int branchState;
    private final RemoteDataSource remoteDataSource;
    private Modules modules;
    private boolean drawableState;
    private int expiryCheckDigit;
    private int cancelCount;

    /**
     * Sends the NOM-151 archive request. When hasOnboardingStarted() is true, the request runs
     * only after resumeOnboarding() emits. Otherwise it goes straight to the remote source with
     * the current token.
     */
    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        int i = 2 % 2;
        // The double negation leaves the test equal to hasOnboardingStarted() itself.
        if (!!hasOnboardingStarted()) {
            int i1 = branchSeed + 15;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            // Nothing is sent until a subscriber subscribes, because the work is deferred inside
            // flatMap. The emitted start object is passed on together with this repository.
            Observable observable = resumeOnboarding()
                    .flatMap(start -> (ObservableSource) dispatch(new Object[]{this, start},
                    1958917718, -1958917715, System.identityHashCode(this)));
            int i3 = branchSeed + 65;
            branchState = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return observable;
        }
        // Onboarding is not in the started state, so the current token is used as-is.
        return remoteDataSource.addNOM151Archive(getToken());
    }

    public Observable<ResponseAddCurp> addCurp(String str) {
        int i = 2 % 2;
        int i1 = branchState + 81;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource source = remoteDataSource;
        if (i2 != 0) {
            source.addCurp(getToken(), str);
            ((Object) null).hashCode();
            throw null;
        }
        return source.addCurp(getToken(), str);
    }

    public Observable<ResponseAddCurpV2> addCurpV2(String str, String str2, String str3, String str4, String str5, String str6) {
        int i = 2 % 2;
        int i1 = branchSeed + 87;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            remoteDataSource.addCurpV2(getToken(), str, str2, str3, str4, str5, str6);
            throw null;
        }
        Observable<ResponseAddCurpV2> observable = remoteDataSource.addCurpV2(getToken(), str, str2, str3, str4, str5, str6);
        int i2 = branchState + 119;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    public Single<ResponseValidateRfc> validateRfc(String str) {
        int i = 2 % 2;
        int i1 = branchSeed + 79;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource source = remoteDataSource;
        if (i2 == 0) {
            source.validateRfc(getToken(), str);
            throw null;
        }
        return source.validateRfc(getToken(), str);
    }

    public Observable<ResponseSuccess> addNfcData(boolean z, NfcScanResult nfcScanResult) {
        int i = 2 % 2;
        int i1 = branchState + 71;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource source = remoteDataSource;
        if (i2 != 0) {
            source.addNfcData(getToken(), z, nfcScanResult);
            ((Object) null).hashCode();
            throw null;
        }
        return source.addNfcData(getToken(), z, nfcScanResult);
    }

    /**
     * Uploads OCR data. The token comes from requestWithToken's callback rather than from
     * getToken(), so it is read when that helper invokes the lambda.
     */
    public Observable<ResponseSuccess> addOcrData(IdInfoModel idInfoModel, boolean z) {
        int i = 2 % 2;
        int i1 = branchState + 11;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        // idInfoModel and z are captured by the lambda. They must not change between this call and
        // the helper running the lambda.
        Observable observable = requestWithToken(str -> {
            int i5 = 2 % 2;
            int i6 = branchState + 75;
            branchSeed = i6 % 128;
            int i7 = i6 % 2;
            RemoteDataSource source = remoteDataSource;
            if (i7 != 0) {
                source.addOcrData(str, idInfoModel, z);
                throw null;
            }
            return source.addOcrData(str, idInfoModel, z);
        });
        int i3 = branchSeed + 113;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 3 / 0;
        }
        return observable;
    }

    public Single<ResponseBody> addGlobalWatchlistData(GlobalWatchlistModel globalWatchlistModel) {
        int i = 2 % 2;
        int i1 = branchState + 49;
        branchSeed = i1 % 128;
        Single<ResponseBody> single;
        if (i1 % 2 != 0) {
            single = remoteDataSource.addGlobalWatchlistData(getToken(), globalWatchlistModel);
            int i2 = 53 / 0;
        } else {
            single = remoteDataSource.addGlobalWatchlistData(getToken(), globalWatchlistModel);
        }
        int i2 = branchState + 75;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 77 / 0;
        }
        return single;
    }

    public Observable<ResponseSuccess> processCustomWatchlist() {
        int i = 2 % 2;
        int i1 = branchSeed + 15;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            remoteDataSource.processCustomWatchlist(getToken());
            ((Object) null).hashCode();
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.processCustomWatchlist(getToken());
        int i2 = branchState + 1;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Runs the EKYB checks with the token supplied by requestWithToken. The form is captured and
     * sent unchanged.
     */
    public Observable<ResponseEKYB> processEKYBChecks(EKYBForm eKYBForm) {
        int i = 2 % 2;
        int i1 = branchState + 109;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        Observable observable = requestWithToken(str -> {
            int i4 = 2 % 2;
            int i5 = branchSeed + 71;
            branchState = i5 % 128;
            int i6 = i5 % 2;
            Observable<ResponseEKYB> observable1 = remoteDataSource.processEKYBChecks(str, eKYBForm);
            int i7 = branchSeed + 123;
            branchState = i7 % 128;
            int i8 = i7 % 2;
            return observable1;
        });
        int i3 = branchState + 87;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Runs the EKYC checks with the token supplied by requestWithToken. Both branches build the
     * same lambda, so the request does not depend on the counter's parity.
     */
    public Observable<ResponseEKYC> processEKYCChecks(EKYCForm eKYCForm) {
        int i = 2 % 2;
        int i1 = branchState + 101;
        branchSeed = i1 % 128;
        Observable observable;
        if (i1 % 2 != 0) {
            observable = requestWithToken(str -> {
                int i4 = 2 % 2;
                int i5 = branchSeed + 35;
                branchState = i5 % 128;
                int i6 = i5 % 2;
                Observable<ResponseEKYC> observable1 = remoteDataSource.processEKYCChecks(str, eKYCForm);
                int i7 = branchState + 109;
                branchSeed = i7 % 128;
                int i8 = i7 % 2;
                return observable1;
            });
            int i2 = 84 / 0;
        } else {
            observable = requestWithToken(str -> {
                int i4 = 2 % 2;
                int i5 = branchSeed + 35;
                branchState = i5 % 128;
                int i6 = i5 % 2;
                Observable<ResponseEKYC> observable1 = remoteDataSource.processEKYCChecks(str, eKYCForm);
                int i7 = branchState + 109;
                branchSeed = i7 % 128;
                int i8 = i7 % 2;
                return observable1;
            });
        }
        int i2 = branchState + 117;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public Observable<ResponseSuccess> setManualIdCheckNeeded(boolean z) {
        int i = 2 % 2;
        int i1 = branchSeed + 121;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            remoteDataSource.setManualIdCheckNeeded(getToken(), z);
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.setManualIdCheckNeeded(getToken(), z);
        int i2 = branchSeed + 9;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Uploads a document scan. When hasOnboardingStarted() is true, onboarding is resumed first
     * and this method is called again from inside flatMap. That inner call repeats the check, so
     * the remote upload happens only on a pass where hasOnboardingStarted() returns false.
     */
    public Observable<ResponseSuccess> sendDocumentScan(DocumentType documentType, File file, String str, UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int i) {
        int i1 = 2 % 2;
        int i2 = branchState + 71;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        if (hasOnboardingStarted()) {
            int i4 = branchSeed + 17;
            branchState = i4 % 128;
            if (i4 % 2 == 0) {
                resumeOnboarding().flatMap(start -> {
                    int i6 = 2 % 2;
                    int i7 = branchState + 39;
                    branchSeed = i7 % 128;
                    if (i7 % 2 != 0) {
                        sendDocumentScan(documentType, file, str, uploadProgressListener, i);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return sendDocumentScan(documentType, file, str, uploadProgressListener, i);
                });
                ((Object) null).hashCode();
                throw null;
            }
            // The resumed call receives the same type, file, string, listener and int. Upload
            // progress is therefore reported to the original listener.
            return resumeOnboarding().flatMap(start -> {
                int i6 = 2 % 2;
                int i7 = branchState + 39;
                branchSeed = i7 % 128;
                if (i7 % 2 != 0) {
                    sendDocumentScan(documentType, file, str, uploadProgressListener, i);
                    ((Object) null).hashCode();
                    throw null;
                }
                return sendDocumentScan(documentType, file, str, uploadProgressListener, i);
            });
        }
        // This is the only path that performs the upload. The int argument is forwarded to the
        // remote source unchanged.
        return remoteDataSource.sendDocumentScan(getToken(), documentType, file, str, uploadProgressListener, i);
    }

    /**
     * Starts address-statement processing. The success response is then fed, together with this
     * repository, into a second step chained by flatMap, so the second step runs only if the first
     * call emits.
     */
    public Observable<ResponseSuccess> processAddressStatement() {
        int i = 2 % 2;
        int i1 = branchSeed + 91;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Observable observable = remoteDataSource.processAddressStatement(getToken())
                .flatMap(success -> (ObservableSource) dispatch(new Object[]{this, success},
                1972944901, -1972944892, System.identityHashCode(this)));
        int i3 = branchSeed + 1;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 0 / 0;
        }
        return observable;
    }

    /**
     * Processes the medical document. When shouldSkipMedicalDoc() is true, no network request is
     * made.
     */
    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        int i = 2 % 2;
        int i1 = branchSeed + 73;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            shouldSkipMedicalDoc();
            throw null;
        }
        if (shouldSkipMedicalDoc()) {
            // The skip path emits exactly one default-constructed ResponseMedicalDoc and then
            // completes. Subscribers must accept a response with no server data in it.
            return Observable.just(new ResponseMedicalDoc());
        }
        Observable<ResponseMedicalDoc> observable = remoteDataSource.processMedicalDoc(getToken());
        int i2 = branchState + 5;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Sends the location with nine string fields. If hasOnboardingStarted() is true, the send is
     * deferred until resumeOnboarding() emits, and sendGeolocationAfterResume then receives every
     * argument plus the start response.
     */
    public Observable<ResponseGeolocation> sendGeolocation(
            double d,
            double d2,
            String str,
            String str2,
            String str3,
            String str4,
            String str5,
            String str6,
            String str7,
            String str8,
            String str9) {
        int i = 2 % 2;
        int i1 = branchState + 17;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        if (hasOnboardingStarted()) {
            return resumeOnboarding()
                    .flatMap(start -> sendGeolocationAfterResume(d, d2, str, str2, str3, str4, str5, str6, str7,
                    str8, str9, start));
        }
        // All eleven values are forwarded in the same order. Reordering the strings would send
        // them under the wrong fields.
        Observable<ResponseGeolocation> observable = remoteDataSource.sendGeolocation(getToken(), d, d2, str, str2, str3,
                str4, str5, str6, str7, str8, str9);
        int i3 = branchState + 87;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 35 / 0;
        }
        return observable;
    }

    /**
     * Unpacks an argument array and re-enters sendGeolocation. The array must hold at least 13
     * entries: index 0 is the repository, 1 and 2 are numbers, 3 through 11 are strings, and 12 is
     * the onboarding start response. A shorter array throws ArrayIndexOutOfBoundsException, and a
     * wrong element type throws ClassCastException.
     */
    private static Object sendGeolocationWithArgs(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        // The value is read through Number, so a boxed Double, Float or Integer is all accepted
        // and widened to double.
        double latitude = ((Number) args[1]).doubleValue();
        double longitude = ((Number) args[2]).doubleValue();
        String str = (String) args[3];
        String str2 = (String) args[4];
        String str3 = (String) args[5];
        String str4 = (String) args[6];
        String str5 = (String) args[7];
        String str6 = (String) args[8];
        String str7 = (String) args[9];
        String str8 = (String) args[10];
        String str9 = (String) args[11];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[12];
        int i = 2 % 2;
        int i1 = branchSeed + 19;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        // This re-entry runs the onboarding check in sendGeolocation again, rather than sending
        // the request directly.
        Observable<ResponseGeolocation> observable = repository.sendGeolocation(latitude, longitude, str, str2, str3,
                str4, str5, str6, str7, str8, str9);
        int i3 = branchState + 3;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 62 / 0;
        }
        return observable;
    }

    public Observable<ResponseSuccess> setManualSelfieCheckNeeded(boolean z) {
        int i = 2 % 2;
        int i1 = branchSeed + 23;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseSuccess> observable = remoteDataSource.setManualSelfieCheckNeeded(getToken(), z);
        int i3 = branchState + 37;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    /**
     * Uploads a face capture through runFaceRequest, which supplies the two leading request values
     * to the lambda. A failure is logged and then re-emitted, so subscribers still receive the
     * original error.
     */
    public Observable<ResponseAddFace> addFace(String str, Map<String, Float> map, CaptureType captureType) {
        int i = 2 % 2;
        int i1 = branchState + 119;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
            runFaceRequest(str, (fs, base64Image) -> {
                int i4 = 2 % 2;
                int i5 = branchSeed + 37;
                branchState = i5 % 128;
                int i6 = i5 % 2;
                Observable<ResponseAddFace> observable1 = remoteDataSource.addFace(fs, base64Image, map, captureType)
                        .onErrorResumeNext(throwable -> {
                    int i8 = 2 % 2;
                    int i9 = branchState + 15;
                    branchSeed = i9 % 128;
                    if (i9 % 2 != 0) {
                        int[] encoded = {-1112924682, -1355064578, -2101241419, 1262455269, -1790593032, 586104033,
                                279310755, -1278085673, 181670471, 1691239420, 1869318113, 218510247};
                        int length = 108 - ViewConfiguration.getDoubleTapTimeout() * 40;
                        Object[] result = new Object[1];
                        decodeString(encoded, length, result);
                        Timber.e(throwable, ((String) result[0]).intern(), new Object[1]);
                    } else {
                        int[] encoded = {-1112924682, -1355064578, -2101241419, 1262455269, -1790593032, 586104033,
                                279310755, -1278085673, 181670471, 1691239420, 1869318113, 218510247};
                        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                        Object[] result = new Object[1];
                        decodeString(encoded, length, result);
                        Timber.e(throwable, ((String) result[0]).intern());
                    }
                    Observable observable2 = Observable.error(throwable);
                    int i10 = branchSeed + 99;
                    branchState = i10 % 128;
                    if (i10 % 2 == 0) {
                        throw null;
                    }
                    return observable2;
                });
                int i7 = branchState + 65;
                branchSeed = i7 % 128;
                if (i7 % 2 != 0) {
                    throw null;
                }
                return observable1;
            });
            ((Object) null).hashCode();
            throw null;
        }
        // The map and captureType are captured and passed to the remote call unchanged.
        Observable<ResponseAddFace> observable = runFaceRequest(str, (fs, base64Image) -> {
            int i4 = 2 % 2;
            int i5 = branchSeed + 37;
            branchState = i5 % 128;
            int i6 = i5 % 2;
            Observable<ResponseAddFace> observable1 = remoteDataSource.addFace(fs, base64Image, map, captureType)
                    .onErrorResumeNext(throwable -> {
                int i8 = 2 % 2;
                int i9 = branchState + 15;
                branchSeed = i9 % 128;
                if (i9 % 2 != 0) {
                    int[] encoded = {-1112924682, -1355064578, -2101241419, 1262455269, -1790593032, 586104033, 279310755,
                            -1278085673, 181670471, 1691239420, 1869318113, 218510247};
                    int length = 108 - ViewConfiguration.getDoubleTapTimeout() * 40;
                    Object[] result = new Object[1];
                    decodeString(encoded, length, result);
                    Timber.e(throwable, ((String) result[0]).intern(), new Object[1]);
                } else {
                    int[] encoded = {-1112924682, -1355064578, -2101241419, 1262455269, -1790593032, 586104033, 279310755,
                            -1278085673, 181670471, 1691239420, 1869318113, 218510247};
                    int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                    Object[] result = new Object[1];
                    decodeString(encoded, length, result);
                    Timber.e(throwable, ((String) result[0]).intern());
                }
                // Re-emits the original throwable so that callers can tell the failure apart from
                // a successful response.
                Observable observable2 = Observable.error(throwable);
                int i10 = branchSeed + 99;
                branchState = i10 % 128;
                if (i10 % 2 == 0) {
                    throw null;
                }
                return observable2;
            });
            int i7 = branchState + 65;
            branchSeed = i7 % 128;
            if (i7 % 2 != 0) {
                throw null;
            }
            return observable1;
        });
        int i2 = branchState + 5;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Video-selfie variant of addFace. It has no onErrorResumeNext, so a failure reaches the
     * subscriber without being logged by this method.
     */
    public Observable<ResponseAddFace> addFaceVideoSelfie(String str, Map<String, Float> map, boolean z) {
        int i = 2 % 2;
        int i1 = branchSeed + 101;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseAddFace> observable = runFaceRequest(str, (fs, base64Image) -> {
            int i5 = 2 % 2;
            int i6 = branchSeed + 71;
            branchState = i6 % 128;
            int i7 = i6 % 2;
            // The boolean z is forwarded as-is. The map is sent together with the image supplied
            // by runFaceRequest.
            Observable<ResponseAddFace> observable1 = remoteDataSource.addFaceVideoSelfie(fs, base64Image, map, z);
            int i8 = branchSeed + 59;
            branchState = i8 % 128;
            int i9 = i8 % 2;
            return observable1;
        });
        int i3 = branchSeed + 77;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 92 / 0;
        }
        return observable;
    }
}
