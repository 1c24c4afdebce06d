/*
 * Runs one of three suspendable tasks, chosen by kind, over up to four captured values in first,
 * second, third and receiver. l builds a fresh copy through n and then runs q once with unit, so
 * each call starts from the captured values. Kind 0 records the selected group's link, then
 * selects and expands that group in ChapterListViewModel. Kind 1 starts two child jobs in the
 * scope it is given. Kind 2 loads a chapter into ReaderViewModel and sizes its content area from
 * the density and size values.
 */
package app.chapters;

import app.chapter.ChapterKey;
import app.reader.ReaderViewModel;

import H0.B_2;

import I.Y_2;
import I.z_2;

import T.W_2;

import X.Q0;

import com.jalsalin.slookandri.core.model.ChapterGroup;

import java.util.List;

public final class ChapterGroupLoadCoroutine extends o5.i_2 implements w5.e {
    /**
     * Picks the branch in l, n and q; only 0, 1 and 2 are built by n, and any other value takes
     * the kind-2 branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Not final because kind 1 gets its receiver, the coroutine scope, only after construction, in
     * n.
     */
    public Object receiver;

    /**
     * Builds only kind 1; receiver stays unset until n copies in the scope.
     */
    public ChapterGroupLoadCoroutine(B_2 source, Y_2 target, W_2 scrollState, m5.c_2 continuation) {
        super(2, continuation);
        kind = 1;
        first = source;
        second = target;
        third = scrollState;
    }

    @Override
    public final Object l(Object value, Object completion) {
        int kind = this.kind;
        I5.v_2 scope = (I5.v_2) value;
        m5.c_2 continuation = (m5.c_2) completion;
        switch (kind) {
            case 0: {
                // All three branches behave the same: build a fresh instance for this scope and
                // continuation, run its body once with unit, and return unit whatever the body
                // returned.
                ChapterGroupLoadCoroutine coroutine = (ChapterGroupLoadCoroutine) n(scope, continuation);
                i5.p_2 unit = i5.p_2.a;
                coroutine.q(unit);
                return unit;
            }
            case 1: {
                ChapterGroupLoadCoroutine coroutine = (ChapterGroupLoadCoroutine) n(scope, continuation);
                i5.p_2 unit = i5.p_2.a;
                coroutine.q(unit);
                return unit;
            }
            default: {
                ChapterGroupLoadCoroutine coroutine = (ChapterGroupLoadCoroutine) n(scope, continuation);
                i5.p_2 unit = i5.p_2.a;
                coroutine.q(unit);
                return unit;
            }
        }
    }

    @Override
    public final m5.c_2 n(Object value, m5.c_2 continuation) {
        switch (kind) {
            case 0:
                // Kinds 0 and 2 keep the receiver they were built with and ignore the value
                // argument.
                return new ChapterGroupLoadCoroutine((ChapterKey) receiver, (List) first, (m0.t_2) second,
                        (ChapterListViewModel) third, continuation, 0);
            case 1: {
                ChapterGroupLoadCoroutine coroutine = new ChapterGroupLoadCoroutine((B_2) first, (Y_2) second, (W_2) third,
                        continuation);
                // The scope argument is kept as the receiver so that q can launch children in it.
                coroutine.receiver = value;
                return coroutine;
            }
            default:
                return new ChapterGroupLoadCoroutine((ReaderViewModel) receiver, (String) first, (l1.c_2) second,
                        (i5.h) third, continuation, 2);
        }
    }

    @Override
    public final Object q(Object result) {
        int kind = this.kind;
        i5.p_2 unit = i5.p_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                T3.f_2.H(result);
                ChapterKey key = (ChapterKey) receiver;
                // A null key makes this a no-op that still returns unit.
                if (key != null) {
                    int groupIndex = key.cgIndex;
                    List groups = (List) first;
                    m0.t_2 loadedLinks = (m0.t_2) second;
                    ChapterListViewModel viewModel = (ChapterListViewModel) third;
                    // key.cgIndex must be a valid index into groups, or get throws before anything
                    // is recorded or selected.
                    loadedLinks.put(((ChapterGroup) groups.get(groupIndex)).getLink(), Boolean.TRUE);
                    viewModel.getClass();
                    // The key is selected and its group index added to the expanded set before
                    // refreshItems, so the rebuilt items already show both changes.
                    viewModel.selectedKey.setValue(key);
                    viewModel.expandedGroups.add(groupIndex);
                    viewModel.refreshItems();
                }
                return unit;
            }
            case 1: {
                T3.f_2.H(result);
                I5.v_2 scope = (I5.v_2) receiver;
                B_2 source = (B_2) first;
                z_2 job = new z_2(source, (Y_2) second, null, 0);
                I5.w_2 start = I5.w_2.UNDISPATCHED;
                // Both children use the same UNDISPATCHED start in the same scope; the first is
                // built from source and target, the second from source and scrollState.
                I5.y_2.x(scope, null, start, job, 1);
                I5.y_2.x(scope, null, start, new D4.b_2(source, (W_2) third, null, 4), 1);
                return unit;
            }
            default: {
                T3.f_2.H(result);
                ReaderViewModel viewModel = (ReaderViewModel) receiver;
                viewModel.load((String) first, new Q0(20));
                l1.c_2 density = (l1.c_2) second;
                i5.h size = (i5.h) third;
                density.S(((l1.f_2) size.k).k);
                density.S(((l1.f_2) size.l).k);
                viewModel.getClass();
                viewModel.getClass();
                // content area leaves a margin of 40 horizontally and 60 vertically
                viewModel.contentWidth = density.S(((l1.f_2) size.k).k - 40);
                viewModel.contentHeight = density.S(((l1.f_2) size.l).k - 60);
                return unit;
            }
        }
    }

    /**
     * Used by n for kinds 0 and 2, with the kind passed last.
     */
    public ChapterGroupLoadCoroutine(Object receiver, Object first, Object second, Object third, m5.c_2 continuation,
            int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
