package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.*;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's remote calls: each builds its request from the values given, sends it through the
 * secured services (or the unsecured ones when logging is on, as the module provides them) and
 * hands the answer to the bean's parser.
 */
public class RemoteDataSource {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final SmileToOnboardService api;
    private final VideoConferenceService videoApi;

    public RemoteDataSource(SmileToOnboardService smileToOnboardServiceSecured,
            VideoConferenceService videoConferenceServiceSecured,
            SmileToOnboardService smileToOnboardServiceUnsecured,
            VideoConferenceService videoConferenceServiceUnsecured, boolean enableLogging) {
        this.api = enableLogging ? smileToOnboardServiceUnsecured : smileToOnboardServiceSecured;
        this.videoApi = enableLogging ? videoConferenceServiceUnsecured : videoConferenceServiceSecured;
    }

    private static RequestBody json(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                Object value = keysAndValues[i + 1];
                if (value instanceof Map) value = new JSONObject((Map<?, ?>) value);
                else if (value instanceof List) value = new JSONArray((List<?>) value);
                object.put((String) keysAndValues[i], value == null ? JSONObject.NULL : value);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return RequestBody.create(object.toString(), JSON);
    }

    private static MultipartBody.Part filePart(File file, UploadProgressRequestBody.UploadProgressListener listener) {
        RequestBody body = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        if (listener != null) body = new UploadProgressRequestBody(body, listener, true);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    private <T> Observable<T> post(String token, String step, RequestBody body, Function<ResponseBody, T> parser) {
        return api.post(token, step, body).map(parser);
    }

    private <T> Single<T> postSingle(String token, String step, RequestBody body, Function<ResponseBody, T> parser) {
        return api.postSingle(token, step, body).map(parser);
    }

    private Observable<ResponseSuccess> step(String token, String step, Object... keysAndValues) {
        return post(token, step, json(keysAndValues), ResponseSuccess::parse);
    }

    public Observable<ResponseOnboardingStart> startOnboarding(String apiKey, String externalId,
            Map<String, String> configurationVars, String flowId, String interviewFlowRunnerUrl) {
        return api.startOnboarding(apiKey, json("externalId", externalId, "configurationId", flowId,
                "customFields", configurationVars, "flowRunnerUrl", interviewFlowRunnerUrl))
                .map(ResponseOnboardingStart::fromResponseBody);
    }

    public Single<ResponseOnboardingStart> resumeOnboarding(String interviewId, String externalId, String externalCustomerId) {
        return api.resumeOnboarding(json("interviewId", interviewId, "externalId", externalId,
                "externalCustomerId", externalCustomerId)).map(ResponseOnboardingStart::fromResponseBody);
    }

    public Observable<ResponseAttachFlow> attachFlow(String token, List<String> steps, boolean runCustomValidation) {
        return api.attachFlow(token, json("steps", steps, "runCustomValidation", runCustomValidation))
                .map(ResponseAttachFlow::parse);
    }

    public Single<ResponseCreateSession> createOpenTokSession(String token, String previewType) {
        return videoApi.postSingle(token, "session", json("previewType", previewType)).map(ResponseCreateSession::parse);
    }

    public Single<ResponseSuccess> stopOpenTokStreamRecording(String token, String sessionType) {
        return videoApi.postSingle(token, "recording/stop", json("sessionType", sessionType)).map(ResponseSuccess::parse);
    }

    public Observable<ResponseSuccess> compareOtp(String token, String code, OtpCommunicationChannel channel) {
        return step(token, "otp/compare", "code", code, "channel", String.valueOf(channel));
    }

    public Observable<ResponseSuccess> addEmail(String token, String email, boolean hasPrint) {
        return step(token, "email", "email", email, "hasPrint", hasPrint);
    }

    public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String token, String deviceType, String hash,
            String ip, String data) {
        return post(token, "device-fingerprint", json("deviceType", deviceType, "hash", hash, "ip", ip, "data", data),
                ResponseDeviceFingerprint::parse);
    }

    public Observable<ResponseSuccess> deleteUser(String token, String id) {
        return step(token, "user/delete", "id", id);
    }

