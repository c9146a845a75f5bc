package com.telrofen.welcome_sdk.modules

/** The kind of a node of a server-side workflow. */
enum class NodeType {
    START, MODULE, CONDITION, END, UNKNOWN;

    companion object {
        @JvmStatic
        fun fromValue(value: String?): NodeType = values().firstOrNull { it.name.equals(value, true) } ?: UNKNOWN
    }
}
