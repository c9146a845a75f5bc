/*
 * Packages one database write for an IdScanDao_Impl as a Callable, so the write can run whenever
 * and wherever the caller executes it. call delegates to deleteAll. deleteAll takes a prepared
 * statement from the DAO's getDateOfExpiryCheckDigit holder, runs it in a transaction on the DAO's
 * dispatchDisplayHint database and then gives the statement back. The result is always null, as
 * Callable<Void> requires.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class IdScanDao_Impl$6 implements Callable<Void> {
    private static int counterA;
    private static int counterB = 1;
    private IdScanDao_Impl dao;

    IdScanDao_Impl$6(IdScanDao_Impl idScanDao_Impl) {
        this.dao = idScanDao_Impl;
    }

    @Override
    public Void call() throws Exception {
        int i = 2 % 2;
        int i2 = counterA + 71;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        Void deleteAll = deleteAll();
        i2 = counterB + 25;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return deleteAll;
    }

    private Void deleteAll() throws Exception {
        int i = 2 % 2;
        int i2 = counterA + 79;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // The statement is acquired before the transaction begins, and it is released in the
        // finally block, so it is handed back on every exit path.
        SupportSQLiteStatement acquire = this.dao.getDateOfExpiryCheckDigit.acquire();
        this.dao.dispatchDisplayHint.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Reached only if executeUpdateDelete returns normally. If it throws, the transaction
            // ends without being marked successful, so the change is not committed.
            this.dao.dispatchDisplayHint.setTransactionSuccessful();
        } finally {
            // Ends the transaction before the statement is released.
            this.dao.dispatchDisplayHint.endTransaction();
            this.dao.getDateOfExpiryCheckDigit.release(acquire);
        }
        i2 = counterB + 29;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return null;
    }
}
