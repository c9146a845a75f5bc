package com.decoder.state

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
class CharCursor {
    @JvmField var index: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var char: Char = '\u0000'
    @JvmField var current: Char = '\u0000'
}
