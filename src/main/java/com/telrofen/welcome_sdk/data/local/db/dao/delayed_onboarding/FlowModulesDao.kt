/*
 * Declares reactive reads and writes of flow-to-module link entities, keyed by flow config id.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity

import io.reactivex.Completable
import io.reactivex.Maybe

interface FlowModulesDao {

    fun setFlowModules(flowModulesEntity: FlowModulesEntity): Completable

    /**
     * Both the Maybe and its Long are nullable, so callers must check for a null stream before
     * they subscribe.
     */
    fun getModuleIdByConfigId(flowConfigId: Long, moduleTableName: String): Maybe<Long?>?

    fun getFlowModulesByConfigId(flowConfigId: Long): Maybe<List<FlowModulesEntity>>

    fun deleteAll(): Completable
}
