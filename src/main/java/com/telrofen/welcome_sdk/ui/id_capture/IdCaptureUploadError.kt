/*
 * Defines the closed set of throwable failures an ID capture upload can end in, and turns each
 * into an integer scan status. A caller holding one of these errors calls scanStatus, which picks
 * the code from the runtime subtype; some branches also update two counters shared through the
 * companion object.
 */
package com.telrofen.welcome_sdk.ui.id_capture

/**
 * Extending Throwable lets these errors be thrown and caught, and because the class is sealed,
 * every subtype is declared inside it and can be matched below.
 */
sealed class IdCaptureUploadError : Throwable() {
    private companion object {
        var counterA = 1
        var counterB = 0
    }

    // Maps the upload error to the scan status code; unmapped errors give -1.
    fun scanStatus(): Int {
        return when (this) {
            is Glare -> {
                val next = counterB + 7
                counterA = next % 128
                if (next % 2 == 0) 4 else 3
            }

            is Readability -> {
                val current = counterA
                counterB = (current + 29) % 128
                counterB = (current + 117) % 128
                8
            }

            is UnacceptableId -> 11

            is Blur -> 4
            is Shadow -> {
                val next = counterA + 85
                counterB = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                5
            }

            is NoDocumentDetected -> {
                val next = counterA + 93
                counterB = next % 128
                1
            }

            else -> -1
        }
    }

    class Readability : IdCaptureUploadError()

    class WrongSide : IdCaptureUploadError()

    class Glare : IdCaptureUploadError()

    class Blur : IdCaptureUploadError()

    class Shadow : IdCaptureUploadError()

    class NoDocumentDetected : IdCaptureUploadError()

    class UnacceptableId : IdCaptureUploadError()

    class RetryCountLimit(wrapped: Throwable) : IdCaptureUploadError()
}
