/*
 * A constraint controller for work specs whose required network type is 5; it tests network state
 * from its tracker and reports limit 7 when the constraint is met.
 */
package constraints.controllers;

import work.Logger;

import states.NetworkState;

import app.dispatch2.WorkSpec;

import jvm.Intrinsics;

public final class NetworkMeteredController extends ConstraintController {
    public final int limit;

    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(trackers.ConstraintTracker constraintTracker) {
        super(constraintTracker);
        Intrinsics.checkNotNullParameter(constraintTracker, "tracker");
        this.limit = 7;
    }

    @Override // constraints.controllers.ConstraintController, constraints.controllers.Constraint
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // Only the network type is compared; every other constraint field is ignored.
        return workSpec.constraints.requiredNetworkType == 5;
    }

    @Override // constraints.controllers.ConstraintController
    public final int getLimit() {
        return this.limit;
    }

    @Override // constraints.controllers.ConstraintController
    public final boolean isConstraintMet(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // True when the network is disconnected or unmetered; a connected, metered network gives
        // false, so the collector emits UnconstrainedState.
        return !networkState.isConnected || !networkState.isMetered;
    }
}
