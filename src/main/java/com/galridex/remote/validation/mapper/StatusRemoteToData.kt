/*
 * Converts the remote verification-status response into its data-layer counterpart, with one
 * extension function per nested type. mapToData delegates to Methods.toData, which calls toData on
 * each of Ine, Other and Passport, so the tree is copied level by level.
 */
package com.galridex.remote.validation.mapper

import com.galridex.data.verification.model.ResponseStatusData
import com.galridex.remote.validation.model.Ine
import com.galridex.remote.validation.model.Methods
import com.galridex.remote.validation.model.Other
import com.galridex.remote.validation.model.Passport
import com.galridex.remote.validation.model.ResponseStatusRemote

/**
 * A null methods object stays null, while message, user and status are copied unchanged.
 */
fun ResponseStatusRemote.mapToData() : ResponseStatusData {
    return ResponseStatusData(
        methods = methods?.toData(),
        message = message,
        user = user,
        status = status
    )
}

/**
 * Each absent option maps to null rather than to an empty object.
 */
fun Methods.toData() : com.galridex.data.verification.model.Methods {
    return com.galridex.data.verification.model.Methods(
        ine = ine?.toData(),
        other = other?.toData(),
        passport = passport?.toData()
    )
}

/**
 * Ine, Passport and Other share the same three flags, which are copied field for field.
 */
fun Ine.toData() : com.galridex.data.verification.model.Ine {
    return com.galridex.data.verification.model.Ine(
        incomplete = incomplete,
        verified = verified,
        disabled = disabled
    )
}
fun Passport.toData() : com.galridex.data.verification.model.Passport {
    return com.galridex.data.verification.model.Passport(
        incomplete = incomplete,
        verified = verified,
        disabled = disabled
    )
}
fun Other.toData() : com.galridex.data.verification.model.Other {
    return com.galridex.data.verification.model.Other(
        incomplete = incomplete,
        verified = verified,
        disabled = disabled
    )
}
