package com.telrofen.welcome_sdk.ui.camera.qr_code;

/**
 * The most basic states in which the qr detection can be in are:
 * <p>
 * <p>
 * 1) Not operational: detector is not operational
 * <p>
 * 2) Processing too dark: qr image is too dark
 * <p>
 * 3) Processing blurred: qr image is blurred
 * <p>
 * 4) QR Detected: a qr was found in the image
 * <p>
 * 5) No qr detected: no qr was on the image on the current state
 */
public enum QRScanState {
  /**
   * Detector is not operational
   */
  NOT_OPERATIONAL,
  /**
   * qr image is too dark
   */
  PROCESSING_TOO_DARK,
  /**
   * qr image is too blurred
   */
  PROCESSING_BLURRED,
  /**
   * a qr was found in the image
   */
  QR_DETECTED,
  /**
   * no qr was on the image on the current state
   */
  NO_QR_DETECTED,
  /**
   * qr validation in progress
   */
  QR_VALIDATION_IN_PROGRESS,
  /**
   * qr validation complete
   */
  QR_VALIDATION_COMPLETED,
  /**
   * qr validation error
   */
  QR_VALIDATION_ERROR,
  /**
   * qr total validation failure
   */
  QR_VALIDATION_TOTAL_FAILURE
}
