/*
 * Stand-in for androidx.room.RxRoom of room-rxjava2 2.6.x, which the registry does not serve (only 2.0.0 and
 * 2.8.x, which fit other room-runtime versions). Only the member the generated DAOs call.
 */
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /** A Single that runs the query when subscribed; a null result ends in EmptyResultSetException. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) {
                    throw new EmptyResultSetException("Query returned empty result set");
                }
                emitter.onSuccess(result);
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
