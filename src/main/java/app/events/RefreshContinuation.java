/*
 * Suspension state for RefreshCollector.emit. Resuming records the value, sets labelIndex's sign
 * bit and reenters emit on the owner with this object.
 */
package app.events;

public final class RefreshContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int labelIndex;
    public final RefreshCollector owner;

    public RefreshContinuation(RefreshCollector owner, suspension.Continuation completion) {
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
