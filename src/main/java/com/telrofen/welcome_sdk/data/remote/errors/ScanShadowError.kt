package com.telrofen.welcome_sdk.data.remote.errors

/** The server's check found that the ID picture has a shadow on it. */
class ScanShadowError : Throwable()
