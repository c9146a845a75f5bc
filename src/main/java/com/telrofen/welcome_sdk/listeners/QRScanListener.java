package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.QRScanResult;

/**
 * Listener interface that handles calls when interacting with QR Scan modules.
 */

@SuppressWarnings("unused")
public interface QRScanListener extends BaseListener {

    /**
     * Method called when a QR is scanned.
     */
    void onQRScanCompleted(QRScanResult result);
}
