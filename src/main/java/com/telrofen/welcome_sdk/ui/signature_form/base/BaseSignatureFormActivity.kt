package com.telrofen.welcome_sdk.ui.signature_form.base

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ui.SignatureView
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySignatureFormBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.io.File
import javax.inject.Provider

/** The user draws a signature; Done saves it as a PNG and hands it on. */
open class BaseSignatureFormActivity : BaseActivity(), BaseSignatureFormContract.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.SIGNATURE

    // The presenter; BaseSignatureFormActivity_MembersInjector writes it under this name.
    lateinit var CipherOutputStream: BaseSignatureFormPresenter

    private lateinit var binding: OnboardSdkActivitySignatureFormBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivitySignatureFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        BaseSignatureFormActivity_MembersInjector.injectMBaseSignatureFormPresenter(this,
            BaseSignatureFormPresenter_Factory.create(Provider { repository },
                BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory.create(BaseSignatureFormPresenterModule(this))).get())
        binding.btnDone.isEnabled = false
        binding.signature.setOnSignatureUpdatedListener(object : SignatureView.OnSignatureUpdatedListener {
            override fun onSignatureUpdated(isEmpty: Boolean) {
                binding.btnDone.isEnabled = !isEmpty
            }

            override fun onSignatureTouched() {
                binding.tvSignHere.visibility = View.GONE
            }
        })
        binding.btnClear.setOnClickListener { binding.signature.redraw() }
        binding.btnDone.setOnClickListener { CipherOutputStream.submitSignature(saveSignature()) }
    }

    private fun saveSignature(): File {
        val file = File(filesDir, "signature.png")
        file.outputStream().use { binding.signature.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    override fun showUploading(uploading: Boolean) {
        binding.loader.visibility = if (uploading) View.VISIBLE else View.GONE
        binding.btnDone.isEnabled = !uploading
    }

    override fun onBackPressed() {
        handleExit { _, _ -> CipherOutputStream.publishResult(SignatureFormResult(ResultCode.USER_CANCELLED)) }
    }

    override fun safeOnDestroy() {
        if (::CipherOutputStream.isInitialized) CipherOutputStream.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BaseSignatureFormActivity::class.java))
        }
    }
}
