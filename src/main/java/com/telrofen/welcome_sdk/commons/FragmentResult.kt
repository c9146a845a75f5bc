package com.telrofen.welcome_sdk.commons

import android.os.Bundle
import com.telrofen.welcome_sdk.commons.ui.events.UiEvent

/** A result a fragment hands back to its screen over the UiEventsBus. */
class FragmentResult(val requestKey: String, val result: Bundle) : UiEvent()
