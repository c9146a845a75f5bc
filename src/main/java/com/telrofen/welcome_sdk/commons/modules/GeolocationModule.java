/*
 * Dagger module for geolocation. It picks a LocationFetcher backed by whichever mobile services
 * platform the device has, then feeds that fetcher, together with the Application, into a new
 * GeolocationManager.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.GoogleUtils;
import com.telrofen.welcome_sdk.commons.utils.HuaweiUtils;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl;

import dagger.Provides;

@dagger.Module
public class GeolocationModule {

    @ApplicationScope
    @Provides
    GeolocationManager providesGeolocationManager(Application application, LocationFetcher locationFetcher) {
        return new GeolocationManager(application, locationFetcher);
    }

    @ApplicationScope
    @Provides
    LocationFetcher providesILocationFetcher(Application application) {
        if (GoogleUtils.isGooglePlayServicesAvailable(application)) {
            return new GoogleLocationFetcherImpl(application);
        } else if (HuaweiUtils.isHuaweiMobileServicesAvailable(application)) {
            return new HuaweiLocationFetcherImpl(application);
        }
        return null;
    }
}
