/*
 * Declares insertion of ID scan result entities, each emitting a Long, and a deleteAll that
 * returns a Completable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity

import io.reactivex.Completable
import io.reactivex.Single

interface IdScanResultDao {

    fun insertIdScanResult(idScanResult: IdScanResultEntity): Single<Long>

    fun deleteAll(): Completable
}
