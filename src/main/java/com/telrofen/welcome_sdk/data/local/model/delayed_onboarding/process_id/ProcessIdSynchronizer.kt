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
) : EntitySynchronizer {

    /**
     * Read once at construction, so later changes to the entity do not change this value.
     */
    override val isSynced: Boolean = entity.dateOfExpiryCheckDigit

    override fun syncFunction(): Single<out IdProcessResult> {
        // Deferred so processId is called on each subscription, letting a resubscribe or retry
        // make a fresh request.
        return Single.defer {
            welcomeRepository.processId(false)
                .map { it.first }
                .firstOrError()
                .onErrorResumeNext { t ->
                    // Bad requests and errors accepted by ErrorUtils become an ERROR result instead of failing
                    val errorCode = ErrorUtils.cancel(t)
                    if (t.isBadRequestError() ||
                        ErrorUtils.CipherOutputStream(arrayOf<Any>(errorCode), 1802713390, -1802713390, errorCode) as Boolean
                    ) {
                        Single.just(
                            IdProcessResult(ResultCode.ERROR, null).apply {
                                error = t
                            }
                        )
                    } else {
                        // Any other error fails the Single so the caller sees the failure.
                        Single.error<IdProcessResult>(t)
                    }
                }
        }
    }

    /**
     * Throws ClassCastException for anything other than an IdProcessResult.
     */
    override fun saveFunction(resultModel: Any): Completable =
        saveResult(resultModel as IdProcessResult)

    private fun saveResult(result: IdProcessResult): Completable =
        Completable.defer {
            entityRepository.getDateOfExpiryCheckDigit(result, entity.cancel())
        }

}
