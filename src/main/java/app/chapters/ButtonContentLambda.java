/*
 * Holds a set of composable content bodies behind one three-argument interface, and the int index
 * fixed at construction picks which body e runs. Most cases take a column scope, a composer and a
 * changed-flags int, emit one text or image through the composer, and return the shared i5.p_2.a
 * value. Case 1 emits a box and then a row of nodes by hand. Case 3 returns a modifier, and cases
 * 12 to 14 measure a child and return a layout result. No state is shared between calls except
 * what the composer remembers.
 */
package app.chapters;

import L0.Q_2;
import L0.S_2;
import L0.U_2;

import T.d0_2;
import T.e0_2;

import X.Q0;
import X.b0_2;
import X.h2_2;
import X.t2_2;
import X.u2_2;

import a0.n0_2;

import com.google.android.gms.internal.ads.wH;

import z.A0_2;
import z.g0_2;
import z.v0_2;
import z.w0_2;
import z.x0_2;

/**
 * Behaviour depends only on index; the class keeps no other state.
 */
public final class ButtonContentLambda implements w5.f_2 {
    /**
     * Values 0 to 28 have their own case, and every other value, including negatives, falls to the
     * default text body.
     */
    public final int index;

    public ButtonContentLambda(int index) {
        this.index = index;
    }

