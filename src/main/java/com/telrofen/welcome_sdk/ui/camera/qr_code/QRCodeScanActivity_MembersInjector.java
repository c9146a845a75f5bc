/*
 * Fills the dependencies of a QRCodeScanActivity from two Providers for Dagger. create wraps the
 * providers in a new injector. injectMembers(Object) casts its argument and hands it to the typed
 * overload, which takes one instance from each provider. The video streaming manager is set
 * through CameraActivity_MembersInjector. The presenter is written to the activity's
 * providesIdCaptureKitObservable field by the static injectQrCodeScanPresenter. The two static
 * counters are shared by every instance and every call.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeScanActivity_MembersInjector implements MembersInjector {
    // Counters stepped on every call; they only decide the throw branches below.
    private static int sequenceCheck;
    private static int sequence = 1;
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;
    private final Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider;

    /**
     * The providers are only stored here, and no instance is fetched until injectMembers runs.
     */
    public QRCodeScanActivity_MembersInjector(Provider<VideoStreamingManager> provider, Provider<QRCodeScanPresenter> provider1) {
        this.videoStreamingManagerProvider = provider;
        this.qrCodeScanPresenterProvider = provider1;
    }

    /**
     * Builds a fresh injector on each call, and it holds no cached instances.
     */
    public static MembersInjector<QRCodeScanActivity> create(Provider<VideoStreamingManager> provider, Provider<QRCodeScanPresenter> provider1) {
        int z = 2 % 2;
        QRCodeScanActivity_MembersInjector QRCodeScanActivity_MembersInjector = new QRCodeScanActivity_MembersInjector(provider, provider1);
        int i2 = sequenceCheck + 55;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return QRCodeScanActivity_MembersInjector;
    }

    /**
     * An argument that is not a QRCodeScanActivity fails the cast with ClassCastException before
     * any field is set.
     */
    @Override // dagger.MembersInjector
    public final void injectMembers(Object o) {
        int z = 2 % 2;
        int i2 = sequenceCheck + 103;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        injectMembers((QRCodeScanActivity) o);
        if (i3 == 0) {
            throw null;
        }
        int i4 = sequenceCheck + 73;
        sequence = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Being static, it needs no injector instance, and it assigns the field directly.
     */
    public static void injectQrCodeScanPresenter(QRCodeScanActivity qRCodeScanActivity, QRCodeScanPresenter qRCodeScanPresenter) {
        int i = 2 % 2;
        int i2 = sequence + 17;
        sequenceCheck = i2 % 128;
        if (i2 % 2 != 0) {
            qRCodeScanActivity.providesIdCaptureKitObservable = qRCodeScanPresenter;
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        qRCodeScanActivity.providesIdCaptureKitObservable = qRCodeScanPresenter;
        int i3 = sequenceCheck + 87;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void injectMembers(QRCodeScanActivity qRCodeScanActivity) {
        int i = 2 % 2;
        int i2 = sequence + 113;
        sequenceCheck = i2 % 128;
        int i3 = i2 % 2;
        // The manager is injected before the presenter, and each provider's get() is called once
        // per injection.
        CameraActivity_MembersInjector.injectVideoStreamingManager(qRCodeScanActivity, this.videoStreamingManagerProvider.get());
        injectQrCodeScanPresenter(qRCodeScanActivity, this.qrCodeScanPresenterProvider.get());
        int i4 = sequenceCheck + 105;
        sequence = i4 % 128;
        int i5 = i4 % 2;
    }
}
