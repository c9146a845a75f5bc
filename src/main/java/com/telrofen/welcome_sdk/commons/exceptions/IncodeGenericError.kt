package com.telrofen.welcome_sdk.commons.exceptions

class IncodeGenericError(message: String?) : Exception(message)
