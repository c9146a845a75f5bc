/*
 * Describes the AE_SIGNATURE module with two document flags. When started, it opens AESActivity
 * with this instance so that screen can read the flags.
 */
package com.telrofen.welcome_sdk.modules

class AES(val uploadDocument: Boolean = false, val downloadDocument: Boolean = false) :
    BaseModule(Modules.AE_SIGNATURE) {
    override fun start(context: android.content.Context) = com.telrofen.welcome_sdk.ui.aes.AESActivity.start(context, this)


    /**
     * The setters return the same Builder so calls can be chained. Flags never set stay false in
     * the built module.
     */
    class Builder {
        private var uploadDocument = false
        private var downloadDocument = false

        fun setUploadDocument(uploadDocument: Boolean): Builder {
            this.uploadDocument = uploadDocument

            return this
        }

        fun setDownloadDocument(downloadDocument: Boolean): Builder {
            this.downloadDocument = downloadDocument

            return this
        }

        fun build(): AES {
            return AES(uploadDocument, downloadDocument)
        }
    }
}
