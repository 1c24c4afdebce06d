/*
 * Completion step for a tip flow that prints one console line per run: a finish message with the
 * query when no error reached it, otherwise the error itself.
 */
package app.search;

import L5.FlowCollector;

import m5.Continuation;

import o5.SuspendLambda;

public final class SearchTipFlowLogger extends SuspendLambda implements w5.Function3 {
    public Throwable failure;
    public final String query;

    public SearchTipFlowLogger(String query, Continuation continuation) {
        super(3, continuation);
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector collector = (FlowCollector)obj;
        Throwable error = (Throwable)obj2;
        Continuation completion = (Continuation)obj3;
        // Each call makes a new instance holding the query and this call's error, so nothing is
        // shared between completions.
        SearchTipFlowLogger logger = new SearchTipFlowLogger(query, completion);
        logger.failure = error;
        i5.Unit unit = i5.Unit.INSTANCE;
        // The body runs at once; its result is dropped and Unit is returned instead.
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable failure = this.failure;
        T3.f_2.H(obj);
        if (failure == null) {
            String s = "[searchTipFlow] \ud83c\udfc1 完成: " + query;
            System.out.println(s);
        } else {
            String s = "[searchTipFlow] ⚠️ 异常结束: " + failure;
            System.out.println(s);
        }
        return i5.Unit.INSTANCE;
    }
}
