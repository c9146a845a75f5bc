package com.telrofen.welcome_sdk.data

/** The kind of template asked of the server's face-template call. */
enum class TemplateType {
    FACE;

    /** The value sent for this type: its name. */
    val value: String get() = name
}
