/*
 * A three-argument composable body whose kind picks one of five blocks. The blocks are a reader
 * settings panel inside a tinted box, a text-field decoration with a placeholder, a row of search
 * tip chips, a two-button script menu, and an account group with a switch, a divider and a
 * settings button. Each block casts the three captured objects and the receiver to its own types.
 * Click handlers are reused from composer.L() unless that returns `empty` or a change check on
 * their inputs is true; otherwise a new handler is built and passed to composer.i0(). Kinds 1 to 4
 * call composer.R() instead of emitting anything when composer.O(...) returns false.
 */
package app.reader.ui;

import T.d0_2;
import T.e0_2;

import X.Q0;
import X.X1_2;
import X.a2;
import X.h2_2;

import a0.U0_2;
import a0.X_2;
import a0.n0_2;

import android.content.Context;

import app.account.ui.AccountClickAction;
import app.dispatch2.SearchTipChip;
import app.scriptdialog.ScriptDialogsKt;
import app.search.SearchUiState;
import app.search.ToggleClickAction;
import app.tips.SearchTipClick;
import app.ui.account.AccountComposables;
import app.ui.account.AccountState;

import com.google.android.gms.internal.ads.wH;
import com.jalsalin.slookandri.core.model.SearchTip;

import java.util.List;

import z.A0_2;
import z.g0_2;
import z.r0_2;
import z.v0_2;
import z.w0_2;

