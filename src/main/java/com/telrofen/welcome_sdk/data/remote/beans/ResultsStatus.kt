package com.telrofen.welcome_sdk.data.remote.beans

/** The status the server gives each checked field of a result. */
enum class ResultsStatus {
    OK, MANUAL, FAIL
}
