package com.telrofen.welcome_sdk.modules

/** Checks the user's data (name, e-mail, address, phone, tax id, birth date, nationality) with outside sources. */
class EKYC private constructor(builder: Builder) : BaseModule(Modules.EKYC) {
    val verifyName: Boolean = builder.verifyName
    val nameSource: DataInputSource = builder.nameSource
    val verifyEmail: Boolean = builder.verifyEmail
    val verifyAddress: Boolean = builder.verifyAddress
    val addressSource: DataInputSource = builder.addressSource
    val verifyPhone: Boolean = builder.verifyPhone
    val verifyTaxId: Boolean = builder.verifyTaxId
    val verifyDateOfBirth: Boolean = builder.verifyDateOfBirth
    val dateOfBirthSource: DataInputSource = builder.dateOfBirthSource
    val verifyNationality: Boolean = builder.verifyNationality
    // The builder sets no source for these: the user types them.
    val emailSource: DataInputSource = DataInputSource.USER_INPUT
    val phoneSource: DataInputSource = DataInputSource.USER_INPUT
    val taxIdSource: DataInputSource = DataInputSource.USER_INPUT
    val nationalitySource: DataInputSource = DataInputSource.USER_INPUT

    override fun start(context: android.content.Context) = com.telrofen.welcome_sdk.ui.ekyc.EKYCActivity.start(context, this)

    class Builder {
        internal var verifyName = false
        internal var nameSource = DataInputSource.USER_INPUT
        internal var verifyEmail = false
        internal var verifyAddress = false
        internal var addressSource = DataInputSource.USER_INPUT
        internal var verifyPhone = false
        internal var verifyTaxId = false
        internal var verifyDateOfBirth = false
        internal var dateOfBirthSource = DataInputSource.USER_INPUT
        internal var verifyNationality = false

        fun setVerifyName(verifyName: Boolean) = apply { this.verifyName = verifyName }

        fun setNameSource(nameSource: DataInputSource) = apply { this.nameSource = nameSource }

        fun setVerifyEmail(verifyEmail: Boolean) = apply { this.verifyEmail = verifyEmail }

        fun setVerifyAddress(verifyAddress: Boolean) = apply { this.verifyAddress = verifyAddress }

        fun setAddressSource(addressSource: DataInputSource) = apply { this.addressSource = addressSource }

        fun setVerifyPhone(verifyPhone: Boolean) = apply { this.verifyPhone = verifyPhone }

        fun setVerifyTaxId(verifyTaxId: Boolean) = apply { this.verifyTaxId = verifyTaxId }

        fun setVerifyDateOfBirth(verifyDateOfBirth: Boolean) = apply { this.verifyDateOfBirth = verifyDateOfBirth }

        fun setDateOfBirthSource(dateOfBirthSource: DataInputSource) = apply { this.dateOfBirthSource = dateOfBirthSource }

        fun setVerifyNationality(verifyNationality: Boolean) = apply { this.verifyNationality = verifyNationality }

        fun build() = EKYC(this)
    }

    enum class DataInputSource {
        USER_INPUT, DOCUMENT, PROOF_OF_ADDRESS;

        companion object {
            @JvmStatic
            fun parseDataInputSource(value: String?): DataInputSource =
                values().firstOrNull { it.name.equals(value, true) } ?: USER_INPUT
        }
    }
}
