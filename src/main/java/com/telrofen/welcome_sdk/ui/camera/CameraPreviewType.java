package com.telrofen.welcome_sdk.ui.camera;

/**
 * Two constants naming how a camera preview is sized: full screen or fixed width.
 */
public enum CameraPreviewType {
    FULLSCREEN,
    FIXED_WIDTH
}
