package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

/** The video selfie's recording screen as its presenter and steps see it. */
public interface VideoRecordingContract {

    interface View {
        void setDocumentUiVisible(boolean visible);
    }
}
