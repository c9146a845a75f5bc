package com.telrofen.welcome_sdk.commons.exceptions

/** Why preparing the downloadable recognition libraries failed. */
enum class LibraryDownloadError {
    NETWORK_ERROR,
    INSUFFICIENT_SPACE,
    ERROR_LOADING_LIBRARIES
}
