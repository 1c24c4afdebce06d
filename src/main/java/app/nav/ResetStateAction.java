/*
 * Callback that sets the shared state flow to false and then asks AccountState to refresh the
 * account for the stored Context. Kind 0 and every other kind run the same two steps.
 */
package app.nav;

import app.events.AccountState;

import composition.MutableStateFlow;

import android.content.Context;

import core.Unit;

import functions.Callback;

public final class ResetStateAction implements Callback {
    public final MutableStateFlow state;
    public final Context context;
    public final int kind;

    public ResetStateAction(int kind,MutableStateFlow state, Context context){
        this.kind=kind;
        this.state=state;
        this.context=context;
    }
    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                // The flag is cleared before refreshAccount runs, in both branches.
                this.state.setValue(false);
                AccountState.refreshAccount(this.context);
                return Unit.INSTANCE;
            default:
                this.state.setValue(false);
                AccountState.refreshAccount(this.context);
                return Unit.INSTANCE;
        }
    }
}
