package com.telrofen.welcome_sdk.data

/** Which step a face template asked of the server comes from. */
enum class TemplateOrigin {
    FACE_LOGIN;

    /** The value sent for this origin: its name. */
    val value: String get() = name
}
