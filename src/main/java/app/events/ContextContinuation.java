/*
 * Suspension state for ContextTasks.execute. Resuming stores the value, sets the sign bit of
 * labelIndex and calls execute again with this object.
 */
package app.events;

import android.content.Context;

public final class ContextContinuation extends continuations.ContinuationImpl {
    public Context context;
    public Object result;
    public int labelIndex;

    public ContextContinuation(suspension.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelIndex |= Integer.MIN_VALUE;
        return ContextTasks.execute(null, this);
    }
}
