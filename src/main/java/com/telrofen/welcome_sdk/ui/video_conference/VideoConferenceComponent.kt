package com.telrofen.welcome_sdk.ui.video_conference

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/** Injects the video conference screen's presenter, built on the SDK repository. */
@ActivityScope
@Component(
    modules = [
        VideoConferencePresenterModule::class
    ],
    dependencies = [
        IncodeWelcomeRepositoryComponent::class
    ]
)
interface VideoConferenceComponent {
    fun inject(activity: VideoConferenceActivity)
}
