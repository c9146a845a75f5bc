package com.galridex

import com.galridex.stub.Backend
import com.galridex.webview.CalienteWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
        System.setProperty("galridex.backend", backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("galridex.backend")
    }

    @Test
    fun startsThroughAppAndOpensTheSiteOnTheBackend() {
        // The site is read after onCreate loads it: from onResume on, a stored script can be the last load.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()

        val webView = controller.get().findViewById<CalienteWebView>(R.id.web_view)
        assertEquals(backend.url() + "/casino?androidWrapper=true", shadowOf(webView).lastLoadedUrl)
        controller.start().postCreate(null).resume().visible()
        // App started Koin with the app's definitions.
        GlobalContext.get().get<MainViewModel>()
    }
}
