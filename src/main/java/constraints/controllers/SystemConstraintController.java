/*
 * One controller class covering several constraint kinds, chosen by controllerType: 0 is
 * requiresCharging, 1 batteryNotLow, 2 network type 2, 3 network type 3 (or 6 from API 30), and 4
 * or any other value storageNotLow. The type fixes the limit in the constructor and selects the
 * branch in matchesWorkSpec and isConstraintMet. Types 0, 1 and the storage case read a Boolean
 * tracker value, while types 2 and 3 read a NetworkState.
 */
package constraints.controllers;

import states.NetworkState;

import app.dispatch2.WorkSpec;

import android.os.Build;

import jvm.Intrinsics;

public final class SystemConstraintController extends ConstraintController {
    public final int controllerType;
    public final int limit;

    /**
     * Builds a type 1 controller over a charging tracker with limit 5, whereas the two-argument
     * constructor gives type 1 limit 6.
     */
    public SystemConstraintController(trackers.ChargingTracker chargingTracker) {
        super(chargingTracker);
        this.controllerType = 1;
        Intrinsics.checkNotNullParameter(chargingTracker, "tracker");
        this.limit = 5;
    }

    /**
     * Limit by type: 0 and 1 give 6, 2 and 3 give 7, and 4 gives 9. Any other value takes the
     * default branch with 6 while matchesWorkSpec treats it as storage, e.g. type 5 matches
     * storageNotLow with limit 6.
     */
    public SystemConstraintController(trackers.ConstraintTracker constraintTracker, int i) {
        super(constraintTracker);
        this.controllerType = i;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(constraintTracker, "tracker");
                this.limit = 6;
                break;
            case 1:
            default:
                Intrinsics.checkNotNullParameter(constraintTracker, "tracker");
                this.limit = 6;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(constraintTracker, "tracker");
                this.limit = 7;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(constraintTracker, "tracker");
                this.limit = 7;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(constraintTracker, "tracker");
                this.limit = 9;
                break;
        }
    }

    @Override // constraints.controllers.ConstraintController, constraints.controllers.Constraint
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        switch (this.controllerType) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresCharging;
            case 1:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.batteryNotLow;
            case 2:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiredNetworkType == 2;
            case 3:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                int requiredNetworkType = workSpec.constraints.requiredNetworkType;
                // Type 6 counts only on API 30 or newer; below that only type 3 matches.
                return requiredNetworkType == 3 || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == 6);
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.storageNotLow;
        }
    }

    @Override // constraints.controllers.ConstraintController
    public final int getLimit() {
        // Every type returns the limit fixed at construction.
        switch (this.controllerType) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return this.limit;
        }
    }

    @Override // constraints.controllers.ConstraintController
    public final boolean isConstraintMet(Object obj) {
        boolean booleanValue;
        // The Boolean-backed types return true when the tracker value is false, and a null value
        // would fail on unboxing. Type 2 is true when disconnected or not validated; type 3 is
        // true when disconnected or metered.
        switch (this.controllerType) {
            case 0:
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                NetworkState networkState = (NetworkState) obj;
                Intrinsics.checkNotNullParameter(networkState, "value");
                booleanValue = !networkState.isConnected || !networkState.isValidated;
                break;
            case 3:
                NetworkState networkState2 = (NetworkState) obj;
                Intrinsics.checkNotNullParameter(networkState2, "value");
                booleanValue = !networkState2.isConnected || networkState2.isMetered;
                break;
            default:
                return !((Boolean) obj).booleanValue();
        }
        return booleanValue;
    }
}
