/*
 * Builds the reader screen's Compose UI from static composable functions. BookDetailScreen obtains
 * a ReaderViewModel and collects its ui state, title and book, plus a ReaderConfig read from the
 * settings data store. It starts a chapter-loading effect and hands those four values down through
 * ReaderLocals to its content. Other functions read these locals back: ChapterListDrawer and
 * showThemePreview read the config, and BookDetail reads the book. ReaderPage lays out the
 * settings panel from IconButton, showDivider and ChapterSectionHelp, and reports taps only
 * through the callbacks it is given. Most functions share one shape: fold parameter-change bits
 * into a dirty mask, let composer.O choose between emitting and composer.R, then hand
 * composer.r()'s result an object rebuilt from the call's arguments.
 */
package app.reader;

import app.anim.DefaultAction;
import app.chapters.ChapterGroupLoadCoroutine;
import app.chapters.MultiCaseCoroutine;
import app.chapters.SwitchedAction;
import app.content.ReaderSettings;
import app.core2.AppUtilKt;
import app.data.ChapterData;
import app.dialog.ClickableOptions;
import app.events.FlowBuilder;
import app.motion.ActionHandler;
import app.navigation.NavigationLocals;
import app.reader.ui.AnimatedTitleContent;
import app.reader.ui.ChapterPreviewContent;
import app.reader.ui.DialogContent;
import app.reader.ui.NavigationAction;
import app.reader.ui.PageStepAction;
import app.reader.ui.PageValueAction;
import app.reader.ui.ReaderScreenContent;
import app.reader.ui.ScaffoldAction;
import app.reader.ui.SheetContent;
import app.reader.ui.TextLabelContent;
import app.scriptdialog.ActionButtonContent;
import app.search.SearchDialogs;
import app.shared.ChapterListContent;
import app.shared.LabelUpdate;
import app.theme.ThemeColors;
import app.widgets.ReaderMenuButtonKt;

import L0.S_2;

import O0.g0_2;

import X.Q0;
import X.h2_2;
import X.t2_2;
import X.u2_2;

import Y1.y_2;

import a0.U0_2;
import a0.V0_2;
import a0.X_2;
import a0.n0_2;
import a0.r0_2;
import a0.s0_2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapShader;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.ads.wH;
import com.jalsalin.slookandri.core.model.Book;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import q.I_2;
import q.N_2;
import q.O_2;

import t.i0_2;

import v0.G_2;

import z.A0_2;
import z.E_2;
import z.L0_2;
import z.v0_2;
import z.w0_2;
import z.y0_2;

/**
 * The class has no instance state, so each function gets its inputs from its parameters, from the
 * composer, or from the ReaderLocals values that BookDetailScreen provides.
 */
public abstract class ReaderComposablesKt {
    /**
     * Content for the first of BookDetailHeader's two buttons, built once from ActionButtonContent
     * variant 11 when the class initializes.
     */
    public static final i0.e leadingButtonContent;
    /**
     * Content for BookDetailHeader's second button, built the same way from ActionButtonContent
     * variant 12.
     */
    public static final i0.e trailingButtonContent;
    /**
     * Three named keys holding the strings "font_size", "line_height" and "theme", created once
     * when the class loads.
     */
    public static final M1.e FONT_SIZE_KEY;
    public static final M1.e LINE_HEIGHT_KEY;
    public static final M1.e THEME_KEY;

    static {
        ActionButtonContent actionButton = new ActionButtonContent(11);
        leadingButtonContent = new i0.e(1511473700, actionButton, false);
        ActionButtonContent actionButton1 = new ActionButtonContent(12);
        trailingButtonContent = new i0.e(1438512155, actionButton1, false);
        FONT_SIZE_KEY = new M1.e("font_size");
        LINE_HEIGHT_KEY = new M1.e("line_height");
        THEME_KEY = new M1.e("theme");
    }

