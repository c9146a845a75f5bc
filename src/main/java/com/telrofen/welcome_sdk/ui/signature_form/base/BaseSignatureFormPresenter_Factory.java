/*
 * Builds BaseSignatureFormPresenter instances for dependency injection from two providers, one for
 * the repository and one for the view. Each get call asks both providers for a value and hands
 * them to newInstance, which calls the presenter constructor. Whether those values are fresh or
 * shared depends on the providers passed to create or the constructor.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseSignatureFormPresenter_Factory
		implements
		Factory<BaseSignatureFormPresenter> {
	private final Provider<IncodeWelcomeRepository>
			incodeWelcomeRepositoryProvider;

	private final Provider<BaseSignatureFormContract.View> viewProvider;

	public BaseSignatureFormPresenter_Factory(
			Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
			Provider<BaseSignatureFormContract.View> viewProvider) {
		this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
		this.viewProvider = viewProvider;
	}

	@Override
	public BaseSignatureFormPresenter get() {
		return newInstance(
				incodeWelcomeRepositoryProvider.get(),
				viewProvider.get());
	}

	public static BaseSignatureFormPresenter_Factory create(
			Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
			Provider<BaseSignatureFormContract.View> viewProvider) {
		return new BaseSignatureFormPresenter_Factory(
				incodeWelcomeRepositoryProvider,
				viewProvider);
	}

	/**
	 * Needs no providers, so callers that already hold a repository and a view can build a
	 * presenter directly.
	 */
	public static BaseSignatureFormPresenter newInstance(
			IncodeWelcomeRepository incodeWelcomeRepository,
			BaseSignatureFormContract.View view) {
		return new BaseSignatureFormPresenter(incodeWelcomeRepository, view);
	}
}
