/*
 * Supplies nine UI bodies through one three-argument e method, with kind picking the body and the
 * single X_2 state field feeding it. The bodies are a countdown-or-"get code" button label, two
 * text-field boxes with "enter email" and "verification code" placeholders, script manager, import
 * and edit dialogs, a "delete" row whose color follows list emptiness, and a "log out" row. Every
 * body casts arg1 to its receiver, arg2 to the q_2 composer and arg3 to an int change mask. It
 * then runs only if $composer.O returns true for the mask's low bit and a masked-bits test, and
 * otherwise calls R. Each returns Unit.a.
 */
package app.login;

import L0.MeasurePolicy;

import X.b0_2;
import X.h2_2;

import a0.U0_2;
import a0.X_2;
import a0.l_2;
import a0.n0_2;
import a0.q_2;

import app.flow.t_2;

import com.google.android.gms.internal.ads.wH;

import i5.Unit;

import j2.u_2;

import java.util.List;

import o0.o_2;
import o0.r_2;

import app.scriptdialog.ScriptDialogsKt;

import v0.v_2;

import w5.Function3;

import x5.Intrinsics;

import z.A0_2;
import z.g0_2;
import z.m_2;
import z.v0_2;
import z.w0_2;
import z.x0_2;
import z.x_2;

public final class LoginScreenContent implements Function3 {
    /**
     * Selects the body in e: values 0 to 7 match their cases, and any other value, negatives
     * included, runs the log-out row.
     */
    public final int kind;
    /**
     * Read through getValue and cast differently per kind: a Number in kind 0, a String in kinds 1
     * and 2, a List in kind 5; kinds 3, 4 and 7 pass it to ScriptDialogsKt, and kinds 6 and the
     * default wrap it in a B.o_2.
     */
    public final X_2 state;

