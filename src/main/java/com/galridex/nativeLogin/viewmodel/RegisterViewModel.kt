/*
 * Backs the registration and login screens: form fields and their error messages live in LiveData
 * pairs, and the validators fill each error field with an empty string or a Spanish message and
 * return whether the input passed. The sign-up, login, Facebook and account-linking calls go
 * through use cases or repositories and post their results to LiveData as Resource states.
 * Existence checks for a username or e-mail post their own flags and codes. configJsonFirebase
 * picks the newer of the remote or stored form configuration and extracts its password rules. A
 * queue keeps timestamped tokens, and entries older than 240 seconds can be dropped. Run the
 * validators before signUpAction, because it reads every required field with !!.
 */
package com.galridex.nativeLogin.viewmodel

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.galridex.BaseViewModel
import com.galridex.Resource
import com.galridex.domain.Failure
import com.galridex.domain.config.model.ConfigJson
import com.galridex.domain.register.LinkingFacebookUseCase
import com.galridex.domain.register.LoginFacebookUseCase
import com.galridex.domain.register.LoginRecaptchaUseCase
import com.galridex.domain.register.LoginUseCase
import com.galridex.domain.register.RegisterModel
import com.galridex.domain.register.SendTrackingUseCase
import com.galridex.domain.register.SignUpFacebookUseCase
import com.galridex.domain.register.SignUpUseCase
import com.galridex.domain.register.model.FacebookAuthResponseModel
import com.galridex.domain.register.model.ResponseModel
import com.galridex.domain.register.model.TrackerModel
import com.galridex.domain.register.validation.ValidationUserUseCase
import com.galridex.extension.convertFormatDate
import com.galridex.remote.login.LoginRepository
import com.galridex.remote.login.result
import com.galridex.remote.validationUserOrEmail.ValidateUserOrEmailRepository
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.joda.time.LocalDateTime
import org.joda.time.Seconds
import org.json.JSONObject

/**
 * Most network actions post Resource.loading() first. The exceptions are loginFacebookAction,
 * linkingFacebookAccount and the existence checks, which post nothing until a result arrives.
 * handleFailure writes the same error to both response and responseLogin, so an observer of either
 * one sees failures from sign-up, recaptcha login and Facebook sign-up alike.
 */
