/*
 * Implements Repository by creating the reCAPTCHA service on each getkey call and enqueuing the
 * public-key request, with GetkeyCallback forwarding the outcome.
 */
package com.galridex.nativeLogin.network.recaptcha

import android.os.Handler
import android.os.Looper
import com.galridex.nativeLogin.network.Repository
import com.galridex.nativeLogin.network.model.keyResult

class RecaptchaRepository :Repository{
    override fun getkey(callback : (keyResult) -> Unit) {
        val mainThreadHandler = Handler(Looper.getMainLooper())
        val captcha = RecaptchaKey.getRetrofitInstance().create(ApiReCAPTCHA::class.java)
        val call = captcha!!.getPublicKey()
        // enqueue returns at once, and the lambda runs later, after the reply or the failure
        // arrives.
        call.enqueue(GetkeyCallback(callback))
    }

    override fun sendToken(callback: String){
        TODO("Not yet implemented")
    }

}
