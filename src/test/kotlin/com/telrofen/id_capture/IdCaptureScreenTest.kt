package com.telrofen.id_capture

import android.content.res.Configuration
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.telrofen.welcome_sdk.di.IncodeKoin
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** IdScan opens the Compose ID-capture screen, which composes its first step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IdCaptureScreenTest {

    @Test
    fun idScanOpensTheCaptureScreenAndComposesIt() {
        val app = RuntimeEnvironment.getApplication()
        // What IncodeWelcome.init does after setting Constants.serverUrl (Constants can't load here: README).
        IncodeKoin.initialize(app)
        IdScan.Builder().build().start(app)

        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(IdCaptureActivity::class.java, intent).setup().get()

        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        assertTrue(content.hasComposition)
    }

    @Test
    fun theCaptureScreenIsKeptWhenTheDeviceRotates() {
        val app = RuntimeEnvironment.getApplication()
        IncodeKoin.initialize(app)
        IdScan.Builder().build().start(app)
        val controller = Robolectric.buildActivity(IdCaptureActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()

        controller.configurationChange(Configuration(app.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        })
        assertSame(activity, controller.get())
    }
}
