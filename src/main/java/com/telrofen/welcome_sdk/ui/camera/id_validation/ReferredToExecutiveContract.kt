package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.BaseView

/** The summary shown when the ID is referred to an executive: how each side's scan went. */
interface ReferredToExecutiveContract {
    interface View : BaseView {
        fun showResults(idType: IdScan.IdType)
    }
}
