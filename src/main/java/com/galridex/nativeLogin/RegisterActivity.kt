/*
 * Runs a multi-step sign-up screen. It adds the first registration fragment, watches the view
 * model's register and login results, and after a successful register it logs the user in at once.
 * It then returns the session data as the activity result, reports the sign-up to analytics and
 * offers biometric enrollment. A hidden WebView works as a side channel: HTML posted on
 * responseError is loaded under a service origin, and its rendered text is parsed back into
 * view-model LiveData. Enrollment encrypts "username:password" with a prompt-unlocked cipher and
 * stores it in preferences, and most paths end in finish().
 */
package com.galridex.nativeLogin

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.appsflyer.AppsFlyerLib
import com.galridex.R
import com.galridex.Resource
import com.galridex.databinding.ActivityRegisterBinding
import com.galridex.domain.register.model.ResponseModel
import com.galridex.domain.register.model.TrackerModel
import com.galridex.extension.hideLoadingDialog
import com.galridex.extension.showLoadingDialog
import com.galridex.extension.showMessage
import com.galridex.nativeLogin.viewmodel.RegisterViewModel
import com.galridex.preference.UserPreferences
import com.galridex.webview.JavaScriptInterfaces
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent

import java.util.HashMap
import java.util.concurrent.Executor

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : AppCompatActivity() {

    val registerViewModel by viewModel<RegisterViewModel>()
    private val trackerModel: TrackerModel by inject()
    lateinit var binding : ActivityRegisterBinding
    private lateinit var biometricManager : BiometricManager
    private lateinit var cryptographyManager: CryptographyManager
    /**
     * Set once in onCreate and used as the key alias for every enrollment cipher.
     */
    private lateinit var secretKeyName : String
    /**
     * Assigned only in processData after a successful encryption, and read only there before being
     * stored in Base64.
     */
    private lateinit var ciphertext: ByteArray
    private lateinit var initializationVector: ByteArray
    private lateinit var executor : Executor
    private lateinit var biometricPrompt : BiometricPrompt
    private lateinit var promptInfo : BiometricPrompt.PromptInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the flag is set, the loading dialog shows for a fixed 2200 ms. Nothing here ties
        // hiding it to the token page actually finishing.
        if (UserPreferences.getBoolean(this@RegisterActivity, "CheckIfExists_UseChalToken")) {
           lifecycleScope.launch {
               showLoadingDialog()
               delay(2200L)
               hideLoadingDialog()
           }
        }

        // The main-thread executor makes the biometric callbacks run on the UI thread, where they
        // call finish() and write preferences. It must be set before biometricRegister builds the
        // prompt.
        executor = ContextCompat.getMainExecutor(this@RegisterActivity)
        biometricManager = BiometricManager.from(this@RegisterActivity)
        cryptographyManager  = CryptographyManager()
        secretKeyName = "caliente_key"

        // Needs binding already inflated. It configures the WebView that getNewToken, getLoadEmail
        // and getLoadUsername later drive.
        setupWebViewToken()
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.mFrame,
                    RegisterNameFragment.newInstance("", ""),
                    "RegisterNameFragment"
                )
                .commit()
        }

        registerViewModel.response.observe(this) {
            when (it.status) {
                Resource.ResourceState.NEXT -> {
                    // Passes only when result contains "SUCCESS" in any case. For example
                    // "success_created" continues, while a null data or null result shows the
                    // error.
                    if (it.data?.result?.contains("SUCCESS", true) != true) {
                        hideLoadingDialog()
                        showMessage("Ha ocurrido un error. Intente nuevamente")
                        return@observe
                    }
                    // When a challenge answer exists, login uses it and the method returns even if
                    // username or password is null. In that case no login happens at all, and the
                    // plain-login branch below never runs.
                    registerViewModel.challegeAnswer.value?.let {
                        registerViewModel.username.value?.let { user ->
                            registerViewModel.password.value?.let { psw ->
                                registerViewModel.loginAction(
                                    user, psw, challegeAnswer = it
                                )
                            }
                        }
                        return@observe
                    }
                    // Without a challenge answer, login sends the stored userAgent and app-header
                    // preference values alongside the credentials.
                    registerViewModel.username.value?.let { user ->
                        registerViewModel.password.value?.let { psw ->
                            registerViewModel.loginAction(
                                user,
                                psw,
                                UserPreferences.getString(this@RegisterActivity, "userAgent"),
                                UserPreferences.getString(this@RegisterActivity, "calienteApp")
                            )
                        }
                    }
                }
                Resource.ResourceState.LOADING -> showLoadingDialog()
                Resource.ResourceState.ERROR -> {
                    showMessage("Ha ocurrido un error. Intente nuevamente")
                    hideLoadingDialog()
                }
                else -> Unit
            }
        }

        registerViewModel.responseLogin.observe(this) {
            when (it.status) {
                Resource.ResourceState.NEXT -> {
                    // Null fields are stored as null extras. afterSignUp is always true, which
                    // lets the caller tell this result apart from a plain login.
                    val resultIntent = Intent()

                    resultIntent.putExtra("username", it.data?.username)
                    resultIntent.putExtra("token", it.data?.sessionToken)
                    resultIntent.putExtra("tempToken", it.data?.tempToken)
                    resultIntent.putExtra("playerCode", it.data?.playerCode)
                    resultIntent.putExtra("afterSignUp", true)

                    val customValue = CustomEvent.Builder("registered_account").build()
                    UAirship.shared().analytics.addEvent(customValue)

                    // sendTracking also runs at the end of onCreate, so a completed sign-up sends
                    // the tracker model again here.
                    registerViewModel.sendTracking(trackerModel)

                    val eventValues = HashMap<String, Any>()
                    // The customer id, the push contact identity and the "signup" event are all
                    // set only when playerCode is non-null.
                    it.data?.playerCode?.let { player ->
                        AppsFlyerLib.getInstance().setCustomerUserId(player)
                        UAirship.shared().contact.identify(player)
                        eventValues["af_customer_user_id"] = player
                        AppsFlyerLib.getInstance().logEvent(
                            this@RegisterActivity, "signup", eventValues
                        )
                    }
                    // The result is set before any branch can finish, so the caller receives it
                    // whether the biometric dialog is accepted, refused or dismissed.
                    setResult(RESULT_OK, resultIntent)
                    hideLoadingDialog()

                    // Whatever BiometricRegister holds, a device with strong biometrics gets the
                    // enrollment dialog and any other device finishes at once.
                    if (!UserPreferences.getBoolean(
                            this,
                            "BiometricRegister"
                        ) && hasBiometricCapability(this)
                    ) {
                        showBiometricRegisterDialog(it.data?.username)
                    } else if (UserPreferences.getBoolean(
                            this,
                            "BiometricRegister"
                        ) && hasBiometricCapability(this)
                    ) {
                        showBiometricRegisterDialog(it.data?.username)
                    } else {
                        finish()
                    }
                }
                Resource.ResourceState.LOADING -> showLoadingDialog()
                Resource.ResourceState.ERROR -> {
                    showMessage("Ha ocurrido un error. Intente nuevamente")
                    hideLoadingDialog()
                }
                else -> Unit
            }
        }

        // The emitted value is HTML text. Each emission replaces whatever client the WebView had,
        // including WebViewClientCaliente, so its error reload and bridge shim stop from here on.
        registerViewModel.responseError.observe(this) {
            hideLoadingDialog()
            binding.cloudflareWebview.visibility = View.VISIBLE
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
                    super.onPageFinished(view, url)
                    url?.let {
                        try {
                            // Revisión del url para la disponibilidad de correo o usuario
                            if (it.contains("https://servicios.sportsbook.example/services/authentication/check-existing/?")) {
                                binding.cloudflareWebview.visibility = View.INVISIBLE
                                view?.evaluateJavascript("document.documentElement.innerText") { responseText ->
                                    try {
                                        // evaluateJavascript returns the text as a JSON string
                                        // literal. For "{\"emailInUse\":true}" wrapped in quotes,
                                        // dropping backslashes leaves "{"emailInUse":true}" and
                                        // the substring strips the outer quotes. A "null" result
                                        // becomes "ul" and the parse failure is swallowed.
                                        val customResponseText = responseText.replace("\\", "")
                                        val finalResponseText = customResponseText.substring(1, customResponseText.length-1)
                                        val responseObject = JSONObject(finalResponseText)
                                        if (responseObject.has("emailInUse")) {
                                            val emailInUse = responseObject.getBoolean("emailInUse")
                                            // cloudFlareWebView is set only on the email path, not
                                            // on the username path below.
                                            registerViewModel.cloudFlareWebView = true
                                            if (emailInUse) {
                                                // An email in use posts 0 and a free email posts 2.
                                                registerViewModel.responseValidationEmail.postValue(0)
                                            } else {
                                                registerViewModel.responseValidationEmail.postValue(2)
                                            }
                                        } else if (responseObject.has("usernameInUse")) {
                                            val usernameInUse = responseObject.getBoolean("usernameInUse")
                                            // The username answer is posted as the raw boolean,
                                            // with no numeric code.
                                            registerViewModel.responseValidationUser.postValue(usernameInUse)
                                        }
                                    } catch (e: Exception) {

                                    }
                                }
                            }

                            // Revisión del url para errores del servicio
                            if (it.contains("https://servicios.sportsbook.example/services/authentication/check-existing/")) {
                                view?.evaluateJavascript("document.documentElement.innerText") { responseText ->
                                    try {
                                        val customResponseText = responseText.replace("\\", "")
                                        val finalResponseText = customResponseText.substring(1, customResponseText.length-1)
                                        val responseObject = JSONObject(finalResponseText)
                                        if (responseObject.has("error")) {
                                            // Despite its name, this holds the "error" flag. Only
                                            // true raises cloudFlareError and hides the WebView.
                                            val emailInUse = responseObject.getBoolean("error")
                                            registerViewModel.cloudFlareWebView = true
                                            if (emailInUse) {
                                                registerViewModel.cloudFlareError.postValue(true)
                                                binding.cloudflareWebview.visibility = View.INVISIBLE
                                            }
                                        }
                                    } catch (e: Exception) {

                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }

                    // Runs on every page finish while not in check-exists mode, reading the first
                    // pre element as JSON.
                    if (!registerViewModel.isCheckIfExist) {
                        // JSON.parse yields an object, which evaluateJavascript serializes as JSON
                        // text, so no unquoting is needed here, unlike the innerText reads.
                        view?.evaluateJavascript("JSON.parse(document.getElementsByTagName('pre')[0].innerHTML)") {
                            try {
                                val jsonObject = JSONObject(it)
                                val errorCode = jsonObject.getInt("errorCode")
                                // errorCode 3 is turned into a synthetic NEXT response with result
                                // "SUCCESS". The response observer then treats it like a real
                                // register success and starts the login.
                                if (errorCode == 3) {
                                    binding.cloudflareWebview.visibility = View.INVISIBLE
                                    registerViewModel.response.postValue(
                                        Resource.next(
                                            ResponseModel("", "", "SUCCESS", 1, "", "", "", "", "")
                                        )
                                    )
                                    hideLoadingDialog()
                                }
                            } catch (ex : Exception) {
                                // A page without a pre element makes the script fail, the callback
                                // gets "null", and the JSONObject parse lands here.
                                Log.d("Prueba", ex.message.toString())
                            }
                        }
                        // Hides the dialog right away without waiting for the evaluateJavascript
                        // callback above.
                        hideLoadingDialog()
                    }
                }
            }
            val headers: HashMap<String, String?> = HashMap()
            val appProd = UserPreferences.getString(this@RegisterActivity, "calienteApp")
            headers["caliente-app"] = appProd
            // The base URL sets the origin the posted HTML runs under. The check-existing address
            // is used while isCheckIfExist is set, and the login address otherwise.
            if (registerViewModel.isCheckIfExist) {
                binding.cloudflareWebview.loadDataWithBaseURL(
                    "https://servicios.sportsbook.example/services/authentication/check-existing/",
                    it,
                    "text/html",
                    "UTF-8",
                    null
                )
            } else {
                binding.cloudflareWebview.loadDataWithBaseURL(
                    "https://login.sportsbook.example/LoginAndGetTempToken.php",
                    it,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
        // Runs on every onCreate, including recreation after a configuration change.
        registerViewModel.sendTracking(trackerModel)
    }

    /**
     * With the flag set, it installs WebViewClientCaliente, enables JavaScript and database
     * storage, registers the bridge and loads the token page. Without the flag, it only enables
     * the settings and leaves the default client until responseError installs one.
     */
    private fun setupWebViewToken() {
        val isCheckIfExists = UserPreferences.getBoolean(this, "CheckIfExists_UseChalToken")
        if (isCheckIfExists) {
            val webViewClient = WebViewClientCaliente(
                this@RegisterActivity
            )
            binding.apply {
                cloudflareWebview.webViewClient = webViewClient
                cloudflareWebview.settings.javaScriptEnabled = true
                cloudflareWebview.settings.databaseEnabled = true
                // The interface is added before loadUrl so the object exists under the name
                // "jsInterface" when the page loads. The shim injected in onPageStarted calls that
                // name.
                cloudflareWebview.addJavascriptInterface(
                    JavaScriptInterfaces(registerViewModel, binding.cloudflareWebview),
                    "jsInterface"
                )
                cloudflareWebview.loadUrl("https://servicios.sportsbook.example/apps-services/auth-token/?for=services")
            }
        } else {
            binding.apply {
                cloudflareWebview.settings.javaScriptEnabled = true
                cloudflareWebview.settings.databaseEnabled = true
            }
        }
    }

    /**
     * Retries any failed request by reloading the whole page. The reload is posted so it runs
     * after this callback returns.
     */
    class WebViewClientCaliente(val context: Context) : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            view?.post { view.reload() }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d("METODO", "Carga Iniciada")
            // Defines window.webkit.messageHandlers.observe.postMessage as a function forwarding
            // its argument to jsInterface.messageHandlers. Page script written against that
            // message-handler shape thus reaches the Android interface. It is injected at each
            // page start.
            view?.loadUrl("javascript: window.webkit = {\n\"messageHandlers\":{\n\"observe\":{\n\"postMessage\":function(string){window.jsInterface.messageHandlers(string);}\n}\n}\n};")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.d("METODO", "Carga finalizada")
        }
    }

    /**
     * Fills a progress strip in which step n darkens view2 through viewn. For example, step 3
     * darkens view2 and view3 and leaves view4 and view5 light, while any value outside 2 to 5
     * clears all four. Exceptions are ignored.
     */
    fun setStep(step : Int) {
        try {
            when(step) {
                2 -> {
                    binding.view2.setBackgroundColor(ContextCompat.getColor(this, R.color.grayBackground))
                    binding.view3.setBackgroundColor(ContextCompat.getColor(this, R.color.grayWhiteBackground))
                    binding.view4.setBackgroundColor(ContextCompat.getColor(this, R.color.grayWhiteBackground))
                    binding.view5.setBackgroundColor(ContextCompat.getColor(this, R.color.grayWhiteBackground))

                }
                3 -> {
                    binding.view2.setBackgroundColor(ContextCompat.getColor(this, R.color.grayBackground))
                    binding.view3.setBackgroundColor(ContextCompat.getColor(this, R.color.grayBackground))
                    binding.view4.setBackgroundColor(ContextCompat.getColor(this, R.color.grayWhiteBackground))
                    binding.view5.setBackgroundColor(ContextCompat.getColor(this, R.color.grayWhiteBackground))

                }
                4 -> {
                    binding.view2.setBackgroundColor(ContextCompat.getColor(this, R.color.grayBackground))
                    binding.view3.setBackgroundColor(ContextCompat.getColor(this, R.color.grayBackground))
                    binding.view4.setBackgroundColor(ContextCompat.getColor(this, R.color.grayBackground))
                    binding.view5.setBackgroundColor(ContextCompat.getColor(this, R.color.grayWhiteBackground))

                }
                5 -> {
                    binding.view2.setBackgroundColor(ContextCompat.getColor(this, R.color.grayBackground))
                    binding.view3.setBackgroundColor(ContextCompat.getColor(this, R.color.grayBackground))
                    binding.view4.setBackgroundColor(ContextCompat.getColor(this, R.color.grayBackground))
                    binding.view5.setBackgroundColor(ContextCompat.getColor(this, R.color.grayBackground))

                }
                else -> {
                    binding.view2.setBackgroundColor(ContextCompat.getColor(this, R.color.grayWhiteBackground))
                    binding.view3.setBackgroundColor(ContextCompat.getColor(this, R.color.grayWhiteBackground))
                    binding.view4.setBackgroundColor(ContextCompat.getColor(this, R.color.grayWhiteBackground))
                    binding.view5.setBackgroundColor(ContextCompat.getColor(this, R.color.grayWhiteBackground))
                }
            }
        } catch (exception : Exception) {}
    }

    /**
     * Shows nothing, and leaves the activity open, unless both username and password are present
     * in the view model.
     */
    private fun showBiometricRegisterDialog(biometricName : String?) {
        // Starts true. Pressing Yes clears it, so the dismiss listener, which also fires after a
        // button click, neither records a refusal nor finishes while enrollment is running.
        var positiveButtonPress = true
        val builder = AlertDialog.Builder(this@RegisterActivity)
        val username = registerViewModel.username.value
        val password = registerViewModel.password.value
        if (username !== null && password !== null) {
            builder.setTitle("Registro Biométrico")
                .setMessage("¿Te gustaría usar Biometría la próxima vez que ingreses a tu cuenta Sportsbook.example?")
                .setPositiveButton("Si"){ _, _ ->
                    positiveButtonPress = false
                    // Enrollment finishes the activity on its own paths. Any earlier refusal date
                    // is cleared because the user accepted.
                    biometricRegister(username, password)
                    UserPreferences.setString(this, "BiometricName", biometricName)
                    UserPreferences.remove(this@RegisterActivity, "BiometricRegisterNegationDate")
                }
                .setNegativeButton("No") { _, _ ->
                    UserPreferences.setString(this@RegisterActivity, "BiometricRegisterNegationDate", DateTime.now().plusMinutes(1).toString())
                    finish()
                }
                .setOnDismissListener {
                    // A dismissal by back or outside touch counts as a refusal. After No it also
                    // runs again, writing the date a second time and calling finish a second time.
                    if (positiveButtonPress) {
                        UserPreferences.setString(this@RegisterActivity, "BiometricRegisterNegationDate", DateTime.now().plusMinutes(1).toString())
                        finish()
                    }
                }
            builder.show()
        }
    }


    private fun biometricRegister(username: String, password: String) {
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Registro de Biométrico")
            .setSubtitle("Sportsbook.example")
            .setNegativeButtonText("Cancelar")
            .build()
        biometricPrompt = BiometricPrompt(
            this@RegisterActivity,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // The cipher unlocked by the prompt encrypts the credentials joined by a
                    // colon, for example "ana:secret1".
                    processData(result.cryptoObject, "${username}:${password}")

                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Only the Cancel button and a user cancel close the activity. Other errors,
                    // such as lockout, leave it open.
                    when (errorCode) {
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> finish()
                        BiometricPrompt.ERROR_USER_CANCELED -> finish()
                        else -> Unit
                    }
                }
            })
        val biometricManager = BiometricManager.from(applicationContext)
        // The prompt appears only when strong biometrics are available; otherwise nothing happens
        // and the activity stays open. Wrapping the cipher in a CryptoObject ties its use to this
        // authentication.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                val cipher = cryptographyManager.getInitializedCipherForEncryption(secretKeyName)
                biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            }
        }
    }

    /**
     * Persists the Base64 ciphertext, the IV and the BiometricRegister flag only when encryption
     * returns data. It finishes the activity whether or not that succeeded.
     */
    private fun processData(cryptoObject: BiometricPrompt.CryptoObject?, text: String) {
        val cipher = cryptoObject?.cipher
        var encryptedData: EncryptedData? = null

        try {
            if (cryptoObject != null && cipher != null) {
                encryptedData = cryptographyManager.encryptData(text, cipher)
            }
        if (encryptedData != null) {
            ciphertext = encryptedData.ciphertext
            initializationVector = encryptedData.initializationVector
            // Base64.DEFAULT inserts line breaks in long output, so whoever decodes these values
            // must use a mode that accepts them.
            val ciphertexts = Base64.encodeToString(ciphertext, Base64.DEFAULT)
            val vectors = Base64.encodeToString(initializationVector, Base64.DEFAULT)
            UserPreferences.setString(this@RegisterActivity, "BiometricData", ciphertexts)
            UserPreferences.setString(this@RegisterActivity, "BiometricVector", vectors)
            UserPreferences.setBoolean(this@RegisterActivity, "BiometricRegister", true)
        }
        } catch (exception : Exception) {

        }
            finish()
    }

    private fun hasBiometricCapability(context: Context): Boolean {
        // Reassigns the field created in onCreate, so each check uses a manager for the given
        // context.
        biometricManager = BiometricManager.from(context)
        return when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            else -> false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView once the activity is torn down. No other method here may touch it
        // after this.
        binding.cloudflareWebview.destroy()
    }

    /**
     * Calls a getNewToken function that the loaded page must define. Posting runs it on the UI
     * thread, so it may be called from any thread.
     */
    fun getNewToken() {
        binding.cloudflareWebview.post {
            binding.cloudflareWebview.evaluateJavascript("getNewToken();", null)
        }
    }

    fun getLoadEmail(email : String) {
        binding.cloudflareWebview.post {
            binding.cloudflareWebview.loadUrl("https://servicios.sportsbook.example/services/authentication/check-existing/?email=${Uri.encode(email)}")
        }
    }

    /**
     * Works like getLoadEmail but with the username parameter, whose answer lands in
     * responseValidationUser.
     */
    fun getLoadUsername(username : String) {
        binding.cloudflareWebview.post {
            binding.cloudflareWebview.loadUrl("https://servicios.sportsbook.example/services/authentication/check-existing/?username=${Uri.encode(username)}")
        }
    }
}
