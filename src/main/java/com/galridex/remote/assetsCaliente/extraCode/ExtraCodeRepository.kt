/*
 * Contract for loading the extra-code configuration, where null means it could not be obtained.
 */
package com.galridex.remote.assetsCaliente.extraCode

import com.galridex.data.extraCode.ExtraCode

interface ExtraCodeRepository {

    suspend fun getData(): ExtraCode?
}
