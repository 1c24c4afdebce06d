/*
 * Builds the reader page with Compose. readerScreen obtains a ReaderViewModel from the current
 * ViewModelStoreOwner and collects its state and extraState. It passes WebView-bound callbacks to
 * a0.r_2.f and a0.r_2.d, then lays out a column holding an o1.k_2.b node, a progress bar and
 * bottomBar. bottomBar places four iconButton calls and moreMenu in a row, remembering each click
 * callback against the values it captures, then calls an overlay driven by its own remembered
 * boolean. readerScreen's remembered boolean feeds bottomSheet, which calls H0_2.a only while that
 * boolean is true, and loadWebReadablesConf builds a separate request chain.
 */
package app.reader.ui2;

import app.chapters.ChapterActionsLambda;
import app.chapters.ComposableContent;
import app.chapters.ContentLambda;
import app.chapters.DependencyFactory;
import app.chapters.DispatchTask;
import app.chapters.MultiCaseCoroutine;
import app.chapters.SwitchedAction;
import app.config.AppConfig;
import app.coroutines.ActionTask;
import app.coroutines.SwitchTask;
import app.coroutines.TaskRunnable;
import app.dialogs.DismissDialogLambda;
import app.dialogs.ReadableDialogLambda;
import app.login.LoginScreenContent;
import app.mapping.ConfigMapper;
import app.menu.ReaderMenuButton;
import app.navigation.NavigatorLocal;
import app.network.ChapterPagerComposables;
import app.reader.ui.ComposeTextLambda;
import app.reader.ui.ScreenContentLambda;
import app.reader.ui2.ProgressChromeClient;

import L0.S_2;

import L5.b0_2;

import O0.c0_2;
import O0.g0_2;

import X.H0_2;
import X.N1_2;

import a0.U0_2;
import a0.X_2;
import a0.n0_2;
import a0.s0_2;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.jalsalin.slookandri.core.model.WebReadablesConf;

import java.util.WeakHashMap;

import z.A0_2;
import z.L0_2;
import z.Q_2;
import z.i0_2;
import z.r0_2;
import z.v0_2;
import z.w0_2;
import z.y0_2;

public abstract class ReaderScreensKt {

    /**
     * Built once in the static block from DependencyFactory(29). bottomSheet passes it to H0_2.a
     * in the slot before its own per-call content lambda.
     */
    public static final i0.e dialogButtonLambda;
    public static final i0.e dismissLambda;
    public static final i0.e titleLambda;

    /**
     * Draws one icon button: onClick and modifier go to X.q_2.b, and the icon comes from a
     * ButtonContentLambda built from iconRes, size and the resolved tint. Bit 4 of defaults means
     * the tint argument is discarded and replaced by the fallback literal.
     */
    public static final void iconButton(o0.r_2 modifier, float size, long tint, int iconRes, w5.a_2 onClick, a0.q_2 composer, int changed, int defaults) {
        x5.k_2.e(modifier, "modifier");

        composer.Z(598268847);
        // Each argument gets a pair of codes in its own bit field of flag: modifier 4 or 2, size
        // 32 or 16, tint 256 or 128, iconRes 2048 or 1024, and onClick 16384 or 8192. Size and
        // onClick are probed only when the caller's changed bits leave their field empty.
        // bottomBar's 48 fills the size field, and 24624 (0x6030) fills both.
        int flag = (composer.f(modifier) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flag |= composer.c(size) ? 32 : 16;
        }
        int tintDefault = defaults & 4;
        int flag2;
        if (tintDefault != 0) {
            // With tint defaulted, 384 sets both tint codes, so flag2 does not depend on the tint
            // argument at all.
            flag2 = flag | 384;
        } else {
            flag2 = flag | (composer.e(tint) ? 256 : 128);
        }
        int flag3 = flag2 | (composer.d(iconRes) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            flag3 |= composer.h(onClick) ? 16384 : 8192;
        }
        // Mask 0x2493 covers bit 1 plus the lower code of each field, and 9362 is 2 + 16 + 128 +
        // 1024 + 8192. The second argument is therefore false only when bit 1 is clear and every
        // field holds its lower code.
        if (composer.O(flag3 & 1, (flag3 & 0x2493) != 9362)) {
            if (tintDefault != 0) {
                // The fallback replaces tint before both the content lambda and the restart lambda
                // capture it. Because defaults is stored unchanged, a repeated call replaces it
                // again.
                tint = v0.v_2.d(0xFFCCCCCCL);
            }
            r0_2 paddingValues = X.w_2.a;

            // X.q_2.b takes onClick first and modifier second. So (flag3 >> 12) & 14 turns
            // onClick's 16384 or 8192 into 4 or 2, and (flag3 << 3) & 112 turns modifier's 4 or 2
            // into 32 or 16, matching those parameter positions.
            X.q_2.b(
                    onClick,
                    modifier,
                    false,
                    null,
                    X.w_2.a(v0.p_2.j, v0.p_2.f, composer, 12),
                    X.w_2.b(30, 0),
                    null,
                    null,
                    i0.f_2.c(
                            -1438265441,
                            new ButtonContentLambda(iconRes, size, tint, 0),
                            composer
                    ),
                    composer,
                    ((flag3 >> 12) & 14) | 0x30180000 | ((flag3 << 3) & 112),
                    396
            );
        } else {
            composer.R();
        }
        // When composer.r returns an object, its d field receives a kind-0 SectionContentLambda
        // holding every argument plus changed and defaults, which re-calls this method. A null
        // result ends the method with nothing stored.
        s0_2 endRestartGroup = composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new SectionContentLambda(modifier, size, tint, iconRes, onClick, changed, defaults, 0);
    }

