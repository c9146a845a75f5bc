package com.galridex.register

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galridex.BR
import com.galridex.MainActivity
import com.galridex.R
import com.galridex.nativeLogin.RegisterActivity
import com.galridex.nativeLogin.TypeRegisterActivity
import com.galridex.preference.UserPreferences
import com.galridex.stub.AccountRoutes
import com.galridex.stub.Backend
import com.galridex.stub.RegisterRoutes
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

/** The registration jobs from MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegisterJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtBackend() {
        System.setProperty("galridex.backend", backend.url())
        backend.users.clear()
        AccountRoutes.addUser(backend, "ana", "Segura2026", "ana@sample.example")
        // The address the start reads from StaticJsonSupplier.json.
        UserPreferences.setString(app, "CheckIfExists", "https://www.sample.example/CheckIfExists/")
    }

    @Test
    fun registerStepsFromThePage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the page is up for a while
        (shadowOf(main.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("jsInterface") as JavaScriptInterface)
            .messageHandlers("useNativeRegistration")
        idle()
        val typeIntent = shadowOf(main).nextStartedActivityForResult.intent
        val type = Robolectric.buildActivity(TypeRegisterActivity::class.java, typeIntent).setup().get()
        idle()
        type.findViewById<View>(R.id.button2).performClick()
        val regIntent = shadowOf(type).nextStartedActivityForResult.intent
        val reg = Robolectric.buildActivity(RegisterActivity::class.java, regIntent).setup().get()

        next(reg)
        assertEquals("Requerido", reg.findViewById<TextInputLayout>(R.id.textInputLayout).error)
        fill(reg, R.id.name to "Carla", R.id.lastname to "Ruiz")
        fill(reg, R.id.birthday to "05-01-2000")
        fill(reg, R.id.email to "carla@sample.example")
        waitFor { reg.findViewById<View?>(R.id.phone) != null }
        fill(reg, R.id.phone to "5512345678")
        fill(reg, R.id.user to "carla", R.id.password to "Clave2026")
        // Signed up and logged in; where the device has biometrics the app offers them first.
        val biometric = { ShadowDialog.getLatestDialog() as? AlertDialog }
        waitFor { reg.isFinishing || biometric()?.isShowing == true }
        biometric()?.getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick()
        idle()
        assertTrue(reg.isFinishing)

        val result = shadowOf(reg).resultIntent
        assertEquals("carla", result.getStringExtra("username"))
        assertEquals(backend.users["carla"]!!["token"], result.getStringExtra("token"))
        assertEquals("2000-01-05", backend.users["carla"]!!["birthDate"])
        assertEquals("5512345678", backend.users["carla"]!!["cellphone"])
        assertTrue(RegisterRoutes.tracking(backend).isNotEmpty())
        shadowOf(type).receiveResult(regIntent, Activity.RESULT_OK, result)
        assertEquals("carla", shadowOf(type).resultIntent.getStringExtra("username"))
    }

    @Test
    fun emailInUseLeadsToForgotPassword() {
        val reg = Robolectric.buildActivity(RegisterActivity::class.java, Intent(app, RegisterActivity::class.java)).setup().get()
        fill(reg, R.id.name to "Ana", R.id.lastname to "Lopez")
        fill(reg, R.id.birthday to "05-01-2000")
        fill(reg, R.id.email to "ANA@sample.example")
        waitFor { reg.findViewById<TextInputLayout>(R.id.textInputLayout).error == "Este email ya está registrado" }
        val dialog = { (reg.supportFragmentManager.findFragmentByTag("DialogFragment") as? DialogFragment)?.dialog }
        waitFor { dialog()?.isShowing == true }
        dialog()!!.findViewById<View>(R.id.newAccount).performClick()
        idle()
        assertTrue(reg.isFinishing)
        assertTrue(shadowOf(reg).resultIntent.getBooleanExtra("FORGOT_PASSWORD", false))
    }

    /** Types into the current step's fields and presses its button. */
    private fun fill(activity: FragmentActivity, vararg fields: Pair<Int, String>) {
        waitFor { activity.findViewById<View?>(fields[0].first) != null }
        fields.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
        next(activity)
    }

    private fun next(activity: FragmentActivity) {
        activity.supportFragmentManager.findFragmentById(R.id.mFrame)!!.requireView().findViewById<View>(R.id.button2).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    companion object {
        /** One stand-in for the whole class: the app's Retrofit clients keep the first address they get. */
        val backend: Backend by lazy { Backend.start() }
    }

    @Test
    fun bindingIdsNameTheirOwnVariables() {
        for (id in BR::class.java.fields) assertEquals(id.name, DataBindingUtil.convertBrIdToString(id.getInt(null)))
    }
}
