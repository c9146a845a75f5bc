/*
 * Builds a QRCodeScanPresenter for Dagger from three providers: the repository, the barcode
 * detector and the scan view. get goes through createPresenter, which pulls one value from each
 * provider and hands them to newInstance. No instance is cached here, so each get call yields a
 * new presenter, and whether presenters share a detector or view depends only on what the
 * providers return.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeScanPresenter_Factory implements Factory<QRCodeScanPresenter> {
  private final Provider<BarcodeDetector> barcodeDetectorProvider;

  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<QRCodeScanContract.View> viewProvider;

  /**
   * The constructor takes the providers in repository, detector, view order, which differs from
   * the order the fields are declared in; create and newInstance follow the same repository,
   * detector, view order.
   */
  public QRCodeScanPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BarcodeDetector> barcodeDetectorProvider,
      Provider<QRCodeScanContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.barcodeDetectorProvider = barcodeDetectorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QRCodeScanPresenter get() {
    int i = 2 % 2;
    return createPresenter();
  }

  public final QRCodeScanPresenter createPresenter() {
    int i = 2 % 2;
    // Providers are queried in argument order: repository first, then detector, then view.
    return newInstance(incodeWelcomeRepositoryProvider.get(), barcodeDetectorProvider.get(), viewProvider.get());
  }

  public static QRCodeScanPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BarcodeDetector> barcodeDetectorProvider,
      Provider<QRCodeScanContract.View> viewProvider) {
    int i = 2 % 2;
    return new QRCodeScanPresenter_Factory(incodeWelcomeRepositoryProvider, barcodeDetectorProvider, viewProvider);
  }

  public static QRCodeScanPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BarcodeDetector barcodeDetector, QRCodeScanContract.View view) {
    int i = 2 % 2;
    return new QRCodeScanPresenter(incodeWelcomeRepository, barcodeDetector, view);
  }
}
