// Stand-in for RecogKitAndroid, the face-recognition kit of the SDK's native recognition library
// (library and model ship only with the real SDK; no registry serves them). It is built only when
// the face-recognition model module is bundled, which it is not here.
package com.telrofen.recogkitandroid;

import java.io.File;

public class RecogKitAndroid {
    private final String modelPath;

    public RecogKitAndroid(String modelPath) throws RecogKitInitException {
        if (modelPath == null || !new File(modelPath).isFile()) {
            throw new RecogKitInitException("model not found: " + modelPath);
        }
        this.modelPath = modelPath;
    }
}
