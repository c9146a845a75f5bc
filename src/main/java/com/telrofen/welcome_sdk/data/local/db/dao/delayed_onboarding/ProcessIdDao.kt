/*
 * Declares reactive insert, lookup by Long id, update and deleteAll for process ID entities. The
 * lookup is a Maybe, so a missing id may complete without a value.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface ProcessIdDao {

    fun insertProcessId(processIdEntity: ProcessIdEntity): Single<Long>

    fun getProcessId(id: Long): Maybe<ProcessIdEntity>

    fun updateProcessId(processIdEntity: ProcessIdEntity): Completable

    fun deleteAll(): Completable
}
