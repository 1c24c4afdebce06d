/*
 * Joins the latest query, engine list, selected engine id and tip list into a SearchUiState,
 * turning the id into an engine from the list. Each invoke copies its arguments into a fresh
 * instance and runs invokeSuspend straight away, so no data carries over between calls.
 */
package app.search;

import com.jalsalin.slookandri.core.model.SearchEngin;

import java.util.Iterator;
import java.util.List;

import i5.Unit;

import m5.Continuation;

import o5.SuspendLambda;

import w5.Function5;

public final class UiStateBuilder extends SuspendLambda implements Function5 {
    public String query;
    public List engines;
    public int engineId;
    public List tips;

    public UiStateBuilder(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String query = (String)obj;
        List engines = (List)obj2;
        // The third value must be a Number; intValue truncates a non-integer one.
        int engineId = ((Number)obj3).intValue();
        List tips = (List)obj4;
        Continuation completion = (Continuation)obj5;
        UiStateBuilder builder = new UiStateBuilder(5, completion);
        builder.query = query;
        builder.engines = engines;
        builder.engineId = engineId;
        builder.tips = tips;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String query = this.query;
        List engines = this.engines;
        int engineId = this.engineId;
        List tips = this.tips;
        T3.f_2.H(obj);
        Iterator iterator = engines.iterator();
        Object o2;
        // Linear scan where the first match wins: with ids [1, 3], engineId 3 picks the second
        // engine, while engineId 7 or an empty list leaves null.
        do {
            if (!iterator.hasNext()) {
                o2 = null;
                break;
            }
            o2 = iterator.next();
        } while (((SearchEngin) o2).getId() != engineId);
        SearchEngin engin = (SearchEngin) o2;
        // Unknown stored id falls back to the default engine
        SearchEngin currentEngine = engin == null ? SearchEngin.Companion.getDEFAULT() : engin;
        return new SearchUiState(query, engines, currentEngine, tips);
    }
}
