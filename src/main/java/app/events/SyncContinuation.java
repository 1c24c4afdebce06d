/*
 * Suspension state for a SuspendDispatcher's emit. On resumption it stores the value, marks
 * labelIndex by setting its sign bit and calls emit on the owner again with itself.
 */
package app.events;

import app.coroutine.SuspendDispatcher;

public final class SyncContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int labelIndex;
    public final SuspendDispatcher owner;

    public SyncContinuation(SuspendDispatcher owner, suspension.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
