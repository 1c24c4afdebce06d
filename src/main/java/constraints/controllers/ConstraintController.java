/*
 * Base for constraints whose state comes from a shared tracker. Subclasses decide which work specs
 * they apply to, how a tracker value is tested and which limit to report, and this class combines
 * those answers into eligibility and a tracking flow.
 */
package constraints.controllers;

import work.Constraints;

import app.coroutine.TrackSuspendLambda;

import app.dispatch2.WorkSpec;

import channels.BufferOverflow;

import flows.ChannelFlow;

import coroutines.Dispatchers;

import jvm.Intrinsics;

public abstract class ConstraintController implements Constraint {
    public final trackers.ConstraintTracker tracker;

    public ConstraintController(trackers.ConstraintTracker constraintTracker) {
        Intrinsics.checkNotNullParameter(constraintTracker, "tracker");
        this.tracker = constraintTracker;
    }

    @Override // constraints.controllers.Constraint
    public final boolean isEligible(WorkSpec workSpec) {
        // Because of &&, the tracker is read only for work specs that match; for any other spec
        // eligibility is false without touching the tracker.
        return matchesWorkSpec(workSpec) && isConstraintMet(this.tracker.getValue());
    }

    public abstract boolean isConstraintMet(Object obj);

    public abstract int getLimit();

    @Override // constraints.controllers.Constraint
    public final ChannelFlow track(Constraints constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        // The constraints argument is only null-checked; the flow's producer is a
        // TrackSuspendLambda holding this controller.
        return new ChannelFlow(new TrackSuspendLambda(15, this, null), Dispatchers.EMPTY, -2, BufferOverflow.SUSPEND);
    }
}
