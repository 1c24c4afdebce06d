/*
 * Orders history entries: sortKind 0 compares HistoryDayData by getDay, and any other value
 * compares WebHistory by getCachedAt.
 */
package app.history;

import com.jalsalin.slookandri.core.model.HistoryDayData;
import com.jalsalin.slookandri.core.model.WebHistory;

import java.util.Comparator;

// Sorts newest first
public final class HistoryComparator implements Comparator {
    public final int sortKind;

    public HistoryComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (sortKind) {
            case 0:
                // obj2's value goes to z5.a_2.s before obj's. Elements of the other class, or a
                // mix of the two classes, fail with ClassCastException.
                result = z5.a_2.s(((HistoryDayData) obj2).getDay(), ((HistoryDayData) obj).getDay());
                break;
            default:
                result = z5.a_2.s(((WebHistory) obj2).getCachedAt(), ((WebHistory) obj).getCachedAt());
                break;
        }
        return result;
    }
}
