/*
 * Builds the Compose screens for account and settings: a delete-account page with its own top bar,
 * a reusable settings card, a themed switch, two login panels that show the current user name, a
 * profile page with a dialog, a navigation row and a read-mode settings page. Every function
 * follows the same flow. It opens with composer.Z and a key, runs its body when composer.O allows
 * and otherwise calls composer.R, and ends by storing a recompose object on the scope from
 * composer.r() when that scope is non-null. Layout nodes are emitted in a fixed sequence, and each
 * b0 is matched by a later p(true). Account data comes from AccountState.account,
 * AccountState.accountError and the read_mode preference, while dialog visibility lives in
 * remembered boolean state. Two vector icons are built on first use and cached in static fields.
 */
package app.ui.account;

import A0.K_2;

import I.s_2;

import L0.S_2;

import X.G_2;
import X.H_2;
import X.Q0;
import X.S1_2;
import X.T1_2;
import X.W1_2;
import X.b0_2;
import X.h2_2;

import Y1.y_2;

import Z.x_2;

import a0.U0_2;
import a0.V0_2;
import a0.X_2;
import a0.n0_2;
import a0.q_2;
import a0.s0_2;

import a11y.SemanticsLambdas;

import app.account.ui.AccountContent;
import accountui.RouteAction;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.a0_2;

import app.flow.t_2;

import com.google.android.gms.internal.ads.wH;
import com.jalsalin.slookandri.core.model.Account;

import content.ContentLambdas;

import dialogs.DialogContent;

import app.events.AccountState;
import app.events.AppInitializer;
import events.PreferenceFlow;

import j1.k_2;

import java.util.ArrayList;

import app.login.LoginScreenContent;

import nav.NavContent;
import nav.NavItemContent;
import nav.NavLocals;

import o0.i_2;
import o0.o_2;
import o0.r_2;

import app.reader.ui.ComposableBlocks;
import app.reader.ui.NavigationAction;

import readermenu.ReaderMenuButton;

import app.search.SearchDialogs;

import t.l_2;

import theme.AppColors;

import v0.p_2;
import v0.v_2;

import x.j_2;

import z.A0_2;
import z.E_2;
import z.g0_2;
import z.m_2;
import z.r0_2;
import z.u_2;
import z.v0_2;
import z.w0_2;
import z.w_2;

/**
 * Holds only static composable functions and static content lambdas with no instance state. Being
 * abstract, it cannot be instantiated directly.
 */
public abstract class AccountComposables {

    /**
     * Static content lambdas: each i0.e pairs a fixed key with a ContentLambdas or SearchDialogs
     * instance chosen by its index argument. In this file deleteWarningLambda is the delete
     * button's content, deleteAccountLabelLambda and emailCodeLambda are the back-button content
     * of the two top bars, topBarLambda and loginFieldLambda fill two slots of the profile dialog,
     * and personalInfoLambda is the third card on the read-mode page.
     */
    public static final i0.e deleteWarningLambda = new i0.e(-1140773476, new ContentLambdas(4), false);
    public static final i0.e deleteAccountLabelLambda = new i0.e(376400765, new ContentLambdas(5), false);
    public static final i0.e deleteConfirmLambda = new i0.e(-1435436212, new ContentLambdas(6), false);
    public static final i0.e deleteSecondaryLambda = new i0.e(1017055370, new ContentLambdas(7), false);
    public static final i0.e topBarLambda = new i0.e(-1620472539, new SearchDialogs(4), false);
    public static final i0.e loginFieldLambda = new i0.e(-394226748, new SearchDialogs(5), false);
    public static final i0.e emailCodeLambda = new i0.e(-65597731, new ContentLambdas(8), false);
    public static final i0.e settingsListLambda = new i0.e(1389989253, new ContentLambdas(9), false);
    public static final i0.e personalInfoLambda = new i0.e(1050963798, new ContentLambdas(10), false);

