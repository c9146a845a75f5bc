/*
 * Builds a lookup table, filled once when the class is loaded, that turns each DocumentType
 * constant's ordinal into a fixed case number from 1 to 10. Because the table is indexed by
 * ordinal, a switch on DocumentType can get the same case number even if the enum's constants are
 * later reordered. Each entry is set in its own try block that swallows NoSuchFieldError. If a
 * listed constant is missing from the DocumentType loaded at runtime, its entry is skipped and the
 * other entries are still filled.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

// Switch map from DocumentType constants to case indices.
class DocumentScanDao_Impl$7 {
    private static int counterA;
    /**
     * Indexed by DocumentType ordinal. A slot keeps the default 0 when no case number is assigned
     * to that constant.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType;
    private static int counterB;

    static {
        counterB = 1;
        // Sized from values().length at load time, so every ordinal of the loaded enum is a valid
        // index, including constants not listed here.
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType = new int[DocumentType.values().length];
        try {
            // Case numbers follow the order of these blocks rather than the ordinals. For example,
            // NONE always gets 1 and PASSPORT gets 10.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.FRONT_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        backId: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.BACK_ID.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break backId;
            }
            int i = counterA + 33;
            counterB = i % 128;
            int i1 = i % 2;
            int i2 = 2 % 2;
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.ADDRESS_STATEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        paymentProof: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PAYMENT_PROOF.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
                break paymentProof;
            }
            int i = counterA + 125;
            counterB = i % 128;
            if (i % 2 != 0) {
                int i1 = 2 % 2;
            }
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.MEDICAL_DOC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_1.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_2.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_3.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PASSPORT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
