/*
 * Declares the remote source that streams raw configuration JSON models.
 */
package com.galridex.data.config

import com.galridex.data.config.model.ConfigJsonData
import io.reactivex.Flowable

interface ConfigRemote {
    fun getConfigJson(): Flowable<ConfigJsonData>
}
