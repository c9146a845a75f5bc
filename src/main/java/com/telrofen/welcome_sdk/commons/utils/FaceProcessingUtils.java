package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;
import com.telrofen.recogkitandroid.Face;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The selfie screens' per-frame face analysis: its states and the data each frame carries. */
public class FaceProcessingUtils {

    public enum FaceProcessingState {
        EMPTY,
        NOT_READY,
        GET_READY,
        NO_FACE,
        NO_LANDMARKS,
        FACE_DETECTED,
        FACE_NOT_IN_CONSTRAINT,
        FACE_TOO_CLOSE,
        INSUFFICIENT_FACE_SIZE,
        FACE_ROTATED_LEFT,
        FACE_ROTATED_RIGHT,
        FACE_TILTED_LEFT,
        FACE_TILTED_RIGHT,
        LENSES_DETECTED,
        FACE_MASK_DETECTED,
        EYES_CLOSED,
        BLURRED_CROP,
        LIGHT_TOO_DARK,
        FACE_PROCESSING_STARTED
    }

    /** Landmarks of a detected face in frame pixels; a landmark the detector did not find is null. */
    public static class FaceLandmarksState {
        public PointF rightEye;
        public PointF leftEye;
        public PointF noseTip;
        public PointF rightMouthCorner;
        public PointF leftMouthCorner;

        public FaceLandmarksState(PointF rightEye, PointF leftEye, PointF noseTip, PointF rightMouthCorner, PointF leftMouthCorner) {
            this.rightEye = rightEye;
            this.leftEye = leftEye;
            this.noseTip = noseTip;
            this.rightMouthCorner = rightMouthCorner;
            this.leftMouthCorner = leftMouthCorner;
        }

        /** Recognition aligns a face on all five landmarks. */
        public boolean recognitionLandmarksDetected() {
            return rightEye != null && leftEye != null && noseTip != null && rightMouthCorner != null && leftMouthCorner != null;
        }
    }

    public static class DetectionData {
        public Bitmap bitmap;
        public ArrayList<Face> detectedFaces = new ArrayList<>();
        public Face face;
        public FaceLandmarksState faceLandmarksState;
        public FaceProcessingState detectionResultState = FaceProcessingState.EMPTY;

        public DetectionData(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** The head pose and detector score of the frame's face; empty without a face. */
    public static Map<String, Float> getFaceMetrics(DetectionData data) {
        Map<String, Float> metrics = new HashMap<>();
        if (data != null && data.face != null) {
            metrics.put("yaw", data.face.yaw);
            metrics.put("roll", data.face.roll);
            metrics.put("pitch", data.face.pitch);
            metrics.put("score", data.face.score);
        }
        return metrics;
    }

    /** The face metrics with the frame's detection state, as sent with a capture. */
    public static Map<String, Object> toMetadataMap(DetectionData data) {
        Map<String, Object> metadata = new HashMap<>(getFaceMetrics(data));
        if (data != null && data.detectionResultState != null) {
            metadata.put("state", data.detectionResultState.name());
        }
        return metadata;
    }
}
