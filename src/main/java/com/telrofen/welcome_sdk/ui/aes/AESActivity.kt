package com.telrofen.welcome_sdk.ui.aes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAesBinding
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

/** Advanced electronic signature: the user reads the session's documents, accepts the terms and signs them. */
class AESActivity : BaseActivity() {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.AE_SIGNATURE

    private lateinit var binding: OnboardSdkActivityAesBinding
    private lateinit var viewModel: AESViewModel
    private var pickedPdf: Uri? = null

    // Hands the result on over the facade's bus, as the modules' presenters do.
    private val publisher = object : BaseModulePresenter(this) {}

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityAesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val upload = intent.getBooleanExtra(EXTRA_UPLOAD, false)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AESViewModel(upload) { publisher.publishResult(IncodeWelcome.getInstance().aesBus, it) } as T
        })[AESViewModel::class.java]

        val adapter = DocumentsAdapter { index ->
            viewModel.documents.value?.getOrNull(index)?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.document.image))) }
        }
        binding.rvDocuments.layoutManager = LinearLayoutManager(this)
        binding.rvDocuments.adapter = adapter
        viewModel.documents.observe(this) { adapter.updatedNumberOfDocs(it.size) }

        val checkBoxes = listOf(binding.checkBoxSignGenerateCert, binding.checkBoxSignLegalBinding, binding.checkBoxTermsAndConditions)
        val updateContinue = { binding.btnContinue.isEnabled = checkBoxes.all { it.isChecked } }
        checkBoxes.forEach { it.setOnCheckedChangeListener { _, _ -> updateContinue() } }
        updateContinue()
        binding.btnContinue.setOnClickListener { viewModel.signDocuments() }
        binding.btnContinueAndFinish.setOnClickListener { viewModel.signDocuments() }
        binding.uploadLayout.addDocTv.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/pdf"), PICK_PDF)
        }
        binding.uploadLayout.removeDocTv.setOnClickListener { showPickedPdf(null) }
        binding.uploadLayout.continueBtn.setOnClickListener {
            pickedPdf?.let { uri -> contentResolver.openInputStream(uri)?.use { viewModel.uploadPdf(it.readBytes()) } }
        }
        showPickedPdf(null)

        viewModel.screenState.observe(this) { render(it) }
        if (savedInstanceState == null) viewModel.start()
    }

    private fun showPickedPdf(uri: Uri?) {
        pickedPdf = uri
        binding.uploadLayout.contractNameTv.text = uri?.lastPathSegment
        binding.uploadLayout.removeDocTv.visibility = if (uri == null) View.GONE else View.VISIBLE
        binding.uploadLayout.continueBtn.isEnabled = uri != null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_PDF && resultCode == Activity.RESULT_OK) showPickedPdf(data?.data)
    }

    private fun render(state: AESScreenState) {
        val loading = state is LastAPICallState
        binding.loadingLayout.visibility = if (loading) View.VISIBLE else View.GONE
        binding.uploadLayout.root.visibility = if (state == AESScreenState.UploadDocument) View.VISIBLE else View.GONE
        binding.signatureLayout.visibility = if (state == AESScreenState.UnsignedDocumentsFetched) View.VISIBLE else View.GONE
        binding.successLayout.visibility = if (state == AESScreenState.SignedDocumentsFetched) View.VISIBLE else View.GONE
        binding.failLayout.visibility = when (state) {
            AESScreenState.FetchingUnsignedDocumentsFailed, AESScreenState.FetchingSignedDocumentsFailed,
            AESScreenState.GeneratingUploadLinkFailed, AESScreenState.SigningFailed, AESScreenState.UploadingFailed -> View.VISIBLE
            else -> View.GONE
        }
        if (state is AESScreenState.NoInternetConnection) showNoNetworkMessage { viewModel.retry(state.lastAPICall) }
    }

    override fun onBackPressed() {
        handleExit { _, _ -> publisher.publishResult(IncodeWelcome.getInstance().aesBus, AESResult(ResultCode.USER_CANCELLED, false)) }
    }

    companion object {
        private const val EXTRA_UPLOAD = "uploadDocument"
        private const val PICK_PDF = 1

        @JvmStatic
        fun start(context: Context, aes: AES) {
            context.startActivity(Intent(context, AESActivity::class.java).putExtra(EXTRA_UPLOAD, aes.uploadDocument))
        }
    }
}
