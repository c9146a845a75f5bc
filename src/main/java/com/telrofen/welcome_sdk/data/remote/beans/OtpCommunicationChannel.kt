package com.telrofen.welcome_sdk.data.remote.beans

/** Where a one-time code is sent. */
enum class OtpCommunicationChannel {
    SMS, EMAIL
}
