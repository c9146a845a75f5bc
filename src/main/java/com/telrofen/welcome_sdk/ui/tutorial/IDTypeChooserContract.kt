package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.ui.BaseView

interface IDTypeChooserContract {
    interface View : BaseView
}
