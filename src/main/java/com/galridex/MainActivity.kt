/*
 * Hosts the app's main WebView and turns one-shot events from MainViewModel's uiState into native
 * screens: native login and registration, document verification, a cross-sell menu, a
 * network-error dialog, location checks and a reload. The login, register and missingFBPermits
 * launchers are registered as fields, and their results go back into the page through
 * injectExtraDataLogin or a loaded javascript: URL. At startup, location is required: only when
 * getLocationUpdate emits true is locationCorrect reported, and every other outcome hands over to
 * LocationErrorActivity and finishes this activity. uiState is collected while the activity is at
 * least CREATED and is reset with normalState after each emission.
 */
package com.galridex

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.webkit.CookieManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galridex.common.LocationErrorActivity
import com.galridex.common.checkIfAppRate
import com.galridex.common.crosssell.CrossSellActivity
import com.galridex.common.isNetworkAvailable
import com.galridex.common.setExtraData
import com.galridex.common.setStaticSettings
import com.galridex.databinding.ActivityMainBinding
import com.galridex.domain.config.model.ConfigJson
import com.galridex.extension.convertFormatDate
import com.galridex.nativeLogin.TypeRegisterActivity
import com.galridex.nativeLogin.facebookPermits.Params
import com.galridex.nativeLogin.resetPassword.ResetPasswordActivity
import com.galridex.nativeLogin.ui.login.LoginActivity
import com.galridex.preference.UserPreferences
import com.galridex.webview.CalienteWebView
import com.galridex.webview.JavaScriptInterface
import com.galridex.webview.UriChromeClient
import com.galridex.webview.WebViewClientCaliente
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.bratano.veridoc.launchVeridoc
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {

    /**
     * Shared with the WebView client and the JavaScript interface built in setupWebView, so page
     * callbacks and this activity act on the same uiState.
     */
    private val viewModel: MainViewModel by viewModels()
    /**
     * Assigned at the start of onCreate; every later callback, including the launcher results and
     * onDestroy, reads it and relies on it being set.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Created in onCreate and fed by onActivityResult, so Facebook SDK results that arrive through
     * the old result path reach the SDK.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Built in onCreate around the same WebView. missingFBPermits calls it, and this is safe only
     * because that result cannot arrive before onCreate has run.
     */
    internal lateinit var fbMethods: FacebookMethods
    private var aniFade: Animation? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate for the splash theme to be swapped
        // correctly.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered here, before the activity is STARTED, which registerForActivityResult
        // requires. It is passed into launchGpsLocation both now and whenever uiState asks for it
        // again.
        val locationPermits = locationPermitsLauncher(this@MainActivity)
        binding.splashScreen.visibility = View.GONE

        // This callback is always enabled, so the system back action never finishes the activity
        // directly; backLogic decides what happens.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                backLogic(binding.webView)
            }
        })

        // The two setup calls run in separate coroutines, so neither waits for the other to
        // finish.
        lifecycleScope.launch{
            setStaticSettings(this@MainActivity)
        }
        lifecycleScope.launch {
            setExtraData(this@MainActivity)
        }
        launchGpsLocation(this,viewModel, locationPermits)

        lifecycleScope.launch {
            // CREATED keeps collecting until onDestroy. Events emitted while the activity is in
            // the background are therefore still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emission triggers at most one action, checked in this priority order. For
                // example, a state with both networkError and reloadApp set only shows the network
                // error.
                viewModel.uiState.collect { uiA ->
                    if (uiA.launchNativeLogin) {
                        lunchNativeLogin(this@MainActivity, uiA, login, register)
                    } else if (uiA.lunchVerification) {
                        lunchVerification(this@MainActivity, uiA.calledMethodVerification)
                    } else if (uiA.crossSellMenu) {
                        launchCrossSellMenu()
                    } else if (uiA.launchUrbanAirship){
                        UrbanAirshipBundle()
                    } else if (uiA.networkError) {
                        launchNetworkError()
                    } else if (uiA.launchGpsLocation) {
                        launchGpsLocation(this@MainActivity, viewModel, locationPermits)
                    } else if(uiA.reloadApp){
                        reloadApp(this@MainActivity)
                    }
                    // Runs after every emission, whether or not a branch matched, so each flag
                    // acts once per emission.
                    viewModel.normalState()
                }
            }
        }
        setupWebView(this, savedInstanceState)
        callbackManager = CallbackManager.Factory.create()
        fbMethods = FacebookMethods(this, callbackManager, binding.webView)
        FirebaseAnalytics.getInstance(this).logEvent("openScreen", Bundle())
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        binding.webView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        savedInstanceState?.let{
            binding.webView.restoreState(it)
        }
    }

    private fun backLogic(webView: CalienteWebView) {
        if (webView.canGoBack()) webView.goBack()
        else {
            Intent(Intent.ACTION_MAIN).apply {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                this.addCategory(Intent.CATEGORY_HOME)
                startActivity(this)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Property initializers run during construction, before onCreate, so these launchers are
     * registered in time even though they appear below onCreate.
     */
    val login: ActivityResultLauncher<Intent> = loginLauncher(this)
    val register: ActivityResultLauncher<Intent> = registerLauncher(this)

    /**
     * Handles the return from the missing-Facebook-permissions screen; any result other than
     * RESULT_OK, or one with no data, is ignored.
     */
    internal val missingFBPermits: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { aC ->
            if(aC.resultCode == Activity.RESULT_OK){
                aC.data?.let { data ->
                    when {
                        // These flags are checked in order. relaunchFBLogin logs out and retries
                        // registration; logOutModule only logs out.
                        data.getBooleanExtra("relaunchFBLogin", false) -> {
                            LoginManager.getInstance().logOut()
                            fbMethods.doFbRegistration()
                        }
                        data.getBooleanExtra("logOutModule", false) -> {
                            LoginManager.getInstance().logOut()
                        }
                        else -> {

                            val userData = Params().apply {
                                this.firstName = data.getStringExtra("firstName")
                                this.lastName = data.getStringExtra("lastName")
                                this.email = data.getStringExtra("email")
                                this.username = data.getStringExtra("username")
                                this.version = data.getStringExtra("version")
                                // The birthday is reformatted to yyyy-MM-dd only when the
                                // fbPermitsBirthday flag is set; otherwise the raw extra is passed
                                // through unchanged.
                                this.birthday = if(data.getBooleanExtra("fbPermitsBirthday", false)){
                                    data.getStringExtra("birthday")
                                        ?.convertFormatDate(outFormat = "yyyy-MM-dd")
                                }else
                                    data.getStringExtra("birthday")
                                this.token = data.getStringExtra("token")
                            }
                            // The whole call is wrapped in try/catch, so a missing fbLogin object
                            // in the page fails silently. A null field passes through escapeJs as
                            // null and is formatted as the text null. For example, the first name
                            // O'Neil is sent as O\'Neil.
                            val mF = String.format("javascript:try{fbLogin.doFbRegistration({" +
                                    "birthDate:'%s'," +
                                    "firstName:'%s'," +
                                    "lastName:'%s'," +
                                    "email:'%s'," +
                                    "username:'%s'," +
                                    "shortLifeToken:'%s'," +
                                    "title:'%s'," +
                                    "method:'register'," +
                                    "password:'%s'" +
                                    "})}catch(e){}",
                                escapeJs(userData.birthday),
                                escapeJs(userData.firstName),
                                escapeJs(userData.lastName),
                                escapeJs(userData.email),
                                escapeJs(userData.username),
                                escapeJs(userData.token),
                                "M"," "
                            )
                            // post queues the load on the WebView's own message queue instead of
                            // running it inside the result callback.
                            binding.webView.post {
                                binding.webView.loadUrl(mF)
                            }
                        }
                    }
                }
            }
        }

    // Escapes a value so it stays inside a single-quoted JavaScript string literal
    private fun escapeJs(value: String?): String? =
        value?.replace("\\", "\\\\")
            ?.replace("'", "\\'")
            ?.replace("\n", "\\n")
            ?.replace("\r", "\\r")

    /**
     * Resets the WebView to its start page first, then, if a network is present, refreshes the
     * IP-based location and the static settings in two independent coroutines.
     */
    private fun reloadApp(appCompatActivity: AppCompatActivity){
        webViewBackHome()
        if (isNetworkAvailable(appCompatActivity)) {
            lifecycleScope.launch {
                launchIpLocation()
            }
            lifecycleScope.launch{
                setStaticSettings(appCompatActivity)
            }
        } else {
            // Offline, only a short toast is shown; the page has already been reset by
            // webViewBackHome.
            Toast.makeText(appCompatActivity, "Sin conexión a internet", Toast.LENGTH_SHORT).show()
        }
    }

    private fun lunchNativeLogin(
        appCompatActivity: AppCompatActivity, uiState: MainUiState,
        login: ActivityResultLauncher<Intent>,
        register: ActivityResultLauncher<Intent>
    ) {
        // isLogin chooses between the login screen and the register-type screen. Both results come
        // back through the field launchers.
        if (uiState.isLogin) {
            Intent(appCompatActivity, LoginActivity::class.java).also {
                it.putExtra("serviceURL", "")
                login.launch(it)
            }
        } else {
            Intent(appCompatActivity, TypeRegisterActivity::class.java).also {
                it.putExtra("fromMainActivity", true)
                register.launch(it)
            }
        }
    }

    private fun loginLauncher(appCompatActivity: AppCompatActivity) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Missing extras become the literal text null because of the string templates. For
            // example, an absent tempToken is passed on as "null", not as null.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    val token = "${data.getStringExtra("token")}"
                    val username = "${data.getStringExtra("username")}"
                    val tempToken = "${data.getStringExtra("tempToken")}"
                    val isSignUp = data.getBooleanExtra(SIGN_UP_EXTRA, false)
                    val isPasswordWeak = data.getBooleanExtra(IS_PASSWORD_WEAK, false)

                    binding.webView.injectExtraDataLogin(appCompatActivity, username, token, tempToken, isSignUp)

                    // The weak-password dialog needs both conditions: the result extra and the
                    // stored PasswordWeak preference.
                    val changeActive = weakPasswordEnable()
                    if (isPasswordWeak && changeActive) {
                        isPasswordWeakDialog(tempToken, username)
                    }
                    checkIfAppRate(appCompatActivity)
                }
            }
        }

    private fun registerLauncher(appCompatActivity: AppCompatActivity) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    if(data.getBooleanExtra("FORGOT_PASSWORD", false)) {
                        Intent(appCompatActivity, LoginActivity::class.java).also {
                            it.putExtra("serviceURL", "")
                            it.putExtra("FORGOT_PASSWORD", true)
                            login.launch(it)
                        }
                    } else {
                        val token = "${data.getStringExtra("token")}"
                        val username = "${data.getStringExtra("username")}"
                        val tempToken = "${data.getStringExtra("tempToken")}"
                        // Unlike the login path, a missing afterSignUp extra defaults to true
                        // here.
                        val isSignUp = data.getBooleanExtra(SIGN_UP_EXTRA, true)
                        binding.webView.injectExtraDataLogin(appCompatActivity, username, token, tempToken, isSignUp)
                        checkIfAppRate(appCompatActivity)
                    }
                }
            }
        }

    private fun locationPermitsLauncher(appCompatActivity: AppCompatActivity) =
        registerForActivityResult(
            ActivityResultContracts
                .RequestMultiplePermissions()
        ) { permissions ->
            when {
                // Fine location is checked first, but either grant leads to the same steps. If
                // neither is granted, error type 0 finishes this activity.
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    checkLocation(appCompatActivity, viewModel)
                    viewModel.launchUrbanAirship()
                }
                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    checkLocation(appCompatActivity, viewModel)
                    viewModel.launchUrbanAirship()
                }
                else -> launchLocationError(0)
            }
        }

    /**
     * Attaches the client, chrome client and JavaScript bridge before loadSite, so the first page
     * load already has them. The bridge is visible to page scripts under the name jsInterface.
     */
    private fun setupWebView(activity: MainActivity, savedInstanceState: Bundle?) {
        val window = window
        binding.webView.apply {
            this.webViewClient = WebViewClientCaliente(activity, this@MainActivity.application, viewModel)
            this.webChromeClient = UriChromeClient(window, binding.webView)
            val jsInterface =  JavaScriptInterface(activity, this, viewModel)
            this.addJavascriptInterface(jsInterface, "jsInterface")
            loadSite(savedInstanceState, intent)
        }
        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are accepted for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
    }

    /**
     * clearHistory follows the new load, so backLogic then finds no history and sends the user to
     * the home screen.
     */
    private fun webViewBackHome() {
        binding.webView.loadSite(null, null)
        binding.webView.clearHistory()
    }

    /**
     * Runs the lookup on the IO dispatcher. With Build.MODEL "ModelX" and release "14", the second
     * argument becomes "Android/Sports/177; (ModelX; Android14; Scale/3.00)".
     */
    private suspend fun launchIpLocation() {
        withContext(Dispatchers.IO) {
            viewModel.getLocation(
                UserPreferences.getString(this@MainActivity, "userAgent"),
                "Android/Sports/177; (${Build.MODEL}; Android${Build.VERSION.RELEASE}; Scale/3.00)"
            )
        }
    }

    private fun launchGpsLocation(
        appCompatActivity: AppCompatActivity,
        viewModel: MainViewModel,
        locationPermits: ActivityResultLauncher<Array<String>>
    ) {
        // If the permissions are already granted, the request is skipped. Without permissions and
        // without a network, nothing happens at all.
        when {
            checkPermits(appCompatActivity) -> {
                checkLocation(appCompatActivity, viewModel)
                viewModel.launchUrbanAirship()
            }
            isNetworkAvailable(appCompatActivity) -> {
                locationPermits.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * Checks for a valid location and takes action accordingly
     * 0. Permits denied.
     * 1. Location not valid.
     * 2. Location provider disable
     */
    private fun checkLocation(activity: Activity, viewModel: MainViewModel) {
        // The flow is collected in lifecycleScope, and every emission is acted on. The first false
        // emission finishes the activity through launchLocationError.
        if (isLocationAdapterEnabled(activity)) {
            lifecycleScope.launch {
                activity.getLocationUpdate(listOf("MX")).collect {
                    if (it) viewModel.locationCorrect()
                    else launchLocationError(1)
                }
            }
        } else launchLocationError(2)
    }

    /**
     * CLEAR_TOP together with finish removes this activity, so the error screen is what remains.
     * The numeric code travels as the errorType extra.
     */
    private fun launchLocationError(errorType: Int) {
        val intent = Intent(this, LocationErrorActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("errorType", errorType)
        this.startActivity(intent)
        this.finish()
    }

    private fun launchCrossSellMenu(){
        startActivity(Intent(this, CrossSellActivity::class.java))
    }

    private fun launchNetworkError(){
        // The dialog is added only when zero or one fragments are attached; with two or more, the
        // request is dropped.
        if (supportFragmentManager.fragments.size <= 1) {
            supportFragmentManager.beginTransaction().also {
                val constructor: ErrorConnectionDialog = ErrorConnectionDialog()
                it.add(constructor, "fragment_tag")
                // commitAllowingStateLoss lets the dialog be added even after onSaveInstanceState,
                // at the price of not being restored.
                it.commitAllowingStateLoss()
            }
        }
    }

    internal fun hideSplashScreen() {
    }

    override fun onDestroy(){
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy, once the lifecycle observers have been
        // told.
        binding.webView.destroy()
    }

    private fun lunchVerification(appCompatActivity: AppCompatActivity, postMessage: String){
        val eventId =  UserPreferences.getString(appCompatActivity, "DocVerification")
        // Splits on colons after dropping trailing empty pieces, and expects at least three parts.
        // For example, "a:b:c" passes "b" and "c"; fewer parts throw an out-of-bounds exception.
        val splitUrl = postMessage.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
        launchVeridoc(appCompatActivity, splitUrl[1],  splitUrl[2], eventId)
        // The flag is stored before the WebView is reset, so it is already in place by the next
        // onResume.
        UserPreferences.setBoolean(appCompatActivity, "afterVerification", true)
        webViewBackHome()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    /**
     * Both WebView refreshes run on every resume, including the return from native screens and
     * from verification.
     */
    override fun onResume() {
        super.onResume()
        binding.webView.updateInbox(this)
        binding.webView.afterVerificationWinner(this)
    }

    /**
     * Only the inbox is refreshed; setIntent is not called, so getIntent still returns the intent
     * that started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        binding.webView.updateInbox(this)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Any exception while reading the preference is treated as the feature being off.
     */
    private fun weakPasswordEnable(): Boolean {
        return try {
            UserPreferences.getBoolean(this, "PasswordWeak")
        } catch (e: Exception) {
            false
        }
    }

    private fun isPasswordWeakDialog(tempToken: String, user: String) {
        val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_weak_password, null)
        val constructor = AlertDialog.Builder(this)
            .setView(dialog)
            .show()
        dialog.findViewById<ImageView>(R.id.weakDialogCancel).setOnClickListener { constructor.dismiss() }
        // The temporary token is passed as sessionToken together with the username. The dialog is
        // dismissed before the reset screen opens.
        dialog.findViewById<MaterialButton>(R.id.changePassword).setOnClickListener {
            val intent = Intent(this, ResetPasswordActivity::class.java)
            with(intent){
                putExtra("sessionToken", tempToken)
                putExtra("user", user)
            }
            constructor.dismiss()
            startActivity(intent)
        }
    }

    private fun getImagePromoOffer(){
        try{
            Firebase.remoteConfig.apply {
                setConfigSettingsAsync(
                    remoteConfigSettings {
                        // A one-second minimum interval means nearly every call fetches fresh
                        // values instead of using the cache.
                        minimumFetchIntervalInSeconds = 1
                    }
                )
                fetchAndActivate()
                    .addOnCompleteListener{
                        try {
                            val json = getString("NativeRegFormConfig")
                            val moshi = Moshi.Builder()
                                .addLast(KotlinJsonAdapterFactory())
                                .build()
                            val jsonAdapter: JsonAdapter<ConfigJson> = moshi.adapter(ConfigJson::class.java)
                            val mResponse = jsonAdapter.fromJson(json)
                            mResponse?.data?.promotion?.assets?.imgUrl?.let {
                                UserPreferences.setString(this@MainActivity, "urlPromoOffer", it)
                            }
                        } catch (exception: Exception) {
                        }
                    }
            }
        }catch (exception: Exception) {
        }
    }

    /**
     * SIGN_UP_EXTRA and IS_PASSWORD_WEAK are the result keys read by the launchers above.
     */
    companion object {
        const val USERNAME_EXTRA = "username"
        const val TOKEN_EXTRA = "token"
        const val SIGN_UP_EXTRA = "afterSignUp"
        const val TEMP_TOKEN_EXTRA = "tempToken"
        const val IS_PASSWORD_WEAK = "isPasswordWeak"
        const val REQUEST_REGISTER = 2
        const val PLAYER_CODE = "playerCode"
        const val APP_VERSION = "OGnR95TKpxfRh23kqCY"
    }
}
