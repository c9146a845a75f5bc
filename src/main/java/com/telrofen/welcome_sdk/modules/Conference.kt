package com.telrofen.welcome_sdk.modules

import android.content.Context
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity

/** A video call with an executive. */
class Conference private constructor() : BaseModule(Modules.CONFERENCE) {
    override fun start(context: Context) = VideoConferenceActivity.start(context)

    class Builder {
        fun build() = Conference()
    }
}
