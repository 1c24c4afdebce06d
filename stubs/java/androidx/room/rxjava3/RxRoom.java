// Stand-in for androidx.room:room-rxjava3, which no registry here serves: only the member that
// Room's generated DAO code calls for Single queries.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;
import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /** Runs the query when subscribed; an empty result arrives as EmptyResultSetException. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
