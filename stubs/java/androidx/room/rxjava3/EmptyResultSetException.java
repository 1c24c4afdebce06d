// Stand-in for androidx.room:room-rxjava3 (see RxRoom): thrown by Room's generated code when a
// Single query finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
