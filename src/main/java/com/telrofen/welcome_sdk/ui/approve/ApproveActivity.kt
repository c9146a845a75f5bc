package com.telrofen.welcome_sdk.ui.approve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityApproveBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ApproveResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * User approval: the session is approved on the server, the customer's face template is fetched and kept
 * on the device, and the outcome is handed on; a failure can be tried again.
 */
class ApproveActivity : BaseActivity() {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.USER_APPROVAL

    private val mCompositeDisposable by lazy(ApproveActivityMCompositeDisposable2)
    private lateinit var binding: OnboardSdkActivityApproveBinding

    // Hands the result on over the facade's bus, as the modules' presenters do.
    private val publisher = object : BaseModulePresenter(this) {}

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityApproveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnTryAgain.setOnClickListener { approve() }
        approve()
    }

    private fun approve() {
        binding.btnTryAgain.visibility = View.GONE
        binding.tvMessage.text = null
        @Suppress("UNCHECKED_CAST")
        mCompositeDisposable.add(repo.approve(null)
            .flatMap(Function<ResponseApproveCustomer, Observable<ResponseFaceTemplate>> {
                Observable.wrap(ApproveActivityApprove1(this).invoke(it)) as Observable<ResponseFaceTemplate>
            }, BiFunction<ResponseApproveCustomer, ResponseFaceTemplate, Pair<ResponseApproveCustomer, ResponseFaceTemplate>> { customer, template ->
                ApproveActivityApprove2.INSTANCE.invoke(customer, template) as Pair<ResponseApproveCustomer, ResponseFaceTemplate>
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ApproveActivityApprove3(this).invoke(it) }, { ApproveActivityApprove4(this).invoke(it) }))
    }

    /** The customer's face template for face login, kept on the device as it arrives. */
    fun getAndSaveFaceTemplate(customerId: String?, token: String?): Observable<ResponseFaceTemplate> =
        repo.getFaceTemplate(token, null, null, null)
            .doOnNext { ApproveActivityGetAndSaveFaceTemplate1(customerId.orEmpty(), this).invoke(it) }

    fun onApproveComplete(status: Boolean, customerId: String?, token: String?) {
        binding.ivState.setImageResource(if (status) R.drawable.onboard_sdk_ic_success else R.drawable.onboard_sdk_ic_failure)
        if (status) {
            publisher.publishResult(IncodeWelcome.getInstance().approveBus, ApproveResult(ResultCode.SUCCESS, true, customerId, token))
        } else {
            binding.btnTryAgain.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        handleExit { _, _ ->
            publisher.publishResult(IncodeWelcome.getInstance().approveBus, ApproveResult(ResultCode.USER_CANCELLED, false))
        }
    }

    override fun safeOnDestroy() {
        mCompositeDisposable.clear()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ApproveActivity::class.java))
        }
    }
}
