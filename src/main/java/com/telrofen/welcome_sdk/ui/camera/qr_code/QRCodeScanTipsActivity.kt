/*
 * Shows the QR scan tips screen and reports itself as the QR tutorial screen of the QR scan
 * module. When Continue is tapped, it opens the QR scanner and closes itself.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityQrTipBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class QRCodeScanTipsActivity : BaseActivity() {

    private lateinit var binding: OnboardSdkActivityQrTipBinding

    private val tutorialScreen = ScreenName.QR_TUTORIAL
    override val module = Modules.QR_SCAN

    override val screenName: ScreenName get() = tutorialScreen

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityQrTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnContinue.setOnClickListener { startQrScan() }
    }

    private fun startQrScan() {
        // Disabling the button first stops a quick second tap from launching the scanner twice
        // before this activity finishes.
        binding.btnContinue.isEnabled = false
        startActivity(Intent(this@QRCodeScanTipsActivity, QRCodeScanActivity::class.java))
        finish()
    }
}