    /**
     * Arguments are cast to the types the chosen case expects, so mismatched arguments throw
     * ClassCastException; in the int-taking cases a null obj3 throws NullPointerException when it
     * is unboxed.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Each index selects one of the composable bodies below.
        switch (this.index) {
            case 0:
                x0_2 columnScope = (x0_2) obj;
                a0.q_2 composer2 = (a0.q_2) obj2;
                int intValue = (Integer) obj3;
                x5.k_2.e(columnScope, "$this$TextButton");
                // O receives bit 0 of the flags and whether the bits under mask 0x11 differ from
                // 16; for example flags 16 give (0, false), flags 17 give (1, true) and flags 0
                // give (0, true). The same guard shape repeats in every composable case below.
                if (composer2.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // The text style comes from field h of the t2_2 value read from composition
                    // local u2_2.a through j, so the label follows whatever value is provided
                    // above this point.
                    h2_2.b("目录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((t2_2) composer2.j(u2_2.a)).h, composer2, 0, 0, 131070);
                } else {
                    // Only taken when O returns false; no text is emitted on this path.
                    composer2.R();
                }
                // Bodies that only emit UI return the shared i5.p_2.a value rather than a computed
                // result.
                return i5.p_2.a;
            case 1:
                B.c_2 chapterPageState = (B.c_2) obj;
                a0.q_2 composer3 = (a0.q_2) obj2;
                int intValue2 = (Integer) obj3;
                // Unlike the button cases, the receiver here is a B.c_2 scope, checked under the
                // name $this$item.
                x5.k_2.e(chapterPageState, "$this$item");
                if (composer3.O(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // The header box and the row below both use this height of 44, so the two
                    // lines have the same height.
                    float rowHeight = 44;
                    o0.o_2 baseModifier = o0.o_2.k;
                    // The box modifier applies the height first and then appends A0_2.c with e, so
                    // A0_2.c comes later in the chain.
                    o0.r_2 e = A0_2.d(baseModifier, rowHeight).e(A0_2.c);
                    S_2 boxMeasurePolicy = z.m_2.d(o0.c_2.n, false);
                    // The hash is read from T before the node is started and is later written to
                    // the node through setHash.
                    int compositeKeyHash = Long.hashCode(composer3.T);
                    n0_2 currentCompositionLocalMap = composer3.l();
                    o0.r_2 materialized = o0.a_2.c(composer3, e);
                    N0.h.b.getClass();
                    N0.f_2 composeNodeFactory = N0.g_2.b;
                    // b0 must come before the create-or-reuse choice: when S is set a new node is
                    // built from the factory, otherwise l0 is called instead, and in both paths
                    // the setters below then write to the node.
                    composer3.b0();
                    if (composer3.S) {
                        composer3.k(composeNodeFactory);
                    } else {
                        composer3.l0();
                    }
                    N0.e composeNodeSetter = N0.g_2.f;
                    // The measure policy, local map, hash, compose setter and modifier are written
                    // in this order; the row below writes the same five values in the same order,
                    // with wH.s covering the hash and compose steps.
                    a0.r_2.D(composer3, boxMeasurePolicy, composeNodeSetter);
                    N0.e setCompositionLocalMap = N0.g_2.e_2;
                    a0.r_2.D(composer3, currentCompositionLocalMap, setCompositionLocalMap);
                    Integer hashBoxed = compositeKeyHash;
                    N0.e setHash = N0.g_2.g;
                    a0.r_2.v(composer3, hashBoxed, setHash);
                    N0.d_2 setCompose = N0.g_2.h;
                    a0.r_2.z(composer3, setCompose);
                    N0.e setModifier = N0.g_2.d;
                    a0.r_2.D(composer3, materialized, setModifier);
                    // The header text gets a padding of 5 on one side through z.b_2.A, with the
                    // other three sides left at 0; its colour is built by v0.v_2.d from a packed
                    // constant.
                    h2_2.b("共12章节", z.b_2.A(baseModifier, 5, 0.0F, 0.0F, 0.0F, 14), v0.v_2.d(4291611852L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 438, 0, 262136);
                    // p(true) closes the box node opened by b0, so the row that follows is emitted
                    // as a sibling rather than as a child.
                    composer3.p(true);
                    E4.i_2.d(0, composer3);
                    o0.r_2 rowModifier = A0_2.d(baseModifier, rowHeight);
                    // The row modifier uses the same height but, unlike the box, appends nothing
                    // after it.
                    w0_2 rowMeasurePolicy = v0_2.a(z.h.a, o0.c_2.t, composer3, 0);
                    int hashCode = Long.hashCode(composer3.T);
                    n0_2 currentCompositionLocalMap2 = composer3.l();
                    o0.r_2 layoutBuilder3 = o0.a_2.c(composer3, rowModifier);
                    composer3.b0();
                    if (composer3.S) {
                        composer3.k(composeNodeFactory);
                    } else {
                        composer3.l0();
                    }
                    a0.r_2.D(composer3, rowMeasurePolicy, composeNodeSetter);
                    a0.r_2.D(composer3, currentCompositionLocalMap2, setCompositionLocalMap);
                    wH.s(hashCode, composer3, setHash, composer3, setCompose);
                    a0.r_2.D(composer3, layoutBuilder3, setModifier);
                    // The literal weight 1.0 always passes this check, so A.a_2.a is not reached
                    // here.
                    if (!(1.0F > 0.0)) {
                        A.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Both buttons in the row carry the same weight, 1.0.
                    g0_2 weightModifier = new g0_2(1.0F, true);
                    // L reads the next remembered slot; when it returns the sentinel a0.l_2.a, a
                    // new Q0(20) is created and stored with i0, and later passes get the stored
                    // object back.
                    Object remembered = composer3.L();
                    a0.e companion = a0.l_2.a;
                    if (remembered == companion) {
                        remembered = new Q0(20);
                        composer3.i0(remembered);
                    }
                    E4.i_2.s("目录", weightModifier, (w5.a_2) remembered, composer3, 390);
                    E4.i_2.u(0, composer3);
                    if (!(1.0F > 0.0)) {
                        A.a_2.a("invalid weight; must be greater than zero");
                    }
                    g0_2 weightModifier2 = new g0_2(1.0F, true);
                    // This slot is read after the first one, so each Q0 stays paired with its
                    // button only while this reading order stays the same.
                    Object remembered2 = composer3.L();
                    if (remembered2 == companion) {
                        remembered2 = new Q0(20);
                        composer3.i0(remembered2);
                    }
                    E4.i_2.s("书签", weightModifier2, (w5.a_2) remembered2, composer3, 390);
                    // Closes the row node; the d call after it matches the one that follows the
                    // box.
                    composer3.p(true);
                    E4.i_2.d(0, composer3);
                } else {
                    composer3.R();
                }
                return i5.p_2.a;
            case 2:
                x0_2 columnScope2 = (x0_2) obj;
                a0.q_2 composer4 = (a0.q_2) obj2;
                int intValue3 = (Integer) obj3;
                x5.k_2.e(columnScope2, "$this$TextButton");
                if (composer4.O(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    // Same shape as case 0; only the text and the flags value passed to h2_2.b
                    // differ.
                    h2_2.b("", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((t2_2) composer4.j(u2_2.a)).h, composer4, 6, 0, 131070);
                } else {
                    composer4.R();
                }
                return i5.p_2.a;
            case 3:
                // This case does not use obj3 beyond the unboxing cast, and it returns a modifier
                // instead of i5.p_2.a.
                o0.r_2 layoutBuilder4 = (o0.r_2) obj;
                a0.q_2 composer5 = (a0.q_2) obj2;
                ((Integer) obj3).intValue();
                // X opens a group with this fixed key and p(false) before the return closes it, so
                // the two calls must stay paired.
                composer5.X(-2126899193);
                // The colour is read from composition local e0_2.a.
                long color = ((d0_2) composer5.j(e0_2.a)).a;
                // When e(color) reports a change, or the slot still holds the sentinel, a new
                // I.c_2 draw block is built and stored; otherwise the remembered block is reused,
                // so two passes with the same colour share one I.c_2.
                boolean changed = composer5.e(color);
                Object remembered3 = composer5.L();
                if (changed || remembered3 == a0.l_2.a) {
                    remembered3 = new I.c_2(0, color);
                    composer5.i0(remembered3);
                }
                w5.c_2 drawBlock = (w5.c_2) remembered3;
                // The draw block is wrapped by s0.f_2.d on the empty modifier o0.o_2.k and
                // appended after the incoming modifier, so the incoming modifiers come earlier in
                // the chain.
                o0.r_2 layoutBuilder = layoutBuilder4.e(s0.f_2.d(o0.o_2.k, drawBlock));
                composer5.p(false);
                return layoutBuilder;
            case 4:
                x0_2 columnScope4 = (x0_2) obj;
                a0.q_2 composer6 = (a0.q_2) obj2;
                int intValue5 = (Integer) obj3;
                x5.k_2.e(columnScope4, "$this$Button");
                if (composer6.O(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    // The image comes from z5.a_2.H with id 2131165346, is drawn at size 18 with
                    // an empty description, and v0.p_2.b is passed as well.
                    b0_2.b(z5.a_2.H(2131165346, 0, composer6), "", A0_2.h(o0.o_2.k, 18), v0.p_2.b, composer6, 3512);
                } else {
                    composer6.R();
                }
                return i5.p_2.a;
            case 5:
                x0_2 columnScope5 = (x0_2) obj;
                a0.q_2 composer7 = (a0.q_2) obj2;
                int intValue6 = (Integer) obj3;
                x5.k_2.e(columnScope5, "$this$Button");
                if (composer7.O(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    // The text is given size j2.u_2.u(16) and weight c1.t_2.t; the other style
                    // arguments are left as 0L or null.
                    h2_2.b("登录", null, 0L, j2.u_2.u(16), c1.t_2.t, 0L, null, 0L, 0, false, 0, 0, null, composer7, 1597446, 0, 262062);
                } else {
                    composer7.R();
                }
                return i5.p_2.a;
            case 6:
                x0_2 columnScope6 = (x0_2) obj;
                a0.q_2 composer8 = (a0.q_2) obj2;
                int intValue7 = (Integer) obj3;
                x5.k_2.e(columnScope6, "$this$TextButton");
                if (composer8.O(intValue7 & 1, (intValue7 & 0x11) != 16)) {
                    // Case 7 differs from this case only in its text.
                    h2_2.b("隐私政策", null, v0.v_2.d(4283262804L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 390, 0, 262138);
                } else {
                    composer8.R();
                }
                return i5.p_2.a;
            case 7:
                x0_2 columnScope7 = (x0_2) obj;
                a0.q_2 composer9 = (a0.q_2) obj2;
                int intValue8 = (Integer) obj3;
                x5.k_2.e(columnScope7, "$this$TextButton");
                if (composer9.O(intValue8 & 1, (intValue8 & 0x11) != 16)) {
                    h2_2.b("服务条款", null, v0.v_2.d(4283262804L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 390, 0, 262138);
                } else {
                    composer9.R();
                }
                return i5.p_2.a;
            case 8:
                x0_2 columnScope8 = (x0_2) obj;
                a0.q_2 composer10 = (a0.q_2) obj2;
                int intValue9 = (Integer) obj3;
                x5.k_2.e(columnScope8, "$this$Button");
                if (composer10.O(intValue9 & 1, (intValue9 & 0x11) != 16)) {
                    // Case 9 uses the same call with weight c1.t_2.r instead of c1.t_2.s and
                    // different text.
                    h2_2.b("申请转码阅读器", null, 0L, 0L, c1.t_2.s, 0L, null, 0L, 0, false, 0, 0, null, composer10, 1572870, 0, 262078);
                } else {
                    composer10.R();
                }
                return i5.p_2.a;
            case 9:
                x0_2 columnScope9 = (x0_2) obj;
                a0.q_2 composer11 = (a0.q_2) obj2;
                int intValue10 = (Integer) obj3;
                x5.k_2.e(columnScope9, "$this$OutlinedButton");
                if (composer11.O(intValue10 & 1, (intValue10 & 0x11) != 16)) {
                    h2_2.b("继续强行转码", null, 0L, 0L, c1.t_2.r, 0L, null, 0L, 0, false, 0, 0, null, composer11, 1572870, 0, 262078);
                } else {
                    composer11.R();
                }
                return i5.p_2.a;
            case 10:
                x0_2 columnScope10 = (x0_2) obj;
                a0.q_2 composer12 = (a0.q_2) obj2;
                int intValue11 = (Integer) obj3;
                x5.k_2.e(columnScope10, "$this$Button");
                if (composer12.O(intValue11 & 1, (intValue11 & 0x11) != 16)) {
                    // Case 11 repeats this call exactly; the image is drawn at size 28 and wrapped
                    // with v0.j_2(5, colour).
                    t.l_2.b(z5.a_2.H(2131165375, 0, composer12), "", A0_2.h(o0.o_2.k, 28), null, null, 0.0F, new v0.j_2(5, v0.v_2.d(4291611852L)), composer12, 1573304, 56);
                } else {
                    composer12.R();
                }
                return i5.p_2.a;
            case 11:
                x0_2 columnScope11 = (x0_2) obj;
                a0.q_2 composer13 = (a0.q_2) obj2;
                int intValue12 = (Integer) obj3;
                x5.k_2.e(columnScope11, "$this$Button");
                if (composer13.O(intValue12 & 1, (intValue12 & 0x11) != 16)) {
                    t.l_2.b(z5.a_2.H(2131165375, 0, composer13), "", A0_2.h(o0.o_2.k, 28), null, null, 0.0F, new v0.j_2(5, v0.v_2.d(4291611852L)), composer13, 1573304, 56);
                } else {
                    composer13.R();
                }
                return i5.p_2.a;
            case 12:
                U_2 lazyLayoutScope = (U_2) obj;
                // The child is measured with the constraints held in obj3.a, and the layout takes
                // exactly the measured size k by l, so the node wraps its child.
                L0.g0_2 placeable = ((Q_2) obj2).B(((l1.a_2) obj3).a);
                return lazyLayoutScope.c0(placeable.k, placeable.l, j5.r_2.k, new J4.a_2(14), new D.n_2(placeable, 5));
            case 13:
                U_2 lazyLayoutScope2 = (U_2) obj;
                Q_2 measureScope = (Q_2) obj2;
                l1.a_2 intSize = (l1.a_2) obj3;
                // h0 turns Y.b_2.a into the int padding used on both sides.
                int padding = lazyLayoutScope2.h0(Y.b_2.a);
                // l1.b_2.i(padding * 2, 0, ...) is applied to the incoming constraints before
                // measuring, and the reported width then removes the padding from both sides; for
                // example padding 6 and a measured width of 120 give a layout width of 108, while
                // the height stays placeable2.l.
                L0.g0_2 placeable2 = measureScope.B(l1.b_2.i(padding * 2, 0, intSize.a));
                int height = placeable2.l;
                return lazyLayoutScope2.W((placeable2.k - padding) - padding, height, j5.r_2.k, new Y.a_2(padding, 1, placeable2));
            case 14:
                U_2 lazyLayoutScope3 = (U_2) obj;
                Q_2 measureScope2 = (Q_2) obj2;
                l1.a_2 intSize2 = (l1.a_2) obj3;
                // This is the vertical twin of case 13: the doubled padding goes into the second
                // argument of l1.b_2.i and is taken off the height, and Y.a_2 gets 0 instead of 1;
                // for example padding 4 and height 50 give 42.
                int padding2 = lazyLayoutScope3.h0(Y.b_2.b);
                L0.g0_2 placeable3 = measureScope2.B(l1.b_2.i(0, padding2 * 2, intSize2.a));
                int height2 = placeable3.l;
                return lazyLayoutScope3.W(placeable3.k, (height2 - padding2) - padding2, j5.r_2.k, new Y.a_2(padding2, 0, placeable3));
            case 15:
                x0_2 columnScope15 = (x0_2) obj;
                a0.q_2 composer17 = (a0.q_2) obj2;
                int intValue16 = (Integer) obj3;
                x5.k_2.e(columnScope15, "$this$TextButton");
                if (composer17.O(intValue16 & 1, (intValue16 & 0x11) != 16)) {
                    // Cases 15 and 16 share colour, size 17 and weight and differ only in text;
                    // cases 21 and 22 use the same size and weight with colour v0.p_2.i.
                    long d = v0.v_2.d(4287852763L);
                    c1.t_2 fontWeight = c1.t_2.t;
                    h2_2.b("用户协议", null, d, j2.u_2.u(17), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer17, 1597830, 0, 262058);
                } else {
                    composer17.R();
                }
                return i5.p_2.a;
            case 16:
                x0_2 columnScope16 = (x0_2) obj;
                a0.q_2 composer18 = (a0.q_2) obj2;
                int intValue17 = (Integer) obj3;
                x5.k_2.e(columnScope16, "$this$TextButton");
                if (composer18.O(intValue17 & 1, (intValue17 & 0x11) != 16)) {
                    long d2 = v0.v_2.d(4287852763L);
                    c1.t_2 fontWeight2 = c1.t_2.t;
                    h2_2.b("隐私政策", null, d2, j2.u_2.u(17), fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer18, 1597830, 0, 262058);
                } else {
                    composer18.R();
                }
                return i5.p_2.a;
            case 17:
                x0_2 columnScope17 = (x0_2) obj;
                a0.q_2 composer19 = (a0.q_2) obj2;
                int intValue18 = (Integer) obj3;
                x5.k_2.e(columnScope17, "$this$TextButton");
                if (composer19.O(intValue18 & 1, (intValue18 & 0x11) != 16)) {
                    // Cases 23 and 24 repeat cases 17 and 18 exactly.
                    h2_2.b("不同意", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.R();
                }
                return i5.p_2.a;
            case 18:
                x0_2 columnScope18 = (x0_2) obj;
                a0.q_2 composer20 = (a0.q_2) obj2;
                int intValue19 = (Integer) obj3;
                x5.k_2.e(columnScope18, "$this$Button");
                if (composer20.O(intValue19 & 1, (intValue19 & 0x11) != 16)) {
                    h2_2.b("同意", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.R();
                }
                return i5.p_2.a;
            case 19:
                x0_2 columnScope19 = (x0_2) obj;
                a0.q_2 composer21 = (a0.q_2) obj2;
                int intValue20 = (Integer) obj3;
                x5.k_2.e(columnScope19, "$this$Button");
                if (composer21.O(intValue20 & 1, (intValue20 & 0x11) != 16)) {
                    // Cases 19 and 20 differ only in the id passed to z5.a_2.H; neither passes a
                    // v0.j_2 wrapper, and their last argument is 120 rather than 56.
                    t.l_2.b(z5.a_2.H(2131165264, 0, composer21), "", A0_2.h(o0.o_2.k, 20), null, null, 0.0F, null, composer21, 440, 120);
                } else {
                    composer21.R();
                }
                return i5.p_2.a;
            case 20:
                x0_2 columnScope20 = (x0_2) obj;
                a0.q_2 composer22 = (a0.q_2) obj2;
                int intValue21 = (Integer) obj3;
                x5.k_2.e(columnScope20, "$this$Button");
                if (composer22.O(intValue21 & 1, (intValue21 & 0x11) != 16)) {
                    t.l_2.b(z5.a_2.H(2131165273, 0, composer22), "", A0_2.h(o0.o_2.k, 20), null, null, 0.0F, null, composer22, 440, 120);
                } else {
                    composer22.R();
                }
                return i5.p_2.a;
            case 21:
                x0_2 columnScope21 = (x0_2) obj;
                a0.q_2 composer23 = (a0.q_2) obj2;
                int intValue22 = (Integer) obj3;
                x5.k_2.e(columnScope21, "$this$TextButton");
                if (composer23.O(intValue22 & 1, (intValue22 & 0x11) != 16)) {
                    long j6 = v0.p_2.i;
                    c1.t_2 fontWeight3 = c1.t_2.t;
                    h2_2.b("用户协议", null, j6, j2.u_2.u(17), fontWeight3, 0L, null, 0L, 0, false, 0, 0, null, composer23, 1597830, 0, 262058);
                } else {
                    composer23.R();
                }
                return i5.p_2.a;
            case 22:
                x0_2 columnScope22 = (x0_2) obj;
                a0.q_2 composer24 = (a0.q_2) obj2;
                int intValue23 = (Integer) obj3;
                x5.k_2.e(columnScope22, "$this$TextButton");
                if (composer24.O(intValue23 & 1, (intValue23 & 0x11) != 16)) {
                    long j8 = v0.p_2.i;
                    c1.t_2 fontWeight4 = c1.t_2.t;
                    h2_2.b("隐私政策", null, j8, j2.u_2.u(17), fontWeight4, 0L, null, 0L, 0, false, 0, 0, null, composer24, 1597830, 0, 262058);
                } else {
                    composer24.R();
                }
                return i5.p_2.a;
            case 23:
                x0_2 columnScope23 = (x0_2) obj;
                a0.q_2 composer25 = (a0.q_2) obj2;
                int intValue24 = (Integer) obj3;
                x5.k_2.e(columnScope23, "$this$TextButton");
                if (composer25.O(intValue24 & 1, (intValue24 & 0x11) != 16)) {
                    h2_2.b("不同意", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.R();
                }
                return i5.p_2.a;
            case 24:
                x0_2 columnScope24 = (x0_2) obj;
                a0.q_2 composer26 = (a0.q_2) obj2;
                int intValue25 = (Integer) obj3;
                x5.k_2.e(columnScope24, "$this$Button");
                if (composer26.O(intValue25 & 1, (intValue25 & 0x11) != 16)) {
                    h2_2.b("同意", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.R();
                }
                return i5.p_2.a;
            case 25:
                x0_2 columnScope25 = (x0_2) obj;
                a0.q_2 composer27 = (a0.q_2) obj2;
                int intValue26 = (Integer) obj3;
                x5.k_2.e(columnScope25, "$this$Button");
                if (composer27.O(intValue26 & 1, (intValue26 & 0x11) != 16)) {
                    // Same call shape as cases 10 and 11, but at size 20 with v0.p_2.b inside
                    // v0.j_2.
                    t.l_2.b(z5.a_2.H(2131165346, 0, composer27), "", A0_2.h(o0.o_2.k, 20), null, null, 0.0F, new v0.j_2(5, v0.p_2.b), composer27, 1573304, 56);
                } else {
                    composer27.R();
                }
                return i5.p_2.a;
            case 26:
                x0_2 columnScope26 = (x0_2) obj;
                a0.q_2 composer28 = (a0.q_2) obj2;
                int intValue27 = (Integer) obj3;
                x5.k_2.e(columnScope26, "$this$Button");
                if (composer28.O(intValue27 & 1, (intValue27 & 0x11) != 16)) {
                    // The text colour here is v0.p_2.b.
                    h2_2.b("保存", null, v0.p_2.b, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 390, 0, 262138);
                } else {
                    composer28.R();
                }
                return i5.p_2.a;
            case 27:
                x0_2 columnScope27 = (x0_2) obj;
                a0.q_2 composer29 = (a0.q_2) obj2;
                int intValue28 = (Integer) obj3;
                x5.k_2.e(columnScope27, "$this$Button");
                if (composer29.O(intValue28 & 1, (intValue28 & 0x11) != 16)) {
                    // Unlike the other image cases, the description argument here is null rather
                    // than a string, and the size is 15.
                    t.l_2.b(z5.a_2.H(2131165357, 0, composer29), null, A0_2.h(o0.o_2.k, 15), null, null, 0.0F, new v0.j_2(5, v0.p_2.b), composer29, 1573304, 56);
                } else {
                    composer29.R();
                }
                return i5.p_2.a;
            case 28:
                x0_2 columnScope28 = (x0_2) obj;
                a0.q_2 composer30 = (a0.q_2) obj2;
                int intValue29 = (Integer) obj3;
                x5.k_2.e(columnScope28, "$this$Button");
                if (composer30.O(intValue29 & 1, (intValue29 & 0x11) != 16)) {
                    // Same shape as case 27, at size 18 with an empty description.
                    t.l_2.b(z5.a_2.H(2131165356, 0, composer30), "", A0_2.h(o0.o_2.k, 18), null, null, 0.0F, new v0.j_2(5, v0.p_2.b), composer30, 1573304, 56);
                } else {
                    composer30.R();
                }
                return i5.p_2.a;
            default:
                // Reached for index 29 and for every value outside 0 to 28.
                x0_2 columnScope29 = (x0_2) obj;
                a0.q_2 composer31 = (a0.q_2) obj2;
                int intValue30 = (Integer) obj3;
                x5.k_2.e(columnScope29, "$this$TextButton");
                if (composer31.O(intValue30 & 1, (intValue30 & 0x11) != 16)) {
                    // The text colour here is v0.p_2.g.
                    h2_2.b("删除", null, v0.p_2.g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer31, 390, 0, 262138);
                } else {
                    composer31.R();
                }
                return i5.p_2.a;
        }
    }
}
