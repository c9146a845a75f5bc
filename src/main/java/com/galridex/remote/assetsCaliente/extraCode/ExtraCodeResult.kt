/*
 * Sealed result type whose Success case carries a loaded ExtraCode.
 */
package com.galridex.remote.assetsCaliente.extraCode

import com.galridex.data.extraCode.ExtraCode

sealed class ExtraCodeResult {

    data class Success(val data: ExtraCode) : ExtraCodeResult()
}
