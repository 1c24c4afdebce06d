/*
 * Bundles many unrelated no-argument actions behind one w5.a_2. kind chooses a branch of a(), and
 * first, second and third hold whatever objects that branch casts them to, so each kind must be
 * built with arguments of matching types. The branches cover pager setup, web reader actions
 * (going back, copying the URL, saving to the shelf, reporting a page), WorkManager progress
 * updates, sheet and selection state, and composer and scroll bookkeeping. Any throwable leaves
 * a() through rethrow, so checked exceptions pass out undeclared.
 */
package app.coroutines;

import D.d0_2;

import L5.b0_2;

import N0.g0_2;

import O0.c0_2;

import X.C0_2;
import X.N1_2;
import X.O1_2;
import X.s2_2;

import a0.G0_2;
import a0.K0_2;
import a0.U0_2;
import a0.W_2;
import a0.X_2;

import android.content.Context;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.account.ui.AccountViewModel;
import app.database.BookShelfEntity;
import app.database.BookShelfRepository;
import app.events.AccountState;
import app.events.TaskRunner;
import app.login.PolicyLinkAction;
import app.network.ApiClient;
import app.reader.SourceViewModel;
import app.reader.ui.ReaderSuspendLambda;
import app.reader.ui2.RbExtraState;
import app.reader.ui2.ReaderTextCallback;
import app.reader.ui2.ReaderViewModel;
import app.reader.ui2.WebViewState;

import b0.K_2;

import com.jalsalin.slookandri.core.model.Account;
import com.jalsalin.slookandri.core.model.BookShelf;
import com.jalsalin.slookandri.core.model.BookShelfKt;
import com.jalsalin.slookandri.core.model.RBScript;
import com.jalsalin.slookandri.core.model.ReportInfo;
import com.jalsalin.slookandri.core.model.ReportInfoBuilder;
import com.jalsalin.slookandri.core.model.SearchKey;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import v.V0_2;

public final class SwitchTask implements w5.a_2 {
    /**
     * Values 0 to 20 have their own branch; anything else, including 21, runs the default
     * search-key branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The view model is not stored. kind 21 makes a() run the default branch with first as the
     * key.
     */
    public SwitchTask(SourceViewModel viewModel, SearchKey key, w5.a_2 second, w5.c_2 third) {
        kind = 21;
        this.first = key;
        this.second = second;
        this.third = third;
    }

