package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules

/** EventUtils bound to one module's repository, screen name holder and module, as Koin hands it to a screen. */
class EventUtilsWrapper(
    private val repository: IncodeWelcomeRepository,
    private val screenNameHolder: ScreenNameHolder,
    private val module: Modules
)
