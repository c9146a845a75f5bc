package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import java.io.File

object IdCaptureKitUtils {
    /** The ID capture model's version, as its file is named (id_segmentation_v1_1_0_f16 gives v1_1_0_f16). */
    @JvmStatic
    fun getModelVersion(kit: IdCaptureKitAndroid?): String? {
        val name = kit?.modelPath?.let { File(it).nameWithoutExtension } ?: return null
        val at = name.indexOf("_v")
        return if (at >= 0) name.substring(at + 1) else name
    }
}
