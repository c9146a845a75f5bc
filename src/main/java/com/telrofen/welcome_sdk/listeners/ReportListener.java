package com.telrofen.welcome_sdk.listeners;

import android.net.Uri;

/**
 * Listener invoked as a result of report fetching.
 */

@SuppressWarnings("unused")
public interface ReportListener extends BaseListener {

    /**
     * Receives the fetched report as a Uri; failures come through BaseListener.
     */
    void onReportFetched(Uri reportUri);

}
