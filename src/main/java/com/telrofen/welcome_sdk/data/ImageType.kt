package com.telrofen.welcome_sdk.data

/**
 * The images the server keeps for a session that the SDK fetches back; each is asked for and
 * answered under its name.
 */
enum class ImageType {
    croppedIDFace;

    companion object {
        /** Where a fetched image of this type is kept on the device: no type here has a file of its own. */
        @JvmStatic
        fun getImagePath(type: ImageType): String? = null
    }
}