    public Observable<ResponseSuccess> deleteCustomer(String token, String hash) {
        return step(token, "customer/delete", "hash", hash);
    }

    public Observable<ResponseSuccess> bankAccountLogin(String token, String url, String sentryDsn, String userName) {
        return step(token, "bank-account", "url", url, "sentryDsn", sentryDsn, "userName", userName);
    }

    public Observable<ResponseSuccess> addQrCodeText(String token, String text) {
        return step(token, "qr-code", "text", text);
    }

    public Observable<ResponseIdScan> uploadBackIdScan(String token, UploadIdScanRequest request) {
        return api.upload(token, "id/back", String.valueOf(request.getCaptureType()),
                filePart(request.getFile(), request.getProgressListener())).map(ResponseIdScan::fromResponse);
    }

    public Observable<ResponseSuccess> processId(String token, String queueName, boolean isSecondary) {
        return step(token, "id/process", "queueName", queueName, "secondId", isSecondary);
    }

    public Observable<ResponseOCRData> fetchOcrData(String token, boolean isSecondary) {
        return api.get(token, "id/ocr", Collections.singletonMap("secondId", String.valueOf(isSecondary)))
                .map(ResponseOCRData::parse);
    }

    public Observable<ResponseSuccess> processLaborHistory(String token, String payload) {
        return step(token, "labor-history", "payload", payload);
    }

    public Observable<ResponseSuccess> processPaymentProof(String token) {
        return step(token, "payment-proof/process");
    }

    public Observable<ResponsePaymentProofInfo> getPaymentProofInfo(String token) {
        return api.get(token, "payment-proof", Collections.emptyMap()).map(ResponsePaymentProofInfo::parse);
    }

    public Observable<ResponseAddNOM151Archive> addNOM151Archive(String token) {
        return post(token, "nom151", json(), ResponseAddNOM151Archive::parse);
    }

    public Observable<ResponseAddCurpV2> addCurpV2(String token, String name, String firstLastName,
            String secondLastName, String birthDate, String gender, String state) {
        return post(token, "curp", json("name", name, "firstLastName", firstLastName, "secondLastName", secondLastName,
                "birthDate", birthDate, "gender", gender, "state", state), ResponseAddCurpV2::parse);
    }

    public Single<ResponseBody> addGlobalWatchlistData(String token, GlobalWatchlistModel model) {
        return api.postSingle(token, "watchlist", json("firstName", model.getFirstName(), "surName", model.getSurName(),
                "birthYear", model.getBirthYear(), "countryCode", model.getCountryCode()));
    }

    public Observable<ResponseSuccess> processCustomWatchlist(String token) {
        return step(token, "watchlist/custom");
    }

    public Observable<ResponseEKYB> processEKYBChecks(String token, EKYBForm form) {
        return post(token, "ekyb", RequestBody.create(String.valueOf(form), JSON), ResponseEKYB::parse);
    }

    public Observable<ResponseEKYC> processEKYCChecks(String token, EKYCForm form) {
        return post(token, "ekyc", RequestBody.create(String.valueOf(form), JSON), ResponseEKYC::parse);
    }

    public Observable<ResponseSuccess> setManualIdCheckNeeded(String token, boolean needed) {
        return step(token, "id/manual-check", "needed", needed);
    }

    public Observable<ResponseSuccess> setManualSelfieCheckNeeded(String token, boolean needed) {
        return step(token, "selfie/manual-check", "needed", needed);
    }

    public Observable<ResponseSuccess> sendDocumentScan(String token, DocumentType documentType, File file,
            String name, UploadProgressRequestBody.UploadProgressListener listener, int requestId) {
        return api.upload(token, "document", String.valueOf(documentType), filePart(file, listener))
                .map(ResponseSuccess::parse);
    }

    public Single<ResponseSuccess> submitDynamicForm(String token, String questionId, String answer) {
        return postSingle(token, "dynamic-forms/answer", json("questionId", questionId, "answer", answer),
                ResponseSuccess::parse);
    }

    public Single<ResponseAntifraud> processAntifraud(String token) {
        return postSingle(token, "antifraud/process", json(), ResponseAntifraud::parse);
    }

