/*
 * Suspend contract returning the raw location response body, or null.
 */
package com.galridex.remote.location

import okhttp3.ResponseBody

interface Repository {
    suspend fun location(): ResponseBody?
}
