package com.telrofen.welcome_sdk.data.remote.api;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The onboarding API that RemoteDataSource calls. Every call after the start carries the session
 * token in the X-Session-Token header; JSON requests and answers go as raw bodies and the
 * beans parse them.
 */
public interface SmileToOnboardService {

    String TOKEN = "X-Session-Token";

    @POST("onboarding/start")
    Observable<ResponseBody> startOnboarding(@Header("X-Api-Key") String apiKey, @Body RequestBody body);

    @POST("onboarding/resume")
    Single<ResponseBody> resumeOnboarding(@Body RequestBody body);

    @POST("onboarding/attach-flow")
    Observable<ResponseBody> attachFlow(@Header(TOKEN) String token, @Body RequestBody body);

    /** Posts a JSON body to one of the session's steps, named by the path. */
    @POST("onboarding/{step}")
    Observable<ResponseBody> post(@Header(TOKEN) String token, @Path(value = "step", encoded = true) String step,
            @Body RequestBody body);

    @POST("onboarding/{step}")
    Single<ResponseBody> postSingle(@Header(TOKEN) String token, @Path(value = "step", encoded = true) String step,
            @Body RequestBody body);

    @GET("onboarding/{step}")
    Observable<ResponseBody> get(@Header(TOKEN) String token, @Path(value = "step", encoded = true) String step,
            @QueryMap java.util.Map<String, String> query);

    @GET("onboarding/{step}")
    Single<ResponseBody> getSingle(@Header(TOKEN) String token, @Path(value = "step", encoded = true) String step,
            @QueryMap java.util.Map<String, String> query);

    @Multipart
    @POST("onboarding/{step}")
    Observable<ResponseBody> upload(@Header(TOKEN) String token, @Path(value = "step", encoded = true) String step,
            @Query("type") String type, @Part MultipartBody.Part file);

    @Multipart
    @POST("onboarding/{step}")
    Single<ResponseBody> uploadSingle(@Header(TOKEN) String token, @Path(value = "step", encoded = true) String step,
            @Query("type") String type, @Part MultipartBody.Part file);
}
