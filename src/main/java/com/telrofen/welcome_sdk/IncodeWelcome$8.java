/*
 * Receives a face-match result, logs a success or failure event according to isFaceMatched, then
 * passes the result to the onboarding listener.
 */
package com.telrofen.welcome_sdk;

import androidx.core.util.Consumer;

import com.telrofen.welcome_sdk.commons.statsig.StatsigEvent;
import com.telrofen.welcome_sdk.commons.statsig.StatsigManager;
import com.telrofen.welcome_sdk.results.FaceMatchResult;

class IncodeWelcome$8 implements Consumer<FaceMatchResult> {

	private IncodeWelcome welcome;
	private IncodeWelcome.OnboardingListener listener;

	IncodeWelcome$8(IncodeWelcome welcome, IncodeWelcome.OnboardingListener listener) {
		this.welcome = welcome;
		this.listener = listener;
	}

	@Override
	public void accept(FaceMatchResult result) {
		handleFaceMatch(result);
	}

	private void handleFaceMatch(FaceMatchResult result) {
		// The event is logged before the listener runs, so it is recorded even if the listener
		// throws.
		if (result.isFaceMatched) {
			StatsigManager.logEvent(StatsigEvent.FACE_MATCH_SUCCEEDED);
		} else {
			StatsigManager.logEvent(StatsigEvent.FACE_MATCH_FAILED);
		}

		listener.onFaceMatchCompleted(result);
	}

}
