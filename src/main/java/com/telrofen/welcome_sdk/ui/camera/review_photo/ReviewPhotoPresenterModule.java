/*
 * Dagger module that hands out the ReviewPhotoContract.View passed to its constructor, so one
 * module instance serves one view.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.Provides;

@dagger.Module
public class ReviewPhotoPresenterModule {
  private final ReviewPhotoContract.View mView;

  public ReviewPhotoPresenterModule(ReviewPhotoContract.View mView) {
    this.mView = mView;
  }

  @Provides
  ReviewPhotoContract.View provideIdValidationView() {
    int j = 2 % 2;
    return mView;
  }
}
