package com.telrofen.welcome_sdk.data;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters that drive the obfuscated branch checks.
    private static int branchCounter;
    private static int branchState;
    private int stateCode;
    private boolean stateFlag;
    private final boolean debugMode;
    private int stateCount;
    private final RemoteDataSource remoteDataSource;

    // region --- Welcome module ---
    public Observable<ResponseCompareId> videoSelfieCompareFrontId(final String imageB64) {
        int zero = 2 % 2;
        int step = branchState + 57;
        branchCounter = step % 128;
        int parity = step % 2;
        if (needsResume()) {
            return resumeOnboarding().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchCounter + 117;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseCompareId> result = videoSelfieCompareFrontId(imageB64);
                int innerStep2 = branchState + 33;
                branchCounter = innerStep2 % 128;
                if (innerStep2 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            });
        }

        Observable<ResponseCompareId> observable = remoteDataSource.videoSelfieCompareFrontId(getToken(), imageB64);
        int step2 = branchState + 69;
        branchCounter = step2 % 128;
        int parity2 = step2 % 2;
        return observable;
    }

    public Observable<ResponseCompareId> videoSelfieCompareBackId(String imageB64) {
        int zero = 2 % 2;
        int step = branchState + 55;
        branchCounter = step % 128;
        resume: {
            if (step % 2 != 0) {
                boolean resumeNeeded = needsResume();
                int trap = 95 / 0;
                if (resumeNeeded) {
                    break resume;
                }
            } else if (needsResume()) {
                break resume;
            }
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = imageB64;
            return (Observable) RemoteDataSource.dispatchRequest(args, -1109991096, 1109991104,
                    System.identityHashCode(source));
        }
        Observable observable = resumeOnboarding().flatMap(o -> {
            int innerZero = 2 % 2;
            int innerStep = branchState + 93;
            branchCounter = innerStep % 128;
            if (innerStep % 2 != 0) {
                videoSelfieCompareBackId(imageB64);
                throw null;
            }
            Observable<ResponseCompareId> result = videoSelfieCompareBackId(imageB64);
            int innerStep2 = branchState + 53;
            branchCounter = innerStep2 % 128;
            if (innerStep2 % 2 != 0) {
                throw null;
            }
            return result;
        });
        int step2 = branchCounter + 25;
        branchState = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> sendZoomedFrame(String cameraView, String imageBase64) {
        int zero = 2 % 2;
        if (needsResume()) {
            int step = branchState + 13;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                resumeOnboarding()
                        .flatMap(o -> (ObservableSource) dispatchZoomedFrame(new Object[]{this, cameraView, imageBase64, o},
                        -76921749, 76921766, System.identityHashCode(this)));
                throw null;
            }
            Observable observable = resumeOnboarding()
                    .flatMap(o -> (ObservableSource) dispatchZoomedFrame(new Object[]{this, cameraView, imageBase64, o},
                    -76921749, 76921766, System.identityHashCode(this)));
            int step2 = branchState + 45;
            branchCounter = step2 % 128;
            if (step2 % 2 != 0) {
                throw null;
            }
            return observable;
        }

        return remoteDataSource.sendZoomedFrame(getToken(), cameraView, imageBase64);
    }
    // endregion

    // region --- Token & failures handling ---

    private Observable<ResponseAddFace> invokeWithToken(String string, Function2<String, String, Observable<ResponseAddFace>> invokeWithToken) {
        int zero = 2 % 2;
        int step = branchCounter + 45;
        branchState = step % 128;
        Observable<ResponseAddFace> observable;
        if (step % 2 == 0) {
            observable = observeWithToken(token -> {
                int innerZero = 2 % 2;
                int innerStep = branchState + 53;
                branchCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseAddFace> invoke;
                try {
                    String encrypted = SecurityUtils.encryptValue(string,
                            (String) SecurityUtils.dispatchCrypto(new Object[]{string,
                            (byte[]) SecurityUtils.dispatchCrypto(new Object[0], -35945429, 35945431,
                            (int) System.currentTimeMillis())}, -2071415329, 2071415329,
                            (int) System.currentTimeMillis()));
                    invoke = invokeWithToken.invoke(token, encrypted);
                } catch (Exception e) {
                    char c = (char) View.resolveSizeAndState(0, 0, 0);
                    int shift = ViewConfiguration.getPressedStateDuration() >> 16;
                    Object[] message = new Object[1];
                    decryptString("", c, shift, "\0\0\0\0", "", message);
                    Timber.e(e, ((String) message[0]).intern());
                    return Observable.error(e);
                }
                int innerStep2 = branchCounter + 97;
                branchState = innerStep2 % 128;
                if (innerStep2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return invoke;
            });
            int trap = 89 / 0;
        } else {
            observable = observeWithToken(token -> {
                int innerZero = 2 % 2;
                int innerStep = branchState + 53;
                branchCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseAddFace> invoke;
                try {
                    String encrypted = SecurityUtils.encryptValue(string,
                            (String) SecurityUtils.dispatchCrypto(new Object[]{string,
                            (byte[]) SecurityUtils.dispatchCrypto(new Object[0], -35945429, 35945431,
                            (int) System.currentTimeMillis())}, -2071415329, 2071415329,
                            (int) System.currentTimeMillis()));
                    invoke = invokeWithToken.invoke(token, encrypted);
                } catch (Exception e) {
                    char c = (char) View.resolveSizeAndState(0, 0, 0);
                    int shift = ViewConfiguration.getPressedStateDuration() >> 16;
                    Object[] message = new Object[1];
                    decryptString("", c, shift, "\0\0\0\0", "", message);
                    Timber.e(e, ((String) message[0]).intern());
                    return Observable.error(e);
                }
                int innerStep2 = branchCounter + 97;
                branchState = innerStep2 % 128;
                if (innerStep2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return invoke;
            });
        }
        return observable;
    }
    // endregion

    public Observable<ResponseSuccess> sendUnsafeEnvironment() {
        int zero = 2 % 2;
        int step = branchCounter + 9;
        branchState = step % 128;
        int parity = step % 2;
        if (needsResume()) {
            return resumeOnboarding().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchCounter + 57;
                branchState = innerStep % 128;
                if (innerStep % 2 == 0) {
                    sendUnsafeEnvironment();
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseSuccess> result = sendUnsafeEnvironment();
                int innerStep2 = branchCounter + 53;
                branchState = innerStep2 % 128;
                int innerParity = innerStep2 % 2;
                return result;
            });
        }

        Observable<ResponseSuccess> observable = remoteDataSource.sendUnsafeEnvironment(getToken());
        int step2 = branchState + 7;
        branchCounter = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 24 / 0;
        }
        return observable;
    }

    // region --- Government Validation ---
    public Observable<ResponseGovernmentValidation> processGovernmentValidation() {
        int zero = 2 % 2;
        int step = branchCounter + 45;
        branchState = step % 128;
        int parity = step % 2;
        if (!!needsResume()) {
            int step2 = branchCounter + 11;
            branchState = step2 % 128;
            Observable observable;
            if (step2 % 2 == 0) {
                observable = resumeOnboarding().flatMap(o -> {
                    int innerZero = 2 % 2;
                    int innerStep = branchCounter + 99;
                    branchState = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        processGovernmentValidation();
                        throw null;
                    }
                    Observable<ResponseGovernmentValidation> result = processGovernmentValidation();
                    int innerStep2 = branchState + 1;
                    branchCounter = innerStep2 % 128;
                    if (innerStep2 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return result;
                });
                int trap = 68 / 0;
            } else {
                observable = resumeOnboarding().flatMap(o -> {
                    int innerZero = 2 % 2;
                    int innerStep = branchCounter + 99;
                    branchState = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        processGovernmentValidation();
                        throw null;
                    }
                    Observable<ResponseGovernmentValidation> result = processGovernmentValidation();
                    int innerStep2 = branchState + 1;
                    branchCounter = innerStep2 % 128;
                    if (innerStep2 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return result;
                });
            }
            return observable;
        }
        return remoteDataSource.processGovernmentValidation(getToken());
    }
    // endregion

    public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String imageB64) {
        int zero = 2 % 2;
        int step = branchCounter + 91;
        branchState = step % 128;
        int parity = step % 2;
        if (needsResume()) {
            int step2 = branchState + 93;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
            return resumeOnboarding().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchState + 53;
                branchCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseSuccess> result = videoSelfieCompareFrontIdOcr(imageB64);
                int innerStep2 = branchCounter + 57;
                branchState = innerStep2 % 128;
                if (innerStep2 % 2 == 0) {
                    int trap = 98 / 0;
                }
                return result;
            });
        }
        return remoteDataSource.videoSelfieCompareFrontIdOcr(getToken(), imageB64);
    }

    public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String imageB64) {
        int zero = 2 % 2;
        int step = branchCounter + 69;
        branchState = step % 128;
        int parity = step % 2;
        if (!needsResume()) {
            Observable<ResponseSuccess> observable = remoteDataSource.videoSelfieCompareBackIdOcr(getToken(), imageB64);
            int step2 = branchCounter + 33;
            branchState = step2 % 128;
            if (step2 % 2 == 0) {
                throw null;
            }
            return observable;
        }
        int step2 = branchCounter + 101;
        branchState = step2 % 128;
        if (step2 % 2 == 0) {
            resumeOnboarding().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchCounter + 119;
                branchState = innerStep % 128;
                if (innerStep % 2 == 0) {
                    videoSelfieCompareBackIdOcr(imageB64);
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseSuccess> result = videoSelfieCompareBackIdOcr(imageB64);
                int innerStep2 = branchState + 109;
                branchCounter = innerStep2 % 128;
                int innerParity = innerStep2 % 2;
                return result;
            });
            ((Object) null).hashCode();
            throw null;
        }
        return resumeOnboarding().flatMap(o -> {
            int innerZero = 2 % 2;
            int innerStep = branchCounter + 119;
            branchState = innerStep % 128;
            if (innerStep % 2 == 0) {
                videoSelfieCompareBackIdOcr(imageB64);
                ((Object) null).hashCode();
                throw null;
            }
            Observable<ResponseSuccess> result = videoSelfieCompareBackIdOcr(imageB64);
            int innerStep2 = branchState + 109;
            branchCounter = innerStep2 % 128;
            int innerParity = innerStep2 % 2;
            return result;
        });
    }

    // region --- Video-Selfie Module ---

    public Observable<ResponseProcessFace> processFace(boolean cache) {
        int zero = 2 % 2;
        int step = branchState + 97;
        branchCounter = step % 128;
        int parity = step % 2;
        Single<ResponseProcessFace> single = processFace(FaceMatch.MatchType.ID_SELFIE, cache);
        if (parity != 0) {
            single.toObservable();
            throw null;
        }
        return single.toObservable();
    }

    public Single<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean cache) {
        int zero = 2 % 2;
        int step = branchState + 71;
        branchCounter = step % 128;
        int parity = step % 2;
        if (needsResume()) {
            int step2 = branchCounter + 53;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
            return resumeOnboardingSingle().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchCounter + 75;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                Single<ResponseProcessFace> result = remoteDataSource.processFace(getToken(), matchType, cache);
                int innerStep2 = branchCounter + 11;
                branchState = innerStep2 % 128;
                int innerParity2 = innerStep2 % 2;
                return result;
            });
        }

        Single<ResponseProcessFace> single = remoteDataSource.processFace(getToken(), matchType, cache);
        int step2 = branchCounter + 109;
        branchState = step2 % 128;
        int parity2 = step2 % 2;
        return single;
    }

    public Observable<ResponseProcessFace> processFaceVideoSelfie(boolean enrollOnly) {
        int zero = 2 % 2;
        int step = branchCounter + 81;
        branchState = step % 128;
        int parity = step % 2;
        if (needsResume()) {
            int step2 = branchState + 15;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
            return resumeOnboarding().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchState + 7;
                branchCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseProcessFace> result = processFaceVideoSelfie(enrollOnly);
                int innerStep2 = branchState + 7;
                branchCounter = innerStep2 % 128;
                int innerParity2 = innerStep2 % 2;
                return result;
            });
        }
        return remoteDataSource.processFaceVideoSelfie(getToken(), enrollOnly);
    }
    // endregion

    public Observable<ResponseDecryptedData> decrypt(String string) {
        int zero = 2 % 2;
        int step = branchState + 9;
        branchCounter = step % 128;
        Observable<ResponseDecryptedData> observable;
        if (step % 2 != 0) {
            observable = remoteDataSource.decrypt(getToken(), string);
            int trap = 75 / 0;
        } else {
            observable = remoteDataSource.decrypt(getToken(), string);
        }
        int step2 = branchState + 73;
        branchCounter = step2 % 128;
        int parity = step2 % 2;
        return observable;
    }

    public Observable<ResponseFaceTemplate> getFaceTemplate(String lat,
                                                            String enrollmentType,
                                                            String imageFront,
                                                            String imageBack) {
        int zero = 2 % 2;
        int step = branchState + 37;
        branchCounter = step % 128;
        Observable<ResponseFaceTemplate> observable;
        if (step % 2 != 0) {
            observable = remoteDataSource.getFaceTemplate(lat, enrollmentType, imageFront, imageBack);
            int trap = 51 / 0;
        } else {
            observable = remoteDataSource.getFaceTemplate(lat, enrollmentType, imageFront, imageBack);
        }
        int step2 = branchState + 111;
        branchCounter = step2 % 128;
        int parity = step2 % 2;
        return observable;
    }

    public Observable<ResponseGetImages> getImages(final ImageType[] imagesTypes,
                                                   boolean onlyLocallySaved) {
        int zero = 2 % 2;
        int step = branchState + 105;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            imagesReady();
            throw null;
        }
        if (imagesReady()) {
            return Observable.just(new ResponseGetImages());
        }
        if (needsResume()) {
            return resumeOnboarding().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchState + 9;
                branchCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseGetImages> images = getImages(imagesTypes, onlyLocallySaved);
                int innerStep2 = branchCounter + 71;
                branchState = innerStep2 % 128;
                int innerParity2 = innerStep2 % 2;
                return images;
            });
        }
        Observable<ResponseGetImages> observable = remoteDataSource.getImages(getToken(), imagesTypes, onlyLocallySaved);
        int step2 = branchCounter + 99;
        branchState = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Observable<ResponseGetImages> getAndSaveImages(final ImageType[] imagesTypes) {
        int zero = 2 % 2;
        int step = branchCounter + 109;
        branchState = step % 128;
        int parity = step % 2;
        if (!needsResume()) {
            Observable<ResponseGetImages> images = getImages(imagesTypes);
            int step2 = branchState + 37;
            branchCounter = step2 % 128;
            if (step2 % 2 != 0) {
                int trap = 58 / 0;
            }
            return images;
        }
        return resumeOnboarding().flatMap(o -> {
            int innerZero = 2 % 2;
            int innerStep = branchCounter + 59;
            branchState = innerStep % 128;
            if (innerStep % 2 == 0) {
                getImages(imagesTypes);
                throw null;
            }
            Observable<ResponseGetImages> images = getImages(imagesTypes);
            int innerStep2 = branchCounter + 113;
            branchState = innerStep2 % 128;
            if (innerStep2 % 2 == 0) {
                int trap = 54 / 0;
            }
            return images;
        });
    }

    public Observable<ResponseGetImages> getImages(final ImageType[] imagesTypes) {
        int zero = 2 % 2;
        int step = branchState + 15;
        branchCounter = step % 128;
        int parity = step % 2;
        if (imagesReady()) {
            Observable observable = Observable.just(new ResponseGetImages());
            int step2 = branchState + 119;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
            return observable;
        }
        return remoteDataSource.getImages(getToken(), imagesTypes, false).map(responseGetImages -> {
            int innerZero = 2 % 2;
            int innerStep = branchCounter + 7;
            branchState = innerStep % 128;
            int innerParity = innerStep % 2;
            for (int index = 0; index < imagesTypes.length; index++) {
                int loopStep = branchState + 95;
                branchCounter = loopStep % 128;
                String imageB64;
                String imagePath;
                if (loopStep % 2 != 0) {
                    imageB64 = responseGetImages.getImage(imagesTypes[index]);
                    imagePath = ImageType.getImagePath(imagesTypes[index]);
                    int trap = 35 / 0;
                    if (imageB64 == null) {
                        continue;
                    }
                } else {
                    imageB64 = responseGetImages.getImage(imagesTypes[index]);
                    imagePath = ImageType.getImagePath(imagesTypes[index]);
                    if (imageB64 == null) {
                        continue;
                    }
                }
                if (imagePath != null) {
                    int saveStep = branchCounter + 21;
                    branchState = saveStep % 128;
                    BitmapUtils.saveBitmapToFile(saveStep % 2 == 0
                            ? BitmapUtils.decodeByteArray(Base64.decode(imageB64, Base64.DEFAULT), 10460, 849)
                            : BitmapUtils.decodeByteArray(Base64.decode(imageB64, Base64.DEFAULT), 600, 600),
                            getImagesDirectory(), imagePath);
                }
            }
            return responseGetImages;
        });
    }

    private static boolean isCaptureOnly() {
        int zero = 2 % 2;
        int step = branchState + 85;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            IncodeWelcome.getInstance().isCaptureOnlyMode();
            ((Object) null).hashCode();
            throw null;
        }
        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int step2 = branchState + 75;
            branchCounter = step2 % 128;
            if (step2 % 2 != 0) {
                throw null;
            }
            return false;
        }

        return true;
    }

}
