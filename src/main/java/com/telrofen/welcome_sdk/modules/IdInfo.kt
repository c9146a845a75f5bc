package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.IdCategory

/** Shows the data read from the ID, editable when asked. */
class IdInfo private constructor(builder: Builder) : BaseModule(Modules.ID_OCR) {
    val editableOcr: Boolean = builder.editableOcr
    val idCategory: IdCategory = builder.idCategory

    override fun start(context: android.content.Context) = com.telrofen.welcome_sdk.ui.id_info.IdInfoActivity.start(context, this)

    class Builder {
        internal var editableOcr: Boolean = false
        internal var idCategory: IdCategory = IdCategory.FIRST

        fun setEditableOcr(editableOcr: Boolean) = apply { this.editableOcr = editableOcr }

        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }

        fun build() = IdInfo(this)
    }
}
