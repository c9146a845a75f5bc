package com.telrofen.welcome_sdk.data.remote.beans

/** Which of the session's IDs a workflow node captures. */
enum class IdRank {
    FIRST, SECOND
}
