package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * The tables of the delayed-onboarding database that hold a kind of module or configuration; a
 * flow's module rows name the table of their kind.
 */
enum class ModuleTypeTables {
    SESSION_CONFIG, FLOW_CONFIG, ID_SCAN, PROCESS_ID, DOCUMENT_SCAN, SELFIE_SCAN, FACE_MATCH;

    val tableName: String
        get() = name

    companion object {
        @JvmField val idScan = ID_SCAN
        @JvmField val processId = PROCESS_ID
        @JvmField val documentScan = DOCUMENT_SCAN
        @JvmField val selfieScan = SELFIE_SCAN
        @JvmField val faceMatch = FACE_MATCH
    }
}
