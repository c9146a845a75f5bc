package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.PhoneNumberResult;

/**
 * Listener invoked as a result of interaction in the phone number UI.
 */

@SuppressWarnings("unused")
public interface PhoneNumberListener extends BaseListener {

    /**
     * Method called when phone number is entered and confirmed.
     */
    void onAddPhoneCompleted(PhoneNumberResult result);
}
