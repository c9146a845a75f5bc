/*
 * Wraps a successfully fetched staticJsonSupplier; Success is its only subtype.
 */
package com.galridex.remote.staticJsonSupplier

import com.galridex.data.StaticJsonSupplier.staticJsonSupplier

sealed class result {
    data class Success(val data: staticJsonSupplier) : result()
}