    public Observable<ResponseSuccess> processAddressStatement(String token) {
        return step(token, "address-statement/process");
    }

    public Observable<ResponseMedicalDoc> processMedicalDoc(String token) {
        return post(token, "medical-doc/process", json(), ResponseMedicalDoc::parse);
    }

    public Observable<ResponseGeolocation> sendGeolocation(String token, double latitude, double longitude,
            String city, String colony, String country, String countryCode, String postalCode, String state,
            String street, String houseNumber, String location) {
        return post(token, "geolocation", json("latitude", latitude, "longitude", longitude, "city", city,
                "colony", colony, "country", country, "countryCode", countryCode, "postalCode", postalCode,
                "state", state, "street", street, "houseNumber", houseNumber, "location", location),
                ResponseGeolocation::fromBody);
    }

    public Observable<ResponseAddFace> addFace(String token, String base64Image, Map<String, Float> scores,
            CaptureType captureType) {
        return post(token, "face", json("base64Image", base64Image, "scores", scores,
                "captureType", String.valueOf(captureType)), ResponseAddFace::parse);
    }

    public Observable<ResponseAddFace> addFaceVideoSelfie(String token, String base64Image, Map<String, Float> scores,
            boolean enrollOnly) {
        return post(token, "face/video-selfie", json("base64Image", base64Image, "scores", scores,
                "enrollOnly", enrollOnly), ResponseAddFace::parse);
    }

    public Observable<ResponseCompareId> videoSelfieCompareFrontId(String token, String imageB64) {
        return post(token, "video-selfie/compare-front-id", json("base64Image", imageB64), ResponseCompareId::parse);
    }

