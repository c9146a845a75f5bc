package com.telrofen.welcome_sdk.ui.tutorial

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * The paged ID tutorials (front, passport): Continue turns the pages and closes the tutorial on the
 * last one, Skip closes it at once; leaving it by back cancels the front scan (a passport is
 * scanned as a front side).
 */
abstract class TutorialPagesActivity : BaseActivity(), TutorialContract.View {

    @Inject
    lateinit var presenter: TutorialFrontPresenter

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.TUTORIAL_ID

    /** The presenter each screen's members injector sets. */
    protected fun newPresenter(): TutorialFrontPresenter = TutorialFrontPresenter_Factory.newInstance(repo,
        TutorialPresenterModule_ProvideTutorialPresenterViewFactory.provideTutorialPresenterView(TutorialPresenterModule(this)))

    protected fun showPages(viewPager: ViewPager, adapter: PagerAdapter, continueButton: View, skipButton: View) {
        EventUtils.sendTutorialShownEvent(repo, this)
        viewPager.adapter = adapter
        continueButton.setOnClickListener {
            val page = viewPager.currentItem
            if (page < adapter.count - 1) {
                viewPager.currentItem = page + 1
            } else {
                EventUtils.sendContinueEvent(repo, this)
                finish()
            }
        }
        skipButton.setOnClickListener { finish() }
    }

    override fun onBackPressed() {
        handleExit { _, _ -> presenter.submitCancelledResult() }
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
        super.safeOnDestroy()
    }
}
