package com.telrofen.welcome_sdk.ui.camera;

/** Told the preview's measured size and the camera size each time the preview lays out. */
public interface OnLayoutCameraPreviewListener {
    void layoutCameraPreview(int widthMeasureSpec, int heightMeasureSpec, int cameraWidth, int cameraHeight);
}
