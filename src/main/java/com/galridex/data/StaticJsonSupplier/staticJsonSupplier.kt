/*
 * Wraps a single non-null StaticJsonSupplierX under a property of the same name.
 */
package com.galridex.data.StaticJsonSupplier

data class staticJsonSupplier(
    val staticJsonSupplier: StaticJsonSupplierX
)
