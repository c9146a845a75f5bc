/*
 * Pairs a value with a loading, next, error or completed state, and its companion factories fill
 * only the field each state uses.
 */
package com.bratano.veridoc.ui

data class Resource<T>(
    val status: ResourceState,
    val data: T?,
    val message: String?
) {

    enum class ResourceState {
        LOADING,
        NEXT,
        ERROR,
        COMPLETED
    }

    companion object {
        fun <T> loading(): Resource<T?> {
            return Resource(ResourceState.LOADING, null, null)
        }

        fun <T> next(data: T?): Resource<T?> {
            return Resource(ResourceState.NEXT, data, null)
        }

        /**
         * An error carries only its message, so data stays null.
         */
        fun <T> error(message: String?): Resource<T?> {
            return Resource(ResourceState.ERROR, null, message)
        }

        fun <T> completed(): Resource<T?> {
            return Resource(ResourceState.COMPLETED, null, null)
        }
    }
}
