/*
 * Callback outcome: Success holds the raw response body, and Failure holds nothing.
 */
package com.galridex.remote.forgotPassword

import okhttp3.ResponseBody

sealed class result {
    data class Success(val data: ResponseBody) : result()
    object Failure : result()

}
