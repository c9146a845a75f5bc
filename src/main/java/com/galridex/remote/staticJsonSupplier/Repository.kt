/*
 * Contract for fetching the static configuration document from two sources, each suspending and
 * returning a nullable staticJsonSupplier.
 */
package com.galridex.remote.staticJsonSupplier

import com.galridex.data.StaticJsonSupplier.staticJsonSupplier

interface Repository {
    suspend fun getDataCaliente(): staticJsonSupplier?
    suspend fun getDataWinner(): staticJsonSupplier?
}
