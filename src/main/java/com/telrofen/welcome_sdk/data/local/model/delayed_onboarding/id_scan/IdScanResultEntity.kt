package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

/**
 * What the server answered to an ID scan stored while offline: the ID type it read, or the error.
 * The other columns are the ones Room's generated IdScanResultDao_Impl binds (by its names for them);
 * nothing here fills them, so they keep their defaults.
 */
data class IdScanResultEntity(
    val longColumn1: Long,
    @get:JvmName("getLongColumn2") val idScanId: Long,
    @get:JvmName("getTextColumn3") val typeOfId: String?,
    val isFlagColumn4: Boolean,
    val isFlagColumn5: Boolean,
    val textColumn6: String?,
    val textColumn7: String?,
    val longColumn8: Long,
    val textColumn9: String?,
    val textColumn10: String?,
    val textColumn11: String?,
    @get:JvmName("getTextColumn12") val error: String?
) {
    constructor(idScanId: Long, typeOfId: String?, error: String?) :
        this(0L, idScanId, typeOfId, false, false, null, null, 0L, null, null, null, error)

    companion object {
        /** Reads the member picked by the selector (first + second): 1 is the seventh column. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            val entity = args[0] as IdScanResultEntity
            return when (first + second) {
                1 -> entity.textColumn7
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }
}
