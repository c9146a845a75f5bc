/*
 * Declares insertion of process ID result entities, each emitting a Long, and a deleteAll that
 * returns a Completable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity

import io.reactivex.Completable
import io.reactivex.Single

interface ProcessIdResultDao {

    fun insertProcessIdResult(processIdResult: ProcessIdResultEntity): Single<Long>

    fun deleteAll(): Completable
}
