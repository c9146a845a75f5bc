// Stand-in for RecogKitAndroid, the face-recognition kit of the SDK's native recognition library
// (library and model ship only with the real SDK; no registry serves them). It is built only when
// the face-recognition model module is bundled, which it is not here. Its template is the face
// crop scaled to 16x16 grey levels around their mean; a prediction is the trained face whose
// template is closest (cosine similarity, 0..1).
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.util.Pair;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class RecogKitAndroid {
    private static final int SIDE = 16;
    private final String modelPath;
    private final Map<String, float[]> trained = new LinkedHashMap<>();

    public RecogKitAndroid(String modelPath) throws RecogKitInitException {
        if (modelPath == null || !new File(modelPath).isFile()) {
            throw new RecogKitInitException("model not found: " + modelPath);
        }
        this.modelPath = modelPath;
    }

    public String getTemplate(Bitmap faceCrop) throws RecogKitInvalidInputException {
        if (faceCrop == null || faceCrop.getWidth() == 0 || faceCrop.getHeight() == 0) {
            throw new RecogKitInvalidInputException("empty face crop");
        }
        Bitmap small = Bitmap.createScaledBitmap(faceCrop, SIDE, SIDE, true);
        int[] px = new int[SIDE * SIDE];
        small.getPixels(px, 0, SIDE, 0, 0, SIDE, SIDE);
        byte[] grey = new byte[px.length];
        for (int i = 0; i < px.length; i++) {
            grey[i] = (byte) ((Color.red(px[i]) * 299 + Color.green(px[i]) * 587 + Color.blue(px[i]) * 114) / 1000);
        }
        return Base64.encodeToString(grey, Base64.NO_WRAP);
    }

    /** Replaces the faces predictions are made against: customer id to template. */
    public void train(Map<String, String> templates) throws RecogKitProcessException {
        trained.clear();
        for (Map.Entry<String, String> face : templates.entrySet()) {
            trained.put(face.getKey(), vector(face.getValue()));
        }
    }

    public void clear() {
        trained.clear();
    }

    /** The closest trained face and its similarity, or null when nothing is trained. */
    public Pair<String, Float> predict(String template) throws RecogKitProcessException {
        float[] probe = vector(template);
        Pair<String, Float> best = null;
        for (Map.Entry<String, float[]> face : trained.entrySet()) {
            float[] known = face.getValue();
            double dot = 0, a = 0, b = 0;
            for (int i = 0; i < Math.min(probe.length, known.length); i++) {
                dot += probe[i] * known[i];
                a += probe[i] * probe[i];
                b += known[i] * known[i];
            }
            float similarity = a == 0 || b == 0 ? 0f : (float) Math.max(0, dot / Math.sqrt(a * b));
            if (best == null || similarity > best.second) best = new Pair<>(face.getKey(), similarity);
        }
        return best;
    }

    private static float[] vector(String template) throws RecogKitProcessException {
        if (template == null) throw new RecogKitProcessException("no template");
        byte[] grey = Base64.decode(template, Base64.NO_WRAP);
        float mean = 0;
        for (byte g : grey) mean += g & 0xff;
        mean /= Math.max(1, grey.length);
        float[] v = new float[grey.length];
        for (int i = 0; i < grey.length; i++) v[i] = (grey[i] & 0xff) - mean;
        return v;
    }
}
