/*
 * Renders one item for two composable lists, and kind chooses which. Kind 0 draws a reader pager
 * page. It maps the pager position to an absolute index and resolves that index to a chapter page,
 * or to a PageError with a reason. It then updates the loaded-chapter set according to
 * loader.state, saves the pager's current key for the open book, and renders the result. Any other
 * kind draws one row of a script list. That row is a surface, shifted by a remembered offset, over
 * a delete icon, followed by a ScriptDialog bound to dialogState.
 */
package app.coroutine;

import A0.C_2;
import A0.K_2;

import E.E_2;
import E.w_2;

import H0.M_2;

import L0.S_2;

import L5.b0_2;

import Q2.r_2;

import X.S1_2;

import a0.U0_2;
import a0.X_2;
import a0.d0_2;
import a0.e0_2;
import a0.n0_2;
import a0.q_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.chapter.ChapterData;
import app.chapter.ChapterKey;
import app.chapter.ChapterPage;
import app.chapter.PageContent;
import app.chapter.PageError;
import app.chapter.PageKey;
import app.chapter.PageLoader;

import app.dispatch2.TaskDispatcher;

import app.helper.MultiTaskHelper;

import app.reader.ReaderViewModel;

import app.scriptdialog.ScrollGestureHandler;

import app.state.PageState;

import app.store.PageKeyRecord;
import app.store.PageKeyStore;

import app.core2.AppUtilKt;
import app.ui.ScriptDialogContent;
import app.ui.ScriptDialogKt;
import app.ui.ScriptRowContent;

import com.google.android.gms.internal.ads.wH;
import com.jalsalin.slookandri.core.model.Book;
import com.jalsalin.slookandri.core.model.RBScript;

import i5.p_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import v0.v_2;

import z.A0_2;

public final class PagerContent implements w5.g_2 {
    /**
     * Selects the branch of j. item1 to item3 hold the loader, pager state and view model for kind
     * 0, and the script list and two X_2 states otherwise.
     */
    public final int kind;
    public final Object item1;
    public final Object item2;
    public final Object item3;

    public PagerContent(Object item1, Object item2, Object item3, int kind) {
        this.kind = kind;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }

