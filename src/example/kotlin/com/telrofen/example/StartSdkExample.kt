package com.telrofen.example

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telrofen.stub.SdkServer
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import com.telrofen.welcome_sdk.modules.IdScan
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host app's part of using the onboarding SDK (README: `mvn -o -Psdk-example test`; it lives outside src/test so that the other tests compile while the facade is left out), not a test: starts
 * the SDK server stand-in on localhost, points the SDK's API address at it (setting "telrofen.apiUrl"),
 * initialises the SDK through its facade, sets up a session and starts an onboarding flow whose first
 * module is the ID scan; saves what the flow's first screen shows under target/sdk-example/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSdkExample {

    @Test
    fun start() {
        val server = SdkServer.start(0)
        System.setProperty("telrofen.apiUrl", server.url())
        try {
            val app = RuntimeEnvironment.getApplication()
            val welcome = IncodeWelcome.init(app, server.url(), "example-api-key", IncodeWelcome.InternalConfig())
            var session: String? = null
            var failure: Throwable? = null
            welcome.setupOnboardingSession(SessionConfig.Builder().build(), object : OnboardingSessionListener {
                override fun onOnboardingSessionCreated(sessionId: String?, sessionToken: String?, omniSessionToken: String?) {
                    session = sessionId
                }

                override fun onError(throwable: Throwable) {
                    failure = throwable
                }

                override fun onUserCancelled() {}
            })
            val deadline = System.currentTimeMillis() + 20_000
            while (session == null && failure == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            failure?.let { throw it }
            val flow = FlowConfig.Builder().addID(IdScan.Builder().build()).build()
            welcome.startOnboardingFlow(app, flow, object : IncodeWelcome.OnboardingListener() {})
            val intent = shadowOf(app).nextStartedActivity ?: error("the flow started no screen")
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            save(activity, "session: $session\nfirst screen: ${screen.name}\n")
        } finally {
            server.stop()
        }
    }

    private fun save(activity: Activity, header: String) {
        val root = activity.window.decorView
        val out = File("target/sdk-example").apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val text = StringBuilder(header)
        describe(root, text)
        File(out, "first-screen.txt").writeText(text.toString())
        println(text)
    }

    private fun describe(view: View, text: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) text.append("${view.javaClass.simpleName}: ${view.text}\n")
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), text)
    }
}
