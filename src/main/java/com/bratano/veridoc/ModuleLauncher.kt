/*
 * Starts VerificationActivity and passes it four intent extras: username, token, base URL and a
 * legacy flag. There are four entry points. Two take the credentials directly, and two parse them
 * out of a colon-separated postMessage string. Every launcher except launchVeridoc passes the URL
 * through setBaseUrl, which reduces it to one of two host names. cleanOldBaseUrl is a separate
 * helper that strips "veridocid/" from a URL.
 */
package com.bratano.veridoc

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.bratano.veridoc.ui.verification.VerificationActivity

/**
 * The URL goes into the extras unchanged, unlike in the other three launchers.
 */
fun launchVeridoc(context: Context, user: String, token: String, url: String) {
    val intent = Intent(context, VerificationActivity::class.java)
    intent.putExtra("username", user)
    intent.putExtra("token", token)
    intent.putExtra("baseUrl", url)
    intent.putExtra("legacy", false)
    ContextCompat.startActivity(context, intent, null)
}

fun launchVeridocLegacy(context: Context, user: String, token: String, url: String) {
    val intent = Intent(context, VerificationActivity::class.java)
    intent.putExtra("username", user)
    intent.putExtra("token", token)
    // Only the reduced host name is sent, so any path or scheme in url is dropped.
    intent.putExtra("baseUrl", setBaseUrl(url))
    intent.putExtra("legacy", true)
    ContextCompat.startActivity(context, intent, null)
}

fun launchVeridocFromPostMessage(context: Context, postMessage: String?, url: String) {
    // A null postMessage returns without starting anything.
    if (postMessage != null) {
        // The string is split on ":" and trailing empty pieces are dropped. User and token are the
        // second and third fields, so "verify:ana:abc" gives user "ana" and token "abc". A string
        // with fewer than three fields throws ArrayIndexOutOfBoundsException.
        val parts = postMessage
            .split(":".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val user = parts[1]
        val token = parts[2]
        val intent = Intent(context, VerificationActivity::class.java)
        intent.putExtra("username", user)
        intent.putExtra("token", token)
        intent.putExtra("baseUrl", setBaseUrl(url))
        intent.putExtra("legacy", false)
        ContextCompat.startActivity(context, intent, null)
    }
}

fun launchVeridocLegacyFromPostMessage(context: Context, postMessage: String?, url: String) {
    if (postMessage != null) {
        val parts = postMessage
            .split(":".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val user = parts[1]
        val token = parts[2]
        val intent = Intent(context, VerificationActivity::class.java)
        intent.putExtra("username", user)
        intent.putExtra("token", token)
        intent.putExtra("baseUrl", setBaseUrl(url))
        intent.putExtra("legacy", true)
        ContextCompat.startActivity(context, intent, null)
    }
}

/**
 * Matching is a case-insensitive substring test, and the first match wins. A URL containing both
 * names returns "brandone.example", and a URL matching neither falls back to it too.
 */
fun setBaseUrl(url: String): String {
    return when {
        url.contains("brandone.example", ignoreCase = true) -> {
            "brandone.example"
        }
        url.contains("brandtwo.example", ignoreCase = true) -> {
            "brandtwo.example"
        }
        else -> "brandone.example"
    }
}

fun cleanOldBaseUrl(url: String): String{
    return if (url.contains("veridocid/")) {
        url.replace("veridocid/", "")
    }
    else {
        url
    }
}
