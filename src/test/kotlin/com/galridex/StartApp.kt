package com.galridex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galridex.stub.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README: `mvn -Pstart test`), not a test: starts the backend stand-in on
 * localhost, points the app at it, starts App and MainActivity as Android does, and saves what the
 * first screen shows under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private var site: String? = null

    @Test
    fun start() {
        val backend = Backend.start()
        System.setProperty("galridex.backend", backend.url())
        try {
            // The site is read after onCreate loads it: from onResume on, a stored script can be the last load.
            val controller = Robolectric.buildActivity(MainActivity::class.java).create()
            site = shadowOf(controller.get().findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl
            val activity = controller.start().postCreate(null).resume().visible().get()
            val root = activity.window.decorView
            val out = File("target/start").apply { mkdirs() }
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val text = StringBuilder("backend stand-in: ${backend.url()}\n")
            describe(root, text)
            File(out, "first-screen.txt").writeText(text.toString())
            println(text)
        } finally {
            backend.stop()
        }
    }

    private fun describe(view: View, text: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is android.webkit.WebView -> text.append("WebView: $site\n")
            is TextView -> if (view.text.isNotEmpty()) text.append("${view.javaClass.simpleName}: ${view.text}\n")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), text)
    }
}
