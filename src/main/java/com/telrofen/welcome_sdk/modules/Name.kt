package com.telrofen.welcome_sdk.modules

/** Asks for the user's name. */
class Name : BaseModule(Modules.NAME_CAPTURE)
