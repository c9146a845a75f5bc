/*
 * Declares a module type whose constructor passes Modules.INCODE_WATCHLIST to BaseModule.
 */
package com.telrofen.welcome_sdk.modules

class CameraFacing : BaseModule(Modules.INCODE_WATCHLIST)
