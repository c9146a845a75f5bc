// Stand-in for the R class of the SDK's face-recognition model module, which no registry serves:
// the module and its model are not bundled here, so its raw id is 0 (no resource).
package com.telrofen.model_face_recognition;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int incode_resnet15_elu_v2 = 0;

        private raw() {
        }
    }
}
