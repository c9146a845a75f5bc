/*
 * Runs and stores the ID-processing step for one saved process-id entity. syncFunction calls the
 * welcome repository and turns its first emitted result into a Single, and saveFunction writes a
 * result to storage under the entity's id. saveFunction casts its argument to IdProcessResult, so
 * it must receive the value that syncFunction emits.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Single

class ProcessIdSynchronizer(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val entityRepository: ProcessIdModuleRepository,
    private val entity: ProcessIdEntity
) : EntitySynchronizer<Any> {

    /**
     * Sync state is read once, at construction, so later changes to entity.isSynced are not seen
     * by isSynced.
     */
    private val synced: Boolean = entity.isSynced
    override fun isSynced() = synced

    override fun syncFunction(): Single<out IdProcessResult> {
        // Deferring delays the repository call until subscription, and each new subscription
        // repeats it.
        return Single.defer {
            // Only the first element of the first emitted pair is kept, and a stream that
            // completes empty fails through firstOrError.
            welcomeRepository.processId(false)
                .map { it.first }
                .firstOrError()
                .onErrorResumeNext { t ->
                    // Bad requests and errors accepted by ErrorUtils become an ERROR result instead of failing
                    val errorCode = ErrorUtils.faceScanErrorCodeOf(t)
                    if (t.isBadRequestError() ||
                        ErrorUtils.dispatchCall(arrayOf<Any>(errorCode), 1802713390, -1802713390, errorCode) as Boolean
                    ) {
                        Single.just(
                            IdProcessResult(ResultCode.ERROR, null as Throwable?).apply {
                                error = t
                            }
                        )
                    } else {
                        // Any other failure is passed on unchanged to the subscriber.
                        Single.error<IdProcessResult>(t)
                    }
                }
        }
    }

    override fun saveFunction(resultModel: Any): Completable =
        saveResult(resultModel as IdProcessResult)

    private fun saveResult(result: IdProcessResult): Completable =
        Completable.defer {
            // The result is stored under the id of the entity given at construction, and deferral
            // means nothing is written until the Completable is subscribed.
            entityRepository.saveProcessIdResult(result, entity.id)
        }

}