    /**
     * Draws the delete-account page as one column. From top to bottom it holds
     * DeleteAccountButton's top bar, a logo image, a title, a rounded notice card with two
     * numbered warnings, and a full-width delete button. A weight-1 spacer follows them. The
     * function has no inputs besides changed, which the body test reads directly.
     */
    public static final void DeleteAccountPage(int changed, q_2 composer) {
        composer.Z(-727769802);
        // composer.O receives bit 0 of changed and whether changed is nonzero. When it declines,
        // the else branch calls composer.R and none of the nodes below are emitted.
        if (composer.O(changed & 1, changed != 0)) {
            // Page background: z.b_2.B applied to the A0_2.c fill modifier, painted with p_2.f in
            // the v_2.b shape.
            r_2 background = l_2.e(z.b_2.B(A0_2.c), p_2.f, v_2.b);
            z.c_2 top = z.h.c;
            // The root column arranges children from z.h.c, aligned by o0.c_2.x. It is closed by
            // the last p(true) in the body, so every node nested below must be closed before it.
            w_2 pageColumn = u_2.a(top, o0.c_2.x, composer, 54);
            // The key hash and the current locals are captured here and written into the node
            // after it is created or reused. The same capture repeats before every node in this
            // file.
            int hash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            r_2 materialized = o0.a_2.c(composer, background);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            // The emission order is fixed: b0 starts the node, k(constructor) runs when composer.S
            // is true and l0 runs otherwise, and only then are the measure policy, locals, hash
            // and modifier written through a0.r_2. Children follow, then p(true). Reordering these
            // steps or dropping the matching p(true) breaks the pairing that the rest of the body
            // relies on.
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, pageColumn, N0.g_2.f);
            a0.r_2.D(composer, locals, N0.g_2.e_2);
            a0.r_2.v(composer, Integer.valueOf(hash), N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // Top bar with the back button and title. It gets 0 as changed, so its own composer.O
            // test decides from that value.
            DeleteAccountButton(0, composer);
            o_2 modifier = o_2.k;
            float logoSize = 60;
            // Pads the logo box by logoSize, 60, in the second padding slot and zero in the
            // others, placing the logo below the bar.
            r_2 logoPadding = z.b_2.A(modifier, 0.0F, logoSize, 0.0F, 0.0F, 13);
            S_2 logoBox = m_2.d(o0.c_2.k, false);
            int hash2 = Long.hashCode(composer.T);
            n0_2 locals2 = composer.l();
            r_2 materialized2 = o0.a_2.c(composer, logoPadding);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, logoBox, N0.g_2.f);
            a0.r_2.D(composer, locals2, N0.g_2.e_2);
            wH.s(hash2, composer, N0.g_2.g, composer, N0.g_2.h);
            a0.r_2.D(composer, materialized2, N0.g_2.d);
            // Draws drawable resource 2131165268 sized by A0_2.h at logoSize, with an empty
            // content description.
            l_2.b(z5.a_2.H(2131165268, 0, composer), "", A0_2.h(modifier, logoSize), null, null, 0.0F, null, composer, 440, 120);
            // Closes the logo box opened at the b0 above.
            composer.p(true);
            long titleSize = j2.u_2.u(18);
            t_2 titleWeight = t_2.t;
            long textColor = p_2.b;
            // Title text meaning "Before deleting, please note the following", at size 18 with
            // weight t_2.t. Its padding is 24 and 20 in the second and fourth slots.
            h2_2.b("删除之前，请注意以下事项", z.b_2.A(modifier, 0.0F, 24, 0.0F, 20, 5), textColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 262056);
            float outerPadding = 16;
            r_2 noticeOuter = z.b_2.x(modifier, outerPadding);
            long noticeBackground = v_2.d(4293914607L);
            float gap = 12;
            // The notice card chains its modifiers in this order: outer padding of 16, a
            // background clipped to the H.e.a(12) rounded shape, inner padding of 16, then full
            // width through A0_2.c with 1.0. Changing the order changes which padding lies outside
            // the background.
            r_2 notice = A0_2.c(z.b_2.x(l_2.e(noticeOuter, noticeBackground, H.e.a(gap)), outerPadding), 1.0F);
            w_2 noticeColumn = u_2.a(top, o0.c_2.w, composer, 0);
            int hash3 = Long.hashCode(composer.T);
            n0_2 locals3 = composer.l();
            r_2 materialized3 = o0.a_2.c(composer, notice);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, noticeColumn, N0.g_2.f);
            a0.r_2.D(composer, locals3, N0.g_2.e_2);
            wH.s(hash3, composer, N0.g_2.g, composer, N0.g_2.h);
            a0.r_2.D(composer, materialized3, N0.g_2.d);
            // First warning, size 14: after deletion this account can no longer log in to the
            // browser, and the bookmarks and bookshelf files cannot be recovered.
            h2_2.b("1. 删除后，无法用此账号继续登录浏览器，所有书签、书架所有上的文件不可恢复。", null, textColor, j2.u_2.u(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // A spacer of gap, 12, separates the two warnings. It reuses the same value as the
            // card's corner radius.
            z.b_2.g(composer, A0_2.d(modifier, gap));
            // Second warning: tapping the confirm-delete button sends an email to the registered
            // address, and deletion completes only through the email's link, which is valid for
            // one hour.
            h2_2.b("2. 点击确定删除按钮后，会发送一封邮件到您的注册账号邮箱中，需点击邮箱中的链接确认删除（链接1个小时内有效）", null, textColor, j2.u_2.u(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // Closes the notice column.
            composer.p(true);
            // composer.L() returns the sentinel a0.l_2.a only while the slot is empty. A new
            // Q0(20) is then built and stored with composer.i0, and every later pass reuses the
            // stored instance.
            Object remembered = composer.L();
            if (remembered == a0.l_2.a) {
                remembered = new Q0(20);
                composer.i0(remembered);
            }
            w5.a_2 onDeleteClick = (w5.a_2) remembered;
            // Button modifier: two z.b_2.z paddings, 40 and then 30, a height of 44 through
            // A0_2.d, and full width.
            r_2 buttonModifier = A0_2.c(A0_2.d(z.b_2.z(z.b_2.z(modifier, 40, 0.0F, 2), 0.0F, 30, 1), 44), 1.0F);
            H.d_2 buttonShape = H.e.a(100);
            r0_2 defaultPadding = X.w_2.a;
            // Delete button built from the remembered handler, the H.e.a(100) shape, a container
            // color made by X.w_2.a, and deleteWarningLambda as its content.
            X.q_2.b(onDeleteClick, buttonModifier, false, buttonShape, X.w_2.a(v_2.d(4283262804L), 0L, composer, 14), null, null, null, deleteWarningLambda, composer, 805306422, 484);
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight-1 filling spacer after the button absorbs the column's remaining height.
            z.b_2.g(composer, new g0_2(1.0F, true));
            // Closes the root column opened at the top of the body.
            composer.p(true);
        } else {
            composer.R();
        }
        // When composer.r() returns a scope, SearchDialogs(changed, 6) is stored in its d field
        // with the same changed value, so the composer can run this function again.
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SearchDialogs(changed, 6);
        }
    }

    /**
     * Top bar for the delete page, a row 44 high. A back button sits on the left, the title "删除账号"
     * (delete account) takes weight 1, and a trailing spacer matches the button's A0_2.l size so
     * the title slot has equal space on both sides. The back button runs NavigationAction with the
     * current nav controller.
     */
    public static final void DeleteAccountButton(int changed, q_2 composer) {
        composer.Z(-1281277149);
        if (composer.O(changed & 1, changed != 0)) {
            // The nav controller is read from the NavLocals.LocalNavController local, and the back
            // handler below is built from it.
            y_2 navController = (y_2) composer.j(NavLocals.LocalNavController);
            i_2 centerVertically = o0.c_2.u;
            float barHeight = 44;
            o_2 modifier = o_2.k;
            r_2 background = l_2.e(A0_2.d(modifier, barHeight), p_2.f, v_2.b);
            // SemanticsLambdas(10) is built once, when the slot holds the sentinel, and is then
            // attached to the bar modifier through s0.f_2.c.
            Object remembered = composer.L();
            a0.e empty = a0.l_2.a;
            if (remembered == empty) {
                remembered = new SemanticsLambdas(10);
                composer.i0(remembered);
            }
            r_2 barModifier = s0.f_2.c(background, (w5.c_2) remembered);
            w0_2 barRow = v0_2.a(z.h.a, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            r_2 materialized = o0.a_2.c(composer, barModifier);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, barRow, N0.g_2.f);
            a0.r_2.D(composer, locals, N0.g_2.e_2);
            a0.r_2.v(composer, Integer.valueOf(hash), N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            S_2 backBox = m_2.d(o0.c_2.k, false);
            int hash2 = Long.hashCode(composer.T);
            n0_2 locals2 = composer.l();
            r_2 materialized2 = o0.a_2.c(composer, modifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, backBox, N0.g_2.f);
            a0.r_2.D(composer, locals2, N0.g_2.e_2);
            wH.s(hash2, composer, N0.g_2.g, composer, N0.g_2.h);
            a0.r_2.D(composer, materialized2, N0.g_2.d);
            // The back-button slot is 44 in A0_2.l and 60 in A0_2.d. The trailing spacer reuses
            // the same 44 through A0_2.l.
            r_2 backModifier = A0_2.d(A0_2.l(modifier, barHeight), 60);
            r0_2 defaultPadding = X.w_2.a;
            X.v_2 buttonColors = X.w_2.a(p_2.j, p_2.k, composer, 12);
            float zero = 0;
            // Zero content padding on all four sides lets the button content use the whole
            // backModifier area.
            r0_2 noPadding = new r0_2(zero, zero, zero, zero);
            X.y_2 elevation = X.w_2.b(30, zero);
            // composer.h reports whether navController differs from the one stored last time. The
            // handler is rebuilt only then or on an empty slot, so a new controller is never
            // paired with a lambda built for an old one.
            boolean navChanged = composer.h(navController);
            Object onBack = composer.L();
            if (navChanged || onBack == empty) {
                onBack = new NavigationAction(navController, 6);
                composer.i0(onBack);
            }
            // Back button with deleteAccountLabelLambda as its content and the X.w_2.b(30, 0)
            // elevation.
            X.q_2.b((w5.a_2) onBack, backModifier, false, null, buttonColors, elevation, null, noPadding, deleteAccountLabelLambda, composer, 817889328, 332);
            // Closes the box around the back button.
            composer.p(true);
            long titleSize = j2.u_2.u(15);
            t_2 titleWeight = t_2.t;
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            // Title text at size 15 with weight t_2.t. The g0_2(1.0, true) modifier makes it fill
            // the space between the button and the spacer.
            h2_2.b("删除账号", new g0_2(1.0F, true), 0L, titleSize, titleWeight, 0L, new k_2(3), 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261036);
            // Trailing spacer of barHeight in A0_2.l, matching the back button's width modifier so
            // the title is balanced.
            z.b_2.g(composer, A0_2.l(modifier, barHeight));
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SearchDialogs(changed, 7);
        }
    }

    /**
     * Wraps content in an S1_2 surface. SettingsCardContent receives a one-pixel value, the border
     * color, the shape, the padding and the content. Bit 0 of defaults marks an omitted modifier.
     * Callers pass 123 with a null modifier, so 123 & 1 = 1 and o_2.k is used. They pass 122 with
     * a real modifier, so 122 & 1 = 0 and theirs is kept.
     */
    public static final void SettingsCard(r_2 modifier, float cornerRadius, r0_2 padding, long backgroundColor, long borderColor, boolean drawBorder, float borderWidth, i0.e content, q_2 composer, int changed, int defaults) {
        composer.Z(1516583498);
        int modifierDefault = defaults & 1;
        int dirty;
        r_2 modifier1;
        // With a default modifier, 6 is ORed in without comparing anything. Otherwise, when the
        // caller's changed & 6 is 0, composer.f compares the modifier and adds 4 if it changed or
        // 2 if not. Example: 12583302 & 6 = 6, so the comparison is skipped.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        // Fixed bits for the other parameters are ORed in. The body then runs unless the bits
        // under mask 0x492493 equal 0x492492 (4793490) exactly.
        int dirty1 = dirty | 0x1b6c30;
        if (composer.O(dirty1 & 1, (0x492493 & dirty1) != 4793490)) {
            if (modifierDefault != 0) {
                modifier1 = o_2.k;
            }
            // Every caller uses the default style, so these values are always applied.
            cornerRadius = 12;
            backgroundColor = v_2.d(4294967295L);
            borderColor = v_2.d(4292927712L);
            borderWidth = 0;
            // onePixel is the result of H(1.0) on the l1.c_2 read from the O0.g0_2.h local. It is
            // handed to SettingsCardContent along with the border color.
            float onePixel = ((l1.c_2) composer.j(O0.g0_2.h)).H(1.0F);
            H.d_2 shape;
            // The surface gets the overridden radius, colors and width. dirty1 & 0xe forwards only
            // the modifier's bits, combined with fixed flags 0xc30180.
            S1_2.a(modifier1, shape = H.e.a(cornerRadius), backgroundColor, 0L, 0.0F, borderWidth, i0.f_2.c(372651557, new SettingsCardContent(onePixel, borderColor, shape, padding, content), composer), composer, dirty1 & 0xe | 0xc30180, 88);
            // Set after drawing, so in this branch the recompose object below receives true and
            // the overridden style values. In the skip branch the caller's values pass through
            // unchanged.
            drawBorder = true;
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // SettingsCardRecompose captures modifier1, which is already resolved to o_2.k when
            // the default applied, together with the original changed and defaults.
            scope.d = new SettingsCardRecompose(modifier1, cornerRadius, padding, backgroundColor, borderColor, drawBorder, borderWidth, content, changed, defaults);
        }
    }

    /**
     * Draws W1_2 with app colors. Both enabled states use thumbColor for the thumb and a
     * transparent border. The checked track is AppColors.accent and the unchecked track a fixed
     * color. The icon colors and every disabled color come from theme tokens.
     */
    public static final void ThemedSwitch(boolean checked, w5.c_2 onCheckedChange, q_2 composer, int changed) {
        x5.k_2.e(onCheckedChange, "onCheckedChange");
        composer.Z(2082530432);
        // Builds the dirty bits: checked adds 4 if composer.g reports a change and 2 if not, and
        // onCheckedChange adds 32 or 16. Example: nothing changed and changed is 0, so dirty is 2
        // | 16 = 18. Then 18 & 0x13 = 18, the condition is false and the body is skipped.
        int dirty = (composer.g(checked) ? 4 : 2) | changed | (composer.h(onCheckedChange) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            long thumbColor = p_2.f;
            long checkedTrack = AppColors.accent;
            long uncheckedTrack = v_2.d(4293256682L);
            long transparent = p_2.j;
            // Enabled icon colors are the x_2.p and x_2.w tokens resolved through H_2.d with the
            // composer.
            long checkedIcon = H_2.d(x_2.p, composer);
            long uncheckedIcon = H_2.d(x_2.w, composer);
            long disabledCheckedThumbBase = H_2.d(x_2.a, composer);
            // Each disabled color follows one recipe: resolve a token with H_2.d, apply that
            // token's alpha with p_2.b, then pass the result and the p field of the G_2 read from
            // H_2.a to v_2.k. The track and border share disabledTrackAlpha.
            long disabledCheckedThumbFaded = p_2.b(x_2.b, disabledCheckedThumbBase);
            V0_2 localColorScheme = H_2.a;
            long disabledCheckedThumb = v_2.k(disabledCheckedThumbFaded, ((G_2) composer.j(localColorScheme)).p);
            long disabledCheckedTrackBase = H_2.d(x_2.e_2, composer);
            float disabledTrackAlpha = x_2.f;
            long disabledCheckedTrack = v_2.k(p_2.b(disabledTrackAlpha, disabledCheckedTrackBase), ((G_2) composer.j(localColorScheme)).p);
            long disabledCheckedIconBase = H_2.d(x_2.c, composer);
            long disabledCheckedIcon = v_2.k(p_2.b(x_2.d, disabledCheckedIconBase), ((G_2) composer.j(localColorScheme)).p);
            long disabledUncheckedThumbBase = H_2.d(x_2.g, composer);
            long disabledUncheckedThumb = v_2.k(p_2.b(x_2.h, disabledUncheckedThumbBase), ((G_2) composer.j(localColorScheme)).p);
            long disabledUncheckedTrack = v_2.k(p_2.b(disabledTrackAlpha, H_2.d(x_2.k, composer)), ((G_2) composer.j(localColorScheme)).p);
            long disabledUncheckedBorder = v_2.k(p_2.b(disabledTrackAlpha, H_2.d(x_2.l, composer)), ((G_2) composer.j(localColorScheme)).p);
            long disabledUncheckedIconBase = H_2.d(x_2.i, composer);
            long disabledUncheckedIcon = v_2.k(p_2.b(x_2.j, disabledUncheckedIconBase), ((G_2) composer.j(localColorScheme)).p);
            // T1_2 takes sixteen colors in four groups of thumb, track, border and icon: checked,
            // unchecked, disabled checked and disabled unchecked. The border is transparent in the
            // first three groups. dirty & 0x7e forwards the bits of both parameters.
            W1_2.a(checked, onCheckedChange, null, false, new T1_2(thumbColor, checkedTrack, transparent, checkedIcon, thumbColor, uncheckedTrack, transparent, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon), composer, dirty & 0x7e);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // The s_2 stored on the scope carries checked, the callback, changed and tag 4.
            scope.d = new s_2(checked, onCheckedChange, changed, 4);
        }
    }

    /**
     * A clickable row showing an avatar with a person icon, then the user name or "点击登录" (tap to
     * log in) over the fixed line "登录同步书架" (log in to sync the bookshelf), then a trailing icon.
     * The click handler wraps showDialog, which is also passed to ReaderMenuButton.MenuDialog with
     * NavContent built from showDialog and the context.
     */
    public static final void AccountLoginPanel(r_2 modifier, AccountViewModel viewModel, q_2 composer, int changed) {
        composer.Z(1535688331);
        // Since 6 is ORed in, dirty & 3 equals (changed & 1) | 2. So the test holds only when bit
        // 0 of changed is set. Example: changed 0 gives dirty 6, and 6 & 3 = 2, so the body is
        // skipped.
        int dirty = changed | 6;
        AccountViewModel viewModel1;
        r_2 modifier1;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            composer.T();
            o_2 defaultModifier = o_2.k;
            // Defaults section: when bit 0 of changed is set and composer.y() is false, the passed
            // modifier and view model are kept. Otherwise the view model is looked up from the
            // owner and modifier1 becomes o_2.k.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                modifier1 = modifier;
                viewModel1 = viewModel;
            } else {
                a0_2 owner = W1.a_2.a(composer);
                // With no owner there is nowhere to obtain the view model from, so composition
                // stops with this exception.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The extras are the owner's c() when it is an androidx.lifecycle.k_2 and V1.a_2.b
                // otherwise. I2.v_2.E is then cast to AccountViewModel.
                V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
                viewModel1 = (AccountViewModel) I2.v_2.E(x5.w_2.a(AccountViewModel.class), owner, null, extras, composer);
                modifier1 = defaultModifier;
            }
            // composer.q() closes the section opened by composer.T(). The two must stay paired
            // around the default resolution.
            composer.q();
            Object remembered = composer.L();
            a0.e empty = a0.l_2.a;
            // showDialog starts as a0.r_2.x(false), stored once. The same instance feeds the click
            // handler and the dialog call at the end.
            if (remembered == empty) {
                remembered = a0.r_2.x(Boolean.FALSE);
                composer.i0(remembered);
            }
            X_2 showDialog = (X_2) remembered;
            // accountState is obtained from AccountState.account with a null initial value. It is
            // read below to choose the displayed name.
            U0_2 accountState = a0.r_2.m(AccountState.account, null, null, composer, 48, 2);
            a0.r_2.m(AccountState.accountError, Boolean.FALSE, null, composer, 48, 2);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            r_2 fillWidth = A0_2.c(modifier1, 1.0F);
            float spacing = 12;
            r_2 padded = z.b_2.y(fillWidth, 16, spacing);
            Object rememberedSource = composer.L();
            // The interaction source comes from wH.r on an empty slot, otherwise from the stored
            // value. It is shared with the clickable modifier.
            j_2 interactionSource = (j_2) (rememberedSource == empty ? wH.r(composer) : rememberedSource);
            Object onClick = composer.L();
            if (onClick == empty) {
                onClick = new B.o_2(showDialog, 28);
                composer.i0(onClick);
            }
            // The clickable wraps the padded, full-width modifier. Padding is 16 and spacing is 12
            // in z.b_2.y.
            r_2 clickable = l_2.i(padded, interactionSource, null, false, null, (w5.a_2) onClick, 28);
            i_2 centerVertically = o0.c_2.u;
            w0_2 panelRow = v0_2.a(z.h.a, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            r_2 materialized = o0.a_2.c(composer, clickable);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, panelRow, N0.g_2.f);
            a0.r_2.D(composer, locals, N0.g_2.e_2);
            a0.r_2.v(composer, Integer.valueOf(hash), N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // Avatar: a 50 box filled with a fixed color in the H.e.a shape, with its content
            // aligned by o0.c_2.o.
            r_2 avatarBackground = l_2.e(A0_2.h(defaultModifier, 50), v_2.d(4293848814L), H.e.a);
            S_2 avatarBox = m_2.d(o0.c_2.o, false);
            int hash2 = Long.hashCode(composer.T);
            n0_2 locals2 = composer.l();
            r_2 materialized2 = o0.a_2.c(composer, avatarBackground);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, avatarBox, N0.g_2.f);
            a0.r_2.D(composer, locals2, N0.g_2.e_2);
            wH.s(hash2, composer, N0.g_2.g, composer, N0.g_2.h);
            a0.r_2.D(composer, materialized2, N0.g_2.d);
            // The person icon is built once and cached.
            A0.g_2 defaultPerson = ReaderMenuButton.personIcon;
            if (defaultPerson == null) {
                // On first use the icon is assembled with a 24 by 24 viewport from two paths. One
                // starts at (12, 12) and one at (12, 14), each ending with e(), and both are
                // filled with solid p_2.b.
                A0.f_2 imageVectorBuilder = new A0.f_2("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = K_2.a;
                v0.K_2 solidColor = new v0.K_2(p_2.b);
                A0.h pathBuilder = new A0.h(0);
                pathBuilder.i(12.0F, 12.0F);
                pathBuilder.f(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                pathBuilder.j(-1.79F, -4.0F, -4.0F, -4.0F);
                pathBuilder.j(-4.0F, 1.79F, -4.0F, 4.0F);
                pathBuilder.j(1.79F, 4.0F, 4.0F, 4.0F);
                pathBuilder.e();
                pathBuilder.i(12.0F, 14.0F);
                pathBuilder.f(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                pathBuilder.l(2.0F);
                pathBuilder.g(16.0F);
                pathBuilder.l(-2.0F);
                pathBuilder.f(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                pathBuilder.e();
                A0.f_2.a(imageVectorBuilder, pathBuilder.a, solidColor);
                defaultPerson = imageVectorBuilder.b();
                // Once the field holds the built icon, the null check above fails on later calls
                // and the build is skipped.
                ReaderMenuButton.personIcon = defaultPerson;
            }
            r_2 iconSize = A0_2.h(defaultModifier, 36);
            long subtleColor = p_2.d;
            // The icon is drawn at 36 inside the 50 avatar, tinted with subtleColor.
            b0_2.a(defaultPerson, null, iconSize, subtleColor, composer, 3504, 0);
            composer.p(true);
            // A horizontal spacer of spacing, 12, separates the avatar from the text column.
            z.b_2.g(composer, A0_2.l(defaultModifier, spacing));
            z.d_2 textArrangement = z.h.e;
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the text column take all width between the avatar and the trailing
            // icon.
            g0_2 weight = new g0_2(1.0F, true);
            w_2 textColumn = u_2.a(textArrangement, o0.c_2.w, composer, 6);
            int hash3 = Long.hashCode(composer.T);
            n0_2 locals3 = composer.l();
            r_2 materialized3 = o0.a_2.c(composer, weight);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, textColumn, N0.g_2.f);
            a0.r_2.D(composer, locals3, N0.g_2.e_2);
            wH.s(hash3, composer, N0.g_2.g, composer, N0.g_2.h);
            a0.r_2.D(composer, materialized3, N0.g_2.d);
            Account account = (Account) accountState.getValue();
            String username;
            // The fallback covers both a missing account and an account with a null username.
            if (account == null || (username = account.getUsername()) == null) {
                username = "点击登录";
            }
            h2_2.b(username, null, p_2.b, j2.u_2.u(16), t_2.r, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            h2_2.b("登录同步书架", null, subtleColor, j2.u_2.u(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            composer.p(true);
            // Trailing icon from Q2.f_2.y(), tinted with subtleColor.
            b0_2.a(Q2.f_2.y(), null, null, subtleColor, composer, 3120, 4);
            // Closes the panel row. MenuDialog is then emitted outside the row.
            composer.p(true);
            ReaderMenuButton.MenuDialog(showDialog, null, 0L, i0.f_2.c(-565196955, new NavContent(1, showDialog, context), composer), composer, 3078);
        } else {
            // Skip branch: the incoming arguments are kept so the recompose object gets them
            // unchanged.
            composer.R();
            modifier1 = modifier;
            viewModel1 = viewModel;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LoginPanelRecompose(modifier1, viewModel1, changed, 1);
        }
    }

    /**
     * A horizontal divider. Its thickness is D(1) on the l1.c_2 from the O0.g0_2.h local, and its
     * color is fixed.
     */
    public static final void SectionDivider(int changed, q_2 composer) {
        composer.Z(462428328);
        if (composer.O(changed & 1, changed != 0)) {
            float thickness = ((l1.c_2) composer.j(O0.g0_2.h)).D(1);
            long color = v_2.d(4291875024L);
            X.q_2.e(o_2.k, thickness, color, composer, 390);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SearchDialogs(changed, 11);
        }
    }

    /**
     * A clickable row like AccountLoginPanel but without a dialog. It shows a 40 avatar image, the
     * user name or an empty string, the line "邮箱验证码登录" (email verification-code login) and a
     * trailing icon. Clicking runs NavigationAction(navController, 9), which is rebuilt when the
     * controller changes.
     */
    public static final void EmailCodeLoginPanel(r_2 modifier, AccountViewModel viewModel, q_2 composer, int changed) {
        composer.Z(-1037931316);
        // Same bit arithmetic as AccountLoginPanel: the body runs only when bit 0 of changed is
        // set.
        int dirty = changed | 6;
        AccountViewModel viewModel1;
        r_2 modifier1;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            composer.T();
            o_2 defaultModifier = o_2.k;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                modifier1 = modifier;
                viewModel1 = viewModel;
            } else {
                a0_2 owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
                viewModel1 = (AccountViewModel) I2.v_2.E(x5.w_2.a(AccountViewModel.class), owner, null, extras, composer);
                modifier1 = defaultModifier;
            }
            composer.q();
            U0_2 accountState = a0.r_2.m(AccountState.account, null, null, composer, 48, 2);
            y_2 navController = (y_2) composer.j(NavLocals.LocalNavController);
            // Full-width row padded by 16 and 14 through z.b_2.y.
            r_2 padded = z.b_2.y(A0_2.c(modifier1, 1.0F), 16, 14);
            Object rememberedSource = composer.L();
            a0.e empty = a0.l_2.a;
            j_2 interactionSource = (j_2) (rememberedSource == empty ? wH.r(composer) : rememberedSource);
            boolean navChanged = composer.h(navController);
            Object onClick = composer.L();
            if (navChanged || onClick == empty) {
                onClick = new NavigationAction(navController, 9);
                composer.i0(onClick);
            }
            r_2 clickable = l_2.i(padded, interactionSource, null, false, null, (w5.a_2) onClick, 28);
            i_2 centerVertically = o0.c_2.u;
            w0_2 panelRow = v0_2.a(z.h.a, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            r_2 materialized = o0.a_2.c(composer, clickable);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, panelRow, N0.g_2.f);
            a0.r_2.D(composer, locals, N0.g_2.e_2);
            a0.r_2.v(composer, Integer.valueOf(hash), N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            float avatarSize = 40;
            r_2 avatar = A0_2.h(defaultModifier, avatarSize);
            long subtleColor = p_2.d;
            // Avatar background uses subtleColor in the H.e.a shape.
            r_2 avatarBackground = l_2.e(avatar, subtleColor, H.e.a);
            S_2 avatarBox = m_2.d(o0.c_2.o, false);
            int hash2 = Long.hashCode(composer.T);
            n0_2 locals2 = composer.l();
            r_2 materialized2 = o0.a_2.c(composer, avatarBackground);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, avatarBox, N0.g_2.f);
            a0.r_2.D(composer, locals2, N0.g_2.e_2);
            wH.s(hash2, composer, N0.g_2.g, composer, N0.g_2.h);
            a0.r_2.D(composer, materialized2, N0.g_2.d);
            // Drawable 2131165305 is drawn at avatarSize through A0_2.d, with L0.h.a as its
            // scaling argument.
            l_2.b(z5.a_2.H(2131165305, 0, composer), "", A0_2.d(defaultModifier, avatarSize), null, L0.h.a, 0.0F, null, composer, 25016, 104);
            composer.p(true);
            z.b_2.g(composer, A0_2.l(defaultModifier, 12));
            z.d_2 textArrangement = z.h.e;
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            g0_2 weight = new g0_2(1.0F, true);
            w_2 textColumn = u_2.a(textArrangement, o0.c_2.w, composer, 6);
            int hash3 = Long.hashCode(composer.T);
            n0_2 locals3 = composer.l();
            r_2 materialized3 = o0.a_2.c(composer, weight);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, textColumn, N0.g_2.f);
            a0.r_2.D(composer, locals3, N0.g_2.e_2);
            wH.s(hash3, composer, N0.g_2.g, composer, N0.g_2.h);
            a0.r_2.D(composer, materialized3, N0.g_2.d);
            Account account = (Account) accountState.getValue();
            String username;
            // Unlike AccountLoginPanel, a missing account or username shows an empty string rather
            // than a prompt.
            if (account == null || (username = account.getUsername()) == null) {
                username = "";
            }
            h2_2.b(username, null, p_2.b, j2.u_2.u(16), t_2.r, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            h2_2.b("邮箱验证码登录", null, subtleColor, j2.u_2.u(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            composer.p(true);
            b0_2.a(Q2.f_2.y(), null, null, subtleColor, composer, 3120, 4);
            composer.p(true);
        } else {
            composer.R();
            modifier1 = modifier;
            viewModel1 = viewModel;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // The last argument is 0 here and 1 in AccountLoginPanel. Otherwise the stored object
            // gets the same arguments.
            scope.d = new LoginPanelRecompose(modifier1, viewModel1, changed, 0);
        }
    }

    /**
     * Profile page. It shows PersonalInfoItem's top bar, then a column padded by 16 holding three
     * SettingsCards whose content is built from AccountContent(accountState, 2),
     * NavItemContent(navController, 1) and LoginScreenContent(showDialog, 8). While showDialog is
     * true a dialog from X.q_2.a is emitted with DialogContent, an X.l_2 slot, topBarLambda and
     * loginFieldLambda.
     */
    public static final void ProfileHeader(int changed, q_2 composer) {
        composer.Z(-1240015594);
        if (composer.O(changed & 1, changed != 0)) {
            X_2 accountState = a0.r_2.m(AccountState.account, null, null, composer, 48, 2);
            Object remembered = composer.L();
            a0.e empty = a0.l_2.a;
            if (remembered == empty) {
                remembered = a0.r_2.x(Boolean.FALSE);
                composer.i0(remembered);
            }
            X_2 showDialog = (X_2) remembered;
            y_2 navController = (y_2) composer.j(NavLocals.LocalNavController);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // The ScreenEffect with tag 0 is rebuilt when the context differs or the slot is
            // empty. It is then passed to a0.r_2.f with the fixed key i5.p_2.a.
            boolean contextChanged = composer.h(context);
            Object effect = composer.L();
            if (contextChanged || effect == empty) {
                effect = new ScreenEffect(context, null, 0);
                composer.i0(effect);
            }
            w5.e launchedEffect = (w5.e) effect;
            a0.r_2.f(composer, i5.p_2.a, launchedEffect);
            E_2 fillMaxSize = A0_2.c;
            r_2 background = l_2.e(z.b_2.B(fillMaxSize), v_2.d(4293848814L), v_2.b);
            z.c_2 top = z.h.c;
            o0.h start = o0.c_2.w;
            w_2 pageColumn = u_2.a(top, start, composer, 0);
            int hash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            r_2 materialized = o0.a_2.c(composer, background);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, pageColumn, N0.g_2.f);
            a0.r_2.D(composer, locals, N0.g_2.e_2);
            a0.r_2.v(composer, Integer.valueOf(hash), N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            PersonalInfoItem(0, composer);
            float cardSpacing = 16;
            r_2 listPadding = z.b_2.x(fillMaxSize, cardSpacing);
            w_2 listColumn = u_2.a(top, start, composer, 0);
            int hash2 = Long.hashCode(composer.T);
            n0_2 locals2 = composer.l();
            r_2 materialized2 = o0.a_2.c(composer, listPadding);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, listColumn, N0.g_2.f);
            a0.r_2.D(composer, locals2, N0.g_2.e_2);
            wH.s(hash2, composer, N0.g_2.g, composer, N0.g_2.h);
            a0.r_2.D(composer, materialized2, N0.g_2.d);
            float zero = 0;
            // The first card passes a null modifier with defaults 123, so SettingsCard substitutes
            // o_2.k. Its changed value of 12583296 has 12583296 & 6 = 0, so the card compares the
            // modifier itself.
            SettingsCard(null, 0.0F, new r0_2(zero, zero, zero, zero), 0L, 0L, false, 0.0F, i0.f_2.c(1852630706, new AccountContent(accountState, 2), composer), composer, 12583296, 123);
            // The second card passes a modifier padded by 16 through z.b_2.z, so defaults is 122.
            // Its changed value of 12583302 already carries the 6 bits, so no comparison is made
            // inside.
            SettingsCard(z.b_2.z(o_2.k, 0.0F, cardSpacing, 1), 0.0F, new r0_2(zero, zero, zero, zero), 0L, 0L, false, 0.0F, i0.f_2.c(2026131561, new NavItemContent(navController, 1), composer), composer, 12583302, 122);
            // The third card's content receives showDialog and can therefore open the dialog
            // below.
            SettingsCard(null, 0.0F, new r0_2(zero, zero, zero, zero), 0L, 0L, false, 0.0F, i0.f_2.c(-1261913046, new LoginScreenContent(showDialog, 8), composer), composer, 12583296, 123);
            composer.p(true);
            // The two p(true) calls close the card column and then the page column, in that order.
            composer.p(true);
            // Each branch opens a group with its own key through composer.X, and the shared
            // composer.p(false) after the if closes whichever one was opened. A new branch must
            // follow the same pattern.
            if ((Boolean) showDialog.getValue()) {
                composer.X(-286824218);
                // onDismiss wraps showDialog through B.o_2 with tag 26 and is built once.
                Object onDismiss = composer.L();
                if (onDismiss == empty) {
                    onDismiss = new B.o_2(showDialog, 26);
                    composer.i0(onDismiss);
                }
                // DialogContent receives the context, the nav controller and showDialog. The X.l_2
                // slot also receives showDialog.
                X.q_2.a((w5.a_2) onDismiss, i0.f_2.c(2064478889, new DialogContent(context, navController, showDialog, 15), composer), null, i0.f_2.c(222003175, new X.l_2(showDialog, 4, (byte) 0), composer), topBarLambda, loginFieldLambda, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598);
            } else {
                composer.X(-292256596);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SearchDialogs(changed, 9);
        }
    }

    /**
     * Top bar like DeleteAccountButton, titled "个人资料" (personal info) at size 16. The back button
     * uses emailCodeLambda as content and NavigationAction(navController, 7) as its handler, and
     * the bar carries SemanticsLambdas(11).
     */
    public static final void PersonalInfoItem(int changed, q_2 composer) {
        composer.Z(-1262309501);
        if (composer.O(changed & 1, changed != 0)) {
            y_2 navController = (y_2) composer.j(NavLocals.LocalNavController);
            i_2 centerVertically = o0.c_2.u;
            float barHeight = 44;
            o_2 modifier = o_2.k;
            r_2 background = l_2.e(A0_2.d(modifier, barHeight), p_2.f, v_2.b);
            Object remembered = composer.L();
            a0.e empty = a0.l_2.a;
            if (remembered == empty) {
                remembered = new SemanticsLambdas(11);
                composer.i0(remembered);
            }
            r_2 barModifier = s0.f_2.c(background, (w5.c_2) remembered);
            w0_2 barRow = v0_2.a(z.h.a, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            r_2 materialized = o0.a_2.c(composer, barModifier);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, barRow, N0.g_2.f);
            a0.r_2.D(composer, locals, N0.g_2.e_2);
            a0.r_2.v(composer, Integer.valueOf(hash), N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            S_2 backBox = m_2.d(o0.c_2.k, false);
            int hash2 = Long.hashCode(composer.T);
            n0_2 locals2 = composer.l();
            r_2 materialized2 = o0.a_2.c(composer, modifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, backBox, N0.g_2.f);
            a0.r_2.D(composer, locals2, N0.g_2.e_2);
            wH.s(hash2, composer, N0.g_2.g, composer, N0.g_2.h);
            a0.r_2.D(composer, materialized2, N0.g_2.d);
            r_2 backModifier = A0_2.d(A0_2.l(modifier, barHeight), 60);
            r0_2 defaultPadding = X.w_2.a;
            X.v_2 buttonColors = X.w_2.a(p_2.j, p_2.k, composer, 12);
            float zero = 0;
            r0_2 noPadding = new r0_2(zero, zero, zero, zero);
            X.y_2 elevation = X.w_2.b(30, zero);
            boolean navChanged = composer.h(navController);
            Object onBack = composer.L();
            if (navChanged || onBack == empty) {
                onBack = new NavigationAction(navController, 7);
                composer.i0(onBack);
            }
            X.q_2.b((w5.a_2) onBack, backModifier, false, null, buttonColors, elevation, null, noPadding, emailCodeLambda, composer, 817889328, 332);
            composer.p(true);
            long titleSize = j2.u_2.u(16);
            t_2 titleWeight = t_2.t;
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            h2_2.b("个人资料", new g0_2(1.0F, true), 0L, titleSize, titleWeight, 0L, new k_2(3), 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261036);
            // The trailing spacer repeats the back button's A0_2.l size of 44, keeping the
            // weighted title balanced.
            z.b_2.g(composer, A0_2.l(modifier, barHeight));
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SearchDialogs(changed, 8);
        }
    }

    /**
     * A full-width clickable row 44 high. It shows label at size 15, a weight-1 spacer, then a
     * right-arrow icon tinted p_2.d. Clicking runs RouteAction(12, context, route).
     */
    public static final void NavigationRow(String label, String route, q_2 composer, int changed) {
        composer.Z(-647040526);
        // The test reads changed as passed, because label and route are not compared here.
        // Example: with changed 18, 18 & 0x13 = 18, so the body is skipped even when the label or
        // route is new.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            r_2 rowModifier = A0_2.d(A0_2.c(o_2.k, 1.0F), 44);
            Object rememberedSource = composer.L();
            a0.e empty = a0.l_2.a;
            j_2 interactionSource = (j_2) (rememberedSource == empty ? wH.r(composer) : rememberedSource);
            // The two composer.h results are combined with a non-short-circuit OR, so both inputs
            // are checked on every pass.
            boolean inputsChanged = composer.h(context) | composer.h(route);
            Object onClick = composer.L();
            // onClick is rebuilt only when context or route changes or the slot is empty.
            if (inputsChanged || onClick == empty) {
                onClick = new RouteAction(12, context, route);
                composer.i0(onClick);
            }
            r_2 clickable = l_2.i(rowModifier, interactionSource, null, false, null, (w5.a_2) onClick, 28);
            i_2 centerVertically = o0.c_2.u;
            w0_2 itemRow = v0_2.a(z.h.a, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            r_2 materialized = o0.a_2.c(composer, clickable);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, itemRow, N0.g_2.f);
            a0.r_2.D(composer, locals, N0.g_2.e_2);
            a0.r_2.v(composer, hash, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            h2_2.b(label, null, 0L, j2.u_2.u(15), t_2.r, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            z.b_2.g(composer, new g0_2(1.0F, true));
            // The arrow icon is built once and cached.
            A0.g_2 keyboardArrowRight = T3.f_2.c;
            if (keyboardArrowRight == null) {
                A0.f_2 imageVectorBuilder = new A0.f_2("Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = K_2.a;
                v0.K_2 solidColor = new v0.K_2(p_2.b);
                // Eight nodes are added to a list with capacity 32. The last one is A0.l_2.c, and
                // the list is handed to the builder filled with solid p_2.b.
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new A0.p_2(8.59F, 16.59F));
                pathNodes.add(new A0.o_2(13.17F, 12.0F));
                pathNodes.add(new A0.o_2(8.59F, 7.41F));
                pathNodes.add(new A0.o_2(10.0F, 6.0F));
                pathNodes.add(new A0.w_2(6.0F, 6.0F));
                pathNodes.add(new A0.w_2(-6.0F, 6.0F));
                pathNodes.add(new A0.w_2(-1.41F, -1.41F));
                pathNodes.add(A0.l_2.c);
                A0.f_2.a(imageVectorBuilder, pathNodes, solidColor);
                keyboardArrowRight = imageVectorBuilder.b();
                T3.f_2.c = keyboardArrowRight;
            }
            // The cached arrow is drawn with tint p_2.d.
            b0_2.a(keyboardArrowRight, null, null, p_2.d, composer, 3120, 4);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // k1.a_2 receives changed, label and route, in that order.
            scope.d = new k1.a_2(changed, label, route);
        }
    }

    /**
     * Settings page. SettingsTitle's bar is followed by a column of three cards:
     * AccountContent(accountError, 3), ComposableBlocks with the view model, context and read-mode
     * state, and personalInfoLambda. A ScreenEffect with tag 1 is registered before the layout.
     */
    public static final void ReadModeSettings(AccountViewModel viewModel, q_2 composer, int changed) {
        composer.Z(2085304386);
        // Since 2 is ORed in, dirty & 3 equals (changed & 1) | 2. The body runs only when bit 0 of
        // changed is set. Example: changed 0 gives dirty 2 and the condition is false.
        int dirty = changed | 2;
        AccountViewModel viewModel1;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            composer.T();
            // The defaults handling matches the login panels, except that this function has no
            // modifier to reset.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                viewModel1 = viewModel;
            } else {
                a0_2 owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
                viewModel1 = (AccountViewModel) I2.v_2.E(x5.w_2.a(AccountViewModel.class), owner, null, extras, composer);
            }
            composer.q();
            // The preference is observed under the key "read_mode". Both it and accountError are
            // given false as their initial value, and both are passed on as state into card
            // content.
            PreferenceFlow readModeFlow = AppInitializer.observeKey("read_mode");
            Boolean disabled = Boolean.FALSE;
            X_2 readMode = a0.r_2.m(readModeFlow, disabled, null, composer, 48, 2);
            X_2 accountError = a0.r_2.m(AccountState.accountError, disabled, null, composer, 48, 2);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.h(context);
            Object effect = composer.L();
            // The effect is rebuilt when the context differs or the slot is empty, then passed to
            // a0.r_2.f with the fixed key i5.p_2.a.
            if (contextChanged || effect == a0.l_2.a) {
                effect = new ScreenEffect(context, null, 1);
                composer.i0(effect);
            }
            w5.e launchedEffect = (w5.e) effect;
            a0.r_2.f(composer, i5.p_2.a, launchedEffect);
            r_2 fillMaxSize = z.b_2.B(A0_2.c);
            z.c_2 top = z.h.c;
            o0.h start = o0.c_2.w;
            w_2 pageColumn = u_2.a(top, start, composer, 0);
            int hash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            r_2 materialized = o0.a_2.c(composer, fillMaxSize);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, pageColumn, N0.g_2.f);
            a0.r_2.D(composer, locals, N0.g_2.e_2);
            a0.r_2.v(composer, Integer.valueOf(hash), N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            SettingsTitle(0, composer);
            w_2 listColumn = u_2.a(top, start, composer, 0);
            int hash2 = Long.hashCode(composer.T);
            n0_2 locals2 = composer.l();
            o_2 modifier = o_2.k;
            r_2 materialized2 = o0.a_2.c(composer, modifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, listColumn, N0.g_2.f);
            a0.r_2.D(composer, locals2, N0.g_2.e_2);
            wH.s(hash2, composer, N0.g_2.g, composer, N0.g_2.h);
            a0.r_2.D(composer, materialized2, N0.g_2.d);
            float cardSpacing = 16;
            // The first two cards each get padding 16 through z.b_2.x. The third uses z.b_2.y(16,
            // 16).
            r_2 firstCardPadding = z.b_2.x(modifier, cardSpacing);
            float zero = 0;
            // Every card passes a modifier, so defaults is 122, and changed 12583302 reports it as
            // already settled.
            SettingsCard(firstCardPadding, 0.0F, new r0_2(zero, zero, zero, zero), 0L, 0L, false, 0.0F, i0.f_2.c(-386758178, new AccountContent(accountError, 3), composer), composer, 12583302, 122);
            SettingsCard(z.b_2.x(modifier, cardSpacing), 0.0F, new r0_2(zero, zero, zero, zero), 0L, 0L, false, 0.0F, i0.f_2.c(-1161452139, new ComposableBlocks(viewModel1, context, readMode, 4), composer), composer, 12583302, 122);
            SettingsCard(z.b_2.y(modifier, cardSpacing, cardSpacing), 0.0F, new r0_2(zero, zero, zero, zero), 0L, 0L, false, 0.0F, personalInfoLambda, composer, 12583302, 122);
            composer.p(true);
            // The two p(true) calls close the list column and then the page column.
            composer.p(true);
        } else {
            composer.R();
            viewModel1 = viewModel;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ReadModeSettingsRecompose(viewModel1, changed);
        }
    }

    /**
     * A title row 44 high. "设置" (settings) at size 16 takes weight 1. There is no back button or
     * trailing spacer, unlike the other bars.
     */
    public static final void SettingsTitle(int changed, q_2 composer) {
        composer.Z(-444865501);
        if (composer.O(changed & 1, changed != 0)) {
            i_2 centerVertically = o0.c_2.u;
            r_2 barModifier = A0_2.d(o_2.k, 44);
            w0_2 barRow = v0_2.a(z.h.a, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            r_2 materialized = o0.a_2.c(composer, barModifier);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, barRow, N0.g_2.f);
            a0.r_2.D(composer, locals, N0.g_2.e_2);
            a0.r_2.v(composer, hash, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            long titleSize = j2.u_2.u(16);
            t_2 titleWeight = t_2.t;
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            h2_2.b("设置", new g0_2(1.0F, true), 0L, titleSize, titleWeight, 0L, new k_2(3), 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261036);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // SearchDialogs with tag 10 is stored on the scope with changed.
            scope.d = new SearchDialogs(changed, 10);
        }
    }
}
