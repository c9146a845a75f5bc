package com.telrofen.welcome_sdk.modules

/** A video call with an executive. */
class Conference private constructor() : BaseModule(Modules.CONFERENCE) {
    class Builder {
        fun build() = Conference()
    }
}
