// Stand-in for IdCaptureKitAndroid, the ID-capture kit of the SDK's native recognition library: the
// library and its id_segmentation model ship only with the real SDK and no registry serves them.
// It measures a frame with plain image statistics so that the capture screens run: where the
// document stands (the box of pixels that differ from the frame's border), blur (inverse of the
// Laplacian's variance) and glare (share of blown-out pixels). It classifies no side or ID type.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import java.io.File;

public class IdCaptureKitAndroid {
    public static class Result {
        public Point[] quad;
        public float cls;
        public float blur;
        public float glare;
        public String side = "";
        public String idType = "";
        public float frontScore;
        public float backScore;
        public float idScore;
        public float passportScore;

        public boolean isClassified() {
            return false;
        }
    }

    public static class BarcodeQuad {
        public Point[] quad;

        public BarcodeQuad(Point[] quad) {
            this.quad = quad;
        }
    }

    private final String modelPath;
    private final float clsThreshold;

    public IdCaptureKitAndroid(String modelPath, float clsThreshold, float quadThreshold) throws RecogKitInitException {
        if (modelPath == null || !new File(modelPath).isFile()) {
            throw new RecogKitInitException("model not found: " + modelPath);
        }
        this.modelPath = modelPath;
        this.clsThreshold = clsThreshold;
    }

    public void setNumThreads(int threads, int coreAffinity) {
    }

    public String getModelPath() {
        return modelPath;
    }

    public Result captureId(Bitmap bitmap) throws RecogKitInvalidInputException, RecogKitProcessException {
        return captureId(bitmap, Boolean.TRUE);
    }

    public Result captureId(Bitmap bitmap, Boolean detectBarcodes) throws RecogKitInvalidInputException, RecogKitProcessException {
        if (bitmap == null || bitmap.getWidth() < 3 || bitmap.getHeight() < 3) {
            throw new RecogKitInvalidInputException("empty frame");
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        float[] lum = new float[px.length];
        double border = 0;
        int borderCount = 0, blown = 0;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            lum[i] = 0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c);
            if (lum[i] > 250f) blown++;
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                border += lum[i];
                borderCount++;
            }
        }
        border /= borderCount;
        int minX = w, minY = h, maxX = -1, maxY = -1;
        double sum = 0, sumSq = 0;
        int n = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                if (Math.abs(lum[i] - border) > 30f) {
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                }
                float lap = 4 * lum[i] - lum[i - 1] - lum[i + 1] - lum[i - w] - lum[i + w];
                sum += lap;
                sumSq += lap * lap;
                n++;
            }
        }
        Result result = new Result();
        double variance = sumSq / n - (sum / n) * (sum / n);
        result.blur = (float) (1.0 / (1.0 + variance));
        result.glare = blown / (float) px.length;
        if (maxX > minX && maxY > minY) {
            float coverage = (maxX - minX) * (float) (maxY - minY) / (w * (float) h);
            result.cls = coverage;
            if (coverage >= clsThreshold * 0.25f) {
                result.quad = new Point[]{new Point(minX, minY), new Point(maxX, minY), new Point(maxX, maxY), new Point(minX, maxY)};
            }
        }
        if (result.quad == null) {
            result.quad = new Point[0];
        }
        return result;
    }
}
