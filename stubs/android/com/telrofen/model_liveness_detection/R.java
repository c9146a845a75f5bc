// Stand-in for the R class of the SDK's liveness (PAD) model module, which no registry serves:
// the module and its model are not bundled here, so its raw id is 0 (no resource).
package com.telrofen.model_liveness_detection;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int pad_model_fused_070521_optimized = 0;

        private raw() {
        }
    }
}
