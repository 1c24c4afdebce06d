/*
 * Keeps app-wide account flows: the current account, a logged-in flag and a syncing flag.
 * refreshAccount updates the first two together.
 */
package app.events;

import flows.MutableFlowState;
import flows.StateFlowFactory;

import android.content.Context;

import com.jalsalin.slookandri.core.model.Account;

import runtime.Intrinsics;

public abstract class AccountState {
    public static final MutableFlowState loggedInState = StateFlowFactory.mutableStateFlow(false);
    public static final MutableFlowState syncingState = StateFlowFactory.mutableStateFlow(false);
    public static final MutableFlowState accountState = StateFlowFactory.mutableStateFlow(null);

    public static void refreshAccount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Account account = Account.Companion.get(context);
        accountState.setValue(account);
        
        // The flag is derived from the value just stored, so a null account sets loggedInState to
        // false.
        Boolean loggedIn = accountState.getValue() != null;
        loggedInState.updateState(null, loggedIn);
    }
}
