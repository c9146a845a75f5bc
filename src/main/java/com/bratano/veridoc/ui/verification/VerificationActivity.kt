package com.bratano.veridoc.ui.verification

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bratano.veridoc.R
import com.bratano.veridoc.domain.validation.model.ResponseStatusModel
import com.bratano.veridoc.ui.common.LoadingDialog
import com.bratano.veridoc.ui.verification.sumasdk.SumaVerificationFragment
import com.bratano.veridoc.ui.verification.viewmodel.VerificationViewModel

/**
 * Entry of the module (ModuleLauncher): asks the backend for the user's verification status, shows
 * it, and starts the chosen document's screens in R.id.mFrame. legacy takes the ID and passport
 * through the Suma web capture; otherwise through the app's own camera and gallery screens.
 */
class VerificationActivity : AppCompatActivity() {

    private val viewModel: VerificationViewModel by viewModels()
    private var username = ""
    private var baseUrl = ""
    private var legacy = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)
        intent.extras?.let {
            username = it.getString("username").toString()
            baseUrl = it.getString("baseUrl").toString()
            legacy = it.getBoolean("legacy")
            viewModel.token = it.getString("token").toString()
        }
        viewModel.baseUrl = baseUrl

        findViewById<Button>(R.id.btnIne).setOnClickListener {
            show(if (legacy) SumaVerificationFragment.newInstance(true, baseUrl, username) else VerificationIdFragment.newInstance(true, baseUrl, username), VerificationIdFragment.TAG)
        }
        findViewById<Button>(R.id.btnPassport).setOnClickListener {
            show(if (legacy) SumaVerificationFragment.newInstance(false, baseUrl, username) else VerificationIdFragment.newInstance(false, baseUrl, username), VerificationIdFragment.TAG)
        }
        findViewById<Button>(R.id.btnOther).setOnClickListener { showOtherUpload() }
        findViewById<View>(R.id.cancelgroup).setOnClickListener { finish() }

        viewModel.status.observe(this) { showStatus(it) }
        viewModel.messageLiveData.observe(this) {
            LoadingDialog.hideLoadingDialog(supportFragmentManager)
            if (!it && viewModel.status.value == null) findViewById<TextView>(R.id.statusText).text = getString(R.string.verification_error)
        }
        if (savedInstanceState == null) {
            if (intent.getBooleanExtra("wrongAddress", false)) showOtherUpload()
            LoadingDialog.showLoadingDialog(supportFragmentManager, baseUrl)
            viewModel.getStatus(username)
        }
    }

    private fun showOtherUpload() {
        show(OtherUploadFragment.newInstance(false, false, username, baseUrl), OtherUploadFragment.TAG)
    }

    private fun show(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFrame, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** The status text, and a button for each method the backend leaves open. */
    private fun showStatus(status: ResponseStatusModel) {
        LoadingDialog.hideLoadingDialog(supportFragmentManager)
        val message = findViewById<TextView>(R.id.statusText)
        message.text = status.message ?: when {
            intent.getBooleanExtra("isOther", false) || intent.getBooleanExtra("uploaded", false) -> getString(R.string.verification_sent)
            else -> getString(R.string.verification_choose)
        }
        val methods = status.methods
        findViewById<View>(R.id.btnIne).visibility = if (methods?.ine?.disabled == true || methods?.ine?.verified == true) View.GONE else View.VISIBLE
        findViewById<View>(R.id.btnPassport).visibility = if (methods?.passport?.disabled == true || methods?.passport?.verified == true) View.GONE else View.VISIBLE
        findViewById<View>(R.id.btnOther).visibility = if (methods?.other?.disabled == true || methods?.other?.verified == true) View.GONE else View.VISIBLE
    }
}
