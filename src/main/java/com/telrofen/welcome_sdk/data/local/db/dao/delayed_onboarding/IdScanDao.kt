/*
 * Declares reactive insert, lookup by id, update and deleteAll for ID scan entities, plus
 * getFilesForDeletion. The lookup is a Maybe and may complete empty.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface IdScanDao {

    fun insertIdScan(idScanEntity: IdScanEntity): Single<Long>

    fun getIdScanById(id: Long): Maybe<IdScanEntity>

    fun update(scanEntity: IdScanEntity): Completable

    fun getFilesForDeletion(): Single<List<IdScanEntity>>

    fun deleteAll(): Completable
}
