/*
 * Supplies the review photo view held by a ReviewPhotoPresenterModule to Dagger. get calls
 * createView, which calls the static provideIdValidationView, and that asks the module on every
 * request without caching.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewPhotoPresenterModule_ProvideIdValidationViewFactory implements Factory<ReviewPhotoContract.View> {
  private final ReviewPhotoPresenterModule module;

  public ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(ReviewPhotoPresenterModule module) {
    this.module = module;
  }

  @Override
  public ReviewPhotoContract.View get() {
    int i = 2 % 2;
    return createView();
  }

  public final ReviewPhotoContract.View createView() {
    int i = 2 % 2;
    return provideIdValidationView(this.module);
  }

  public static ReviewPhotoPresenterModule_ProvideIdValidationViewFactory create(ReviewPhotoPresenterModule module) {
    int i = 2 % 2;
    return new ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, for example when the module was built
   * with a null view.
   */
  public static ReviewPhotoContract.View provideIdValidationView(ReviewPhotoPresenterModule module) {
    int i = 2 % 2;
    return Preconditions.checkNotNullFromProvides(module.provideIdValidationView());
  }
}
