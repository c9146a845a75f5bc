package com.telrofen.commons

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.text.TextPaint
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.telrofen.welcome_sdk.commons.extensions.ViewEvent
import com.telrofen.welcome_sdk.commons.services.WorkManagerObserver
import com.telrofen.welcome_sdk.commons.ui.CustomTypefaceSpan
import com.telrofen.welcome_sdk.commons.ui.DotAnimation
import com.telrofen.welcome_sdk.commons.ui.RotateTransformation
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.ClickableString
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults
import com.telrofen.welcome_sdk.data.remote.beans.IdVerificationResults
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl
import com.telrofen.welcome_sdk.ui.id_info.IdInfoContract
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel
import com.telrofen.welcome_sdk.ui.id_info.IdInfoPresenter
import com.telrofen.welcome_sdk.ui.results.fragments.GovernmentValidationResultsFragment
import com.telrofen.welcome_sdk.ui.results.fragments.IdVerificationResultsFragment
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.time.Duration
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Small helpers of the SDK's commons: click events, spans, the dot animation, image rotation, link spans;
 * what the SDK's screens release when they close, and what their pages keep when recreated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonsUiHelpersTest {

    /** Shows [page] in an activity, recreates that activity (as a rotation does) and returns the page's view. */
    private fun shownAfterRecreation(page: Fragment): android.view.View {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page, "page").commitNow()
        controller.recreate()
        return controller.get().supportFragmentManager.findFragmentByTag("page")!!.requireView()
    }

    @Test
    fun clickEventsCanBeHashed() {
        assertEquals(1, hashSetOf(ViewEvent.ClickEvent(), ViewEvent.ClickEvent()).size)
    }

    @Test
    fun customTypefaceSpanSetsItsTypeface() {
        val paint = TextPaint()
        object : CustomTypefaceSpan(Typeface.MONOSPACE) {}.updateDrawState(paint)
        assertSame(Typeface.MONOSPACE, paint.typeface)
    }

    @Test
    fun restartedDotAnimationRunsOneCycleLoop() {
        ShadowChoreographer.setPaused(true) // frames would move the clock on while the dots pop
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dots = DotAnimation(activity).also { activity.setContentView(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        dots.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        dots.stop()
        dots.start()
        val shown = dots.getChildAt(0)
        // A cycle lasts 1600 to 2100 ms: the first loop is due again before 2500 ms, the restarted one after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertSame(shown, dots.getChildAt(0))
    }

    @Test
    fun rotateTransformationRotatesByItsAngle() {
        val rotated = object : RotateTransformation(90f) {
            fun run(source: Bitmap): Bitmap = transform(BitmapPoolAdapter(), source, 0, 0)
        }.run(Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888))
        assertEquals(10 to 40, rotated.width to rotated.height)
    }

    @Test
    fun linksSharingTheirTextGetTheirOwnOccurrences() {
        val links = arrayOf(ClickableString.Item("Terms") {}, ClickableString.Item("Terms") {})
        val spannable = ClickableString.buildSpannable("Terms and Terms", links)
        assertEquals(10, spannable.getSpanStart(links[1].getSpan()))
    }

    @Test
    fun idInfoPresenterDropsItsSaveOnDestroy() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val save = PublishSubject.create<ResponseSuccess>()
        val repository = object : IncodeWelcomeRepository(null, null) {
            override fun addOcrData(idInfoModel: IdInfoModel, z: Boolean): Observable<ResponseSuccess> = save
        }
        val view = object : IdInfoContract.View {
            override val context get() = RuntimeEnvironment.getApplication()
            override val screenDensity get() = 1f
            override val screenWidth get() = 0
            override val screenHeight get() = 0
            override fun showNoNetworkMessage() {}
            override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {}
            override fun closeScreen() {}
            override fun showError() {}
        }
        val presenter = IdInfoPresenter(view, repository)
        presenter.addOcrData(IdInfoModel("Ana Li", null, null, null, null, null), false)
        presenter.onDestroy()
        RxJavaPlugins.reset()
        assertFalse(save.hasObservers())
    }

    @Test
    fun workStateObserverLeavesTheWorkWhenDisposed() {
        val infos = MutableLiveData<List<WorkInfo>>()
        val workManager = object : WorkManagerImpl(RuntimeEnvironment.getApplication(), Configuration.Builder().build(),
            WorkManagerTaskExecutor {}, true) {
            override fun getWorkInfosLiveData(workQuery: WorkQuery): LiveData<List<WorkInfo>> = infos
        }
        WorkManagerObserver.observeState(workManager, UUID.randomUUID()).subscribe().dispose()
        assertFalse(infos.hasObservers())
    }

    @Test
    fun governmentValidationResultsStayAfterRecreation() {
        val page = GovernmentValidationResultsFragment.newInstance(null, GovernmentValidationResults.parse(JSONObject()))
        assertNotNull(shownAfterRecreation(page).findViewById<ImageView>(R.id.ivOverallStatus).drawable)
    }

    @Test
    fun idVerificationResultsStayAfterRecreation() {
        val page = IdVerificationResultsFragment.newInstance(null, null, IdVerificationResults.parse(JSONObject()))
        assertNotNull(shownAfterRecreation(page).findViewById<ImageView>(R.id.ivOverallStatus).drawable)
    }

    @Test
    fun huaweiLocationFetchWithoutAFixAnswersNoLocation() {
        val app = RuntimeEnvironment.getApplication()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        val fetcher = HuaweiLocationFetcherImpl(app)
        val answers = mutableListOf<Location?>()
        val record = object : Task.OnSuccessListener<Location?> {
            override fun onSuccess(t: Location?) {
                answers.add(t)
            }
        }
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.PASSIVE_PROVIDER, true)
        fetcher.getCurrentLocation().addOnSuccessListener(record)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Location?>(null), answers)

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        fetcher.getCurrentLocation().addOnSuccessListener(record)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(listOf<Location?>(null, null), answers)
    }
}
