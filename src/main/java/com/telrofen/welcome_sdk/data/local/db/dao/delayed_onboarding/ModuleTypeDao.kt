/*
 * Declares bulk insertion and lookup by name of module type rows.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity

import io.reactivex.Maybe

interface ModuleTypeDao {

    /**
     * Returns Unit rather than a reactive type, so the caller chooses the thread it runs on.
     */
    fun insertAll(vararg modulesTypes: ModuleTypeEntity)

    fun getModuleTypeName(name: String): Maybe<String>
}
