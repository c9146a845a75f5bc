/*
 * Forwards only values that are AnalysisAbortEvent and drops every other value silently, although
 * its type parameter admits any element type.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        if (value is DocumentAnalysisEvent.AnalysisAbortEvent) {
            this.downstream.emit(value)
        }
    }
}
