package com.telrofen.welcome_sdk.data.remote.beans

/** A workflow node's module name and whether this SDK supports that module. */
data class WorkflowModuleWrapper(
    val moduleName: String,
    val isSupported: Boolean
)
