package com.bratano.veridoc.domain

/**
 * Why a use case failed; each use case extends FeatureFailure with the exception it caught.
 */
sealed class Failure(val exception: Exception) {
    abstract class FeatureFailure(exception: Exception) : Failure(exception)
}
