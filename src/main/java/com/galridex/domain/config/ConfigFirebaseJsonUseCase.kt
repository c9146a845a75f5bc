package com.galridex.domain.config

import com.galridex.domain.common.interactor.FlowableUseCase
import com.galridex.domain.common.interactor.PostExecutionThread
import com.galridex.domain.config.model.ConfigJson
import com.galridex.domain.config.repository.ConfigRepository
import io.reactivex.Flowable

/** The registration form's configuration (remote config key "NativeRegFormConfig"). */
class ConfigFirebaseJsonUseCase(
    postExecutionThread: PostExecutionThread,
    private val configRepository: ConfigRepository
) : FlowableUseCase<ConfigJson, Nothing>(postExecutionThread) {

    override fun buildUseCaseObservable(params: Nothing?): Flowable<ConfigJson> =
        configRepository.getConfigFirebase()
}
