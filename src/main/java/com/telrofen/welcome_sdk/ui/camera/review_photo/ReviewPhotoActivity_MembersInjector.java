/*
 * Fills the presenter field of a ReviewPhotoActivity for Dagger. injectMembers takes one presenter
 * from the provider and writes it through injectMReviewPhotoPresenter, which sets
 * instance.mReviewPhotoPresenter directly, so that field must stay non-private and visible within
 * this package.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewPhotoActivity_MembersInjector implements MembersInjector<ReviewPhotoActivity> {
  private final Provider<ReviewPhotoPresenter> mReviewPhotoPresenterProvider;

  public ReviewPhotoActivity_MembersInjector(
      Provider<ReviewPhotoPresenter> mReviewPhotoPresenterProvider) {
    this.mReviewPhotoPresenterProvider = mReviewPhotoPresenterProvider;
  }

  public static MembersInjector<ReviewPhotoActivity> create(
      Provider<ReviewPhotoPresenter> mReviewPhotoPresenterProvider) {
    int i = 2 % 2;
    return new ReviewPhotoActivity_MembersInjector(mReviewPhotoPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewPhotoActivity instance) {
    int i = 2 % 2;
    injectMReviewPhotoPresenter(instance, mReviewPhotoPresenterProvider.get());
  }

  /**
   * Assigns the given presenter with no check, overwriting whatever the field held before; a null
   * argument leaves the field null.
   */
  public static void injectMReviewPhotoPresenter(ReviewPhotoActivity instance,
      ReviewPhotoPresenter mReviewPhotoPresenter) {
    int i = 2 % 2;
    instance.mReviewPhotoPresenter = mReviewPhotoPresenter;
  }
}
