package com.telrofen.welcome_sdk.ui.video_conference

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView
import java.io.File

/** The video conference screen: the customer waits in the interview queue, then meets the executive. */
interface VideoConferenceContract {
    interface View : BaseView {
        /** The customer's turn has come: the waiting screen gives way to the conference. */
        fun showConference()
    }

    interface Presenter : BasePresenter {
        /** Puts the customer in the interview queue and follows their place in it. */
        fun joinQueue()

        /** The customer's selfie, the avatar of their chat messages. */
        fun getUserAvatarFile(): File
    }
}
