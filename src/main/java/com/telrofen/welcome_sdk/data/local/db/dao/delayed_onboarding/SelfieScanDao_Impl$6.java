/*
 * Wraps a single write for a SelfieScanDao_Impl in a Callable that runs only when call is invoked.
 * call hands off to deleteAll. deleteAll borrows the prepared statement held in the DAO's
 * skipCurrentValidationPhase field and executes it as an update or delete. This happens inside a
 * transaction on the DAO's CipherOutputStream database, and the statement is then returned for
 * reuse. No row count is passed on; the result is null.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class SelfieScanDao_Impl$6 implements Callable<Void> {
    private static int counterA = 1;
    private static int counterB;
    private SelfieScanDao_Impl dao;

    SelfieScanDao_Impl$6(SelfieScanDao_Impl selfieScanDao_Impl) {
        this.dao = selfieScanDao_Impl;
    }

    @Override
    public Void call() throws Exception {
        int i = 2 % 2;
        int i2 = counterA + 47;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        Void deleteAll = deleteAll();
        i2 = counterA + 51;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            int i4 = 40 / 0;
        }
        return deleteAll;
    }

    private Void deleteAll() throws Exception {
        int i = 2 % 2;
        int i2 = counterB + 93;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // The borrowed statement must be released exactly once, which the finally block below
        // guarantees even if execution throws.
        SupportSQLiteStatement acquire = this.dao.skipCurrentValidationPhase.acquire();
        this.dao.CipherOutputStream.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Marks the transaction successful only after the statement has run without an
            // exception. If it throws, endTransaction discards the work.
            this.dao.CipherOutputStream.setTransactionSuccessful();
        } finally {
            this.dao.CipherOutputStream.endTransaction();
            this.dao.skipCurrentValidationPhase.release(acquire);
        }
        i2 = counterA + 101;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return null;
    }
}
