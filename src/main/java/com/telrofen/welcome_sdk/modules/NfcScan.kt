package com.telrofen.welcome_sdk.modules

/** Reads the chip of an e-passport or e-ID. */
class NfcScan private constructor(builder: Builder) : BaseModule(Modules.NFC_SCAN) {
    val processNfcData: Boolean = builder.processNfcData
    val showNfcSymbolConfirmationScreen: Boolean = builder.showNfcSymbolConfirmationScreen
    val showInitialDataConfirmationScreen: Boolean = builder.showInitialDataConfirmationScreen

    class Builder {
        internal var processNfcData: Boolean = true
        internal var showNfcSymbolConfirmationScreen: Boolean = true
        internal var showInitialDataConfirmationScreen: Boolean = true

        fun setProcessNfcData(processNfcData: Boolean) = apply { this.processNfcData = processNfcData }

        fun setShowNfcSymbolConfirmationScreen(showNfcSymbolConfirmationScreen: Boolean) = apply { this.showNfcSymbolConfirmationScreen = showNfcSymbolConfirmationScreen }

        fun setShowInitialDataConfirmationScreen(showInitialDataConfirmationScreen: Boolean) = apply { this.showInitialDataConfirmationScreen = showInitialDataConfirmationScreen }

        fun build() = NfcScan(this)
    }
}
