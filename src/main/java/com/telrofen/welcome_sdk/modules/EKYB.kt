package com.telrofen.welcome_sdk.modules

/** Checks a business's data. */
class EKYB private constructor(builder: Builder) : BaseModule(Modules.EKYB) {
    val showBusinessName: Boolean = builder.showBusinessName
    val showAddress: Boolean = builder.showAddress
    val showTaxId: Boolean = builder.showTaxId

    override fun start(context: android.content.Context) = com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity.start(context, this)

    class Builder {
        internal var showBusinessName: Boolean = true
        internal var showAddress: Boolean = true
        internal var showTaxId: Boolean = true

        fun setShowBusinessName(showBusinessName: Boolean) = apply { this.showBusinessName = showBusinessName }

        fun setShowAddress(showAddress: Boolean) = apply { this.showAddress = showAddress }

        fun setShowTaxId(showTaxId: Boolean) = apply { this.showTaxId = showTaxId }

        fun build() = EKYB(this)
    }
}
