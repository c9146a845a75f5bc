/*
 * Wraps a value with a loading, next, error or completed status; each factory fills only the field
 * its status uses and leaves data and message null otherwise.
 */
package com.galridex

/**
 * Covariant in T, so a Resource of a subtype can be passed where one of its supertype is expected.
 */
data class Resource<out T>(
    val status: ResourceState,
    val data: T?,
    val message: String?
) {

    internal companion object {
        fun <T> completed(): Resource<T> {
            return Resource(ResourceState.COMPLETED, data = null, message = null)
        }

        fun <T> next(data: T): Resource<T> {
            return Resource(ResourceState.NEXT, data, message = null)
        }

        fun <T> error(message: String?): Resource<T> {
            return Resource(ResourceState.ERROR, data = null, message)
        }

        fun <T> loading(): Resource<T> {
            return Resource(ResourceState.LOADING, data = null, message = null)
        }
    }

    enum class ResourceState {
        LOADING,
        NEXT,
        ERROR,
        COMPLETED
    }
}
