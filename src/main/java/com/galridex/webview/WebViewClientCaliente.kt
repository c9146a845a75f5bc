/*
 * Runs the app's WebView: it reacts to page loads, load errors and link clicks, and injects
 * JavaScript into the page. Each page start installs a window.webkit message-handler shim that
 * forwards to window.jsInterface. Each page finish saves session cookies and the user agent to
 * UserPreferences, adds an Inbox entry to the site menu whose clicks go back through that shim,
 * and then runs loadAppsFlyerIframeWinner. That method acts only while App.loadIframe is set and
 * retries on the main looper until App.url holds a usable URL. It then injects hidden tracking
 * iframes, building the URL from AES-GCM-decrypted ad info when stored ad info exists.
 */
package com.galridex.webview

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.galridex.App
import com.galridex.MainActivity
import com.galridex.MainViewModel
import com.galridex.R
import com.galridex.common.conversionBypass.data.DecryptedAd
import com.galridex.common.conversionBypass.data.FacebookConversionBypass
import com.galridex.preference.UserPreferences
import com.google.gson.Gson
import com.urbanairship.messagecenter.MessageCenter
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * context is the MainActivity that starts external activities and serves as the Context for
 * UserPreferences; application is cast to App to read and clear the tracking state shared with the
 * rest of the app.
 */
