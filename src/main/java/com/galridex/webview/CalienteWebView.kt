package com.galridex.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.webkit.WebView
import com.galridex.BuildConfig
import com.galridex.common.backendUrl
import com.galridex.preference.UserPreferences
import org.json.JSONObject

/**
 * The WebView that shows the site at BuildConfig.BASE_URL and runs the scripts that the
 * extra code (SetExtraData, stored in the preferences) gives for login and the inbox.
 */
class CalienteWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    /** Restores the saved page and history, or opens the site. */
    fun loadSite(savedInstanceState: Bundle?, intent: Intent?) {
        if (savedInstanceState?.let { restoreState(it) } == null) {
            loadUrl(backendUrl(BuildConfig.BASE_URL))
        }
    }

    /** Hands the logged-in user to the page through the stored "after_login_signup" script. */
    fun injectExtraDataLogin(activity: Activity, username: String, token: String, tempToken: String, isSignUp: Boolean) {
        UserPreferences.setString(activity, "username", username)
        UserPreferences.setString(activity, "token", token)
        val script = UserPreferences.getString(activity, "after_login_signup")
        if (script.isEmpty()) return
        runScript("(function(username, token, tempToken, afterSignUp){$script})(" +
                "${JSONObject.quote(username)},${JSONObject.quote(token)},${JSONObject.quote(tempToken)},$isSignUp)")
    }

    /** Runs the stored "update_inbox_android" script so the page refreshes its inbox count. */
    fun updateInbox(activity: Activity) {
        val script = UserPreferences.getString(activity, "update_inbox_android")
        if (script.isNotEmpty()) runScript(script)
    }

    /** Reloads the page once after a document verification of the Winner brand. */
    fun afterVerificationWinner(activity: Activity) {
        if (BuildConfig.IS_Winner && UserPreferences.getBoolean(activity, "afterVerification")) {
            UserPreferences.remove(activity, "afterVerification")
            reload()
        }
    }

    private fun runScript(script: String) {
        post { loadUrl("javascript:try{$script}catch(e){}") }
    }
}
