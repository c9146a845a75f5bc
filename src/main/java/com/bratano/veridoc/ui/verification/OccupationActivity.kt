package com.bratano.veridoc.ui.verification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bratano.veridoc.R
import com.bratano.veridoc.ui.verification.viewmodel.VerificationViewModel

/**
 * After the pictures were sent: isOccupation asks for the occupation (and the CURP, see
 * OccupationFragment); otherwise isOther asks for the other document that completes a passport.
 */
class OccupationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_occupation)
        val viewModel = ViewModelProvider(this)[VerificationViewModel::class.java]
        val username = intent.getStringExtra("username").toString()
        val baseUrl = intent.getStringExtra("baseUrl").toString()
        viewModel.token = intent.getStringExtra("token").toString()
        viewModel.baseUrl = baseUrl
        if (savedInstanceState != null) return
        val fragment = if (intent.getBooleanExtra("isOccupation", false)) {
            OccupationFragment.newInstance(intent.getBooleanExtra("isIne", false), username, baseUrl, intent.getBooleanExtra("wrongAddress", false))
        } else {
            OtherUploadFragment.newInstance(false, intent.getBooleanExtra("isOther", false), username, baseUrl)
        }
        supportFragmentManager.beginTransaction().replace(R.id.mFrame, fragment).commit()
    }
}
