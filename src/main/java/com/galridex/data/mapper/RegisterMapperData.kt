/*
 * Converts a domain registration model into the data-layer registration object by copying each
 * field across unchanged.
 */
package com.galridex.data.mapper

import com.galridex.data.register.model.RegisterData
import com.galridex.domain.register.RegisterModel

/**
 * Arguments are passed by position, so their order must follow the RegisterData constructor;
 * reordering either side could silently swap values of the same type.
 */
fun RegisterModel.map() =
    RegisterData(
        this.action,
        this.birthDate,
        this.cellphone,
        this.clientPlatform,
        this.clientType,
        this.coupon,
        this.deliveryPlatform,
        this.deviceType,
        this.email,
        this.firstName,
        this.lastName,
        this.password,
        this.phone,
        this.promotions,
        this.username,
        this.userAgent
    )
