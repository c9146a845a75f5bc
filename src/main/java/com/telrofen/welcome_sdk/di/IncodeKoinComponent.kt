/*
 * Points KoinComponent lookups at the SDK's own Koin instance, failing with
 * IllegalArgumentException before initialization.
 */
package com.telrofen.welcome_sdk.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal interface IncodeKoinComponent : KoinComponent {
    override fun getKoin(): Koin {
        return IncodeKoin.application()?.koin
            ?: throw IllegalArgumentException("Koin not initialized.")
    }
}
