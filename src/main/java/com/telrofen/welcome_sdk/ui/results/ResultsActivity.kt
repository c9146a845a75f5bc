package com.telrofen.welcome_sdk.ui.results

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ModuleResultsBus
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityResultsBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Results
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserScoreResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.results.common.PageIconProvider
import com.telrofen.welcome_sdk.ui.results.fragments.FacialRecognitionResultsFragment
import com.telrofen.welcome_sdk.ui.results.fragments.GovernmentValidationResultsFragment
import com.telrofen.welcome_sdk.ui.results.fragments.IdVerificationResultsFragment
import com.telrofen.welcome_sdk.ui.results.fragments.LivenessCheckResultsFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File

/**
 * The session's results: the user's name, selfie and overall status above one tab per section the
 * server checked (ID, liveness, face recognition, government validation), each tab showing its status icon.
 */
class ResultsActivity : BaseActivity() {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.SHOW_RESULTS

    private lateinit var binding: OnboardSdkActivityResultsBinding
    private val disposables = CompositeDisposable()

    // The facade has no bus of its own for this module: its result goes out on ModuleResultsBus.
    private val resultSubject = PublishSubject.create<UserScoreResult>()
    private val publisher = object : BaseModulePresenter(this) {}

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityResultsBinding.inflateActivityResults(layoutInflater)
        setContentView(binding.root)
        disposables.add(resultSubject.subscribe { ModuleResultsBus.publishResult(it) })
        // The SDK has nowhere to send a report to.
        binding.btnReport.visibility = View.GONE
        binding.btnDone.setOnClickListener { publisher.publishResult(resultSubject, UserScoreResult(ResultCode.SUCCESS)) }
        binding.progressContainer.visibility = View.VISIBLE
        // The accurate mode waits until the server's manual correction is done.
        val accurate = intent.getStringExtra(EXTRA_MODE) != IncodeWelcome.IDResultsFetchMode.FAST.name
        disposables.add(repo.getResults(accurate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showResults) { publisher.publishResult(resultSubject, UserScoreResult(ResultCode.ERROR, it)) })
    }

    private fun showResults(results: ResponseResults) {
        binding.progressContainer.visibility = View.GONE
        binding.tvName.text = repo.fullName
        binding.tvScore.text = results.statusText(this)
        results.status?.let { binding.ivAvatarStatus.setImageResource(it.iconResId) }
        val selfie = repo.croppedSelfiePath?.let(::File)
        Glide.with(this).load(selfie).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.onboard_sdk_placeholder_face).into(binding.ivAvatar)

        val pages = mutableListOf<Pair<Fragment, Int>>()
        results.idVerification?.let {
            pages += IdVerificationResultsFragment.newInstance(repo.idFrontResult?.idImagePath?.let(::File),
                repo.idBackResult?.idImagePath?.let(::File), it) to it.overallStatusIconResId
        }
        results.liveness?.let { pages += LivenessCheckResultsFragment.newInstance(it) to it.overallStatusIconResId }
        results.facialRecognition?.let {
            pages += FacialRecognitionResultsFragment.newInstance(selfie, repo.frontIdFaceCropPath?.let(::File), it) to
                it.overallStatusIconResId
        }
        results.governmentValidation?.let {
            pages += GovernmentValidationResultsFragment.newInstance(selfie, it) to it.overallStatusIconResId
        }
        val adapter = ResultsPagerAdapter(supportFragmentManager, pages)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPagerAndIconProvider(binding.viewPager, adapter)
    }

    override fun onBackPressed() {
        handleExit { _, _ -> publisher.publishResult(resultSubject, UserScoreResult(ResultCode.USER_CANCELLED)) }
    }

    override fun safeOnDestroy() {
        disposables.clear()
    }

    /** One page per result section, its tab showing the section's status icon. */
    private class ResultsPagerAdapter(fragmentManager: FragmentManager, private val pages: List<Pair<Fragment, Int>>) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), PageIconProvider {
        override fun getCount(): Int = pages.size
        override fun getItem(position: Int): Fragment = pages[position].first
        override fun getPageIcon(position: Int): Int = pages[position].second
    }

    companion object {
        private const val EXTRA_MODE = "resultsFetchMode"

        @JvmStatic
        fun start(context: Context, results: Results) {
            context.startActivity(Intent(context, ResultsActivity::class.java).putExtra(EXTRA_MODE, results.mode.name))
        }
    }
}
