/*
 * Pairs a document with whether it has been signed, which defaults to false.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.Document

internal data class DocumentState(val document: Document, val signed: Boolean = false)
