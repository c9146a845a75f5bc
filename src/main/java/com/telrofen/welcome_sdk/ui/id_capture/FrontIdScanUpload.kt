/*
 * Sends a front-side ID scan through the repository and returns the response synchronously.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest

internal object FrontIdScanUpload : (IncodeWelcomeRepository, UploadIdScanRequest) -> ResponseIdScan {
    /**
     * blockingFirst holds the calling thread until the first response arrives and rethrows any
     * stream error.
     */
    override operator fun invoke(
        repository: IncodeWelcomeRepository,
        request: UploadIdScanRequest
    ): ResponseIdScan =
        repository.sendFrontIdScan(request).blockingFirst()
}
