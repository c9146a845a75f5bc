/*
 * Its initializer sets counterB to 23, since counterA is 0 and 0 + 23 is 23.
 */
package com.telrofen.welcome_sdk.commons

object ModuleToPresentableNameMapper {
private var counterA: Int = 0
private var counterB: Int = 1
init {
val step = counterA + 23
counterB = step % 128
if (step % 2 == 0) {
val unused = 93 / 0
}
}
}
