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

    @Test
    fun start() {
        val backend = Backend.start()
        System.setProperty("galridex.backend", backend.url())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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
            is android.webkit.WebView -> text.append("WebView: ${shadowOf(view).lastLoadedUrl}\n")
            is TextView -> if (view.text.isNotEmpty()) text.append("${view.javaClass.simpleName}: ${view.text}\n")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), text)
    }
}
