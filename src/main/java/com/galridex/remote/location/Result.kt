/*
 * Two-case result, each wrapping a possibly null raw body.
 */
package com.galridex.remote.location

import okhttp3.ResponseBody

sealed class Result {
    data class Success(val data: ResponseBody?) : Result()
    data class Failure(val data: ResponseBody?) : Result()
}
