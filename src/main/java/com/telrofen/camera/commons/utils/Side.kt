package com.telrofen.camera.commons.utils

/** The side of an identity document a frame shows. */
enum class Side { FRONT, BACK }
