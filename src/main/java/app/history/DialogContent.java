/*
 * Adapts the two-argument callback l to HistoryScreenKt.infoCard, forwarding eight captured values
 * and the composer. The constructor that is used sets kind, and kind decides whether l tests the
 * incoming changed value first. ExpandableContent uses the eight-argument form, so its cards take
 * the tested path.
 */
package app.history;

import a0.q_2;
import a0.r_2;

import java.util.List;

public final class DialogContent implements w5.e {
    public final int kind;
    public final String date;
    public final boolean enabled;
    public final List items;
    public final w5.a_2 onClick;
    public final w5.a_2 onLongClick;
    public final String subtitle;
    public final String title;
    public final String url;

    /**
     * Sets kind 0. ExpandableContent fills url with its description, date with its footer, onClick
     * with onToggle and onLongClick with action.
     */
    public DialogContent(String title, String subtitle, String url, String date, List items, w5.a_2 onClick, w5.a_2 onLongClick, boolean enabled) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.date = date;
        this.enabled = enabled;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    /**
     * Sets kind 1; here enabled comes fifth instead of last.
     */
    public DialogContent(String title, String subtitle, String url, String date, boolean enabled, List items, w5.a_2 onClick, w5.a_2 onLongClick, int flags) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.date = date;
        this.enabled = enabled;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        int kind = this.kind;
        q_2 composer = (q_2) obj;
        int changed = (Integer) obj2;
        switch (kind) {
            case 0:
                // For changed 2, (2 & 3) equals 2, so the second argument is false and the low bit
                // is 0. For changed 3 the test gives true and the low bit is 1. The else branch
                // calls R() and skips infoCard.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    HistoryScreenKt.infoCard(this.title, this.subtitle, this.url, this.date, this.enabled, this.items, this.onClick, this.onLongClick, composer, 0);
                } else {
                    composer.R();
                }
                return i5.p_2.a;
            default:
                // Kind 1 never looks at changed and always calls infoCard, passing r_2.G(1) where
                // kind 0 passes 0.
                int key = r_2.G(1);
                HistoryScreenKt.infoCard(this.title, this.subtitle, this.url, this.date, this.enabled, this.items, this.onClick, this.onLongClick, composer, key);
                return i5.p_2.a;
        }
    }
}
