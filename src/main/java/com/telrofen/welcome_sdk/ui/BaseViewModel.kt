/*
 * Publishes a module's result to a subject supplied by the caller, then sets a state flow to true
 * to mark the result as handled. In a workflow flow, and unless the user cancelled or an emulator
 * was detected, it first asks the welcome instance for the next workflow node. Only in that
 * callback does it emit the result and then push the node onto the next-module bus.
 */
package com.telrofen.welcome_sdk.ui

import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.subjects.Subject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class BaseViewModel : ViewModel() {

    /**
     * When set, this instance is used instead of the singleton for every welcome() call.
     */
    var iwTestInstance: IncodeWelcome? = null

    private val _resultProcessed = MutableStateFlow(false)
    val moduleResultProcessedState: StateFlow<Boolean> = _resultProcessed

    fun <R : BaseResult> publishResult(
        resultSubject: Subject<R>,
        result: R,
    ) {
        // In a workflow the result is published only once the next workflow node is known
        val needsWorkflowNode = result.resultCode != ResultCode.USER_CANCELLED &&
            result.resultCode != ResultCode.EMULATOR_DETECTED &&
            welcome().flowType == FlowType.WORKFLOW

        if (needsWorkflowNode) {
            // The result is emitted before the node is pushed, so subscribers see this module's
            // result before the next module is announced.
            dispatchWorkflowNode { node ->
                markResultProcessed(resultSubject, result)
                welcome().nextWorkflowModuleBus.onNext(node)
            }
        } else {
            markResultProcessed(resultSubject, result)
        }
    }

    private fun dispatchWorkflowNode(onNode: (ResponseWorkflowNode) -> Unit) {
        welcome().processWorkflowNode { node -> onNode(node) }
    }

    // The test instance, when set, takes precedence over the shared singleton
    private fun welcome(): IncodeWelcome = iwTestInstance ?: IncodeWelcome.getInstance()

    private fun <R : BaseResult> markResultProcessed(
        subject: Subject<R>,
        result: R,
    ) {
        subject.onNext(result)
        // Nothing in this class sets the flag back to false, so it stays true after the first
        // result.
        _resultProcessed.update { true }
    }
}
