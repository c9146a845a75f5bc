/*
 * Relays BaseResult values from publishResult to observeResults subscribers. Results published
 * before a subscription begins are not replayed to it.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.results.BaseResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object ModuleResultsBus {

    private val results: PublishSubject<BaseResult> = PublishSubject.create()

    @JvmStatic
    fun publishResult(result: BaseResult) {
        results.onNext(result)
    }

    @JvmStatic
    fun observeResults(): Observable<out BaseResult> {
        // hide() keeps callers from casting back to the subject and emitting.
        return results.hide()
    }
}