class WebViewClientCaliente internal constructor(
    val context: MainActivity,
    var application: Application,
    private val viewModel: MainViewModel
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Runs on every page start because each navigation gets a fresh window object. Page
        // scripts that call window.webkit.messageHandlers.observe.postMessage(s) are routed to
        // window.jsInterface.messageHandlers(s). The Inbox menu item injected in onPageFinished
        // depends on this shim.
        view?.loadUrl("javascript: window.webkit = {\n" +
                "\"messageHandlers\":{\n" +
                "\"observe\":{\n" +
                "\"postMessage\":function(string){window.jsInterface.messageHandlers(string);}\n" +
                "}\n" +
                "}\n" +
                "};")
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Subresource failures such as images or iframes are ignored. A null request gives null
        // rather than false here, so it is treated like a main-frame error.
        if (request?.isForMainFrame == false) return
        // Unreachable-address and no-internet errors switch to the network error screen, whatever
        // the host. The other branches only retry the same URL.
        if (error?.description?.contains("net::ERR_ADDRESS_UNREACHABLE") == true || error?.description?.contains(
                "net::ERR_INTERNET_DISCONNECTED") == true) {
            viewModel.launchNetworkError()
        }else{
            if (error?.description?.contains("net::ERR_CONNECTION_CLOSED") == true) {
                //error = net::ERR_CONNECTION_CLOSED
                if (request?.url.toString().contains("bet.brand-a.example") && view != null){
                    view.loadUrl(request?.url.toString())
                }
            } else if (error?.description?.contains("net::ERR_CONNECTION_RESET") == true) {
                //error = net::ERR_CONNECTION_RESET
                if (request?.url.toString().contains("bet.brand-a.example") && view != null){
                    view.loadUrl(request?.url.toString())
                }
            } else if (error?.description?.contains("net::ERR_CONNECTION_ABORTED") == true){
                //error = net::ERR_CONNECTION_ABORTED
                if (request?.url.toString().contains("www.brand-b.example") && view != null) {
                    view.loadUrl(request?.url.toString())
                }
            }
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // The default WebViewClient handling cancels the request, so pages with certificate errors
        // are not loaded.
        super.onReceivedSslError(view, handler, error)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the string "null", which is not empty, so it still reaches the
        // when and then falls through to return false.
        val url = request?.url.toString()
        if (url.isNotEmpty()) {
            Log.d("Tagsda", "" + url)
            // Branches are checked in order, so a tel: or mailto link is never matched by the
            // later host checks. A true result means the WebView does not load the URL itself.
            when {
                url.startsWith("rtsp:") -> {
                    val uri1 = Uri.parse(url)
                    val intent1 = Intent(Intent.ACTION_VIEW, uri1)
                    context.startActivity(intent1)
                    return true
                }
                url.startsWith("tel:") -> {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(url)
                    // If no dialer or mail app is installed, the link is swallowed silently and
                    // the page stays as it is.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                url.startsWith("mailto") -> {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse(url)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                // URLs on that domain open in an external app, and the current page is reloaded so
                // the WebView does not stay in a half-navigated state.
                url.contains(".gob.mx") -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view?.context?.startActivity(intent)
                    view?.reload()
                    return true
                }
                // Matching URLs fall through to return false and load inside the WebView like any
                // other http(s) link.
                url.contains("https://www.brand-a.example/casino") -> {
                }
            }
        }
        return false
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {

        // This signal goes to the view model before any cookie or script work, so its
        // page-finished state does not depend on those steps succeeding.
        viewModel.pageLoadFinish()

        try {
            // getCookie returns null when the URL has no cookies, and split then throws; the empty
            // catch skips storing the username and token in that case.
            val cookie = CookieManager.getInstance().getCookie(url)
            val tokensList = cookie.split(";")
            val tokenList = tokensList.firstOrNull { it.contains("pas[calienteclub][real][token]") }
            val usernameTokenList = tokensList.firstOrNull { it.contains("pas[calienteclub][real][username]") }
            // Each entry looks like " name=value", so index 1 is the value. For "
            // pas[...][token]=abc" the token is "abc". When no matching cookie exists, null is
            // stored.
            val token = tokenList?.split("=")?.get(1)
            val username = usernameTokenList?.split("=")?.get(1)
            UserPreferences.setString(context, "username",username)
            UserPreferences.setString(context, "token",token)

        } catch (e: Exception) {

        }

        // The script polls every 300 ms until jBone and div#application exist. It then re-runs
        // afterjBoneLoaded on every DOM change, and that function adds the Inbox item only when no
        // .appx-inbox element is present, which prevents duplicates. The unread count replaces %d
        // once per page finish, so it does not update until the next load.
        view.loadUrl(("javascript: function runAppxInbox(){" +
                "window.webkit.messageHandlers.observe.postMessage(\"lunchInbox\")" +
                "}" +
                "function afterjBoneLoaded(){" +
                "try{" +
                "if(jBone(\"ul.slide-menu__container\")[0]&&jBone(\".appx-inbox\").length===0)" +
                "{" +
                "jBone(\"ul.slide-menu__container\").append(\"<li class='slide-menu__point mob-menu-item appx-inbox' onclick='runAppxInbox()'>" +
                "<span class='slide-menu__point-link " +
                "slide-menu__point__name '" +
                "><span class='micon-support slide-menu__icon'>&nbsp;</span>" +
                "<span>Inbox (%d)</span></span></li>\")}" +
                "}" +
                "catch(a){}" +
                "}" +
                "function is_jBone_here(){" +
                "var a=setInterval(function(){" +
                "if(window.jBone&&jBone(\"div#application\")[0])" +
                "" +
                "{jBone(\"div#application\").on(\"DOMSubtreeModified\",afterjBoneLoaded)" +
                ";afterjBoneLoaded();" +
                "clearInterval(a)}},300)" +
                "}" +
                "is_jBone_here();")
            .replace("%d",MessageCenter.shared().inbox.unreadCount.toString()))
        try {
            // Both values are stored on every page finish. The second is a fixed app identifier
            // built from the device model and Android release.
            UserPreferences.setString(context, "userAgent",view.settings.userAgentString.toString())
            UserPreferences.setString(context, "calienteApp","Android/Sports/177; (" + Build.MODEL + "; Android" + Build.VERSION.RELEASE + "; Scale/3.00)")
        } catch (e: Exception) {

        }
        // Called on every page finish, but it does nothing once App.loadIframe has been cleared.
        loadAppsFlyerIframeWinner(view)
        when {
            url.contains("https://www.brand-b.example/casino?androidWrapper=true") -> {}
        }

    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun loadAppsFlyerIframe(webView: WebView){
        val app = (application.applicationContext as App)
        if (app.loadIframe) {
            val appsFlyerData = app.appsFlyerData
            val url = app.url
            val appsFlyerDataJSON = JSONObject(appsFlyerData as Map<*, *>)
            when(url) {
                "https://online.brand-a.example/promoRedirect?tab=${context.getString(R.string.tab_conversion)}&zone=55402473&lp=56307928",
                "" -> {
                    // Retry until the conversion URL is available
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadAppsFlyerIframe(webView)
                    }, 1000)
                }
                else -> {

                    Log.d("Prueba", url)
                    (application.applicationContext as App).loadIframe = false

                    injectJS(
                        "javascript: try{" +
                                " tracking.appTracking(${appsFlyerDataJSON});" +
                                " console.dir(${appsFlyerDataJSON});" +
                                " }catch(e){" +
                                "console.dir(e);" +
                                " var iframe=document.createElement('iframe');" +
                                "iframe.style.display=\"none\";" +
                                "iframe.src=${JSONObject.quote(url)};" +
                                "iframe.onload=function(){" +
                                "if (typeof window.reloadAffData !== \"undefined\")" +
                                "window.reloadAffData();};" +
                                "document.body.appendChild(iframe);" +
                                " }", webView
                    )

                    injectJS("javascript: (function(){ var a=document.createElement(\"iframe\");a.style.display=\"none\";a.src=${JSONObject.quote(url)};a.onload=function(){if(window.reloadAffData){window.reloadAffData()}console.log(\"iframe loaded\")};document.body.appendChild(a);})();", webView)

                }
            }
        }
    }
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun loadAppsFlyerIframeWinner(webView: WebView){
        // App.loadIframe gates the whole injection. It is cleared before injecting, so later page
        // finishes skip this, while retries keep it set.
        val app = (application.applicationContext as App)
        if (app.loadIframe) {
            val appsFlyerData = app.appsFlyerData
            val url = app.url
            val appsFlyerDataJSON = JSONObject(appsFlyerData as Map<*, *>)
            // An empty App.url or the unfilled conversion URL means the real URL is not ready yet.
            // The method re-posts itself every 1000 ms on the main looper for as long as App.url
            // keeps either value.
            when(url) {
                "https://online.brand-b.example/page?tab=${context.getString(R.string.tab_conversion)}&zone=61109363&lp=0",
                "" -> {
                    // Retry until the conversion URL is available
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadAppsFlyerIframeWinner(webView)
                    }, 1000)
                }
                else -> {

                    (application.applicationContext as App).loadIframe = false
                    // Stored ad info takes priority over the App data. Any exception in decoding
                    // or decrypting it falls to the catch, which injects the same App-data scripts
                    // as the else branch.
                    val fbAdInfo = UserPreferences.getString(context, "fb_ad_info")
                    try{
                        if(fbAdInfo.isNotEmpty()){
                            val iframeUrl = facebookBypass(fbAdInfo)
                            // The first script calls tracking.appTracking() with no data and
                            // appends a hidden iframe only if that call throws. The second always
                            // appends one, so a page without a tracking object gets two iframes.
                            // JSONObject.quote turns the URL into an escaped JavaScript string
                            // literal.
                            injectJS("javascript: try{ tracking.appTracking(); console.dir(); }catch(e){console.dir(e); var iframe=document.createElement('iframe');iframe.style.display=\"none\";iframe.src=${JSONObject.quote(iframeUrl)};iframe.onload=function(){if (typeof window.reloadAffData !== \"undefined\")window.reloadAffData();};document.body.appendChild(iframe); }", webView)
                            injectJS("javascript: (function(){ var a=document.createElement(\"iframe\");a.style.display=\"none\";a.src=${JSONObject.quote(iframeUrl)};a.onload=function(){if(window.reloadAffData){window.reloadAffData()}console.log(\"iframe loaded\")};document.body.appendChild(a);})();", webView)
                        }else{
                            // The App's data map is embedded as a JSON object literal and passed
                            // to tracking.appTracking. The hidden iframe falls back to App.url.
                            injectJS(
                                "javascript: try{" +
                                        " tracking.appTracking(${appsFlyerDataJSON});" +
                                        " console.dir(${appsFlyerDataJSON});" +
                                        " }catch(e){" +
                                        "console.dir(e);" +
                                        " var iframe=document.createElement('iframe');" +
                                        "iframe.style.display=\"none\";" +
                                        "iframe.src=${JSONObject.quote(url)};" +
                                        "iframe.onload=function(){" +
                                        "if (typeof window.reloadAffData !== \"undefined\")" +
                                        "window.reloadAffData();};" +
                                        "document.body.appendChild(iframe);" +
                                        " }", webView
                            )

                            injectJS("javascript: (function(){ var a=document.createElement(\"iframe\");a.style.display=\"none\";a.src=${JSONObject.quote(url)};a.onload=function(){if(window.reloadAffData){window.reloadAffData()}console.log(\"iframe loaded\")};document.body.appendChild(a);})();", webView)
                        }
                    }catch(e: Exception){
                        injectJS(
                            "javascript: try{" +
                                    " tracking.appTracking(${appsFlyerDataJSON});" +
                                    " console.dir(${appsFlyerDataJSON});" +
                                    " }catch(e){" +
                                    "console.dir(e);" +
                                    " var iframe=document.createElement('iframe');" +
                                    "iframe.style.display=\"none\";" +
                                    "iframe.src=${JSONObject.quote(url)};" +
                                    "iframe.onload=function(){" +
                                    "if (typeof window.reloadAffData !== \"undefined\")" +
                                    "window.reloadAffData();};" +
                                    "document.body.appendChild(iframe);" +
                                    " }", webView
                        )

                        injectJS("javascript: (function(){ var a=document.createElement(\"iframe\");a.style.display=\"none\";a.src=${JSONObject.quote(url)};a.onload=function(){if(window.reloadAffData){window.reloadAffData()}console.log(\"iframe loaded\")};document.body.appendChild(a);})();", webView)
                    }
                }
            }
        }
    }
    @RequiresApi(Build.VERSION_CODES.O)
    private fun facebookBypass(encryptedData: String): String {
        // The stored key is Base64 of a hex string. Base64 decoding gives that hex text, and hex
        // decoding gives the raw AES key bytes.
        val key = "FacebookBypass_Value"
        val gson = Gson()
        val value = UserPreferences.getString(context, key)
        val decodedBytes: ByteArray = Base64.getDecoder().decode(value)
        val decodedString = String(decodedBytes, Charsets.UTF_8)
        // The stored ad info is JSON whose source.data and source.nonce are hex strings for the
        // ciphertext and the GCM nonce. A missing field becomes null, and the decryption step then
        // throws, which the caller catches.
        val encryptedBlob: FacebookConversionBypass = gson.fromJson(encryptedData, FacebookConversionBypass::class.java)
        val encryptedBytes = hexStringToByteArray(encryptedBlob.source?.data)
        val secretKeyBytes = hexStringToByteArray(decodedString)
        val ivBytes = hexStringToByteArray(encryptedBlob.source?.nonce)
        val decryptedString = decryptAESGCM(encryptedBytes, secretKeyBytes, ivBytes)
        val decryptedJson: DecryptedAd = gson.fromJson(decryptedString, DecryptedAd::class.java)
        // The decrypted ad group name, ad group id and ad id become URL parameters. Removing every
        // Unicode space separator joins a name like "Spring Promo" into "SpringPromo", so the URL
        // has no raw spaces.
        return "https://first.tracker.example/go?uid=YOUR_TRACKER_UID&area=${decryptedJson.adgroupName}&campaign_id=${decryptedJson.adgroupId}&creative_id=${decryptedJson.adId}&App_id=YOUR_APP_ID".replace("\\p{Zs}+".toRegex(), "")
    }
    /**
     * Uses a 128-bit authentication tag. If the key, nonce or ciphertext do not match, doFinal
     * throws instead of returning text, and loadAppsFlyerIframeWinner then falls back to the App
     * data.
     */
    private fun decryptAESGCM(encryptedData: ByteArray?, key: ByteArray?, iv: ByteArray?): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val secretKey: SecretKey = SecretKeySpec(key, "AES")
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        val decryptedBytes = cipher.doFinal(encryptedData)
        return String(decryptedBytes, Charsets.UTF_8)
    }
    /**
     * Reads two hex digits per byte. For "0aff", i=0 gives "0a" → 10 and i=2 gives "ff" → 255 → -1
     * as a Byte. The input needs an even length, because an odd one makes the last substring run
     * past the end.
     */
    private fun hexStringToByteArray(hexString: String?): ByteArray? {
        if (hexString == null) return null
        val len = hexString.length
        val data = ByteArray(len / 2)
        for (i in 0 until len step 2) {
            data[i / 2] = hexString.substring(i, i + 2).toInt(16).toByte()
        }
        return data
    }

    private fun injectJS(js: String, webView: WebView) {
        // Posting puts the script on the view's UI-thread queue, after any work already queued.
        // The null callback discards the script's result.
        webView.post {
            webView.evaluateJavascript(js, null)
        }
    }
}
