/*
 * Receives either a fetched geolocation result or a throwable when geolocation is unavailable.
 */
package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.GeolocationResult;

@SuppressWarnings("unused")
public interface GeolocationListener extends BaseListener {

    void onGeolocationFetched(GeolocationResult result);

    void onGeolocationUnavailable(Throwable e);
}
