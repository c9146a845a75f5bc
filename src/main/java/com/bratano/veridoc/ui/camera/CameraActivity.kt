/*
 * Shows one of two camera layouts, chosen by the launching intent's isIne extra, and offers a
 * shared helper that returns the app's internal files directory.
 */
package com.bratano.veridoc.ui.camera

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bratano.veridoc.R
import java.io.File

class CameraActivity: AppCompatActivity() {

    companion object {
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            return appContext.filesDir
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = this.intent.extras
        val isIne = bundle?.getBoolean("isIne")

        // A missing extra or bundle makes isIne null, which picks the passport layout just as
        // false does.
        if (isIne == true) setContentView(R.layout.activity_camera)
        else setContentView(R.layout.activity_camera_passport)

    }

}
