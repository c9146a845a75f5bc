package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import javax.inject.Inject

/** The ID type chooser's presenter, as IDTypeChooserPresenter_Factory builds it. */
class IDTypeChooserPresenter @Inject
constructor(
        private val repository: IncodeWelcomeRepository,
        private val view: IDTypeChooserContract.View) : BaseModulePresenter(view)
