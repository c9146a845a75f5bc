/*
 * Callback-based login contract; the result arrives asynchronously, not returned.
 */
package com.galridex.remote.login

interface Repository {
    fun login(username: String, password: String, callback: (result) -> Unit)
}
