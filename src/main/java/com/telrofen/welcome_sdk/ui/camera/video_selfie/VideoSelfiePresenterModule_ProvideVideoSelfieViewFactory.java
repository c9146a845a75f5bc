/*
 * Supplies the video-selfie view by asking a VideoSelfiePresenterModule for it, in the shape
 * Dagger uses for a provides-method factory. get() forwards to getView(), which calls the static
 * provideVideoSelfieView with the stored module. That method calls the module's
 * provideVideoSelfieView() and passes the result through Preconditions.checkNotNullFromProvides,
 * so a null view raises an error instead of being injected. Nothing is cached: each get() asks the
 * module again.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory implements Factory {
  // Counters that drive the opaque branch checks below
  private static int flowSeed = 1;
  private static int flowIndex;
  /**
   * Fixed at construction; its provideVideoSelfieView() is called on every request.
   */
  private final VideoSelfiePresenterModule module;

  @Override
  public final Object get() {
    int i = 2 % 2;
    int i1 = flowIndex + 105;
    flowSeed = i1 % 128;
    int i2 = i1 % 2;
    VideoSelfieContract.View view = getView();
    int i3 = flowSeed + 79;
    flowIndex = i3 % 128;
    int i4 = i3 % 2;
    return view;
  }

  public VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(VideoSelfiePresenterModule module) {
    this.module = module;
  }

  public final VideoSelfieContract.View getView() {
    int i = 2 % 2;
    int i1 = flowIndex + 111;
    flowSeed = i1 % 128;
    if (i1 % 2 == 0) {
      provideVideoSelfieView(this.module);
      ((Object) null).hashCode();
      throw null;
    }
    VideoSelfieContract.View view = provideVideoSelfieView(this.module);
    int i2 = flowSeed + 17;
    flowIndex = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return view;
  }

  /**
   * Only stores the module and does not call it, so no view is requested until get().
   */
  public static VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory create(
      VideoSelfiePresenterModule module) {
    int i = 2 % 2;
    VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory videoSelfiePresenterModule_ProvideVideoSelfieViewFactory = new VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(module);
    int i1 = flowSeed + 65;
    flowIndex = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return videoSelfiePresenterModule_ProvideVideoSelfieViewFactory;
  }

  public static VideoSelfieContract.View provideVideoSelfieView(
          VideoSelfiePresenterModule instance) {
    int i = 2 % 2;
    int i1 = flowSeed + 113;
    flowIndex = i1 % 128;
    int i2 = i1 % 2;
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the same reference unchanged.
    VideoSelfieContract.View checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.provideVideoSelfieView());
    if (i2 != 0) {
      int i3 = 99 / 0;
    }
    int i3 = flowSeed + 19;
    flowIndex = i3 % 128;
    int i4 = i3 % 2;
    return checkNotNullFromProvides;
  }
}
