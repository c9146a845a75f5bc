/*
 * Declares reactive insert, read-all and delete-all operations for FeatureConfig records, and
 * insert emits a Long.
 */
package com.telrofen.welcome_sdk.data.local.db.dao

import com.telrofen.welcome_sdk.data.local.FeatureConfig

import io.reactivex.Completable
import io.reactivex.Single

interface FeatureConfigDao {

    fun insert(data: FeatureConfig): Single<Long>

    fun getAll(): Single<List<FeatureConfig>>

    fun deleteAll(): Completable
}
