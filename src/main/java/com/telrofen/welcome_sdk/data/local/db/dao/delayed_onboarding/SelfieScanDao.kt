package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface SelfieScanDao {

    fun insertSelfieScan(selfieScan: SelfieScanEntity): Single<Long>

    fun update(scan: SelfieScanEntity): Completable

    fun getSelfieScanById(id: Long): Maybe<SelfieScanEntity>

    fun getFilesForDeletion(): Single<List<SelfieScanEntity>>

    fun deleteAll(): Completable
}
