package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.subjects.Subject

/**
 * Base of the modules' presenters. A module's result goes out over its bus on the facade, as
 * BaseViewModel does for the Compose screens: in a workflow only once the next workflow node is
 * known (a cancel or an emulator result at once); then the module's screen closes.
 */
abstract class BaseModulePresenter(protected val mView: BaseView) {

    open fun <R : BaseResult> publishResult(resultSubject: Subject<R>, result: R) {
        val welcome = IncodeWelcome.getInstance()
        val needsWorkflowNode = result.resultCode != ResultCode.USER_CANCELLED &&
            result.resultCode != ResultCode.EMULATOR_DETECTED &&
            welcome.flowType == FlowType.WORKFLOW
        if (needsWorkflowNode) {
            welcome.processWorkflowNode { node ->
                resultSubject.onNext(result)
                mView.closeScreen()
                welcome.nextWorkflowModuleBus.onNext(node)
            }
        } else {
            resultSubject.onNext(result)
            mView.closeScreen()
        }
    }

    open fun onDestroy() {}
}
