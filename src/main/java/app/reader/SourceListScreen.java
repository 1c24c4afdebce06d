/*
 * Builds the source list UI by emitting composer nodes directly. An outer node holds a panel,
 * followed by a strip of this.width whose action is a SwitchedAction over onNavigate. The panel
 * contains a scrolling column with a title and one entry per SearchKey in keysState; an entry is
 * marked selected when the current book's link matches the key's URL. Every entry offers two
 * actions: a view action created on each pass, and a use-this-source action cached in the composer
 * and rebuilt only when its inputs change. Nodes open and close in strict nesting order, so adding
 * an element means adding its matching open and close calls.
 */
package app.reader;

import L0.S_2;

import X.Q0;
import X.U_2;
import X.h2_2;

import a0.U0_2;
import a0.X_2;
import a0.n0_2;

import app.chapters.SwitchedAction;

import app.coroutines.SwitchTask;

import app.theme.AppColors;

import com.google.android.gms.internal.ads.wH;
import com.jalsalin.slookandri.core.model.Book;
import com.jalsalin.slookandri.core.model.SearchKey;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import t.i0_2;

import v0.E_2;

import z.A0_2;
import z.L0_2;
import z.Q_2;
import z.g0_2;
import z.v0_2;
import z.w0_2;

/**
 * Content of the animated source list: a scrollable panel listing every search key,
 * followed by a transparent strip of the given width that dismisses the list when clicked.
 */
public final class SourceListScreen implements w5.f_2 {
    /**
     * Width of the strip appended after the panel; the panel itself carries g0_2(1.0F, true)
     * instead.
     */
    public final float width;
    /**
     * Goes into both the use-this-source action and the dismiss action; when composer.f reports it
     * changed, both cached actions are rebuilt.
     */
    public final w5.a_2 onNavigate;
    public final i0_2 scrollState;
    /**
     * Read once per pass. Its value must be a List of SearchKey entries, or the casts in the loop
     * throw.
     */
    public final U0_2 keysState;
    /**
     * Holds the current Book or null. Each read compares its link with a key's URL, and a null
     * book counts as a null link.
     */
    public final X_2 book$delegate;
    public final SourceViewModel viewModel;
    /**
     * Captured only by the cached use-this-source action, together with viewModel, the key and
     * onNavigate.
     */
    public final w5.c_2 onSourceSelected;
    /**
     * scope and source$delegate are only handed to the view action of each entry.
     */
    public final x5.v_2 scope;
    public final X_2 source$delegate;

