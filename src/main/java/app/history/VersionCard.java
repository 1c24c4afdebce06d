/*
 * Emits a card into the composer passed to e as a fixed tree of nested children. Each child is
 * opened with b0() and set up by the same steps before its own children follow. The captured
 * fields supply the texts, the list of note lines and two callbacks, and hasUpdate decides whether
 * the button row holds one tappable box or two. Each callback is wrapped in a SwitchedAction that
 * is read back from L() and rebuilt only when f returns true for it or the slot holds a0.l_2.a.
 * When the check on changed fails, only R() is called.
 */
package app.history;

import L0.S_2;

import X.h2_2;

import a0.n0_2;
import a0.q_2;

import app.flow.t_2;

import com.google.android.gms.internal.ads.wH;

import java.util.List;

import o0.r_2;

import v0.E_2;
import v0.v_2;

import z.A0_2;
import z.g0_2;
import z.u_2;
import z.v0_2;
import z.w0_2;
import z.w_2;
import z.x_2;

// Card body: header with title and version, release notes and the action buttons
public final class VersionCard implements w5.f_2 {
    /**
     * When false, a box bound to onUpdate and a separator come before the onOpen box. When true,
     * both are left out and the onOpen label's style changes from t_2.q to t_2.s.
     */
    public final boolean hasUpdate;
    /**
     * Read as List<String> in e, and each element becomes one row with a bullet and its text. A
     * non-String element fails with ClassCastException during iteration.
     */
    public final List items;
    public final w5.a_2 onOpen;
    public final w5.a_2 onUpdate;
    public final String summary;
    public final String time;
    public final String title;
    public final String version;

