/*
 * The contract every work constraint meets: matching a work spec, checking eligibility and
 * tracking changes as a flow.
 */
package constraints.controllers;

import app.dispatch2.WorkSpec;

import flows.ChannelFlow;

import work.Constraints;

public interface Constraint {
    boolean isEligible(WorkSpec workSpec);

    boolean matchesWorkSpec(WorkSpec workSpec);

    ChannelFlow track(Constraints constraints);
}
