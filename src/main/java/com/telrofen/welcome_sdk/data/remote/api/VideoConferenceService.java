package com.telrofen.welcome_sdk.data.remote.api;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The interview (video conference) API: queue, interviewer and streaming session calls. */
public interface VideoConferenceService {

    @POST("interview/{step}")
    Observable<ResponseBody> post(@Header(SmileToOnboardService.TOKEN) String token,
            @Path(value = "step", encoded = true) String step, @Body RequestBody body);

    @POST("interview/{step}")
    Single<ResponseBody> postSingle(@Header(SmileToOnboardService.TOKEN) String token,
            @Path(value = "step", encoded = true) String step, @Body RequestBody body);
}