    public SourceListScreen(float f, w5.a_2 callback, i0_2 scrollState, X_2 keysState, X_2 bookState, SourceViewModel sourceViewModel, w5.c_2 valueCallback, x5.v_2 scope, X_2 sourceState) {
        this.width = f;
        this.onNavigate = callback;
        this.scrollState = scrollState;
        this.keysState = keysState;
        this.book$delegate = bookState;
        this.viewModel = sourceViewModel;
        this.onSourceSelected = valueCallback;
        this.scope = scope;
        this.source$delegate = sourceState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // obj2 is the composer through which every node and cached value below is emitted.
        a0.q_2 composer = (a0.q_2) obj2;
        o0.h alignStart = o0.c_2.w;
        Q_2 arrangeStart = z.h.a;
        o0.i_2 alignTop = o0.c_2.t;
        w0_2 rowPolicy = v0_2.a(arrangeStart, alignTop, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        n0_2 localMap = composer.l();
        o0.o_2 modifier = o0.o_2.k;
        o0.r_2 materialized = o0.a_2.c(composer, modifier);
        N0.f_2 constructor = N0.g_2.b;
        // This pattern repeats for every node below. The policy, local map, key hash and
        // materialized modifier are computed first, then b0 is called. Next comes k with the
        // constructor when composer.S is true, or l0 otherwise. Finally the setters run for
        // policy, local map, key hash, h and modifier, in that order.
        composer.b0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.l0();
        }
        N0.e setMeasurePolicy = N0.g_2.f;
        a0.r_2.D(composer, rowPolicy, setMeasurePolicy);
        N0.e setLocalMap = N0.g_2.e_2;
        a0.r_2.D(composer, localMap, setLocalMap);
        N0.e setKeyHash = N0.g_2.g;
        a0.r_2.v(composer, keyHash, setKeyHash);
        N0.d_2 setCompose = N0.g_2.h;
        a0.r_2.z(composer, setCompose);
        N0.e setModifier = N0.g_2.d;
        a0.r_2.D(composer, materialized, setModifier);
        double weight = 1.0F;
        if (!(weight > 0.0)) {
            A.a_2.a("invalid weight; must be greater than zero");
        }
        o0.r_2 panelModifier = new g0_2(1.0F, true).e(A0_2.c);
        long panelBackground = AppColors.panelBackground;
        E_2 rectangle = v0.v_2.b;
        // AppColors.panelBackground is applied here and again on the scrolling column's modifier.
        o0.r_2 panelWithBackground = t.l_2.e(panelModifier, panelBackground, rectangle);
        WeakHashMap insetsCache = L0_2.w;
        o0.r_2 panelWithInsets = z.b_2.w(panelWithBackground, z.b_2.j(Q_2.e(composer).l, composer));
        S_2 boxPolicy = z.m_2.d(o0.c_2.k, false);
        int boxKeyHash = Long.hashCode(composer.T);
        n0_2 boxLocalMap = composer.l();
        o0.r_2 boxMaterialized = o0.a_2.c(composer, panelWithInsets);
        composer.b0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.l0();
        }
        a0.r_2.D(composer, boxPolicy, setMeasurePolicy);
        a0.r_2.D(composer, boxLocalMap, setLocalMap);
        a0.r_2.v(composer, boxKeyHash, setKeyHash);
        a0.r_2.z(composer, setCompose);
        a0.r_2.D(composer, boxMaterialized, setModifier);
        o0.r_2 scrollBackground = t.l_2.e(A0_2.b, panelBackground, rectangle);
        float zero = 0;
        // scrollState is bound into the column modifier here, so the title and every key sit under
        // one scroll state.
        o0.r_2 scrollModifier = t.l_2.p(z.b_2.A(scrollBackground, zero, 0.0F, 0.0F, 0.0F, 14), scrollState, 14);
        Object remembered = composer.L();
        a0.e empty = a0.l_2.a;
        // Reuses the interaction source stored in the slot; only when the slot holds the empty
        // marker does wH.r supply one.
        x.j_2 interactionSource = (x.j_2) (remembered == empty ? wH.r(composer) : remembered);
        Object noOpClick = composer.L();
        // Built once and stored with i0, so later passes reuse the same Q0(20) instance and the
        // clickable modifier keeps its action.
        if (noOpClick == empty) {
            noOpClick = new Q0(20);
            composer.i0(noOpClick);
        }
        // Swallows clicks so they do not reach the dismiss strip.
        o0.r_2 clickableModifier = t.l_2.i(scrollModifier, interactionSource, null, false, null, (w5.a_2) noOpClick, 28);
        z.c_2 arrangeTop = z.h.c;
        z.w_2 columnPolicy = z.u_2.a(arrangeTop, alignStart, composer, 0);
        int columnKeyHash = Long.hashCode(composer.T);
        n0_2 columnLocalMap = composer.l();
        o0.r_2 columnMaterialized = o0.a_2.c(composer, clickableModifier);
        composer.b0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.l0();
        }
        a0.r_2.D(composer, columnPolicy, setMeasurePolicy);
        a0.r_2.D(composer, columnLocalMap, setLocalMap);
        a0.r_2.v(composer, columnKeyHash, setKeyHash);
        a0.r_2.z(composer, setCompose);
        a0.r_2.D(composer, columnMaterialized, setModifier);
        long titleColor = v0.p_2.d;
        long titleSize = j2.u_2.u(14);
        c1.t_2 bold = c1.t_2.t;
        float ten = 10;
        h2_2.b("源列表", z.b_2.z(z.b_2.z(modifier, ten, 0.0F, 2), 0.0F, ten, 1), titleColor, titleSize, bold, 0L, null, 0L, 0, false,
                0, 0, null, composer, 1597878, 0, 262056);
        o0.r_2 listModifier = z.b_2.z(A0_2.c(modifier, 1.0F), zero, 0.0F, 2);
        z.w_2 listPolicy = z.u_2.a(arrangeTop, alignStart, composer, 0);
        int listKeyHash = Long.hashCode(composer.T);
        n0_2 listLocalMap = composer.l();
        o0.r_2 listMaterialized = o0.a_2.c(composer, listModifier);
        composer.b0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.l0();
        }
        a0.r_2.D(composer, listPolicy, setMeasurePolicy);
        a0.r_2.D(composer, listLocalMap, setLocalMap);
        a0.r_2.v(composer, listKeyHash, setKeyHash);
        a0.r_2.z(composer, setCompose);
        a0.r_2.D(composer, listMaterialized, setModifier);
        // The group keyed 534769786 wraps the whole loop and is closed by the p(false) after it.
        composer.X(534769786);
        Iterator iterator = ((List) keysState.getValue()).iterator();
        w5.a_2 callback = this.onNavigate;
        float four = 4;
        while (iterator.hasNext()) {
            // Each key opens four nodes: the item node, the inner node inside it, then the header
            // and actions nodes inside the inner node, one after the other.
            SearchKey key = (SearchKey) iterator.next();
            o0.r_2 rowModifier = z.b_2.z(A0_2.c(modifier, 1.0F), 0.0F, 0.0F, 3);
            U0_2 bookState = book$delegate;
            Book rawBook = (Book) bookState.getValue();
            // Selection test: the book link (null without a book) and key.getUrl() go to x5.k_2.a.
            // Here it picks AppColors.selectedBackground or v0.p_2.j. The same test is repeated
            // for the badge, the icon and the icon size, each time rereading bookState.
            o0.r_2 rowBackground = t.l_2.e(rowModifier,
                    x5.k_2.a(rawBook != null ? rawBook.getLink() : null, key.getUrl()) ? AppColors.selectedBackground : v0.p_2.j, rectangle);
            z.w_2 itemPolicy = z.u_2.a(arrangeTop, alignStart, composer, 0);
            int itemKeyHash = Long.hashCode(composer.T);
            n0_2 itemLocalMap = composer.l();
            o0.r_2 itemMaterialized = o0.a_2.c(composer, rowBackground);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, itemPolicy, setMeasurePolicy);
            a0.r_2.D(composer, itemLocalMap, setLocalMap);
            a0.r_2.v(composer, itemKeyHash, setKeyHash);
            a0.r_2.z(composer, setCompose);
            a0.r_2.D(composer, itemMaterialized, setModifier);
            o0.r_2 innerModifier = z.b_2.z(modifier, ten, 0.0F, 2);
            z.w_2 innerPolicy = z.u_2.a(arrangeTop, alignStart, composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            n0_2 innerLocalMap = composer.l();
            o0.r_2 innerMaterialized = o0.a_2.c(composer, innerModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, innerPolicy, setMeasurePolicy);
            a0.r_2.D(composer, innerLocalMap, setLocalMap);
            a0.r_2.v(composer, innerKeyHash, setKeyHash);
            a0.r_2.z(composer, setCompose);
            a0.r_2.D(composer, innerMaterialized, setModifier);
            X.q_2.e(modifier, U_2.a, v0.v_2.d(4281545523L), composer, 390);
            o0.i_2 alignCenterVertically = o0.c_2.u;
            o0.r_2 headerModifier = z.b_2.z(modifier, 0.0F, four, 1);
            w0_2 headerPolicy = v0_2.a(arrangeStart, alignCenterVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            n0_2 headerLocalMap = composer.l();
            o0.r_2 headerMaterialized = o0.a_2.c(composer, headerModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, headerPolicy, setMeasurePolicy);
            a0.r_2.D(composer, headerLocalMap, setLocalMap);
            a0.r_2.v(composer, headerKeyHash, setKeyHash);
            a0.r_2.z(composer, setCompose);
            a0.r_2.D(composer, headerMaterialized, setModifier);
            Book rawBook2 = (Book) bookState.getValue();
            // Each branch opens a group with its own key, so the single p(false) after the if
            // closes whichever branch ran.
            if (x5.k_2.a(rawBook2 != null ? rawBook2.getLink() : null, key.getUrl())) {
                composer.X(190213123);
                long checkSize = j2.u_2.u(11);
                c1.t_2 checkWeight = c1.t_2.t;
                long checkColor = v0.v_2.d(4291611852L);
                o0.r_2 checkModifier = z.b_2.A(modifier, 0.0F, 0.0F, 5, 0.0F, 11);
                long badgeBackground = AppColors.badgeBackground;
                float two = 2;
                // The badge appears only on the selected entry, drawn on AppColors.badgeBackground
                // with shape H.e.a(2).
                h2_2.b("✔", z.b_2.y(t.l_2.e(checkModifier, badgeBackground, H.e.a(two)), four, two), checkColor, checkSize,
                        checkWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
            } else {
                composer.X(185019662);
            }
            composer.p(false);
            Book rawBook3 = (Book) bookState.getValue();
            // Selected entries get one drawable and size 17; all others get another drawable and
            // size 15.
            z0.b_2 icon = z5.a_2.H(x5.k_2.a(rawBook3 != null ? rawBook3.getLink() : null, key.getUrl()) ? 2131165377
                    : 2131165402, 0, composer);
            Book rawBook4 = (Book) bookState.getValue();
            t.l_2.b(icon, null,
                    z.b_2.A(A0_2.h(modifier,
                    x5.k_2.a(rawBook4 != null ? rawBook4.getLink() : null, key.getUrl()) ? (float) 17 : 15), 0.0F, 2, 0.0F,
                    0.0F, 13), null, null, 0.0F, null, composer, 56, 120);
            // A zero-width space after "http" lets long URLs wrap.
            String strReplace = F5.u_2.d0(key.getUrl(), "http", "http\u200b");
            long urlColor = v0.v_2.d(4291282887L);
            long urlSize = j2.u_2.u(12);
            o0.r_2 urlModifier = z.b_2.z(z.b_2.A(modifier, ten, 0.0F, 0.0F, 0.0F, 14), 0.0F, four, 1);
            if (!(weight > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            // The URL text gets g0_2(1.0F, true), the same weight object the panel uses.
            h2_2.b(strReplace, urlModifier.e(new g0_2(1.0F, true)), urlColor, urlSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24960, 0, 262120);
            // Closes the header node, so the actions node opens next to it inside the inner node.
            composer.p(true);
            o0.r_2 actionsModifier = z.b_2.A(modifier, 0.0F, 0.0F, 0.0F, ten, 7);
            w0_2 actionsPolicy = v0_2.a(arrangeStart, alignTop, composer, 0);
            int actionsKeyHash = Long.hashCode(composer.T);
            n0_2 actionsLocalMap = composer.l();
            o0.r_2 actionsMaterialized = o0.a_2.c(composer, actionsModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, actionsPolicy, setMeasurePolicy);
            a0.r_2.D(composer, actionsLocalMap, setLocalMap);
            a0.r_2.v(composer, actionsKeyHash, setKeyHash);
            a0.r_2.z(composer, setCompose);
            a0.r_2.D(composer, actionsMaterialized, setModifier);
            // Built anew on every pass with scope, key and source$delegate, whereas the
            // use-this-source action below is cached.
            ReaderComposablesKt.showLabel("➮ 查看", 0L, new SwitchTask(scope, key, this.source$delegate, 20), composer, 6);
            z.b_2.g(composer, A0_2.l(modifier, ten));
            SourceViewModel sourceViewModel = viewModel;
            // The non-short-circuit | makes h and every f check run on each pass, even after one
            // is already true.
            boolean changed = composer.h(sourceViewModel) | composer.f(key) | composer.f(callback);
            w5.c_2 valueCallback = onSourceSelected;
            boolean invalid = changed | composer.f(valueCallback);
            Object useSource = composer.L();
            // Rebuilt when any check is true or the slot holds the empty marker. For example, a
            // different key at this position yields a new SwitchTask bound to it; otherwise the
            // stored one is reused.
            if (invalid || useSource == empty) {
                useSource = new SwitchTask(sourceViewModel, key, callback, valueCallback);
                composer.i0(useSource);
            }
            ReaderComposablesKt.showLabel("使用此源", 0L, (w5.a_2) useSource, composer, 6);
            // Closes the actions, inner and item nodes in that order; with the header close above,
            // each key opens and closes four nodes.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        composer.p(false);
        X.q_2.e(modifier, U_2.a, v0.v_2.d(4281545523L), composer, 390);
        // Closes the list node. The next two closes follow the z.b_2.g element and end the
        // scrolling column and the panel box.
        composer.p(true);
        WeakHashMap insetsCache2 = L0_2.w;
        z.b_2.g(composer, A0_2.d(modifier, z.b_2.j(Q_2.e(composer).e, composer).a()));
        composer.p(true);
        composer.p(true);
        o0.r_2 dismissModifier = t.l_2.e(A0_2.l(modifier, this.width).e(A0_2.b), v0.v_2.c(0), rectangle);
        boolean callbackChanged = composer.f(callback);
        Object dismissAction = composer.L();
        // Rebuilt only when onNavigate changes or nothing is cached, so later passes keep one
        // SwitchedAction(20, onNavigate).
        if (callbackChanged || dismissAction == empty) {
            dismissAction = new SwitchedAction(20, callback);
            composer.i0(dismissAction);
        }
        z.m_2.a(t.l_2.j(dismissModifier, false, null, (w5.a_2) dismissAction, 15), composer, 0);
        // Closes the outer node. The p(true) calls match the b0 calls one for one: four per key
        // inside the loop and four after it.
        composer.p(true);
        return i5.p_2.a;
    }
}