public final class ComposableBlocks implements w5.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposableBlocks(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object e(Object receiver, Object composerObj, Object changedObj) {
        int kind = this.kind;
        // Every value read back with composer.L() is compared to `empty`; a match always leads to
        // a new handler being built.
        a0.e empty = a0.l_2.a;
        i5.p_2 unit = i5.p_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // kind selects which composable body this instance runs
        switch (kind) {
            case 0:
                {
                    // These casts throw ClassCastException if the instance was built with objects
                    // of other types for this kind.
                    Bounds bounds = (Bounds) first;
                    w5.a_2 onDismiss = (w5.a_2) second;
                    ChapterScreenViewModel viewModel = (ChapterScreenViewModel) third;
                    q.x_2 scope = (q.x_2) receiver;
                    a0.q_2 composer = (a0.q_2) composerObj;
                    ((Integer) changedObj).getClass();
                    x5.k_2.e(scope, "$this$AnimatedVisibility");
                    o0.r_2 modifier = t.l_2.e(A0_2.c(o0.o_2.k, 1.0F), v0.v_2.d(4289961435L), v0.v_2.b);
                    L0.S_2 measurePolicy = z.m_2.d(o0.c_2.o, false);
                    int hashCode = Long.hashCode(composer.T);
                    n0_2 localMap = composer.l();
                    o0.r_2 layoutModifier = o0.a_2.c(composer, modifier);
                    N0.h.b.getClass();
                    N0.f_2 factory = N0.g_2.b;
                    // This b0() is paired with the p(true) after readerSettingsPanel returns.
                    // Between them, the S flag picks k(factory) or l0(), and the four setters
                    // apply the measure policy, local map, key hash and modifier.
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    a0.r_2.D(composer, measurePolicy, N0.g_2.f);
                    a0.r_2.D(composer, localMap, N0.g_2.e_2);
                    a0.r_2.v(composer, hashCode, N0.g_2.g);
                    a0.r_2.z(composer, N0.g_2.h);
                    a0.r_2.D(composer, layoutModifier, N0.g_2.d);
                    int theme = bounds.theme;
                    Object clickCache = composer.L();
                    if (clickCache == empty) {
                        // No inputs are compared here, so the first Q0(20) built at this position
                        // is reused on every later pass.
                        clickCache = new Q0(20);
                        composer.i0(clickCache);
                    }
                    w5.a_2 onReset = (w5.a_2) clickCache;
                    // Bitwise | instead of || means both change checks run on every pass, in the
                    // same order, even when the first one is already true.
                    boolean changedA = composer.h(viewModel) | composer.f(bounds);
                    Object cacheA = composer.L();
                    if (changedA || cacheA == empty) {
                        // The handler with kind 0 steps the font size; the one below with kind 1
                        // steps the line height.
                        cacheA = new BoundsStepper(viewModel, bounds, 0);
                        composer.i0(cacheA);
                    }
                    w5.c_2 onStepUp = (w5.c_2) cacheA;
                    boolean changedB = composer.h(viewModel) | composer.f(bounds);
                    Object cacheB = composer.L();
                    if (changedB || cacheB == empty) {
                        cacheB = new BoundsStepper(viewModel, bounds, 1);
                        composer.i0(cacheB);
                    }
                    w5.c_2 onStepDown = (w5.c_2) cacheB;
                    boolean changedC = composer.h(viewModel);
                    Object cacheC = composer.L();
                    if (changedC || cacheC == empty) {
                        // This handler and the next depend only on viewModel, so changes to bounds
                        // alone do not rebuild them.
                        cacheC = new ReaderSettingAction(viewModel, 0);
                        composer.i0(cacheC);
                    }
                    w5.c_2 onPresetChange = (w5.c_2) cacheC;
                    boolean changedD = composer.h(viewModel);
                    Object cacheD = composer.L();
                    if (changedD || cacheD == empty) {
                        cacheD = new ChapterSheetAction(viewModel, 3);
                        composer.i0(cacheD);
                    }
                    ReaderComposablesKt.readerSettingsPanel(theme, onDismiss, onReset, onStepUp, onStepDown, onPresetChange, (w5.a_2) cacheD, composer, 384);
                    composer.p(true);
                    return unit;
                }
            case 1:
                {
                    String text = (String) first;
                    x.j_2 interactionSource = (x.j_2) second;
                    String placeholder = (String) third;
                    w5.e innerTextField = (w5.e) receiver;
                    a0.q_2 composer = (a0.q_2) composerObj;
                    int changedBits = (Integer) changedObj;
                    x5.k_2.e(innerTextField, "innerTextField");
                    // When neither bit 2 nor bit 4 is set, one of them is filled in from the check
                    // on innerTextField. For example, 0 becomes 4 if h(innerTextField) is true, or
                    // 2 if it is false.
                    if ((changedBits & 6) == 0) {
                        changedBits |= composer.h(innerTextField) ? 4 : 2;
                    }
                    // The second argument is false only when bits 1, 2 and 16 together equal 18
                    // (bits 2 and 16 set, bit 1 clear). For example, changedBits 2 gives 2 & 0x13
                    // = 2, so it is true.
                    if (composer.O(changedBits & 1, (changedBits & 0x13) != 18)) {
                        a2 textFieldDefaults = a2.a;
                        long colorA = v0.p_2.j;
                        long colorB = v0.p_2.k;
                        // Only two colors are used: colorA fills positions 5 to 7, 12 and 13,
                        // position 11 is null, and colorB fills every other position.
                        X1_2 colors = a2.c((X.G_2) composer.j(X.H_2.a), (d0_2) composer.j(e0_2.a))
                                .a(colorB, colorB, colorB, colorB, colorA, colorA, colorA, colorB, colorB, colorB, null, colorA, colorA, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB,
                                colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB);
                        float zero = 0;
                        // The decoration gets no inner padding on any side.
                        r0_2 padding = new r0_2(zero, zero, zero, zero);
                        textFieldDefaults.b(text, innerTextField, interactionSource, i0.f_2.c(1883270926, new ComposeTextLambda(placeholder, 2), composer), null, colors, padding, null, composer,
                                changedBits << 3 & 0x70 | 0x6036d80);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    U0_2 searchState = (X_2) first;
                    Y1.y_2 navigator = (Y1.y_2) second;
                    Context context = (Context) third;
                    z.S_2 scope = (z.S_2) receiver;
                    a0.q_2 composer = (a0.q_2) composerObj;
                    int changed = (Integer) changedObj;
                    x5.k_2.e(scope, "$this$FlowRow");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The state value is read again inside the loop. An empty tips list emits
                        // no chips but still counts as a completed pass.
                        for (SearchTip tip : (List<SearchTip>) ((SearchUiState) searchState.getValue()).tips) {
                            // The engine URL is read for each tip, so every handler is built
                            // against the engine current on this pass.
                            String url = ((SearchUiState) searchState.getValue()).currentEngine.getUrl();
                            String content = tip.getContent();
                            // Switching engines changes url, so every tip's handler is rebuilt on
                            // the next pass even when the tips are the same.
                            boolean changedTip = composer.f(tip) | composer.f(url) | composer.h(navigator) | composer.h(context);
                            Object clickCache = composer.L();
                            if (changedTip || clickCache == empty) {
                                SearchTipClick click = new SearchTipClick(tip, url, navigator, context, 6);
                                composer.i0(click);
                                clickCache = click;
                            }
                            SearchTipChip.TipChip(content, (w5.a_2) clickCache, composer, 0);
                        }
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    X_2 openState = (X_2) first;
                    X_2 toggleState = (X_2) second;
                    X_2 importState = (X_2) third;
                    z.x_2 scope = (z.x_2) receiver;
                    a0.q_2 composer = (a0.q_2) composerObj;
                    int changed = (Integer) changedObj;
                    x5.k_2.e(scope, "$this$DropdownMenu");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        Object cacheOpen = composer.L();
                        // Both handlers here are built only when their slot is `empty`, with no
                        // change checks. If different state holders are passed later, the stored
                        // handlers keep the first ones.
                        if (cacheOpen == empty) {
                            cacheOpen = new ToggleClickAction(openState, toggleState, 2);
                            composer.i0(cacheOpen);
                        }
                        // The two buttons differ only in icon id, label and the ToggleClickAction
                        // code, which is 2 for this one and 3 for the import one.
                        ScriptDialogsKt.IconTextButton(2131165364, "编写脚本", (w5.a_2) cacheOpen, composer, 432);
                        Object cacheImport = composer.L();
                        if (cacheImport == empty) {
                            cacheImport = new ToggleClickAction(importState, toggleState, 3);
                            composer.i0(cacheImport);
                        }
                        ScriptDialogsKt.IconTextButton(2131165365, "通过下载链接导入", (w5.a_2) cacheImport, composer, 432);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    AccountState accountState = (AccountState) first;
                    Context context = (Context) second;
                    U0_2 switchState = (U0_2) third;
                    z.x_2 scope = (z.x_2) receiver;
                    a0.q_2 composer = (a0.q_2) composerObj;
                    int changed = (Integer) changedObj;
                    x5.k_2.e(scope, "$this$GroupBox");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The first row fills the width, is 44 high, and gets 16 passed as
                        // horizontal padding before its node is opened.
                        o0.i_2 vertical = o0.c_2.u;
                        o0.o_2 center = o0.o_2.k;
                        o0.r_2 fillWidth = A0_2.c(center, 1.0F);
                        float height = 44;
                        o0.r_2 sized = A0_2.d(fillWidth, height);
                        float padding = 16;
                        o0.r_2 padded = z.b_2.z(sized, padding, 0.0F, 2);
                        w0_2 columnMeasure = v0_2.a(z.h.a, vertical, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        n0_2 localMap = composer.l();
                        o0.r_2 layoutModifier = o0.a_2.c(composer, padded);
                        N0.h.b.getClass();
                        N0.f_2 factory = N0.g_2.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        // The setters are kept in locals because the second node below reuses the
                        // same four.
                        N0.e measurePolicySetter = N0.g_2.f;
                        a0.r_2.D(composer, columnMeasure, measurePolicySetter);
                        N0.e localMapSetter = N0.g_2.e_2;
                        a0.r_2.D(composer, localMap, localMapSetter);
                        Integer integer = hashCode;
                        N0.e keyHashSetter = N0.g_2.g;
                        a0.r_2.v(composer, integer, keyHashSetter);
                        N0.d_2 nodeUpdater = N0.g_2.h;
                        a0.r_2.z(composer, nodeUpdater);
                        N0.e modifierSetter = N0.g_2.d;
                        a0.r_2.D(composer, layoutModifier, modifierSetter);
                        long titleColor = j2.u_2.u(15);
                        c1.t_2 weight = c1.t_2.r;
                        float zero = 0;
                        h2_2.b("书架阅读模式", z.b_2.A(center, zero, 0.0F, 0.0F, 0.0F, 14), 0L, titleColor, weight,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060);
                        // The weight is the constant 1.0, so this branch is never taken.
                        if (!(1.0F > 0.0)) {
                            A.a_2.a("invalid weight; must be greater than zero");
                        }
                        // This sits between the title text and the switch, in the same node.
                        z.b_2.g(composer, new g0_2(1.0F, true));
                        // checked is read from switchState on every pass. Its handler is rebuilt
                        // only when f(switchState) reports true.
                        boolean checked = (Boolean) switchState.getValue();
                        boolean changedSwitch = composer.f(switchState);
                        Object cacheSwitch = composer.L();
                        if (changedSwitch || cacheSwitch == empty) {
                            cacheSwitch = new X.U0_2(switchState, 2);
                            composer.i0(cacheSwitch);
                        }
                        AccountComposables.ThemedSwitch(checked, (w5.c_2) cacheSwitch, composer, 0);
                        // This closes the row opened at the first b0(). The next b0() opens a
                        // second node that holds only the divider and is closed after it.
                        composer.p(true);
                        o0.r_2 paddedCenter = z.b_2.z(center, padding, 0.0F, 2);
                        L0.S_2 boxPolicy = z.m_2.d(o0.c_2.k, false);
                        int boxHashCode = Long.hashCode(composer.T);
                        n0_2 localMap2 = composer.l();
                        o0.r_2 layoutModifier2 = o0.a_2.c(composer, paddedCenter);
                        composer.b0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        a0.r_2.D(composer, boxPolicy, measurePolicySetter);
                        a0.r_2.D(composer, localMap2, localMapSetter);
                        // This single wH.s call receives boxHashCode together with keyHashSetter
                        // and nodeUpdater. The first node used separate v and z calls for the same
                        // two setters.
                        wH.s(boxHashCode, composer, keyHashSetter, composer, nodeUpdater);
                        a0.r_2.D(composer, layoutModifier2, modifierSetter);
                        AccountComposables.SectionDivider(0, composer);
                        composer.p(true);
                        // The settings button sits outside both nodes and is sized like the first
                        // row: 44 high with 16 padding.
                        o0.r_2 sizedCenter = A0_2.d(z.b_2.z(center, padding, 0.0F, 2), height);
                        r0_2 iconPadding = X.w_2.a;
                        X.v_2 iconColors = X.w_2.a(v0.p_2.j, v0.p_2.k, composer, 12);
                        float zeroPad;
                        // zeroPad takes the value of zero, so all four paddings of the button are
                        // 0.
                        r0_2 padding0 = new r0_2(zeroPad = zero, zeroPad, zeroPad, zeroPad);
                        X.y_2 iconSize = X.w_2.b(30, zeroPad);
                        boolean changedAccount = composer.h(accountState) | composer.h(context);
                        Object cacheNav = composer.L();
                        if (changedAccount || cacheNav == empty) {
                            // This handler is rebuilt when the checks on accountState or context
                            // report true, and it is built with code 11.
                            cacheNav = new AccountClickAction(11, accountState, context);
                            composer.i0(cacheNav);
                        }
                        X.q_2.b((w5.a_2) cacheNav, sizedCenter, false, null, iconColors, iconSize, null, padding0, AccountComposables.settingsListLambda, composer, 817889328, 332);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
