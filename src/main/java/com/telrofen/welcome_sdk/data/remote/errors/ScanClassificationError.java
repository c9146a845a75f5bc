/*
 * Signals that a scan could not be classified. It carries the TypeOfID given once to the
 * constructor, and getTypeOfId reads it back.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

import com.telrofen.welcome_sdk.data.local.TypeOfID;

public class ScanClassificationError extends Throwable {
    private static int counter;
    private static int state = 1;

    private final TypeOfID typeOfId;

    public ScanClassificationError(TypeOfID typeOfId) {
        this.typeOfId = typeOfId;
    }

    public final TypeOfID getTypeOfId() {
        int zero = 2 % 2;
        int step = counter + 21;
        state = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return typeOfId;
    }
}
