package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/** One module of an offline flow: which table holds it (its module name), its row there and its place in the flow. */
data class FlowModule(val id: Long, val configId: Long, val moduleName: String?, val moduleId: Long, val order: Int)
