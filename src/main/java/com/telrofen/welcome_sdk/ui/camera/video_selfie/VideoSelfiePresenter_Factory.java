/*
 * Builds a new VideoSelfiePresenter on each request, wiring in the view from an injected provider.
 * get() delegates to createPresenter(), which takes a view from viewProvider and passes it to the
 * static newInstance helper. create() only stores the provider, so the view is not resolved until
 * the first get().
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSelfiePresenter_Factory implements Factory {
  // Counters that drive the opaque branch checks below
  private static int flowSeed = 1;
  private static int flowIndex;
  /**
   * Asked for a view on every presenter request, so each presenter receives whatever the provider
   * returns at that moment.
   */
  private final Provider<VideoSelfieContract.View> viewProvider;

  @Override
  public final Object get() {
    int i = 2 % 2;
    int i1 = flowIndex + 57;
    flowSeed = i1 % 128;
    int i2 = i1 % 2;
    VideoSelfiePresenter videoSelfiePresenter = createPresenter();
    int i3 = flowIndex + 3;
    flowSeed = i3 % 128;
    int i4 = i3 % 2;
    return videoSelfiePresenter;
  }

  public VideoSelfiePresenter_Factory(Provider<VideoSelfieContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public final VideoSelfiePresenter createPresenter() {
    int i = 2 % 2;
    int i1 = flowIndex + 41;
    flowSeed = i1 % 128;
    int i2 = i1 % 2;
    // The view is fetched before the presenter is constructed, so a failing provider leaves no
    // presenter built.
    VideoSelfieContract.View view = this.viewProvider.get();
    if (i2 == 0) {
      newInstance(view);
      throw null;
    }
    return newInstance(view);
  }

  public static VideoSelfiePresenter_Factory create(Provider<VideoSelfieContract.View> viewProvider) {
    int i = 2 % 2;
    VideoSelfiePresenter_Factory videoSelfiePresenter_Factory = new VideoSelfiePresenter_Factory(viewProvider);
    int i1 = flowSeed + 29;
    flowIndex = i1 % 128;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return videoSelfiePresenter_Factory;
  }

  /**
   * Static so generated code can build a presenter from an already-resolved view without a factory
   * instance.
   */
  public static VideoSelfiePresenter newInstance(VideoSelfieContract.View view) {
    int i = 2 % 2;
    VideoSelfiePresenter videoSelfiePresenter = new VideoSelfiePresenter(view);
    int i1 = flowIndex + 61;
    flowSeed = i1 % 128;
    if (i1 % 2 == 0) {
      int i2 = 92 / 0;
    }
    return videoSelfiePresenter;
  }
}
