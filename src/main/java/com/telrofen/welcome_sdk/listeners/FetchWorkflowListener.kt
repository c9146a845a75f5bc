/*
 * Standalone callback yielding fetched Workflow beans or an error; not a BaseListener.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.remote.beans.Workflow

interface FetchWorkflowListener {
    fun onWorkflowsFetched(workflows: List<Workflow>)
    fun onError(error: Throwable)
}
