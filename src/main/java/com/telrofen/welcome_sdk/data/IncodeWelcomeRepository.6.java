package com.telrofen.welcome_sdk.data;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ApplicationScope
public class IncodeWelcomeRepository {

    private static int stateCounter;
    private static int stateIndex;
    private static int auxCounter;
    private static int[] configBits;
    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;
    private boolean sessionActive;
    private int pollCount;
    private int retryLimit;
    private String pendingLabel;

    public Maybe<List<FaceInfo>> getFaces() {
        int i = 2 % 2;
        int i1 = stateIndex + 11;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        Maybe<List<FaceInfo>> maybe = localDataSource.getFaces();
        int i3 = stateCounter + 113;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return maybe;
    }

    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        int i = 2 % 2;
        int i1 = stateCounter + 27;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        Maybe<List<FaceInfo>> maybe = localDataSource.getFacesByCustomerId(customerId);
        int i3 = stateCounter + 125;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return maybe;
    }

    public Observable<ResponseVideoSelfieQuestions> getQuestionAndAnswer(int conversationId, boolean isFullFrame) {
        int i1 = 2 % 2;
        int i2 = stateCounter + 99;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        // the remote call is reached through the data source's member dispatcher
        Observable observable = (Observable) RemoteDataSource.invokeRemoteMember(new Object[]{remoteDataSource,
                getToken(), Integer.valueOf(conversationId), Boolean.valueOf(isFullFrame)}, -550631101, 550631114, conversationId);
        int i4 = stateIndex + 103;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> addSpeech(File speechFile) {
        int i = 2 % 2;
        int i1 = stateIndex + 25;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseSuccess> observable = remoteDataSource.addSpeech(getToken(), speechFile);
        int i3 = stateCounter + 71;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> sendSignature(File signatureImage, UploadProgressRequestBody.UploadProgressListener listener) {
        int i = 2 % 2;
        int i1 = stateIndex + 57;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            needsOnboardingResume();
            throw null;
        }
        if (needsOnboardingResume()) {
            int i2 = stateCounter + 15;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            return resumeOnboarding().flatMap(onboardingStart -> {
                int i4 = 2 % 2;
                int i5 = stateIndex + 77;
                stateCounter = i5 % 128;
                int i6 = i5 % 2;
                Observable<ResponseSuccess> observable = sendSignature(signatureImage, listener);
                if (i6 != 0) {
                    int i7 = 61 / 0;
                }
                int i7 = stateIndex + 59;
                stateCounter = i7 % 128;
                if (i7 % 2 != 0) {
                    int i8 = 80 / 0;
                }
                return observable;
            });
        }
        Object[] args = new Object[4];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = signatureImage;
        args[3] = listener;
        return (Observable) RemoteDataSource.invokeRemoteMember(args, -274811560, 274811572,
                System.identityHashCode(source));
    }

    public Observable<?> getEventsSignature() {
        int i = 2 % 2;
        int i1 = stateIndex + 67;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        if (shouldSkipEventsSignature()) {
            Observable observable = Observable.just(new Object());
            int i3 = stateIndex + 23;
            stateCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return observable;
        }
        return remoteDataSource.getEventsSignature(getToken());
    }

    public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String interviewerId) {
        int i = 2 % 2;
        int i1 = stateIndex + 23;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource source = remoteDataSource;
        if (i2 != 0) {
            source.addCustomerToInterviewQueue(getToken(), interviewerId);
            ((Object) null).hashCode();
            throw null;
        }
        return source.addCustomerToInterviewQueue(getToken(), interviewerId);
    }

    public Observable<ResponseGetInterviewerInfo> getInterviewerInfo() {
        int i = 2 % 2;
        int i1 = stateCounter + 67;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseGetInterviewerInfo> observable = remoteDataSource.getInterviewerInfo(getToken());
        int i3 = stateCounter + 105;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    public Observable<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String interviewerId) {
        int i = 2 % 2;
        int i1 = stateCounter + 121;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource source = remoteDataSource;
        Observable<ResponseGetCustomerQueuePosition> position;
        if (i2 == 0) {
            position = source.getCustomerInterviewPosition(getToken(), interviewerId);
            int i3 = 51 / 0;
        } else {
            position = source.getCustomerInterviewPosition(getToken(), interviewerId);
        }
        return position;
    }

    public Observable<ResponseResults> getResults(boolean shouldPoll) {
        int i = 2 % 2;
        int i1 = stateIndex + 81;
        stateCounter = i1 % 128;
        l1: {
            if (i1 % 2 != 0) {
                boolean expired = needsOnboardingResume();
                int i2 = 61 / 0;
                if (!expired) {
                    break l1;
                }
            } else if (!needsOnboardingResume()) {
                break l1;
            }
            return resumeOnboarding().flatMap(onboardingStart -> {
                int i4 = 2 % 2;
                int i5 = stateIndex + 23;
                stateCounter = i5 % 128;
                int i6 = i5 % 2;
                Observable<ResponseResults> results = getResults(shouldPoll);
                int i7 = stateIndex + 111;
                stateCounter = i7 % 128;
                int i8 = i7 % 2;
                return results;
            });
        }
        if (!shouldPoll) {
            Observable<ResponseResults> observable = remoteDataSource.getResults(getToken());
            int i2 = stateIndex + 115;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            return observable;
        }
        int i2 = stateIndex + 95;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // poll every 3 seconds until manual correction is finished or the poll limit is reached
        return remoteDataSource.isManualCorrectionFinished(getToken())
                .subscribeOn(Schedulers.io())
                .repeatWhen(objectObservable -> {
                    int i4 = 2 % 2;
                    int i5 = stateCounter + 73;
                    stateIndex = i5 % 128;
                    Observable<Object> delayed;
                    if (i5 % 2 == 0) {
                        delayed = objectObservable.delay(3L, TimeUnit.SECONDS);
                        int i6 = 27 / 0;
                    } else {
                        delayed = objectObservable.delay(3L, TimeUnit.SECONDS);
                    }
                    int i6 = stateIndex + 97;
                    stateCounter = i6 % 128;
                    int i7 = i6 % 2;
                    return delayed;
                })
                .takeUntil(responseFinished -> {
                    int i4 = 2 % 2;
                    int i5 = stateIndex + 75;
                    stateCounter = i5 % 128;
                    int i6 = i5 % 2;
                    if (!responseFinished.isFinished() && pollCount != 7) {
                        int i7 = stateIndex + 53;
                        stateCounter = i7 % 128;
                        if (i7 % 2 != 0) {
                            int i8 = 13 / 0;
                        }
                        return false;
                    }
                    return true;
                })
                .filter(responseFinished -> {
                    int i4 = 2 % 2;
                    int i5 = stateIndex + 121;
                    stateCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        pollCount = 0;
                        if (responseFinished.isFinished()) {
                            int i6 = stateCounter + 41;
                            stateIndex = i6 % 128;
                            int i7 = i6 % 2;
                            return true;
                        }
                    } else {
                        pollCount++;
                        if (responseFinished.isFinished()) {
                            int i6 = stateCounter + 41;
                            stateIndex = i6 % 128;
                            int i7 = i6 % 2;
                            return true;
                        }
                    }
                    int i6 = stateIndex + 33;
                    stateCounter = i6 % 128;
                    if (i6 % 2 != 0 ? pollCount != 64 : pollCount != 7) {
                        return false;
                    }
                    int i7 = stateCounter + 41;
                    stateIndex = i7 % 128;
                    int i8 = i7 % 2;
                    return true;
                })
                .flatMap(responseFinished -> {
                    int i4 = 2 % 2;
                    int i5 = stateCounter + 19;
                    stateIndex = i5 % 128;
                    int i6 = i5 % 2;
                    RemoteDataSource source = remoteDataSource;
                    if (i6 == 0) {
                        source.getResults(getToken());
                        throw null;
                    }
                    return source.getResults(getToken());
                })
                .doOnTerminate(() -> {
                    int i4 = 2 % 2;
                    int index = IncodeWelcomeRepository.stateIndex;
                    int i5 = index + 19;
                    stateCounter = i5 % 128;
                    int i6 = i5 % 2;
                    pollCount = 0;
                    int i7 = index + 93;
                    stateCounter = i7 % 128;
                    int i8 = i7 % 2;
                });
    }

    public Observable<ResponseFinished> isManualCorrectionFinished() {
        int i = 2 % 2;
        int i1 = stateCounter + 71;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        if (needsOnboardingResume()) {
            int i3 = stateCounter + 35;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
            return resumeOnboarding()
                    .flatMap(onboardingStart -> {
                        int i5 = 2 % 2;
                        int i6 = stateIndex + 21;
                        stateCounter = i6 % 128;
                        if (i6 % 2 != 0) {
                            isManualCorrectionFinished();
                            throw null;
                        }
                        return isManualCorrectionFinished();
                    });
        }
        return remoteDataSource.isManualCorrectionFinished(
                getToken());
    }

    public Observable<ResponseApproveCustomer> approve(String interviewerId) {
        int i = 2 % 2;
        int i1 = stateIndex + 95;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        if (!needsOnboardingResume()) {
            return remoteDataSource
                    .approve(getToken(), interviewerId)
                    .flatMap(responseApproveCustomer -> {
                                int i7 = 2 % 2;
                                int i8 = stateCounter + 117;
                                stateIndex = i8 % 128;
                                int i9 = i8 % 2;
                                String customerToken = responseApproveCustomer.getToken();
                                if (i9 == 0) {
                                    fetchOCRData(customerToken);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                return fetchOCRData(customerToken);
                            },
                            (responseApproveCustomer, ocrData) -> {
                                int i7 = 2 % 2;
                                int i8 = stateCounter + 47;
                                stateIndex = i8 % 128;
                                int i9 = i8 % 2;
                                // stores the names read by OCR (see applyOcrData)
                                invokeMember(new Object[]{this, ocrData}, 1840374796, -1840374780,
                                        System.identityHashCode(this));
                                int i10 = stateCounter + 31;
                                stateIndex = i10 % 128;
                                int i11 = i10 % 2;
                                return responseApproveCustomer;
                            })
                    // stores the approved customer's token and UUID (see applyCustomerApproval)
                    .doOnNext(responseApproveCustomer -> invokeMember(new Object[]{this, responseApproveCustomer},
                            1009509938, -1009509938, System.identityHashCode(this)));
        }
        int i3 = stateCounter + 95;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        Observable observable = resumeOnboarding()
                .flatMap(onboardingStart -> {
                    int i7 = 2 % 2;
                    int i8 = stateIndex + 43;
                    stateCounter = i8 % 128;
                    int i9 = i8 % 2;
                    Observable<ResponseApproveCustomer> approved = approve(interviewerId);
                    int i10 = stateIndex + 9;
                    stateCounter = i10 % 128;
                    int i11 = i10 % 2;
                    return approved;
                });
        int i5 = stateIndex + 111;
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
        return observable;
    }

    private static Object applyCustomerApproval(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseApproveCustomer customer = (ResponseApproveCustomer) args[1];
        int i = 2 % 2;
        int i1 = stateIndex + 85;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            repository.setCustomerToken(customer.getToken());
            repository.setCustomerUUID(customer.getUuid());
            throw null;
        }
        repository.setCustomerToken(customer.getToken());
        repository.setCustomerUUID(customer.getUuid());
        return null;
    }

    private static Object applyOcrData(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseOCRData data = (ResponseOCRData) args[1];
        int i = 2 % 2;
        int i1 = stateIndex + 23;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            repository.setFullName(data.getFullName());
            repository.setFirstName(data.getFirstName());
            repository.setLastName(data.getLastName());
            repository.setGivenNameMrz(data.getGivenNameMrz());
            repository.setLastNameMrz(data.getLastNameMrz());
            int i2 = 85 / 0;
        } else {
            repository.setFullName(data.getFullName());
            repository.setFirstName(data.getFirstName());
            repository.setLastName(data.getLastName());
            repository.setGivenNameMrz(data.getGivenNameMrz());
            repository.setLastNameMrz(data.getLastNameMrz());
        }
        int i2 = stateIndex + 29;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    public String getFrontIdFaceCropPath() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encoded = {1958202245, 1610819193};
        int i1 = 1 - View.MeasureSpec.getMode(0);
        Object[] result = new Object[1];
        decodeIntoArray(encoded, i1, result);
        StringBuilder builder1 = builder.append(((String) result[0]).intern());
        float maxVolume = AudioTrack.getMaxVolume();
        char c = (char) (51775 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int i2 = android.os.Process.myTid() >> 22;
        Object[] result1;
        Object[] result2 = result1 = new Object[1];
        decryptString("",
                c, i2, "\0\0\0\0", "", result1);
        String path = builder1.append(((String) result2[0]).intern()).toString();
        int i3 = stateIndex + 95;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        return path;
    }

    public String getFrontSecondIdFaceCropPath() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encoded = {1958202245, 1610819193};
        int i1 = -TextUtils.indexOf("", '0', 0);
        Object[] result = new Object[1];
        decodeIntoArray(encoded, i1, result);
        StringBuilder builder1 = builder.append(((String) result[0]).intern());
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int i2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 2011251218;
        Object[] result1;
        Object[] result2 = result1 = new Object[1];
        decryptString("",
                c, i2, "\0\0\0\0", "", result1);
        String path = builder1.append(((String) result2[0]).intern()).toString();
        int i3 = stateCounter + 85;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return path;
    }

    public String getCroppedSelfiePath() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encoded = {1958202245, 1610819193};
        float minVolume = AudioTrack.getMinVolume();
        int i1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        Object[] result = new Object[1];
        decodeIntoArray(encoded, i1, result);
        StringBuilder builder1 = builder.append(((String) result[0]).intern());
        int[] encoded1 = {};
        int i2 = 6 - View.getDefaultSize(0, 0);
        Object[] result1 = new Object[1];
        decodeIntoArray(encoded1, i2, result1);
        String path = builder1.append(((String) result1[0]).intern()).toString();
        int i3 = stateIndex + 71;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 90 / 0;
        }
        return path;
    }

    public String getFullFrameSelfiePath() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encoded = {1958202245, 1610819193};
        int i1 = 1 - ExpandableListView.getPackedPositionType(0L);
        Object[] result = new Object[1];
        decodeIntoArray(encoded, i1, result);
        StringBuilder builder1 = builder.append(((String) result[0]).intern());
        char c = (char) (6855 - View.MeasureSpec.getSize(0));
        int i2 = TextUtils.indexOf("", '0', 0) - 917851813;
        Object[] result1;
        Object[] result2 = result1 = new Object[1];
        decryptString("", c, i2,
                "\0\0\0\0", "", result1);
        String path = builder1.append(((String) result2[0]).intern()).toString();
        int i3 = stateCounter + 27;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return path;
    }

    public String getNfcSelfiePath() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encoded = {1958202245, 1610819193};
        int i1 = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] result = new Object[1];
        decodeIntoArray(encoded, i1, result);
        StringBuilder builder1 = builder.append(((String) result[0]).intern());
        int[] encoded1 = {};
        int i2 = TextUtils.indexOf("", "") + 10;
        Object[] result1 = new Object[1];
        decodeIntoArray(encoded1, i2, result1);
        String path = builder1.append(((String) result1[0]).intern()).toString();
        int i3 = stateCounter + 13;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return path;
    }
}