    public VersionCard(String title, String version, String time, String summary, List items, w5.a_2 onUpdate, w5.a_2 onOpen, boolean hasUpdate) {
        this.title = title;
        this.version = version;
        this.time = time;
        this.summary = summary;
        this.items = items;
        this.hasUpdate = hasUpdate;
        this.onUpdate = onUpdate;
        this.onOpen = onOpen;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        x_2 columnScope = (x_2) obj;
        q_2 composer = (q_2) obj2;
        int changed = (Integer) obj3;
        o0.i_2 centerVertically = o0.c_2.t;
        o0.j_2 center = o0.c_2.o;
        x5.k_2.e(columnScope, "$this$Card");
        // With changed 16, (16 & 0x11) is 16, so the second argument is false. With changed 17 the
        // test gives true and the low bit 1 goes first. Only the else branch skips the whole card.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            o0.o_2 modifier = o0.o_2.k;
            r_2 outerModifier = z.b_2.x(modifier, 0);
            o0.h centerHorizontally = o0.c_2.x;
            z.c_2 top = z.h.c;
            // The title column below reuses the same top, centerHorizontally and 48.
            w_2 outerColumn = u_2.a(top, centerHorizontally, composer, 48);
            // Every child reads the hash of composer.T, l() and its materialized modifier before
            // b0(), and the same setters follow. Keep this order when adding a child.
            int outerHash = Long.hashCode(composer.T);
            n0_2 outerLocals = composer.l();
            r_2 outerMaterialized = o0.a_2.c(composer, outerModifier);
            // getClass() throws NullPointerException if N0.h.b is null, before any child is
            // opened.
            N0.h.b.getClass();
            N0.f_2 nodeFactory = N0.g_2.b;
            composer.b0();
            // Right after each b0(), every child makes this same choice between k with the factory
            // and l0().
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            // The setters run in the order measure policy, locals, hash, modifier. The values read
            // here are reused by the header, title and body children.
            N0.e setMeasurePolicy = N0.g_2.f;
            a0.r_2.D(composer, outerColumn, setMeasurePolicy);
            N0.e setLocals = N0.g_2.e_2;
            a0.r_2.D(composer, outerLocals, setLocals);
            Integer outerHashValue = outerHash;
            N0.e setHash = N0.g_2.g;
            // The outer column calls v and then z separately. Most later children hand the same
            // hash, setHash and applyHash to wH.s in a single call.
            a0.r_2.v(composer, outerHashValue, setHash);
            N0.d_2 applyHash = N0.g_2.h;
            a0.r_2.z(composer, applyHash);
            N0.e setModifier = N0.g_2.d;
            a0.r_2.D(composer, outerMaterialized, setModifier);
            r_2 headerWidth = A0_2.c(modifier, 1.0F);
            long headerColor = v_2.d(4294111991L);
            E_2 rectangle = v_2.b;
            r_2 headerBackground = t.l_2.e(headerWidth, headerColor, rectangle);
            // The same 20 also goes to the body's z.b_2.y, so changing it affects both header and
            // body.
            float horizontalPadding = 20;
            r_2 headerModifier = z.b_2.z(headerBackground, 0.0F, horizontalPadding, 1);
            // The two button boxes use these same arguments, center and false.
            S_2 headerBox = z.m_2.d(center, false);
            int headerHash = Long.hashCode(composer.T);
            n0_2 headerLocals = composer.l();
            r_2 headerMaterialized = o0.a_2.c(composer, headerModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, headerBox, setMeasurePolicy);
            a0.r_2.D(composer, headerLocals, setLocals);
            wH.s(headerHash, composer, setHash, composer, applyHash);
            a0.r_2.D(composer, headerMaterialized, setModifier);
            w_2 titleColumn = u_2.a(top, centerHorizontally, composer, 48);
            int titleHash = Long.hashCode(composer.T);
            n0_2 titleLocals = composer.l();
            r_2 titleMaterialized = o0.a_2.c(composer, modifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, titleColumn, setMeasurePolicy);
            a0.r_2.D(composer, titleLocals, setLocals);
            wH.s(titleHash, composer, setHash, composer, applyHash);
            a0.r_2.D(composer, titleMaterialized, setModifier);
            long titleSize = j2.u_2.u(17);
            t_2 bold = t_2.r;
            long titleColor = v0.p_2.b;
            // The title uses size 17 and style t_2.r. The version line below uses 13 and passes no
            // style.
            h2_2.b(this.title, null, titleColor, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            z.b_2.g(composer, A0_2.d(modifier, 4));
            // A null version shows as the text null, because StringBuilder.append writes that for
            // a null String.
            String versionLine = wH.o(new StringBuilder("版本 ").append(this.version), " • ", this.time);
            long versionSize = j2.u_2.u(13);
            h2_2.b(versionLine, null, v_2.d(4287532691L), versionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // Together with the next call, this balances the b0() of the title column and then the
            // header box. Each b0() in e is matched by exactly one p(true).
            composer.p(true);
            composer.p(true);
            long dividerColor = v_2.d(4291217096L);
            // Also used for the second divider and, through A0_2.l, for the separator between the
            // buttons.
            float dividerThickness = (float) 0.5;
            X.q_2.d(null, dividerThickness, dividerColor, composer, 432, 1);
            r_2 bodyModifier = z.b_2.y(t.l_2.e(A0_2.c(modifier, 1.0F), v0.p_2.f, rectangle), horizontalPadding, 16);
            // The body box aligns with o0.c_2.k. The column inside it uses start and flag 0
            // instead of the header's centerHorizontally and 48.
            S_2 bodyBox = z.m_2.d(o0.c_2.k, false);
            int bodyHash = Long.hashCode(composer.T);
            n0_2 bodyLocals = composer.l();
            r_2 bodyMaterialized = o0.a_2.c(composer, bodyModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, bodyBox, setMeasurePolicy);
            a0.r_2.D(composer, bodyLocals, setLocals);
            wH.s(bodyHash, composer, setHash, composer, applyHash);
            a0.r_2.D(composer, bodyMaterialized, setModifier);
            o0.h start = o0.c_2.w;
            w_2 bodyColumn = u_2.a(top, start, composer, 0);
            int bodyColumnHash = Long.hashCode(composer.T);
            n0_2 bodyColumnLocals = composer.l();
            r_2 bodyColumnMaterialized = o0.a_2.c(composer, modifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, bodyColumn, setMeasurePolicy);
            a0.r_2.D(composer, bodyColumnLocals, setLocals);
            wH.s(bodyColumnHash, composer, setHash, composer, applyHash);
            a0.r_2.D(composer, bodyColumnMaterialized, setModifier);
            long summarySize = j2.u_2.u(13);
            long summaryLineHeight = j2.u_2.u(18);
            // The summary has the same size 13 as the notes, plus line height 18 and a color from
            // v0.p_2.b at 0.6F over the base value that the note rows use unchanged.
            long summaryColor = v0.p_2.b(0.6F, v_2.d(4282137667L));
            h2_2.b(this.summary, null, summaryColor, summarySize, null, 0L, null, summaryLineHeight, 0, false, 0, 0, null, composer, 24960, 48, 260074);
            // A spacer of 12 separates the summary from the notes, where the header used 4.
            z.b_2.g(composer, A0_2.d(modifier, 12));
            w_2 itemsColumn = u_2.a(top, start, composer, 0);
            int itemsHash = Long.hashCode(composer.T);
            n0_2 itemsLocals = composer.l();
            r_2 itemsMaterialized = o0.a_2.c(composer, modifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, itemsColumn, setMeasurePolicy);
            a0.r_2.D(composer, itemsLocals, setLocals);
            wH.s(itemsHash, composer, setHash, composer, applyHash);
            a0.r_2.D(composer, itemsMaterialized, setModifier);
            // This X call and the p(false) after the loop run even when items is empty, so an
            // empty list yields a column with no rows.
            composer.X(-231725292);
            // A null items list throws NullPointerException at this for-each.
            for (String item : (List<String>) this.items) {
                // Each row gets z.b_2.z with 0.0F, 2 and 1, and is laid out from z.h.a and
                // centerVertically.
                r_2 itemModifier = z.b_2.z(modifier, 0.0F, 2, 1);
                w0_2 itemRow = v0_2.a(z.h.a, centerVertically, composer, 0);
                int itemHash = Long.hashCode(composer.T);
                n0_2 itemLocals = composer.l();
                r_2 itemMaterialized = o0.a_2.c(composer, itemModifier);
                N0.h.b.getClass();
                N0.f_2 itemFactory = N0.g_2.b;
                composer.b0();
                if (composer.S) {
                    composer.k(itemFactory);
                } else {
                    composer.l0();
                }
                // Inside the loop the N0.g_2 setters are read afresh and called directly, in the
                // same order as before.
                a0.r_2.D(composer, itemRow, N0.g_2.f);
                a0.r_2.D(composer, itemLocals, N0.g_2.e_2);
                a0.r_2.v(composer, itemHash, N0.g_2.g);
                a0.r_2.z(composer, N0.g_2.h);
                a0.r_2.D(composer, itemMaterialized, N0.g_2.d);
                long bulletSize = j2.u_2.u(13);
                // The fixed bullet comes first, then the item text, with the same size and color
                // value.
                h2_2.b("• ", null, v_2.d(4282137667L), bulletSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                long itemSize = j2.u_2.u(13);
                h2_2.b(item, null, v_2.d(4282137667L), itemSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.p(true);
            }
            // Pairs with the X call before the loop. The three p(true) calls that follow balance
            // the items column, the body column and the body box.
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // Repeats the first divider's thickness and color, between the notes and the buttons.
            X.q_2.d(null, dividerThickness, v_2.d(4291217096L), composer, 432, 1);
            // The row is built from A0_2.c with 1.0F and then A0_2.d with 44, and is arranged from
            // z.h.a and centerVertically like the note rows.
            r_2 buttonRowModifier = A0_2.d(A0_2.c(modifier, 1.0F), 44);
            w0_2 buttonRow = v0_2.a(z.h.a, centerVertically, composer, 0);
            int buttonRowHash = Long.hashCode(composer.T);
            n0_2 buttonRowLocals = composer.l();
            r_2 buttonRowMaterialized = o0.a_2.c(composer, buttonRowModifier);
            N0.h.b.getClass();
            N0.f_2 rowFactory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(rowFactory);
            } else {
                composer.l0();
            }
            N0.e rowSetMeasurePolicy = N0.g_2.f;
            a0.r_2.D(composer, buttonRow, rowSetMeasurePolicy);
            N0.e rowSetLocals = N0.g_2.e_2;
            a0.r_2.D(composer, buttonRowLocals, rowSetLocals);
            Integer buttonRowHashValue = buttonRowHash;
            N0.e rowSetHash = N0.g_2.g;
            a0.r_2.v(composer, buttonRowHashValue, rowSetHash);
            N0.d_2 rowApplyHash = N0.g_2.h;
            a0.r_2.z(composer, rowApplyHash);
            N0.e rowSetModifier = N0.g_2.d;
            a0.r_2.D(composer, buttonRowMaterialized, rowSetModifier);
            boolean hasUpdate = this.hasUpdate;
            a0.e emptySlot = a0.l_2.a;
            // Both paths reach the p(false) below, so the onOpen box is emitted whatever hasUpdate
            // is.
            if (!hasUpdate) {
                composer.X(-783259601);
                // The literal 1.0F passes this test, so g0_2 receives 1.0F and true. The onOpen
                // box repeats the same test and value.
                if (!(1.0F > 0.0)) {
                    A.a_2.a("invalid weight; must be greater than zero");
                }
                r_2 laterWeight = new g0_2(1.0F, true);
                z.E_2 fillHeight = A0_2.b;
                // fillHeight is appended after the weight, and the separator below reuses the same
                // A0_2.b.
                r_2 laterModifier = laterWeight.e(fillHeight);
                w5.a_2 onUpdate = this.onUpdate;
                boolean updateChanged = composer.f(onUpdate);
                Object laterClick = composer.L();
                // The wrapper built with 13 is rebuilt and handed to i0 only when f(onUpdate)
                // returned true or the slot holds emptySlot. Otherwise the earlier instance is
                // reused.
                if (updateChanged || laterClick == emptySlot) {
                    laterClick = new app.chapters.SwitchedAction(13, onUpdate);
                    composer.i0(laterClick);
                }
                r_2 laterClickable = t.l_2.j(laterModifier, false, null, (w5.a_2) laterClick, 15);
                S_2 laterBox = z.m_2.d(center, false);
                int laterHash = Long.hashCode(composer.T);
                n0_2 laterLocals = composer.l();
                r_2 laterMaterialized = o0.a_2.c(composer, laterClickable);
                composer.b0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, laterBox, rowSetMeasurePolicy);
                a0.r_2.D(composer, laterLocals, rowSetLocals);
                wH.s(laterHash, composer, rowSetHash, composer, rowApplyHash);
                a0.r_2.D(composer, laterMaterialized, rowSetModifier);
                long laterSize = j2.u_2.u(17);
                t_2 laterWeightStyle = t_2.q;
                h2_2.b("以后再说", null, v0.p_2.d, laterSize, laterWeightStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                composer.p(true);
                long separatorColor = v_2.d(4291217096L);
                // The separator is emitted only in this branch, so with hasUpdate true the onOpen
                // box stands alone.
                X.q_2.d(A0_2.l(modifier, dividerThickness).e(fillHeight), 0.0F, separatorColor, composer, 390, 2);
            } else {
                composer.X(-789483750);
            }
            // Pairs with whichever of the two X calls ran above.
            composer.p(false);
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            r_2 openModifier = new g0_2(1.0F, true).e(A0_2.b);
            w5.a_2 onOpen = this.onOpen;
            boolean openChanged = composer.f(onOpen);
            Object openClick = composer.L();
            if (openChanged || openClick == emptySlot) {
                // Same rule as the onUpdate wrapper, keyed on f(onOpen) and built with 14 instead
                // of 13.
                openClick = new app.chapters.SwitchedAction(14, onOpen);
                composer.i0(openClick);
            }
            r_2 openClickable = t.l_2.j(openModifier, false, null, (w5.a_2) openClick, 15);
            S_2 openBox = z.m_2.d(center, false);
            int openHash = Long.hashCode(composer.T);
            n0_2 openLocals = composer.l();
            r_2 openMaterialized = o0.a_2.c(composer, openClickable);
            composer.b0();
            if (composer.S) {
                composer.k(rowFactory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, openBox, rowSetMeasurePolicy);
            a0.r_2.D(composer, openLocals, rowSetLocals);
            wH.s(openHash, composer, rowSetHash, composer, rowApplyHash);
            a0.r_2.D(composer, openMaterialized, rowSetModifier);
            long openSize = j2.u_2.u(17);
            // With hasUpdate false this gives t_2.q, the same style as the onUpdate label beside
            // it.
            t_2 openWeightStyle = hasUpdate ? t_2.s : t_2.q;
            h2_2.b("立即更新", null, v_2.d(4278221567L), openSize, openWeightStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262058);
            // These three calls balance the onOpen box, the button row and, last, the outer column
            // opened at the start.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return i5.p_2.a;
    }
}
