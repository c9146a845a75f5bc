/*
 * Declares storage of flow configuration entities. Insert emits a Long, and lookup by flow config
 * id returns a FlowConfigAndDelayedOnboarding relation rather than the bare FlowConfigEntity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface FlowConfigDao {

    fun insert(data: FlowConfigEntity): Single<Long>

    fun getFlowConfigById(flowConfigId: Long): Maybe<FlowConfigAndDelayedOnboarding>

    fun deleteAll(): Completable
}
