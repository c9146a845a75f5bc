package com.galridex

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.galridex.inject.remoteModule
import com.urbanairship.UAirship
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The Application: starts Koin with the app's definitions and the outside SDKs, and keeps the
 * AppsFlyer conversion data that WebViewClientCaliente hands to the page once it has loaded.
 */
open class App : Application() {

    /** True while conversion data waits to be handed to the page. */
    var loadIframe = false
    var appsFlyerData: Map<String, Any>? = null
    var url = ""

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(remoteModule)
        }
        UAirship.takeOff(this)
        FacebookSdk.sdkInitialize(this)
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                appsFlyerData = data ?: return
                url = data["af_dp"]?.toString() ?: ""
                loadIframe = true
            }

            override fun onConversionDataFail(error: String?) {}
            override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}
            override fun onAttributionFailure(error: String?) {}
        }, this)
        AppsFlyerLib.getInstance().start(this)
    }
}
