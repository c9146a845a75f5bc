package com.telrofen.welcome_sdk.data.remote.api;

/**
 * The native-library download service the Retrofit module provides. Nothing calls it: the downloads
 * (download set and files) go through RemoteDataSource's calls on the onboarding service.
 */
public interface LibraryService {
}
