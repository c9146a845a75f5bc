/*
 * Groups per-feature settings into one immutable value: each named entry is a nullable object of
 * its own type and may be absent, while date is a required string.
 */
package com.galridex.data.StaticJsonSupplier

/**
 * Kotlin generates equals, hashCode, toString and copy from all twenty-one properties, so two
 * instances are equal only when every entry and the date compare equal.
 */
data class StaticJsonSupplierX(
    val CheckIfExists: CheckIfExists?,
    val CrossSellMenu: CrossSellMenu?,
    val DocVerification: DocVerification?,
    val DynamicBalances: DynamicBalances?,
    val Facebook: Facebook?,
    val GetTempToken: GetTempToken?,
    val LoginAndGetTempToken: LoginAndGetTempToken?,
    val LoginNative: LoginNative?,
    val LoginPAS: LoginPAS?,
    val MasHelp: MasHelp?,
    val PasswordWeak: PasswordWeak?,
    val PlayerInfo: PlayerInfo?,
    val ReCAPTCHAPublicKey: ReCAPTCHAPublicKey?,
    val RegistrationNative: RegistrationNative?,
    val SMSVerification: SMSVerification?,
    val ServicesSystemId: ServicesSystemId?,
    val TrackingService: TrackingService?,
    val ValidateChallenge: ValidateChallenge?,
    val ValidateLoginSession: ValidateLoginSession?,
    val FacebookBypass: FacebookBypass?,
    val date: String
)
