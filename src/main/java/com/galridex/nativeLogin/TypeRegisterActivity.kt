/*
 * Lets the user sign in or sign up with Facebook, or open RegisterActivity, and hands the
 * resulting session back to whoever launched this screen. A Facebook tap runs facebookLogin: with
 * no access token it starts the SDK login, whose success callback calls facebookLogin again; with
 * a token it fetches the Graph profile, asks RegisterViewModel to log in, and fills p. Two
 * LiveData observers react to the view model: a success sets RESULT_OK with username and token
 * extras and finishes, and "User not found" turns the login into a sign-up, either directly from p
 * or through the FacebookMissingPermits screen. Results from RegisterActivity and
 * FacebookMissingPermits come back through two activity-result launchers.
 */
package com.galridex.nativeLogin

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galridex.R
import com.galridex.Resource
import com.galridex.databinding.ActivityTypeRegisterBinding
import com.galridex.domain.register.model.TrackerModel
import com.galridex.extension.convertFormatDate
import com.galridex.extension.hideDialog
import com.galridex.extension.hideLoadingDialog
import com.galridex.extension.showLoadingDialog
import com.galridex.extension.showMessage
import com.galridex.nativeLogin.facebookPermits.FacebookMissingPermits
import com.galridex.nativeLogin.facebookPermits.Params
import com.galridex.nativeLogin.viewmodel.RegisterViewModel
import com.galridex.preference.UserPreferences
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.urbanairship.UAirship
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class TypeRegisterActivity : AppCompatActivity() {

    private val registerViewModel: RegisterViewModel by viewModel()
    /**
     * Receives the results that onActivityResult forwards and passes them to the FacebookCallback
     * registered in callbackInstance.
     */
    private val callback = CallbackManager.Factory.create()
    private val trackerModel: TrackerModel by inject()
    private var fbUser: String? = null
    /**
     * False for one second after each Facebook tap, so taps in that window do nothing.
     */
    private var isFBLaunch = true
    /**
     * Profile filled by the Graph callback in facebookLogin; the "User not found" branch reads it
     * to sign up or to fill the missing-permits screen, so it stays empty if no token existed when
     * that branch runs.
     */
    private var p = Params()
    private var fbToken: String? = ""
    var fromMainActivity = false
    lateinit var binding: ActivityTypeRegisterBinding
    /**
     * Handles the result of RegisterActivity; a result that is not RESULT_OK, or has no data,
     * leaves this screen open.
     */
    private val registerResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { receivedData ->
                if (fromMainActivity && receivedData.getBooleanExtra("FORGOT_PASSWORD", false)) {
                    openForgotPasswordFromLogin()
                } else {
                    setResult(Activity.RESULT_OK, receivedData)
                    finish()
                }
            }
        }
    }

    /**
     * Becomes true once the "User not found" branch runs, so later successes report afterSignUp
     * true and AppsFlyer logs "signup" rather than "login".
     */
    private var isAfterSignUp = false
    /**
     * Set when Graph supplied an estimated birthday but the profile still failed
     * validFacebookParams; it decides below whether the returned birthday is reformatted.
     */
    var fbPermitsBirthday = false

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityTypeRegisterBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val dataBinding: ActivityTypeRegisterBinding = DataBindingUtil.setContentView(this, R.layout.activity_type_register)
        dataBinding.activity = this
        dataBinding.lifecycleOwner = this
        // Tracking is sent once on creation and again on every facebookLogin call.
        registerViewModel.sendTracking(trackerModel)
        // Read from the launching intent, which is kept across recreation.
        intent.extras?.let { fromMainActivity = it.getBoolean("fromMainActivity", false) }

        // Loads the promo image only when a URL is stored; DiskCacheStrategy.DATA caches the
        // downloaded source data on disk.
        val promoImage = UserPreferences.getString(this, "urlPromoOffer")
        if (promoImage.isNotEmpty())
            Glide.with(this)
            .load(promoImage)
            .diskCacheStrategy(
                DiskCacheStrategy.DATA)
            .into(dataBinding.imageView3)

        // Ignores repeated taps for one second while the Facebook login starts
        dataBinding.button3.setOnClickListener(View.OnClickListener {
            if (isFBLaunch) {
                isFBLaunch = false
                facebookLogin()
                Handler(Looper.getMainLooper()).postDelayed({ isFBLaunch = true }, 1000)
            }

        })
        // Registered during onCreate, as AndroidX requires launchers to be registered before the
        // activity is started; the error observer below captures it.
        var missingFBPermits = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val relaunchFacebookLogin = data.getBooleanExtra("relaunchFBLogin", false)
                    if(relaunchFacebookLogin){
                        LoginManager.getInstance().logOut()
                        facebookLogin()
                    }
                    else{
                        val logOutModule = data.getBooleanExtra("logOutModule", false)
                        if(logOutModule)
                            LoginManager.getInstance().logOut()
                        else {
                            val pm = Params()
                            pm.firstName = data.getStringExtra("firstName")
                            pm.lastName = data.getStringExtra("lastName")
                            pm.email = data.getStringExtra("email")
                            pm.username = data.getStringExtra("username")
                            pm.version = data.getStringExtra("version")
                            pm.birthday = data.getStringExtra("birthday")
                            pm.token = data.getStringExtra("token")
                            // When fbPermitsBirthday is true the birthday goes to signUpFacebook
                            // unchanged; otherwise it is passed through convertFormatDate with
                            // output format yyyy-MM-dd.
                            val birthday = if (fbPermitsBirthday) pm.birthday else pm.birthday?.convertFormatDate(outFormat = "yyyy-MM-dd")
                            registerViewModel.signUpFacebook(
                                pm.firstName,
                                pm.lastName,
                                pm.email,
                                pm.username,
                                pm.version,
                                birthday,
                                pm.token,
                                UserPreferences.getString(this,"userAgent")
                            )
                        }
                    }
                }
            }
        }

        // Outcome of the username and password login; on success it also stores username and token
        // in UserPreferences before finishing.
        registerViewModel.responseLogin.observe(this) {
            when (it.status) {
                Resource.ResourceState.NEXT -> {
                    Intent().apply {
                        putExtra("username", it.data?.username)
                        putExtra("token", it.data?.sessionToken)
                        putExtra("tempToken", it.data?.tempToken)
                        putExtra("tempToken", it.data?.tempToken)
                        putExtra("playerCode", it.data?.playerCode)
                        // Carries whether the Facebook sign-up branch ran earlier in this
                        // activity.
                        putExtra("afterSignUp", isAfterSignUp)
                    }.also { intent ->  setResult(RESULT_OK, intent)  }
                    UserPreferences.apply {
                        setString(this@TypeRegisterActivity, "username", it.data?.username)
                        setString(this@TypeRegisterActivity, "token", it.data?.sessionToken)
                    }
                    hideLoadingDialog()
                    finish()
                }
                Resource.ResourceState.LOADING -> {
                    showLoadingDialog()
                }
                Resource.ResourceState.COMPLETED -> Unit
                Resource.ResourceState.ERROR -> {
                    hideLoadingDialog()

                    // The exact server messages "Can not login" and "Can not find user" map to
                    // fixed Spanish texts; any other message is shown verbatim only if it contains
                    // "Country".
                    if (it.message == "Can not login") {
                        showMessage("Uno de sus detalles de inicio de sesión está incorrecto. Por favor, verifique su nombre de usuario y contraseña(la podrá encontrar en su correo electrónico).")
                    } else if (it.message == "Can not find user") {
                        showMessage("Uno de sus detalles de inicio de sesión está incorrecto. Por favor, verifique su nombre de usuario y contraseña.")
                    } else {
                        // A null message makes the !! throw, and the catch then shows the generic
                        // error text.
                        try {
                            if (it.message!!.contains("Country")) {
                                showMessage(it.message!!)
                            } else {
                                showMessage("Ocurrió un error. Por favor comuníquate con servicio al cliente")
                            }
                        } catch (c: Exception) {
                            showMessage("Ocurrió un error. Por favor comuníquate con servicio al cliente")
                        }
                    }
                }
            }
        }

        // Outcome of the Facebook login or sign-up requests; "User not found" is the trigger that
        // turns the login into a sign-up.
        registerViewModel.responseFacebookLogin.observe(this) {
            when (it.status) {
                Resource.ResourceState.NEXT -> {
                    Intent().apply {
                        putExtra("username", it.data?.username)
                        putExtra("token", it.data?.sessionToken)
                        putExtra("tempToken", it.data?.tempToken)
                        putExtra("playerCode", it.data?.playerCode)
                        putExtra("afterSignUp", isAfterSignUp)
                        // With a player code present, it becomes the AppsFlyer customer user id
                        // and the Urban Airship contact identity before the signup or login event
                        // is logged.
                        it.data?.let {
                            it.playerCode?.let { data ->
                                val dataMap = HashMap<String, Any>()
                                val appsflyer: AppsFlyerLib = AppsFlyerLib.getInstance()
                                appsflyer.setCustomerUserId(data)
                                UAirship.shared().contact.identify(data)
                                dataMap["af_customer_user_id"] = data
                                if (isAfterSignUp)
                                    appsflyer.logEvent(this@TypeRegisterActivity, "signup", dataMap)
                                else
                                    appsflyer.logEvent(this@TypeRegisterActivity, "login", dataMap)
                            }
                        }
                    }.also { intent ->  setResult(RESULT_OK, intent)  }
                    // The loading dialog is not hidden on this path; the activity finishes with it
                    // shown.
                    finish()
                }
                Resource.ResourceState.LOADING -> {
                    showLoadingDialog()
                }
                Resource.ResourceState.COMPLETED -> Unit
                Resource.ResourceState.ERROR -> {
                    hideLoadingDialog()
                    // Each matched message returns from the observer, so only unmatched messages
                    // reach the generic dialog at the end.
                    when (it.message) {
                        "Can not login" -> {
                            showMessage("Uno de sus detalles de inicio de sesión está incorrecto. Por favor, verifique su nombre de usuario y contraseña(la podrá encontrar en su correo electrónico).")
                            return@observe
                        }
                        "Can not find user" -> {
                            showMessage("Uno de sus detalles de inicio de sesión está incorrecto. Por favor, verifique su nombre de usuario y contraseña.")
                            return@observe
                        }
                        "UMS-26:Login from banned country US." -> {
                            showMessage(it.message)
                            return@observe
                        }
                        "User not found" -> {
                            try {
                                // A complete profile signs up at once; otherwise the user
                                // completes the missing fields on FacebookMissingPermits, whose
                                // result arrives in missingFBPermits.
                                if (validFacebookParams(p)) {
                                    registerViewModel.signUpFacebook(
                                        p.firstName,
                                        p.lastName,
                                        p.email,
                                        p.username,
                                        p.version,
                                        p.birthday,
                                        p.token,
                                        UserPreferences.getString(this@TypeRegisterActivity, "userAgent")
                                    )
                                } else {
                                    // A non-null birthday here was estimated by convertDate and is
                                    // already yyyy-MM-dd, which is recorded so that it is not
                                    // reformatted when it comes back.
                                    if (p.birthday != null) {
                                        fbPermitsBirthday = true
                                    }
                                    val  intent = Intent(this@TypeRegisterActivity, FacebookMissingPermits::class.java)
                                    intent.putExtra("firstName", p.firstName)
                                    intent.putExtra("lastName", p.lastName)
                                    intent.putExtra("email",  p.email)
                                    intent.putExtra("username", p.username)
                                    intent.putExtra("version", p.version)
                                    intent.putExtra("birthday", p.birthday)
                                    intent.putExtra("token", p.token)
                                    // Reorders an existing FacebookMissingPermits instance to the
                                    // front instead of creating another.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                                    missingFBPermits.launch(intent)
                                }
                                // Set whichever path was taken, so the next successful response
                                // counts as a sign-up.
                                isAfterSignUp = true
                            } catch (e: Exception) {
                                // Any exception while starting the sign-up ends the Facebook
                                // session instead.
                                LoginManager.getInstance().logOut()
                            }
                            return@observe
                        }
                    }
                    // The dismiss handler hides the dialog that showMessage opened.
                    showMessage("Ocurrió un error. Por favor comuníquate con servicio al cliente", { dialog, i ->
                        hideDialog()
                    })
                }
            }
        }
        dataBinding.closeBtn.setOnClickListener(View.OnClickListener { finish() })
    }

    /**
     * Last name is not checked: a profile with birthday "2004-05-01", first name "Ana" and email
     * "" fails because the email is empty.
     */
    private fun validFacebookParams(p: Params): Boolean {
        return !p.birthday.isNullOrEmpty() && !p.firstName.isNullOrEmpty() && !p.email.isNullOrEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook SDK's login result reaches the FacebookCallback only through this
        // forwarding to CallbackManager.
        callback.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 2 with RESULT_OK passes its data straight up to the caller and closes this
        // screen.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    /**
     * Runs on every facebookLogin call, wiring LoginManager results to the callback manager used
     * in onActivityResult.
     */
    private fun callbackInstance() {
        LoginManager.getInstance().registerCallback(callback,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // After a successful login a current access token exists, so this second call
                    // takes the Graph branch.
                    facebookLogin()
                }

                override fun onCancel() {
                    Log.d("Prueba", "Cancel")
                }

                override fun onError(error: FacebookException) {
                    Log.d("Prueba", error.message.toString())
                }
            })
    }

    fun facebookLogin() {
        registerViewModel.sendTracking(trackerModel)
        callbackInstance()
        // Without a token it only starts the SDK login; the profile request happens on the
        // callback's second pass.
        if (AccessToken.getCurrentAccessToken() == null) {
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf("public_profile", "email","user_age_range")
            )
        } else {
            // Asynchronous request; its callback does nothing when userData is null.
            val request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                GraphRequest.GraphJSONObjectCallback { userData, response ->
                    if (userData != null) {
                        try {
                            // The "SU" prefix plus the Facebook id is the username for both the
                            // login call and p.username.
                            fbUser = "SU" + userData.getString("id")
                            fbToken = AccessToken.getCurrentAccessToken()?.token
                            AccessToken.getCurrentAccessToken()?.let {
                                // The login request is sent before p is filled in the lines below.
                                registerViewModel.loginFacebookAction("SU" + userData.getString("id"), it.token)
                            }
                            p.version = Build.VERSION.RELEASE
                            // Missing name or email fields become empty strings, which then fail
                            // validFacebookParams.
                            p.firstName = if(userData.has("first_name")) userData.getString("first_name") else ""
                            p.lastName = if (userData.has("last_name")) userData.getString("last_name") else ""
                            p.email = if(userData.has("email")) userData.getString("email") else ""
                            p.username = "SU" + userData.getString("id")
                            // Stays null when the response has no age_range minimum.
                            p.birthday = convertDate(userData)
                            p.token = AccessToken.getCurrentAccessToken()?.token
                        } catch (e: Exception) {
                            // A missing "id" makes getString throw; the exception is logged and p
                            // keeps whatever fields were already set.
                            Log.i("Excep", e.message ?: "Error")
                        }
                    }
                 }
            )
            val parameters = Bundle()
            // age_range is requested because the login permissions include user_age_range, and
            // convertDate reads it.
            parameters.putString("fields", "first_name,last_name,email,id,picture,third_party_id,age_range")
            request.parameters = parameters
            request.executeAsync()
        }
    }

    // Estimates a birth date from the minimum age of the Facebook age range
    private fun convertDate(userData: JSONObject): String? {
        var date: String? = null
        try {
            // Only the range's lower bound is used; an upper bound is ignored.
            if (userData.has("age_range") && userData.getJSONObject("age_range").has("min")) {
                var minYear = userData.getJSONObject("age_range").getInt("min")
                // A minimum of 18 is treated as 19: for example min 18 gives today's date minus 19
                // years, while min 21 gives today minus 21 years, formatted as yyyy-MM-dd.
                if (minYear == 18)
                    minYear = 19
                val yearsValue = minYear * -1
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, yearsValue)
                date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
            }
        } catch (e: Exception) { }
        return date
    }

    fun registerAction() {
        // The result is handled by registerResult, which can close this screen with
        // RegisterActivity's data.
        registerResult.launch(Intent(this, RegisterActivity::class.java))
    }

    private fun openForgotPasswordFromLogin() {
        // The result carries only the FORGOT_PASSWORD flag, so the caller gets no session data on
        // this path.
        Intent().apply { putExtra("FORGOT_PASSWORD", true) }.also {
            setResult(RESULT_OK, it)
            finish()
        }
    }
}
