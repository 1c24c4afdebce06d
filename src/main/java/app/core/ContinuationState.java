/*
 * Holds the resumable state of a suspended SuspendHandler call. On resumption it records the
 * incoming value and reenters the owner's handle method with itself as the continuation.
 */
package app.core;

public final class ContinuationState extends continuations.ContinuationImpl {
    public geometry.Bounds pendingResult;
    public Object[] spilledLocals;
    public int labelIndex;
    public int completionIndex;
    public Object argument;
    public int flags;
    public final SuspendHandler owner;

    public ContinuationState(SuspendHandler owner, continuations.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object argument) {
        this.argument = argument;
        // Setting the sign bit makes flags negative whatever its lower bits hold, and the other
        // bits are kept.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
