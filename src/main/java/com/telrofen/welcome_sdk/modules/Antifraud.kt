/*
 * Antifraud module: starting it opens AntifraudActivity, passing only the context.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

class Antifraud : BaseModule(Modules.ANTIFRAUD) {
    override fun start(context: android.content.Context) = com.telrofen.welcome_sdk.ui.antifraud.AntifraudActivity.start(context)


    /**
     * Accepts any module list; no configuration check is made.
     */
    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {}
}
