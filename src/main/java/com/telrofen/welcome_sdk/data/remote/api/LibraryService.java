package com.telrofen.welcome_sdk.data.remote.api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The native-library downloads: the files of the libraries asked for, built for one ABI, and each file's bytes. */
public interface LibraryService {

    @GET("onboarding/libraries")
    Observable<ResponseBody> getLibraryDownloadSet(@Query("abi") String abi, @Query("libraries") String libraries);

    @GET("onboarding/libraries/file")
    Observable<ResponseBody> getLibraryFile(@Query("id") String libraryId);
}
