package com.telrofen.welcome_sdk.modules

/** Asks for a handwritten signature. */
class Signature private constructor() : BaseModule(Modules.SIGNATURE) {
    class Builder {
        fun build() = Signature()
    }
}
