/*
 * Passes a single enabled flag to bookSheet when kind is 0 and to showBookStatus otherwise, always
 * with flags from G(1).
 */
package app.reader.ui;

import app.reader.panel.ReaderPanelKt;

public final class SheetContent implements w5.e {
    public final int kind;
    public final boolean enabled;

    /**
     * The parameter order is tag, kind, enabled; the tag is discarded.
     */
    public SheetContent(int tag, int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                a0.q_2 composer = (a0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = a0.r_2.G(1);
                ReaderComposablesKt.bookSheet(this.enabled, composer, updatedFlags);
                break;
            default:
                a0.q_2 composer2 = (a0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = a0.r_2.G(1);
                ReaderPanelKt.showBookStatus(this.enabled, composer2, updatedFlags2);
                break;
        }
        return i5.p_2.a;
    }
}
