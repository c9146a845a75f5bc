package com.telrofen.welcome_sdk.data.remote.errors

/** The server's check found that the ID picture is not sharp enough. */
class ScanSharpnessError : Throwable()
