/*
 * Copies the remote status response into data-layer models field by field, with one extension
 * function per type. mapToData is the entry point: it descends into methods and then into each of
 * its three document entries. A null nested object stays null rather than being replaced by a
 * default, so the data model mirrors what the server sent.
 */
package com.bratano.veridoc.remote.validation.mapper

import com.bratano.veridoc.data.model.ResponseStatusData
import com.bratano.veridoc.remote.validation.model.Ine
import com.bratano.veridoc.remote.validation.model.Methods
import com.bratano.veridoc.remote.validation.model.Other
import com.bratano.veridoc.remote.validation.model.Passport
import com.bratano.veridoc.remote.validation.model.ResponseStatusRemote
import com.bratano.veridoc.data.model.Ine as IneData
import com.bratano.veridoc.data.model.Methods as MethodsData
import com.bratano.veridoc.data.model.Other as OtherData
import com.bratano.veridoc.data.model.Passport as PassportData

fun ResponseStatusRemote.mapToData() = ResponseStatusData(
    methods = methods?.toData(),
    message = message,
    user = user,
    status = status
)

fun Methods.toData() = MethodsData(
    ine = ine?.toData(),
    other = other?.toData(),
    passport = passport?.toData()
)

/**
 * The Ine, Passport and Other mappers copy the same three flags unchanged. A flag added to one
 * remote model needs its own line in the matching mapper here.
 */
fun Ine.toData() = IneData(
    incomplete = incomplete,
    verified = verified,
    disabled = disabled
)

fun Passport.toData() = PassportData(
    incomplete = incomplete,
    verified = verified,
    disabled = disabled
)

fun Other.toData() = OtherData(
    incomplete = incomplete,
    verified = verified,
    disabled = disabled
)
