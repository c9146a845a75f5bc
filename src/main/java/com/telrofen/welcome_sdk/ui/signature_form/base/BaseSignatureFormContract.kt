package com.telrofen.welcome_sdk.ui.signature_form.base

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class BaseSignatureFormContract {

    interface View : BaseView {
        fun showUploading(uploading: Boolean)
    }

    interface Presenter : BasePresenter {
        fun submitSignature(signatureImage: java.io.File)
    }
}
