/*
 * Dagger members injector that fills VideoConferenceActivity's mConferencePresenter field from a
 * VideoConferencePresenter provider. injectMembers fetches one presenter per call and passes it to
 * the static injectMConferencePresenter, which assigns the field directly. That direct access
 * needs the field to be visible in this package, and the field stays unset until injection runs.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoConferenceActivity_MembersInjector
    implements MembersInjector<VideoConferenceActivity> {
  private final Provider<VideoConferencePresenter> mConferencePresenterProvider;

  public VideoConferenceActivity_MembersInjector(
      Provider<VideoConferencePresenter> mConferencePresenterProvider) {
    this.mConferencePresenterProvider = mConferencePresenterProvider;
  }

  public static MembersInjector<VideoConferenceActivity> create(
      Provider<VideoConferencePresenter> mConferencePresenterProvider) {
    return new VideoConferenceActivity_MembersInjector(mConferencePresenterProvider);
  }

  @Override
  public void injectMembers(VideoConferenceActivity instance) {
    injectMConferencePresenter(instance, mConferencePresenterProvider.get());
  }

  public static void injectMConferencePresenter(
      VideoConferenceActivity instance, VideoConferencePresenter mConferencePresenter) {
    instance.mConferencePresenter = mConferencePresenter;
  }
}
