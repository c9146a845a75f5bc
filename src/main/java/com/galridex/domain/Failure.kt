package com.galridex.domain

/**
 * Why a use case failed; each feature extends FeatureFailure with the exception it caught.
 */
sealed class Failure(val exception: Exception) {
    abstract class FeatureFailure(exception: Exception) : Failure(exception)
}
