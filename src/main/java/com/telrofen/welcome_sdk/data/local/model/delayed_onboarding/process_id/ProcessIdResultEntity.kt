package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

/** What the server answered to an offline ID processing step: its OCR fields, result code and error. */
data class ProcessIdResultEntity(
    @get:JvmName("getLongValue") val processIdId: Long,
    @get:JvmName("getPrimaryMap") val ocrData: Map<String, String?>?,
    @get:JvmName("getSecondaryMap") val extendedOcrData: Map<String, String>,
    @get:JvmName("getPrimaryText") val resultCode: String,
    @get:JvmName("getSecondaryText") val error: String?
) {
    /** The row id: 0 until Room assigns one on insert. */
    val id: Long = 0L

    companion object {
        /** Reads the member picked by the selector (first + second): 0 is the id. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            val entity = args[0] as ProcessIdResultEntity
            return when (first + second) {
                0 -> entity.id
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }
}
