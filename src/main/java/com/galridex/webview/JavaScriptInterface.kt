package com.galridex.webview

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import com.appsflyer.AppsFlyerLib
import com.galridex.MainActivity
import com.galridex.MainViewModel
import com.galridex.extension.showMessage
import com.galridex.preference.UserPreferences
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.messagecenter.MessageCenter
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This class contain methods to interact with JavaScript.
 */
class JavaScriptInterface internal constructor(
    internal val activity: MainActivity,
    private val webView: WebView,
    private val viewModel: MainViewModel
) {

    internal val context: Context = activity
    private var logger = AppEventsLogger.newLogger(context)
    private var isLogin = false
    private var isRegister = false

    /**
     * Entry point called from JavaScript; dispatches on the part of [calledMethod] before the
     * first colon.
     */
    @JavascriptInterface
    fun messageHandlers(calledMethod: String) {
        try {
            logger = AppEventsLogger.newLogger(context)
            val method = if (calledMethod.contains(":")) {
                calledMethod.substringBefore(":", calledMethod)
            } else {
                calledMethod
            }
            when (method) {
                "openUrl" -> openUrl(calledMethod)
                "externalNavigate" -> externalNavigate(calledMethod)
                "lunchInbox" -> lunchInbox()
                "playerId" -> playerId(calledMethod)
                "login" -> login()
                "register" -> register()
                "loginBoxOpened" -> loginBoxOpened()
                "madeDeposit" -> madeDeposit(calledMethod)
                "madeFirstDeposit" -> madeFirstDeposit(calledMethod)
                "doVerificationProcess" -> doVerificationProcess(calledMethod)
                "RegistrationFormOpened" -> registrationFormOpened()
                "checkFbLoginStatus" -> checkFbLoginStatus()
                "useNativeLoginPopup" -> useNativeLoginPopup()
                "useNativeRegistration" -> useNativeRegistration()
                "doFbLogin" -> doFbLogin(calledMethod)
                "dbFbRegistration" -> dbFbRegistration()
                "inviteFriend" -> inviteFriend(calledMethod)
                "sendEmail" -> sendEmail(calledMethod)
                "callPhone" -> callPhone(calledMethod)
                "openCrossSellMenu" -> openCrossSellMenu()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun playerId(calledMethod: String) {
        /** If playerId follows a login or register event, the playerId is sent as the user id */
        val data = calledMethod.split(":").toTypedArray()

        if (isRegister) {
            AppsFlyerLib.getInstance().setCustomerUserId(data[1])

            /** Custom event registered_account */
            val event = CustomEvent.Builder("registered_account").build()
            UAirship.shared().analytics.addEvent(event)

            val params = hashMapOf<String, Any>()
            params["af_customer_user_id"] = data[1]
            FirebaseAnalytics.getInstance(context)
                .logEvent("registered_account", Bundle())
            AppsFlyerLib.getInstance()
                .logEvent(context, "signup", params)
            isRegister = false
        }

        if (isLogin) {
            AppsFlyerLib.getInstance().setCustomerUserId(data[1])
            FirebaseAnalytics.getInstance(context).logEvent("login_to_account", Bundle())
            val event = CustomEvent.Builder("login_to_account").build()
            UAirship.shared().analytics.addEvent(event)

            val afValues = hashMapOf<String, Any?>()
            afValues["af_customer_user_id"] = data[1]

            AppsFlyerLib.getInstance()
                .logEvent(context, "login", afValues)
            isLogin = false
        }

        /** Identify the contact */
        UAirship.shared().contact.identify(data[1])
    }

    private fun doFbLogin(calledMethod: String) {
        val data = calledMethod.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        activity.fbMethods.doFbLogin(data[1], data[2])
    }

    private fun dbFbRegistration() {
        activity.fbMethods.doFbRegistration()
    }

    /** Marks a login and asks the page for the player id. */
    fun login() {
        isLogin = true
        webView.post {
            webView.evaluateJavascript(
                "if(typeof window.commonINJ !== 'undefined' && " +
                        "typeof window.commonINJ.playerCodeToWrapper === 'function'){" +
                        "window.commonINJ.playerCodeToWrapper();" +
                        "}else{" +
                        "window.webkit.messageHandlers.observe.postMessage(\":playerId:\");" +
                        "}",
                null
            )
        }
    }

    /** Marks a registration and logs it. */
    fun register() {
        isRegister = true
        logger.logEvent("CompleteRegistration")
    }

    private fun lunchInbox() {
        MessageCenter.shared().showMessageCenter()
    }

    private fun madeFirstDeposit(calledMethod: String) {
        /** Firebase */
        FirebaseAnalytics.getInstance(context).logEvent("MadeFirstDeposit", Bundle())

        val data = calledMethod.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        /** Facebook */
        val manageParameters = Bundle()
        /** Three parts mean the call carries value and currency */
        if (data.size == 3) {
            /** AppsFlyer */
            val afValues = hashMapOf<String, Any?>()
            afValues["first-deposit-amount"] = data[1]
            afValues["first-deposit-currency"] = data[2]
            AppsFlyerLib.getInstance().logEvent(context, "first-deposit", afValues)

            /** Facebook */
            manageParameters.apply {
                putString("value", data[1])
                putString("currency", data[2])
            }

            logger.logEvent(
                "madeFirstDeposit",
                data[1].toFloat().toDouble(),
                manageParameters
            )
        } else {
            /** AppsFlyer */
            val afValues = hashMapOf<String, Any?>()

            AppsFlyerLib.getInstance().logEvent(context, "first-deposit", afValues)

            logger.logEvent(
                "madeFirstDeposit",
                0.0,
                manageParameters
            )
        }
        /** Add first deposit tag */
        UAirship.shared().channel.editTags().addTag("FD").apply()

        /** Add custom event made_first_deposit */
        val event = CustomEvent.Builder("made_first_deposit").build()
        UAirship.shared().analytics.addEvent(event)
    }

    private fun madeDeposit(calledMethod: String) {
        /** Firebase */
        FirebaseAnalytics.getInstance(context).logEvent("MadeDeposit", Bundle())

        /** AppsFlyer */
        val afValues = hashMapOf<String, Any?>()
        AppsFlyerLib.getInstance().logEvent(context, "deposits", afValues)

        /** Add deposits tag each made deposit */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        dateFormat.format(Date())

        val depositTag = "MD"
        UAirship.shared().channel.editTagGroups().addTag(
            depositTag,
            dateFormat.format(Date())
        ).apply()

        /** Custom event made_deposit */
        val event = CustomEvent.Builder("made_deposit").build()
        UAirship.shared().analytics.addEvent(event)

        val data = calledMethod.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        /** Facebook */
        if (data.size == 3) {
            Bundle().apply {
                putString("value", data[1])
                putString("currency", data[2])
            }.also {
                logger.logEvent("madeDeposit", data[1].toFloat().toDouble(), it)
            }
        }
    }

    /**
     * This method is use to lunch web flow Verification
     */
    private fun doVerificationProcess(calledMethod: String) {
        if (UserPreferences.getBoolean(
                context,
                "DocVerification_Active"
            )
        ) {
            viewModel.lunchVerification(calledMethod)
        } else {
            Toast.makeText(context, "Verificación en mantenimiento", Toast.LENGTH_SHORT)
                .show()

            webView.post {
                /** Warning: url of web verification is hardcoded */
                if (webView.url?.contains("https://servicios.site-a.example/verificacion/identificacion/") == true
                    || webView.url?.contains("https://servicios.site-b.example/verificacion/identificacion/") == true) {
                    webView.goBack()
                }
            }
        }
    }

    /**
     * Open a input to make a phone call.
     * @param calledMethod must has the format "callPhone:[number]"
     */
    private fun callPhone(calledMethod: String) {
        val arguments =
            calledMethod.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:${arguments[1]}")
        context.startActivity(callIntent)
    }

    /**
     * Use native layer to send emails.
     * @param calledMethod must has following structure: sendEmail:[title]:[message]:[email]
     */
    private fun sendEmail(calledMethod: String) {
        val arguments =
            calledMethod.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val url =
            "mailto:${arguments[3]}?subject=${Uri.encode("${arguments[1]}:${arguments[2]}")}"
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse(url)
        context.startActivity(emailIntent)
    }

    /**
     * Open a BottomSheet to the CrossSell User Experience section.
     */
    private fun openCrossSellMenu() {
        viewModel.launchCrossSellMenu()
    }

    /**
     * Shares an invitation text followed by the decoded link.
     */
    private fun inviteFriend(calledMethod: String) {
        val intentAction = Intent(Intent.ACTION_SEND)

        val argumentos =
            calledMethod.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        intentAction.apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                "${argumentos[1]}\n${URLDecoder.decode(argumentos[2], "UTF-8")}"
            )
        }
        context.startActivity(
            Intent.createChooser(intentAction, "Invita a un amigo!")
        )
    }

    /**
     * Open a url in an external app
     * @param calledMethod must use the pattern "openUrl:[url]"
     */
    fun openUrl(calledMethod: String) {
        val arguments = calledMethod.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val url =
            URLDecoder.decode(arguments[1], StandardCharsets.UTF_8.toString())
        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse(url)
        activity.startActivity(openURL)
    }

    /**
     * This method open the native register process defining the register flow to [isLogin] false.
     */
    private fun useNativeRegistration() {
        viewModel.launchNativeLogin(isLogin = false)
    }

    /**
     * This method open the native login process defining the register flow to [isLogin] true.
     */
    private fun useNativeLoginPopup() {
        viewModel.launchNativeLogin(isLogin = true)
    }

    /**
     * Downloads a calendar file: the url is what follows "externalNavigate:", decoded, and the
     * file name is the last path segment of that url. The download is queued with the
     * DownloadManager once the storage permission is granted.
     */
    private fun externalNavigate(calledMethod: String) {
        val url = URLDecoder.decode(
            calledMethod.replace(
                "externalNavigate:",
                ""
            ), StandardCharsets.UTF_8.toString()
        )

        Dexter.withContext(context).withPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : PermissionListener{
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                val fileName = url.split("/").last()
                val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE)
                        as DownloadManager
                val uri = Uri.parse(url)

                val request = DownloadManager.Request(uri).apply {
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                }
                downloadManager.enqueue(request)
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                activity.showMessage("Para poder descargar los calendarios es necesario otorgar este permiso.",
                { _, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", context.packageName, null)
                    }
                    activity.startActivity(intent)
                })
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest?,
                token: PermissionToken?
            ) {
                activity.showMessage("Para poder descargar los calendarios es necesario otorgar este permiso.")
            }

        }).check()
    }

    /**
     * Sends the app client version when the login box opens, in the casino build only
     */
    private fun loginBoxOpened() {
        if ("example.casino.app".contains("casino", ignoreCase = true)) {
            val version = "APP_CLIENT_VERSION_PLACEHOLDER"
            webView.post {
                webView.loadUrl("javascript: " +
                        "window.commonINJ && " +
                        "window.commonINJ.setAppClientVersion && " +
                        "window.commonINJ.setAppClientVersion(\"" + version + "\")"
                )
            }
        }
    }

    private fun registrationFormOpened() {
    }

    private fun checkFbLoginStatus() {
        activity.fbMethods.checkFbLoginStatus()
    }

    @JavascriptInterface
    fun onError(error: String) {
        throw Error(error)
    }
}
