/*
 * Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 2.6.x, which the registry does not
 * serve: the error a Single query ends in when it finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
