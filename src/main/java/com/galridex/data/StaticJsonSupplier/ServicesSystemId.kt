package com.galridex.data.StaticJsonSupplier

/**
 * Single nullable SystemId string; callers must handle null before using it.
 */
data class ServicesSystemId(
    val SystemId: String?
)
