/*
 * Carries one consent identifier string for the COMBINED_CONSENT module and passes itself to
 * CombinedConsentActivity on start. It is Parcelable, so it can be written to a Parcel and rebuilt
 * by Creator; writeToParcel and readConsent must keep the same single-string layout.
 */
package com.telrofen.welcome_sdk.modules

import android.os.Parcel
import android.os.Parcelable

class CombinedConsent(val combinedConsents: String) :
    BaseModule(Modules.COMBINED_CONSENT), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(combinedConsents)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun start(context: android.content.Context) = com.telrofen.welcome_sdk.ui.combined_consent.CombinedConsentActivity.start(context, this)

    class Builder {
        // Defaults to an empty string when setCombinedConsentsId is never called.
        private var combinedConsentsId: String = ""

        fun setCombinedConsentsId(combinedConsentsId: String): Builder {
            this.combinedConsentsId = combinedConsentsId
            return this
        }

        fun build(): CombinedConsent {
            return CombinedConsent(combinedConsentsId)
        }
    }

    class Creator : Parcelable.Creator<CombinedConsent> {
        override fun createFromParcel(parcel: Parcel) = readConsent(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CombinedConsent>(size)

        private fun readConsent(parcel: Parcel): CombinedConsent {
            // Reads back the one string writeToParcel wrote; a null value here throws
            // NullPointerException.
            return CombinedConsent(parcel.readString()!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CombinedConsent> = Creator()
    }
}
