/*
 * Contract for the password-reset flow; every operation reports asynchronously through a callback
 * that receives a result, either Success with the body or Failure.
 */
package com.galridex.remote.forgotPassword

interface Repository {
    fun searchUser(user : String, callback: (result) -> Unit)
    fun requestPinEmail(username : String,callback: (result) -> Unit)
    fun requestPinSMS(username : String,callback: (result) -> Unit)
    fun sendPin(username : String, pin : String,callback: (result) -> Unit)
    fun changePassword(pin : String,request_id : String, password : String,callback: (result) -> Unit)
}
