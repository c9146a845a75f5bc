package com.telrofen.welcome_sdk.data.remote.errors

/** The server's check found that the ID's text can't be read. */
class ReadabilityError : Throwable()