    /**
     * Calls X.q_2.b with an ActionTask bound to a remembered boolean holder, then X.p_2.a with
     * that holder's current value. X.p_2.a also gets a ReaderToolbarContent receiving the
     * navigator, the three callbacks and the same holder. Everything sits in one layout block
     * measured by z.m_2.d.
     */
    public static final void moreMenu(o0.r_2 modifier, w5.a_2 onDismiss, w5.a_2 onConfirm, w5.a_2 onSecondary, a0.q_2 composer, int changed) {
        x5.k_2.e(modifier, "modifier");

        composer.Z(-1121984365);
        // The constant resource id is probed into the 32/16 field even though it is no parameter.
        // This puts onDismiss, onConfirm and onSecondary at 256/128, 2048/1024 and 16384/8192, the
        // layout iconButton uses, so the same 0x2493 test applies.
        int flag = changed | (composer.f(modifier) ? 4 : 2) | (composer.d(2131165375) ? 32 : 16) |
                (composer.h(onDismiss) ? 256 : 128) | (composer.h(onConfirm) ? 2048 : 1024) | (composer.h(onSecondary) ? 16384 : 8192);
        if (composer.O(flag & 1, (flag & 0x2493) != 9362)) {
            Object remembered = composer.L();
            a0.e empty = a0.l_2.a;
            // composer.L returns the stored slot value. Only when it is the a0.l_2.a marker is a
            // new holder made from FALSE and stored with composer.i0, so later passes get the same
            // holder.
            if (remembered == empty) {
                remembered = a0.r_2.x(Boolean.FALSE);
                composer.i0(remembered);
            }
            X_2 mutableStateFlow = (X_2) remembered;
            Y1.y_2 readerNavigator = (Y1.y_2) composer.j(NavigatorLocal.localNavigator);

            S_2 columnMeasure = z.m_2.d(o0.c_2.k, false);
            int compositionKey = Long.hashCode(composer.T);
            n0_2 currentCompositionLocalMap = composer.l();

            o0.o_2 rawCenter = o0.o_2.k;
            o0.r_2 materializedModifier = o0.a_2.c(composer, rawCenter);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();

            // The branch on composer.S picks composer.k with the factory or composer.l0. The five
            // a0.r_2 calls after it pair the measure policy, the locals map, the hash of
            // composer.T and the materialized modifier with N0.g_2 keys. bottomBar and
            // readerScreen repeat this sequence, and each block ends with composer.p(true).
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, columnMeasure, N0.g_2.f);
            a0.r_2.D(composer, currentCompositionLocalMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositionKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materializedModifier, N0.g_2.d);

            r0_2 paddingValues = X.w_2.a;
            X.v_2 writeDefaults = X.w_2.a(v0.p_2.j, v0.p_2.f, composer, 12);
            X.y_2 colors = X.w_2.b(30, 0);

            // Stored with no key check, so this ActionTask keeps its first holder. That holder is
            // itself remembered once and never replaced, so the two stay paired.
            Object obj = composer.L();
            if (obj == empty) {
                obj = new ActionTask(mutableStateFlow, 8);
                composer.i0(obj);
            }
            w5.a_2 dismissCallback = (w5.a_2) obj;

            // Modifier's 4 or 2 shifted left by 3 becomes 32 or 16, the second-parameter field of
            // X.q_2.b. The constant's low 6 fills the first field.
            int restartCheckMask2 = ((flag << 3) & 112) | 0x30180006;
            X.q_2.b(
                    dismissCallback, modifier, false, null, writeDefaults,
                    colors, null, null, i0.f_2.c(-917782179, new ComposableContent(10), composer),
                    composer, restartCheckMask2, 396
            );

            o0.r_2 switchForAction = t.l_2.e(rawCenter, v0.v_2.d(0xFF181818L), v0.v_2.b);
            // Read on each pass, so X.p_2.a gets the holder's current Boolean while ActionTask 9
            // stays bound to the holder itself.
            boolean expandedValue = (Boolean) mutableStateFlow.getValue();
            obj = composer.L();
            if (obj == empty) {
                obj = new ActionTask(mutableStateFlow, 9);
                composer.i0(obj);
            }

            w5.a_2 callback = (w5.a_2) obj;

            X.p_2.a(expandedValue, callback, switchForAction, 0L, null, null, null, 0L, 0.0f, 0.0f,
                    i0.f_2.c(-985684984, new ReaderToolbarContent(readerNavigator, onSecondary, onDismiss, onConfirm, mutableStateFlow, 0), composer),
                    composer, 0x1b0, 0x7f8);

            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 endRestartGroup = composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new ChapterActionsLambda(modifier, onDismiss, onConfirm, onSecondary, changed);
    }

