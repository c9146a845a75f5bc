/*
 * Runs the sign-in screen: password login, Facebook login and sign-up, and biometric login that
 * decrypts stored credentials, handing username and tokens back to the caller through setResult.
 * UI actions call loginAction or facebookLogin, which go through RegisterViewModel. The LiveData
 * observers registered in onCreate react to the results and either finish the screen or open the
 * biometric-registration dialog. The forgot-password, reset, registration, reCAPTCHA and
 * missing-permission screens come back through activity-result launchers, which re-enter the same
 * login calls. The flags biometricLogin, facebookSignUp and isAfterSignUp and the password field
 * tie each login request to how its response is handled. The weak-password rules in regex are
 * filled asynchronously from Remote Config, so until that fetch finishes the strength check only
 * compares the password with the username.
 */
package com.galridex.nativeLogin.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galridex.R
import com.galridex.common.CustomDialogFragment
import com.galridex.common.LoginDialogFragment
import com.galridex.common.RecaptchaActivity
import com.galridex.common.backendUrl
import com.galridex.RecaptchaDialogFragment
import com.galridex.Resource
import com.galridex.databinding.ActivityLoginBinding
import com.galridex.domain.register.model.TrackerModel
import com.galridex.extension.convertFormatDate
import com.galridex.extension.hideDialog
import com.galridex.extension.hideLoadingDialog
import com.galridex.extension.showDialog
import com.galridex.extension.showDialogLogin
import com.galridex.extension.showLoadingDialog
import com.galridex.extension.showMessage
import com.galridex.nativeLogin.CryptographyManager
import com.galridex.nativeLogin.TypeRegisterActivity
import com.galridex.nativeLogin.facebookPermits.FacebookMissingPermits
import com.galridex.nativeLogin.facebookPermits.Params
import com.galridex.nativeLogin.forgotpassword.ForgotPassword
import com.galridex.nativeLogin.resetPassword.ResetPasswordActivity
import com.galridex.nativeLogin.viewmodel.RegisterViewModel
import com.galridex.preference.UserPreferences
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.json.JSONObject

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The dialog callbacks linkAccount, newAccount, submit and checkedListener come from the three
 * listener interfaces implemented here, so the dialog fragments call back into this activity.
 */
class LoginActivity : AppCompatActivity(), CustomDialogFragment.OnDialogClickListener, LoginDialogFragment.OnDialogLoginClickListener, RecaptchaDialogFragment.OnCheckedListener {

    lateinit var binding: ActivityLoginBinding

    /**
     * Set from the current Facebook access token in the Graph callback; submit only links an
     * account while it is non-null.
     */
    private var fbToken: String? = ""

    /**
     * True when Facebook already supplied a birthday before the missing-permissions screen opened;
     * the missingFBPermits handler then passes the returned birthday on unchanged instead of
     * reformatting it.
     */
    var fbPermitsBirthday = false

    /**
     * Once a Facebook sign-up is under way, a successful login finishes the screen without
     * offering biometric registration.
     */
    private var facebookSignUp = false

    /**
     * Facebook reports login results through this manager, which is why onActivityResult forwards
     * every result to it.
     */
    private val callback: CallbackManager = CallbackManager.Factory.create()

    /**
     * Profile gathered from the Graph "me" request; newAccount either signs up with it or hands it
     * to the missing-permissions screen.
     */
    private var p: Params = Params()

    private lateinit var cryptographyManager: CryptographyManager

    private lateinit var biometricManager: BiometricManager

    private val registerViewModel: RegisterViewModel by viewModel()

    private val trackerModel: TrackerModel by inject()

    /**
     * Holds the IV of the last encryption or the one decoded from preferences for decryption; it
     * is kept as Base64 under "BiometricVector".
     */
    private lateinit var initializationVector: ByteArray

    /**
     * Assigned once in onCreate; encryption and decryption must use the same key name or stored
     * credentials cannot be read back.
     */
    private lateinit var secretKeyName: String

    private lateinit var ciphertext: ByteArray

    /**
     * Written only in the Graph callback of facebookLogin; submit reads it, so linking must not
     * happen before that callback has run.
     */
    private lateinit var fbUser: String

    private lateinit var executor: Executor

    private var biometricCapability = false

    /**
     * Sent back to the caller as the "afterSignUp" extra of a password login result.
     */
    private var isAfterSignUp = false

    private var isPasswordWeak = false

    /**
     * Set by the three-argument loginAction; when true the login observer uses the stored password
     * for the strength check and finishes without offering biometrics.
     */
    private var biometricLogin = false

    private lateinit var biometricPrompt: BiometricPrompt

    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * Whole-password patterns from Remote Config; checkStrength marks a password weak when any one
     * of them fails to match.
     */
    private val regex = arrayListOf<String>()

