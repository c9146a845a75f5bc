package com.telrofen.recogkitandroid;

import android.graphics.PointF;

/**
 * A face found by a detector kit: its box in frame pixels, head angles in degrees and landmarks.
 */
public class Face {
    public Rect rect;
    public float score;
    public float yaw;
    public float roll;
    public float pitch;
    public PointF rightEye;
    public PointF leftEye;
    public PointF noseTip;
    public PointF rightMouthCorner;
    public PointF leftMouthCorner;

    public Face() {
    }

    public Face(Rect rect, float score, float yaw, float roll, float pitch, PointF rightEye, PointF leftEye,
                PointF noseTip, PointF rightMouthCorner, PointF leftMouthCorner) {
        this.rect = rect;
        this.score = score;
        this.yaw = yaw;
        this.roll = roll;
        this.pitch = pitch;
        this.rightEye = rightEye;
        this.leftEye = leftEye;
        this.noseTip = noseTip;
        this.rightMouthCorner = rightMouthCorner;
        this.leftMouthCorner = leftMouthCorner;
    }

    public static class Rect {
        public float x;
        public float y;
        public float width;
        public float height;

        public Rect() {
        }

        public Rect(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return "Rect(" + x + ", " + y + ", " + width + ", " + height + ")";
        }
    }

    @Override
    public String toString() {
        return "Face(rect=" + rect + ", score=" + score + ", yaw=" + yaw + ", roll=" + roll + ", pitch=" + pitch + ")";
    }
}
