/*
 * Turns WorkManager updates for one work id into an RxJava stream. observeState builds a query for
 * that id and defers all work until something subscribes. Each subscriber gets its own LiveData
 * observer, which passes updates through WorkStateHandler. Completion, error or disposal detaches
 * that observer. Because observeForever is used, subscribing has to happen on the main thread.
 */
package com.telrofen.welcome_sdk.commons.services

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.UUID

object WorkManagerObserver {

    @JvmStatic
    fun observeState(
        workManager: WorkManager,
        id: UUID
    ): Observable<WorkInfo> {
        // Listing every WorkInfo.State keeps finished states in the results, so the handler can
        // see SUCCEEDED, FAILED or CANCELLED and complete the stream.
        val workQuery = WorkQuery.Builder.fromIds(mutableListOf(id))
            .addStates(
                listOf(
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING,
                    WorkInfo.State.SUCCEEDED,
                    WorkInfo.State.BLOCKED,
                    WorkInfo.State.FAILED,
                    WorkInfo.State.CANCELLED
                )
            )
            .build()
        return Observable.create<WorkInfo> { emitter -> observeWorkInfos(workManager, workQuery, id, emitter) }
    }

    private fun observeWorkInfos(workManager: WorkManager, workQuery: WorkQuery, id: UUID, emitter: ObservableEmitter<WorkInfo>) {
        val workInfos = workManager.getWorkInfosLiveData(workQuery)
        val observer = Observer<List<WorkInfo>>(WorkStateHandler(emitter, id))
        workInfos.observeForever(observer)
        // Runs when the work finishes or fails, or the subscriber disposes.
        emitter.setCancellable { workInfos.removeObserver(observer) }
    }
}
