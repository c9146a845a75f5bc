package com.telrofen.welcome_sdk.commons.exceptions

/** The models the flow needs do not fit in the free internal space (all in megabytes). */
class InsufficientDiskSpaceException(
    val availableMb: Double,
    val neededMb: Double,
    val totalMb: Double
) : Exception("Insufficient disk space: available $availableMb MB, needed $neededMb MB, total $totalMb MB")
