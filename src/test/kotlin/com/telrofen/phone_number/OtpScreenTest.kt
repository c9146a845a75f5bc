package com.telrofen.phone_number

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.phone_number.OtpFragment
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The one-time code screen: the code is sent once, and a failed send is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpScreenTest {

    /** Answers each send with [answer] and counts the sends. */
    class CountingRepository(private val answer: () -> Observable<ResponseSuccess>) : IncodeWelcomeRepository(null, null) {
        var sends = 0
        override fun sendOtp(type: OtpCommunicationChannel): Observable<ResponseSuccess> {
            sends++
            return answer()
        }
    }

    class HostActivity : FragmentActivity(), OtpFragment.Listener, OtpPresenter.View {
        override lateinit var otpPresenter: OtpPresenter
        var otpErrors = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            otpPresenter = OtpPresenter(this, repository, OtpCommunicationChannel.SMS)
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, OtpFragment.newInstance(OtpCommunicationChannel.SMS, "+1 555 0100"))
                    .commitNow()
            }
        }

        override val context: Context get() = this
        override val screenDensity: Float get() = 1f
        override val screenWidth: Int get() = 0
        override val screenHeight: Int get() = 0
        override fun showNoNetworkMessage() {}
        override fun showNoNetworkMessage(retryAction: (() -> Unit)?) {}
        override fun closeScreen() {}
        override fun showProgress(show: Boolean) {}
        override fun onOtpVerified() {}
        override fun showOtpError() {
            otpErrors++
        }
    }

    @Before
    fun runIoWorkInline() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        RxJavaPlugins.reset()
    }

    @Test
    fun theCodeIsSentOnceAcrossBackgroundingAndRotation() {
        repository = CountingRepository { Observable.never() }
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        controller.pause().stop().start().resume()
        controller.recreate()
        assertEquals(1, repository.sends)
    }

    @Test
    fun aFailedSendIsShownToTheUser() {
        repository = CountingRepository { Observable.error(IllegalStateException("server error")) }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.otpErrors)
    }

    companion object {
        lateinit var repository: CountingRepository
    }
}
