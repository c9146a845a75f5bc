package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.CaptchaResult;

/**
 * Listener invoked as a result of interaction in the captcha UI.
 */

@SuppressWarnings("unused")
public interface CaptchaListener extends BaseListener {

    /**
     * Called with the result once the captcha is collected; cancellation and errors arrive through
     * BaseListener.
     */
    void onCaptchaCollected(CaptchaResult result);
}
