/*
 * Carries runWindowCheck's saved flag, index, result and state between calls. q stores the
 * incoming value and calls owner.runWindowCheck(false, this) again.
 */
package app.coroutine;

public final class PageFetchContinuation extends o5.c_2 {
    public boolean savedFlag;
    public int savedIndex;
    public Object result;
    public int state;
    public final FlowOperator owner;

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.runWindowCheck(false, this);
    }

    public PageFetchContinuation(FlowOperator owner, m5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }
}
