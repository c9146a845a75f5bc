/*
 * Deprecated callbacks that report preparation progress as a percentage, readiness, or a
 * LibraryDownloadError on failure.
 */
package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;

@Deprecated
public interface FaceRecognitionPrepareListener {

    @Deprecated
    void onPrepareProgressUpdate(int percentage);

    @Deprecated
    void onFaceRecognitionReady();

    @Deprecated
    void onPrepareError(LibraryDownloadError errorReason);
}
