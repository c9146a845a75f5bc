package com.telrofen.welcome_sdk.data

/** How the server runs the session's modules: a fixed flow or a workflow of nodes. */
enum class FlowType {
    FLOW, WORKFLOW;

    companion object {
        /** The type named by the server's value; an unknown or missing value is a plain flow. */
        @JvmStatic
        fun fromValue(value: String?): FlowType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: FLOW
    }
}
