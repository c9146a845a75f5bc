package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdActivity
import android.content.Context
import com.telrofen.welcome_sdk.IdCategory

/** Has the server process the captured ID. */
class ProcessId private constructor(builder: Builder) : BaseModule(Modules.PROCESS_ID) {
    val idCategory: IdCategory = builder.idCategory

    override fun start(context: Context) = ProcessIdActivity.start(context, this)

    class Builder {
        internal var idCategory: IdCategory = IdCategory.FIRST

        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }

        fun build() = ProcessId(this)
    }
}
