/*
 * A Dagger module that turns two named Retrofit instances, "securedRetrofit" and
 * "unsecuredRetrofit", into REST clients for three service interfaces. Each interface gets one
 * secured and one unsecured binding under its own name. Every provider calls Retrofit.create,
 * which builds an implementation of the interface from its annotated methods. Because
 * ApplicationScope is a scope annotation, the component reuses one instance per binding. The
 * smile-to-onboard and video-conference providers also update two static counters that all
 * instances share.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class RetrofitRestApiModule {
  /**
   * These are static, so every module instance and every provider method reads and writes the same
   * two values, each kept in 0..127 by the modulo 128.
   */
  private static int checkpoint = 1;
  private static int sequence = 0;

  @Provides
  @ApplicationScope
  @Named("smileToOnboardServiceUnsecured")
  public SmileToOnboardService providesSmileToOnboardServiceUnsecure(@Named("unsecuredRetrofit") Retrofit unsecuredRetrofit) {
    int i = 2 % 2;
    // With sequence at its initial 0, i2 is 1, which is odd, so the else branch creates the
    // client.
    int i2 = sequence + 1;
    checkpoint = i2 % 128;
    SmileToOnboardService smileToOnboardService;
    if (i2 % 2 == 0) {
      smileToOnboardService = unsecuredRetrofit.create(SmileToOnboardService.class);
      int i3 = 68 / 0;
    } else {
      smileToOnboardService = unsecuredRetrofit.create(SmileToOnboardService.class);
    }
    int i4 = checkpoint + 71;
    sequence = i4 % 128;
    int i5 = i4 % 2;
    return smileToOnboardService;
  }

  @Provides
  @ApplicationScope
  @Named("smileToOnboardServiceSecured")
  public SmileToOnboardService providesSmileToOnboardService(@Named("securedRetrofit") Retrofit securedRetrofit) {
    int i = 2 % 2;
    int i2 = sequence + 123;
    checkpoint = i2 % 128;
    int i3 = i2 % 2;
    // The client uses the secured Retrofit, so its requests go through that instance's base URL,
    // HTTP client and converters.
    SmileToOnboardService smileToOnboardService = securedRetrofit.create(SmileToOnboardService.class);
    int i4 = checkpoint + 95;
    sequence = i4 % 128;
    int i5 = i4 % 2;
    return smileToOnboardService;
  }

  @Provides
  @ApplicationScope
  @Named("videoConferenceServiceUnsecured")
  public VideoConferenceService providesVideoConferenceServiceUnsecure(@Named("unsecuredRetrofit") Retrofit unsecuredRetrofit) {
    int i = 2 % 2;
    int i2 = sequence + 53;
    checkpoint = i2 % 128;
    int i3 = i2 % 2;
    // The client is built from the unsecured Retrofit instance that is injected here.
    VideoConferenceService service = unsecuredRetrofit.create(VideoConferenceService.class);
    if (i3 == 0) {
      throw null;
    }
    return service;
  }

  @Provides
  @ApplicationScope
  @Named("videoConferenceServiceSecured")
  public VideoConferenceService providesVideoConferenceService(@Named("securedRetrofit") Retrofit securedRetrofit) {
    int i = 2 % 2;
    int i2 = sequence + 25;
    checkpoint = i2 % 128;
    int i3 = i2 % 2;
    VideoConferenceService service = securedRetrofit.create(VideoConferenceService.class);
    int i4 = sequence + 43;
    checkpoint = i4 % 128;
    int i5 = i4 % 2;
    return service;
  }

  /**
   * The library service providers touch no counters and just return the Retrofit-built client.
   */
  @Provides
  @ApplicationScope
  @Named("libraryServiceUnsecured")
  public LibraryService providesLibraryServiceUnsecure(@Named("unsecuredRetrofit") Retrofit unsecuredRetrofit) {
    return unsecuredRetrofit.create(LibraryService.class);
  }

  @Provides
  @ApplicationScope
  @Named("libraryServiceSecured")
  public LibraryService providesLibraryService(@Named("securedRetrofit") Retrofit securedRetrofit) {
    return securedRetrofit.create(LibraryService.class);
  }
}
