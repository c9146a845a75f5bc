/*
 * Signals that the wrong side of the ID was supplied.
 */
package com.telrofen.welcome_sdk.data.remote.errors

class WrongIdSideError : Throwable()
