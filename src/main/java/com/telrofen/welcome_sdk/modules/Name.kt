package com.telrofen.welcome_sdk.modules

/** Asks for the user's name. */
class Name : BaseModule(Modules.NAME_CAPTURE) {
    override fun start(context: android.content.Context) = com.telrofen.welcome_sdk.ui.name.NameActivity.start(context)
}
