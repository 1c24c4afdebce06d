/*
 * Function2 that calls ScriptDialogsKt.LabeledTextField again with the state, label and flags
 * captured when it was built, so the same field can be rendered again from stored arguments.
 */
package app.scriptdialog;

import a0.X_2;
import a0.q_2;
import a0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledContent implements Function2 {
    public final X_2 state;
    public final String label;
    public final int changedFlags;
    public final int defaultFlags;

    public LabelledContent(X_2 state, String label, int changedFlags, int defaultFlags) {
        this.state = state;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q_2 composer = (q_2) composerArg;
        // Bit 0 is forced on before r_2.G adjusts the stored flags; the incoming changedArg is
        // never read.
        int updateChangedFlags = r_2.G(this.changedFlags | 1);
        ScriptDialogsKt.LabeledTextField(this.state, this.label, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
