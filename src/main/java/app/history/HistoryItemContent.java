/*
 * Adapts the two-argument callback l for a captured WebHistory. Kind 0 calls
 * HistoryScreenKt.historyCover and any other kind calls historyDetails.
 */
package app.history;

import a0.q_2;
import a0.r_2;

import com.jalsalin.slookandri.core.model.WebHistory;

public final class HistoryItemContent implements w5.e {
    public final int kind;
    public final WebHistory history;

    public HistoryItemContent(WebHistory history, int flags, int kind) {
        this.kind = kind;
        this.history = history;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        int kind = this.kind;
        q_2 composer = (q_2) obj;
        ((Integer) obj2).getClass();
        WebHistory history = this.history;
        switch (kind) {
            case 0:
                int key = r_2.G(1);
                HistoryScreenKt.historyCover(history, composer, key);
                return i5.p_2.a;
            default:
                int key2 = r_2.G(1);
                HistoryScreenKt.historyDetails(history, composer, key2);
                return i5.p_2.a;
        }
    }
}