    public SwitchTask(Object first, Object second, Object third, int index) {
        this.kind = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    /**
     * Fixes kind 13; the key argument is not stored.
     */
    public SwitchTask(a0.q_2 composer, b0.a_2 second, G0_2 group, W_2 key) {
        kind = 13;
        this.first = composer;
        this.second = second;
        this.third = group;
    }

    @Override
    public final Object a() {
        try {
        switch (this.kind) {
            case 0: {
                a0.E_2 hostState = (a0.E_2) this.first;
                PagerState pagerState = (PagerState) this.second;
                ChapterPageState chapterPageState = (ChapterPageState) this.third;
                SlotHost current = (SlotHost) hostState.getValue();
                // The d0_2 is built from the pager's current range value and the same SlotHost
                // that is passed to the provider.
                d0_2 slots = new d0_2((C5.d_2) pagerState.scrollPosition.rangeState.getValue(), current);
                return new PageItemProvider(pagerState, current, chapterPageState, slots);
            }
            case 1: {
                U0_2 firstState = (X_2) this.first;
                U0_2 secondState = (X_2) this.second;
                // The count comes from calling countProvider each time this branch runs, converted
                // to int.
                w5.a_2 countProvider = (w5.a_2) this.third;
                return new E.r_2(
                    (w5.g_2) firstState.getValue(), (w5.c_2) secondState.getValue(),
                    ((Number) countProvider.a()).intValue());
            }
            case 2: {
                F.h node = (F.h) this.first;
                u0.c_2 result = null;
                g0_2 coordinates = (g0_2) this.second;
                H0.d_2 localRect = (H0.d_2) this.third;
                // A null result from K0 makes the branch return null without touching the handler.
                u0.c_2 pendingRect = F.h.K0(node, coordinates, localRect);
                if (pendingRect != null) {
                    v.j_2 handler = node.y;
                    // When handler.F equals 0L the y.a_2.c call is made, and the computation still
                    // continues afterwards.
                    if (l1.l_2.a(handler.F, 0L)) {
                        y.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    result = pendingRect.i(handler.N0(pendingRect, handler.F, 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 3: {
                ReaderViewModel viewModel = (ReaderViewModel) this.first;
                Y1.y_2 navController = (Y1.y_2) this.second;
                U0_2 pageState = (U0_2) this.third;
                // If the page can go back but the view is null, nothing happens and navController
                // is not used either.
                if (((WebViewState) pageState.getValue()).canGoBack) {
                    WebView view = viewModel.getWebView();
                    if (view != null) {
                        view.goBack();
                    }
                } else {
                    navController.b();
                }
                return i5.p_2.a;
            }
            case 4: {
                c0_2 clipboard = (c0_2) this.first;
                Context context = (Context) this.second;
                U0_2 pageState = (X_2) this.third;
                // Copies the URL held in the page state, then confirms with a short toast.
                Y0.g_2 text = new Y0.g_2(((WebViewState) pageState.getValue()).url);
                ((O0.h) clipboard).a(text);
                Toast.makeText(context, "已复制", 0).show();
                return i5.p_2.a;
            }
            case 5: {
                ReaderViewModel viewModel = (ReaderViewModel) this.first;
                U0_2 pageState = (X_2) this.second;
                U0_2 extraState = (X_2) this.third;
                // The shelf takes url and title from the page state, and icon, cover and book
                // title from the extra state. The boolean argument is the negation of F5.m_2.s0
                // applied to the book title.
                BookShelf shelf = new BookShelf(0, ((WebViewState) pageState.getValue()).url, ((WebViewState) pageState.getValue()).title, ((RbExtraState) extraState.getValue()).icon, ((RbExtraState) extraState.getValue()).bookCover, ((RbExtraState) extraState.getValue()).bookTitle, !F5.m_2.s0(((RbExtraState) extraState.getValue()).bookTitle), a.a_2.J(), a.a_2.y(), 0L, 513, null);
                ResultLambda completeHandler = new ResultLambda(12);
                ResultLambda errorHandler = new ResultLambda(11);
                // The repository is looked up through O3.b_2.p() each time this branch runs.
                BookShelfRepository repository = (BookShelfRepository) ((y6.a_2) O3.b_2.p().m).b.a(x5.w_2.a(BookShelfRepository.class));
                BookShelfEntity entity = BookShelfKt.toEntity(shelf);
                entity.getClass();
                a5.b_2 completable = a.a_2.n(repository.database, new C.l_2(6, repository, entity));
                TaskRunner completeConsumer = new TaskRunner(2, completeHandler);
                D2.i_2 errorConsumer = new D2.i_2(23, errorHandler);
                // ResultLambda 12 handles completion and ResultLambda 11 handles errors. The
                // observer is registered with fetchCoordinator only after it has been subscribed.
                Z4.b_2 observer = new Z4.b_2(0, errorConsumer, completeConsumer);
                completable.a(observer);
                viewModel.fetchCoordinator.b(observer);
                return i5.p_2.a;
            }
            case 6: {
                w5.a_2 onStart = (w5.a_2) this.first;
                ReaderViewModel viewModel = (ReaderViewModel) this.second;
                Context context = (Context) this.third;
                // onStart runs before the request is built.
                onStart.a();
                String url = ((WebViewState) viewModel.pageState.getValue()).url;
                PolicyLinkAction successAction = new PolicyLinkAction(context, 2);
                PolicyLinkAction errorAction = new PolicyLinkAction(context, 3);
                x5.k_2.e(context, "context");
                ReportInfo info = ReportInfoBuilder.INSTANCE.build(context, "");
                // The request body maps url, platform and installId; the ReportInfo is built with
                // an empty second argument.
                Map map = j5.v_2.N(new i5.h[] {new i5.h("url", url), new i5.h("platform", info.getPlatform()), new i5.h("installId", info.getInstallId())});
                T4.h<d4.r_2> single = ApiClient.getService().report(map);
                T4.g_2 scheduler = S4.b_2.a();
                single.getClass();
                // d5.f_2 wraps the request with the scheduler from S4.b_2.a(). Success goes to
                // PolicyLinkAction kind 2 and failure to kind 3, and the returned disposable is
                // registered with fetchCoordinator.
                Z4.b_2 disposable = new d5.f_2(single, scheduler, 0).d(new Q2.l_2(24, successAction), new D2.i_2(24, errorAction));
                viewModel.fetchCoordinator.b(disposable);
                return i5.p_2.a;
            }
            case 7: {
                w5.a_2 onStart = (w5.a_2) this.first;
                ReaderViewModel viewModel = (ReaderViewModel) this.second;
                Y1.y_2 navController = (Y1.y_2) this.third;
                onStart.a();
                // O3.b_2.b is reset before the JavaScript runs; ReaderTextCallback, built with
                // navController, receives the result of document.body.innerText.
                O3.b_2.b = "";
                viewModel.getWebView().evaluateJavascript(
                    "document.body.innerText",
                    new ReaderTextCallback(navController, 1));
                return i5.p_2.a;
            }
            case 8: {
                R2.o_2 updater = (R2.o_2) this.first;
                UUID id = (UUID) this.second;
                H2.g_2 data = (H2.g_2) this.third;
                updater.getClass();
                String workId = id.toString();
                H2.t_2 logger = H2.t_2.a();
                id.toString();
                Objects.toString(data);
                logger.getClass();
                // c() opens a bracket around the lookup and the optional write, and s() and g()
                // close it. On any throwable, g() still runs through the inner finally and the
                // throwable is rethrown.
                WorkDatabase workDatabase = updater.a;
                workDatabase.c();
                try {
                    Q2.o_2 spec = workDatabase.z().g(workId);
                    // A missing spec for this id throws here, and that exception also passes
                    // through the catch below.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only when spec.b equals 2; otherwise the branch just
                    // fetches the logger.
                    if (spec.b == 2) {
                        Q2.m_2 progress = new Q2.m_2(workId, data);
                        Q2.n_2 progressDao = workDatabase.y();
                        j2.t_2 roomDatabase = (WorkDatabase_Impl) progressDao.k;
                        roomDatabase.b();
                        // The progress insert runs its own b(), c(), s(), g() sequence on the Room
                        // database, with g() in a finally block.
                        roomDatabase.c();
                        try {
                            ((Q2.b_2) progressDao.l).f(progress);
                            roomDatabase.s();
                        } finally {
                            roomDatabase.g();
                        }
                    } else {
                        H2.t_2.a().getClass();
                    }
                    workDatabase.s();
                } catch (Throwable error) {
                    try {
                        H2.t_2.a().getClass();
                        throw error;
                    } finally {
                        workDatabase.g();
                    }
                }
                workDatabase.g();
                // Unlike most branches, this one returns null rather than i5.p_2.a.
                return null;
            }
            case 9: {
                c0_2 clipboard = (c0_2) this.first;
                WebView view = (WebView) this.second;
                Context context = (Context) this.third;
                // String.valueOf turns a null URL into the text null.
                Y0.g_2 text = new Y0.g_2(String.valueOf(view.getUrl()));
                ((O0.h) clipboard).a(text);
                Toast.makeText(context, "已复制", 0).show();
                return i5.p_2.a;
            }
            case 10: {
                N1_2 sheetState = (N1_2) this.first;
                I5.v_2 scope = (I5.v_2) this.second;
                N1_2 targetState = (N1_2) this.third;
                // The launch happens only when sheetState.d.d.h(O1_2.Expanded) is true;
                // Boolean.TRUE is returned either way.
                if (((Boolean) sheetState.d.d.h(O1_2.Expanded)).booleanValue())
                    I5.y_2.x(scope, null, null, new C0_2(targetState, null, 6), 3);
                return Boolean.TRUE;
            }
            case 11: {
                T5.f_2 definition = (T5.f_2) this.first;
                T5.n_2 parameters = (T5.n_2) this.second;
                T5.a_2 scopeDefinition = (T5.a_2) this.third;
                // definition.b is the factory; it is called with scopeDefinition.h.d and the
                // parameter list.
                a.a_2 factory = definition.b;
                x5.k_2.b(factory);
                List list = parameters.a();
                return factory.i(scopeDefinition.h.d, list);
            }
            case 12: {
                s2_2 sheetState = (s2_2) this.first;
                I5.v_2 scope = (I5.v_2) this.second;
                X_2 visible = (X_2) this.third;
                // visible becomes false right after the launch call, without waiting for the
                // launched work to finish.
                if (sheetState.b()) {
                    I5.y_2.x(scope, null, null, new ReaderSuspendLambda(4, sheetState, null), 3);
                    visible.setValue(Boolean.FALSE);
                }
                return i5.p_2.a;
            }
            case 13: {
                a0.q_2 composer = (a0.q_2) this.first;
                b0.a_2 newValue = (b0.a_2) this.second;
                G0_2 newGroup = (G0_2) this.third;
                // The nested finally blocks put each swapped value back in reverse order: first
                // tracker.e, then composer G, o_3 and v, and finally tracker.b.
                b0.b_2 tracker = composer.M;
                boolean previousFlag = tracker.e;
                b0.a_2 previousValue = tracker.b;
                try {
                    tracker.b = newValue;
                    G0_2 previousGroup = composer.G;
                    int[] previousSlots = composer.o_3;
                    o.v_2 previousMap = composer.v;
                    composer.o_3 = null;
                    composer.v = null;
                    try {
                        composer.G = newGroup;
                        tracker.e = false;
                        throw null;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            tracker.e = previousFlag;
                        }
                    } finally {
                        composer.G = previousGroup;
                        composer.o_3 = previousSlots;
                        composer.v = previousMap;
                    }
                } finally {
                    tracker.b = previousValue;
                }
            }
            case 14: {
                a0.a_2 anchor = (a0.a_2) this.first;
                K0_2 table = (K0_2) this.second;
                K_2 tracker = (K_2) this.third;
                if (anchor != null) {
                    // A null anchor skips this call.
                    table.a(table.c(anchor) - table.t);
                }
                List list = Q2.f_2.o(table, null, table.t, null);
                n0.b_2 last = (n0.b_2) j5.l_2.n0(list);
                // lastKey is the b of the element n0 returns, or null when that element is null.
                Integer lastKey = last != null ? last.b : null;
                List list2 = tracker.i(lastKey);
                // When there is a key and list2 is not empty, the head of list2 is replaced by a
                // new element that keeps its a and takes lastKey. The result is list followed by
                // list2.
                if (lastKey != null && (!list2.isEmpty())) {
                    n0.b_2 head = (n0.b_2) j5.l_2.f0(list2);
                    List list3 = j5.l_2.d0(list2);
                    int firstIndex = head.a;
                    list2 = j5.l_2.r0(Q2.f_2.G(new n0.b_2(firstIndex, null, lastKey)), list3);
                }
                return new n0.a_2(j5.l_2.r0(list, list2));
            }
            case 15: {
                i0.b_2 snapshot = (i0.b_2) this.first;
                A3.c_2 holder = (A3.c_2) this.second;
                x5.t_2 ref = (x5.t_2) this.third;
                snapshot.a();
                AtomicInteger counter = (i0.a_2) holder.m;
                int expected = ref.k;
                int get;
                do {
                    get = counter.get();
                } while (!counter.compareAndSet(get, (get >>> 27 & 15) == expected ? get - 1 : get));
                return i5.p_2.a;
            }
            case 16: {
                BookShelf shelf = (BookShelf) this.first;
                b0_2 records = ((AccountViewModel) this.second).recordsFlow;
                U0_2 selected = (U0_2) this.third;
                // Membership in selected decides the direction. If shelf is absent from selected,
                // it is added to records unless records already has it; if present, it is removed
                // from records.
                if (!((List) selected.getValue()).contains(shelf)) {
                    x5.k_2.e(shelf, "book");
                    if (!((List) records.getValue()).contains(shelf)) {
                        records.k(null, j5.l_2.q0((Collection) records.getValue(), shelf));
                    }
                } else {
                    x5.k_2.e(shelf, "book");
                    records.k(null, j5.l_2.p0((Iterable) records.getValue(), shelf));
                }
                return i5.p_2.a;
            }
            case 17: {
                RBScript script = (RBScript) this.first;
                a0.d0_2 dragOffset = (a0.d0_2) this.second;
                X_2 selected = (X_2) this.third;
                // A drag past 40 in either direction selects the script, so -50 selects it and 30
                // does not. The offset resets to 0 in both cases.
                if (Math.abs(dragOffset.h()) > 40.0f)
                    selected.setValue(script);
                dragOffset.i(0.0f);
                return i5.p_2.a;
            }
            case 18: {
                Context context = (Context) this.first;
                Y1.y_2 navController = (Y1.y_2) this.second;
                X_2 visible = (X_2) this.third;
                // Hides the sheet first, then removes the stored account, refreshes the account
                // state and navigates back.
                visible.setValue(Boolean.FALSE);
                b0_2 loggedIn = AccountState.loggedInState;
                x5.k_2.e(context, "context");
                Account.Companion.remove(context);
                AccountState.refreshAccount(context);
                navController.b();
                return i5.p_2.a;
            }
            case 19: {
                v.j_2 scroller = (v.j_2) this.first;
                V0_2 state = (V0_2) this.second;
                v.d_2 source = (v.d_2) this.third;
                U0.i_2 requests = scroller.D;
                // Works from the end of the request vector, one request per pass. A null rect
                // counts as visible; otherwise L0 decides. A visible request goes through
                // current.k at the last index and its b.f receives i5.p_2.a. The first request
                // that is not visible stops the loop.
                while (true) {
                    c0.e vector = (c0.e) requests.l;
                    int count = vector.m;
                    if (count == 0) {
                        break;
                    }
                    if (count == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    count--;
                    u0.c_2 rect = (u0.c_2) ((v.h) vector.k[count]).a.a();
                    boolean visible;
                    if (rect == null) {
                        visible = true;
                    } else {
                        visible = v.j_2.L0(scroller, rect, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    c0.e current = (c0.e) requests.l;
                    ((v.h) current.k(current.m - 1)).b.f(i5.p_2.a);
                }
                // E is cleared only when C yields a rect that L0 accepts.
                if (scroller.E) {
                    u0.c_2 rect = (u0.c_2) scroller.C.a();
                    if (rect != null && v.j_2.L0(scroller, rect, 0L, 0L, 3)) {
                        scroller.E = false;
                    }
                }
                // state.e is recomputed only after the request queue has been processed.
                state.e = v.j_2.K0(scroller, source, 0L);
                return i5.p_2.a;
            }
            case 20: {
                x5.v_2 urlRef = (x5.v_2) this.first;
                SearchKey key = (SearchKey) this.second;
                X_2 visible = (X_2) this.third;
                // The key's URL is stored in urlRef before visible is set.
                urlRef.k = key.getUrl();
                visible.setValue(Boolean.TRUE);
                return i5.p_2.a;
            }
            default: {
                SearchKey key = (SearchKey) this.first;
                w5.a_2 onDismiss = (w5.a_2) this.second;
                w5.c_2 onSelect = (w5.c_2) this.third;
                // onDismiss runs before onSelect receives the URL.
                x5.k_2.e(key.getUrl(), "<set-?>");
                onDismiss.a();
                onSelect.h(key.getUrl());
                return i5.p_2.a;
            }
        }
        } catch (Throwable th) {
            // rethrow always throws itself; the throw keyword here only satisfies the compiler's
            // flow rules.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
