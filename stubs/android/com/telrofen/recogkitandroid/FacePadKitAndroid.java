// Stand-in for FacePadKitAndroid, the liveness (presentation attack) kit of the SDK's native
// recognition library (library and model ship only with the real SDK; no registry serves them).
// It is built only when the liveness model module is bundled. Its score is the share of blown-out
// pixels in the face crop (screens and prints reflect light), 0 = live, 1 = spoof.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.io.File;

public class FacePadKitAndroid {
    public FacePadKitAndroid(String modelPath) throws RecogKitInitException {
        if (modelPath == null || !new File(modelPath).isFile()) {
            throw new RecogKitInitException("model not found: " + modelPath);
        }
    }

    public float detectSpoof(Bitmap frame, Bitmap faceCrop, int mode) throws RecogKitInvalidInputException, RecogKitProcessException {
        if (faceCrop == null || faceCrop.getWidth() == 0 || faceCrop.getHeight() == 0) {
            throw new RecogKitInvalidInputException("empty face crop");
        }
        int w = faceCrop.getWidth(), h = faceCrop.getHeight();
        int[] px = new int[w * h];
        faceCrop.getPixels(px, 0, w, 0, 0, w, h);
        int blown = 0;
        for (int c : px) {
            if (Color.red(c) > 245 && Color.green(c) > 245 && Color.blue(c) > 245) blown++;
        }
        return blown / (float) px.length;
    }
}
