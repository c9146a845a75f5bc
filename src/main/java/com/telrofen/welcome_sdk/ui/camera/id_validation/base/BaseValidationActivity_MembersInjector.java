/*
 * Fills the injected members of a BaseValidationActivity: a VideoStreamingManager, set through the
 * camera activity's own injector, and a BaseValidationPresenter, written straight into the
 * activity's field. The create method builds an injector from two providers, which it keeps, and
 * nothing is pulled from them until injection. The untyped injectMembers casts its argument and
 * hands it to the typed overload, which asks each provider for its value and then stores that
 * value on the activity.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseValidationActivity_MembersInjector implements MembersInjector {

  private static int StateRegister = 0;
  private static int RoutingDispatch = 1;

  @Override
  public final void injectMembers(Object obj) {
    int i = 2 % 2;
    int i2 = StateRegister + 67;
    RoutingDispatch = i2 % 128;
    int i3 = i2 % 2;
    // The cast throws ClassCastException for any object that is not a BaseValidationActivity, so
    // the untyped entry point only accepts that type.
    injectMembers((BaseValidationActivity) obj);
    int i4 = StateRegister + 47;
    RoutingDispatch = i4 % 128;
    int i5 = i4 % 2;
  }

  /**
   * Read with get() on every injection rather than at construction, so each activity receives
   * whatever the provider yields at that moment.
   */
  private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

  private final Provider<BaseValidationPresenter> mBaseValidationPresenterProvider;

  public BaseValidationActivity_MembersInjector(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<BaseValidationPresenter> mBaseValidationPresenterProvider) {

    this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    this.mBaseValidationPresenterProvider = mBaseValidationPresenterProvider;
  }

  /**
   * Static entry point that only wraps the constructor. The providers are stored without checks,
   * so a null provider would surface as a NullPointerException at injection time.
   */
  public static MembersInjector<BaseValidationActivity> create(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<BaseValidationPresenter> mBaseValidationPresenterProvider) {
    int i = 2 % 2;
    BaseValidationActivity_MembersInjector baseValidationActivity_MembersInjector = new BaseValidationActivity_MembersInjector(
            videoStreamingManagerProvider,
            mBaseValidationPresenterProvider);
    int i2 = RoutingDispatch + 51;
    StateRegister = i2 % 128;
    int i3 = i2 % 2;
    return baseValidationActivity_MembersInjector;
  }

  public final void injectMembers(BaseValidationActivity instance) {
    int i = 2 % 2;
    int i2 = StateRegister + 83;
    RoutingDispatch = i2 % 128;
    if (i2 % 2 == 0) {
      CameraActivity_MembersInjector.injectVideoStreamingManager(
              instance, videoStreamingManagerProvider.get());
      injectMBaseValidationPresenter(
              instance, mBaseValidationPresenterProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    // The video streaming manager is set before the presenter, and each provider is asked for its
    // value only when its own step runs.
    CameraActivity_MembersInjector.injectVideoStreamingManager(
            instance, videoStreamingManagerProvider.get());
    injectMBaseValidationPresenter(
            instance, mBaseValidationPresenterProvider.get());
    int i3 = StateRegister + 115;
    RoutingDispatch = i3 % 128;
    if (i3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Plain field assignment with no null check, so a null presenter is stored as it is.
   */
  public static void injectMBaseValidationPresenter(
      BaseValidationActivity instance, BaseValidationPresenter mBaseValidationPresenter) {
    int i = 2 % 2;
    int i2 = RoutingDispatch + 21;
    StateRegister = i2 % 128;
    int i3 = i2 % 2;
    if (i3 != 0) {
      instance.mBaseValidationPresenter = mBaseValidationPresenter;
      int i4 = 84 / 0;
    } else {
      instance.mBaseValidationPresenter = mBaseValidationPresenter;
    }
    int i5 = StateRegister + 27;
    RoutingDispatch = i5 % 128;
    if (i5 % 2 == 0) {
      int i6 = 89 / 0;
    }
  }

}
