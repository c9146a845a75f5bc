package com.telrofen.welcome_sdk.modules

/** Asks for a handwritten signature. */
class Signature private constructor() : BaseModule(Modules.SIGNATURE) {
    override fun start(context: android.content.Context) =
        com.telrofen.welcome_sdk.ui.signature_form.base.BaseSignatureFormActivity.start(context)

    class Builder {
        fun build() = Signature()
    }
}
