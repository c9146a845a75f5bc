/*
 * Fills the presenter field of a video-selfie activity from a provider supplied at construction,
 * following Dagger's members-injector contract. create() wraps a provider in a new injector.
 * injectMembers(Object) casts its argument and delegates to the typed overload, which takes a
 * presenter from the provider and passes it to the static injectPresenter, where the field is
 * written. Each injection asks the provider again, so whether activities share a presenter depends
 * on that provider.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSelfieActivity_MembersInjector implements MembersInjector {
  // Counters that drive the opaque branch checks below
  private static int flowSeed = 1;
  private static int flowIndex;
  /**
   * Kept as a provider and resolved per injection rather than once at construction.
   */
  private final Provider<VideoSelfiePresenter> presenterProvider;

  /**
   * Raw-typed entry point: any argument that is not a VideoSelfieActivity fails with
   * ClassCastException at the cast.
   */
  @Override
  public final void injectMembers(Object instance) {
    int i = 2 % 2;
    int i1 = flowIndex + 29;
    flowSeed = i1 % 128;
    int i2 = i1 % 2;
    injectMembers((VideoSelfieActivity) instance);
    int i3 = flowSeed + 121;
    flowIndex = i3 % 128;
    int i4 = i3 % 2;
  }

  public VideoSelfieActivity_MembersInjector(Provider<VideoSelfiePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoSelfieActivity> create(
      Provider<VideoSelfiePresenter> presenterProvider) {
    int i = 2 % 2;
    VideoSelfieActivity_MembersInjector videoSelfieActivity_MembersInjector = new VideoSelfieActivity_MembersInjector(presenterProvider);
    int i1 = flowSeed + 23;
    flowIndex = i1 % 128;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return videoSelfieActivity_MembersInjector;
  }

  public final void injectMembers(VideoSelfieActivity instance) {
    int i = 2 % 2;
    int i1 = flowSeed + 93;
    flowIndex = i1 % 128;
    if (i1 % 2 != 0) {
      injectPresenter(instance, this.presenterProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    injectPresenter(instance, this.presenterProvider.get());
  }

  /**
   * Static so generated code can assign the field without an injector instance; the field is
   * written as given, with no null check on presenter.
   */
  public static void injectPresenter(VideoSelfieActivity instance, VideoSelfiePresenter presenter) {
    int i = 2 % 2;
    int i1 = flowIndex + 119;
    flowSeed = i1 % 128;
    if (i1 % 2 == 0) {
      instance.presenter = presenter;
      int i2 = 98 / 0;
    } else {
      instance.presenter = presenter;
    }
  }
}
