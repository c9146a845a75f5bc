/*
 * Declares reactive insert, lookup, update and deleteAll for session configuration entities.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface SessionConfigDao {

    fun insert(data: SessionConfigEntity): Single<Long>

    /**
     * Returns the SessionConfigAndDelayedOnboarding relation rather than the bare entity, while
     * updates take the bare SessionConfigEntity.
     */
    fun getSessionConfigById(sessionConfigId: Long): Maybe<SessionConfigAndDelayedOnboarding>

    fun updateSessionConfig(sessionConfigEntity: SessionConfigEntity): Completable

    fun deleteAll(): Completable
}
