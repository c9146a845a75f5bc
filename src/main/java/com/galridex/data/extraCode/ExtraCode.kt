/*
 * Holds a set of optional string settings, each nullable and defaulting to null, so an instance
 * can be built with any subset of them supplied and the rest left as null.
 */
package com.galridex.data.extraCode

data class ExtraCode(
    val after_login_signup: String? = null,
    val autoplay: String? = null,
    val cross_sell_menu: String? = null,
    val date: String? = null,
    val disable_zoom: String? = null,
    val inbox_android: String? = null,
    val interface_handler: String? = null,
    val refresh_balance: String? = null,
    val remove_loading: String? = null,
    val side_menu_option: String? = null,
    val update_inbox: String? = null,
    val update_inbox_android: String? = null,
    val use_native_login: String? = null,
    val use_native_reg_form: String? = null
)
