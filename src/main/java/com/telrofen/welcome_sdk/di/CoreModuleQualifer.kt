/*
 * Hands out a single Koin string qualifier, created once, with value globalScope.
 */
package com.telrofen.welcome_sdk.di

import org.koin.core.qualifier.StringQualifier

object CoreModuleQualifer {
    fun globalScope(): StringQualifier {
        return globalScopeQualifier
    }

    private val globalScopeQualifier = StringQualifier("globalScope")
}
