/*
 * Suspending lambda object that negates its Boolean argument. l builds a fresh instance through n
 * that carries the value, then runs q on it, which returns !value. For example, true yields false.
 */
package app.coroutine;

import i5.p_2;

public final class ToggleContinuation extends o5.i_2 implements w5.e {
    public boolean value;

    @Override
    public final Object l(Object input, Object completion) {
        Boolean flag = (Boolean) input;
        flag.booleanValue();
        return ((ToggleContinuation) this.n(flag, (m5.c_2) completion)).q(p_2.a);
    }

    @Override
    public final m5.c_2 n(Object input, m5.c_2 completion) {
        // l always works on this new instance, so the receiver's own value field is left
        // unchanged.
        ToggleContinuation continuation = new ToggleContinuation(2, completion);
        continuation.value = (Boolean) input;
        return continuation;
    }

    @Override
    public final Object q(Object $result) {
        boolean bl = this.value;
        T3.f_2.H($result);
        return !bl;
    }

    public ToggleContinuation(int arity, m5.c_2 completion) {
        super(arity, completion);
    }
}
