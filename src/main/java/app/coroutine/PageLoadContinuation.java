/*
 * Holds emit's result and label. q stores the incoming value, sets the sign bit of label and calls
 * owner.emit(null, this) again.
 */
package app.coroutine;

public final class PageLoadContinuation extends o5.c_2 {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public PageLoadContinuation(SuspendDispatcher owner, m5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
