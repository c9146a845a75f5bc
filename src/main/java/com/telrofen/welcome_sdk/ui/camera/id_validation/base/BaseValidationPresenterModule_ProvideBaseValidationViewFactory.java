/*
 * Supplies the BaseValidationContract.View held by a BaseValidationPresenterModule. The get method
 * delegates to getView, which passes the stored module to the static provideBaseValidationView.
 * That method calls the module's @Provides method and checks that the result is not null. The
 * module is fixed at construction, so every call returns whatever that module holds.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseValidationPresenterModule_ProvideBaseValidationViewFactory implements Factory {

  private static int Case = 1;
  private final BaseValidationPresenterModule module;
  private static int ScopePerformance = 0;

  @Override
  public final Object get() {
    int i = 2 % 2;
    int i2 = ScopePerformance + 41;
    Case = i2 % 128;
    int i3 = i2 % 2;
    BaseValidationContract.View view = getView();
    int i4 = ScopePerformance + 65;
    Case = i4 % 128;
    int i5 = i4 % 2;
    return view;
  }

  public BaseValidationPresenterModule_ProvideBaseValidationViewFactory(
      BaseValidationPresenterModule module) {
    // The module is not checked here, so a null module fails with a NullPointerException only when
    // provideBaseValidationView calls into it.
    this.module = module;
  }

  public final BaseValidationContract.View getView() {
    int i = 2 % 2;
    int i2 = Case + 13;
    ScopePerformance = i2 % 128;
    int i3 = i2 % 2;
    BaseValidationContract.View proxyProvideBaseValidationView = provideBaseValidationView(module);
    int i4 = ScopePerformance + 1;
    Case = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return proxyProvideBaseValidationView;
  }

  public static BaseValidationPresenterModule_ProvideBaseValidationViewFactory create(
      BaseValidationPresenterModule module) {
    int i = 2 % 2;
    BaseValidationPresenterModule_ProvideBaseValidationViewFactory baseValidationPresenterModule_ProvideBaseValidationViewFactory = new BaseValidationPresenterModule_ProvideBaseValidationViewFactory(
            module);
    int i2 = Case + 51;
    ScopePerformance = i2 % 128;
    int i3 = i2 % 2;
    if (i3 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return baseValidationPresenterModule_ProvideBaseValidationViewFactory;
  }

  /**
   * Works without a factory instance: the module passed in is asked directly for its view.
   */
  public static BaseValidationContract.View provideBaseValidationView(
      BaseValidationPresenterModule instance) {
    int i = 2 % 2;
    int i2 = Case + 65;
    ScopePerformance = i2 % 128;
    int i3 = i2 % 2;
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so a null view never reaches the caller.
    BaseValidationContract.View checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(instance.provideBaseValidationView());
    if (i3 != 0) {
      throw null;
    }
    int i4 = ScopePerformance + 87;
    Case = i4 % 128;
    if (i4 % 2 == 0){
      int i5 = 90 / 0;
    }
    return checkNotNullFromProvides;
  }
}
