package com.telrofen.welcome_sdk.data.remote.beans

/** A document of the session to sign: its image's address and its id (ResponseDocuments reads them). */
data class Document(val image: String, val id: String)
