/*
 * Copies a RegisterData into a RegisterModelRemote field by field, passing the fifteen values
 * positionally.
 */
package com.galridex.remote.register.mapper

import com.galridex.data.register.model.RegisterData
import com.galridex.remote.register.model.RegisterModelRemote

/**
 * Arguments bind by position, so this order must match RegisterModelRemote's parameter order.
 */
fun RegisterData.map() =
    RegisterModelRemote(
        action,
        birthDate,
        cellphone,
        clientPlatform,
        clientType,
        coupon,
        deliveryPlatform,
        deviceType,
        email,
        firstName,
        lastName,
        password,
        phone,
        promotions,
        username
    )
