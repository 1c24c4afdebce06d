/*
 * Renders a single label through one of four composables chosen by kind. Kinds 0 and 1 ignore the
 * incoming flags apart from unboxing and forward the label to groupTitle or WebViewPanel with
 * flags from G(1). Kind 2 and every other kind first test the incoming flags through O(), calling
 * R() when it returns false, and otherwise pass the label to X.h2_2.b.
 */
package app.reader.ui;

import app.reader.ui2.ReaderScreensKt;

public final class ComposeTextLambda implements w5.e {
    /**
     * 0 gives groupTitle, 1 gives WebViewPanel, 2 gives X.h2_2.b with v0.p_2.e, and any other
     * value gives X.h2_2.b with defaults.
     */
    public final int kind;
    public final String label;

    public ComposeTextLambda(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                a0.q_2 composer = (a0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                // The flags are rebuilt from the constant 1, so the incoming changed value has no
                // effect on these two branches.
                int updatedFlags = a0.r_2.G(1);
                ReaderComposablesKt.groupTitle(this.label, composer, updatedFlags);
                break;
            case 1:
                a0.q_2 composer2 = (a0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = a0.r_2.G(1);
                ReaderScreensKt.WebViewPanel(this.label, composer2, updatedFlags2);
                break;
            case 2:
                a0.q_2 composer3 = (a0.q_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int lowBit = intValue & 1;
                // Changed 2 yields false, since 2 & 3 = 2, letting O() skip; 0, 1 and 3 yield
                // true.
                boolean shouldCompose = (intValue & 3) != 2;
                if (composer3.O(lowBit, shouldCompose)) {
                    // Passes v0.p_2.e as the third argument with flags 384 and mask 262138. The
                    // default branch passes 0L, flags 0 and mask 262142; the two masks differ only
                    // in the bit with value 4.
                    X.h2_2.b(this.label, null, v0.p_2.e, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 384, 0, 262138);
                } else {
                    composer3.R();
                }
                return i5.p_2.a;
            default:
                a0.q_2 composer4 = (a0.q_2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                int lowBit2 = intValue2 & 1;
                boolean shouldCompose2 = (intValue2 & 3) != 2;
                if (composer4.O(lowBit2, shouldCompose2)) {
                    X.h2_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.R();
                }
                return i5.p_2.a;
        }
        return i5.p_2.a;
    }

    /**
     * Takes an extra tag that is discarded; it stores the same two fields as the other
     * constructor.
     */
    public ComposeTextLambda(String label, int tag, int kind) {
        this.kind = kind;
        this.label = label;
    }
}
