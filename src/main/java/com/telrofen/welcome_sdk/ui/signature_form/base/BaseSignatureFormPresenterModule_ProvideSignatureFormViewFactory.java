/*
 * Supplies the signature form view held by a BaseSignatureFormPresenterModule to dependency
 * injection: get delegates to the static provideSignatureFormView, which calls the module's
 * provider method and rejects a null result.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory
		implements
		Factory<BaseSignatureFormContract.View> {
	private final BaseSignatureFormPresenterModule module;

	public BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(
			BaseSignatureFormPresenterModule module) {
		this.module = module;
	}

	@Override
	public BaseSignatureFormContract.View get() {
		return provideSignatureFormView(module);
	}

	public static BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory
	create(
			BaseSignatureFormPresenterModule module) {
		return new BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(
				module);
	}

	public static BaseSignatureFormContract.View provideSignatureFormView(
			BaseSignatureFormPresenterModule instance) {
		// checkNotNullFromProvides throws if the module was built with a null view, so a missing
		// view fails here instead of later inside the presenter.
		return Preconditions.checkNotNullFromProvides(
				instance.provideSignatureFormView());
	}
}
