package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.IdCategory

/** Compares the selfie with the face on the ID (or the NFC chip). */
class FaceMatch private constructor(builder: Builder) : BaseModule(Modules.FACE_MATCH) {
    val matchType: MatchType = builder.matchType
    val faceMatchAnimationEnabled: Boolean = builder.faceMatchAnimationEnabled
    val showUserExists: Boolean = builder.showUserExists
    val idCategory: IdCategory = builder.idCategory
    val idCategories: List<IdCategory> = listOf(builder.idCategory) + builder.extraIdCategories

    override fun start(context: android.content.Context) = com.telrofen.welcome_sdk.ui.selfie_result.SelfieResultActivity.start(context, this)

    class Builder {
        internal var matchType: MatchType = MatchType.ID_SELFIE
        internal var faceMatchAnimationEnabled: Boolean = true
        internal var showUserExists: Boolean = false
        internal var idCategory: IdCategory = IdCategory.FIRST
        internal val extraIdCategories = mutableListOf<IdCategory>()

        fun setMatchType(matchType: MatchType) = apply { this.matchType = matchType }

        fun setFaceMatchAnimationEnabled(faceMatchAnimationEnabled: Boolean) = apply { this.faceMatchAnimationEnabled = faceMatchAnimationEnabled }

        fun setShowUserExists(showUserExists: Boolean) = apply { this.showUserExists = showUserExists }

        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }

        fun addIdCategory(idCategory: IdCategory) = apply { if (idCategory != this.idCategory) extraIdCategories += idCategory }

        fun build() = FaceMatch(this)
    }

    enum class MatchType {
        ID_SELFIE, NFC_SELFIE, NFC_3_WAY;

        companion object {
            @JvmStatic
            fun parseMatchType(value: String?): MatchType = values().firstOrNull { it.name.equals(value, true) } ?: ID_SELFIE
        }
    }
}
