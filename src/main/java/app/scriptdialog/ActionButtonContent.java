/*
 * Supplies content lambdas for the script dialogs from a single Function3 class: button and
 * text-button labels, icons, a text row, a group box and one u.c_2 item. The int passed at
 * construction chooses which body invoke runs. Every case casts its three arguments to a receiver
 * scope, a q_2 composer and an Integer of flags, gates its body on composer.O, calls composer.R
 * when that returns false, and returns Unit. Cases 0 and 7 render the same cancel label, cases 5
 * and 8 the same icon, and any kind outside 0–11 reaches the default icon.
 */
package app.scriptdialog;

import X.b0_2;
import X.h2_2;

import a0.n0_2;
import a0.q_2;

import app.ui.account.AccountComposables;

import app.flow.t_2;

import j2.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import o0.o_2;
import o0.r_2;

import readermenu.ReaderMenuButton;

import t.l_2;

import v0.j_2;
import v0.v_2;

import z.A0_2;
import z.m_2;
import z.v0_2;
import z.w0_2;
import z.w_2;
import z.x0_2;
import z.x_2;

/**
 * Instances hold no state apart from kind, so one object can be reused for every composition of
 * the content it selects.
 */
public final class ActionButtonContent implements Function3 {
    /**
     * Values 0 to 11 map to the matching case; every other value, negative ones included, runs the
     * default branch.
     */
    public final int kind;

    public ActionButtonContent(int i) {
        this.kind = i;
    }

