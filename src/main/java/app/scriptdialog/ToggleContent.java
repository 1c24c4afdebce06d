/*
 * Function2 that calls ScriptDialogsKt.ScriptManagerContent again with the state, two booleans and
 * flags captured at construction; unlike the other wrappers it stores no default flags.
 */
package app.scriptdialog;

import a0.X_2;
import a0.q_2;
import a0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final X_2 state;
    public final boolean firstOption;
    public final boolean secondOption;
    public final int changedFlags;

    public ToggleContent(X_2 state, boolean firstOption, boolean secondOption, int changedFlags) {
        this.state = state;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q_2 composer = (q_2) composerArg;
        // Bit 0 is forced on in the stored flags before r_2.G, and the incoming changedArg is not
        // read.
        int updateChangedFlags = r_2.G(this.changedFlags | 1);
        ScriptDialogsKt.ScriptManagerContent(this.state, this.firstOption, this.secondOption, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
