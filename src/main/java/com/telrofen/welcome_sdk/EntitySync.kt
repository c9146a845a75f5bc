/*
 * Syncs one delayed-onboarding entity as an RxJava Completable, and the class can be used as a
 * function from entity to CompletableSource. Each config pair the handler returns is first set up
 * as a session. The flow config that results then has its modules synced in index order. The
 * handler finishes the onboarding only after every flow config completes.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class EntitySync(private val handler: SyncDelayedOnboardingHandler):
    (DelayedOnboardingEntity) -> @JvmSuppressWildcards CompletableSource  {

    override fun invoke(entity: DelayedOnboardingEntity): CompletableSource =
        syncEntity(entity)

    private fun syncEntity(entity: DelayedOnboardingEntity): Completable {
        // resolves the flow config of the entity and continues on the io scheduler
        val flowConfigs = handler.getConfigs(entity)
            .concatMap { pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> ->
                handler.setupDelayedOnboardingSession(pair)
                    .toMaybe()
                    .observeOn(Schedulers.io())
            }

        // modules of a flow config are synced one after another, ordered by position
        val flowConfigSync = { flowConfig: FlowConfigEntity ->
            handler.getFlowModules(flowConfig.id)
                .flatMapCompletable {
                    // concatMapCompletable subscribes to the next module only after the previous
                    // one completes, so a failing module stops the rest and the whole sync fails.
                    Observable.fromIterable(
                        it.sortedBy(FlowModulesEntity::getModuleIndex)
                    )
                        .concatMapCompletable {
                            moduleSync(it)
                        }
                }
        }

        // Defer makes finishOnboarding run only after all flow configs have synced, not when the
        // chain is built; any earlier error skips it.
        return (flowConfigs.flatMapCompletable(flowConfigSync))
            .andThen(Completable.defer {
                handler.finishOnboarding(entity)
            })
    }

    /**
     * If the Maybe is empty, the module has no synchronizer and completes without calling
     * syncModule.
     */
    @Suppress("UNCHECKED_CAST")
    private fun moduleSync(module: FlowModulesEntity): Completable =
        (handler.getModuleSynchronizer(module) as Maybe<EntitySynchronizer<out Any>>)
            .flatMapCompletable {
                handler.syncModule(it)
            }

}
