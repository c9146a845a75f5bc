package com.telrofen.welcome_sdk.ui.video_conference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoConferenceBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

private const val CHAT_FRAGMENT_TAG = "onboard_sdk_conference_chat"

/**
 * The video call with an executive: the customer waits in the interview queue, then the call
 * screen shows with its chat. The call's video and sound need a video SDK that is not in this
 * build, so the call views stay empty and the chat keeps the customer's own messages.
 */
class VideoConferenceActivity : BaseActivity(), VideoConferenceContract.View {

    @Inject
    lateinit var mConferencePresenter: VideoConferencePresenter

    private lateinit var binding: OnboardSdkVideoConferenceBinding

    /** The conversation; the chat fragment's adapter shows this list. */
    val chatMessages: MutableList<VideoConferenceChatMessage> = ArrayList()

    /** Tells the chat that a message was added to [chatMessages]. */
    val newChatMessagePublishSubject: PublishSubject<VideoConferenceChatMessage> = PublishSubject.create()

    /** The messages the customer sends from the chat. */
    val userChatPublishSubject: PublishSubject<VideoConferenceChatMessage> = PublishSubject.create()

    private val disposables = CompositeDisposable()

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.CONFERENCE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkVideoConferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        VideoConferenceActivity_MembersInjector.injectMConferencePresenter(this, VideoConferencePresenter_Factory.newInstance(repo,
            VideoConferencePresenterModule_ProvideVideoConferenceViewFactory.provideVideoConferenceView(VideoConferencePresenterModule(this))))

        binding.interviewerName.setText(R.string.onboard_sdk_conference_interviewer)

        disposables.add(userChatPublishSubject.subscribe { message ->
            chatMessages.add(message)
            newChatMessagePublishSubject.onNext(message)
        })

        binding.btnChat.setOnClickListener { toggleChat() }
        binding.btnHangUp.setOnClickListener { closeScreen() }

        mConferencePresenter.joinQueue()
    }

    override fun showConference() {
        binding.loadingLayout.visibility = View.GONE
    }

    /** Opens the chat the first time, then shows or hides it. */
    private fun toggleChat() {
        val chat = supportFragmentManager.findFragmentByTag(CHAT_FRAGMENT_TAG)
        val transaction = supportFragmentManager.beginTransaction()
        when {
            chat == null -> transaction.add(
                R.id.container_chat_fragment,
                VideoConferenceChatFragment.newInstance(
                    getString(R.string.onboard_sdk_conference_interviewer),
                    mConferencePresenter.getUserAvatarFile()
                ),
                CHAT_FRAGMENT_TAG
            )
            chat.isHidden -> transaction.show(chat)
            else -> transaction.hide(chat)
        }
        transaction.commit()
    }

    override fun safeOnDestroy() {
        disposables.clear()
        if (::mConferencePresenter.isInitialized) mConferencePresenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoConferenceActivity::class.java))
        }
    }
}
