package com.telrofen.welcome_sdk.modules

import java.io.Serializable

/** One statement the intro screen asks the user to tick; its text is the string resource introCheckResId. */
class IntroChecks(val introCheckResId: Int) : Serializable
