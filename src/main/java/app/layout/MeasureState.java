/*
 * Holds state for one measurement: a fixed config, a weight, packed constraints built by
 * l1.b_2.b(0, 0, 15), and a parent dispatcher.
 */
package app.layout;

import C.e;

import app.dispatch2.TaskDispatcher;

public final class MeasureState {
    public final e config;
    public float weight;
    public long constraints;
    public TaskDispatcher parent;

    public MeasureState(e config) {
        this.config = config;
        this.constraints = l1.b_2.b(0, 0, 15);
    }
}
