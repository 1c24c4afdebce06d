/*
 * Continuation frame for a suspending emit on SuspendDispatcher. When resumed, it stores the value
 * in result, sets the top bit of label without touching the low bits, and calls emit again with
 * null and itself.
 */
package app.search;

import D4.SuspendDispatcher;

import m5.Continuation;

import o5.ContinuationImpl;

public final class EngineConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher source;

    public EngineConfigContinuation(SuspendDispatcher source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