    /**
     * The receiver's runtime type must match the selected case: x0_2 for most kinds, u.c_2 for
     * kind 3 and x_2 for kind 10. A mismatch throws ClassCastException at the cast, and changedArg
     * must be a non-null Integer or unboxing fails.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                x0_2 textButton = (x0_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                // A null receiver throws here before anything reaches the composer.
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                // The first argument is the lowest flag bit and the second is whether bits 0 and 4
                // together differ from exactly 16; flags 16 give (0, false), while 17 give (1,
                // true) and 0 give (0, true).
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // Shows "取消" (cancel) with every optional argument passed as 0, 0L, null or
                    // false.
                    h2_2.b("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Taken when the gate returns false, so h2_2.b is not called on this
                    // invocation.
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                x0_2 button = (x0_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // Loads resource id 2131165346 through z5.a_2.H; cases 5, 8 and 11 use the
                    // same id.
                    z0.b_2 painter = z5.a_2.H(2131165346, 0, composer);
                    // Size modifier of 20 on the base o_2.k; cases 5 and 8 use 18 instead.
                    r_2 modifier = A0_2.h(o_2.k, 20);
                    long tint = v0.p_2.b;
                    // Drawn with an empty description and a j_2 built from 5 and the tint
                    // v0.p_2.b, rather than a plain tint argument.
                    l_2.b(painter, "", modifier, null, null, 0.0f, new j_2(5, tint), composer, 1573304, 56);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                x0_2 button = (x0_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // "保存" (save) in colour v0.p_2.b; apart from the flag words this is the only
                    // change from the cancel text call.
                    h2_2.b("保存", null, v0.p_2.b, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                u.c_2 item = (u.c_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                // When bits 1 and 2 are both clear, one of them is filled in from
                // composer.f(item): 4 when it returns true, 2 otherwise, so flags 0 become 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(item) ? 4 : 2;
                }
                // The mask is 19 rather than 17 so it also covers bit 1 set above; the second
                // argument is false only when bits 0, 1 and 4 read exactly 18, e.g. 2 | 16.
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier is built inside out from o_2.k: z.b_2.z with u.e.l, then A0_2.c
                    // at 1.0f, then A0_2.d with u.e.k, then l_2.e with the item's c field and
                    // v_2.b. It is then handed to m_2.a with no other content.
                    m_2.a(l_2.e(A0_2.d(A0_2.c(z.b_2.z(o_2.k, 0.0f, u.e.l, 1), 1.0f), u.e.k), item.c, v_2.b), composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                x0_2 button = (x0_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // "确定删除" (confirm delete) in colour v0.p_2.f at size u_2.u(15) and weight
                    // t_2.t; the extra style arguments change both flag words compared with the
                    // plain text cases.
                    h2_2.b("确定删除", null, v0.p_2.f, u_2.u(15), t_2.t, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                x0_2 button = (x0_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // Same resource as case 1, but drawn through b0_2.b at size 18 with v0.p_2.b
                    // as a direct argument instead of a j_2; case 8 repeats this line exactly.
                    b0_2.b(z5.a_2.H(2131165346, 0, composer), "", A0_2.h(o_2.k, 18), v0.p_2.b, composer, 3512);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                x0_2 textButton = (x0_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // "确定" (OK) with defaults, identical in form to cases 0 and 7.
                    h2_2.b("确定", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                x0_2 textButton = (x0_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // Same output as case 0, so kinds 0 and 7 can be used interchangeably.
                    h2_2.b("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                x0_2 button = (x0_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    b0_2.b(z5.a_2.H(2131165346, 0, composer), "", A0_2.h(o_2.k, 18), v0.p_2.b, composer, 3512);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                x0_2 button = (x0_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // Layout node emitted by hand, as inlined composable code does.
                    w0_2 measurePolicy = v0_2.a(z.h.a, o0.c_2.t, composer, 0);
                    // The 64-bit composer.T is folded to an int with Long.hashCode before being
                    // stored on the node.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    n0_2 currentCompositionLocalMap = composer.l();
                    o_2 modifier = o_2.k;
                    r_2 materializeModifier = o0.a_2.c(composer, modifier);
                    N0.f_2 nodeFactory = N0.g_2.b;
                    composer.b0();
                    // composer.S picks which call runs: composer.k with the factory N0.g_2.b when
                    // true, composer.l0 when false. Exactly one of them runs between composer.b0
                    // and the setters below.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    // The five a0.r_2 calls pass the measure policy, composition-local map, key
                    // hash, N0.g_2.h and materialized modifier to their N0.g_2 targets in this
                    // fixed order, the same order case 10 uses.
                    a0.r_2.D(composer, measurePolicy, N0.g_2.f);
                    a0.r_2.D(composer, currentCompositionLocalMap, N0.g_2.e_2);
                    a0.r_2.v(composer, compositeKeyHash, N0.g_2.g);
                    a0.r_2.z(composer, N0.g_2.h);
                    a0.r_2.D(composer, materializeModifier, N0.g_2.d);
                    long fontSize = u_2.u(15);
                    t_2 fontWeight = t_2.r;
                    // "清除缓存" (clear cache) at size u_2.u(15), weight t_2.r and colour v0.p_2.b,
                    // placed inside the node whose measure policy came from v0_2.a above.
                    h2_2.b("清除缓存", null, v0.p_2.b, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    // After the text, z.b_2.g is called with the base modifier passed through
                    // A0_2.c at 1.0f.
                    z.b_2.g(composer, A0_2.c(modifier, 1.0f));
                    // Pairs with composer.b0 above; the text and the z.b_2.g call sit between the
                    // two.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                x_2 groupBox = (x_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(groupBox, "$this$GroupBox");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // Layout node emitted by hand, as inlined composable code does.
                    r_2 padding = z.b_2.z(o_2.k, 16, 0.0f, 2);
                    // The measure policy comes from z.u_2.a with z.h.c and o0.c_2.w, where case 9
                    // uses v0_2.a with z.h.a and o0.c_2.t.
                    w_2 measurePolicy = z.u_2.a(z.h.c, o0.c_2.w, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    n0_2 currentCompositionLocalMap = composer.l();
                    r_2 materializeModifier = o0.a_2.c(composer, padding);
                    N0.f_2 nodeFactory = N0.g_2.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    a0.r_2.D(composer, measurePolicy, N0.g_2.f);
                    a0.r_2.D(composer, currentCompositionLocalMap, N0.g_2.e_2);
                    a0.r_2.v(composer, compositeKeyHash, N0.g_2.g);
                    a0.r_2.z(composer, N0.g_2.h);
                    a0.r_2.D(composer, materializeModifier, N0.g_2.d);
                    // Three NavigationRow entries, each with a label and a web page, with a
                    // SectionDivider between consecutive rows, so there is one divider fewer than
                    // rows. The labels are 隐私政策 (privacy policy), 服务条款 (terms of service) and 联系我们
                    // (contact us).
                    AccountComposables.NavigationRow("隐私政策", "https://www.vendor.example/privacy.html", composer, 54);
                    AccountComposables.SectionDivider(0, composer);
                    AccountComposables.NavigationRow("服务条款", "https://www.vendor.example/service.html", composer, 54);
                    AccountComposables.SectionDivider(0, composer);
                    AccountComposables.NavigationRow("联系我们", "https://www.vendor.example/support.html", composer, 54);
                    // Comes after the last row, so all three rows and both dividers fall between
                    // composer.b0 and this call.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                x0_2 button = (x0_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // Delegates to ReaderMenuButton.Icon with the same resource id as cases 1, 5
                    // and 8.
                    ReaderMenuButton.Icon(2131165346, 0, composer);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 12 and every other value outside 0–11.
            default: {
                x0_2 button = (x0_2) receiver;
                q_2 composer = (q_2) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // The only branch that uses resource id 2131165377.
                    ReaderMenuButton.Icon(2131165377, 0, composer);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
