package com.telrofen.welcome_sdk.modules

/** A captcha before the OTP codes are sent. */
class Captcha : BaseModule(Modules.OTP)
