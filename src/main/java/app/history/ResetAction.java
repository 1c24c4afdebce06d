/*
 * Clears the k field of a shared x5.r_2 when a() runs. ContentLambda passes instances of this
 * class on to consentDialog as onConfirm and onDismiss.
 */
package app.history;

import I5.H_2;
import I5.y_2;

import x5.r_2;

public final class ResetAction implements w5.a_2 {
    public final int kind;
    public final r_2 shown;

    public ResetAction(r_2 shown, int kind) {
        this.kind = kind;
        this.shown = shown;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        i5.p_2 unit = i5.p_2.a;
        r_2 shown = this.shown;
        switch (kind) {
            case 0:
                // Kind 0 starts the task below only after k is already false. Any other kind only
                // clears k.
                shown.k = false;
                Q5.e dispatcher = H_2.a;
                // Starts the follow-up work in the background
                y_2.x(y_2.b(Q5.d_2.m), null, null, new app.events.BackgroundTask(2, null, 3), 3);
                return unit;
            default:
                shown.k = false;
                return unit;
        }
    }
}
