/*
 * Holds one integer error code for a failed scan as a Throwable. setErrorCode and setReason write
 * the same field, and getErrorCode and getScanStatus both read it back.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanTotalFailure extends Throwable {
    private static int state;
    private static int counter = 1;

    /**
     * -1 marks a failure whose code has not been set. Only the two setters change it.
     */
    private int errorCode = -1;

    public final int getErrorCode() {
        int zero = 2 % 2;
        int current = ScanTotalFailure.counter;
        int step = current + 95;
        state = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int code = errorCode;
        current += 25;
        state = current % 128;
        if (current % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return code;
    }

    public final void setErrorCode(int code) {
        int zero = 2 % 2;
        int current = ScanTotalFailure.state;
        int step = current + 35;
        counter = step % 128;
        int parity = step % 2;
        errorCode = code;
        step = current + 75;
        counter = step % 128;
        parity = step % 2;
    }

    // The ID screens read the code as the scan status and set it as the failure's reason.
    public final int getScanStatus() {
        return errorCode;
    }

    public final void setReason(int reason) {
        errorCode = reason;
    }
}