class RegisterViewModel(
    private val registerUseCase: SignUpUseCase,
    private val loginUseCase: LoginUseCase,
    private val facebookUseCase: LoginFacebookUseCase,
    private val signUpUseCase: SignUpFacebookUseCase,
    private val trackingUseCase: SendTrackingUseCase,
    private val linkingFacebookUseCase: LinkingFacebookUseCase,
    private val validationUserUseCase: ValidationUserUseCase,
    private val loginRecaptchaUseCase: LoginRecaptchaUseCase
) : BaseViewModel() {

    /**
     * Only handleErrorValidate sets this to true, when an existence check fails and returns a
     * body. Nothing in this class resets it.
     */
    var isCheckIfExist: Boolean = false
    var cloudFlareWebView: Boolean = false
    /**
     * The recaptcha loginAction overload does not read this field; it takes its own challegeAnswer
     * parameter.
     */
    var challegeAnswer = MutableLiveData<String>();
    /**
     * Sent as the promotions flag of the RegisterModel in signUpAction.
     */
    var promotion: Boolean = false
    /**
     * Kept as entered. signUpAction converts it with convertFormatDate to yyyy-MM-dd.
     */
    var birthday = MutableLiveData<String>()
    /**
     * Each *Error field belongs to the field above it. The validators write "" when the input is
     * valid and "Requerido" when it is blank.
     */
    var birthdayError = MutableLiveData<String>()
    var name = MutableLiveData<String>()
    var nameError = MutableLiveData<String>()
    var lastname = MutableLiveData<String>()
    var lastnameError = MutableLiveData<String>()
    var email = MutableLiveData<String>()
    var emailError = MutableLiveData<String>()
    var phone = MutableLiveData<String>()
    var phoneError = MutableLiveData<String>()
    var password = MutableLiveData<String>()
    /**
     * The *Dialog fields are read only when validateUsername or validateUsernameLogin runs with
     * isDialog = true, and that path only requires them to be non-blank.
     */
    var passwordDialog = MutableLiveData<String>()
    var passwordError = MutableLiveData<String>()
    var passwordErrorDialog = MutableLiveData<String>()
    var username = MutableLiveData<String>()
    var usernameDialog = MutableLiveData<String>()
    var usernameError = MutableLiveData<String>()
    var usernameErrorDialog = MutableLiveData<String>()
    var promoCode = MutableLiveData<String>()
    /**
     * response receives only sign-up results. responseLogin receives the results of both login
     * overloads, Facebook sign-up and account linking.
     */
    val response: MutableLiveData<Resource<ResponseModel>> = MutableLiveData()
    val responseLogin: MutableLiveData<Resource<ResponseModel>> = MutableLiveData()
    /**
     * Gets the raw body text of failed direct-login and existence-check calls, not a parsed
     * message.
     */
    val responseError: MutableLiveData<String> = MutableLiveData()
    /**
     * Carries the codes posted by handleSuccessValidationEmail: 0 means taken, 2 means free and 1
     * means unreadable.
     */
    val responseValidationEmail: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Carries the usernameInUse flag from the server; true means the name is taken.
     */
    val responseValidationUser: MutableLiveData<Boolean> = MutableLiveData()
    val responseFacebookLogin: MutableLiveData<Resource<FacebookAuthResponseModel>> = MutableLiveData()
    val jsonConfig: MutableLiveData<ConfigJson> = MutableLiveData()
    /**
     * configJsonFirebase fills regexPassword and regexPasswordConstraintsHints in the same loop,
     * so index i of one list belongs to index i of the other.
     */
    val regexPassword = MutableLiveData<List<String>>()
    val regexPasswordConstraintsHints = MutableLiveData<List<String>>()
    /**
     * Receives whichever configuration configJsonFirebase chose, remote or stored.
     */
    val resourceConfigJson: MutableLiveData<Resource<ConfigJson>> = MutableLiveData()
    val title = MutableLiveData<String>()
    /**
     * FIFO queue. saveToken appends at the tail and cleanTokens and getToken take from the head,
     * so the head is always the oldest entry saved.
     */
    val tokens: Queue<Pair<String, LocalDateTime>> = LinkedList()
    val tokensIsEmpty: MutableLiveData<Boolean> = MutableLiveData()
    val cloudFlareError: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Checks lastname first and then name. Both error fields are written on every call, so both
     * messages can show at once. Example: lastname "Li" passes, then name "A" sets "Nombre muy
     * corto" and the call returns false. Length is counted on the raw string, so " a" (space, a)
     * passes the two-character minimum.
     */
    fun validateNames(): Boolean {
        var validateNames = false
        validateNames = if (lastname.value.isNullOrBlank()) {
            lastnameError.value = "Requerido"
            false
        } else {
            if (lastname.value!!.length < 2) {
                lastnameError.value = "Apellido muy corto"
                false
            } else {
                lastnameError.value = ""
                true
            }
        }
        // On the valid branch this returns the lastname result instead of true. That is how the
        // two checks combine into one result.
        validateNames = if (name.value.isNullOrBlank()) {
            nameError.value = "Requerido"
            false
        } else {
            if (name.value!!.length < 2) {
                nameError.value = "Nombre muy corto"
                false
            } else {
                nameError.value = ""
                validateNames
            }
        }
        return validateNames
    }

    /**
     * The name half of validateNames on its own, for checking a single field.
     */
    fun validateName(): Boolean {
        return if (name.value.isNullOrBlank()) {
            nameError.value = "Requerido"
            false
        } else {
            if (name.value!!.length < 2) {
                nameError.value = "Nombre muy corto"
                false
            } else {
                nameError.value = ""
                true
            }
        }
    }

    /**
     * The lastname half of validateNames on its own.
     */
    fun validateLastname(): Boolean {
        return if (lastname.value.isNullOrBlank()) {
            lastnameError.value = "Requerido"
            false
        } else {
            if (lastname.value!!.length < 2) {
                lastnameError.value = "Apellido muy corto"
                false
            } else {
                lastnameError.value = ""
                true
            }
        }
    }

    /**
     * Checks only presence. No date format is checked here; the conversion happens later in
     * signUpAction.
     */
    fun validateBirthday(): Boolean {
        return if (birthday.value.isNullOrBlank()) {
            birthdayError.value = "Requerido"
            false
        } else {
            birthdayError.value = ""
            true
        }
    }

    /**
     * matches() requires the whole string to fit Patterns.EMAIL_ADDRESS, so trailing text after a
     * valid address fails.
     */
    fun validateEmail(): Boolean {
        return if (email.value.isNullOrBlank()) {
            emailError.value = "Requerido"
            false
        } else {
            if (!Patterns.EMAIL_ADDRESS.matcher(email.value!!).matches()) {
                emailError.value = "Correo electrónico no válido"
                false
            } else {
                emailError.value = ""
                true
            }
        }
    }

    /**
     * Needs at least 10 characters, all of them digits. Example: "5512345678" passes, while
     * "55-1234567" is long enough but fails the digit check.
     */
    fun validatePhone(): Boolean {
        return if (phone.value.isNullOrBlank()) {
            phoneError.value = "Requerido"
            false
        } else {
            if (phone.value!!.length < 10 || !isValidPhone(phone.value!!)) {
                phoneError.value = "Número inválido"
                false
            } else {
                phoneError.value = ""
                true
            }
        }
    }

    /**
     * The default path is for registration. The username must be non-blank, use only letters,
     * digits and _, and be at least 3 long. The password must be non-blank and at least 5 long.
     * The two must also differ ignoring case. Each step folds in the result of the one before, so
     * any failure gives false.
     */
    fun validateUsername(isDialog: Boolean = false): Boolean {
        var validateUsername = false
        if (!isDialog) {
            validateUsername = if (username.value.isNullOrBlank()) {
                usernameError.value = "Requerido"
                false
            } else {
                // The character check runs before the length check, so "a-" reports invalid
                // characters, not a short username. The * would allow an empty string, but a blank
                // value was already rejected above.
                val regex = "^[a-zA-Z_0-9]*\$".toRegex()
                if (!username.value!!.matches(regex)) {
                    usernameError.value = "Caracteres inválidos solo números letras y _"
                    false
                } else {
                    if (username.value!!.length < 3) {
                        usernameError.value = "Usuario muy corto"
                        false
                    } else {
                        usernameError.value = ""
                        true
                    }
                }
            }
            // A short password sets passwordError to a single space, not "". It still passes the
            // username result on when the password is valid.
            validateUsername = if (password.value.isNullOrBlank()) {
                passwordError.value = "Requerido"
                false
            } else {
                if (password.value!!.length < 5) {
                    passwordError.value = " "
                    false
                } else {
                    passwordError.value = ""
                    validateUsername
                }
            }
            // Lowercasing both sides with Locale.ROOT makes "Juan1" and "juan1" count as equal.
            // This branch overwrites any earlier usernameError message.
            validateUsername = if (!username.value.isNullOrBlank() && !password.value.isNullOrBlank()) {
                if (username.value.toString().lowercase(Locale.ROOT) == password.value.toString()
                        .lowercase(Locale.ROOT)
                ) {
                    usernameError.value = "El usuario debe ser diferente a la contraseña"
                    false
                } else {
                    validateUsername
                }
            } else {
                validateUsername
            }
            if (validateUsername) {
                passwordError.value = ""
                usernameError.value = ""
            }
        } else {
            // The dialog path only checks that both values are non-blank. A blank password forces
            // false even when the username is set.
            validateUsername = if (usernameDialog.value.isNullOrBlank()) {
                usernameErrorDialog.value = "Requerido"
                false
            } else {
                usernameErrorDialog.value = ""
                true
            }
            if (!passwordDialog.value.isNullOrBlank()) {
                passwordErrorDialog.value = ""
            } else {
                validateUsername = false
                passwordErrorDialog.value = "Requerido"
            }
        }
        return validateUsername
    }

    /**
     * Same as validateUsername but for login: it has no character-set rule and no
     * username-versus-password comparison.
     */
    fun validateUsernameLogin(isDialog: Boolean = false): Boolean {
        var validateUsername = false
        if (!isDialog) {

            validateUsername = if (username.value.isNullOrBlank()) {
                usernameError.value = "Requerido"
                false
            } else {
                if (username.value!!.length < 3) {
                    usernameError.value = "Usuario muy corto"
                    false
                } else {
                    usernameError.value = ""
                    true
                }
            }
            validateUsername = if (password.value.isNullOrBlank()) {
                passwordError.value = "Requerido"
                false
            } else {
                if (password.value!!.length < 5) {
                    passwordError.value = " "
                    false
                } else {
                    passwordError.value = ""
                    validateUsername
                }
            }
        } else {
            validateUsername = if (usernameDialog.value.isNullOrBlank()) {
                usernameErrorDialog.value = "Requerido"
                false
            } else {
                usernameErrorDialog.value = ""
                true
            }
            if (!passwordDialog.value.isNullOrBlank()) {
                passwordErrorDialog.value = ""
            } else {
                validateUsername = false
                passwordErrorDialog.value = "Requerido"
            }
        }
        return validateUsername
    }

    /**
     * toString() on a null value gives "null", so if both fields are unset this returns true.
     */
    fun usernameEqualsPassword(): Boolean {
        return username.value.toString()
            .lowercase(Locale.ROOT) == password.value.toString()
            .lowercase(Locale.ROOT)
    }

    /**
     * The ^ and $ anchors make find() succeed only when the entire string is digits. An empty
     * string would match, but validatePhone rejects blank input before calling this.
     */
    private fun isValidPhone(phone: String): Boolean {
        val expression = "^[0-9]*$"
        val inputString: CharSequence = phone
        val pattern: Pattern = Pattern.compile(expression)
        val matcher: Matcher = pattern.matcher(inputString)
        return matcher.find()
    }

    /**
     * Every field except promoCode must already be set, or the !! operators throw. The phone value
     * fills both cellphone and phone.
     */
    fun signUpAction(userAgent: String) {
        // Loading is posted before the model is built. If a required field is missing, the !!
        // throws after observers have already seen the loading state.
        response.postValue(Resource.loading())
        val registerModel = RegisterModel(
            birthDate = birthday.value!!.convertFormatDate(outFormat = "yyyy-MM-dd"),
            cellphone = phone.value!!,
            email = email.value!!,
            firstName = name.value!!,
            lastName = lastname.value!!,
            password = password.value!!,
            phone = phone.value!!,
            promotions = promotion,
            username = username.value!!,
            coupon = promoCode.value,
            userAgent = userAgent
        )
        // The use case gets this coroutine scope and calls back with a result. either sends a
        // Failure to handleFailure and a ResponseModel to handleSuccess.
        this.launch {
            registerUseCase(this, SignUpUseCase.Params(registerModel)) {
                it.either(
                    ::handleFailure,
                    ::handleSuccess
                )
            }
        }
    }

    /**
     * This overload skips the use cases and calls LoginRepository directly. A successful raw body
     * is parsed by handleSuccessLogin(ResponseBody). A success with no body posts nothing after
     * the loading state.
     */
    fun loginAction(username: String, password: String, userAgent: String, calienteApp: String) {
        responseLogin.postValue(Resource.loading())
        // Failures from this path go to responseError as the raw body text, not to responseLogin;
        // a failure without a body ends the loading state with an error that has no message.
        LoginRepository(userAgent, calienteApp).login(username, password) {
            when (it) {
                is result.Success -> {
                    it.data?.let { it1 -> handleSuccessLogin(it1) }
                }
                is result.Failure -> {
                    it.data?.let { it1 -> handleError(it1) } ?: responseLogin.postValue(Resource.error(null))
                }
            }
        }
    }

    /**
     * loginRecaptchaUseCase returns a ResponseModel, so ::handleSuccessLogin resolves to the
     * ResponseModel overload, which posts the model unchanged.
     */
    fun loginAction(username: String, password: String, challegeAnswer: String) {
        responseLogin.postValue(Resource.loading())
        this.launch {
            loginRecaptchaUseCase(this, LoginRecaptchaUseCase.Params(username, password, challegeAnswer)) {
                it.either(
                    ::handleFailure,
                    ::handleSuccessLogin
                )
            }
        }
    }

    /**
     * All profile values are passed through as they are, nulls included. A failure goes through
     * handleFailure and so also reaches response.
     */
    fun signUpFacebook(
        firstName: String?,
        lastName: String?,
        email: String?,
        username: String?,
        version: String?,
        birthday: String?,
        token: String?,
        userAgent: String,
    ) {
        responseLogin.postValue(Resource.loading())
        this.launch {
            signUpUseCase(
                this,
                SignUpFacebookUseCase.Params(
                    firstName,
                    lastName,
                    email,
                    username,
                    version,
                    birthday,
                    token,
                    userAgent
                )
            ) {
                it.either(
                    ::handleFailure,
                    ::handleSuccessFbSignUp
                )
            }
        }
    }

    /**
     * Posts no loading state. Both outcomes go only to responseFacebookLogin.
     */
    fun loginFacebookAction(username: String, token: String?) {
        this.launch {
            facebookUseCase(this, LoginFacebookUseCase.Params(username, token)) {
                it.either(
                    ::handleFailureFacebookLogin,
                    ::handleSuccessFacebook
                )
            }
        }
    }

    private fun handleSuccessFacebook(data: FacebookAuthResponseModel) {
        responseFacebookLogin.postValue(Resource.next(data))
    }

    private fun handleSuccessFbSignUp(data: ResponseModel) {
        responseLogin.postValue(Resource.next(data))
    }

    /**
     * An errorCode of 0 means success. isNull is true when sessionValidationData is missing or
     * JSON null; that is the plain login case, posted with status 0. None of the getters here is
     * guarded, so a missing key throws a JSONException inside the repository callback.
     */
    private fun handleSuccessLogin(responseBody: ResponseBody) {
        val jsonObject = JSONObject(responseBody.string())
        val errorcode = jsonObject.getInt("errorCode")
        if (errorcode == 0) {
            if (jsonObject.isNull("sessionValidationData")) {
                // The token is nested: the body's sessionToken object holds a sessionToken string.
                val sessionToken = jsonObject.getJSONObject("sessionToken").getString("sessionToken")
                val username = jsonObject.getString("username")
                val playerCode = jsonObject.getString("playerCode")
                // The perm value is carried to observers in the tempToken field.
                val permission = jsonObject.getString("perm")
                responseLogin.postValue(
                    Resource.next(
                        ResponseModel(
                            err = null,
                            resultMsg = null,
                            result = null,
                            status = 0,
                            tempToken = permission,
                            playerCode = playerCode,
                            clientIp = null,
                            username = username,
                            sessionToken = sessionToken
                        )
                    )
                )
            } else {
                // When sessionValidationData is present, loginStatus 2 is posted. The root session
                // token travels in tempToken and sessionToken is left empty.
                val username = jsonObject.getJSONObject("username").getString("username")
                // In this branch username is also a nested object, unlike the plain login branch
                // where it is a string.
                val sessionToken =
                    jsonObject.getJSONObject("rootSessionToken").getString("sessionToken")
                responseLogin.postValue(
                    Resource.next(
                        ResponseModel(
                            err = null,
                            resultMsg = null,
                            result = null,
                            status = 2,
                            tempToken = sessionToken,
                            playerCode = "",
                            clientIp = null,
                            username = username,
                            sessionToken = ""
                        )
                    )
                )
            }
        } else {
            // For any non-zero errorCode, the server's playerMessage becomes the error text posted
            // to responseLogin.
            val playerMessage = jsonObject.getString("playerMessage")
            responseLogin.postValue(Resource.error(playerMessage))
        }
    }

    /**
     * OkHttp's ResponseBody.string() consumes the body, so each body is read once here and never
     * handed on.
     */
    private fun handleError(responseBody: ResponseBody) {
        responseError.postValue(responseBody.string())
    }

    /**
     * Same as handleError, but it also marks that an existence check failed.
     */
    private fun handleErrorValidate(responseBody: ResponseBody) {
        isCheckIfExist = true
        responseError.postValue(responseBody.string())
    }

    private fun handleSuccessLogin(responseModel: ResponseModel) {
        responseLogin.postValue(Resource.next(responseModel))
    }

    private fun handleSuccess(responseModel: ResponseModel) {
        response.postValue(Resource.next(responseModel))
    }

    /**
     * One failure updates both LiveData, so a sign-up screen and a login screen can each react to
     * the same handler.
     */
    private fun handleFailure(failure: Failure) {
        response.postValue(Resource.error(failure.exception.message))
        responseLogin.postValue(Resource.error(failure.exception.message))
    }

    private fun handleFailureFacebookLogin(failure: Failure) {
        responseFacebookLogin.postValue(Resource.error(failure.exception.message))
    }

    /**
     * Linking failures reach only responseLogin, because linking success is also posted there.
     */
    private fun handleFailureLinking(failure: Failure) {
        responseLogin.postValue(Resource.error(failure.exception.message))
    }

    /**
     * Fetch and activation run asynchronously, and this listener runs later. With a 10-second
     * minimum interval, calls closer together than that may be served from the cache. If the task
     * fails, nothing is posted, so observers keep their previous values.
     */
    fun configJsonFirebase(preferenceConfig: String?) {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 10
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {

                val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

                val jsonAdapter: JsonAdapter<ConfigJson> =
                    moshi.adapter<ConfigJson>(ConfigJson::class.java)

                // The remote value is read from the key NativeRegFormConfig.
                val configJson = remoteConfig.getString("NativeRegFormConfig")

                val jsonRemoteObject = JSONObject(configJson)
                val jsonPreference = JSONObject(preferenceConfig)
                // Reading version with get and valueOf accepts either a JSON number or a numeric
                // string. Example: remote 5 and stored 4 selects the remote config; equal versions
                // keep the stored one.
                val versionRemote =
                    Integer.parseInt(java.lang.String.valueOf(jsonRemoteObject.get("version")))
                val versionPreference =
                    Integer.parseInt(java.lang.String.valueOf(jsonPreference.get("version")))
                // The newer of the remote and the stored configuration wins
                if (versionRemote > versionPreference) {
                    resourceConfigJson.postValue(
                        Resource.next(
                            jsonAdapter.fromJson(configJson)!!
                        )
                    )
                    // rules is expected to be an array of objects, each with regex and name keys.
                    // If an element breaks parsing, the loop stops, and the lists keep what was
                    // read so far and are still posted.
                    val regexList = arrayListOf<String>()
                    val contraintsHintsList = arrayListOf<String>()
                    try {
                        for (i in 0 until jsonRemoteObject.getJSONArray("rules").length()) {
                            val regex = jsonRemoteObject.getJSONArray("rules").get(i).toString()
                            val name = jsonRemoteObject.getJSONArray("rules").get(i).toString()

                            regexList.add(JSONObject(regex).getString("regex"))
                            contraintsHintsList.add(JSONObject(name).getString("name"))
                        }
                    } catch (e: Exception) {
                    }
                    regexPassword.postValue(regexList)
                    regexPasswordConstraintsHints.postValue(contraintsHintsList)
                } else {
                    // The stored configuration wins ties, and it must be non-null JSON with the
                    // same shape as the remote one.
                    resourceConfigJson.postValue(
                        Resource.next(
                            jsonAdapter.fromJson(preferenceConfig!!)!!
                        )
                    )
                    val regexList = arrayListOf<String>()
                    val contraintsHintsList = arrayListOf<String>()
                    try {
                        for (i in 0 until jsonPreference.getJSONArray("rules").length()) {
                            val regex = jsonPreference.getJSONArray("rules").get(i).toString()
                            val name = jsonPreference.getJSONArray("rules").get(i).toString()
                            regexList.add(JSONObject(regex).getString("regex"))
                            contraintsHintsList.add(JSONObject(name).getString("name"))
                        }
                    } catch (e: Exception) {
                    }
                    regexPassword.postValue(regexList)
                    regexPasswordConstraintsHints.postValue(contraintsHintsList)

                }

            }
        }
    }

    /**
     * Calls the use case directly with the view model as the scope, without launch. Both outcomes
     * map to strings that are discarded, so no LiveData changes.
     */
    fun sendTracking(trackerModel: TrackerModel) {
        val params = SendTrackingUseCase.Params(trackerModel)

        this.trackingUseCase.invoke(this, params) {
            it.either(
                { res -> "Error" },
                { result -> "" }
            )
        }

    }

    /**
     * A successful link is posted to responseLogin through the same handler as Facebook sign-up.
     */
    fun linkingFacebookAccount(
        fbUser: String,
        username: String,
        token: String,
        password: String,
    ) {
        this.launch {
            linkingFacebookUseCase(
                this,
                LinkingFacebookUseCase.Params(
                    fbUser,
                    username,
                    token,
                    password
                )
            ) {
                it.either(
                    ::handleFailureLinking,
                    ::handleSuccessFbSignUp
                )
            }
        }
    }

    /**
     * Sends a null username so the shared repository checks only the e-mail. A failure that has a
     * body sets isCheckIfExist and posts the raw text; a failure without a body posts nothing.
     */
    fun validateEmailExist(
        email: String,
        chalToken: String?,
        userAgent: String,
        calienteApp: String,
        baseUrl: String
    ) {
        ValidateUserOrEmailRepository().validateUserOrEmail(
            null,
            email,
            chalToken,
            userAgent,
            calienteApp,
            baseUrl
        ) {
            when (it) {
                is result.Success -> {
                    it.data?.let { it1 -> handleSuccessValidationEmail(it1) }
                }
                is result.Failure -> {
                    it.data?.let { it1 -> handleErrorValidate(it1) }
                }
            }
        }
    }

    /**
     * The mirror of validateEmailExist: it sends a null e-mail so only the username is checked.
     */
    fun validateUserExist(
        username: String,
        chalToken: String?,
        userAgent: String,
        calienteApp: String,
        baseUrl: String
    ) {
        ValidateUserOrEmailRepository().validateUserOrEmail(
            username,
            null,
            chalToken,
            userAgent,
            calienteApp,
            baseUrl
        ) {
            when (it) {
                is result.Success -> {
                    it.data?.let { it1 -> handleSuccessValidationUser(it1) }
                }
                is result.Failure -> {
                    it.data?.let { it1 -> handleErrorValidate(it1) }
                }
            }
        }
    }

    /**
     * If the body cannot be parsed, nothing is posted. The e-mail check is different: it posts 1
     * in that case.
     */
    private fun handleSuccessValidationUser(response: ResponseBody) {
        try {
            val responseBody = JSONObject(response.string())
            val usernameInUse = responseBody.getBoolean("usernameInUse")
            responseValidationUser.postValue(usernameInUse)
        } catch (e: Exception) {

        }
    }

    // Posts 0 when the e-mail is taken, 2 when it is free and 1 when the response can't be read
    private fun handleSuccessValidationEmail(response: ResponseBody) {
        try {
            val responseBody = JSONObject(response.string())
            val emailInUse = responseBody.getBoolean("emailInUse")
            if (emailInUse)
                responseValidationEmail.postValue(0)
            else
                responseValidationEmail.postValue(2)
        } catch (e: Exception) {
            responseValidationEmail.postValue(1)

        }
    }

    /**
     * Each token is stamped with the local time at which it was saved, and appending keeps the
     * queue in time order.
     */
    fun saveToken(token: String) {
        val newPair = Pair(token, LocalDateTime.now())
        tokensIsEmpty.postValue(true)
        tokens.add(newPair)
    }

    /**
     * Removes entries from the head while they are more than 240 seconds old, stopping at the
     * first newer one; time order means the rest are newer too. Example: tokens saved at 0 s, 100
     * s and 300 s and cleaned at 350 s are 350, 250 and 50 seconds old, so the first two are
     * dropped. An entry exactly 240 seconds old is kept.
     */
    fun cleanTokens() {
        val lastToken = tokens.peek()
        if (lastToken != null && Seconds.secondsBetween(lastToken.second, LocalDateTime.now()).seconds > 240) {
            tokens.poll()
            cleanTokens()
        }
    }

    /**
     * Removes and returns the oldest token, or null if the queue is empty. It does not check age;
     * only cleanTokens drops expired entries.
     */
    fun getToken(): Pair<String, LocalDateTime>? {
        return tokens.poll()
    }
}
