/*
 * Builds a ReviewPhotoPresenter for Dagger from a repository provider. get calls createPresenter,
 * which takes one repository from the provider and passes it to newInstance.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewPhotoPresenter_Factory implements Factory<ReviewPhotoPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  public ReviewPhotoPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
  }

  @Override
  public ReviewPhotoPresenter get() {
    int i = 2 % 2;
    return createPresenter();
  }

  /**
   * Nothing is cached, so every get makes a new presenter; whether presenters share a repository
   * depends on what the provider returns.
   */
  public final ReviewPhotoPresenter createPresenter() {
    int i = 2 % 2;
    return newInstance(mIncodeWelcomeRepositoryProvider.get());
  }

  public static ReviewPhotoPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider) {
    int i = 2 % 2;
    return new ReviewPhotoPresenter_Factory(mIncodeWelcomeRepositoryProvider);
  }

  /**
   * Static entry point that builds a presenter from a ready repository, without going through a
   * provider.
   */
  public static ReviewPhotoPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository) {
    int i = 2 % 2;
    return new ReviewPhotoPresenter(mIncodeWelcomeRepository);
  }
}
