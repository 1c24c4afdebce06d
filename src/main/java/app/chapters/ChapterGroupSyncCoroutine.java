/*
 * Runs one of three suspendable tasks, chosen by kind, over captured values in first, second and
 * receiver, using the same copy-then-run pattern as ChapterGroupLoadCoroutine. Kind 0 fetches the
 * chapters of an expanded group that has none yet, and adds the resulting subscription to
 * ReaderViewModel's disposables. Kind 1 starts two child jobs in the given scope. Kind 2 passes
 * each entry of a set to the navigator unless it is already listed or pending.
 */
package app.chapters;

import app.callbacks.SwitchedConsumer;
import app.chapter.ChapterGroupMapper;
import app.loading.ChapterGroupLoadedHandler;
import app.reader.ReaderViewModel;
import app.util.CryptoHelper;

import H0.B_2;

import I.Y_2;
import I.z_2;

import Y1.J_2;

import a0.X_2;

import com.jalsalin.slookandri.core.model.ChapterGroup;

import java.util.List;
import java.util.Set;

public final class ChapterGroupSyncCoroutine extends o5.i_2 implements w5.e {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Mutable because kind 1 stores its scope here after construction.
     */
    public Object receiver;

    /**
     * Builds only kind 1; n supplies the receiver later.
     */
    public ChapterGroupSyncCoroutine(B_2 source, Y_2 target, m5.c_2 continuation) {
        super(2, continuation);
        kind = 1;
        first = source;
        second = target;
    }

    @Override
    public final Object l(Object value, Object completion) {
        int kind = this.kind;
        I5.v_2 scope = (I5.v_2) value;
        m5.c_2 continuation = (m5.c_2) completion;
        switch (kind) {
            case 0: {
                ChapterGroupSyncCoroutine coroutine = (ChapterGroupSyncCoroutine) n(scope, continuation);
                i5.p_2 unit = i5.p_2.a;
                coroutine.q(unit);
                return unit;
            }
            case 1:
                // Kind 1 returns whatever q returns, which is the second launched job, and not
                // unit like the other branches.
                return ((ChapterGroupSyncCoroutine) n(scope, continuation)).q(i5.p_2.a);
            default: {
                ChapterGroupSyncCoroutine coroutine = (ChapterGroupSyncCoroutine) n(scope, continuation);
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
                return new ChapterGroupSyncCoroutine((ChapterGroupItem) receiver, (ReaderViewModel) first,
                        (ChapterListViewModel) second, continuation, 0);
            case 1: {
                ChapterGroupSyncCoroutine coroutine = new ChapterGroupSyncCoroutine((B_2) first, (Y_2) second, continuation);
                coroutine.receiver = value;
                return coroutine;
            }
            default:
                // Kinds 0 and 2 keep the receiver they were built with and ignore the value
                // argument.
                return new ChapterGroupSyncCoroutine((X_2) receiver, (Z1.o_2) first, (m0.q_2) second, continuation, 2);
        }
    }

    @Override
    public final Object q(Object result) {
        switch (kind) {
            case 0: {
                T3.f_2.H(result);
                ChapterGroupItem item = (ChapterGroupItem) receiver;
                ChapterGroup group = item.group;
                // an expanded group without chapters is fetched and then handed to the view models
                if (item.expanded && group.getChapters().isEmpty()) {
                    ReaderViewModel readerViewModel = (ReaderViewModel) this.first;
                    ChapterListViewModel listViewModel = (ChapterListViewModel) this.second;
                    // Two callbacks share the list view model: one is given the reader view model
                    // and is passed to the success handler, the other is given the item and is
                    // wrapped for the second consumer.
                    ChapterGroupCallback callback = new ChapterGroupCallback(0, readerViewModel, listViewModel);
                    ChapterGroupCallback itemCallback = new ChapterGroupCallback(listViewModel, item);
                    x5.k_2.e(group, "cg");
                    // The request is built from the group's link, mapped through
                    // ChapterGroupMapper for this group, and then bound to the scheduler returned
                    // by S4.b_2.a().
                    T4.h request = CryptoHelper.request(group.getLink());
                    ChapterGroupMapper mapper = new ChapterGroupMapper(group, 2);
                    d5.d_2 mapped = new d5.d_2(request, mapper, 0);
                    T4.g_2 scheduler = S4.b_2.a();
                    // ChapterGroupLoadedHandler is the first consumer and the wrapped item
                    // callback the second.
                    Z4.b_2 disposable = new d5.f_2(mapped, scheduler, 0).d(
                            new ChapterGroupLoadedHandler(readerViewModel, callback, group),
                            new SwitchedConsumer(4, itemCallback));
                    // The disposable is added to readerViewModel.disposables, so the subscription
                    // stays tied to the reader view model rather than to this coroutine.
                    readerViewModel.disposables.b(disposable);
                }
                return i5.p_2.a;
            }
            case 1: {
                T3.f_2.H(result);
                I5.v_2 scope = (I5.v_2) receiver;
                B_2 source = (B_2) this.first;
                Y_2 target = (Y_2) this.second;
                z_2 job = new z_2(source, target, null, 1);
                I5.w_2 start = I5.w_2.UNDISPATCHED;
                // Both children start UNDISPATCHED with the same source and target and differ only
                // in the last argument, 1 and then 2.
                I5.y_2.x(scope, null, start, job, 1);
                return I5.y_2.x(scope, null, start, new z_2(source, target, null, 2), 1);
            }
            default: {
                T3.f_2.H(result);
                // The receiver's value must be a Set; each of its elements is treated as an entry
                // below.
                Iterable entries = (Iterable) (Set) ((X_2) receiver).getValue();
                J_2 navigator = (Z1.o_2) this.first;
                m0.q_2 pending = (m0.q_2) this.second;
                for (Y1.j_2 entry : (Iterable<Y1.j_2>) entries) {
                    // An entry is passed on only if it is neither in the list read from
                    // navigator.b() nor in pending. For example, with entries {a, b, c}, a already
                    // listed and b pending, only c reaches c(entry).
                    if (!((List) navigator.b().e_2.k.getValue()).contains(entry) && !pending.contains(entry)) {
                        navigator.b().c(entry);
                    }
                }
                return i5.p_2.a;
            }
        }
    }

    public ChapterGroupSyncCoroutine(Object receiver, Object first, Object second, m5.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }
}