    /**
     * Emits a box with a fixed background color and the shape from H.e.a(4), attaches a click
     * action that wraps onClick, and places text inside it with a second fixed color and size 12.
     */
    public static final void showLabel(String text, long color, w5.a_2 onClick, a0.q_2 composer, int changed) {
        composer.Z(-58983461);
        // The value 0x30 is ORed in without probing, so bit 4 is set whatever color is. Only
        // onClick is probed: 256 when composer.h reports it changed, 128 otherwise.
        int dirty = changed | 0x30 | (composer.h(onClick) ? 256 : 128);
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and the second argument is false only when they read
        // 146. Example: changed = 2 with an unchanged onClick gives dirty = 2 | 48 | 128 = 0xB2,
        // and 0xB2 & 0x93 = 0x92 = 146.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            color = v0.v_2.d(4280821800L);
            H.d_2 shape = H.e.a(4);
            o0.r_2 background = t.l_2.e(o0.o_2.k, color, shape);
            // This equals 1 only when bits 7–9 of dirty hold exactly 256, meaning the onClick
            // probe reported a change and changed itself added nothing in that slot.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickAction = composer.L();
            // The object from composer.L() is reused unless onClick changed or the read equals
            // a0.l_2.a. In either of those cases a new SwitchedAction(21, onClick) is built and
            // handed to composer.i0, so the click action never wraps an old onClick.
            if (onClickChanged != 0 || clickAction == a0.l_2.a) {
                clickAction = new SwitchedAction(21, onClick);
                composer.i0(clickAction);
            }
            o0.r_2 modifier = z.b_2.y(t.l_2.j(background, false, null, (w5.a_2) clickAction, 15), 10, 6);
            S_2 measurePolicy = z.m_2.d(o0.c_2.k, false);
            int keyHash = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, modifier);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            // Whether composer.k(constructor) or composer.l0() runs depends on composer.S. Either
            // way the five a0.r_2 writes follow in a fixed order, and children come before the
            // matching composer.p(true). Every layout node in this file repeats this sequence.
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, measurePolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, keyHash, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            h2_2.b(text, null, v0.v_2.d(4291282887L), j2.u_2.u(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262122);
            composer.p(true);
        } else {
            composer.R();
        }
        // After either branch, a non-null composer.r() gets in its d field a LabelUpdate holding
        // text, color, onClick and the caller's original changed rather than dirty, with variant
        // 2.
        s0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new LabelUpdate(text, color, onClick, changed, 2);
        }
    }

    /**
     * Emits a thin filled bar in a fixed color, with its thickness computed from the density read
     * through g0_2.h. ChapterSectionHelp uses the same color and thickness but applies it through
     * A0_2.l and A0_2.b instead of A0_2.d and A0_2.c.
     */
    public static final void showDivider(int changed, a0.q_2 composer) {
        composer.Z(232292768);
        // The second argument is changed != 0, so the calls from ReaderPage, which pass 0, give
        // false here. Bit 0 of changed is passed as the first argument.
        if (composer.O(changed & 1, changed != 0)) {
            // One physical pixel thick
            float thickness = 1.0F / ((l1.c_2) composer.j(g0_2.h)).a();
            z.b_2.g(composer, t.l_2.e(A0_2.c(A0_2.d(o0.o_2.k, thickness), 1.0F), v0.v_2.d(4282400832L), v0.v_2.b));
        } else {
            composer.R();
        }
        s0_2 restartScope = composer.r();
        // The same SearchDialogs class is used by ChapterSectionHelp, which passes variant 14
        // where this passes 13.
        if (restartScope != null) {
            restartScope.d = new SearchDialogs(changed, 13);
        }
    }

    /**
     * The root of the reader. It resolves the ReaderViewModel and collects uiState, title and
     * book, plus a ReaderConfig from the settings data store. It starts a chapter-loading effect
     * and provides all four values through ReaderLocals to ChapterUpdateContent, which also
     * receives the model and the uiState holder.
     */
    public static final void BookDetailScreen(String chapterLink, ReaderViewModel viewModel, a0.q_2 composer, int changed) {
        composer.Z(-2028878950);
        // chapterLink is probed with composer.f, giving 4 or 2. The value 0x10 marks the viewModel
        // slot (bits 4–6) without probing it.
        int dirty = (composer.f(chapterLink) ? 4 : 2) | changed | 0x10;
        ReaderViewModel model;
        // Mask 0x13 keeps bits 0, 1 and 4, and bit 4 is always set. The second argument is
        // therefore false only when bit 0 is clear and bit 1 is set. Example: changed = 0 with an
        // unchanged chapterLink gives dirty = 18.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            composer.T();
            int dirtyFinal;
            // When bit 0 of changed is set and composer.y() returns false, the viewModel argument
            // is used as given. On every other path that argument is ignored and a ReaderViewModel
            // is looked up from the ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                // Clearing bits 4–6 (0x70) drops the viewModel slot, so the later checks only see
                // chapterLink's bits in 0xe.
                dirtyFinal = dirty & ~0x70;
                model = viewModel;
            } else {
                // There is no fallback: a null owner from W1.a_2.a stops composition with
                // IllegalStateException.
                ViewModelStoreOwner owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // An owner that implements HasDefaultViewModelProviderFactory supplies its own
                // creation extras. Any other owner gets V1.a_2.b.
                V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : V1.a_2.b;
                // The ReaderViewModel class, the owner and the extras go to I2.v_2.E, and its
                // result is cast to ReaderViewModel.
                model = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), owner, null, extras, composer);
                dirtyFinal = dirty & ~0x70;
            }
            // The composer.T() call above and composer.q() here bracket both ways of choosing the
            // model. Code that picks the model must stay between them.
            composer.q();
            // uiState and book go through I2.v_2.l and title through a0.r_2.n. Each holder's
            // getValue() is what reaches ReaderLocals below.
            X_2 uiState = I2.v_2.l(model.uiState, composer);
            U0_2 title = a0.r_2.n(model.title, composer);
            U0_2 book = I2.v_2.l(model.book, composer);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            D5.e[] delegatedProperties = ReaderSettingsStoreKt.$$delegatedProperties;
            x5.k_2.e(context, "context");
            ReaderConfig initialConfig = new ReaderConfig();
            // Element 0 of $$delegatedProperties selects the data store delegate for this context,
            // and its getData() flow is what FlowBuilder wraps together with a fresh ReaderConfig.
            L5.g_2 data = ReaderSettingsStoreKt.dataStore$delegate.a(context, ReaderSettingsStoreKt.$$delegatedProperties[0]).a
                    .getData();
            // Two separate default ReaderConfig objects are made. One goes into FlowBuilder, and
            // the other is passed next to it to a0.r_2.m. LocalReaderConfig receives
            // config.getValue().
            U0_2 config = a0.r_2.m(new FlowBuilder(5, data, initialConfig), new ReaderConfig(), null, composer, 0, 2);
            i5.h currentInfo = ReaderMenuButtonKt.currentInfo(composer);
            l1.c_2 density = (l1.c_2) composer.j(g0_2.h);
            // All four probes run on every pass because they are joined with | rather than ||. The
            // effect block is rebuilt when chapterLink's bits equal 4, when model, density or
            // currentInfo are reported changed, or when nothing has been stored yet.
            boolean invalid = (dirtyFinal & 0xe) == 4 | composer.h(model) | composer.f(density) | composer.f(currentInfo);
            Object rememberedEffect = composer.L();
            if (invalid || rememberedEffect == a0.l_2.a) {
                // ChapterGroupLoadCoroutine takes the model, chapterLink, density and currentInfo,
                // so a rebuilt block works with the current values of all four.
                ChapterGroupLoadCoroutine loadEffect = new ChapterGroupLoadCoroutine(model, chapterLink, density, currentInfo,
                        null, 2);
                composer.i0(loadEffect);
                rememberedEffect = loadEffect;
            }
            w5.e effectBlock = (w5.e) rememberedEffect;
            // The key passed to a0.r_2.f is the constant i5.p_2.a. Between passes, only
            // effectBlock can differ.
            a0.r_2.f(composer, i5.p_2.a, effectBlock);
            ReaderMenuButtonKt.divider(v0.v_2.c(0), composer, 54);
            // One call supplies four locals: uiState, title, config and book. ChapterListDrawer
            // and showThemePreview read LocalReaderConfig, and BookDetail reads LocalBook, so when
            // placed inside this content they get these values.
            a0.r_2.b(new r0_2[]{ReaderLocals.LocalUiState.a((ReaderUiState) uiState.getValue()),
                    ReaderLocals.LocalTitle.a((String) title.getValue()),
                    ReaderLocals.LocalReaderConfig.a((ReaderConfig) config.getValue()),
                    ReaderLocals.LocalBook.a((Book) book.getValue())},
                    i0.f_2.c(-800835494, new ChapterUpdateContent(model, uiState, 1), composer), composer, 56);
        } else {
            composer.R();
            model = viewModel;
        }
        // The restart object is ReaderScreenUpdate with variant 0. BookDetailHeader builds the
        // same class with variant 1.
        s0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ReaderScreenUpdate(chapterLink, model, changed, 0);
        }
    }

    /**
     * Emits a row on ThemeColors.surface with a leading button that runs onBack, chapterLink as
     * text, and a trailing button bound to the model. The model is resolved with the same owner
     * lookup as BookDetailScreen.
     */
    public static final void BookDetailHeader(String chapterLink, ReaderViewModel viewModel, a0.q_2 composer, int changed) {
        composer.Z(-1432030256);
        // The bit layout matches BookDetailScreen: chapterLink is probed to 4 or 2, and 0x10 marks
        // the viewModel slot without a probe.
        int dirty = changed | (composer.f(chapterLink) ? 4 : 2) | 0x10;
        ReaderViewModel model;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            composer.T();
            int dirtyFinal;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                dirtyFinal = dirty & ~0x70;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : V1.a_2.b;
                model = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), owner, null, extras, composer);
                dirtyFinal = dirty & ~0x70;
            }
            composer.q();
            // The navigator comes from NavigationLocals.Navigator, so this header needs a provider
            // of that local above it.
            y_2 navController = (y_2) composer.j(NavigationLocals.Navigator);
            o0.r_2 padding = z.b_2.B(t.l_2.e(A0_2.c(o0.o_2.k, 1.0F), ThemeColors.surface, v0.v_2.b));
            w0_2 rowPolicy = v0_2.a(z.h.f, o0.c_2.u, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, padding);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, rowPolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, keyHash, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // onBack is rebuilt only when composer.h reports a different navController or nothing
            // has been stored. Otherwise the same NavigationAction object is passed on each pass.
            boolean navChanged = composer.h(navController);
            Object rememberedBack = composer.L();
            a0.e empty = a0.l_2.a;
            if (navChanged || rememberedBack == empty) {
                rememberedBack = new NavigationAction(navController, 10);
                composer.i0(rememberedBack);
            }
            w5.a_2 onBack = (w5.a_2) rememberedBack;
            z.r0_2 defaultPadding = X.w_2.a;
            long contentColor = v0.p_2.f;
            long containerColor = v0.p_2.j;
            // Both buttons get colors from X.w_2.e built with the same container and content
            // colors, and differ only in their action and in leadingButtonContent versus
            // trailingButtonContent.
            X.q_2.b(onBack, null, false, null, X.w_2.e(containerColor, contentColor, composer), null, null, null,
                    leadingButtonContent, composer, 805306368, 494);
            // dirtyFinal & 0xe forwards chapterLink's change bits to the text call, ORed with
            // 0x180. The style comes from the h field of the value read through u2_2.a.
            h2_2.b(chapterLink, null, v0.v_2.d(4291611852L), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((t2_2) composer.j(u2_2.a)).h, composer, dirtyFinal & 0xe | 0x180, 0, 131066);
            // The trailing ViewModelAction(model, 4) is rebuilt whenever composer.h reports a
            // different model, so it cannot keep acting on an earlier model.
            boolean modelChanged = composer.h(model);
            Object rememberedAction = composer.L();
            if (modelChanged || rememberedAction == empty) {
                rememberedAction = new ViewModelAction(model, 4);
                composer.i0(rememberedAction);
            }
            X.q_2.b((w5.a_2) rememberedAction, null, false, null, X.w_2.e(containerColor, contentColor, composer), null,
                    null, null, trailingButtonContent, composer, 805306368, 494);
            composer.p(true);
        } else {
            composer.R();
            model = viewModel;
        }
        s0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ReaderScreenUpdate(chapterLink, model, changed, 1);
        }
    }

    /**
     * Shows ChapterListContent under q.w_2.b, which receives visible together with an enter and an
     * exit value. The parameter order puts changed and composer first, unlike most functions here,
     * so callers must match it exactly.
     */
    public static final void ChapterListDrawer(int changed, a0.q_2 composer, w5.a_2 onShowChapters, ReaderViewModel viewModel,
            boolean visible) {
        x5.k_2.e(onShowChapters, "onShowChapters");
        composer.Z(-1288833881);
        // Slot layout: visible uses bits 1–3 (4 or 2), onShowChapters uses bits 4–6 (32 or 16),
        // and the viewModel slot is set to 0x80 in bits 7–9 without probing.
        int dirty = (composer.g(visible) ? 4 : 2) | changed | (composer.h(onShowChapters) ? 32 : 16) | 0x80;
        ReaderViewModel model;
        // Bit 7 is always set, so the masked value equals 146 when bit 0 is clear and both probes
        // report no change. Example: changed = 0 gives 2 | 16 | 128 = 146.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            int dirtyFinal;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                // Clearing 0x380 removes the viewModel slot before dirtyFinal forwards visible's
                // bits.
                dirtyFinal = dirty & ~0x380;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : V1.a_2.b;
                model = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), owner, null, extras, composer);
                dirtyFinal = dirty & ~0x380;
            }
            composer.q();
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // config is whatever ReaderLocals.LocalReaderConfig holds at this point, such as the
            // value provided by BookDetailScreen.
            ReaderConfig config = (ReaderConfig) composer.j(ReaderLocals.LocalReaderConfig);
            E_2 fillMaxSize = A0_2.c;
            S_2 measurePolicy = z.m_2.d(o0.c_2.k, false);
            int keyHash = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, fillMaxSize);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, measurePolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, keyHash, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // The enter and exit values are each a DefaultAction(25) held in its own slot. Each is
            // created only when composer.L() returns a0.l_2.a, then passed to I_2.d and I_2.f
            // respectively.
            Object enterOffset = composer.L();
            a0.e empty = a0.l_2.a;
            if (enterOffset == empty) {
                enterOffset = new DefaultAction(25);
                composer.i0(enterOffset);
            }
            N_2 enter = I_2.d((w5.c_2) enterOffset);
            Object exitOffset = composer.L();
            if (exitOffset == empty) {
                exitOffset = new DefaultAction(25);
                composer.i0(exitOffset);
            }
            O_2 exit = I_2.f((w5.c_2) exitOffset);
            o0.j_2 alignment = o0.c_2.r;
            // dirtyFinal & 0xe passes visible's change bits as the first argument's bits, ORed
            // with 0x30d80.
            q.w_2.b(visible, z.r_2.a.a(o0.o_2.k, alignment), enter, exit, null,
                    i0.f_2.c(964576905, new ChapterListContent(config, onShowChapters, context, model, 4), composer),
                    composer, dirtyFinal & 0xe | 0x30d80, 16);
            composer.p(true);
        } else {
            composer.R();
            model = viewModel;
        }
        s0_2 restartScope = composer.r();
        if (restartScope != null) {
            // This restart uses the constructor taking visible, onShowChapters, model and changed.
            // ReadSettingsDialog uses the one with model first.
            restartScope.d = new ReaderPanelRestart(visible, onShowChapters, model, changed);
        }
    }

    /**
     * Shows DialogContent under q.w_2.b with a panel width of 0.8 × the screen width and the
     * leftover width. The panel's entry and exit come from ActionHandler values.
     */
    public static final void ReadSettingsDialog(int changed, a0.q_2 composer, w5.a_2 onDismiss, ReaderViewModel viewModel,
            boolean visible) {
        x5.k_2.e(onDismiss, "onDismiss");
        composer.Z(-993410275);
        // Here the lowest slot (bits 1–3) belongs to viewModel and is fixed at 2. visible sits in
        // bits 4–6 (32 or 16), and onDismiss in bits 7–9 (256 or 128).
        int dirty = changed | 2 | (composer.g(visible) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128);
        ReaderViewModel model;
        // As with the other three-slot functions, 2 | 16 | 128 = 146 with bit 0 clear is the only
        // masked value that gives false.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            int dirtyFinal;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                // Clearing 0xe drops the viewModel slot, which is the lowest slot in this
                // function.
                dirtyFinal = dirty & ~0xe;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : V1.a_2.b;
                model = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), owner, null, extras, composer);
                dirtyFinal = dirty & ~0xe;
            }
            composer.q();
            // screenWidthDp comes from Configuration, so both widths are in dp. Example: 411 gives
            // panelWidth 328.8 and remainingWidth 82.2.
            float screenWidth = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            float panelWidth = 0.8F * screenWidth;
            float remainingWidth = screenWidth - panelWidth;
            E_2 fillMaxSize = A0_2.c;
            S_2 measurePolicy = z.m_2.d(o0.c_2.k, false);
            int keyHash = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, fillMaxSize);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, measurePolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, keyHash, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            Object enterOffset = composer.L();
            a0.e empty = a0.l_2.a;
            // ActionHandler(20) and ActionHandler(21) are each created once when composer.L()
            // returns a0.l_2.a, and go to I_2.c and I_2.e. ChapterListDrawer uses I_2.d and I_2.f
            // instead.
            if (enterOffset == empty) {
                enterOffset = new ActionHandler(20);
                composer.i0(enterOffset);
            }
            N_2 enter = I_2.c((w5.c_2) enterOffset);
            Object exitOffset = composer.L();
            if (exitOffset == empty) {
                exitOffset = new ActionHandler(21);
                composer.i0(exitOffset);
            }
            O_2 exit = I_2.e((w5.c_2) exitOffset);
            o0.j_2 alignment = o0.c_2.n;
            q.w_2.b(visible, z.r_2.a.a(o0.o_2.k, alignment), enter, exit, null,
                    i0.f_2.c(620385279, new DialogContent(panelWidth, remainingWidth, onDismiss, model, 1), composer),
                    composer, dirtyFinal >> 3 & 0xe | 0x30d80, 16);
            composer.p(true);
        } else {
            composer.R();
            model = viewModel;
        }
        s0_2 restartScope = composer.r();
        if (restartScope != null) {
            // This restart uses the ReaderPanelRestart constructor that takes the model first,
            // followed by visible, onDismiss and changed.
            restartScope.d = new ReaderPanelRestart(model, visible, onDismiss, changed);
        }
    }

    /**
     * Looks up a ReaderViewModel on every pass, since it has no model parameter, and observes its
     * chapter. While the chapter is null it shows a loading indicator with a fixed string;
     * otherwise it passes the chapter to ReaderSettings.ReaderContent.
     */
    public static final void BookDetails(o0.r_2 modifier, a0.q_2 composer, int changed) {
        composer.Z(-650429034);
        // Only modifier is probed. Mask 3 equals 2 when bit 0 is clear and the modifier probe
        // reported no change.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ViewModelStoreOwner owner = W1.a_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : V1.a_2.b;
            // The model returned by I2.v_2.E is used only to reach its chapter, and no reference
            // to it is kept.
            U0_2 chapter = a0.r_2.n(
                    ((ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), owner, null, extras, composer)).chapter,
                    composer);
            S_2 measurePolicy = z.m_2.d(o0.c_2.o, false);
            int keyHash = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, modifier);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, measurePolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, keyHash, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // Each branch opens with its own key passed to composer.X and closes with
            // composer.p(false). The non-null branch reads chapter.getValue() again and checks it
            // with x5.k_2.b before use.
            if ((ChapterData) chapter.getValue() == null) {
                composer.X(1569150682);
                AppUtilKt.renderLoadingIndicator("获取书籍中", composer, 6, 0);
                composer.p(false);
            } else {
                composer.X(1569200003);
                ChapterData value = (ChapterData) chapter.getValue();
                x5.k_2.b(value);
                ReaderSettings.ReaderContent(value, composer, 0);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new z.k_2(modifier, changed, 1);
        }
    }

    /**
     * Shows AnimatedTitleContent for the Book held in ReaderLocals.LocalBook, under q.w_2.b
     * controlled by visible. Entry and exit come from ActionHandler(22) and ActionHandler(23).
     */
    public static final void BookDetail(boolean visible, a0.q_2 composer, int changed) {
        composer.Z(938227865);
        // visible is the only probed slot. The masked value equals 2 when bit 0 is clear and
        // composer.g reports no change.
        int dirty = (composer.g(visible) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Book book = (Book) composer.j(ReaderLocals.LocalBook);
            E_2 fillMaxSize = A0_2.c;
            S_2 measurePolicy = z.m_2.d(o0.c_2.k, false);
            int keyHash = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, fillMaxSize);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, measurePolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, keyHash, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // Each ActionHandler is created only when composer.L() returns a0.l_2.a, and is then
            // passed to I_2.d and I_2.f respectively.
            Object enterOffset = composer.L();
            a0.e empty = a0.l_2.a;
            if (enterOffset == empty) {
                enterOffset = new ActionHandler(22);
                composer.i0(enterOffset);
            }
            N_2 enter = I_2.d((w5.c_2) enterOffset);
            Object exitOffset = composer.L();
            if (exitOffset == empty) {
                exitOffset = new ActionHandler(23);
                composer.i0(exitOffset);
            }
            q.w_2.b(visible, null, enter, I_2.f((w5.c_2) exitOffset), null,
                    i0.f_2.c(1960366971, new AnimatedTitleContent(book, 1), composer), composer, dirty & 0xe | 0x30d80, 18);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 restartScope = composer.r();
        if (restartScope != null) {
            // The restart object is SheetContent with changed, variant 1 and visible.
            restartScope.d = new SheetContent(changed, 1, visible);
        }
    }

    /**
     * Emits a box with a fixed background and onClick attached on top of the caller's modifier.
     * Inside is a row holding the icon iconRes, and label text when the label is non-empty.
     */
    public static final void IconButton(String label, int iconRes, o0.r_2 modifier, w5.a_2 onClick, a0.q_2 composer,
            int changed) {
        x5.k_2.e(onClick, "onClick");
        composer.Z(1168281470);
        int dirty;
        // Each slot is probed only when the caller left its bits at zero: label at 6, iconRes at
        // 0x30, modifier at 0x180 and onClick at 0xc00. ReaderPage passes 6, so its literal labels
        // are never probed here.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bits 0, 1, 4, 7 and 10. Because 1170 = 2 + 16 + 128 + 1024, the result
        // is false only when bit 0 is clear and all four slots read as unchanged.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // The caller's modifier is the base of the chain, so modifiers such as ReaderPage's
            // rowScope.a(...) apply to the whole clickable box, not just the icon.
            o0.r_2 background = t.l_2.e(t.l_2.j(modifier, false, null, onClick, 15), v0.v_2.d(4279769112L), v0.v_2.b);
            S_2 boxPolicy = z.m_2.d(o0.c_2.o, false);
            int keyHash = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, background);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            N0.e setMeasurePolicy = N0.g_2.f;
            a0.r_2.D(composer, boxPolicy, setMeasurePolicy);
            N0.e setLocals = N0.g_2.e_2;
            a0.r_2.D(composer, localMap, setLocals);
            Integer keyHashBoxed = keyHash;
            N0.e setKeyHash = N0.g_2.g;
            a0.r_2.v(composer, keyHashBoxed, setKeyHash);
            N0.d_2 nodeInit = N0.g_2.h;
            a0.r_2.z(composer, nodeInit);
            N0.e setModifier = N0.g_2.d;
            a0.r_2.D(composer, materialized, setModifier);
            o0.i_2 centerVertically = o0.c_2.u;
            z.d_2 arrangement = z.h.e;
            o0.o_2 modifierCompanion = o0.o_2.k;
            o0.r_2 rowModifier = A0_2.d(modifierCompanion, 54);
            w0_2 rowPolicy = v0_2.a(arrangement, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            n0_2 rowLocals = composer.l();
            o0.r_2 rowMaterialized = o0.a_2.c(composer, rowModifier);
            // The inner row reuses the constructor and setter values captured for the box, rather
            // than reading them again.
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, rowPolicy, setMeasurePolicy);
            a0.r_2.D(composer, rowLocals, setLocals);
            // The box wrote its key hash with a0.r_2.v and then called a0.r_2.z. The row passes
            // the same setKeyHash and nodeInit to wH.s instead.
            wH.s(rowKeyHash, composer, setKeyHash, composer, nodeInit);
            a0.r_2.D(composer, rowMaterialized, setModifier);
            // dirty >> 3 & 0xe moves iconRes's bits into the first slot for z5.a_2.H. dirty << 3 &
            // 0x70 moves label's bits into the second slot, where label is the second argument;
            // for example, 4 << 3 = 32.
            t.l_2.b(z5.a_2.H(iconRes, dirty >> 3 & 0xe, composer), label, A0_2.h(modifierCompanion, 20), null, L0.h.a, 0.0F,
                    null, composer, 0x6188 | dirty << 3 & 0x70, 104);
            // The text is only shown next to the icon when a label is given
            if (label.length() > 0) {
                // The two branches use different composer.X keys, and the single composer.p(false)
                // after the if closes whichever one was opened.
                composer.X(-1433554902);
                z.b_2.g(composer, A0_2.l(modifierCompanion, 10));
                long lineHeight = j2.u_2.u(16);
                // dirty & 0xe forwards label's bits, because label is the first argument of this
                // text call.
                h2_2.b(label, null, v0.v_2.d(4291611852L), j2.u_2.u(16), c1.t_2.t, 0L, null, lineHeight, 0, false, 0, 0,
                        null, composer, dirty & 0xe | 0x186180, 48, 260010);
            } else {
                composer.X(-1438760422);
            }
            // These three calls close, in order, the label branch group, the row and the box.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 restartScope = composer.r();
        if (restartScope != null) {
            // The restart object is TextLabelContent with variant 1, holding all four parameters
            // and the caller's changed.
            restartScope.d = new TextLabelContent(label, iconRes, modifier, onClick, changed, 1);
        }
    }

    /**
     * Emits a full-width column with four rows separated by showDivider: chapter and report
     * buttons, four font and spacing buttons, five theme swatches, and a reset button. It keeps no
     * state of its own. selectedTheme only decides which swatch is marked, and each tap goes to
     * one of the six callbacks.
     */
    public static final void ReaderPage(int selectedTheme, w5.a_2 onChapterClick, w5.a_2 onReportClick, w5.c_2 onFontChange,
            w5.c_2 onLineSpacingChange, w5.c_2 onThemeChange, w5.a_2 onReset, a0.q_2 composer, int changed) {
        o0.i_2 centerVertically = o0.c_2.u;
        x5.k_2.e(onChapterClick, "onChapterClick");
        x5.k_2.e(onReportClick, "onReportClick");
        x5.k_2.e(onFontChange, "onFontChange");
        x5.k_2.e(onLineSpacingChange, "onLineSpacingChange");
        x5.k_2.e(onThemeChange, "onThemeChange");
        x5.k_2.e(onReset, "onReset");
        composer.Z(-1141455541);
        // There are seven three-bit slots starting at bit 1, in this order: selectedTheme (4/2),
        // onChapterClick (32/16), onReportClick (256/128), onFontChange (2048/1024),
        // onLineSpacingChange (16384/8192), onThemeChange (131072/65536) and onReset
        // (1048576/524288).
        int dirty = changed | (composer.d(selectedTheme) ? 4 : 2) | (composer.h(onChapterClick) ? 32 : 16)
                | (composer.h(onReportClick) ? 256 : 128) | (composer.h(onFontChange) ? 2048 : 1024)
                | (composer.h(onLineSpacingChange) ? 16384 : 8192) | (composer.h(onThemeChange) ? 131072 : 65536)
                | (composer.h(onReset) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the lowest bit of each slot. 599186 = 0x92492 is the value when
        // every probe reported no change and bit 0 is clear.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            WeakHashMap insetsCache = L0_2.w;
            z.a_2 navigationBars = z.Q_2.e(composer).e;
            V0_2 localDensity = g0_2.h;
            // bottomInset is converted through the density from navigationBars.e().d, and is
            // passed with spacing to z.b_2.A for the panel.
            float bottomInset = ((l1.c_2) composer.j(localDensity)).D(navigationBars.e().d);
            float hairline = 1.0F / ((l1.c_2) composer.j(localDensity)).a();
            o0.o_2 modifierCompanion = o0.o_2.k;
            o0.r_2 fullWidth = A0_2.c(modifierCompanion, 1.0F);
            long backgroundColor = v0.v_2.d(4279769112L);
            v0.E_2 rectangle = v0.v_2.b;
            o0.r_2 panelBackground = t.l_2.e(fullWidth, backgroundColor, rectangle);
            // The panel's Q0(20) click action is created only when composer.L() returns a0.l_2.a.
            Object panelClickAction = composer.L();
            a0.e empty = a0.l_2.a;
            if (panelClickAction == empty) {
                panelClickAction = new Q0(20);
                composer.i0(panelClickAction);
            }
            o0.r_2 panelClickable = t.l_2.j(panelBackground, false, null, (w5.a_2) panelClickAction, 15);
            float spacing = 16;
            o0.r_2 panelModifier = z.b_2.A(panelClickable, 0.0F, spacing, 0.0F, bottomInset, 5);
            z.w_2 columnPolicy = z.u_2.a(z.h.c, o0.c_2.w, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            n0_2 columnLocals = composer.l();
            o0.r_2 columnMaterialized = o0.a_2.c(composer, panelModifier);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            N0.e setMeasurePolicy = N0.g_2.f;
            a0.r_2.D(composer, columnPolicy, setMeasurePolicy);
            N0.e setLocals = N0.g_2.e_2;
            a0.r_2.D(composer, columnLocals, setLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            N0.e setKeyHash = N0.g_2.g;
            a0.r_2.v(composer, columnKeyHashBoxed, setKeyHash);
            N0.d_2 nodeInit = N0.g_2.h;
            a0.r_2.z(composer, nodeInit);
            N0.e setModifier = N0.g_2.d;
            a0.r_2.D(composer, columnMaterialized, setModifier);

            // Chapters and feedback row
            o0.r_2 fullWidth2 = A0_2.c(modifierCompanion, 1.0F);
            // rowHeight is shared by the first, second and reset rows, while the theme row passes
            // 64 instead.
            float rowHeight = 49;
            o0.r_2 firstRowModifier = z.b_2.A(A0_2.d(fullWidth2, rowHeight), hairline, 0.0F, 0.0F, 0.0F, 14);
            z.Q_2 rowArrangement = z.h.a;
            w0_2 firstRowPolicy = v0_2.a(rowArrangement, centerVertically, composer, 48);
            int firstRowKeyHash = Long.hashCode(composer.T);
            n0_2 firstRowLocals = composer.l();
            o0.r_2 firstRowMaterialized = o0.a_2.c(composer, firstRowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, firstRowPolicy, setMeasurePolicy);
            a0.r_2.D(composer, firstRowLocals, setLocals);
            wH.s(firstRowKeyHash, composer, setKeyHash, composer, nodeInit);
            a0.r_2.D(composer, firstRowMaterialized, setModifier);
            y0_2 rowScope = y0_2.a;
            // dirty << 6 & 0x1c00 moves onChapterClick's bits from 0x70 into IconButton's onClick
            // slot, and the 6 fills the label slot. Example: a changed onChapterClick gives 32,
            // and 32 << 6 = 2048, the value IconButton uses for a changed onClick.
            IconButton("章节", 2131165347, rowScope.a(modifierCompanion), onChapterClick, composer, dirty << 6 & 0x1c00 | 6);
            ChapterSectionHelp(0, composer);
            // onReportClick's bits sit at 0x380, so a shift of 3 is enough. Example: 256 << 3 =
            // 2048.
            IconButton("反馈", 2131165350, rowScope.a(modifierCompanion), onReportClick, composer, dirty << 3 & 0x1c00 | 6);
            composer.p(true);
            // showDivider is called after composer.p(true) has closed the row, so it becomes a
            // sibling between rows in the column.
            showDivider(0, composer);

            // Font size and line spacing row
            o0.r_2 secondRowModifier = A0_2.d(A0_2.c(modifierCompanion, 1.0F), rowHeight);
            w0_2 secondRowPolicy = v0_2.a(rowArrangement, centerVertically, composer, 48);
            int secondRowKeyHash = Long.hashCode(composer.T);
            n0_2 secondRowLocals = composer.l();
            o0.r_2 secondRowMaterialized = o0.a_2.c(composer, secondRowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, secondRowPolicy, setMeasurePolicy);
            a0.r_2.D(composer, secondRowLocals, setLocals);
            wH.s(secondRowKeyHash, composer, setKeyHash, composer, nodeInit);
            a0.r_2.D(composer, secondRowMaterialized, setModifier);
            o0.r_2 firstFontModifier = rowScope.a(modifierCompanion);
            // A value of 2048 means the onFontChange probe reported a change. Both font buttons
            // then rebuild their PageStepAction, with variants 4 and 5.
            int fontChangeBits = dirty & 0x1c00;
            int firstFontChanged = fontChangeBits == 2048 ? 1 : 0;
            Object firstFontAction = composer.L();
            if (firstFontChanged != 0 || firstFontAction == empty) {
                firstFontAction = new PageStepAction(onFontChange, 4);
                composer.i0(firstFontAction);
            }
            // The label is empty, so IconButton shows only the icon. The flags 6 leave the onClick
            // slot at zero, so IconButton probes the PageStepAction itself.
            IconButton("", 2131165352, firstFontModifier, (w5.a_2) firstFontAction, composer, 6);
            ChapterSectionHelp(0, composer);
            o0.r_2 secondFontModifier = rowScope.a(modifierCompanion);
            int secondFontChanged = fontChangeBits == 2048 ? 1 : 0;
            Object secondFontAction = composer.L();
            if (secondFontChanged != 0 || secondFontAction == empty) {
                secondFontAction = new PageStepAction(onFontChange, 5);
                composer.i0(secondFontAction);
            }
            IconButton("", 2131165351, secondFontModifier, (w5.a_2) secondFontAction, composer, 6);
            ChapterSectionHelp(0, composer);
            o0.r_2 firstSpacingModifier = rowScope.a(modifierCompanion);
            // Line spacing works the same way: bits 0xe000 equal to 16384 rebuild the two
            // PageStepActions with variants 6 and 7.
            int spacingChangeBits = dirty & 0xe000;
            int firstSpacingChanged = spacingChangeBits == 16384 ? 1 : 0;
            Object firstSpacingAction = composer.L();
            if (firstSpacingChanged != 0 || firstSpacingAction == empty) {
                firstSpacingAction = new PageStepAction(onLineSpacingChange, 6);
                composer.i0(firstSpacingAction);
            }
            IconButton("", 2131165354, firstSpacingModifier, (w5.a_2) firstSpacingAction, composer, 6);
            ChapterSectionHelp(0, composer);
            o0.r_2 secondSpacingModifier = rowScope.a(modifierCompanion);
            int secondSpacingChanged = spacingChangeBits == 16384 ? 1 : 0;
            Object secondSpacingAction = composer.L();
            if (secondSpacingChanged != 0 || secondSpacingAction == empty) {
                secondSpacingAction = new PageStepAction(onLineSpacingChange, 7);
                composer.i0(secondSpacingAction);
            }
            IconButton("", 2131165353, secondSpacingModifier, (w5.a_2) secondSpacingAction, composer, 6);
            composer.p(true);
            showDivider(0, composer);

            // Theme swatches, one per background texture
            List themeBackgrounds = j5.k_2.W(new Integer[]{2131165389, 2131165387, 2131165388, 2131165390, 2131165386});
            o0.r_2 themeRowModifier = z.b_2.z(A0_2.d(A0_2.c(modifierCompanion, 1.0F), 64), 20, 0.0F, 2);
            w0_2 themeRowPolicy = v0_2.a(z.h.e, centerVertically, composer, 54);
            int themeRowKeyHash = Long.hashCode(composer.T);
            n0_2 themeRowLocals = composer.l();
            o0.r_2 themeRowMaterialized = o0.a_2.c(composer, themeRowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, themeRowPolicy, setMeasurePolicy);
            a0.r_2.D(composer, themeRowLocals, setLocals);
            wH.s(themeRowKeyHash, composer, setKeyHash, composer, nodeInit);
            a0.r_2.D(composer, themeRowMaterialized, setModifier);
            composer.X(1561041917);
            // themeIndex is used to index themeBackgrounds, so every value the iterator yields
            // must stay below the list's size of 5.
            Iterator iterator = new C5.d_2(0, 4, 1).iterator();
            while (((C5.c_2) iterator).m) {
                int themeIndex = ((j5.u_2) iterator).nextInt();
                o0.r_2 swatchSize = A0_2.h(modifierCompanion, 40);
                H.d_2 circle = H.e.a;
                // Selection is tested before index 4. Example: with selectedTheme = 2, swatch 2
                // gets 2 with v0.p_2.g, swatch 4 gets 1 with the fixed gray, and swatches 0, 1 and
                // 3 get 0.
                o0.r_2 swatch = t.l_2.e(s0.f_2.a(swatchSize, circle), v0.p_2.d, rectangle)
                        .e(selectedTheme == themeIndex ? t.l_2.f(modifierCompanion, 2, v0.p_2.g, circle)
                        : themeIndex == 4 ? t.l_2.f(modifierCompanion, 1, v0.v_2.d(4283782485L), circle)
                        : t.l_2.f(modifierCompanion, 0, v0.v_2.d(4283782485L), circle));
                // Both probes run for every swatch because they are joined with |. The action is
                // rebuilt when onThemeChange changed or composer.d reports a change in this index.
                boolean themeChanged = (dirty & 0x70000) == 131072 | composer.d(themeIndex);
                Object selectAction = composer.L();
                if (themeChanged || selectAction == empty) {
                    // PageValueAction holds this swatch's index together with onThemeChange and
                    // variant 1.
                    selectAction = new PageValueAction(themeIndex, 1, onThemeChange);
                    composer.i0(selectAction);
                }
                o0.r_2 swatchClickable = t.l_2.j(swatch, false, null, (w5.a_2) selectAction, 15);
                S_2 swatchPolicy = z.m_2.d(o0.c_2.k, false);
                int swatchKeyHash = Long.hashCode(composer.T);
                n0_2 swatchLocals = composer.l();
                o0.r_2 swatchMaterialized = o0.a_2.c(composer, swatchClickable);
                N0.h.b.getClass();
                N0.f_2 swatchConstructor = N0.g_2.b;
                composer.b0();
                if (composer.S) {
                    composer.k(swatchConstructor);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, swatchPolicy, N0.g_2.f);
                a0.r_2.D(composer, swatchLocals, N0.g_2.e_2);
                a0.r_2.v(composer, swatchKeyHash, N0.g_2.g);
                a0.r_2.z(composer, N0.g_2.h);
                a0.r_2.D(composer, swatchMaterialized, N0.g_2.d);
                // Each swatch's image is themeBackgrounds.get(themeIndex), the same texture that
                // theme shows in showThemePreview.
                t.l_2.b(z5.a_2.H(((Number) themeBackgrounds.get(themeIndex)).intValue(), 0, composer), "", A0_2.c, null,
                        L0.h.a, 0.0F, null, composer, 25016, 104);
                composer.p(true);
                // A spacer built from spacing follows every swatch, including the last one.
                z.b_2.g(composer, A0_2.l(modifierCompanion, spacing));
            }
            // composer.p(false) closes the group opened with key 1561041917 before the loop, and
            // composer.p(true) then closes the theme row.
            composer.p(false);
            composer.p(true);
            showDivider(0, composer);

            // Reset row
            o0.r_2 resetRowModifier = A0_2.d(A0_2.c(modifierCompanion, 1.0F), rowHeight);
            w0_2 resetRowPolicy = v0_2.a(z.h.e, centerVertically, composer, 54);
            int resetRowKeyHash = Long.hashCode(composer.T);
            n0_2 resetRowLocals = composer.l();
            o0.r_2 resetRowMaterialized = o0.a_2.c(composer, resetRowModifier);
            N0.h.b.getClass();
            N0.f_2 resetConstructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(resetConstructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, resetRowPolicy, N0.g_2.f);
            a0.r_2.D(composer, resetRowLocals, N0.g_2.e_2);
            a0.r_2.v(composer, resetRowKeyHash, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, resetRowMaterialized, N0.g_2.d);
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            // onReset's bits sit at 0x380000, and shifting right by 9 lands them on 0x1c00.
            // Example: 1048576 >> 9 = 2048.
            IconButton("默认设置", 2131165348, new z.g0_2(1.0F, true), onReset, composer, dirty >> 9 & 0x1c00 | 6);
            composer.p(true);
            // The first call closes the reset row and the second closes the column opened at the
            // top.
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 restartScope = composer.r();
        if (restartScope != null) {
            // The restart object is ReaderScreenContent with all seven parameters, changed and
            // variant 1.
            restartScope.d = new ReaderScreenContent(selectedTheme, onChapterClick, onReportClick, onFontChange,
                    onLineSpacingChange, onThemeChange, onReset, changed, 1);
        }
    }

    /**
     * Looks up both a PageInfo and a ReaderViewModel from the owner and observes the book and
     * pages. It runs MultiCaseCoroutine for the current book and shows PageDialogContent under
     * q.w_2.b, followed by a StateDialog. Both contents share one showDialog holder and one
     * linkRef.
     */
    public static final void LeasingSettingDialog(boolean visible, w5.a_2 onDismiss, w5.c_2 enterAction, a0.q_2 composer,
            int changed) {
        x5.k_2.e(onDismiss, "onDismiss");
        x5.k_2.e(enterAction, "enterAction");
        composer.Z(-1885450990);
        // There are three probed slots, and as elsewhere, 2 | 16 | 128 = 146 with bit 0 clear is
        // the only masked value that gives false.
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16)
                | (composer.h(enterAction) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ViewModelStoreOwner owner = W1.a_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : V1.a_2.b;
            // Each of the two owner lookups throws IllegalStateException on a null owner before
            // anything is emitted.
            PageInfo pageInfo = (PageInfo) I2.v_2.E(x5.w_2.a(PageInfo.class), owner, null, extras, composer);
            ViewModelStoreOwner readerOwner = W1.a_2.a(composer);
            if (readerOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            V1.c_2 readerExtras = readerOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) readerOwner).getDefaultViewModelCreationExtras()
                    : V1.a_2.b;
            X_2 book = I2.v_2.l(
                    ((ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), readerOwner, null, readerExtras, composer)).book,
                    composer);
            X_2 pages = I2.v_2.l(pageInfo.pages, composer);
            float screenWidth = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            // Only the leftover width is computed here, which is 0.2 of the screen width. Example:
            // 360 dp gives 72.
            float remainingWidth = screenWidth - 0.8F * screenWidth;
            i0_2 scrollState = t.l_2.m(composer);
            Object rememberedShowDialog = composer.L();
            a0.e empty = a0.l_2.a;
            // showDialog is created from Boolean.FALSE only when composer.L() returns a0.l_2.a.
            // PageDialogContent and ClickableOptions receive the same holder.
            if (rememberedShowDialog == empty) {
                rememberedShowDialog = a0.r_2.x(Boolean.FALSE);
                composer.i0(rememberedShowDialog);
            }
            X_2 showDialog = (X_2) rememberedShowDialog;
            // A new linkRef is made on every pass, and its k field is set before either content
            // object is built, so both see the same link.
            x5.v_2 linkRef = new x5.v_2();
            // Link of the current book, empty when no book is loaded
            Book currentBook = (Book) book.getValue();
            String link;
            // A Book whose getLink() returns null also gives the empty string.
            if (currentBook == null || (link = currentBook.getLink()) == null) {
                link = "";
            }
            linkRef.k = link;
            Book bookKey = (Book) book.getValue();
            // The effect block is rebuilt when composer.f reports a different book holder or
            // composer.h a different pageInfo. The key passed at the effect call is the current
            // Book value, which may be null.
            boolean effectInvalid = composer.f(book) | composer.h(pageInfo);
            Object rememberedEffect = composer.L();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new MultiCaseCoroutine(pageInfo, book, null, 16);
                composer.i0(rememberedEffect);
            }
            a0.r_2.f(composer, bookKey, (w5.e) rememberedEffect);
            Object enterOffset = composer.L();
            if (enterOffset == empty) {
                enterOffset = new ActionHandler(24);
                composer.i0(enterOffset);
            }
            // ActionHandler(24) and ActionHandler(25) are each created once and passed to I_2.c
            // and I_2.e, as in ReadSettingsDialog.
            N_2 enter = I_2.c((w5.c_2) enterOffset);
            Object exitOffset = composer.L();
            if (exitOffset == empty) {
                exitOffset = new ActionHandler(25);
                composer.i0(exitOffset);
            }
            q.w_2.b(visible, null, enter, I_2.e((w5.c_2) exitOffset), null,
                    i0.f_2.c(646386490, new PageDialogContent(remainingWidth, onDismiss, scrollState, pages, book, pageInfo,
                            enterAction, linkRef, showDialog), composer), composer,
                    dirty & 0xe | 0x30d80, 18);
            // StateDialog gets showDialog and a ClickableOptions(12, linkRef, showDialog), so it
            // shares both holders with PageDialogContent.
            ReaderMenuButtonKt.StateDialog(showDialog, null, 0L,
                    i0.f_2.c(482181752, new ClickableOptions(12, linkRef, showDialog), composer), composer, 3078);
        } else {
            composer.R();
        }
        s0_2 restartScope = composer.r();
        if (restartScope != null) {
            // The restart object is ScaffoldAction with visible, onDismiss, enterAction, changed
            // and variant 2.
            restartScope.d = new ScaffoldAction(visible, onDismiss, enterAction, changed, 2);
        }
    }

    /**
     * Fills a box with the current theme's texture and then draws content inside it. A
     * BitmapShader over the texture bitmap is wrapped in v0.n_2 and applied through t.l_2.d to the
     * caller's modifier combined with A0_2.c.
     */
    public static final void showThemePreview(o0.r_2 modifier, i0.e content, a0.q_2 composer, int changed) {
        composer.Z(1774871928);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // theme comes from ReaderLocals.LocalReaderConfig. Values 1–4 select the other
            // textures, and 0 or any value outside 1–4 keeps the first one.
            int theme = ((ReaderConfig) composer.j(ReaderLocals.LocalReaderConfig)).theme;
            // Background texture of the selected theme
            int backgroundRes = 2131165389;
            switch (theme) {
                case 1:
                    backgroundRes = 2131165387;
                    break;
                case 2:
                    backgroundRes = 2131165388;
                    break;
                case 3:
                    backgroundRes = 2131165390;
                    break;
                case 4:
                    backgroundRes = 2131165386;
                    break;
                default:
                    break;
            }
            v0.e bitmap = AppUtilKt.getImageBitmap(backgroundRes, composer);
            // The shader is rebuilt only when composer.d reports a different backgroundRes or
            // nothing has been stored. getImageBitmap still runs on every pass.
            boolean resChanged = composer.d(backgroundRes);
            Object rememberedBrush = composer.L();
            if (resChanged || rememberedBrush == a0.l_2.a) {
                // The same value, v0.v_2.y(1), is passed as the tile mode for both axes.
                BitmapShader shader = new BitmapShader(v0.v_2.j(bitmap), v0.v_2.y(1), v0.v_2.y(1));
                rememberedBrush = new v0.n_2(shader);
                composer.i0(rememberedBrush);
            }
            G_2 brush = (G_2) rememberedBrush;
            o0.r_2 background = t.l_2.d(modifier.e(A0_2.c), brush);
            S_2 measurePolicy = z.m_2.d(o0.c_2.k, false);
            int keyHash = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, background);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, measurePolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, keyHash, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // content is invoked after the background node has been set up, so it is emitted as
            // this box's child.
            content.l(composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 restartScope = composer.r();
        if (restartScope != null) {
            // The restart object is ChapterPreviewContent with modifier, content, changed and
            // variant 3.
            restartScope.d = new ChapterPreviewContent(modifier, content, changed, 3);
        }
    }

    /**
     * Emits the separator placed between IconButtons in ReaderPage's first two rows. It has the
     * same color and the same 1 / a() thickness as showDivider, built through A0_2.l and A0_2.b.
     */
    public static final void ChapterSectionHelp(int changed, a0.q_2 composer) {
        composer.Z(-513877970);
        // As in showDivider, the second argument is changed != 0, so ReaderPage's calls, which
        // pass 0, give false.
        if (composer.O(changed & 1, changed != 0)) {
            // One physical pixel wide
            float thickness = 1.0F / ((l1.c_2) composer.j(g0_2.h)).a();
            z.b_2.g(composer, t.l_2.e(A0_2.l(o0.o_2.k, thickness).e(A0_2.b), v0.v_2.d(4282400832L), v0.v_2.b));
        } else {
            composer.R();
        }
        s0_2 restartScope = composer.r();
        if (restartScope != null) {
            // SearchDialogs is the same class showDivider uses, here with variant 14.
            restartScope.d = new SearchDialogs(changed, 14);
        }
    }
}
