/*
 * Holds one stored document scan record and offers a static selector that reads one of two of its
 * members from an argument array.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Java callers see the mimeType getter as getTag and the isCompleted getter as isFlagged.
 */
data class DocumentScanEntity(
    val id: Long,
    val documentPath: String?,
    val documentType: DocumentType?,
    @get:JvmName("getTag") val mimeType: String?,
    @get:JvmName("isFlagged") val isCompleted: Boolean,
    val isSynced: Boolean
) {
    companion object {
        /** Reads the member picked by the selector (first + second): 1 is the document path, 0 whether it is synced. */
        @JvmStatic
        fun dispatchAccessor(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // Only args[0] is read. It must be a DocumentScanEntity, or the cast throws
            // ClassCastException. seed is not used.
            val entity = args[0] as DocumentScanEntity
            // Only the sum counts, so (1, 0) and (0, 1) both return documentPath. Any other sum
            // throws.
            return when (first + second) {
                0 -> entity.isSynced
                1 -> entity.documentPath
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }
}
