package app.dispatch5;

import app.target.DispatchTarget;

/**
 * Abstract base class holding two integer values and an abstract dispatch operation.
 */
public abstract class DispatchSlot {
    /**
     * The first value given at construction.
     */
    public final int code;

    /**
     * The second value given at construction.
     */
    public final int limit;

    /**
     * Constructs a new dispatch slot with the specified code and limit values.
     *
     * @param code  the first value
     * @param limit the second value
     */
    public DispatchSlot(int code, int limit) {
        // Both values are final and set only here. Nothing checks their range or how they relate
        // to each other.
        this.code = code;
        this.limit = limit;
    }

    /**
     * Performs the dispatch operation on the given target.
     *
     * @param target the target of the dispatch operation
     */
    public abstract void dispatch(DispatchTarget target);
}
