package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

/** An ID processing step stored while offline: whether it ran and whether its result was sent. */
data class ProcessIdEntity(
    val id: Long,
    @get:JvmName("isFirstFlagSet") var isCompleted: Boolean,
    @get:JvmName("isSecondFlagSet") var isSynced: Boolean
) {
    fun markCompleted() {
        isCompleted = true
    }

    companion object {
        /** Runs the member picked by the selector (first + second): 0 marks the result as stored. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            val entity = args[0] as ProcessIdEntity
            return when (first + second) {
                0 -> entity.apply { isSynced = true }
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }
}