    public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String token, String imageB64) {
        return step(token, "video-selfie/compare-front-ocr", "base64Image", imageB64);
    }

    public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String token, String imageB64) {
        return step(token, "video-selfie/compare-back-ocr", "base64Image", imageB64);
    }

    public Observable<ResponseSuccess> sendZoomedFrame(String token, String cameraView, String imageBase64) {
        return step(token, "zoomed-frame", "cameraView", cameraView, "base64Image", imageBase64);
    }

    public Observable<ResponseSuccess> sendUnsafeEnvironment(String token) {
        return step(token, "unsafe-environment");
    }

    public Observable<ResponseGovernmentValidation> processGovernmentValidation(String token) {
        return post(token, "government-validation", json(), ResponseGovernmentValidation::fromBody);
    }

    public Single<ResponseProcessFace> processFace(String token, FaceMatch.MatchType matchType, boolean cache) {
        return postSingle(token, "face/process", json("matchType", String.valueOf(matchType), "cache", cache),
                ResponseProcessFace::fromResponse);
    }

    public Observable<ResponseProcessFace> processFaceVideoSelfie(String token, boolean enrollOnly) {
        return post(token, "face/process-video-selfie", json("enrollOnly", enrollOnly), ResponseProcessFace::fromResponse);
    }

    public Observable<ResponseDecryptedData> decrypt(String token, String data) {
        return post(token, "decrypt", json("data", data), ResponseDecryptedData::parse);
    }

    public Observable<ResponseGetImages> getImages(String token, ImageType[] imageTypes, boolean onlyLocallySaved) {
        JSONArray types = new JSONArray();
        for (ImageType type : imageTypes) types.put(String.valueOf(type));
        return post(token, "images", json("images", types), ResponseGetImages::parse);
    }

    public Observable<ResponseFaceTemplate> getFaceTemplate(String lat, String enrollmentType, String imageFront,
            String imageBack) {
        return post(lat, "face/template", json("lat", lat, "enrollmentType", enrollmentType,
                "imageFront", imageFront, "imageBack", imageBack), ResponseFaceTemplate::parse);
    }

    public Observable<ResponseSuccess> addSpeech(String token, File speechFile) {
        return api.upload(token, "speech", "speech", filePart(speechFile, null)).map(ResponseSuccess::parse);
    }

    public Observable<ResponseBody> getEventsSignature(String token) {
        return api.get(token, "events/signature", Collections.emptyMap());
    }

    /** Sends a batch of interview events, each with its module, screen, payload and time. */
    public Observable<ResponseSuccess> sendEvents(String token, List<InterviewEvent> events) {
        JSONArray batch = new JSONArray();
        for (InterviewEvent event : events) {
            Map<String, Object> item = new HashMap<>();
            item.put("eventName", event.getEventName());
            item.put("moduleName", event.getModuleName());
            item.put("screenName", event.getScreenName());
            item.put("payload", event.getPayload() == null ? null : new JSONObject(event.getPayload()));
            item.put("timestamp", event.getEventTimeStamp());
            batch.put(new JSONObject(item));
        }
        return post(token, "events", json("events", batch), ResponseSuccess::parse);
    }

    /** The session's custom configuration, as a map of its values (JSON null as null). */
    public Single<Map<String, Object>> getCustomConfig(String token) {
        return api.getSingle(token, "custom-config", Collections.emptyMap()).map(body -> {
            JSONObject object = new JSONObject(body.string());
            Map<String, Object> config = new HashMap<>();
            for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                config.put(key, object.isNull(key) ? null : object.get(key));
            }
            return config;
        });
    }

    /** The files of the named libraries built for the ABI. */
    public Observable<ResponseLibrarySet> getLibraryDownloadSet(String abi, String libraries) {
        Map<String, String> query = new HashMap<>();
        query.put("abi", abi);
        query.put("libraries", libraries);
        return api.get(null, "libraries", query).map(ResponseLibrarySet::parse);
    }

    public Observable<ResponseBody> getLibraryFile(String libraryId) {
        return api.get(null, "libraries/file", Collections.singletonMap("id", libraryId));
    }

    public Observable<ResponseGetInterviewerInfo> getInterviewerInfo(String token) {
        return videoApi.post(token, "interviewer", json()).map(ResponseGetInterviewerInfo::fromResponse);
    }

    public Observable<ResponseResults> getResults(String token) {
        return api.get(token, "results", Collections.emptyMap()).map(ResponseResults::parse);
    }

    public Observable<ResponseFinished> isManualCorrectionFinished(String token) {
        return api.get(token, "manual-correction", Collections.emptyMap()).map(ResponseFinished::fromBody);
    }

    public Single<ResponseFaceLogin> loginFaceOneToN(String documentId, String searchToken,
            Map<String, Float> searchTokensWithScores, boolean enableLiveness, String customer, long timestamp) {
        return postSingle(null, "face/login", json("documentId", documentId, "searchToken", searchToken,
                "scores", searchTokensWithScores, "liveness", enableLiveness, "customer", customer,
                "timestamp", timestamp), ResponseFaceLogin::parse);
    }

    public Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(String type, String mimeType) {
        Map<String, String> query = new HashMap<>();
        query.put("type", type);
        query.put("mimeType", mimeType);
        return api.getSingle(null, "session-recording/url", query).map(ResponseGenerateSessionRecordingUrl::fromBody);
    }

    public Single<ResponseBody> uploadVideo(String type, File videoFile) {
        return api.uploadSingle(null, "video", type, filePart(videoFile, null));
    }

    public Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl(String token) {
        return api.get(token, "video-selfie/url", Collections.emptyMap()).map(ResponseGenerateVideoSelfieUrl::fromBody);
    }

    public Observable<ResponseFinishOnboarding> finishOnboarding(String token) {
        return post(token, "finish", json(), ResponseFinishOnboarding::fromBody);
    }

    public Observable<ResponseSuccess> addUserConsent(String token, String consentType, String consentText,
            boolean approved) {
        return step(token, "consent/user", "type", consentType, "text", consentText, "approved", approved);
    }

    public Observable<ResponseSuccess> addConsent(String token, boolean approved, String body) {
        return step(token, "consent", "approved", approved, "body", body);
    }

    public Single<ResponseCombinedConsent> getCombinedConsent(String token, String kind, String id) {
        Map<String, String> query = new HashMap<>();
        query.put("kind", kind);
        query.put("id", id);
        return api.getSingle(token, "consent/combined", query).map(ResponseCombinedConsent::parse);
    }

    public Single<ResponseSuccess> signCombinedConsent(String token, SendCombinedConsentRequest request) {
        return postSingle(token, "consent/combined/sign", json("languageConsentId", request.getLanguageConsentId(),
                "checkboxes", request.getCheckboxes()), ResponseSuccess::parse);
    }

    /** Runs the request picked by the selector (first + second); args[0] is the data source. */
    public static Object invokeRequest(Object[] args, int first, int second, int seed) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        switch (first + second) {
            case 4: {
                UploadIdScanRequest request = (UploadIdScanRequest) args[2];
                return source.api.upload(token, "id/front", String.valueOf(request.getCaptureType()),
                        filePart(request.getFile(), request.getProgressListener())).map(ResponseIdScan::fromResponse);
            }
            case 5: return source.step(token, "phone", "phone", args[2], "hasPrint", args[3], "optIn", args[4]);
            case 6: return source.step(token, "otp/send", "channel", String.valueOf(args[2]));
            case 8: return source.post(token, "video-selfie/compare-back-id", json("base64Image", args[2]),
                    ResponseCompareId::parse);
            case 12: return source.api.upload(token, "signature", "signature",
                    filePart((File) args[2], (UploadProgressRequestBody.UploadProgressListener) args[3]))
                    .map(ResponseSuccess::parse);
            case 13: return source.post(token, "video-selfie/questions", json("conversationId", args[2],
                    "fullFrame", args[3]), ResponseVideoSelfieQuestions::parse);
            case 14: return source.step(token, "document-id", "documentId", args[2]);
            case 15: return source.videoApi.postSingle(token, "recording/start", json("scenarioId", args[2],
                    "hasChanged", args[3], "frameWidth", args[4])).map(ResponseSuccess::parse);
            case 20: return source.step(token, "name", "name", args[2]);
            case 21: {
                Map<String, String> query = new HashMap<>();
                query.put("type", (String) args[2]);
                query.put("text", (String) args[3]);
                query.put("variant", (String) args[4]);
                return source.api.get(token, "consent", query).map(ResponseConsent::fromResponseBody);
            }
            default: throw new IllegalArgumentException("no request " + (first + second));
        }
    }

    public Observable<ResponseIdSummary> getIdSummary(String token) {
        return api.get(token, "id/summary", Collections.emptyMap()).map(ResponseIdSummary::parse);
    }

    public Observable<ResponseAddCurp> addCurp(String token, String curp) {
        return post(token, "curp/add", json("curp", curp), ResponseAddCurp::parse);
    }

    public Single<ResponseValidateRfc> validateRfc(String token, String rfc) {
        return postSingle(token, "rfc", json("rfc", rfc), ResponseValidateRfc::parse);
    }

    public Observable<ResponseSuccess> addNfcData(String token, boolean process, NfcScanResult result) {
        return step(token, "nfc", "process", process, "data", String.valueOf(result));
    }

    public Observable<ResponseSuccess> addOcrData(String token, IdInfoModel model, boolean isSecondId) {
        return step(token, "ocr-data", "data", String.valueOf(model), "secondId", isSecondId);
    }

    public Single<ResponseFaceLogin> loginFaceOneToOne(String customerUuid, String searchToken,
            Map<String, Float> searchTokensWithScores, String documentId, boolean enableLiveness, String customer,
            long timestamp) {
        return postSingle(null, "face/login-1-1", json("customerUuid", customerUuid, "searchToken", searchToken,
                "scores", searchTokensWithScores, "documentId", documentId, "liveness", enableLiveness,
                "customer", customer, "timestamp", timestamp), ResponseFaceLogin::parse);
    }

    public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String token, String interviewerId) {
        return videoApi.post(token, "queue", json("interviewerId", interviewerId)).map(ResponseAddToQueue::parse);
    }

    public Observable<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String token, String interviewerId) {
        return videoApi.post(token, "queue/position", json("interviewerId", interviewerId))
                .map(ResponseGetCustomerQueuePosition::fromResponse);
    }

    public Observable<ResponseApproveCustomer> approve(String token, String interviewerId) {
        return post(token, "approve", json("interviewerId", interviewerId), ResponseApproveCustomer::parse);
    }
}
