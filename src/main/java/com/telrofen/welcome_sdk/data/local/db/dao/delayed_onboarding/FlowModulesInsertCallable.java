/*
 * Performs one deferred insert for setFlowModules, writing the given FlowModulesEntity through the
 * owner's insertion adapter inside a transaction on the owner's database.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import java.util.concurrent.Callable;

class FlowModulesInsertCallable implements Callable {
    /**
     * Shared by every instance and only assigned a value modulo 128.
     */
    private static int sequenceIndexA;
    private static int callCounterB = 1;
    /**
     * The entity and owner are set once by the constructor; each call inserts that same entity
     * again.
     */
    private FlowModulesEntity entity;
    private FlowModulesDao_Impl insertionOwner;

    FlowModulesInsertCallable(FlowModulesDao_Impl owner, FlowModulesEntity entity) {
        this.insertionOwner = owner;
        this.entity = entity;
    }

    @Override
    public Object call() throws Exception {
        int zero = 2 % 2;
        int counter = callCounterB + 99;
        sequenceIndexA = counter % 128;
        if (counter % 2 != 0) {
            insert();
            ((Object) null).hashCode();
            throw null;
        }
        Void result = insert();
        int next = sequenceIndexA + 1;
        callCounterB = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Begins a transaction, inserts, and marks it successful. If the insert throws, the
     * transaction is ended without success and rolled back before the error propagates; otherwise
     * endTransaction commits it.
     */
    private Void insert() throws Exception {
        try {
            int zero = 2 % 2;
            int counter = callCounterB + 119;
            sequenceIndexA = counter % 128;
            if (counter % 2 == 0) {
                // Uses the owner's package-private database and insertionAdapter fields directly,
                // so both must stay visible within the package.
                insertionOwner.database.beginTransaction();
                try {
                    insertionOwner.insertionAdapter.insert(entity);
                    insertionOwner.database.setTransactionSuccessful();
                } catch (Throwable th) {
                    insertionOwner.database.endTransaction();
                    throw th;
                }
                insertionOwner.database.endTransaction();
                int next = sequenceIndexA + 109;
                callCounterB = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            } else {
                insertionOwner.database.beginTransaction();
                try {
                    insertionOwner.insertionAdapter.insert(entity);
                    insertionOwner.database.setTransactionSuccessful();
                } catch (Throwable th) {
                    insertionOwner.database.endTransaction();
                    throw th;
                }
                insertionOwner.database.endTransaction();
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable unchecked, since the cast to T is erased; this lets insert pass
     * checked exceptions out of call unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
