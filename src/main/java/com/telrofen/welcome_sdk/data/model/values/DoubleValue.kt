/*
 * Holds a double, and getValue calls BaseValues.prepare before returning it.
 */
package com.telrofen.welcome_sdk.data.model.values

class DoubleValue(valueType: ValueType, private val value: Double) : BaseValues(valueType) {
    fun getValue(): Double {
        super.prepare()
        return value
    }
}
