/*
 * Retrofit interface that sends a GET to "health" with x-api-key and api-version headers and emits
 * the body through an RxJava Observable.
 */
package com.telrofen.welcome_sdk;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface QueueService {
    @GET("health")
    Observable<ResponseBody> validateClientId(@Header("x-api-key") String clientIdLong, @Header("api-version") String apiVersion);
}
