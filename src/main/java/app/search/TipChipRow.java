/*
 * Fills a flow row with one chip per term, chosen by kind: kind 0 uses ApplayConfig.hotWords and
 * any other kind uses the saved search history. Each chip gets an OpenSearchAction bound to the
 * term, the current engine's URL, the owner and the context. That action is cached through the
 * composer and rebuilt when any of the four checks returns true or L() gives the a0.l_2.a marker.
 */
package app.search;

import app.events.ApplayConfig;

import Y1.y_2;

import a0.U0_2;
import a0.q_2;

import android.content.Context;

import java.util.Iterator;
import java.util.ListIterator;

import w5.Function3;
import x5.Intrinsics;

import z.FlowRowScope;

public final class TipChipRow implements Function3 {
    public final int kind;
    public final y_2 owner;
    public final Context context;
    public final U0_2 uiState;

    public TipChipRow(y_2 owner, Context context, U0_2 uiState, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        FlowRowScope scope = (FlowRowScope)obj;
        q_2 composer = (q_2)obj2;
        int intValue = (Integer)obj3;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // An empty hot-word list emits no chips.
                    for (Iterator iterator1 = ((Iterable) ApplayConfig.hotWords).iterator(); iterator1.hasNext();) {
                        String name = (String) iterator1.next();
                        // The URL is read from uiState for each term, so every chip uses the
                        // engine that is current on that pass.
                        String url = ((SearchUiState) uiState.getValue()).currentEngine.getUrl();
                        // Using plain | rather than || makes every f and h call run for each term,
                        // even after an earlier one returned true.
                        boolean changedName = composer.f(name) | composer.f(url);
                        y_2 owner = this.owner;
                        boolean changedOwner = changedName | composer.h(owner);
                        Context context = this.context;
                        boolean changedContext = changedOwner | composer.h(context);
                        Object callback = composer.L();
                        if (changedContext || callback == a0.l_2.a) {
                            // The last argument is 1 in this branch and 0 in the history branch,
                            // the reverse of kind.
                            OpenSearchAction action = new OpenSearchAction(name, url, owner, context, 1);
                            composer.i0(action);
                            callback = action;
                        }
                        Q2.f_2.e(name, (w5.Function0)callback, composer, 0);
                    }
                } else {
                    composer.R();
                }
                return i5.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // The iterator is cast to N0.p_2, so the history list must return that
                    // iterator type or this cast throws.
                    ListIterator iterator = SearchHistoryStore.historyList.listIterator();
                    while (true) {
                        N0.p_2 p_ = (N0.p_2) iterator;
                        if (!p_.hasNext()) {
                            break;
                        }
                        String name = (String) p_.next();
                        String url = ((SearchUiState) uiState.getValue()).currentEngine.getUrl();
                        boolean changedName = composer.f(name) | composer.f(url);
                        y_2 owner = this.owner;
                        boolean changedOwner = changedName | composer.h(owner);
                        Context context = this.context;
                        boolean changedContext = changedOwner | composer.h(context);
                        Object callback = composer.L();
                        if (changedContext || callback == a0.l_2.a) {
                            // This branch passes tag 0 and the hot-word branch passes tag 1; the
                            // tag is the only difference between the two chip actions.
                            OpenSearchAction action = new OpenSearchAction(name, url, owner, context, 0);
                            composer.i0(action);
                            callback = action;
                        }
                        Q2.f_2.e(name, (w5.Function0)callback, composer, 0);
                    }
                } else {
                    composer.R();
                }
                return i5.Unit.INSTANCE;
        }
    }
}
