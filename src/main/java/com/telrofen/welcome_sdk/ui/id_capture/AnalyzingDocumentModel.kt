/*
 * Holds the title resource and progress value shown while a document is analyzed.
 */
package com.telrofen.welcome_sdk.ui.id_capture

data class AnalyzingDocumentModel(
    val titleResId: Int,
    val progress: Float
) {
}
