/*
 * Holds two lookup tables that turn a ValidationState or ValidationPhase constant's ordinal() into
 * a small case number: 1 to 48 for states and 1 to 4 for phases, in the order of the assignments
 * below. The static initializer sizes each array to its enum's values().length and fills it one
 * constant at a time. Each assignment is guarded on its own, so a constant absent at run time
 * leaves its slot at 0 instead of failing class initialization. Two static counters are also
 * stepped at a few points of that initializer.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;

/**
 * Holds only static state; its tables are filled once, when the JVM first initializes the class.
 */
class ValidationActivity$4 {
    /**
     * Indexed by ValidationState.ordinal(); a slot holds the case number given to that constant
     * below, or 0 when no assignment reached it.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState;
    /**
     * Counters whose initializers run before the static block because their declarations come
     * first in the text; each write in the block is reduced % 128.
     */
    private static int cancelState = 1;
    private static int cipherState;
    /**
     * Indexed by ValidationPhase.ordinal(); holds 1 to 4 for the four phases assigned below and 0
     * for any other phase.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase;

    static {
        // Sized from values().length, so every ordinal of the enum as loaded at run time is a
        // valid index and no lookup can go out of bounds; unassigned slots keep Java's default of
        // 0.
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState = new int[ValidationState.values().length];
        // Each constant gets its own try, so a NoSuchFieldError for a name missing from the loaded
        // ValidationState skips only that entry, and the later ones are still filled.
        try {
            // Whatever ordinal SCAN_ID_FRONT has, the slot at that index becomes 1; case numbers
            // follow this sequence, not the order in which the enum declares its constants.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_ID_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_ID_BACK.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_PASSPORT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_TOO_DARK.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_BLURRED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_GLARE_DETECTED.ordinal()] = 7;
            // This counter step sits inside the same try as the GLARE_DETECTED entry, so if that
            // constant is missing the step is skipped too; from the initial values cipherState 0
            // and cancelState 1, it sets cancelState to 87.
            int i = cipherState + 87;
            cancelState = i % 128;
            int i1 = i % 2;
            int i2 = 2 % 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Entries 8 to 10 go to the three DETECTED states, and 11 to 14 to the four
            // VALIDATION_IN_PROGRESS states.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_DETECTED.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_DETECTED.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_DETECTED.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_IN_PROGRESS.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_IN_PROGRESS.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The ID_FRONT_ result states take 15 to 24, and 25 goes to ID_BACK_FRONT_ID_DETECTED.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_COMPLETED.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_GLARE_ERROR.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_SHARPNESS_ERROR.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_SHADOW_ERROR.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_NO_FACES_FOUND.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_READABILITY_ERROR.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_CLASSIFICATION_ERROR.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_ERROR.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_BACK_ID_DETECTED.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_FRONT_ID_DETECTED.ordinal()] = 25;
            // Runs only if ID_BACK_FRONT_ID_DETECTED exists; with cancelState at 87 from the
            // earlier step, i is 170 and cipherState becomes 170 % 128 = 42, or 84 if the earlier
            // step was skipped and cancelState is still 1.
            int i = cancelState + 83;
            cipherState = i % 128;
            int i1 = i % 2;
            int i2 = 2 % 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The ID_BACK_ error, completion and total-failure states take 26 to 33.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_GLARE_ERROR.ordinal()] = 26;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_SHARPNESS_ERROR.ordinal()] = 27;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_SHADOW_ERROR.ordinal()] = 28;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_READABILITY_ERROR.ordinal()] = 29;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_CLASSIFICATION_ERROR.ordinal()] = 30;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_ERROR.ordinal()] = 31;
            int i = 2 % 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_COMPLETED.ordinal()] = 32;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE.ordinal()] = 33;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The two DOCUMENT_VALIDATION_ failure states take 34 and 35; the in-progress and
            // completed document states were numbered earlier, at 13 and 2.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_ERROR.ordinal()] = 34;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE.ordinal()] = 35;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The PASSPORT_ result states take 36 to 43, in the order written here.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_COMPLETED.ordinal()] = 36;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_GLARE_ERROR.ordinal()] = 37;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_SHARPNESS_ERROR.ordinal()] = 38;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_SHADOW_ERROR.ordinal()] = 39;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_CLASSIFICATION_ERROR.ordinal()] = 40;
            int i = 2 % 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE.ordinal()] = 41;
            // With cancelState at 87, i is 130 and cipherState becomes 2; if the earlier step was
            // skipped, i is 44 and cipherState becomes 44, so i is even either way.
            int i = cancelState + 43;
            cipherState = i % 128;
            if (i % 2 == 0) {
                int i1 = 2 % 2;
            }
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_ERROR.ordinal()] = 42;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_READABILITY_ERROR.ordinal()] = 43;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // ID_TYPE_UNACCEPTABLE, the two WRONG_SIDE states and the two size states take 44 to
            // 48.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_TYPE_UNACCEPTABLE.ordinal()] = 44;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_WRONG_SIDE.ordinal()] = 45;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_WRONG_SIDE.ordinal()] = 46;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED.ordinal()] = 47;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // 48 is the highest number, so a ValidationState lookup yields 0 to 48, with 0 only
            // for constants not assigned above.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED.ordinal()] = 48;
        } catch (NoSuchFieldError unused) {
        }
        // Built after the state table, with its own guards, so a missing state constant cannot
        // stop the phase table from being filled.
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase = new int[ValidationPhase.values().length];
        try {
            // Phase numbers are separate from state numbers: SCAN_ID_FRONT is 1 in both tables,
            // but SCAN_PASSPORT is 2 here and 4 in the state table, so the two arrays cannot be
            // used in place of each other.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_PASSPORT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_BACK.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // SCAN_DOCUMENT has no ValidationState entry above, and its 4 closes the phase table.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_DOCUMENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
    }
}
