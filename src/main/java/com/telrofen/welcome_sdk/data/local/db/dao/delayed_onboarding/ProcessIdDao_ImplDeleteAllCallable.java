/*
 * Deletes all rows through the DAO's shared delete-all statement inside one database transaction,
 * serving as the Callable that ProcessIdDao_Impl wraps in a Completable for deleteAll(). call()
 * delegates to deleteInTransaction(), which acquires the statement, begins a transaction, executes
 * it, marks success, then ends the transaction and releases the statement in its finally block.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class ProcessIdDao_ImplDeleteAllCallable implements Callable<Void> {
    private static int counterMirror = 1;
    private static int counter;
    /**
     * Supplies both the database and deleteAllStatement used below.
     */
    private ProcessIdDao_Impl daoImpl;

    ProcessIdDao_ImplDeleteAllCallable(final ProcessIdDao_Impl daoImpl) {
        this.daoImpl = daoImpl;
    }

    @Override
    public Void call() throws Exception {
        int zero = 2 % 2;
        int tick = counterMirror + 121;
        counter = tick % 128;
        Void result;
        if (tick % 2 != 0) {
            result = deleteInTransaction();
            int trap = 30 / 0;
        } else {
            result = deleteInTransaction();
        }
        int tickAfter = counterMirror + 101;
        counter = tickAfter % 128;
        if (tickAfter % 2 != 0) {
            throw null;
        }
        return result;
    }

    private Void deleteInTransaction() throws Exception {
        int zero = 2 % 2;
        int tick = counter + 61;
        counterMirror = tick % 128;
        int parity = tick % 2;
        // Acquired before the try, so the finally block's release always pairs with this acquire.
        final SupportSQLiteStatement acquire = this.daoImpl.deleteAllStatement.acquire();
        this.daoImpl.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Reached only if the delete did not throw; otherwise endTransaction rolls the delete
            // back.
            this.daoImpl.database.setTransactionSuccessful();
        }
        finally {
            this.daoImpl.database.endTransaction();
            this.daoImpl.deleteAllStatement.release(acquire);
        }
        int tickAfter = counterMirror + 27;
        counter = tickAfter % 128;
        int parityAfter = tickAfter % 2;
        return null;
    }
}
