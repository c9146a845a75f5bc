/*
 * Models the AES screen as a closed set of states, with in-progress, success and failure variants
 * for fetching documents, generating the upload link, signing and uploading. Being sealed, a when
 * over these states can be exhaustive.
 */
package com.telrofen.welcome_sdk.ui.aes

internal sealed class AESScreenState {
    object EmptyState : AESScreenState()
    object FetchingUnsignedDocuments: AESScreenState(), LastAPICallState
    object UnsignedDocumentsFetched : AESScreenState()
    object FetchingSignedDocuments: AESScreenState(), LastAPICallState
    object SignedDocumentsFetched : AESScreenState()

    object FetchingUnsignedDocumentsFailed : AESScreenState()
    object FetchingSignedDocumentsFailed : AESScreenState()
    object GeneratingUploadLink  : AESScreenState(), LastAPICallState
    object GeneratingUploadLinkSuccess  : AESScreenState()
    object GeneratingUploadLinkFailed  : AESScreenState()
    object SigningDocument  : AESScreenState(), LastAPICallState
    object SigningSuccess : AESScreenState()
    object SigningFailed : AESScreenState()
    object UploadingDocument  : AESScreenState(), LastAPICallState
    object UploadingSuccess  : AESScreenState()
    object UploadingFailed  : AESScreenState()
    object UploadDocument  : AESScreenState()
    /**
     * Only the five in-progress states that also implement LastAPICallState fit here, so the
     * interrupted call is kept with the connection failure.
     */
    class NoInternetConnection(val lastAPICall: LastAPICallState) : AESScreenState()
}