    /**
     * Only visible is probed into flags, as 4 or 2 in its field. The restart lambda still receives
     * both arguments and the original changed bits.
     */
    public static final void bottomSheet(boolean visible, w5.a_2 onDismiss, a0.q_2 composer, int changed) {
        x5.k_2.e(onDismiss, "onDismiss");

        composer.Z(45804312);
        int flags = changed | (composer.g(visible) ? 0x4 : 0x2);

        if (!composer.O(1 & flags, (flags & 0x13) != 18)) {
            composer.R();
        } else {
            ViewModelStoreOwner current = W1.a_2.a(composer);

            // Every view-model lookup in this file throws IllegalStateException when no
            // ViewModelStoreOwner is found, before any state is read.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            // Creation extras come from the owner's c() result when it implements
            // HasDefaultViewModelProviderFactory, otherwise from V1.a_2.b. bottomBar and
            // readerScreen make the same choice with an if.
            V1.c_2 creationExtras = current instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) current).c()
                    : V1.a_2.b;

            ReaderViewModel viewModelReader = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), current, null, creationExtras, composer);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Y1.y_2 readerNavigator = (Y1.y_2) composer.j(NavigatorLocal.localNavigator);

            // Each branch passes its own key to composer.X, and both share the composer.p(false)
            // that follows. Only the visible branch builds toggleState with H0_2.f and calls
            // H0_2.a. That call gets onDismiss, dialogButtonLambda and a kind-1
            // DismissDialogLambda holding the view model, onDismiss, the context and the
            // navigator.
            if (visible) {
                composer.X(-1242960034);

                N1_2 toggleState = H0_2.f(6, 2, composer);

                i0.e composableLambda2 = i0.f_2.c(-500811695, new DismissDialogLambda(viewModelReader, onDismiss, context, readerNavigator, 1), composer);

                H0_2.a(onDismiss, null, toggleState, 0.0f, false, null, 0L, 0L, 0.0f, 0L, dialogButtonLambda, null, null, composableLambda2, composer, 6);
            } else {
                composer.X(-1247415478);
            }
            composer.p(false);
        }
        s0_2 endRestartGroup = composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new ReadableDialogLambda(visible, onDismiss, changed, 1);
    }

    /**
     * Passes a kind-1 ScreenContentLambda built from title and icon as the first argument of
     * X.p_2.b, with onClick second. title is never probed, so only the icon and onClick fields of
     * flag are filled.
     */
    public static final void menuItem(int icon, String title, w5.a_2 onClick, a0.q_2 composer, int changed) {
        x5.k_2.e(onClick, "onClick");

        composer.Z(-137147013);
        int flag = (composer.d(icon) ? 4 : 2) | changed | (composer.h(onClick) ? 256 : 128);
        if (!composer.O(flag & 1, (flag & 0x93) != 146)) {
            composer.R();
        } else {
            // onClick's 256 or 128 shifted right by 3 becomes 32 or 16, the second field of
            // X.p_2.b. The 6 fills the first field, which holds the content lambda.
            int restartMask = ((flag >> 3) & 112) | 6;
            X.p_2.b(i0.f_2.c(1593510219, new ScreenContentLambda(title, icon, 1), composer), onClick, null, false, null, null, composer, restartMask, 0x1fc);
        }
        s0_2 endRestartGroup = composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new MenuButtonContent(icon, title, onClick, changed, 0);
    }

    /**
     * Lays out the bottom row and then its overlay. zhuanAction is used only as the fourth
     * button's click, wrapped in SwitchedAction 6.
     */
    public static final void bottomBar(w5.a_2 zhuanAction, a0.q_2 composer, int changed) {
        x5.k_2.e(zhuanAction, "zhuanAction");

        composer.Z(-1497577626);
        int flag = changed | (composer.h(zhuanAction) ? 4 : 2);
        if (!composer.O(flag & 1, (flag & 3) != 2)) {
            composer.R();
        } else {
            ViewModelStoreOwner current = W1.a_2.a(composer);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");

            }
            V1.c_2 creationExtras = V1.a_2.b;
            if (current instanceof HasDefaultViewModelProviderFactory) {
                creationExtras = ((HasDefaultViewModelProviderFactory) current).c();

            }
            ReaderViewModel viewModelReader = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), current, null, creationExtras, composer);

            Object obj = composer.L();
            a0.e composerEmptyType = a0.l_2.a;
            if (obj == composerEmptyType) {
                obj = a0.r_2.x(Boolean.FALSE);

                composer.i0(obj);
            }

            X_2 console = (X_2) obj;
            // pageIndex and progressBar are the view model's state and extraState passed through
            // a0.r_2.n. Their getValue results are cast below to WebViewState and RbExtraState.
            U0_2 pageIndex = a0.r_2.n(viewModelReader.state, composer);

            U0_2 progressBar = a0.r_2.n(viewModelReader.extraState, composer);

            Y1.y_2 readerNavigator = (Y1.y_2) composer.j(NavigatorLocal.localNavigator);
            c0_2 locales = (c0_2) composer.j(g0_2.e);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);

            o0.o_2 rawCenter = o0.o_2.k;
            o0.r_2 modifier = A0_2.c(rawCenter, 1.0f);
            WeakHashMap map = L0_2.w;
            z.a_2 insets = Q_2.e(composer).g;
            // The row height is the value read by z.b_2.j from the i0_2 built on the insets, plus
            // 49. For example, a reading of 24 gives 73.
            o0.r_2 fillHeight = A0_2.d(modifier, z.b_2.j(new i0_2(insets, 32), composer).a() + 49);
            o0.r_2 windowSafe = s0.f_2.a(fillHeight, H.e.b(20.0f, 20.0f, 0.0f, 0.0f));

            v0.p_2[] colors = {
                    new v0.p_2(v0.v_2.d(0xFF181818L)),
                    new v0.p_2(v0.v_2.d(0xFF181818L))
            };
            o0.r_2 layoutBuilder = t.l_2.d(windowSafe, D6.e.n(j5.k_2.W(colors)));
            w0_2 columnMeasure = v0_2.a(z.h.a, o0.c_2.t, composer, 0);
            int compositionKey = Long.hashCode(composer.T);
            n0_2 compositionLocalMap = composer.l();
            o0.r_2 layoutBuilder2 = o0.a_2.c(composer, layoutBuilder);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();

            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, columnMeasure, N0.g_2.f);
            a0.r_2.D(composer, compositionLocalMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositionKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, layoutBuilder2, N0.g_2.d);
            y0_2 rowScope = y0_2.a;
            o0.r_2 alignPadding = rowScope.a(rawCenter);
            long d = v0.v_2.d(0xFFCCCCCCL);
            // The callback is rebuilt when any key probe reports true or the slot holds the
            // a0.l_2.a marker. The non-short-circuit | evaluates every probe on every pass.
            boolean checkAction = composer.f(pageIndex) | composer.h(viewModelReader) | composer.h(readerNavigator);

            Object callback = composer.L();
            if (checkAction || callback == composerEmptyType) {
                callback = new SwitchTask(viewModelReader, readerNavigator, pageIndex, 3);
                composer.i0(callback);
            }

            // Changed 48 fills the size field, so iconButton does not probe the fixed 28. Defaults
            // 0 keeps the tint literal passed here.
            iconButton(alignPadding, 28.0f, d, 2131165373, (w5.a_2) callback, composer, 48, 0);

            o0.r_2 alignPadding2 = rowScope.a(rawCenter);
            // The tint follows the enabled flag of the current WebViewState, choosing between two
            // literals. The DispatchTask below is rebuilt when pageIndex or the view model probe
            // reports true.
            long higherPriority = ((WebViewState) pageIndex.getValue()).enabled ? v0.v_2.d(0xFFCCCCCCL) : v0.v_2.d(0xFF666666L);
            boolean checkArrayChecksums = composer.f(pageIndex) | composer.h(viewModelReader);

            Object rememberedValue = composer.L();
            if (checkArrayChecksums || rememberedValue == composerEmptyType) {
                rememberedValue = new DispatchTask(12, viewModelReader, pageIndex);
                composer.i0(rememberedValue);
            }

            iconButton(alignPadding2, 28.0f, higherPriority, 2131165372, (w5.a_2) rememberedValue, composer, 48, 0);


            o0.r_2 alignPadding3 = rowScope.a(rawCenter);
            float f1 = 32.0f;

            Object buttonThemeTrigger = composer.L();
            if (buttonThemeTrigger == composerEmptyType) {
                buttonThemeTrigger = new ActionTask(console, 10);
                composer.i0(buttonThemeTrigger);
            }
            // Changed 24624 (0x6030) fills the size and onClick fields, and defaults 4 makes
            // iconButton discard the 0L tint for its fallback. ActionTask 10 is bound to console,
            // the holder that later drives the overlay.
            iconButton(alignPadding3, f1, 0L, 2131165374, (w5.a_2) buttonThemeTrigger, composer, 24624, 4);
            o0.r_2 alignPadding4 = rowScope.a(rawCenter);

            float f2;
            long d2;
            // readable true gives size 22 and tint v0.p_2.h_2. False gives size 20 and the
            // literal.
            if (((RbExtraState) progressBar.getValue()).readable) {
                f2 = 22.0f;
            } else {
                f2 = 20.0f;
            }

            if (((RbExtraState) progressBar.getValue()).readable) {
                d2 = v0.p_2.h_2;
            } else {
                d2 = v0.v_2.d(0xFFCCCCCCL);
            }
            // readerScreen passes changed 0, so the field masked by 14 comes only from
            // composer.h(zhuanAction). A 4 makes the test true and rebuilds the SwitchedAction. A
            // 2 keeps the stored one unless the slot holds the marker.
            boolean checkAndroidTTS = (flag & 14) == 4;

            Object buttonOnLongClick = composer.L();
            if (checkAndroidTTS || buttonOnLongClick == composerEmptyType) {
                buttonOnLongClick = new SwitchedAction(6, zhuanAction);
                composer.i0(buttonOnLongClick);
            }
            iconButton(alignPadding4, f2, d2, 2131165376, (w5.a_2) buttonOnLongClick, composer, 0, 0);
            o0.r_2 alignPadding5 = rowScope.a(rawCenter);
            boolean executeActionIfNotNull = composer.h(viewModelReader);

            Object firstRunArg = composer.L();
            if (executeActionIfNotNull || firstRunArg == composerEmptyType) {
                firstRunArg = new TaskRunnable(13, viewModelReader);

                composer.i0(firstRunArg);
            }
            w5.a_2 onDismiss = (w5.a_2) firstRunArg;
            boolean checkLocales = composer.h(locales) | composer.f(pageIndex) | composer.h(context);
            Object buttonOnLongClick2 = composer.L();

            if (checkLocales || buttonOnLongClick2 == composerEmptyType) {
                buttonOnLongClick2 = new SwitchTask(locales, context, pageIndex, 4);
                composer.i0(buttonOnLongClick2);
            }
            w5.a_2 onConfirm = (w5.a_2) buttonOnLongClick2;

            // Captures the view model plus both collected states, so it is keyed on all three.
            // This callback and the two before it become moreMenu's onSecondary, onDismiss and
            // onConfirm.
            boolean checkPress = composer.f(pageIndex) | composer.f(progressBar) | composer.h(viewModelReader);
            Object pressAction = composer.L();

            if (checkPress || pressAction == composerEmptyType) {
                pressAction = new SwitchTask(viewModelReader, pageIndex, progressBar, 5);
                composer.i0(pressAction);
            }

            moreMenu(alignPadding5, onDismiss, onConfirm, (w5.a_2) pressAction, composer, 0);

            composer.p(true);

            i0.e contentFn = i0.f_2.c(1231614028, new LoginScreenContent(console, 3), composer);

            // Called after composer.p(true) closes the row block. console is its first argument,
            // and its content is a kind-3 LoginScreenContent bound to the same holder.
            ReaderMenuButton.overlay(console, null, 0L, contentFn, composer, 3078);
        }

        s0_2 endRestartGroup = composer.r();

        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new ContentLambda(zhuanAction, changed, 1);
    }

    /**
     * Only url is probed into flag. The restart lambda stored at the end re-passes url with the
     * original changed bits.
     */
    public static final void readerScreen(String url, a0.q_2 composer, int changed) {
        composer.Z(1707426283);
        int flag = (composer.f(url) ? 4 : 2) | changed;
        if (!composer.O(flag & 1, (flag & 3) != 2)) {
            composer.R();
        } else {
            ViewModelStoreOwner current = W1.a_2.a(composer);

            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            V1.c_2 creationExtras = V1.a_2.b;
            if (current instanceof HasDefaultViewModelProviderFactory) {
                creationExtras = ((HasDefaultViewModelProviderFactory) current).c();
            }

            ReaderViewModel viewModelReader = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), current, null, creationExtras, composer);

            b0_2 uiState = viewModelReader.state;

            // uiState is read twice through a0.r_2.n. mutableStateFlow goes to ReaderLoadAction,
            // and mutableBoolState supplies the progress value.
            X_2 mutableStateFlow = a0.r_2.n(uiState, composer);
            X_2 mutableStateFlow2 = a0.r_2.n(viewModelReader.extraState, composer);
            U0_2 mutableBoolState = a0.r_2.n(uiState, composer);

            Y1.y_2 navigator = (Y1.y_2) composer.j(NavigatorLocal.localNavigator);

            // Created once from FALSE and never replaced. ReaderLoadAction and ActionTask 11 both
            // hold it, and its value becomes bottomSheet's visible flag.
            Object obj = composer.L();
            a0.e empty = a0.l_2.a;
            if (obj == empty) {
                obj = a0.r_2.x(Boolean.FALSE);
                composer.i0(obj);
            }
            X_2 console = (X_2) obj;
            WebView webView = viewModelReader.getWebView();

            // == binds tighter than |, so this is ((flag & 14) == 4) OR the WebView probe, with
            // both always evaluated. Either one rebuilds the MultiCaseCoroutine with the current
            // url and WebView.
            boolean urlChanged = (flag & 14) == 4 | composer.h(webView);
            Object rememberedValue = composer.L();

            if (urlChanged || rememberedValue == empty) {
                rememberedValue = new MultiCaseCoroutine(webView, url, null, 5);
                composer.i0(rememberedValue);
            }

            // The kind-5 MultiCaseCoroutine holding the WebView and url is passed to a0.r_2.f,
            // together with url.
            a0.r_2.f(composer, url, (w5.e) rememberedValue);

            boolean repeat = composer.h(webView);
            Object repeatSpecInfo = composer.L();

            if (repeat || repeatSpecInfo == empty) {
                repeatSpecInfo = new WebViewEffect(webView, 0);
                composer.i0(repeatSpecInfo);
            }
            w5.c_2 valueCallback = (w5.c_2) repeatSpecInfo;
            // WebViewEffect of kind 0 goes to a0.r_2.d with i5.p_2.a. Its slot is rebuilt only
            // when composer.h(webView) reports true.
            a0.r_2.d(i5.p_2.a, valueCallback, composer);

            o0.r_2 layoutBuilder = z.b_2.B(t.l_2.e(
                    A0_2.c,
                    v0.p_2.f,
                    v0.v_2.b
            ));

            z.w_2 materializedModifier = z.u_2.a(z.h.c, o0.c_2.w, composer, 0);
            int compositionKey = Long.hashCode(composer.T);
            n0_2 currentCompositionLocalMap = composer.l();

            o0.r_2 layoutBuilder2 = o0.a_2.c(composer, layoutBuilder);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();

            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }

            a0.r_2.D(composer, materializedModifier, N0.g_2.f);
            a0.r_2.D(composer, currentCompositionLocalMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositionKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, layoutBuilder2, N0.g_2.d);
            boolean rememberedValueAltered = composer.h(webView);

            Object functionReference = composer.L();
            if (rememberedValueAltered || functionReference == empty) {
                functionReference = new WebViewEffect(webView, 1);
                composer.i0(functionReference);
            }

            w5.c_2 invokeFunction = (w5.c_2) functionReference;
            // weight is the constant 1.0, so the positivity check never reaches A.a_2.a. It
            // matters only if the constant is changed to zero or less.
            float weight = 1.0f;

            if (!(weight > 0.0f)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            // WebViewEffect of kind 1, rebuilt on the same WebView probe, is passed to o1.k_2.b.
            // The modifier is built from z.g0_2(weight, true) widened by A0_2.c with 1.0.
            o1.k_2.b(invokeFunction, A0_2.c(new z.g0_2(weight, true), 1.0f), null, composer, 0, 4);
            ProgressChromeClient.progressBar(((WebViewState) mutableBoolState.getValue()).progress, 0, composer);

            // ReaderLoadAction captures the navigator, the view model, both collected states and
            // console, and is rebuilt when any of the four probes reports true. console is not
            // probed because its holder is never replaced. The result becomes bottomBar's
            // zhuanAction.
            boolean boxEmptiedCallback = composer.f(mutableStateFlow2) | composer.f(mutableStateFlow) |
                    composer.h(navigator) | composer.h(viewModelReader);
            Object keyframeAnimation = composer.L();

            if (boxEmptiedCallback || keyframeAnimation == empty) {
                ReaderLoadAction loadAction = new ReaderLoadAction(navigator, viewModelReader, mutableStateFlow2, mutableStateFlow, console);
                composer.i0(loadAction);
                keyframeAnimation = loadAction;
            }

            bottomBar((w5.a_2) keyframeAnimation, composer, 0);

            composer.p(true);

            // Read after the column's composer.p(true), so bottomSheet gets console's current
            // Boolean. It also receives changed 48 and an ActionTask 11 remembered once without
            // keys.
            boolean stateValue = (Boolean) console.getValue();
            Object onFling = composer.L();

            if (onFling == empty) {
                onFling = new ActionTask(console, 11);
                composer.i0(onFling);
            }

            bottomSheet(stateValue, (w5.a_2) onFling, composer, 48);
        }
        s0_2 endRestartGroup = composer.r();
        if (endRestartGroup == null) {
            return;
        }

        endRestartGroup.d = new ComposeTextLambda(url, changed, 1);
    }

    /**
     * Requests the /api/index/webReadablesConf path on AppConfig's host with WebReadablesConf as
     * target type and 3600L. It then chains PageInfo.mapper and a kind-1 ConfigMapper holding str
     * through c.
     */
    public static final d5.d_2 loadWebReadablesConf(final String str) {
        ConfigMapper configMapper = new ConfigMapper(str, 1);

        return ChapterPagerComposables.request(
                "/api/index/webReadablesConf",
                AppConfig.getInstance().getHost(),
                WebReadablesConf.class,
                3600L
        ).c(PageInfo.mapper).c(configMapper);
    }

    static {
        // Runs once at class load. Each i0.e pairs a key with its content object and false, and
        // bottomSheet reads dialogButtonLambda directly on every call.
        DependencyFactory buttonAction = new DependencyFactory(29);

        dialogButtonLambda = new i0.e(1801165598, buttonAction, false);

        ComposableContent buttonContentLambdaReader = new ComposableContent(8);
        dismissLambda = new i0.e(-1151873122, buttonContentLambdaReader, false);
        ComposableContent buttonContentLambdaTitle = new ComposableContent(9);

        titleLambda = new i0.e(-1262233124, buttonContentLambdaTitle, false);
    }
}
