/*
 * Converts three remote auth responses into data-layer models by copying fields, so the data layer
 * does not depend on these network types.
 */
package com.galridex.remote.register.mapper

import com.galridex.data.register.model.FacebookAuthResponseData
import com.galridex.data.register.model.ResponseDataModel
import com.galridex.remote.register.model.FacebookAuthResponse
import com.galridex.remote.register.model.ResponseNewLogin
import com.galridex.remote.register.model.ResponseRemoteModel

/**
 * The fields are renamed here: perm becomes sessionToken, and the nested sessionToken becomes
 * tempToken, which is null if the nested object is missing. A null errorCode turns into the text
 * "null" in err.
 */
fun ResponseNewLogin.map(): ResponseDataModel {
    return ResponseDataModel(
        err = this.errorCode.toString(),
        resultMsg = this.errorText,
        result = this.playerMessage,
        status = this.errorCode,
        sessionToken = this.perm,
        tempToken = this.sessionToken?.sessionToken,
        username = this.username,
        playerCode = this.playerCode
    )
}

/**
 * Arguments bind by position, so this order must match ResponseDataModel's parameter order.
 */
fun ResponseRemoteModel.map(): ResponseDataModel = ResponseDataModel(
    err,
    resultMsg,
    result,
    status,
    sessionToken,
    playerCode,
    clientIp,
    username,
    tempToken
)

fun FacebookAuthResponse.map() = FacebookAuthResponseData(
    err,
    newTerms,
    playerCode,
    result,
    sessionToken,
    status,
    username,
    clientIp,
    tempToken,
    resultMsg
)