    public LoginScreenContent(X_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                x0_2 Button = (x0_2) arg1;
                q_2 $composer = (q_2) arg2;
                int $changed = (Integer) arg3;
                Intrinsics.e(Button, "$this$Button");
                // With mask 17 the body is skipped only when those bits give exactly 16: $changed
                // = 16 yields (16 & 17) = 16, so the second argument is false; $changed = 0 or 17
                // makes it true.
                if ($composer.O($changed & 1, ($changed & 17) != 16)) {
                    U0_2 countdown = this.state;
                    // A positive count shows the seconds with an "s" suffix, so 42 becomes "42s";
                    // zero or a negative count falls to the "get code" label instead.
                    if (((Number) countdown.getValue()).intValue() > 0) {
                        // Each branch opens X with its own number, and the p(false) in that branch
                        // pairs with it.
                        $composer.X(10585967);
                        h2_2.b(((Number) countdown.getValue()).intValue() + "s", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                        $composer.p(false);
                    } else {
                        $composer.X(10660305);
                        // Only the "get code" label passes a font size of 12 through u_2.u, a
                        // color built by v_2.d and a z.b_2.z modifier given 20; the countdown text
                        // keeps null and 0L defaults.
                        long fontSize = u_2.u(12);
                        long color = v_2.d(4283262804L);
                        h2_2.b("获取验证码", z.b_2.z(o_2.k, 20, 0.0f, 2), color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 25014, 0, 262120);
                        $composer.p(false);
                    }
                } else {
                    $composer.R();
                }
                return Unit.a;
            case 1:
                w5.e innerTextField = (w5.e) arg1;
                q_2 $composer2 = (q_2) arg2;
                int $changed2 = (Integer) arg3;
                Intrinsics.e(innerTextField, "innerTextField");
                // When the bits under 6 are clear, the mask is filled from h(innerTextField): 4 if
                // h returns true, 2 otherwise. A caller that already set those bits keeps them.
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.h(innerTextField) ? 4 : 2;
                }
                // Mask 19 with target 18: after the fill above, $changed2 = 4 gives 4 != 18 and
                // runs the body, while $changed2 = 18 skips to R.
                if ($composer2.O($changed2 & 1, ($changed2 & 19) != 18)) {
                    r_2 boxModifier = z.b_2.z(A0_2.c, 8, 0.0f, 2);
                    MeasurePolicy measurePolicy = m_2.d(o0.c_2.n, false);
                    int compoundKeyHash = Long.hashCode($composer2.T);
                    n0_2 localMap = $composer2.l();
                    r_2 modifier = o0.a_2.c($composer2, boxModifier);
                    N0.h.b.getClass();
                    N0.f_2 factory = N0.g_2.b;
                    // b0 opens a node that the p(true) after innerTextField closes. The S flag
                    // picks k with the N0.g_2.b factory over l0. The five a0.r_2 calls then pair
                    // the measure policy, local map, key hash and modifier with distinct N0.g_2
                    // fields, in the same order as every such block in this file.
                    $composer2.b0();
                    if ($composer2.S) {
                        $composer2.k(factory);
                    } else {
                        $composer2.l0();
                    }
                    a0.r_2.D($composer2, measurePolicy, N0.g_2.f);
                    a0.r_2.D($composer2, localMap, N0.g_2.e_2);
                    a0.r_2.v($composer2, compoundKeyHash, N0.g_2.g);
                    a0.r_2.z($composer2, N0.g_2.h);
                    a0.r_2.D($composer2, modifier, N0.g_2.d);
                    // placeholder shown while the field is empty
                    if (((String) this.state.getValue()).length() == 0) {
                        // Both branches open an X group, so the one p(false) after the if balances
                        // whichever ran; only the empty branch draws text.
                        $composer2.X(1895936922);
                        h2_2.b("请输入邮箱", null, v0.p_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 390, 0, 262138);
                    } else {
                        $composer2.X(1890651453);
                    }
                    $composer2.p(false);
                    // The inner field is drawn after the placeholder, inside the same node. It
                    // receives $changed2 & 14, which keeps the bits 2, 4 and 8: a mask of 20
                    // passes 4.
                    innerTextField.l($composer2, $changed2 & 14);
                    $composer2.p(true);
                } else {
                    $composer2.R();
                }
                return Unit.a;
            // Same layout as kind 1; the two blocks differ only in the placeholder text and the X
            // numbers.
            case 2:
                w5.e innerTextField_2 = (w5.e) arg1;
                q_2 $composer3 = (q_2) arg2;
                int $changed3 = (Integer) arg3;
                Intrinsics.e(innerTextField_2, "innerTextField");
                if (($changed3 & 6) == 0) {
                    $changed3 |= $composer3.h(innerTextField_2) ? 4 : 2;
                }
                if ($composer3.O($changed3 & 1, ($changed3 & 19) != 18)) {
                    r_2 boxModifier_2 = z.b_2.z(A0_2.c, 8, 0.0f, 2);
                    MeasurePolicy measurePolicy_2 = m_2.d(o0.c_2.n, false);
                    int compoundKeyHash_2 = Long.hashCode($composer3.T);
                    n0_2 localMap_2 = $composer3.l();
                    r_2 modifier_2 = o0.a_2.c($composer3, boxModifier_2);
                    N0.h.b.getClass();
                    N0.f_2 factory_2 = N0.g_2.b;
                    $composer3.b0();
                    if ($composer3.S) {
                        $composer3.k(factory_2);
                    } else {
                        $composer3.l0();
                    }
                    a0.r_2.D($composer3, measurePolicy_2, N0.g_2.f);
                    a0.r_2.D($composer3, localMap_2, N0.g_2.e_2);
                    a0.r_2.v($composer3, compoundKeyHash_2, N0.g_2.g);
                    a0.r_2.z($composer3, N0.g_2.h);
                    a0.r_2.D($composer3, modifier_2, N0.g_2.d);
                    if (((String) this.state.getValue()).length() == 0) {
                        $composer3.X(1364249492);
                        h2_2.b("验证码", null, v0.p_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 390, 0, 262138);
                    } else {
                        $composer3.X(1357868793);
                    }
                    $composer3.p(false);
                    innerTextField_2.l($composer3, $changed3 & 14);
                    $composer3.p(true);
                } else {
                    $composer3.R();
                }
                return Unit.a;
            case 3:
                z.q_2 PresentModelView = (z.q_2) arg1;
                q_2 $composer4 = (q_2) arg2;
                int $changed4 = (Integer) arg3;
                Intrinsics.e(PresentModelView, "$this$PresentModelView");
                if ($composer4.O($changed4 & 1, ($changed4 & 17) != 16)) {
                    // Kinds 3 and 4 are identical: both hand the state to ScriptManagerScreen with
                    // 6 and 14 as trailing ints.
                    ScriptDialogsKt.ScriptManagerScreen(this.state, null, false, false, $composer4, 6, 14);
                } else {
                    $composer4.R();
                }
                return Unit.a;
            case 4:
                z.q_2 PresentModelView_2 = (z.q_2) arg1;
                q_2 $composer5 = (q_2) arg2;
                int $changed5 = (Integer) arg3;
                Intrinsics.e(PresentModelView_2, "$this$PresentModelView");
                if ($composer5.O($changed5 & 1, ($changed5 & 17) != 16)) {
                    ScriptDialogsKt.ScriptManagerScreen(this.state, null, false, false, $composer5, 6, 14);
                } else {
                    $composer5.R();
                }
                return Unit.a;
            case 5:
                x0_2 Button_2 = (x0_2) arg1;
                q_2 $composer6 = (q_2) arg2;
                int $changed6 = (Integer) arg3;
                Intrinsics.e(Button_2, "$this$Button");
                if ($composer6.O($changed6 & 1, ($changed6 & 17) != 16)) {
                    // The icon and label share color_3, so an empty list switches both to v0.p_2.c
                    // together, and a non-empty one switches both to v0.p_2.g.
                    long color_3 = ((List) this.state.getValue()).isEmpty() ? v0.p_2.c : v0.p_2.g;
                    w0_2 rowPolicy = v0_2.a(z.h.a, o0.c_2.t, $composer6, 0);
                    int compoundKeyHash_3 = Long.hashCode($composer6.T);
                    n0_2 localMap_3 = $composer6.l();
                    o_2 baseModifier = o_2.k;
                    r_2 modifier_3 = o0.a_2.c($composer6, baseModifier);
                    N0.h.b.getClass();
                    N0.f_2 factory_3 = N0.g_2.b;
                    $composer6.b0();
                    if ($composer6.S) {
                        $composer6.k(factory_3);
                    } else {
                        $composer6.l0();
                    }
                    a0.r_2.D($composer6, rowPolicy, N0.g_2.f);
                    a0.r_2.D($composer6, localMap_3, N0.g_2.e_2);
                    a0.r_2.v($composer6, compoundKeyHash_3, N0.g_2.g);
                    a0.r_2.z($composer6, N0.g_2.h);
                    a0.r_2.D($composer6, modifier_3, N0.g_2.d);
                    // The icon comes from the resource number through z5.a_2.H, with an empty
                    // string as its second argument and a modifier from A0_2.h given 18.
                    b0_2.b(z5.a_2.H(2131165271, 0, $composer6), "", A0_2.h(baseModifier, 18), color_3, $composer6, 440);
                    // The leading space in the label separates it from the icon drawn just before
                    // it.
                    h2_2.b(" 删除", null, color_3, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262138);
                    $composer6.p(true);
                } else {
                    $composer6.R();
                }
                return Unit.a;
            case 6:
                z.q_2 PresentModelView_3 = (z.q_2) arg1;
                q_2 $composer7 = (q_2) arg2;
                int $changed7 = (Integer) arg3;
                Intrinsics.e(PresentModelView_3, "$this$PresentModelView");
                if ($composer7.O($changed7 & 1, ($changed7 & 17) != 16)) {
                    X_2 mutableState = this.state;
                    // L is compared with the l_2.a sentinel. Only on a match is a new B.o_2 with
                    // 20 built and handed to i0; otherwise the object L returned goes to
                    // ImportDialog as is.
                    Object remembered = $composer7.L();
                    Object empty = l_2.a;
                    if (remembered == empty) {
                        remembered = new B.o_2(mutableState, 20);
                        $composer7.i0(remembered);
                    }
                    ScriptDialogsKt.ImportDialog((w5.a_2) remembered, null, $composer7, 6);
                } else {
                    $composer7.R();
                }
                return Unit.a;
            case 7:
                z.q_2 PresentModelView_4 = (z.q_2) arg1;
                q_2 $composer8 = (q_2) arg2;
                int $changed8 = (Integer) arg3;
                Intrinsics.e(PresentModelView_4, "$this$PresentModelView");
                if ($composer8.O($changed8 & 1, ($changed8 & 17) != 16)) {
                    // The state goes in the second slot of ScriptEditView with nulls around it; 48
                    // and 5 are its trailing ints.
                    ScriptDialogsKt.ScriptEditView(null, this.state, null, $composer8, 48, 5);
                } else {
                    $composer8.R();
                }
                return Unit.a;
            default:
                x_2 GroupBox = (x_2) arg1;
                q_2 $composer9 = (q_2) arg2;
                int $changed9 = (Integer) arg3;
                Intrinsics.e(GroupBox, "$this$GroupBox");
                if ($composer9.O($changed9 & 1, ($changed9 & 17) != 16)) {
                    // The row modifier chains A0_2.c with 1.0f, z.b_2.y with 16 and A0_2.d with 44
                    // onto o_2.k, before the click handling is added.
                    r_2 rowModifier = A0_2.d(z.b_2.y(A0_2.c(o_2.k, 1.0f), 16, 0), 44);
                    Object remembered_2 = $composer9.L();
                    Object empty_2 = l_2.a;
                    // Two L reads happen in sequence. The first gives the interaction source,
                    // taken from wH.r when the sentinel comes back. The second gives the B.o_2
                    // action with 27, which is stored through i0 only when newly built.
                    x.j_2 interactions = (x.j_2) (remembered_2 == empty_2 ? wH.r($composer9) : remembered_2);
                    Object remembered_3 = $composer9.L();
                    if (remembered_3 == empty_2) {
                        remembered_3 = new B.o_2(this.state, 27);
                        $composer9.i0(remembered_3);
                    }
                    // The action is attached to rowModifier, and the result becomes the modifier
                    // of the node opened by b0 below, so it covers both the label and the weighted
                    // g0_2 after it.
                    r_2 clickableModifier = t.l_2.i(rowModifier, interactions, null, false, null, (w5.a_2) remembered_3, 28);
                    o0.i_2 vertical = o0.c_2.u;
                    w0_2 rowPolicy_2 = v0_2.a(z.h.a, vertical, $composer9, 48);
                    int compoundKeyHash_4 = Long.hashCode($composer9.T);
                    n0_2 localMap_4 = $composer9.l();
                    r_2 modifier_4 = o0.a_2.c($composer9, clickableModifier);
                    N0.h.b.getClass();
                    N0.f_2 factory_4 = N0.g_2.b;
                    $composer9.b0();
                    if ($composer9.S) {
                        $composer9.k(factory_4);
                    } else {
                        $composer9.l0();
                    }
                    a0.r_2.D($composer9, rowPolicy_2, N0.g_2.f);
                    a0.r_2.D($composer9, localMap_4, N0.g_2.e_2);
                    a0.r_2.v($composer9, compoundKeyHash_4, N0.g_2.g);
                    a0.r_2.z($composer9, N0.g_2.h);
                    a0.r_2.D($composer9, modifier_4, N0.g_2.d);
                    long fontSize_2 = u_2.u(15);
                    t_2 fontWeight = t_2.r;
                    // The "log out" label uses v0.p_2.g, the same color kind 5 uses for a
                    // non-empty list, with size 15 and weight t_2.r.
                    h2_2.b("退出登录", null, v0.p_2.g, fontSize_2, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 1597830, 0, 262058);
                    if (!(1.0f > 0.0)) {
                        A.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A g0_2 with weight 1.0f and true is added after the label, inside the same
                    // node, before p(true) closes it.
                    z.b_2.g($composer9, new g0_2(1.0f, true));
                    $composer9.p(true);
                } else {
                    $composer9.R();
                }
                return Unit.a;
        }
    }
}
