// Stand-in for Restring (dev.b3nedikt.restring), which the registry does not serve: it keeps the
// SDK's chosen locale and wraps a context so that its resources resolve in that locale.
package dev.b3nedikt.restring

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object Restring {
    @JvmStatic
    var locale: Locale = Locale.getDefault()

    @JvmStatic
    fun wrapContext(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
