/*
 * Syncs one stored face-match entity with the remote service and saves the reply locally, as an
 * EntitySynchronizer. syncFunction processes the face for the entity's match type, and
 * saveFunction then stores that result under the entity's id. Both calls are deferred, so nothing
 * runs until subscription.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace

import io.reactivex.Completable
import io.reactivex.Single

class FaceMatchSynchronizer constructor(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: FaceMatchModuleRepository,
    private val entity: FaceMatchEntity) : EntitySynchronizer<WrappedResponseProcessFace> {

    /**
     * Captured at construction, so isSynced ignores later changes to the entity's flag.
     */
    private val synced: Boolean = entity.isSynced

    override fun syncFunction(): Single<out WrappedResponseProcessFace?> {
        return Single.defer {
            return@defer welcomeRepo.processFace(entity.matchType, false)
                .map { WrappedResponseProcessFace(it) }
                .onErrorResumeNext {
                    // A bad request becomes an emitted error result that can still be saved, while
                    // other errors fail the Single.
                    if (it.isBadRequestError()) {
                        return@onErrorResumeNext Single.just(
                            WrappedResponseProcessFace(error = it))
                    } else {
                        return@onErrorResumeNext Single.error(it)
                    }
                }
        }
    }

    override fun saveFunction(result: WrappedResponseProcessFace): Completable {
        return Completable.defer { entityRepo.saveFaceMatchResults(result, entity.id) }
    }

    override fun isSynced(): Boolean {
        return synced
    }
}
