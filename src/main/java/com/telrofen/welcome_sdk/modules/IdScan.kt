package com.telrofen.welcome_sdk.modules

import android.content.Context
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity

/** Captures the front and, unless only one side is asked for, the back of an ID. */
class IdScan private constructor(builder: Builder) : BaseModule(Modules.ID) {
    val showIdTutorials: Boolean = builder.showIdTutorials
    val idType: IdType? = builder.idType
    val autoCaptureTimeout: Int = builder.autoCaptureTimeout
    val captureAttempts: Int = builder.captureAttempts
    val ageAssuranceUXEnabled: Boolean = builder.ageAssuranceUXEnabled
    val idCategory: IdCategory = builder.idCategory
    val scanStep: ScanStep = builder.scanStep
    // No configuration of this build turns these on.
    val isStreamAudioEnabled: Boolean = false
    val isEnabledBackShownAsFrontCheck: Boolean = false
    val isAgeAssuranceUXEnabled: Boolean get() = ageAssuranceUXEnabled

    init {
        streamFramesEnabled = builder.streamFramesEnabled
    }

    override fun start(context: Context) = IdCaptureActivity.start(context, this)

    class Builder {
        internal var showIdTutorials: Boolean = true
        internal var idType: IdType? = null
        internal var streamFramesEnabled: Boolean = false
        internal var autoCaptureTimeout: Int = 16
        internal var captureAttempts: Int = 3
        internal var ageAssuranceUXEnabled: Boolean = false
        internal var idCategory: IdCategory = IdCategory.FIRST
        internal var scanStep: ScanStep = ScanStep.BOTH

        fun setShowIdTutorials(showIdTutorials: Boolean) = apply { this.showIdTutorials = showIdTutorials }

        fun setIdType(idType: IdType?) = apply { this.idType = idType }

        fun setStreamFramesEnabled(streamFramesEnabled: Boolean) = apply { this.streamFramesEnabled = streamFramesEnabled }

        fun setAutoCaptureTimeout(autoCaptureTimeout: Int) = apply { this.autoCaptureTimeout = autoCaptureTimeout }

        fun setCaptureAttempts(captureAttempts: Int) = apply { this.captureAttempts = captureAttempts }

        fun setAgeAssuranceUXEnabled(ageAssuranceUXEnabled: Boolean) = apply { this.ageAssuranceUXEnabled = ageAssuranceUXEnabled }

        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }

        fun setScanStep(scanStep: ScanStep) = apply { this.scanStep = scanStep }

        fun build() = IdScan(this)
    }

    enum class IdType { ID, PASSPORT }

    enum class ScanStep { FRONT, BACK, BOTH }

    /** How the automatic capture behaves once an ID is in the frame: the seconds it waits before taking it. */
    sealed class AutocaptureUXMode(val duration: Int) : android.os.Parcelable {
        /** The user holds the ID still for the whole wait. */
        class HoldStill @JvmOverloads constructor(duration: Int = 3) : AutocaptureUXMode(duration)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeInt(duration)
        }

        companion object {
            @JvmField
            val CREATOR = object : android.os.Parcelable.Creator<AutocaptureUXMode> {
                override fun createFromParcel(source: android.os.Parcel): AutocaptureUXMode = HoldStill(source.readInt())

                override fun newArray(size: Int): Array<AutocaptureUXMode?> = arrayOfNulls(size)
            }
        }
    }
}
