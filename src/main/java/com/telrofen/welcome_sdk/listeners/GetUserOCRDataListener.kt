/*
 * Callback delivering IncodeWelcome.OCRData once the user's OCR data request completes.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.IncodeWelcome

interface GetUserOCRDataListener : BaseListener {
    fun onGetUserOCRDataComplete(ocrData: IncodeWelcome.OCRData)
}
