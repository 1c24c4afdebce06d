/*
 * Function2 that calls ScriptDialogsKt.ScriptManagerScreen again with the state, view model, two
 * booleans and flags captured at construction. The composer's own flags argument is ignored.
 */
package app.scriptdialog;

import a0.X_2;
import a0.q_2;
import a0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScriptRowContent implements Function2 {
    public final X_2 state;
    public final ScriptListViewModel viewModel;
    /**
     * Both booleans are passed through unchanged and in the same order.
     */
    public final boolean firstOption;
    public final boolean secondOption;
    public final int changedFlags;
    public final int defaultFlags;

    public ScriptRowContent(X_2 state, ScriptListViewModel scriptListViewModel, boolean firstOption, boolean secondOption, int changedFlags, int defaultFlags) {
        this.state = state;
        this.viewModel = scriptListViewModel;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q_2 composer = (q_2) composerArg;
        // r_2.G receives the stored changed flags with bit 0 set, e.g. 6 becomes 7 before
        // adjustment; defaultFlags goes through as stored.
        int updateChangedFlags = r_2.G(this.changedFlags | 1);
        ScriptDialogsKt.ScriptManagerScreen(this.state, this.viewModel, this.firstOption, this.secondOption, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
