/*
 * Declares reactive create, lookup by Long id and update operations for document scan entities.
 * getFilesForDeletion emits a list of whole entities rather than file paths.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface DocumentScanDao {

    fun insertDocumentScan(documentScanEntity: DocumentScanEntity): Single<Long>

    fun getDocumentScanById(id: Long): Maybe<DocumentScanEntity>

    fun update(documentScanEntity: DocumentScanEntity): Completable

    fun getFilesForDeletion(): Single<List<DocumentScanEntity>>
}
