package com.galridex.account

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import java.io.IOException
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import com.galridex.MainActivity
import com.galridex.R
import com.galridex.common.LoadingDialog
import com.galridex.common.RecaptchaActivity
import com.galridex.nativeLogin.forgotpassword.ForgotPassword
import com.galridex.nativeLogin.resetPassword.ResetPasswordActivity
import com.galridex.nativeLogin.ui.login.LoginActivity
import com.galridex.preference.UserPreferences
import com.galridex.remote.common.ReceivedCookiesInterceptor
import com.galridex.stub.AccountRoutes
import com.galridex.stub.Backend
import com.galridex.webview.JavaScriptInterface
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The account jobs from MainActivity, against the backend stand-in. Retrofit runs as on a device,
 * handing its callbacks to the main thread; its choice is fixed once per sandbox, so this class asks
 * for a sandbox of its own (a package list that no other class names).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.galridex.account.sandbox"])
class AccountJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtBackend() {
        System.setProperty("galridex.backend", backend.url())
        backend.users.clear()
        backend.state.remove("account.fails")
        backend.state.remove("account.pins")
        AccountRoutes.addUser(backend, "ana", "Segura2026", "ana@sample.example")
        AccountRoutes.addUser(backend, "beto", "Fuerte2027", "beto@sample.example")
    }

    @Test
    fun nativeLoginFromThePage() {
        val main = startMain()
        val intent = openLogin(main)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.binding.login.performClick()
        login.binding.executePendingBindings()
        assertEquals("Requerido", login.binding.username.error)

        signIn(login, "ana", "Incorrecta1")
        waitFor { dialogText() == "Usuario o contraseña incorrectos" }
        signIn(login, "beto", "Fuerte2027")
        declineBiometrics(login)
        val result = shadowOf(login).resultIntent
        assertEquals("beto", result.getStringExtra("username"))
        assertEquals(backend.users["beto"]!!["token"], result.getStringExtra("token"))
        assertEquals(backend.users["beto"]!!["perm"], result.getStringExtra("tempToken"))

        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, result)
        idle()
        assertEquals(backend.users["beto"]!!["token"], UserPreferences.getString(app, "token"))
    }

    @Test
    fun tooManyHitsAsksForTheCaptchaThenLogsIn() = captchaThenLogsIn("ana")

    @Test
    fun tooManyHitsByEmailAsksForTheCaptchaThenLogsIn() = captchaThenLogsIn("ana@sample.example")

    private fun captchaThenLogsIn(name: String) {
        val login = startLogin()
        repeat(AccountRoutes.MAX_FAILS) {
            signIn(login, name, "Incorrecta$it")
            waitFor { dialogText() != null }
            ShadowDialog.getLatestDialog().dismiss()
        }
        signIn(login, name, "Segura2026")
        waitFor { shadowOf(login).peekNextStartedActivityForResult() != null }
        val captchaIntent = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(RecaptchaActivity::class.java.name, captchaIntent.component?.className)

        val captcha = Robolectric.buildActivity(RecaptchaActivity::class.java, captchaIntent).setup().get()
        val webView = shadowOf(captcha.findViewById<WebView>(R.id.webView))
        waitFor { webView.lastLoadDataWithBaseURL != null }
        assertTrue(webView.lastLoadDataWithBaseURL.data.contains(backend.state["account.captchaKey"] as String))
        // The widget posts its answer through the page's bridge, as the solved captcha does.
        (webView.getJavascriptInterface("jsInterface") as RecaptchaActivity.JavaScriptInterface).messageHandlers("solved")
        waitFor { captcha.isFinishing }

        shadowOf(login).receiveResult(captchaIntent, Activity.RESULT_OK, shadowOf(captcha).resultIntent)
        declineBiometrics(login)
        assertEquals("ana", shadowOf(login).resultIntent.getStringExtra("username"))
        // Declining biometric login postpones the offer.
        assertTrue(UserPreferences.getString(app, "BiometricRegisterNegationDate").isNotEmpty())
    }

    @Test
    fun captchaKeyRequestFailingFinishesTheCaptchaAsCanceled() = dropConnections("CaptchaPublicKey.php") {
        val captcha = Robolectric.buildActivity(RecaptchaActivity::class.java, Intent(app, RecaptchaActivity::class.java)).setup().get()
        waitFor { captcha.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(captcha).resultCode)
    }

    @Test
    fun weakPasswordLeadsToResetThroughTheSession() {
        backend.users["ana"]!!["password"] = "clave123"
        UserPreferences.setBoolean(app, "PasswordWeak", true)
        val main = startMain()
        val intent = openLogin(main)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        waitFor { Firebase.remoteConfig.getString("NativeRegFormConfig").isNotEmpty() }
        signIn(login, "ana", "clave123")
        declineBiometrics(login)
        val result = shadowOf(login).resultIntent
        assertTrue(result.getBooleanExtra("isPasswordWeak", false))

        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, result)
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.changePassword).performClick()
        val resetIntent = shadowOf(main).nextStartedActivity
        assertEquals(backend.users["ana"]!!["perm"], resetIntent.getStringExtra("sessionToken"))

        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, resetIntent).setup().get()
        waitFor { reset.findViewById<View>(R.id.passwordChecker).visibility == View.VISIBLE }
        reset.findViewById<EditText>(R.id.actualPassword).setText("clave123")
        reset.findViewById<EditText>(R.id.password).setText("Nueva2026")
        reset.findViewById<View>(R.id.button2).performClick()
        waitFor { reset.isFinishing }
        assertEquals("Nueva2026", shadowOf(reset).resultIntent.getStringExtra("password"))
        assertEquals("Nueva2026", backend.users["ana"]!!["password"])
    }

    @Test
    fun loginStatusTwoResetsWithATemporaryToken() {
        backend.users["beto"]!!["mustChange"] = "true"
        val login = startLogin()
        signIn(login, "beto", "Fuerte2027")
        waitFor { shadowOf(login).peekNextStartedActivityForResult() != null }
        val resetIntent = shadowOf(login).nextStartedActivityForResult.intent
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, resetIntent).setup().get()
        waitFor { reset.findViewById<View>(R.id.passwordChecker).visibility == View.VISIBLE }
        val token = ResetPasswordActivity::class.java.getDeclaredField("sessionToken").apply { isAccessible = true }
        waitFor { token.get(reset) == backend.users["beto"]!!["temp"] }
        val first = token.get(reset)
        reset.findViewById<EditText>(R.id.actualPassword).setText("Mala2026x")
        reset.findViewById<EditText>(R.id.password).setText("Otra2026x")
        reset.findViewById<View>(R.id.button2).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Contraseña actual incorrecta" }

        // The screen asks for a new temporary token after a refusal.
        waitFor { token.get(reset) != first }
        reset.findViewById<EditText>(R.id.actualPassword).setText("Fuerte2027")
        reset.findViewById<View>(R.id.button2).performClick()
        waitFor { dialogText()?.startsWith("Se actualizó tu contraseña") == true }
        assertEquals("Otra2026x", backend.users["beto"]!!["password"])
    }

    @Test
    fun forgotPasswordByPinThenLogsIn() {
        val login = startLogin()
        login.binding.forgotPassword.performClick()
        val forgotIntent = shadowOf(login).nextStartedActivityForResult.intent
        val forgot = Robolectric.buildActivity(ForgotPassword::class.java, forgotIntent).setup().get()
        forgot.findViewById<EditText>(R.id.editText).setText("beto@sample.example")
        forgot.findViewById<View>(R.id.next).performClick()
        waitFor { forgot.findViewById<View>(R.id.pin) != null && forgot.findViewById<View>(R.id.password_checker).visibility == View.VISIBLE }

        forgot.findViewById<EditText>(R.id.newPasswords).setText("Distinta99")
        forgot.findViewById<EditText>(R.id.pin).setText("0000")
        forgot.findViewById<View>(R.id.next).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "PIN inválido" }

        forgot.findViewById<EditText>(R.id.pin).setText(AccountRoutes.pins(backend).values.single()[1])
        forgot.findViewById<View>(R.id.next).performClick()
        waitFor { dialogText()?.startsWith("Se actualizó tu contraseña") == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val result = shadowOf(forgot).resultIntent
        assertEquals("login", result.getStringExtra("forgotAction"))

        shadowOf(login).receiveResult(forgotIntent, Activity.RESULT_OK, result)
        declineBiometrics(login)
        assertEquals("beto", shadowOf(login).resultIntent.getStringExtra("username"))
    }

    @Test
    fun loginAndForgotPasswordRecoverFromADroppedConnection() {
        val login = startLogin()
        dropConnections("LoginAndGetTempToken.php") {
            signIn(login, "beto", "Fuerte2027")
            waitFor { login.supportFragmentManager.findFragmentByTag(LoadingDialog.TAG) == null }
        }
        signIn(login, "beto", "Fuerte2027")
        declineBiometrics(login)
        assertEquals("beto", shadowOf(login).resultIntent.getStringExtra("username"))

        val forgot = Robolectric.buildActivity(ForgotPassword::class.java, Intent(app, ForgotPassword::class.java)).setup().get()
        forgot.findViewById<EditText>(R.id.editText).setText("beto@sample.example")
        dropConnections("forgot-password/v2") {
            forgot.findViewById<View>(R.id.next).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "Intente en unos momentos" }
            assertEquals(View.INVISIBLE, forgot.findViewById<View>(R.id.progressBar3).visibility)
        }
        forgot.findViewById<View>(R.id.next).performClick()
        waitFor { forgot.findViewById<View>(R.id.pin) != null }
    }

    @Test
    fun resetPasswordUsesTheBundledRulesWhenRemoteConfigIsUnreachable() {
        lateinit var reset: ResetPasswordActivity
        dropConnections("/namespaces/firebase:fetch") {
            FirebaseRemoteConfig::class.java.getDeclaredField("fetched").apply { isAccessible = true }.set(FirebaseRemoteConfig.getInstance(), null)
            reset = Robolectric.buildActivity(ResetPasswordActivity::class.java,
                Intent(app, ResetPasswordActivity::class.java).putExtra("user", "beto")).setup().get()
            waitFor { reset.findViewById<View>(R.id.passwordChecker).visibility == View.VISIBLE }
        }
        val token = ResetPasswordActivity::class.java.getDeclaredField("sessionToken").apply { isAccessible = true }
        waitFor { token.get(reset) == backend.users["beto"]!!["temp"] }
        reset.findViewById<EditText>(R.id.actualPassword).setText("Fuerte2027")
        reset.findViewById<EditText>(R.id.password).setText("Otra2026x")
        reset.findViewById<View>(R.id.button2).performClick()
        waitFor { dialogText()?.startsWith("Se actualizó tu contraseña") == true }
        assertEquals("Otra2026x", backend.users["beto"]!!["password"])
    }

    /** Runs [block] while the stand-in drops every request to [path] without an answer. */
    private fun dropConnections(path: String, block: () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val routes = Backend::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(backend) as Map<String, Backend.Route>
        val route = routes.getValue(path)
        backend.route(path) { _, _ -> throw IOException("connection dropped") }
        try { block() } finally { backend.route(path, route) }
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun startLogin(): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()

    private fun openLogin(main: MainActivity): Intent {
        // The page's calls count once a second has passed since the last launch (device uptime).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (shadowOf(main.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("jsInterface") as JavaScriptInterface)
            .messageHandlers("useNativeLoginPopup")
        idle()
        return shadowOf(main).nextStartedActivityForResult.intent.also {
            assertEquals(LoginActivity::class.java.name, it.component?.className)
        }
    }

    private fun signIn(login: LoginActivity, user: String, password: String) {
        login.binding.username.editText!!.setText(user)
        login.binding.password.editText!!.setText(password)
        login.binding.login.performClick()
    }

    private fun declineBiometrics(login: LoginActivity) {
        waitFor { dialogText()?.contains("Biometría") == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor { login.isFinishing }
    }

    private fun dialogText(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    companion object {
        private val vmName = System.getProperty("java.vm.name")

        @JvmStatic @BeforeClass
        fun asOnADevice() { System.setProperty("java.vm.name", "Dalvik") }

        @JvmStatic @AfterClass
        fun asBefore() { System.setProperty("java.vm.name", vmName) }

        /** One stand-in for the whole class: the app's Retrofit clients keep the first address they get. */
        val backend: Backend by lazy { Backend.start() }
    }

    @Test
    fun responseCookiesAreKept() {
        val prefs = app.getSharedPreferences("cookies", 0)
        backend.route("set-cookie") { _, _ -> Backend.Response.json("{}").apply { headers["Set-Cookie"] = "sid=abc123" } }
        OkHttpClient.Builder().addInterceptor(ReceivedCookiesInterceptor(prefs)).build()
            .newCall(Request.Builder().url(backend.url() + "/set-cookie").build()).execute().close()
        assertEquals(setOf("sid=abc123"), prefs.getStringSet("PREF_COOKIES", null))
    }
}
