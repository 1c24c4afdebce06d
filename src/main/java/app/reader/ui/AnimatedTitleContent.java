/*
 * Supplies the content of an area whose scope is checked under the name
 * "$this$AnimatedVisibility", showing a book title in one of two layouts picked by kind. Both
 * branches build the same wrapping node: a modifier chain and measure policy are prepared, the
 * node is opened with b0(), five values are written into it, the child is emitted, and p(true)
 * closes it. The title comes from the stored book and becomes an empty string when the book or its
 * title is null. Kind 0 emits topBar with two remembered ClickAction callbacks, and any other kind
 * emits showBookHeader with no callback.
 */
package app.reader.ui;

import app.reader.panel.ReaderPanelKt;
import app.ui.ClickAction;

import com.jalsalin.slookandri.core.model.Book;

public final class AnimatedTitleContent implements w5.f_2 {
    /**
     * Selects the branch in e(): 0 gives the top bar, and every other value gives the header.
     */
    public final int kind;
    /**
     * May be null; both branches then show an empty title instead of failing.
     */
    public final Book book;

    public AnimatedTitleContent(Book book, int kind) {
        this.kind = kind;
        this.book = book;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                q.x_2 visibilityScope = (q.x_2) scopeArg;
                a0.q_2 composer2 = (a0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                x5.k_2.e(visibilityScope, "$this$AnimatedVisibility");
                N0.f_2 composeNodeFactory = N0.g_2.b;
                o0.r_2 fillWidth = z.A0_2.c(o0.o_2.k, 1.0F);
                o0.j_2 centerVertically = o0.c_2.l;
                // The background call gets the width-filling, aligned modifier plus the long
                // constant and v0.v_2.b unchanged; the result is materialized against the composer
                // below.
                o0.r_2 background = t.l_2.e(z.r_2.a.a(fillWidth, centerVertically), v0.v_2.d(4286698746L), v0.v_2.b);
                L0.S_2 rememberBoxMeasurePolicy = z.m_2.d(o0.c_2.k, false);
                int hashCode = Long.hashCode(composer2.T);
                a0.n0_2 currentCompositionLocalMap = composer2.l();
                o0.r_2 materialize = o0.a_2.c(composer2, background);
                N0.h.b.getClass();
                // The measure policy, local map, hash and materialized modifier are captured
                // before b0(). They are written only after the factory or l0 path has run, so the
                // writes target the node b0() starts.
                composer2.b0();
                // When composer.S is set, the node factory is passed to k; otherwise l0() is
                // called. Either way the same five writes follow.
                if (composer2.S) {
                    composer2.k(composeNodeFactory);
                } else {
                    composer2.l0();
                }
                a0.r_2.D(composer2, rememberBoxMeasurePolicy, N0.g_2.f);
                a0.r_2.D(composer2, currentCompositionLocalMap, N0.g_2.e_2);
                a0.r_2.v(composer2, hashCode, N0.g_2.g);
                a0.r_2.z(composer2, N0.g_2.h);
                a0.r_2.D(composer2, materialize, N0.g_2.d);
                Book book = this.book;
                // A null book and a book with a null title both end as "", so topBar always
                // receives a non-null string.
                String title = book != null ? book.getTitle() : null;
                if (title == null) {
                    title = "";
                }
                // The slot read by L() is compared with the sentinel a0.l_2.a. A new
                // ClickAction(20) is built and stored with i0 only on a match, so later passes
                // reuse the stored instance.
                Object rememberedValue = composer2.L();
                a0.e composerEmptyType = a0.l_2.a;
                if (rememberedValue == composerEmptyType) {
                    rememberedValue = new ClickAction(20);
                    composer2.i0(rememberedValue);
                }
                w5.a_2 callback = (w5.a_2) rememberedValue;
                // The second callback follows the same pattern in its own slot. The two callbacks
                // are distinct instances even though both are built with 20.
                Object rememberedValue2 = composer2.L();
                if (rememberedValue2 == composerEmptyType) {
                    rememberedValue2 = new ClickAction(20);
                    composer2.i0(rememberedValue2);
                }
                ReaderComposablesKt.topBar(title, callback, (w5.a_2) rememberedValue2, composer2, 432);
                // Pairs with the b0() call above and must come after topBar, so the title bar is
                // emitted inside the wrapping node.
                composer2.p(true);
                break;
            // Same wrapper and title fallback as kind 0, but it shows showBookHeader with a null
            // second argument and reads no remembered slots.
            default:
                q.x_2 visibilityScope2 = (q.x_2) scopeArg;
                a0.q_2 composer3 = (a0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                x5.k_2.e(visibilityScope2, "$this$AnimatedVisibility");
                N0.f_2 composeNodeFactory2 = N0.g_2.b;
                o0.r_2 fillWidth2 = z.A0_2.c(o0.o_2.k, 1.0F);
                o0.j_2 centerVertically2 = o0.c_2.l;
                o0.r_2 background2 = t.l_2.e(z.r_2.a.a(fillWidth2, centerVertically2), v0.v_2.d(4286698746L), v0.v_2.b);
                L0.S_2 rememberBoxMeasurePolicy2 = z.m_2.d(o0.c_2.k, false);
                int hashCode2 = Long.hashCode(composer3.T);
                a0.n0_2 currentCompositionLocalMap2 = composer3.l();
                o0.r_2 materialize2 = o0.a_2.c(composer3, background2);
                N0.h.b.getClass();
                composer3.b0();
                if (composer3.S) {
                    composer3.k(composeNodeFactory2);
                } else {
                    composer3.l0();
                }
                a0.r_2.D(composer3, rememberBoxMeasurePolicy2, N0.g_2.f);
                a0.r_2.D(composer3, currentCompositionLocalMap2, N0.g_2.e_2);
                a0.r_2.v(composer3, hashCode2, N0.g_2.g);
                a0.r_2.z(composer3, N0.g_2.h);
                a0.r_2.D(composer3, materialize2, N0.g_2.d);
                Book book2 = this.book;
                String title2 = book2 != null ? book2.getTitle() : null;
                if (title2 == null) {
                    title2 = "";
                }
                ReaderPanelKt.showBookHeader(title2, null, composer3, 0);
                composer3.p(true);
                break;
        }
        return i5.p_2.a;
    }
}
