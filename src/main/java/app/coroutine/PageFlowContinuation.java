/*
 * Holds loadPages' saved time, index, result and state. q stores the incoming value and calls
 * AppUtilKt.loadPages again with this object and three null arguments.
 */
package app.coroutine;

import app.core2.AppUtilKt;

public final class PageFlowContinuation extends o5.c_2 {
    public long savedTime;
    public int savedIndex;
    public Object result;
    public int state;

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return AppUtilKt.loadPages(null, null, null, this);
    }

    public PageFlowContinuation(m5.c_2 completion) {
        super(completion);
    }
}
