package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.ui.BaseView;

/** The video selfie's recording screen and its presenter. */
public interface VideoRecordingContract {

    interface View extends BaseView {
        void setDocumentUiVisible(boolean visible);
    }
}
