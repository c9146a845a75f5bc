/*
 * Connects Facebook login to a page in a WebView: it reads the signed-in user's Graph profile and
 * passes the derived credentials to JavaScript functions in that page. The init block registers a
 * login callback, so a successful login leads into doFbRegistration. checkFbLoginStatus and
 * doFbRegistration both start a login when there is no current access token; otherwise they fetch
 * "me" fields asynchronously. The login path hands the id-based username and password to
 * doFbLogin. The registration path fills Params and either calls the page's registration function
 * or launches FacebookMissingPermits through the activity's missingFBPermits launcher. All script
 * is escaped with escapeJs and queued through executeJS.
 */
package com.galridex

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import com.galridex.nativeLogin.facebookPermits.FacebookMissingPermits
import com.galridex.nativeLogin.facebookPermits.Params
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

/**
 * callbackManager is not stored; only init uses it, to register the login callback.
 */
class FacebookMethods(
    private val _this: MainActivity,
    callbackManager: CallbackManager,
    private val webView: WebView
) {
    /**
     * One Params is reused for every registration attempt, and each profile response overwrites
     * all the fields this class sets.
     */
    private var p = Params()
    /**
     * Becomes true when a registration falls back to the missing-permissions screen while birthday
     * is non-null. Nothing in this class resets it.
     */
    private var fbPermitsBirthday = false
    /**
     * Without a token this only starts a login. The registered callback's onSuccess then runs
     * doFbRegistration, not this method's login branch.
     */
    fun checkFbLoginStatus() {
        if (AccessToken.getCurrentAccessToken() == null) {
            LoginManager.getInstance().logInWithReadPermissions(
                _this, listOf("public_profile", "email", "user_age_range")
            )
        } else {
            val request =
                GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()) { `object`, response ->
                    try {
                        // The username is the Graph id with an "SU" prefix. The password is the
                        // first 7 characters of third_party_id (all of a shorter one), or empty
                        // when that field is null.
                        val username = "SU" + `object`!!.getString("id")
                        val password =
                            if (!`object`.isNull("third_party_id")) `object`.getString("third_party_id")
                                .take(7) else ""
                        doFbLogin(username, password)
                        // The refresh starts after doFbLogin has already queued its script with
                        // the current token, so the page receives the token from before the
                        // refresh.
                        AccessToken.refreshCurrentAccessTokenAsync()
                    } catch (e: Exception) {
                        // On any failure in parsing the response, the failure is logged and no
                        // login is attempted.
                        Log.e("fblogin error", "login status response could not be read", e)
                    }
                }
            val parameters = Bundle()
            // Only id and third_party_id from these fields are read in the callback above.
            parameters.putString("fields", "first_name,last_name,email,id,picture,third_party_id")
            request.parameters = parameters
            // The response callback runs later, so the method returns before any login script is
            // queued.
            request.executeAsync()
        }
    }

    /**
     * Does nothing when there is no current token. Otherwise the page receives the username, the
     * password, the token and a literal true, and the JavaScript try/catch discards any error
     * thrown in the page.
     */
    fun doFbLogin(username: String, password: String) {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null) {
            executeJS(
                "javascript:try{window.commonINJ.doWrapperFbLogin('" + escapeJs(username) + "'," +
                        "'" + escapeJs(password) + "'," +
                        "'" + escapeJs(accessToken.token) + "'," + "true);}catch(e){}"
            )
        }
    }

    fun doFbRegistration() {
        if (AccessToken.getCurrentAccessToken() == null) {
            LoginManager.getInstance().logInWithReadPermissions(
                _this, listOf("public_profile", "email", "user_age_range")
            )
        } else {
            val request =
                GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()) { `object`, response ->
                    try {
                        if (`object` != null) {
                            // Slot order matters, because the values are unpacked by index below:
                            // 0 birth date, 1 first name, 2 last name, 3 email, 4 username, 5
                            // token, 6 the fixed title "M", 7 password.
                            val userData = arrayOf<String?>(
                                convertDate(`object`),
                                if (`object`.has("first_name")) `object`.getString("first_name") else "",
                                if (`object`.has("last_name")) `object`.getString("last_name") else "",
                                if (`object`.has("email")) `object`.getString("email") else "",
                                "SU" + `object`.getString("id"),
                                AccessToken.getCurrentAccessToken()?.token,
                                "M",
                                if (!`object`.isNull("third_party_id")) `object`.getString("third_party_id")
                                    .take(7) else ""
                            )
                            // Params repeats the array's values so validFacebookParams can check
                            // them and the fallback screen can receive them as extras.
                            p.version = Build.VERSION.RELEASE
                            p.firstName =
                                if (`object`.has("first_name")) `object`.getString("first_name") else ""
                            p.lastName =
                                if (`object`.has("last_name")) `object`.getString("last_name") else ""
                            p.email =
                                if (`object`.has("email")) `object`.getString("email") else ""
                            p.username = "SU" + `object`.getString("id")
                            p.birthday = convertDate(`object`)
                            p.token = AccessToken.getCurrentAccessToken()?.token
                            // For example, a profile without age_range makes convertDate return
                            // "", so validation fails and the missing-permissions screen opens
                            // instead of the page call.
                            if (validFacebookParams(p)) {
                                val birthDate = userData[0]
                                val firstName = userData[1]
                                val lastName = userData[2]
                                val email = userData[3]
                                val username = userData[4]
                                val shortLifeToken = userData[5]
                                val title = userData[6]
                                val password = userData[7]
                                // Each %s sits inside single quotes in a JavaScript object
                                // literal. A null value, such as a missing token, is formatted as
                                // the text null.
                                val jsFunction = String.format(
                                    "javascript:try{fbLogin.doFbRegistration({birthDate:'%s'," +
                                            "firstName:'%s'," +
                                            "lastName:'%s'," +
                                            "email:'%s'," +
                                            "username:'%s'," +
                                            "shortLifeToken:'%s'," +
                                            "title:'%s'," +
                                            "method:'register'," +
                                            "password:'%s'})}catch(e){}",
                                    escapeJs(birthDate), escapeJs(firstName), escapeJs(lastName),
                                    escapeJs(email), escapeJs(username), escapeJs(shortLifeToken),
                                    escapeJs(title), escapeJs(password)
                                )
                                executeJS(jsFunction)
                            } else {
                                if (p.birthday != null) fbPermitsBirthday = true
                                val intent = Intent(_this, FacebookMissingPermits::class.java)
                                intent.putExtra("firstName", p.firstName)
                                intent.putExtra("lastName", p.lastName)
                                intent.putExtra("email", p.email)
                                intent.putExtra("username", p.username)
                                intent.putExtra("version", p.version)
                                intent.putExtra("birthday", p.birthday)
                                intent.putExtra("token", p.token)
                                // The result of this screen is handled by the activity's
                                // missingFBPermits launcher, not in this class.
                                _this.missingFBPermits.launch(intent)
                            }
                        }
                    } catch (e: Exception) {
                        // A failed read of the response is only logged, and neither the page call
                        // nor the fallback screen runs.
                        Log.e("fblogin error", "registration response could not be read", e)
                    }
                }
            val parameters = Bundle()
            parameters.putString(
                "fields",
                "first_name,last_name,email,id,picture,age_range,third_party_id"
            )
            request.parameters = parameters
            // The request also asks for age_range, which convertDate needs to derive birthDate.
            request.executeAsync()
        }
    }

    /**
     * post queues loadUrl on the WebView's message queue, so the script runs after UI work that is
     * already pending, whatever thread called this.
     */
    private fun executeJS(jsFunction: String) {
        webView.post { webView.loadUrl(jsFunction) }
    }

    // Escapes a value so it can sit inside a single-quoted JavaScript string literal
    private fun escapeJs(value: String?): String? =
        value?.replace("\\", "\\\\")?.replace("'", "\\'")?.replace("\n", "\\n")?.replace("\r", "\\r")

    // Estimates a birth date from the minimum of the user's age range (18 is treated as 19)
    private fun convertDate(userData: JSONObject?): String? {
        // The result stays "" when age_range or its min is absent or any step throws. Otherwise it
        // is a formatted date, so this method does not return null.
        var birthDate: String? = ""
        try {
            if (userData!!.has("age_range") && userData.getJSONObject("age_range")
                    .has("min")
            ) {
                var minage =
                    if (userData.getJSONObject("age_range").getInt("min") == 18) 19 else userData.getJSONObject(
                        "age_range"
                    )
                        .getInt("min")
                // The value is negated because Calendar.add moves backwards for a negative amount.
                // For example, min 21 gives -21, and today's month and day 21 years ago; min 18
                // goes back 19 years.
                minage *= -1
                val cal = Calendar.getInstance()
                cal.add(Calendar.YEAR, minage)
                @SuppressLint("SimpleDateFormat") val dmyFormat: DateFormat =
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                birthDate = dmyFormat.format(cal.time)
            }
        } catch (ignored: Exception) {
        }
        return birthDate
    }

    /**
     * Sends DELETE /me/permissions with the current token. The dialog appears only when the body
     * reports success true and the response has no error.
     */
    private fun revokePermissions() {
        val request = GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/me/permissions",
            null,
            HttpMethod.DELETE,
            { response ->
                var success = false
                try {
                    val `object` = response.jsonObject
                    // A missing body or a missing field throws here, and the catch leaves success
                    // false, so no dialog is shown.
                    success = `object`!!.getBoolean("success")
                } catch (e: Exception) {
                }
                if (success && response.error == null) {
                    val builder = AlertDialog.Builder(_this)
                    // The Spanish message asks the user to accept all Facebook permissions or to
                    // use the regular form. The dialog cannot be cancelled, and OK only closes it.
                    builder.setMessage("Para poder crear una cuenta, es necesario que aceptes todos los permisos de Facebook. Por favor intenta creando una cuenta con la forma de registro regular ó intenta nuevamente con Facebook y acepta todos los permisos")
                            .setCancelable(false).setPositiveButton("OK") { dialog, id -> }
                    builder.create().show()
                }
            })
        request.executeAsync()
    }

    /**
     * Only birthday, firstName and email must be non-empty. lastName, username and token are not
     * checked.
     */
    private fun validFacebookParams(p: Params): Boolean {
        return (p.birthday != null && p.birthday!!.isNotEmpty()
                && p.firstName != null && p.firstName!!.isNotEmpty()
                && p.email != null && p.email!!.isNotEmpty())
    }

    /**
     * The callback is registered once per instance. onSuccess runs doFbRegistration, which now
     * finds a token and fetches the profile.
     */
    init {
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    doFbRegistration()
                }

                override fun onCancel() {
                    Log.i("fblogin canceled", "user canceled fb popup")
                }

                override fun onError(exception: FacebookException) {
                    // Errors without a message are not logged, and no error reaches the page.
                    if (exception.message != null) Log.i("fblogin error", exception.message!!)
                }
            })
    }
}
