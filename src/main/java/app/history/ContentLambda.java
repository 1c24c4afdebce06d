/*
 * Adapts the two-argument callback l to HistoryScreenKt.consentDialog. It forwards the visibility
 * flag and the two ResetAction callbacks captured at construction, together with the composer
 * passed in.
 */
package app.history;

import a0.q_2;
import a0.r_2;

public final class ContentLambda implements w5.e {
    public final int kind;
    public final ResetAction onConfirm;
    public final ResetAction onDismiss;
    public final boolean visible;

    public ContentLambda(boolean visible, ResetAction onConfirm, ResetAction onDismiss, int flags, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Both kinds run the same code. The second argument must be a non-null Integer, or the
        // cast or getClass() throws, but its value is unused and r_2.G(1) is passed instead.
        switch (kind) {
            case 0:
                q_2 composer = (q_2) obj;
                ((Integer) obj2).getClass();
                int key = r_2.G(1);
                HistoryScreenKt.consentDialog(this.visible, this.onConfirm, this.onDismiss, composer, key);
                break;
            default:
                q_2 composer2 = (q_2) obj;
                ((Integer) obj2).getClass();
                int key2 = r_2.G(1);
                HistoryScreenKt.consentDialog(this.visible, this.onConfirm, this.onDismiss, composer2, key2);
                break;
        }
        return i5.p_2.a;
    }
}
