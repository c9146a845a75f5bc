/*
 * Login outcome passed to callbacks; either case may hold a null body.
 */
package com.galridex.remote.login

import okhttp3.ResponseBody

sealed class result {
    data class Success(val data: ResponseBody?) : result()
    data class Failure(val data: ResponseBody?) : result()
}
