package com.telrofen.welcome_sdk.data.local

/** The kind of document a scan was classified as. */
enum class TypeOfID {
    ID, ID_CARD, BACK_ID, PASSPORT, DOCUMENT
}
