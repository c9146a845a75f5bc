/*
 * Converts status response data classes into the domain model classes of the same names, field by
 * field. mapToModel handles the top-level response and delegates methods to Methods.toModel. That
 * function in turn maps each of ine, other and passport. A null at any level stays null in the
 * result.
 */
package com.bratano.veridoc.data.mapper

import com.bratano.veridoc.data.model.Ine
import com.bratano.veridoc.data.model.Methods
import com.bratano.veridoc.data.model.Other
import com.bratano.veridoc.data.model.Passport
import com.bratano.veridoc.data.model.ResponseStatusData
import com.bratano.veridoc.domain.validation.model.ResponseStatusModel

fun ResponseStatusData.mapToModel(): ResponseStatusModel {
    return ResponseStatusModel(methods?.toModel(), message, user, status)
}

/**
 * Fully qualified names are needed because the imports bind these simple names to the data-layer
 * types.
 */
fun Methods.toModel(): com.bratano.veridoc.domain.validation.model.Methods {
    return com.bratano.veridoc.domain.validation.model.Methods(
        ine = ine?.toModel(),
        other = other?.toModel(),
        passport = passport?.toModel()
    )
}

/**
 * Arguments are positional, so this order must match the domain constructor's parameter order.
 */
fun Ine.toModel(): com.bratano.veridoc.domain.validation.model.Ine {
    return com.bratano.veridoc.domain.validation.model.Ine(incomplete, verified, disabled)
}

fun Passport.toModel(): com.bratano.veridoc.domain.validation.model.Passport {
    return com.bratano.veridoc.domain.validation.model.Passport(incomplete, verified, disabled)
}

fun Other.toModel(): com.bratano.veridoc.domain.validation.model.Other {
    return com.bratano.veridoc.domain.validation.model.Other(incomplete, verified, disabled)
}
