/*
 * Adapts the two-argument callback l to HistoryScreenKt.updateDialog. It forwards the nine
 * captured values and the composer.
 */
package app.history;

import a0.q_2;
import a0.r_2;

import java.util.List;

public final class SectionContent implements w5.e {
    public final String footer;
    public final String hint;
    public final List items;
    public final w5.a_2 onCancel;
    public final w5.a_2 onConfirm;
    public final boolean selected;
    public final boolean visible;
    public final String message;
    public final String title;

    /**
     * Values are stored one to one and passed to updateDialog in this same order, so the
     * constructor and updateDialog's parameter list must change together.
     */
    public SectionContent(boolean visible, w5.a_2 onConfirm, w5.a_2 onCancel, String message, String title, String hint, String footer, boolean selected, List items, int flags) {
        this.visible = visible;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.message = message;
        this.title = title;
        this.hint = hint;
        this.footer = footer;
        this.selected = selected;
        this.items = items;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).getClass();
        // Passes r_2.G(27649), where the other callbacks in this package pass r_2.G(1). The
        // incoming Integer goes through getClass() but is otherwise unused.
        int key = r_2.G(27649);
        HistoryScreenKt.updateDialog(this.visible, this.onConfirm, this.onCancel, this.message, this.title, this.hint, this.footer, this.selected, this.items, composer, key);
        return i5.p_2.a;
    }
}
