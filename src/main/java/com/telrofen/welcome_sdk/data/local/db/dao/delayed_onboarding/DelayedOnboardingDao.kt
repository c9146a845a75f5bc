package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface DelayedOnboardingDao {

    fun insert(entity: DelayedOnboardingEntity): Single<Long>

    fun updateDelayedOnboarding(entity: DelayedOnboardingEntity): Completable

    fun deleteAll(): Completable

    fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>>

    fun getFlowConfigId(id: Long): Single<Long>

    fun getDelayedOnboardingById(id: Long): Maybe<DelayedOnboardingEntity>

    fun getAll(): Maybe<List<DelayedOnboardingEntity>>
}