    /**
     * Password given to the three-argument loginAction, kept so that a biometric login can be
     * checked for strength instead of reading the text field.
     */
    private var password = ""

    /**
     * Built with a string template, so a missing "serviceURL" extra becomes the text "null" rather
     * than a null value.
     */
    private var serviceURl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The promo image is shown only when a promo URI is stored; one specific stored value maps
        // to a bundled drawable, and anything else is downloaded by Glide with its source data
        // cached on disk.
        val uri = UserPreferences.getString(this,"urlPromoOffer")
        if(uri.isNotEmpty()){
            if(uri == "https://assets.company.example/apps/native/casino/assets/1000_offer_sports.png"){
                Glide.with(this).load(R.drawable.offer).into(binding.imageView3)
            }else {
                Glide.with(this).load(uri).diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.imageView3)
            }
        }

        // Biometric callbacks run on this main-thread executor, so they can touch views and
        // preferences directly.
        executor = ContextCompat.getMainExecutor(this)
        biometricManager = BiometricManager.from(this)
        // hasBiometricCapability also reassigns biometricManager, so the field above ends up set
        // twice in a row.
        biometricCapability = hasBiometricCapability(this)
        cryptographyManager = CryptographyManager()
        // Starts the asynchronous Remote Config fetch; the strength rules arrive later and are not
        // waited for.
        configJsonWeakPassword()

        secretKeyName = "caliente_key"

        binding.lifecycleOwner = this
        binding.vm = registerViewModel
        binding.activity = this

        // When the caller asks for forgot-password, that screen opens at once and the biometric
        // prompt is skipped so the two do not compete.
        var isFromOffers = false

        // Only on first creation, so recreating the activity after a configuration change does not
        // launch forgot-password a second time.
        if (savedInstanceState == null) {
            intent.extras?.let {
                try {
                    serviceURl = "${it.getString("serviceURL")}"
                    isFromOffers = it.getBoolean("FORGOT_PASSWORD", false)
                    if (isFromOffers){
                        val intent = Intent(this,ForgotPassword::class.java)
                        forgotPasswordResult.launch(intent)
                    }
                } catch (e: Exception) {}
            }
        }

        // A failing biometricAuth (for example a bad stored IV or an unusable key) clears every
        // biometric preference, so the next login starts unregistered and can offer registration
        // again.
        if(UserPreferences.getBoolean(this, "BiometricRegister") && !isFromOffers){
            try {
                biometricAuth()
            }catch (e: Exception){
                UserPreferences.remove(this, "BiometricRegister")
                UserPreferences.remove(this, "BiometricVector")
                UserPreferences.remove(this, "BiometricData")
                UserPreferences.remove(this, "BiometricName")
                UserPreferences.remove(this, "BiometricRegisterNegationDate")
            }
        }

        // Remember-me: a stored email pre-fills the username and re-checks the box; loginAction
        // rewrites or clears this value on each attempt.
        if(UserPreferences.getString(this, "email") != ""){
            registerViewModel.username.value = UserPreferences.getString(this, "email")
            binding.rememberMeCheck.isChecked = true
        }

        binding.forgotPassword.setOnClickListener {
            val intent = Intent(this,ForgotPassword::class.java)
            forgotPasswordResult.launch(intent)
        }

        // Lets links inside the forgot-password text react to taps.
        binding.forgotPassword.movementMethod = LinkMovementMethod.getInstance()

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // On a login error, the error JSON is loaded into a visible web view so the page can run
        // its own checks in the browser; if that page reports errorCode 3, the login is retried
        // automatically.
        registerViewModel.responseError.observe(this) {
            try {
                hideLoadingDialog()

                binding.cloudflareWebview.visibility = View.VISIBLE

                // Both overrides only delegate to the defaults; the work happens in
                // onPageFinished.
                binding.cloudflareWebview.webViewClient = object : WebViewClient() {
                    override fun shouldInterceptRequest(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): WebResourceResponse? {
                        return super.shouldInterceptRequest(view, request)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Reads the first pre element as JSON, which is how a raw JSON response
                        // body is shown in the web view; any parse failure lands in the catch and
                        // is only logged.
                        view?.evaluateJavascript("JSON.parse(document.getElementsByTagName('pre')[0].innerHTML)"
                        ) {
                            try {
                                val json = JSONObject(it)
                                // errorCode 3 counts as success: cookies are written to storage,
                                // the web view is hidden and the normal login is replayed.
                                if (json.getInt("errorCode") == 3) {

                                    val cookieManager = CookieManager.getInstance()
                                    cookieManager.flush()

                                    binding.cloudflareWebview.visibility = View.INVISIBLE

                                    // Waits about 2001 ms (1 ms plus 2 s) off the main thread,
                                    // then switches to Main because performClick must run on the
                                    // UI thread.
                                    CoroutineScope(Dispatchers.IO).launch {

                                        delay(TimeUnit.MILLISECONDS.toMillis(1))

                                        delay(TimeUnit.SECONDS.toMillis(2))

                                        withContext(Dispatchers.Main) {
                                            binding.login.performClick()
                                        }
                                    }

                                    this@LoginActivity.hideLoadingDialog()
                                }
                            } catch (e: Exception){
                                Log.d("Prueba","${e.message}")
                            }
                        }
                        // evaluateJavascript is asynchronous, so this runs right after the page
                        // finishes, before the script result arrives, and hides the loading dialog
                        // whatever the outcome.
                        this@LoginActivity.hideLoadingDialog()

                        super.onPageFinished(view, url)
                    }
                }
                // The request carries the app identifier header kept in preferences, the same
                // value loginAction sends with normal logins.
                val extraHeaders = HashMap<String, String>()
                extraHeaders["caliente-app"] =
                    UserPreferences.getString(this, "calienteApp")

                // The URL goes through backendUrl, so the host actually used depends on that
                // helper.
                binding.cloudflareWebview.loadUrl(
                    backendUrl("https://login.company.example/LoginAndGetTempToken.php"),
                    extraHeaders
                )
            } catch (e: java.lang.Exception) {}
        }

        registerViewModel.responseLogin.observe(this) { response ->
            when (response.status) {
                // NEXT is a successful response; LOADING only shows the spinner and ERROR shows a
                // message or opens reCAPTCHA.
                Resource.ResourceState.NEXT -> {
                    //reset
                    response.data?.let { data ->
                        data.status?.let { status ->
                            if (status == 2) {
                                // Status 2 means the account must reset its password: the reset
                                // screen receives username and session token, and the observer
                                // returns before any result is set.
                                hideLoadingDialog()
                                val intent = Intent(this,ResetPasswordActivity::class.java)
                                intent.putExtra("user",data.username)
                                intent.putExtra("sessionToken",data.sessionToken)
                                resetPasswordResult.launch(intent)
                                return@observe
                            }
                        }
                    }

                   // A biometric login has its password in the password field, not the text field;
                   // any exception leaves isPasswordWeak at its previous value, and a null
                   // username becomes "null" through toString.
                   try {
                       isPasswordWeak = if(biometricLogin && password.isNotEmpty()){ checkStrength(password, response.data?.username.toString())
                        }else { checkStrength(binding.password.editText?.text.toString(), response.data?.username.toString()) }
                   }catch (e: Exception) { }

                    // These extras are the contract with the caller; the username and tokens may
                    // be null if the response lacked them.
                    val returnIntent = Intent().apply {
                        putExtra("username", response.data?.username)
                        putExtra("token", response.data?.sessionToken)
                        putExtra("tempToken", response.data?.tempToken)
                        putExtra("afterSignUp", isAfterSignUp)
                        putExtra("isPasswordWeak", isPasswordWeak)
                    }

                    // One analytics event is sent for every successful password login, whether or
                    // not a player code is present.
                    UAirship.shared().analytics.addEvent(CustomEvent.Builder("login_to_account").build())

                    // With a player code, AppsFlyer's customer id and the push contact are set to
                    // it before the "login" event is logged with that same id.
                    response.data?.playerCode?.let {
                        val values = mutableMapOf<String, Any>()
                        AppsFlyerLib.getInstance().setCustomerUserId(it)
                        UAirship.shared().contact.identify(it)
                        values["af_customer_user_id"] = it
                        AppsFlyerLib.getInstance()
                            .logEvent(this, "login", values)
                    }

                    // The result is set before the biometric decision, so the caller gets the
                    // login data even if the user then dismisses the registration dialog.
                    setResult(RESULT_OK, returnIntent)

                    // True whenever the stored biometric owner differs from the account that just
                    // logged in; it lets a registered device be re-registered for another user.
                    val differentUser = UserPreferences.getString(this, "BiometricName") != response.data?.username

                    UserPreferences.setString(this, "username", response.data?.username)
                    UserPreferences.setString(this, "token", response.data?.sessionToken)

                    hideLoadingDialog()

                    // Facebook sign-up logins skip the biometric offer, because their password
                    // never came from the form.
                    if(facebookSignUp){
                        finish()
                        return@observe
                    }

                    // Only a login typed by hand can lead to biometric registration; a biometric
                    // login simply finishes.
                    if (!biometricLogin){
                        sendDataOrShowBiometricDialog(differentUser, response.data?.username)
                        return@observe
                    }
                    finish()
                }
                Resource.ResourceState.LOADING -> {
                    showLoadingDialog()
                }
                Resource.ResourceState.ERROR -> {
                    try {
                        hideLoadingDialog()
                        var message = response.message
                        // The exact text "too many hits" opens reCAPTCHA instead of showing the
                        // message; reCaptchaResult then retries the login with the returned token.
                        if(message == "too many hits"){
                            openSomeActivityForResult()
                            return@observe
                        }
                        else{
                            showMessage(message)
                        }
                    } catch (e: java.lang.Exception) {
                        Log.d("PruebaError","${e.message}")
                    }
                }
                else -> return@observe
            }
        }

        // A Facebook login returns its data and finishes at once, with no strength check or
        // biometric offer; the extras add playerCode and omit afterSignUp.
        registerViewModel.responseFacebookLogin.observe(this) { response ->
            when (response.status) {
                Resource.ResourceState.NEXT -> {
                    val returnIntent = Intent().apply {
                        putExtra("username", response.data?.username)
                        putExtra("token", response.data?.sessionToken)
                        putExtra("tempToken", response.data?.tempToken)
                        putExtra("playerCode", response.data?.playerCode)
                    }

                    response.data?.let { d ->
                        d.playerCode?.let {
                            val values = mutableMapOf<String, Any>()
                            AppsFlyerLib.getInstance().setCustomerUserId(it)
                            UAirship.shared().contact.identify(it)
                            values["af_customer_user_id"] = it
                            AppsFlyerLib.getInstance()
                                .logEvent(this, "login", values)
                        }
                    }

                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
                Resource.ResourceState.LOADING -> {

                }
                Resource.ResourceState.ERROR -> {
                    // Known backend texts map to fixed Spanish messages; "User not found" opens
                    // the dialog whose buttons come back to linkAccount and newAccount.
                    when(response.message){
                        "User not found"-> showDialog(this)
                        "Can not login" -> showMessage("Uno de sus detalles de inicio de sesión está incorrecto. Por favor, verifique su nombre de usuario y contraseña(la podrá encontrar en su correo electrónico).")
                        "Can not find user" -> showMessage("Uno de sus detalles de inicio de sesión está incorrecto. Por favor, verifique su nombre de usuario y contraseña.")
                        else -> {
                            try {
                                // Ban messages are shown as received; every other error shows the
                                // generic contact-support text.
                                if(response.message?.contains("from banned") == true){
                                    showMessage(response.message, { _, _ -> hideDialog() })
                                }
                                else {
                                    showMessage("Ocurrió un error. Por favor comunícate con servicio al cliente",
                                        { _, _ -> hideDialog() })
                                }
                            } catch (e: java.lang.Exception) {
                                showMessage("Ocurrió un error. Por favor comunícate con servicio al cliente",
                                    { _, _ -> hideDialog() })
                            }
                        }
                    }
                }
                else -> { }
            }
        }
    }


    /**
     * Weak means any configured pattern fails to match the whole password, or else the password
     * equals the username. Example: with the rule ^.{8,}$, "abc" is weak; "Ana12345" for user
     * "ana12345" passes the rule but is weak by equality.
     */
    private fun checkStrength(password: String, username: String): Boolean {
            // Inside the loop the local val shadows the field, but its initializer still indexes
            // the field, because the local is not in scope until it is declared.
            if (regex.isNotEmpty()) {
                for (i in 0 until regex.size) {
                    val regex = Regex(regex[i])
                    if (!regex.matches(password)) {
                        return true
                    }
                }
            }

       return usernameEqualsPassword(password, username)
    }

    private fun usernameEqualsPassword(password: String, username: String): Boolean{
        // Kotlin's lowercase() uses the invariant locale, so the comparison does not depend on the
        // device language.
        return password.lowercase() == username.lowercase()
    }

    /**
     * Handles the missing-permissions screen in priority order: relaunch Facebook login, log out
     * only, or sign up with the completed profile it returns.
     */
    private val missingFBPermits = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data

            data?.let {
                val reLaunchFBLogin = it.getBooleanExtra("relaunchFBLogin", false)
                val logOutFB = it.getBooleanExtra("logOutModule", false)

                // Logging out clears the current access token, so facebookLogin takes the branch
                // that asks for permissions again.
                if(reLaunchFBLogin){
                    LoginManager.getInstance().logOut()
                    facebookLogin()
                    return@registerForActivityResult
                }

                if(logOutFB){
                    LoginManager.getInstance().logOut()
                    return@registerForActivityResult
                }

                val resultFacebookParams = Params().apply {
                    this.firstName = it.getStringExtra("firstName")
                    this.lastName = it.getStringExtra("lastName")
                    this.email = it.getStringExtra("email")
                    this.username = it.getStringExtra("username")
                    this.version = it.getStringExtra("version")
                    this.birthday = it.getStringExtra("birthday")
                    this.token = it.getStringExtra("token")
                }

                // Both flags are set before the sign-up so that the login response that follows
                // finishes without the biometric dialog.
                resultFacebookParams.let { d ->
                    isAfterSignUp = true
                    facebookSignUp = true
                    // A birthday that came from Facebook is already yyyy-MM-dd from convertDate;
                    // one typed on the missing-permissions screen is converted to that format
                    // first.
                    val date = if(fbPermitsBirthday) d.birthday else  d.birthday?.let { it1 -> it1.convertFormatDate(outFormat = "yyyy-MM-dd") }

                    registerViewModel.signUpFacebook(d.firstName,
                                                     d.lastName,
                                                     d.email,
                                                     d.username,
                                                     d.version,
                                                     date,
                                                     d.token,
                                                     UserPreferences.getString(this,"userAgent"))
                }
            }
        }
    }


    /**
     * Facebook's LoginManager still delivers through onActivityResult, so the CallbackManager must
     * see every result; an OK result (-1) for request code 20 restarts facebookLogin, and any
     * exception from it is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callback.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 20) if(resultCode == -1) { try { facebookLogin() } catch (e: java.lang.Exception) { } }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A 10-second minimum fetch interval keeps the rules nearly live. The "NativeRegFormConfig"
     * JSON is expected to hold a "rules" array of objects with a "regex" string; a malformed entry
     * stops parsing there and keeps the rules read so far.
     */
    private fun configJsonWeakPassword(){
        val remoteConfigSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 10
        }

        val remoteConfig = Firebase.remoteConfig

        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        // The listener runs later on completion, so logins made before then see an empty regex
        // list.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                try {
                    val droidFile = remoteConfig.getString("NativeRegFormConfig")

                    val jResponse = JSONObject(droidFile)
                    for (i in 0 until jResponse.getJSONArray("rules").length()) {
                        val regex = JSONObject(jResponse.getJSONArray("rules").get(i).toString())
                            .getString("regex")
                        this.regex.add(regex)
                    }
                } catch (e: java.lang.Exception) {}
            }
        }
    }


    /**
     * Decides between offering biometric registration and finishing. A stored refusal time in the
     * past re-offers the dialog; a future one finishes. If that value cannot be parsed, the catch
     * offers registration only on strong-biometric devices that are either unregistered or
     * registered to a different user.
     */
    private fun sendDataOrShowBiometricDialog(differentUser: Boolean,username: String?){
        try {
            val hourToRegister = UserPreferences.getString(this, "BiometricRegisterNegationDate")
            val hourDate = DateTime(hourToRegister)
            // Example: declining stores now plus one minute, so a login 30 seconds later just
            // finishes, while one two minutes later shows the dialog again.
            if (hourDate.isBeforeNow) {
                username?.let { showBiometricRegisterDialog(it) }
            } else { finish() }
                }catch (e : Exception) {
                    if (!UserPreferences.getBoolean(this, "BiometricRegister") && hasBiometricCapability(this))
                    { username?.let { showBiometricRegisterDialog(it) } }
                    else if(UserPreferences.getBoolean(this, "BiometricRegister") && hasBiometricCapability(this) && differentUser )
                    { username?.let { showBiometricRegisterDialog(it)}  }else { finish() }
        }
    }

    /**
     * The yes branch does not finish; the activity closes in processData after the fingerprint
     * succeeds.
     */
    private fun showBiometricRegisterDialog(biometricName: String) {
        try {
            // Despite its name, this stays true unless the yes button ran, so the dismiss listener
            // treats any other way of closing the dialog as a refusal.
            var positiveButtonPress = true
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle("Registro Biométrico")
            builder.setMessage("¿Te gustaría usar Biometría la próxima vez que ingreses a tu cuenta Ejemplo.MX?")
            // Registration encrypts the view model's current username and password, not the
            // server's copy of the username.
            builder.setPositiveButton("Si") { _, _ ->
                positiveButtonPress = false
                registerViewModel.username.value?.let { uName ->
                    registerViewModel.password.value?.let { pass ->
                        biometricRegister(uName, pass)
                    }
                }
                UserPreferences.setString(this,"BiometricName", biometricName)
                UserPreferences.remove(this, "BiometricRegisterNegationDate")
            }
            // A refusal is remembered for one minute through BiometricRegisterNegationDate, which
            // sendDataOrShowBiometricDialog compares with the current time.
            builder.setNegativeButton("No") { _, _ ->
                UserPreferences.setString(this, "BiometricRegisterNegationDate", DateTime.now().plusMinutes(1).toString())
                finish()
            }
            // Buttons also dismiss the dialog, so after "No" this writes the same refusal time and
            // calls finish a second time.
            builder.setOnDismissListener {
                if (positiveButtonPress) {
                    UserPreferences.setString(this, "BiometricRegisterNegationDate", DateTime.now().plusMinutes(1).toString())
                    finish()
                }
            }
            builder.show()
        } catch (e: java.lang.Exception) {}
    }

    /**
     * Registered anew each time facebookLogin runs; on success facebookLogin runs again, now finds
     * a token and moves on to the Graph request. Cancel and error are ignored.
     */
    private fun callbackInstance() {
        LoginManager.getInstance().registerCallback(callback, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                facebookLogin()
            }

            override fun onCancel() {}

            override fun onError(error: FacebookException) {}
        })
    }

    /**
     * Sends the login only when the username passes validation and both fields are non-null, yet
     * updates the remembered email and sends tracking whenever validation passes.
     */
    fun loginAction(){
        if (registerViewModel.validateUsernameLogin()) {
            registerViewModel.username.value?.let { username ->
                registerViewModel.password.value?.let{ password ->
                    registerViewModel.loginAction(
                        username,
                        password,
                        UserPreferences.getString(this, "userAgent"),
                        UserPreferences.getString(this, "calienteApp")
                    )
                }
            }

            if(binding.rememberMeCheck.isChecked){
                UserPreferences.setString(this, "email", registerViewModel.username.value)
            }else{
                UserPreferences.setString(this, "email", "")
            }

            registerViewModel.sendTracking(trackerModel)
        }
    }

    /**
     * Used by the biometric, forgot-password and reset flows, which bypass form validation; the
     * flags set here decide how the login observer handles the response.
     */
    private fun loginAction(userName: String, password: String, isBiometricLogin: Boolean){
        registerViewModel.loginAction(userName, password,UserPreferences.getString(this, "userAgent"),UserPreferences.getString(this, "calienteApp"))
        biometricLogin = isBiometricLogin
        this.password = password
    }

    /**
     * Same as the public loginAction, but the given string is passed as the view model's third
     * argument and no app header is sent; reCAPTCHA calls it with its token.
     */
    private fun loginAction(userAgent: String){
        if (registerViewModel.validateUsernameLogin()) {

            registerViewModel.username.value?.let { username ->
                registerViewModel.password.value?.let{ password ->
                    registerViewModel.loginAction(username,password,userAgent)
                }
            }

            if(binding.rememberMeCheck.isChecked){
                UserPreferences.setString(this, "email", registerViewModel.username.value)
            }else{
                UserPreferences.setString(this, "email", "")
            }

            registerViewModel.sendTracking(trackerModel)
        }
    }

    fun missingPermits() {

    }

    /**
     * Two phases: with no token it starts the Facebook login, whose success comes back through
     * onActivityResult and the registered callback into this method again. With a token it asks
     * the Graph API for the profile and sends the backend login.
     */
    fun facebookLogin() {

        callbackInstance()

        // Asks for public_profile, email and user_age_range; the age range is what convertDate
        // turns into a birthday.
        if (AccessToken.getCurrentAccessToken() == null){
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email", "user_age_range"))
        }else{
            // The callback runs asynchronously; if the profile has no "id", getString throws,
            // which is logged, and nothing is sent.
            val request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken()
            ) { userObject, response ->
                userObject?.let {
                    try {
                        // The backend user name is "SU" plus the Facebook id, used both for login
                        // and for a later sign-up or link.
                        fbUser = "SU${it.getString("id")}"
                        fbToken = AccessToken.getCurrentAccessToken()?.token

                        AccessToken.getCurrentAccessToken()?.let { token ->
                                registerViewModel.loginFacebookAction("SU${it.getString("id")}", token.token)
                        }

                        // The profile is stored even while the backend login is pending, so
                        // newAccount can use it if the backend reports no such user.
                        p.apply {
                            version = Build.VERSION.RELEASE
                            firstName = if(it.has("first_name")) it.getString("first_name") else ""
                            lastName = if(it.has("last_name"))  it.getString("last_name") else ""
                            email = if(it.has("email")) it.getString("email") else ""
                            username = "SU${it.getString("id")}"
                            birthday = convertDate(it)
                            token = AccessToken.getCurrentAccessToken()?.token
                        }

                    } catch (e: java.lang.Exception) {
                        Log.i("Excep", e.message ?: "Error")
                    }
                }

            }
            val parameters = Bundle()
            // Requests the age_range field because the Graph API returns no birthday for these
            // permissions.
            parameters.putString("fields", "first_name,last_name,email,id,picture,third_party_id,age_range")
            request.parameters = parameters
            request.executeAsync()

        }

    }

    /**
     * The registration screen's result comes back through registerResult.
     */
    fun registerAction() {
        val intent = Intent(this,TypeRegisterActivity::class.java)
        registerResult.launch(intent)
    }

    //Registro desde la modal ya sea con el correo o con nueva cuenta
    override fun linkAccount(v: View?) {
        showDialogLogin(this)
    }

    /**
     * Signs up directly only with a birthday, first name and email. Otherwise
     * FacebookMissingPermits collects the gaps; its result comes back through missingFBPermits.
     */
    override fun newAccount(v: View?) {
        registerViewModel.sendTracking(trackerModel)
        try {
            if(validFacebookParams(p)){
                // The flags make a successful login finish without the biometric dialog.
                isAfterSignUp = true
                facebookSignUp = true
                registerViewModel.signUpFacebook(p.firstName,p.lastName,p.email,p.username, p.version, p.birthday,p.token, UserPreferences.getString(this, "userAgent"))
            }else{
                // Records that the birthday already came from Facebook, so the returned value is
                // not reformatted.
                if(p.birthday != null) fbPermitsBirthday = true
                val intent = Intent(this, FacebookMissingPermits::class.java)
                    intent.apply {
                        putExtra("firstName", p.firstName)
                        putExtra("lastName", p.lastName)
                        putExtra("email", p.email)
                        putExtra("username", p.username)
                        putExtra("version", p.version)
                        putExtra("birthday", p.birthday)
                        putExtra("token", p.token)
                    }
                missingFBPermits.launch(intent)
            }
        } catch (e: Exception) {}
    }


    /**
     * Links the Facebook identity to an existing account from the login dialog; fbUser must
     * already be set by the Graph callback, and nothing is sent while fbToken or the dialog
     * password is null.
     */
    override fun submit() {
        if (registerViewModel.validateUsername(true)) {
            registerViewModel.usernameDialog.value?.let { uName ->
                fbToken?.let { fbToken ->
                    registerViewModel.passwordDialog.value?.let { pass ->
                        registerViewModel.linkingFacebookAccount(fbUser, uName, fbToken, pass)
                    }
                }
            }
        }
    }

    override fun checkedListener(isChecked: Boolean) {

    }

    /**
     * Estimates a birthday from Facebook's age_range.min: min 18 is treated as 19, then that many
     * years are subtracted from today. Example: min 21 gives today's month and day 21 years ago,
     * as yyyy-MM-dd. A missing range or min returns null, which makes validFacebookParams fail.
     */
    private fun convertDate(userData: JSONObject): String? {

        var date: String? = null

        try {
            if (userData.has("age_range")) {
                if (userData.getJSONObject("age_range").has("min")) {

                    val min =  userData.getJSONObject("age_range").getInt("min")

                    val ageRange  = if (min == 18) 19 else userData.getJSONObject("age_range").getInt("min")
                    val calendar = Calendar.getInstance()
                    // The English locale keeps the digits ASCII so the backend gets a parseable
                    // yyyy-MM-dd.
                    calendar.add(Calendar.YEAR, ageRange * (-1 ))
                    date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
                }
            }
        } catch (e: java.lang.Exception) {

        }
        return date
    }

    private fun openSomeActivityForResult() {
        val intent = Intent(this, RecaptchaActivity::class.java)
        reCaptchaResult.launch(intent)
    }

    /**
     * Only an OK result with a "Token" extra retries; the token goes into the single-argument
     * loginAction.
     */
    private var reCaptchaResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            data?.getStringExtra("Token")?.let { loginAction(it) }
        }
    }

    /**
     * "fb" restarts Facebook login; "login" stores the new credentials in the view model and logs
     * in with them, with biometricLogin false so a biometric offer can follow.
     */
    private var forgotPasswordResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                if(it.getStringExtra("forgotAction") == "fb"){
                    facebookLogin()
                }else if (it.getStringExtra("forgotAction") == "login"){

                    val newPassword = it.getStringExtra("newPassword")
                    val username = it.getStringExtra("username")
                    if (username != null && newPassword != null) {
                        // postValue updates the fields later on the main thread, while the login
                        // call uses the explicit arguments, so it does not wait for them.
                        registerViewModel.password.postValue(newPassword)
                        registerViewModel.username.postValue(username)
                        loginAction(username,newPassword, false)
                    }
                }
            }
        }
    }

    /**
     * After a forced reset the new password arrives here and logs in at once, treated as a typed
     * login.
     */
    private var resetPasswordResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val userPassword = it.getStringExtra("password")
                    val userName = it.getStringExtra("username")
                    if (userName != null && userPassword != null) {
                        registerViewModel.password.postValue(userPassword)
                        registerViewModel.username.postValue(userName)
                        loginAction(userName, userPassword, false)
                    }
                }
            }
        }

    /**
     * The "FORGOT_PASSWORD" flag sends the user to the forgot-password flow; otherwise the
     * registration screen's session data is relayed unchanged to this activity's caller.
     */
    private var registerResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    if(it.getBooleanExtra("FORGOT_PASSWORD", false)){
                        val intent = Intent(this, ForgotPassword::class.java)
                        forgotPasswordResult.launch(intent)
                    }else {
                        val returnIntent = Intent().apply {
                            putExtra("username", it.getStringExtra("username"))
                            putExtra("token", it.getStringExtra("token"))
                            putExtra("tempToken", it.getStringExtra("tempToken"))
                            putExtra("playerCode", it.getStringExtra("playerCode"))
                            // The cast picks the Serializable overload of putExtra; the value
                            // itself is still the Boolean read above.
                            putExtra("afterSignUp", it.getBooleanExtra("afterSignUp", false) as Serializable)
                        }

                        setResult(RESULT_OK, returnIntent)
                        finish()
                    }
                }
            }
        }

    /**
     * Encrypts "username:password" with a biometric-bound cipher and stores it only after a
     * successful strong-biometric check; if strong biometrics are unavailable or any step throws,
     * nothing is stored.
     */
    private fun biometricRegister(username: String, password: String){
        try {
            promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Registro de Biométrico")
            .setSubtitle("Ejemplo.mx")
            .setNegativeButtonText("Cancelar")
            .build()

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                // Success hands the authenticated cipher to processData, which encrypts and saves
                // the credentials and then finishes.
                processData(result.cryptoObject,"$username:$password")
            }
        }

        biometricPrompt = BiometricPrompt(this, executor, callback)

        if (BiometricManager.from(applicationContext).canAuthenticate(BIOMETRIC_STRONG) ==
            BIOMETRIC_SUCCESS) {
            // The cipher must be unlocked by the prompt, so it is wrapped in a CryptoObject
            // instead of being used directly.
            val cipher = cryptographyManager.getInitializedCipherForEncryption(secretKeyName)
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        }

        } catch (e: java.lang.Exception) { }
    }

    /**
     * Unlike biometricRegister, this passes exceptions on so that onCreate can wipe the biometric
     * preferences.
     */
    private fun biometricAuth() {
        try {
            promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Inicio sesión")
            .setSubtitle("Accede a tu cuenta de Ejemplo.MX")
            .setNegativeButtonText("Usar clave")
            .build()

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                // The decrypting overload of processData reads the stored ciphertext and logs in
                // with it.
                processData(result.cryptoObject)
            }
        }

        biometricPrompt = BiometricPrompt(this, executor, callback)

        if (BiometricManager.from(applicationContext).canAuthenticate(BIOMETRIC_STRONG) ==
            BIOMETRIC_SUCCESS) {
            // The decryption cipher needs the same IV that was saved with the ciphertext. If the
            // vector is missing or corrupt, cipher setup throws and the exception is passed on to
            // the caller.
            initializationVector = Base64.decode(UserPreferences.getString(this,"BiometricVector"), Base64.DEFAULT)
            val cipher = cryptographyManager.getInitializedCipherForDecryption(secretKeyName,initializationVector)
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            }

        } catch (e: java.lang.Exception) { throw e }
    }

    /**
     * Persists Base64 ciphertext and IV, and only then marks BiometricRegister; finish runs even
     * when no cipher came back.
     */
    private fun processData(cryptoObject: BiometricPrompt.CryptoObject?, text: String) {

        cryptoObject?.cipher?.let { cipher ->
            val encryptedServerData = cryptographyManager.encryptData(text, cipher)
            ciphertext = encryptedServerData.ciphertext
            initializationVector = encryptedServerData.initializationVector

            val encodedText = Base64.encodeToString(ciphertext, Base64.DEFAULT)
            val encodedIV = Base64.encodeToString(initializationVector, Base64.DEFAULT)

            UserPreferences.setString(this, "BiometricData", encodedText)
            UserPreferences.setString(this, "BiometricVector", encodedIV)
            UserPreferences.setBoolean(this, "BiometricRegister", true)
        }

        finish()
    }

    /**
     * Decrypts the stored credentials and logs in. Splitting at the first colon keeps colons in
     * the password: "ana:pa:ss" gives user "ana" and password "pa:ss". A null plaintext yields an
     * empty list, so indexing throws and the toast asks for a password login.
     */
    private fun processData(cryptoObject: BiometricPrompt.CryptoObject?) {
        try {
            ciphertext = Base64.decode(UserPreferences.getString(this,"BiometricData"), Base64.DEFAULT)
            val plaintext = cryptoObject?.cipher?.let { cipher ->
                cryptographyManager.decryptData(ciphertext, cipher)
            }

            val auth = plaintext?.split(":", limit = 2) ?: listOf()

            //auth[0] user | auth[1] pass
            loginAction(auth[0],auth[1],true)

        }catch (e: Exception){
            Toast.makeText(this, "Entra usando clave", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * True only for strong (class 3) biometrics that are enrolled and ready; weak or missing
     * sensors count as no capability.
     */
    private fun hasBiometricCapability(context: Context): Boolean {
        biometricManager = BiometricManager.from(context)
        return when (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
            BIOMETRIC_SUCCESS -> true
            else -> false
        }
    }

    /**
     * The last name is not required, but birthday, first name and email must be non-empty for a
     * direct Facebook sign-up.
     */
    private fun validFacebookParams(param: Params): Boolean{
        return !(param.birthday.isNullOrEmpty() || param.firstName.isNullOrEmpty() ||  param.email.isNullOrEmpty())
    }
}
