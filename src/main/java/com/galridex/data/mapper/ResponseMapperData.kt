/*
 * Converts two data-layer response types into their domain counterparts, copying fields one for
 * one without changing any value.
 */
package com.galridex.data.mapper

import com.galridex.data.register.model.FacebookAuthResponseData
import com.galridex.data.register.model.ResponseDataModel
import com.galridex.domain.register.model.FacebookAuthResponseModel
import com.galridex.domain.register.model.ResponseModel

/**
 * Arguments are positional, so their order must follow the ResponseModel constructor, or fields of
 * the same type could land in the wrong slots.
 */
fun ResponseDataModel.map() =
    ResponseModel(
        this.err,
        this.resultMsg,
        this.result,
        this.status,
        this.sessionToken,
        this.playerCode,
        this.clientIp,
        this.username,
        this.tempToken
    )

/**
 * Here error comes first and resultMsg last, following FacebookAuthResponseModel's parameter order
 * rather than the order used above.
 */
fun FacebookAuthResponseData.map() =
    FacebookAuthResponseModel(
        this.error,
        this.newTerms,
        this.playerCode,
        this.result,
        this.sessionToken,
        this.status,
        this.username,
        this.clientIp,
        this.tempToken,
        this.resultMsg
    )
