/*
 * Names four scan phases: ID front, ID back, document and passport.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

public enum ValidationPhase {
    SCAN_ID_FRONT,
    SCAN_ID_BACK,
    SCAN_DOCUMENT,
    SCAN_PASSPORT, ;
}