    /**
     * The arguments are the receiver scope, the item index, the composer and an Integer mask. Kind
     * 0 only type-checks the mask, while the list branch reads and extends it as $changed.
     */
    @Override
    public final Object j(Object var1, Object var2, Object var3, Object var4) {
        switch (this.kind) {
            case 0: {
                PageLoader loader = (PageLoader) this.item1;
                E_2 pagerState = (E_2) this.item2;
                ReaderViewModel viewModel = (ReaderViewModel) this.item3;
                w_2 $this$HorizontalPager = (w_2) var1;
                int page = (Integer) var2;
                q_2 $composer = (q_2) var3;
                ((Integer) var4).getClass();
                x5.k_2.e($this$HorizontalPager, "$this$HorizontalPager");
                loader.refreshTrigger.h();
                MultiTaskHelper pageCache = loader.pageCache;
                Set cachedChapters = (LinkedHashSet) pageCache.loadedChapters;
                e0_2 basePage = loader.basePage;
                // The absolute index is basePage plus the pager position minus pagesBehind. With
                // basePage 10, page 3 and pagesBehind 5, adjustedIndex is 8.
                int currentViewIndex = basePage.h() + page;
                int pagesBehind = loader.pagesBehind;
                int adjustedIndex = currentViewIndex - pagesBehind;
                r_2 pageSource = loader.pageSource;
                // Chapter lookups below use chapterCache from pageSource.m, while the follow-up
                // chapter request for an unknown page goes to loader.pageCache.
                MultiTaskHelper chapterCache = (MultiTaskHelper) pageSource.m;
                PageKey pageKey = ((TaskDispatcher) pageSource.l).pageKeyAt(adjustedIndex);
                PageState content;
                // There are three checks in order. A missing key gives UNKNOWN_PAGE with a null
                // key. A chapter that chapterCache does not return gives CHAPTER_NOT_LOADED. A
                // page index for which h0 yields null gives PAGE_NOT_FOUND. The last two keep the
                // key.
                if (pageKey == null) {
                    content = new PageError(adjustedIndex, null, "UNKNOWN_PAGE");
                } else {
                    ChapterKey chapterKey = new ChapterKey(pageKey.groupIndex, pageKey.chapterIndex);
                    ChapterData chapterData = chapterCache.getChapter(chapterKey);
                    if (chapterData == null) {
                        content = new PageError(adjustedIndex, pageKey, "CHAPTER_NOT_LOADED");
                    } else {
                        ArrayList pages = chapterData.pages;
                        ChapterPage pageData = (ChapterPage) j5.l_2.h0(pageKey.pageIndex, pages);
                        if (pageData == null) {
                            content = new PageError(adjustedIndex, pageKey, "PAGE_NOT_FOUND");
                        } else {
                            ((LinkedHashSet) chapterCache.loadedChapters).add(chapterKey);
                            // Just before building a PageContent, the chapter key goes into
                            // chapterCache.loadedChapters, and adding it again has no effect on a
                            // LinkedHashSet.
                            content = new PageContent(adjustedIndex, pageKey, pageData);
                        }
                    }
                }
                // Only the UNKNOWN_PAGE branch builds an error with a null key, so only that case
                // gets the second lookup. Any PageState that is neither content nor error throws.
                if (!(content instanceof PageContent)) {
                    if (!(content instanceof PageError)) {
                        throw new C6.r_2(14, (byte) 0);
                    }
                    PageError error = (PageError) content;
                    if (error.pageKey == null) {
                        // Resolve the key from the pager position and request its chapter
                        PageKey refreshedKey = loader.keyForPage(page);
                        pageCache.getChapter(new ChapterKey(refreshedKey.groupIndex, refreshedKey.chapterIndex));
                        // The error is rebuilt with the same index and reason but now carries
                        // refreshedKey.
                        content = new PageError(error.index, refreshedKey, error.reason);
                    }
                }
                // Success path: the shown chapter is recorded in pageCache.loadedChapters, then
                // one neighbour may be removed depending on loader.state.
                if (content instanceof PageContent) {
                    PageKey loadedKey = ((PageContent) content).pageKey;
                    ChapterKey key = new ChapterKey(loadedKey.groupIndex, loadedKey.chapterIndex);
                    cachedChapters.add(key);
                    // Ordinal 0 leaves the set alone. Ordinal 1 removes the key after this chapter
                    // and ordinal 2 removes the key before it. In both cases pageCache is
                    // refreshed only if such a neighbour key exists. Any other ordinal throws.
                    switch (loader.state.ordinal()) {
                        case 0: {
                            break;
                        }
                        case 1: {
                            ChapterKey nextKey = loader.nextKey(key);
                            if (nextKey != null) {
                                cachedChapters.remove(nextKey);
                                pageCache.refresh();
                            }
                            break;
                        }
                        case 2: {
                            ChapterKey previousKey = PageLoader.previousKey(key);
                            if (previousKey != null) {
                                cachedChapters.remove(previousKey);
                                pageCache.refresh();
                            }
                            break;
                        }
                        default: {
                            throw new C6.r_2(14, (byte) 0);
                        }
                    }
                    // The saved key comes from pagerState's current page, not from the page being
                    // drawn. With basePage 10, current page 4 and pagesBehind 5, the index is 9.
                    int currentPage = ((e0_2) pagerState.d.m).h();
                    int adjustedIndexFinal = basePage.h() + currentPage - pagesBehind;
                    PageKey pageKey2 = loader.dispatcher.pageKeyAt(adjustedIndexFinal);
                    // Nothing is saved when there is no key, when any of its three indices is
                    // negative, or when the view model has no book.
                    if (pageKey2 != null && pageKey2.groupIndex >= 0 && pageKey2.chapterIndex >= 0 && pageKey2.pageIndex >= 0) {
                        b0_2 book = viewModel.book;
                        if (book.getValue() != null) {
                            // The store is looked up with PageKeyStore.class each time this save
                            // branch runs.
                            PageKeyStore store = (PageKeyStore) ((y6.a_2) O3.b_2.p().m).b.a(x5.w_2.a(PageKeyStore.class));
                            Object value2 = book.getValue();
                            x5.k_2.b(value2);
                            // The record key is the book link followed by _PageKey. The timestamp
                            // is in whole seconds, so 5500 ms becomes 5.
                            String storeKey = ((Book) value2).getLink() + "_PageKey";
                            a5.b_2 saveTask = store.save(new PageKeyRecord(storeKey, pageKey2, System.currentTimeMillis() / 1000));
                            w0.n_2 action = new w0.n_2();
                            z4.h handler = z4.h.m;
                            Z4.b_2 observer = new Z4.b_2(0, handler, action);
                            // The observer is both subscribed to the save task and added to
                            // viewModel.disposables.
                            saveTask.a(observer);
                            viewModel.disposables.b(observer);
                        }
                    }
                }
                // Every path that does not throw reaches this call, so either a PageContent or a
                // PageError is rendered.
                AppUtilKt.renderPageContent(content, $composer, 0);
                return p_2.a;
            }
            default: {
                // List branch: item1 is the script list, item2 is the dialog state shared by the
                // row and the dialog, and item3 is the state handed to the gesture handler.
                List scripts = (List) this.item1;
                X_2 dialogState = (X_2) this.item2;
                X_2 activeState = (X_2) this.item3;
                B.c_2 $this$items = (B.c_2) var1;
                int index = (Integer) var2;
                q_2 $composer = (q_2) var3;
                int $changed = (Integer) var4;
                x5.k_2.e($this$items, "$this$items");
                // When the 0x30 bits are clear, they become 32 if $composer.d(index) returns true,
                // otherwise 16.
                if (($changed & 0x30) == 0) {
                    $changed |= $composer.d(index) ? 32 : 16;
                }
                // ($changed & 0x91) != 144 is false only when bits 128 and 16 are set and bit 1 is
                // clear. For example, 144 gives false and 145 gives true. If O returns false, the
                // else branch only calls $composer.R().
                if ($composer.O($changed & 1, ($changed & 0x91) != 144)) {
                    RBScript script = (RBScript) scripts.get(index);
                    // When the slot value from L equals a0.l_2.a, a new d0_2 at 0.0F is created
                    // and stored with i0. Later passes read back that same object, so the offset
                    // persists for this item.
                    Object offsetValue = $composer.L();
                    a0.e empty = a0.l_2.a;
                    if (offsetValue == empty) {
                        offsetValue = new d0_2(0.0F);
                        $composer.i0(offsetValue);
                    }
                    d0_2 offset = (d0_2) offsetValue;
                    // animatedOffset follows offset.h(), and its value is read when building the
                    // surface modifier.
                    U0_2 animatedOffset = r.e.a(offset.h(), null, $composer, 3072, 22);
                    o0.o_2 modifier = o0.o_2.k;
                    o0.r_2 fillModifier = A0_2.c(modifier, 1.0F);
                    S_2 boxPolicy = z.m_2.d(o0.c_2.k, false);
                    // Outer node: its key, local map and materialized full-width modifier are
                    // gathered before the node is started.
                    int compositeKey = Long.hashCode($composer.T);
                    n0_2 localMap = $composer.l();
                    o0.r_2 materialized = o0.a_2.c($composer, fillModifier);
                    N0.h.b.getClass();
                    N0.f_2 constructor = N0.g_2.b;
                    $composer.b0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.l0();
                    }
                    // Each node gets its policy, local map, key, hash action and modifier applied
                    // in this order. The inner node repeats the same sequence, using wH.s for the
                    // key and hash steps.
                    N0.e setMeasurePolicy = N0.g_2.f;
                    a0.r_2.D($composer, boxPolicy, setMeasurePolicy);
                    N0.e setLocalMap = N0.g_2.e_2;
                    a0.r_2.D($composer, localMap, setLocalMap);
                    Integer compositeKeyValue = compositeKey;
                    N0.e setCompositeKey = N0.g_2.g;
                    a0.r_2.v($composer, compositeKeyValue, setCompositeKey);
                    N0.d_2 applyHash = N0.g_2.h;
                    a0.r_2.z($composer, applyHash);
                    N0.e setModifier = N0.g_2.d;
                    a0.r_2.D($composer, materialized, setModifier);
                    o0.r_2 alignedModifier = z.r_2.a.b();
                    // The same zero radius is used for the background clip here and for the
                    // surface clip below.
                    float radius = 0;
                    o0.r_2 background = t.l_2.e(s0.f_2.a(alignedModifier, H.e.a(radius)), v0.p_2.g, v_2.b);
                    S_2 endPolicy = z.m_2.d(o0.c_2.p, false);
                    int compositeKey1 = Long.hashCode($composer.T);
                    n0_2 localMap1 = $composer.l();
                    o0.r_2 materialized1 = o0.a_2.c($composer, background);
                    $composer.b0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.l0();
                    }
                    a0.r_2.D($composer, endPolicy, setMeasurePolicy);
                    a0.r_2.D($composer, localMap1, setLocalMap);
                    wH.s(compositeKey1, $composer, setCompositeKey, $composer, applyHash);
                    a0.r_2.D($composer, materialized1, setModifier);
                    // The delete icon is built once and kept in the static R3.a_2.c, so later rows
                    // reuse it without rebuilding the path.
                    A0.g_2 deleteIcon = R3.a_2.c;
                    if (deleteIcon == null) {
                        // The builder is named Filled.Delete, with a 24 by 24 size and viewport.
                        // The path commands below collect in nodes and are attached with fill.
                        A0.f_2 builder = new A0.f_2("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = K_2.a;
                        v0.K_2 fill = new v0.K_2(v0.p_2.b);
                        A0.h path = new A0.h(0);
                        path.i(6.0F, 19.0F);
                        path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.g(8.0F);
                        path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        C_2 lineTo = new C_2(7.0F);
                        ArrayList nodes = path.a;
                        nodes.add(lineTo);
                        nodes.add(new A0.n_2(6.0F));
                        path.l(12.0F);
                        path.e();
                        path.i(19.0F, 4.0F);
                        path.g(-3.5F);
                        path.h(-1.0F, -1.0F);
                        path.g(-5.0F);
                        path.h(-1.0F, 1.0F);
                        nodes.add(new A0.n_2(5.0F));
                        path.l(2.0F);
                        path.g(14.0F);
                        nodes.add(new C_2(4.0F));
                        path.e();
                        A0.f_2.a(builder, nodes, fill);
                        deleteIcon = builder.b();
                        R3.a_2.c = deleteIcon;
                    }
                    long iconTint = v0.p_2.f;
                    // The icon uses iconTint, the same value later passed to the surface, and has
                    // the content description Delete.
                    X.b0_2.a(deleteIcon, "Delete", z.b_2.A(modifier, 0.0F, 0.0F, 24, 0.0F, 11), iconTint, $composer, 3504, 0);
                    // Closes the inner node holding the icon, so the surface below is emitted in
                    // the outer node.
                    $composer.p(true);
                    // The surface modifier is shifted by animatedOffset's current value, then
                    // clipped with the zero-radius shape.
                    o0.r_2 surfaceModifier = s0.f_2.a(z.b_2.u(modifier, ((Number) animatedOffset.getValue()).floatValue()).e(A0_2.c), H.e.a(radius));
                    // A new ScrollGestureHandler is created only when $composer.h(script) reports
                    // a change or the slot is empty. It receives the same offset object the
                    // animation reads, plus activeState.
                    boolean changed = $composer.h(script);
                    Object gestureHandler = $composer.L();
                    if (changed || gestureHandler == empty) {
                        gestureHandler = new ScrollGestureHandler(script, offset, activeState);
                        $composer.i0(gestureHandler);
                    }
                    // The row content and the dialog content are wrapped with fixed integer keys,
                    // and both receive script and dialogState.
                    S1_2.a(M_2.a(surfaceModifier, p_2.a, (PointerInputEventHandler) gestureHandler), null, iconTint, 0L, 0.0F, 2,
                            i0.f_2.c(1003529384, new ScriptRowContent(26, script, dialogState), $composer), $composer, 12779904, 90);
                    // Closes the outer node, so ScriptDialog is emitted after the row box rather
                    // than inside it.
                    $composer.p(true);
                    ScriptDialogKt.ScriptDialog(dialogState, null, 0L, i0.f_2.c(-1015254879, new ScriptDialogContent(9, script, dialogState), $composer), $composer, 3078);
                } else {
                    $composer.R();
                }
                return p_2.a;
            }
        }
    }
}
