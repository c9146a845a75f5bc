/*
 * Internal callback yielding either a FaceInfo list or a Throwable error.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.local.FaceInfo

internal interface FaceInfoListener {
    fun onGetFacesCompleted(faceInfoList: List<FaceInfo>)
    fun onError(error: Throwable)
}
