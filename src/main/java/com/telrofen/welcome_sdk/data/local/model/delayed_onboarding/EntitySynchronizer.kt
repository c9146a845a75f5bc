package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Sends one module stored while offline to the server and saves what the server answered.
 * A module already synced is skipped.
 */
interface EntitySynchronizer<T> {

    fun syncFunction(): Single<out T?>

    fun saveFunction(result: T): Completable

    fun isSynced(): Boolean

    @Suppress("UNCHECKED_CAST")
    fun sync(): Completable =
        if (isSynced()) {
            Completable.complete()
        } else {
            syncFunction().flatMapCompletable { saveFunction(it as T) }
        }
}
