/*
 * Supplies the QR scan view held by a QRCodeScanPresenterModule to Dagger. get delegates to
 * createView, which calls the static provideQRCodeScanView, so every request asks the module again
 * and nothing is cached here.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory implements Factory<QRCodeScanContract.View> {
  private final QRCodeScanPresenterModule module;

  public QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(QRCodeScanPresenterModule module) {
    this.module = module;
  }

  @Override
  public QRCodeScanContract.View get() {
    int i = 2 % 2;
    return createView();
  }

  public final QRCodeScanContract.View createView() {
    int i = 2 % 2;
    return provideQRCodeScanView(this.module);
  }

  public static QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory create(QRCodeScanPresenterModule module) {
    int i = 2 % 2;
    return new QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module's provideQRCodeScanView returns null, so a missing
   * view fails at injection time.
   */
  public static QRCodeScanContract.View provideQRCodeScanView(QRCodeScanPresenterModule module) {
    int i = 2 % 2;
    return Preconditions.checkNotNullFromProvides(module.provideQRCodeScanView());
  }
}
