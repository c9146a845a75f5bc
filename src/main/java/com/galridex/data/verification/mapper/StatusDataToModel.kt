/*
 * Converts the verification status reply from data classes to domain classes, field by field.
 * mapToModel calls Methods.toModel, which calls the Ine, Other and Passport converters. Each step
 * uses a safe call, so a null branch stays null in the domain model instead of failing.
 */
package com.galridex.data.verification.mapper

import com.galridex.data.verification.model.Ine
import com.galridex.data.verification.model.Methods
import com.galridex.data.verification.model.Other
import com.galridex.data.verification.model.Passport
import com.galridex.data.verification.model.ResponseStatusData
import com.galridex.domain.validation.model.ResponseStatusModel

/**
 * Arguments are positional, so their order must match the ResponseStatusModel constructor.
 */
fun ResponseStatusData.mapToModel(): ResponseStatusModel =
    ResponseStatusModel(
        methods?.toModel(),
        message,
        user,
        status
    )

fun Methods.toModel(): com.galridex.domain.validation.model.Methods =
    com.galridex.domain.validation.model.Methods(
        ine?.toModel(),
        other?.toModel(),
        passport?.toModel()
    )

fun Ine.toModel(): com.galridex.domain.validation.model.Ine =
    com.galridex.domain.validation.model.Ine(
        incomplete,
        verified,
        disabled
    )

fun Passport.toModel(): com.galridex.domain.validation.model.Passport =
    com.galridex.domain.validation.model.Passport(
        incomplete,
        verified,
        disabled
    )

fun Other.toModel(): com.galridex.domain.validation.model.Other =
    com.galridex.domain.validation.model.Other(
        incomplete,
        verified,
        disabled
    )
