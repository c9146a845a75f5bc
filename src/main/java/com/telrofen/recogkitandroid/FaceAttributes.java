package com.telrofen.recogkitandroid;

/**
 * Probabilities (0..1) that a recognition kit gives for a face crop.
 */
public class FaceAttributes {
    public float mask;
    public float lenses;
    public float leftEyeClosed;
    public float rightEyeClosed;

    public FaceAttributes() {
    }

    public FaceAttributes(float mask, float lenses, float leftEyeClosed, float rightEyeClosed) {
        this.mask = mask;
        this.lenses = lenses;
        this.leftEyeClosed = leftEyeClosed;
        this.rightEyeClosed = rightEyeClosed;
    }
}
