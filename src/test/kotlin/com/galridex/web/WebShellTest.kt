package com.galridex.web

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galridex.App
import com.galridex.MainActivity
import com.galridex.R
import com.galridex.common.LocationErrorActivity
import com.galridex.common.checkIfAppRate
import com.galridex.common.crosssell.CrossSellActivity
import com.galridex.common.setExtraData
import com.galridex.common.setStaticSettings
import com.galridex.domain.config.ConfigFirebaseJsonUseCase
import com.galridex.domain.config.model.ConfigJson
import com.galridex.preference.UserPreferences
import com.galridex.remote.assetsCaliente.extraCode.ExtraCodeClient
import com.galridex.remote.location.LocationClient
import com.galridex.remote.staticJsonSupplier.StaticJsonSupplierClient
import com.galridex.stub.Backend
import com.galridex.webview.JavaScriptInterface
import com.urbanairship.UAirship
import io.reactivex.subscribers.DisposableSubscriber
import java.time.LocalDate
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The web shell's jobs from MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WebShellTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtBackend() {
        System.setProperty("galridex.backend", backend.url())
        // The app's Retrofit clients keep the first address they get; another test's stand-in may be gone.
        mapOf(StaticJsonSupplierClient::class.java to listOf("retrofit", "retrofitWinner"),
            ExtraCodeClient::class.java to listOf("retrofit"), LocationClient::class.java to listOf("retrofit"))
            .forEach { (client, fields) -> fields.forEach { client.getDeclaredField(it).apply { isAccessible = true }.set(null, null) } }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @Test
    fun jsBridgeCommandsReachMainActivity() {
        settle { setStaticSettings(app) }
        val main = startMain()
        val js = jsInterface(main)
        js.messageHandlers("openCrossSellMenu")
        idle()
        js.messageHandlers("callPhone:5512345678")
        js.messageHandlers("callPhone")
        js.messageHandlers("sendEmail:Hola:Ayuda:soporte@sample.example")
        js.messageHandlers("doVerificationProcess:ana:tok123")
        js.messageHandlers("openUrl:https%3A%2F%2Fwww.gob.mx%2Ftramites")
        idle()
        val webView = main.findViewById<WebView>(R.id.web_view)
        CookieManager.getInstance().setCookie(backend.url(), "pas[calienteclub][real][token]=tok123")
        shadowOf(webView).webViewClient.onPageFinished(webView, backend.url())
        assertEquals("tok123", UserPreferences.getString(app, "token"))
        val intents = started()
        assertTrue(intents.any { it.component?.className == CrossSellActivity::class.java.name })
        assertEquals(1, intents.count { it.action == Intent.ACTION_DIAL })
        assertTrue(intents.any { it.dataString == "tel:5512345678" })
        assertTrue(intents.any { it.dataString == "mailto:soporte@sample.example?subject=Hola%3AAyuda" })
        assertTrue(intents.any { it.action == Intent.ACTION_VIEW && it.dataString == "https://www.gob.mx/tramites" })
        val verification = intents.first { it.hasExtra("baseUrl") }
        assertEquals("ana", verification.getStringExtra("username"))
        assertEquals(backend.url() + "/DocVerification/", verification.getStringExtra("baseUrl"))
    }

    @Test
    @Config(shadows = [CountryGeocoder::class])
    fun locationGateLetsOnlyMexicoIn() {
        val main = startMain()
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        assertEquals(0, locationError().getIntExtra("errorType", -1))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(false)
        startMain()
        assertEquals(2, locationError().getIntExtra("errorType", -1))

        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        startMain()
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 32.7; longitude = -117.1; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        val outside = locationError()
        assertEquals(1, outside.getIntExtra("errorType", -1))
        val screen = Robolectric.buildActivity(LocationErrorActivity::class.java, outside).setup().get()
        assertEquals(app.getString(R.string.accept_location_tittle_B), screen.findViewById<TextView>(R.id.location_Tittle).text)
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.button4).visibility)
    }

    @Test
    fun settingsAndConfigComeFromTheBackendUnlessTheAssetIsNewer() {
        val served = backend.state["staticJsonSupplier"] as String
        backend.state["staticJsonSupplier"] = served.replace("2024-01-01", "2023-01-01")
        settle { setStaticSettings(app) }
        assertEquals("https://www.sample.example/LoginPAS/", UserPreferences.getString(app, "LoginPAS"))
        backend.state["staticJsonSupplier"] = served.replace("2024-01-01", "2025-01-01")
        settle { setStaticSettings(app); setExtraData(app) }
        assertEquals(backend.url() + "/LoginPAS/", UserPreferences.getString(app, "LoginPAS"))
        assertTrue(UserPreferences.getBoolean(app, "DocVerification_Active"))
        assertTrue(UserPreferences.getString(app, "cross_sell_menu").contains("openCrossSellMenu"))
        backend.state["staticJsonSupplier"] = served

        var config: ConfigJson? = null
        GlobalContext.get().get<ConfigFirebaseJsonUseCase>().execute(object : DisposableSubscriber<ConfigJson>() {
            override fun onNext(t: ConfigJson) { config = t }
            override fun onError(t: Throwable) = fail(t.toString())
            override fun onComplete() {}
        })
        waitFor { config != null }
        assertEquals("Contraseña", config!!.data?.registerFormV2?.content?.get(4)?.dataX?.get(0)?.placeholder)
    }

    @Test
    fun crossSellListsTheAppsAndOpensOrDownloadsEach() {
        val pm = shadowOf(app.packageManager)
        val casino = "casino.caliente.com.calientecasino"
        pm.installPackage(PackageInfo().apply { packageName = casino; applicationInfo = ApplicationInfo().apply { packageName = casino } })
        val launcher = ComponentName(casino, "$casino.Main")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val screen = Robolectric.buildActivity(CrossSellActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.recycler)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        assertEquals(2, rows.childCount)
        rows.getChildAt(0).findViewById<Button>(R.id.btnSite).performClick()
        rows.getChildAt(1).findViewById<Button>(R.id.btnOpenApp).performClick()
        val intents = started()
        assertTrue(intents.any { it.dataString == "https://www.downloads.example/mas/android/?app=espn&autoDownload=1" })
        assertTrue(intents.any { it.component?.packageName == casino })
        screen.findViewById<View>(R.id.closeBtn2).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun rateAppAsksAfterTwoWeeksOnly() {
        val main = startMain()
        checkIfAppRate(main)
        assertEquals(LocalDate.now().toString(), UserPreferences.getString(app, "FirstOpenDate"))
        assertTrue(!UserPreferences.getBoolean(app, "2WeeksAppRate"))
        UserPreferences.setString(app, "FirstOpenDate", LocalDate.now().minusWeeks(3).toString())
        checkIfAppRate(main)
        assertTrue(UserPreferences.getBoolean(app, "2WeeksAppRate"))
        assertTrue(!UserPreferences.getBoolean(app, "6WeeksAppRate"))
    }

    @Test
    fun pushStartsAfterTheIpCheckOnReload() {
        backend.state["location.country"] = "MX"
        val main = startMain()
        val webView = main.findViewById<WebView>(R.id.web_view)
        shadowOf(webView).webViewClient.onReceivedError(webView, null, object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        })
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("fragment_tag")
        assertNotNull(dialog)
        dialog!!.requireView().findViewById<View>(R.id.refreshButton).performClick()
        val notifications = app.getSystemService(NotificationManager::class.java)
        waitFor { notifications.getNotificationChannel("customChannel") != null }
        assertTrue(UAirship.shared().pushManager.userNotificationsEnabled)
        jsInterface(main).messageHandlers("madeFirstDeposit:100:MXN")
        jsInterface(main).messageHandlers("lunchInbox")
        assertTrue("FD" in UAirship.shared().channel.tags)
        assertTrue(started().any { it.action == "com.urbanairship.VIEW_MESSAGE_CENTER" })
        backend.state.remove("location.country")
    }

    @Test
    fun attributionHandsTheDecryptedAdOrTheAppsFlyerLinkToThePage() {
        val key = ByteArray(16) { it.toByte() }
        val nonce = ByteArray(12) { 7 }
        val ad = Cipher.getInstance("AES/GCM/NoPadding")
            .apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce)) }
            .doFinal("""{"adgroup_name":"verano","adgroup_id":77,"ad_id":5}""".toByteArray())
        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
        UserPreferences.setString(app, "FacebookBypass_Value", Base64.getEncoder().encodeToString(hex(key).toByteArray()))
        UserPreferences.setString(app, "fb_ad_info", """{"source":{"data":"${hex(ad)}","nonce":"${hex(nonce)}"}}""")
        val main = startMain()
        val webView = main.findViewById<WebView>(R.id.web_view)
        val app = app as App
        app.appsFlyerData = mapOf("af_status" to "Non-organic")
        app.url = "https://online.brand-b.example/page?tab=promo"
        app.loadIframe = true
        shadowOf(webView).webViewClient.onPageFinished(webView, backend.url())
        idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("area=verano&campaign_id=77&creative_id=5"))
        UserPreferences.setString(app, "fb_ad_info", "")
        app.loadIframe = true
        shadowOf(webView).webViewClient.onPageFinished(webView, backend.url())
        idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("page?tab=promo"))
    }

    @Test
    fun pageLinksAndSubresourceErrorsStayInTheShell() {
        val main = startMain()
        val webView = main.findViewById<WebView>(R.id.web_view)
        val client = shadowOf(webView).webViewClient
        started()
        // As on a tablet: an intent that no installed app takes is refused.
        shadowOf(app).checkActivities(true)
        fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(!client.shouldOverrideUrlLoading(webView, request("https://www.sample.example/courtsports?day=1", true)))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:5512345678", true)))
        client.onReceivedError(webView, request("https://ads.sample.example/pixel.js", false), object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        })
        idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("fragment_tag"))
        assertTrue(started().isEmpty())
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun jsInterface(main: MainActivity) =
        shadowOf(main.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("jsInterface") as JavaScriptInterface

    private fun locationError(): Intent {
        var intent: Intent? = null
        waitFor { intent = started().firstOrNull { it.component?.className == LocationErrorActivity::class.java.name }; intent != null }
        return intent!!
    }

    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs [block] off the main thread while the main looper keeps running (callbacks may come there). */
    private fun settle(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).launch { block() }
        waitFor { job.isCompleted }
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    /** Robolectric's Geocoder answers per instance; the app makes its own, so this one answers for all. */
    @Implements(Geocoder::class)
    class CountryGeocoder {
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) {
            listener.onGeocode(listOf(Address(Locale.US).apply { countryCode = if (longitude < -117.0) "US" else "MX" }))
        }
    }

    companion object {
        /** One stand-in for the whole run: the app's Retrofit clients keep the first address they get. */
        val backend: Backend by lazy { Backend.start() }
    }
}
