/*
 * Supplies the Android version config from the update repository as a Maybe, through the
 * MaybeUseCase base that receives the post-execution thread.
 */
package com.galridex.domain.updater

import com.galridex.domain.common.interactor.MaybeUseCase
import com.galridex.domain.common.interactor.PostExecutionThread
import com.galridex.domain.updater.model.VersionAndroid
import com.galridex.domain.updater.repository.UpdateRepository
import io.reactivex.Maybe

class UpdateFirebaseJsonUseCase(
    postExecutionThread: PostExecutionThread,
    private val configRepository: UpdateRepository
) : MaybeUseCase<VersionAndroid, UpdateFirebaseJsonUseCase.Params>(postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Maybe<VersionAndroid> {
        // Params must not be null, because the !! throws NullPointerException otherwise.
        return configRepository.getUpdateConfigFirebase(params!!.flavor)
    }

    /**
     * Params() uses versionAndroid when no flavor is given.
     */
    data class Params(val flavor: String = "versionAndroid")

}
