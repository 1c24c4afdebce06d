/*
 * Turns each tracker value into a constraint state and publishes it: emit asks the controller
 * whether the value meets its constraint and stores the result in the channel.
 */
package constraints.controllers;

import channels.MutableWebViewState;
import channels.WebViewState;

import states.ConstrainedState;
import states.ConstraintState;
import states.UnconstrainedState;

public final class ConstraintStateCollector {
    public final ConstraintController controller;
    public final WebViewState channel;

    public ConstraintStateCollector(ConstraintController constraintController, WebViewState webViewState) {
        this.controller = constraintController;
        this.channel = webViewState;
    }

    public final void emit(Object obj) {
        ConstraintController constraintController = this.controller;
        // True yields a new ConstrainedState carrying the controller's limit, and false reuses the
        // UnconstrainedState singleton. The channel must be a MutableWebViewState or the cast
        // throws.
        ConstraintState state = constraintController.isConstraintMet(obj) ? new ConstrainedState(constraintController.getLimit()) : UnconstrainedState.INSTANCE;
        ((MutableWebViewState) this.channel).setValue(state);
    }
}
