/*
 * Supplies the IDTypeChooserContract.View held by an IDTypeChooserPresenterModule. Both the
 * Factory get method and the static provide method ask the module again on each call instead of
 * storing the view.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory implements Factory<IDTypeChooserContract.View> {
  private final IDTypeChooserPresenterModule module;

  public IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(
      IDTypeChooserPresenterModule module) {
    this.module = module;
  }

  @Override
  public IDTypeChooserContract.View get() {
    return provideIDTypeChooserView(module);
  }

  public static IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory create(
      IDTypeChooserPresenterModule module) {
    return new IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(module);
  }

  public static IDTypeChooserContract.View provideIDTypeChooserView(
      IDTypeChooserPresenterModule instance) {
    // A null from the module throws here, so this path never hands a null view to a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideIDTypeChooserView());
  }
}
