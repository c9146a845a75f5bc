/*
 * Declares insertion of document scan result entities, each emitting a Long, and a deleteAll that
 * returns a Completable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity

import io.reactivex.Completable
import io.reactivex.Single

interface DocumentScanResultDao {

    fun insertDocumentScanResult(documentScanResult: DocumentScanResultEntity): Single<Long>

    fun deleteAll(): Completable
}
