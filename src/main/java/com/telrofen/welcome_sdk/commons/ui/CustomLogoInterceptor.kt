/*
 * Lets each ViewPump inflation finish first, then gives the inflated view the configured top logo
 * if it is the ImageView with the top-logo id. The configuration is held in this singleton, so it
 * must be set before the layout inflates, and it applies to every later inflation until it is
 * replaced or cleared with null.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.widget.ImageView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ThemeConfiguration
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object CustomLogoInterceptor : Interceptor {

    private var themeConfiguration: ThemeConfiguration? = null

    fun setThemeConfiguration(themeConfiguration: ThemeConfiguration?) {
        this.themeConfiguration = themeConfiguration
    }

    override fun intercept(chain: Interceptor.Chain): InflateResult {

        val result = chain.proceed(chain.request())

        // Swaps the top logo for the themed one, falling back to the default logo when none is set
        themeConfiguration?.let { config ->

            val view = result.view
            if (view is ImageView && view.id == R.id.ivLogoTop) {

                var drawable = config.logo
                // Only a negative value, such as -1, falls back; zero or any positive id goes
                // straight to setImageResource.
                if (drawable < 0){
                    drawable = R.drawable.onboard_sdk_logo_top
                }
                view.setImageResource(drawable)
            }
        }

        return result
    }
}
