package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/** The kinds of module an offline flow stores rows of, named by their table. */
enum class ModuleType(private val table: ModuleTypeTables) {
    Document(ModuleTypeTables.DOCUMENT_SCAN),
    Selfie(ModuleTypeTables.SELFIE_SCAN);

    fun typeName(): String = table.tableName
}
