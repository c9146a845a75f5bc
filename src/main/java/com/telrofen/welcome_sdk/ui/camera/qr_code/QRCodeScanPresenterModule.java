/*
 * Supplies the QR code scan view given at construction to a Dagger graph as an injectable
 * dependency.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.Module;
import dagger.Provides;

@Module
public class QRCodeScanPresenterModule {
    private static int lastState = 1;
    private static int counter;
    private final QRCodeScanContract.View mView;

    public QRCodeScanPresenterModule(QRCodeScanContract.View qRCodeScanView) {
        this.mView = qRCodeScanView;
    }

    @Provides
    QRCodeScanContract.View provideQRCodeScanView() {
        int i = 2 % 2;
        // counter starts at 0 and each call adds 44 mod 128, so it stays even; from 0, next is 44,
        // the '$' branch runs and the stored view is returned.
        lastState = (counter + 19) % 128;
        int next = lastState + 25;
        counter = next % 128;
        if ((next % 2 != 0 ? 'O' : '$') == '$') {
            QRCodeScanContract.View view = this.mView;
            return view;
        }
        ((Object) null).hashCode();
        throw null;
    }
}
