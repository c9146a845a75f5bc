package com.galridex.register

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galridex.MainActivity
import com.galridex.R
import com.galridex.nativeLogin.TypeRegisterActivity
import com.galridex.nativeLogin.facebookPermits.FacebookMissingPermits
import com.galridex.nativeLogin.ui.login.LoginActivity
import com.galridex.preference.UserPreferences
import com.galridex.stub.AccountRoutes
import com.galridex.stub.Backend
import com.galridex.stub.FacebookSignIn
import com.galridex.webview.JavaScriptInterface
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Facebook jobs (login, sign-up, missing profile fields, linking), against the backend and Facebook stand-ins. */
@RunWith(RobolectricTestRunner::class)
class FacebookJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtBackend() {
        System.setProperty("galridex.backend", backend.url())
        backend.users.clear()
        AccountRoutes.addUser(backend, "ana", "Segura2026", "ana@sample.example")["fbUser"] = "SU777"
        AccountRoutes.addUser(backend, "beto", "Fuerte2027", "beto@sample.example")
        UserPreferences.setString(app, "CheckIfExists", "https://www.sample.example/CheckIfExists/")
    }

    @Test
    fun loginOfALinkedUser() {
        FacebookSignIn.signIn(backend, "777", "\"first_name\":\"Ana\",\"email\":\"ana@sample.example\"")
        val type = facebookButton()
        waitFor { type.isFinishing }
        assertEquals("ana", shadowOf(type).resultIntent.getStringExtra("username"))
        assertEquals(backend.users["ana"]!!["token"], shadowOf(type).resultIntent.getStringExtra("token"))
    }

    @Test
    fun signUpOfANewUser() {
        FacebookSignIn.signIn(backend, "888", "\"first_name\":\"Dani\",\"last_name\":\"Mora\",\"email\":\"dani@sample.example\",\"age_range\":{\"min\":21}")
        val type = facebookButton()
        waitFor { type.isFinishing }
        assertEquals("SU888", shadowOf(type).resultIntent.getStringExtra("username"))
        assertEquals("dani@sample.example", backend.users["SU888"]!!["email"])
    }

    @Test
    fun missingEmailIsAskedFor() {
        FacebookSignIn.signIn(backend, "999", "\"first_name\":\"Eva\",\"last_name\":\"Paz\",\"age_range\":{\"min\":18}")
        val type = facebookButton()
        val asked = waitFor { shadowOf(type).nextStartedActivityForResult }.intent
        val permits = Robolectric.buildActivity(FacebookMissingPermits::class.java, asked).setup().get()
        permits.findViewById<View>(R.id.button4).performClick()
        assertEquals("Requerido", permits.findViewById<TextInputLayout>(R.id.inputEmail).error)
        permits.findViewById<EditText>(R.id.email).setText("beto@sample.example")
        permits.findViewById<View>(R.id.button4).performClick()
        waitFor { permits.findViewById<TextInputLayout>(R.id.inputEmail).error == "Este email ya está registrado" }
        permits.findViewById<EditText>(R.id.email).setText("eva@sample.example")
        permits.findViewById<View>(R.id.button4).performClick()
        waitFor { permits.isFinishing }

        shadowOf(type).receiveResult(asked, Activity.RESULT_OK, shadowOf(permits).resultIntent)
        waitFor { type.isFinishing }
        assertEquals("SU999", shadowOf(type).resultIntent.getStringExtra("username"))
        assertEquals("eva@sample.example", backend.users["SU999"]!!["email"])
    }

    @Test
    fun linkingFromTheLoginScreen() {
        FacebookSignIn.signIn(backend, "555", "\"first_name\":\"Beto\",\"email\":\"beto@sample.example\"")
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        idle()
        login.findViewById<View>(R.id.button3).performClick()
        val found = { login.supportFragmentManager.findFragmentByTag("DialogFragment") as? DialogFragment }
        waitFor { found()?.dialog?.isShowing == true }
        found()!!.dialog!!.findViewById<View>(R.id.linkFacebook).performClick()
        val dialog = { (login.supportFragmentManager.findFragmentByTag("DialogFragmentLogin") as? DialogFragment)?.dialog }
        waitFor { dialog()?.isShowing == true }
        val fields = dialog()!!.findViewById<TextInputLayout>(R.id.username).editText!! to
            dialog()!!.findViewById<TextInputLayout>(R.id.password).editText!!
        fields.first.setText("beto")
        fields.second.setText("Fuerte2027")
        val linkDialog = dialog()
        linkDialog!!.findViewById<View>(R.id.login).performClick()
        // Linked and logged in; where the device has biometrics the app offers them first.
        val biometric = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== linkDialog && it.isShowing } }
        waitFor { login.isFinishing || biometric() != null }
        biometric()?.getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick()
        waitFor { login.isFinishing }
        assertEquals("beto", shadowOf(login).resultIntent.getStringExtra("username"))
        assertEquals("SU555", backend.users["beto"]!!["fbUser"])
    }

    @Test
    fun pageCommandsGoThroughFacebookMethods() {
        val token = FacebookSignIn.signIn(backend, "444", "\"first_name\":\"Fio\",\"email\":\"fio@sample.example\",\"age_range\":{\"min\":25}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val webView = main.findViewById<WebView>(R.id.web_view)
        val page = shadowOf(webView).getJavascriptInterface("jsInterface") as JavaScriptInterface
        page.messageHandlers("dbFbRegistration")
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("fbLogin.doFbRegistration") }
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("email:'fio@sample.example',username:'SU444',shortLifeToken:'$token'"))

        FacebookSignIn.signIn(backend, "333", "\"first_name\":\"Gus\"")
        page.messageHandlers("dbFbRegistration")
        val asked = waitFor { shadowOf(main).nextStartedActivityForResult }.intent
        assertEquals(FacebookMissingPermits::class.java.name, asked.component?.className)
        assertEquals("SU333", asked.getStringExtra("username"))
    }

    @Test
    fun typedBirthdayReachesThePageAsADate() {
        FacebookSignIn.signIn(backend, "222", "\"first_name\":\"Hugo\",\"last_name\":\"Vera\",\"email\":\"hugo@sample.example\"")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val webView = main.findViewById<WebView>(R.id.web_view)
        (shadowOf(webView).getJavascriptInterface("jsInterface") as JavaScriptInterface).messageHandlers("dbFbRegistration")
        val asked = waitFor { shadowOf(main).nextStartedActivityForResult }.intent
        val permits = Robolectric.buildActivity(FacebookMissingPermits::class.java, asked).setup().get()
        permits.findViewById<EditText>(R.id.birthday).setText("05-01-2000")
        permits.findViewById<View>(R.id.button4).performClick()
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(permits).resultIntent)
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("fbLogin.doFbRegistration") }
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("birthDate:'2000-01-05'"))
    }

    @Test
    fun theCheckedEmailIsReturnedThoughTheFieldChanged() {
        FacebookSignIn.signIn(backend, "998", "\"first_name\":\"Eva\",\"last_name\":\"Paz\",\"age_range\":{\"min\":18}")
        val type = facebookButton()
        val asked = waitFor { shadowOf(type).nextStartedActivityForResult }.intent
        val permits = Robolectric.buildActivity(FacebookMissingPermits::class.java, asked).setup().get()
        permits.findViewById<EditText>(R.id.email).setText("eva@sample.example")
        permits.findViewById<View>(R.id.button4).performClick()
        permits.findViewById<EditText>(R.id.email).setText("beto@sample.example")
        waitFor { permits.isFinishing }
        assertEquals("eva@sample.example", shadowOf(permits).resultIntent.getStringExtra("email"))
    }

    @Test
    fun shortThirdPartyIdStillSignsUp() {
        FacebookSignIn.signIn(backend, "666", "\"first_name\":\"Ivo\",\"email\":\"ivo@sample.example\",\"age_range\":{\"min\":30},\"third_party_id\":\"abc\"")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val webView = main.findViewById<WebView>(R.id.web_view)
        (shadowOf(webView).getJavascriptInterface("jsInterface") as JavaScriptInterface).messageHandlers("dbFbRegistration")
        waitFor { shadowOf(webView).lastLoadedUrl?.contains("fbLogin.doFbRegistration") }
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("username:'SU666',"))
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("password:'abc'"))
    }

    /** Opens the register chooser and presses its Facebook button. */
    private fun facebookButton(): TypeRegisterActivity {
        val type = Robolectric.buildActivity(TypeRegisterActivity::class.java).setup().get()
        type.findViewById<View>(R.id.button3).performClick()
        return type
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun <T> waitFor(value: () -> T?): T {
        repeat(100) {
            idle()
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        fail("timed out")
        throw AssertionError()
    }

    companion object {
        val backend: Backend by lazy { Backend.start() }
    }
}
