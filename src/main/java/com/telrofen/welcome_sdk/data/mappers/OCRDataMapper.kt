/*
 * Converts a ResponseOCRData by passing the whole response to the OCRData constructor.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData

fun ResponseOCRData.toOCRData(): IncodeWelcome.OCRData = IncodeWelcome.OCRData(
    this
)
