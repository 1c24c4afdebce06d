/*
 * Builds the reader screen as Jetpack Compose functions. ReaderScreen gathers the view model's
 * chapter state, loading message, book and page info, plus the settings data, and hands them to
 * a0.r_2.b as values for the ReaderLocals entries; the other functions look these up with
 * composer.j. ReaderContent cuts the chapter text into PageSlice pages with paginate and passes
 * them to ReaderPager, which appends one trailing slice carrying a fixed marker string. ReaderPage
 * compares its content with that marker to choose between an indicator and PageText. Every
 * composable packs per-argument change flags into a dirty int, runs its body only when composer.O
 * allows, and ends by storing an object built from its arguments in the scope's d field; six of
 * them may replace their ReaderViewModel argument with one obtained from the ViewModelStoreOwner.
 */
package app.reader.ui;

import L0.Y_2;

import O0.g0_2;

import X.Q0;
import X.h2_2;
import X.s1_2;
import X.t2_2;
import X.u2_2;

import a0.U0_2;
import a0.V0_2;
import a0.X_2;
import a0.e0_2;
import a0.n0_2;
import a0.s0_2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapShader;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.a0_2;

import com.google.android.gms.internal.ads.wH;
import com.jalsalin.slookandri.core.model.Book;
import com.jalsalin.slookandri.core.model.Chapter;
import com.jalsalin.slookandri.core.model.ChapterGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import t.c0_2;

import z.A0_2;
import z.r0_2;
import z.v0_2;
import z.w0_2;
import z.y0_2;

public abstract class ReaderComposablesKt {
    public static final i0.e firstLambda = new i0.e(1248336225, new A4.h(1), false);
    /**
     * Passed by ReaderTopBar as the content of the 44-unit back button built with X.q_2.f.
     */
    public static final i0.e secondLambda = new i0.e(1040551726, new A4.m_2(9), false);
    /**
     * Passed by ReaderTopBar as the content of the X.q_2.j button whose click handler is
     * onSwitchClick.
     */
    public static final i0.e thirdLambda = new i0.e(-1490288465, new A4.h(2), false);

    /**
     * The three key names match the ReaderSettings fields read in this file: fontSize and
     * lineHeight in ReaderPage and ReaderContent, and theme in ReaderPage and ThemedBackground.
     */
    public static final M1.e fontSizeKey = new M1.e("font_size");
    public static final M1.e lineHeightKey = new M1.e("line_height");
    public static final M1.e themeKey = new M1.e("theme");

    /**
     * Lays out the book's chapter groups in a T3.f_2.c list. The list content is a C.v_2 built
     * from the groups, a shared expanded-groups object, the view model and onChapterClick. The
     * caller's viewModel is kept only on the path described below; otherwise it is replaced.
     */
    public static final void ChapterGroupList(ReaderViewModel viewModel, w5.c_2 onChapterClick, a0.q_2 composer,
            int changed) {
        x5.k_2.e(onChapterClick, "onChapterClick");
        composer.Z(-565334772);
        // Slot 0xe belongs to viewModel and is forced to 2. Slot 0x70 belongs to onChapterClick:
        // 32 when composer.h reports a change, 16 when not. With changed = 0 and an unchanged
        // callback, dirty = 0 | 2 | 16 = 18.
        int dirty = changed | 2 | (composer.h(onChapterClick) ? 32 : 16);
        // The second argument is false only when dirty & 0x13 equals 18: bit 0 clear, the
        // view-model slot at 2 and the callback at 16. The example above gives 18, so composer.O
        // receives false; a changed callback gives 34 & 0x13 = 2, so it receives true.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            composer.T();
            // When bit 0 of changed is set and composer.y() is false, the caller's viewModel is
            // kept after composer.R(). In every other case it is replaced by the ReaderViewModel
            // that I2.v_2.E returns for the current owner, so the caller's value only matters on
            // the first path.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                a0_2 owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that are androidx.lifecycle.k_2 supply their own extras through c(); any
                // other owner gets V1.a_2.b.
                V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
                viewModel = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), owner, null, extras, composer);
            }
            // Clears the view-model slot, because the view model is compared with composer.h below
            // rather than through its flag.
            int dirtyWithoutViewModel = dirty & ~0xe;
            ReaderViewModel resolvedViewModel = viewModel;
            composer.q();
            Book book = (Book) composer.j(ReaderLocals.LocalBook);
            // Created once: while composer.L() returns something other than the empty marker
            // a0.l_2.a, the existing m0.t_2 is reused. Every C.v_2 built below therefore gets the
            // same expanded-groups object, even when the content lambda itself is rebuilt.
            Object expandedState = composer.L();
            a0.e empty = a0.l_2.a;
            if (expandedState == empty) {
                expandedState = new m0.t_2();
                composer.i0(expandedState);
            }
            m0.t_2 expandedGroups = (m0.t_2) expandedState;
            List chapterGroups;
            // A missing book and a null group list both fall back to j5.q_2.k, so the content
            // lambda is never given null.
            if (book == null || (chapterGroups = book.getChapterGroups()) == null) {
                chapterGroups = j5.q_2.k;
            }
            o0.r_2 listModifier = z.b_2.B(A0_2.c);
            r0_2 contentPadding = z.b_2.d(2, 10);
            // The content lambda is rebuilt when composer.h reports a different group list or view
            // model, or when onChapterClick's slot reads 32 (changed). Otherwise the C.v_2 from
            // composer.L() is reused as is.
            boolean invalid = composer.h(chapterGroups) | composer.h(resolvedViewModel)
                    | ((dirtyWithoutViewModel & 0x70) == 32);
            Object listContent = composer.L();
            if (!invalid && listContent != empty) {
                viewModel = resolvedViewModel;
            } else {
                C.v_2 content = new C.v_2(chapterGroups, expandedGroups, resolvedViewModel, onChapterClick, 1);
                viewModel = resolvedViewModel;
                composer.i0(content);
                listContent = content;
            }
            T3.f_2.c(384, 506, null, composer, null, listModifier, null, null, (w5.c_2) listContent, null,
                    contentPadding, false);
        } else {
            composer.R();
        }
        // The stored D.y_2 holds changed, onChapterClick and the view model resolved above, not
        // necessarily the caller's original argument.
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new D.y_2(changed, 4, viewModel, onChapterClick);
        }
    }

    /**
     * Draws one group header row, which is 40 high and clickable with onToggle. The row holds an
     * expand or collapse icon, or an indicator plus a chapter fetch when an expanded group has no
     * chapters yet. The title text follows the icon.
     */
    public static final void ChapterGroupHeader(ReaderViewModel viewModel, ChapterGroup group, String title,
            boolean expanded, w5.a_2 onToggle, o0.r_2 modifier, a0.q_2 composer, int changed) {
        x5.k_2.e(viewModel, "viewModel");
        x5.k_2.e(title, "title");
        x5.k_2.e(onToggle, "onToggle");
        composer.Z(489418628);
        int dirty;
        // Each slot is filled only when the caller left it 0. For viewModel, bit 8 of changed
        // selects composer.h over composer.f, and the result is 4 (changed) or 2 (same). Example:
        // changed = 0 with every argument unchanged gives 2 | 16 | 128 | 1024 | 8192 = 9362.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(group) : composer.h(group)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(expanded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onToggle) ? 16384 : 8192;
        }
        // 9362 is exactly the all-unchanged pattern from the example, masked by 0x2493 together
        // with bit 0. Any single changed argument moves its slot from the low value to the high
        // one and makes the second argument true.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            o0.i_2 centerVertically = o0.c_2.u;
            o0.o_2 base = o0.o_2.k;
            // The row modifier that calls onToggle wraps the icon and the title, which are both
            // children of this row.
            o0.r_2 rowModifier = t.l_2.j(A0_2.d(base, 40), false, null, onToggle, 15);
            w0_2 rowPolicy = v0_2.a(z.h.a, centerVertically, composer, 48);
            // This node sequence repeats throughout the file. First the key from composer.T, the
            // local map and the materialised modifier are taken. Then composer.b0() opens the
            // node, composer.k(factory) runs when composer.S is true and composer.l0() runs
            // otherwise. Finally the N0.g_2 setters write the measure policy, locals, key, attach
            // hook and modifier, in that order.
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, rowModifier);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            // Throughout this file each composer.b0() is closed after its children by a
            // composer.p(true), and each composer.X(key) by a composer.p(false). Adding or moving
            // children must keep these pairs balanced.
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, rowPolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositeKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // The fetch branch needs both conditions. A collapsed group, or an expanded one that
            // already has chapters, goes to the icon branch.
            if (expanded && group.getChapters().isEmpty()) {
                composer.X(1895652726);
                SmallSpinner(0, composer);
                // Load the group's chapters in the background and hand them to the view model
                T4.h request = a.a_2.h(group.getLink());
                B4.b_2 mapper = new B4.b_2(group, 1);
                d5.d_2 mapped = new d5.d_2(request, mapper, 0);
                T4.g_2 scheduler = S4.b_2.a();
                // Results go to Q2.e, built with the view model and the group, and failures go to
                // LoadErrorHandler.INSTANCE. S4.b_2.a() supplies the scheduler handed to d5.f_2.
                Z4.b_2 disposable = new d5.f_2(mapped, scheduler, 0).d(new Q2.e(4, viewModel, group),
                        LoadErrorHandler.INSTANCE);
                // The request is created in the function body. Every pass through this branch
                // while group.getChapters() is still empty starts another request and adds its
                // handle to viewModel.disposables.
                viewModel.disposables.b(disposable);
                composer.p(false);
            } else {
                Y_2 fit = L0.h.a;
                // The expanded and collapsed cases differ only in the icon resource id; both use
                // the same modifier chain and fit value.
                if (expanded) {
                    composer.X(1895755429);
                    t.l_2.b(z5.a_2.H(2131165349, 0, composer), null,
                            A0_2.h(z.b_2.A(base, 5, 0.0F, 0.0F, 0.0F, 14), 10), null, fit, 0.0F, null, composer, 25016,
                            104);
                    composer.p(false);
                } else {
                    composer.X(1896012388);
                    t.l_2.b(z5.a_2.H(2131165355, 0, composer), null,
                            A0_2.h(z.b_2.A(base, 5, 0.0F, 0.0F, 0.0F, 14), 10), null, fit, 0.0F, null, composer, 25016,
                            104);
                    composer.p(false);
                }
            }
            long textColor = v0.v_2.d(4291611852L);
            long fontSize = j2.u_2.u(15);
            // dirty >> 6 & 0xe moves title's flag from slot 0x180 into the text call's first slot:
            // 128 becomes 2 and 256 becomes 4.
            h2_2.b(title, z.b_2.z(A0_2.c(base, 1.0F), 5, 0.0F, 2), textColor, fontSize, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, dirty >> 6 & 0xe | 0x61b0, 0, 262120);
            composer.p(true);
            T4.c_2.c(0, composer);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // GroupHeaderRestart receives every original argument, modifier included, plus
            // changed.
            scope.d = new GroupHeaderRestart(viewModel, group, title, expanded, onToggle, modifier, changed, 0);
        }
    }

    /**
     * Shows one chapter title in a box. The box's modifier pads the caller's modifier and then
     * adds a click handler that calls onClick.
     */
    public static final void chapterItem(Chapter chapter, w5.a_2 onClick, o0.r_2 modifier, a0.q_2 composer,
            int changed) {
        x5.k_2.e(chapter, "chapter");
        x5.k_2.e(onClick, "onClick");
        composer.Z(1397150157);
        // chapter takes slot 0xe through composer.f and onClick takes slot 0x70 through
        // composer.h. modifier is not compared here, so its slot 0x380 only carries what the
        // caller put in changed.
        int dirty = changed | (composer.f(chapter) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        // 146 = 128 + 16 + 2: composer.O gets false only when chapter and onClick are unchanged,
        // bit 0 is clear and the caller set 128 in modifier's slot.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            o0.r_2 padded = z.b_2.z(modifier, 0.0F, 5, 1);
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object clickHandler = composer.L();
            // The A4.k_2 wrapper is rebuilt only when onClick's slot reads 32 or nothing has been
            // stored yet.
            if (onClickChanged || clickHandler == a0.l_2.a) {
                clickHandler = new A4.k_2(1, onClick);
                composer.i0(clickHandler);
            }
            o0.r_2 clickable = t.l_2.j(padded, false, null, (w5.a_2) clickHandler, 15);
            L0.S_2 boxPolicy = z.m_2.d(o0.c_2.o, false);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, clickable);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, boxPolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositeKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            String chapterTitle = chapter.getTitle();
            long textColor = v0.v_2.d(4293050509L);
            long fontSize = j2.u_2.u(15);
            h2_2.b(chapterTitle, A0_2.c(o0.o_2.k, 1.0F), textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 25008, 0, 262120);
            composer.p(true);
            T4.c_2.c(0, composer);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new A4.f_2(chapter, onClick, modifier, changed, 1);
        }
    }

    /**
     * Draws a full-width rule whose height is one divided by the density value found at g0_2.h.
     */
    public static final void HorizontalLine(int changed, a0.q_2 composer) {
        composer.Z(754637750);
        // The second argument is false only for changed == 0, and every caller in this file passes
        // 0.
        if (composer.O(changed & 1, changed != 0)) {
            // One physical pixel thick
            float thickness = 1.0F / ((l1.c_2) composer.j(g0_2.h)).a();
            // Example: with a() returning 2.0 the rule is 0.5 high. The colour and the v0.v_2.b
            // shape are fixed.
            z.b_2.g(composer, t.l_2.e(A0_2.c(A0_2.d(o0.o_2.k, thickness), 1.0F), v0.v_2.d(4282400832L),
                    v0.v_2.b));
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new A4.m_2(changed, 11);
        }
    }

    /**
     * Draws title as a 12-size text over the full width, 30 high, with the B.i_2(7) block applied
     * to the modifier first.
     */
    public static final void PageHeader(String title, a0.q_2 composer, int changed) {
        x5.k_2.e(title, "title");
        composer.Z(-1596571997);
        int dirty;
        // title's slot is computed only when the caller left it 0. composer.O gets false when that
        // slot reads 2 and bit 0 is clear (dirty & 3 == 2).
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            long textColor = v0.v_2.c(1426063360);
            long fontSize = j2.u_2.u(12);
            o0.r_2 fullWidth = A0_2.c(o0.o_2.k, 1.0F);
            Object layerBlock = composer.L();
            // The B.i_2 block depends on no argument, so it is created once and then reused from
            // composer.L().
            if (layerBlock == a0.l_2.a) {
                layerBlock = new B.i_2(7);
                composer.i0(layerBlock);
            }
            // dirty & 0xe forwards title's flag unchanged into the text call's first slot.
            h2_2.b(title, A0_2.n(A0_2.d(s0.f_2.c(fullWidth, (w5.c_2) layerBlock), 30), 2), textColor, fontSize, null,
                    0L, new j1.k_2(5), 0L, 2, false, 1, 0, null, composer, dirty & 0xe | 0x6180, 24960, 240616);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContentLambda(title, changed);
        }
    }

    /**
     * Draws the s1_2.a indicator at size 15 in a fixed colour. ChapterGroupHeader calls it while
     * an expanded group has no chapters.
     */
    public static final void SmallSpinner(int changed, a0.q_2 composer) {
        composer.Z(203475686);
        // The second argument is false only for changed == 0; ChapterGroupHeader passes 0.
        if (composer.O(changed & 1, changed != 0)) {
            long color = v0.v_2.d(4291611852L);
            s1_2.a(A0_2.h(o0.o_2.k, 15), color, 1, 0L, 0, 0.0F, composer, 438);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new A4.m_2(changed, 8);
        }
    }

    /**
     * Top of the reader. Collects the view model's chapter state, loading message, book and page
     * info and the settings data, and starts ReaderLaunchEffect. All five values go to a0.r_2.b as
     * ReaderLocals entries around the ResumableLambda content.
     */
    public static final void ReaderScreen(ReaderViewModel viewModel, a0.q_2 composer, int changed) {
        composer.Z(-2034234931);
        // viewModel's slot is forced to 2, so dirty & 3 equals 2 exactly when bit 0 of changed is
        // clear. In that case composer.O gets false.
        int dirty = changed | 2;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            composer.T();
            // Same view-model choice as in ChapterGroupList.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                a0_2 owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
                viewModel = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), owner, null, extras, composer);
            }
            composer.q();
            X_2 chapterState = I2.v_2.l(viewModel.chapterState, composer);
            U0_2 loadingMessage = a0.r_2.n(viewModel.loadingMessage, composer);
            U0_2 book = I2.v_2.l(viewModel.book, composer);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            x5.k_2.e(context, "context");
            // The settings come from the data store that ReaderSettingsStore.dataStoreDelegate
            // gives for this Context and properties[0]. Its data flow is wrapped in FlowProvider
            // before a0.r_2.m turns it into state.
            L5.g_2 data = ReaderSettingsStore.dataStoreDelegate.a(context, ReaderSettingsStore.properties[0]).a
                    .getData();
            // A fresh ReaderSettings() is the initial value handed to a0.r_2.m.
            U0_2 settings = a0.r_2.m(new FlowProvider(data, 0), new ReaderSettings(), null, composer, 0, 2);
            U0_2 pageInfo = a0.r_2.n(viewModel.pageInfo, composer);
            boolean viewModelChanged = composer.h(viewModel);
            Object effect = composer.L();
            // ReaderLaunchEffect is rebuilt only when the view model differs, but a0.r_2.f is
            // keyed by the constant i5.p_2.a, not by the view model.
            if (viewModelChanged || effect == a0.l_2.a) {
                effect = new ReaderLaunchEffect(0, viewModel, null);
                composer.i0(effect);
            }
            w5.e startEffect = (w5.e) effect;
            a0.r_2.f(composer, i5.p_2.a, startEffect);
            T4.c_2.j(v0.v_2.c(0), composer, 54);
            // The array order is chapter state, loading message, page info, settings, book.
            // ReaderContent, ReaderPager, ReaderPage, TopMenu, ChapterGroupList, BookInfoPanel and
            // ThemedBackground look these entries up with composer.j.
            a0.r_2.b(new a0.r0_2[]{ReaderLocals.LocalChapterState.a((ChapterUiState) chapterState.getValue()),
                    ReaderLocals.LocalLoadingMessage.a((String) loadingMessage.getValue()),
                    ReaderLocals.LocalPageInfo.a((ReaderPageInfo) pageInfo.getValue()),
                    ReaderLocals.LocalSettings.a((ReaderSettings) settings.getValue()),
                    ReaderLocals.LocalBook.a((Book) book.getValue())},
                    i0.f_2.c(-544690547, new ResumableLambda(viewModel, chapterState, 1), composer), composer, 56);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // C.e keeps the view model resolved above.
            scope.d = new C.e(viewModel, changed, 4);
        }
    }

    /**
     * Draws a full-width bar row holding three things: a 44-square back button, the title, and a
     * button that calls onSwitchClick. The back button's handler is built from the navigation
     * controller found at n4.c_2.a.
     */
    public static final void ReaderTopBar(String title, w5.a_2 onBackClick, w5.a_2 onSwitchClick, a0.q_2 composer,
            int changed) {
        x5.k_2.e(onBackClick, "onBackClick");
        x5.k_2.e(onSwitchClick, "onSwitchClick");
        composer.Z(-1874166032);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        // 0x83 covers bit 0, title's 2 bit and the 128 bit of onSwitchClick's slot 0x380. Neither
        // callback is compared here, so 130 is reached only when title is unchanged (2), bit 0 is
        // clear and the caller put 128 into changed.
        if (composer.O(dirty & 1, (dirty & 0x83) != 130)) {
            Y1.y_2 navController = (Y1.y_2) composer.j(n4.c_2.a);
            o0.o_2 base = o0.o_2.k;
            o0.r_2 barModifier = z.b_2.B(t.l_2.e(A0_2.c(base, 1.0F), v0.v_2.d(4279769112L), v0.v_2.b));
            w0_2 rowPolicy = v0_2.a(z.h.f, o0.c_2.u, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, barModifier);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, rowPolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositeKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            boolean navChanged = composer.h(navController);
            Object backHandler = composer.L();
            // BackClickLambda is built from navController and rebuilt when composer.h reports a
            // different controller.
            if (navChanged || backHandler == a0.l_2.a) {
                backHandler = new BackClickLambda(navController, 0);
                composer.i0(backHandler);
            }
            w5.a_2 onBack = (w5.a_2) backHandler;
            float buttonSize = 44;
            X.q_2.f(onBack, A0_2.l(A0_2.d(base, buttonSize), buttonSize), false, null, null, secondLambda, composer,
                    1572912, 60);
            // The text style is the h field of the value found at u2_2.a, and dirty & 0xe forwards
            // title's flag.
            h2_2.b(title, null, v0.v_2.d(4291611852L), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((t2_2) composer.j(u2_2.a)).h, composer, dirty & 0xe | 0x180, 0, 131066);
            long contentColor = v0.p_2.f;
            X.q_2.j(onSwitchClick, null, false, null, X.w_2.e(v0.p_2.j, contentColor, composer), null, thirdLambda,
                    composer, 805306374, 494);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new A4.f_2(title, onBackClick, onSwitchClick, changed, 3);
        }
    }

    /**
     * Renders one page in a full-size column: a PageHeader first, then a weighted box holding an
     * inner column. The inner column shows one of two things. For the marker string that
     * ReaderPager puts on its trailing page, it shows an indicator row and the chapter name; for
     * any other content it shows PageText. Font size, line height and theme come from the settings
     * found at ReaderLocals.LocalSettings.
     */
    public static final void ReaderPage(float width, float height, ReaderSettings config, String chapterName,
            o0.r_2 modifier, String title, String footer, String content, a0.q_2 composer, int changed) {
        x5.k_2.e(config, "config");
        x5.k_2.e(title, "title");
        x5.k_2.e(footer, "footer");
        composer.Z(-1782636905);
        // Slot layout: width 0xe, height 0x70, chapterName 0x1c00, title 0x70000 (65536/131072)
        // and content 0x1c00000 (4194304/8388608). modifier's slot is fixed at 0x6000, and config
        // and footer get no flags here.
        int dirty = changed | (composer.c(width) ? 4 : 2) | (composer.c(height) ? 32 : 16)
                | (composer.f(chapterName) ? 2048 : 1024) | 0x6000 | (composer.f(title) ? 131072 : 65536)
                | (composer.f(content) ? 8388608 : 4194304);
        o0.r_2 usedModifier;
        // 4269074 = 0x412412. composer.O gets false only when bit 0 is clear and width, height,
        // chapterName, title and content all report unchanged; the fixed 0x2000 bit is always
        // present.
        if (composer.O(dirty & 1, (0x412413 & dirty) != 4269074)) {
            ReaderSettings settings = (ReaderSettings) composer.j(ReaderLocals.LocalSettings);
            z.E_2 fillMax = A0_2.c;
            o0.h start = o0.c_2.x;
            z.c_2 top = z.h.c;
            z.w_2 columnPolicy = z.u_2.a(top, start, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, fillMax);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            N0.e setMeasurePolicy = N0.g_2.f;
            a0.r_2.D(composer, columnPolicy, setMeasurePolicy);
            N0.e setLocalMap = N0.g_2.e_2;
            a0.r_2.D(composer, localMap, setLocalMap);
            Integer key = compositeKey;
            N0.e setCompositeKey = N0.g_2.g;
            a0.r_2.v(composer, key, setCompositeKey);
            N0.d_2 onAttach = N0.g_2.h;
            a0.r_2.z(composer, onAttach);
            N0.e setModifier = N0.g_2.d;
            a0.r_2.D(composer, materialized, setModifier);
            // The marker page gets the header text "-" with flags 6 instead of the title.
            if (content.equals("\u52a0\u8f7d\u4e2d")) {
                composer.X(-467372836);
                PageHeader("-", composer, 6);
                composer.p(false);
            } else {
                composer.X(-467342022);
                // dirty >> 15 & 0xe turns title's 65536/131072 into 2/4 for PageHeader's title
                // slot.
                PageHeader(title, composer, dirty >> 15 & 0xe);
                composer.p(false);
            }
            long fontSize = j2.u_2.u(settings.fontSize);
            long lineHeight = j2.u_2.u(settings.lineHeight);
            // Theme 4 is the only theme with a different text colour here. The same index gets the
            // width-1 border in SettingsPanel and the last background id in ThemedBackground.
            long textColor = settings.theme == 4 ? v0.p_2.d : v0.p_2.b;
            Y0.Q_2 textStyle = new Y0.Q_2(textColor, fontSize, null, null, 0L, 4, lineHeight, null, 16613372);
            o0.o_2 base = o0.o_2.k;
            float spacing = 10;
            o0.r_2 boxBase = z.b_2.A(base, 0.0F, spacing, 0.0F, 0.0F, 13).e(fillMax);
            // The literal weight 1.0 always passes this check.
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            o0.r_2 boxModifier = boxBase.e(new z.g0_2(1.0F, true));
            L0.S_2 boxPolicy = z.m_2.d(o0.c_2.o, false);
            int boxKey = Long.hashCode(composer.T);
            n0_2 boxLocals = composer.l();
            o0.r_2 boxMaterialized = o0.a_2.c(composer, boxModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, boxPolicy, setMeasurePolicy);
            a0.r_2.D(composer, boxLocals, setLocalMap);
            wH.s(boxKey, composer, setCompositeKey, composer, onAttach);
            a0.r_2.D(composer, boxMaterialized, setModifier);
            z.w_2 innerPolicy = z.u_2.a(top, o0.c_2.w, composer, 54);
            int innerKey = Long.hashCode(composer.T);
            n0_2 innerLocals = composer.l();
            o0.r_2 innerMaterialized = o0.a_2.c(composer, fillMax);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, innerPolicy, setMeasurePolicy);
            a0.r_2.D(composer, innerLocals, setLocalMap);
            wH.s(innerKey, composer, setCompositeKey, composer, onAttach);
            a0.r_2.D(composer, innerMaterialized, setModifier);
            // Marker page: a row with a 15-size indicator and a text, then chapterName below it,
            // with "" used when chapterName is null.
            if (content.equals("\u52a0\u8f7d\u4e2d")) {
                composer.X(505382321);
                o0.i_2 centerVertically = o0.c_2.u;
                w0_2 rowPolicy = v0_2.a(z.h.a, centerVertically, composer, 48);
                int rowKey = Long.hashCode(composer.T);
                n0_2 rowLocals = composer.l();
                o0.r_2 rowMaterialized = o0.a_2.c(composer, base);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, rowPolicy, setMeasurePolicy);
                a0.r_2.D(composer, rowLocals, setLocalMap);
                wH.s(rowKey, composer, setCompositeKey, composer, onAttach);
                a0.r_2.D(composer, rowMaterialized, setModifier);
                long spinnerColor = v0.v_2.c(1426063360);
                s1_2.a(A0_2.h(base, 15), spinnerColor, 1, 0L, 0, 0.0F, composer, 438);
                long loadingColor = v0.v_2.c(1426063360);
                h2_2.b("\u52a0\u8f7d\u4e2d..", z.b_2.A(base, spacing, 0.0F, 0.0F, 0.0F, 14), loadingColor, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 438, 0, 262136);
                composer.p(true);
                String subtitle = chapterName == null ? "" : chapterName;
                long subtitleColor = v0.v_2.c(1426063360);
                h2_2.b(subtitle, z.b_2.A(base, spacing, 0.0F, 0.0F, 0.0F, 14), subtitleColor, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 432, 0, 262136);
                composer.p(false);
            } else {
                composer.X(505922806);
                // Remaps flags for PageText(text, width, height, style). content's 4194304/8388608
                // >> 21 gives 2/4. width's 2/4 << 3 gives 16/32 in slot 0x70, and height's 16/32
                // << 3 gives 128/256 in slot 0x380. style gets no flag, so PageText compares it
                // itself.
                int shifted = dirty << 3;
                PageText(content, width, height, textStyle, composer,
                        dirty >> 21 & 0xe | shifted & 0x70 | shifted & 0x380);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // The restart object receives o0.o_2.k after a full pass, but the caller's modifier
            // after a skip.
            usedModifier = base;
        } else {
            composer.R();
            usedModifier = modifier;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ReaderPageRestart(width, height, config, chapterName, usedModifier, title, footer, content,
                    changed);
        }
    }

    /**
     * Lays out text once with the given style at a pixel width derived from width, and draws the
     * result on a canvas of width by height. The height only sizes that canvas and plays no part
     * in the layout.
     */
    public static final void PageText(String text, float width, float height, Y0.Q_2 style, a0.q_2 composer,
            int changed) {
        composer.Z(-1172854660);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(width) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(height) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(style) ? 2048 : 1024;
        }
        // 1170 = 1024 + 128 + 16 + 2. composer.O gets false only when text, width, height and
        // style all report unchanged and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            l1.c_2 density = (l1.c_2) composer.j(g0_2.h);
            // The width goes through density.S and is truncated to an int before it enters the
            // layout constraint and the cache check.
            int widthPx = (int) density.S(width);
            density.S(height);
            Y0.O_2 measurer = Y0.G_2.i(composer);
            // The cached layout is rebuilt in three cases: text's flag reads 4, composer.d reports
            // a different pixel width, or style's flag reads 2048. Height is not part of this
            // check.
            boolean invalid = (dirty & 0xe) == 4 | composer.d(widthPx) | ((dirty & 0x1c00) == 2048);
            Object layout = composer.L();
            a0.e empty = a0.l_2.a;
            if (invalid || layout == empty) {
                // Uses the same construction as paginate: the style with a Y0.y_2 added, and the
                // constraint l1.b_2.b(widthPx, 0, 13).
                layout = Y0.O_2.a(measurer, new Y0.g_2(text),
                        Y0.Q_2.a(style, 0L, 0L, null, null, 0L, 0L, new Y0.y_2(), null, 16252927),
                        l1.b_2.b(widthPx, 0, 13));
                composer.i0(layout);
            }
            Y0.M_2 layoutResult = (Y0.M_2) layout;
            o0.r_2 canvasModifier = A0_2.i(o0.o_2.k, width, height);
            boolean layoutChanged = composer.h(layoutResult);
            Object draw = composer.L();
            // The D4.m_2 draw block holds layoutResult and is rebuilt whenever composer.h reports
            // a different layout.
            if (layoutChanged || draw == empty) {
                draw = new D4.m_2(layoutResult, 1);
                composer.i0(draw);
            }
            t.l_2.a(canvasModifier, (w5.c_2) draw, composer, 0);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PageTextRestart(text, width, height, style, changed);
        }
    }

    /**
     * Shows TopMenuContent, built with the settings, onShowChapters and the view model. It sits
     * inside a q.w_2.b container driven by visible, aligned by o0.c_2.r within a full-size box,
     * with enter and exit built from Y0.F_2(25) blocks.
     */
    public static final void TopMenu(int changed, ReaderViewModel viewModel, a0.q_2 composer,
            w5.a_2 onShowChapters, boolean visible) {
        x5.k_2.e(onShowChapters, "onShowChapters");
        composer.Z(768141653);
        // Flag slots follow visible (0xe), onShowChapters (0x70) and viewModel (0x380, forced to
        // 0x80), not the Java parameter order.
        int dirty = (composer.g(visible) ? 4 : 2) | changed | (composer.h(onShowChapters) ? 32 : 16) | 0x80;
        // 146 = 128 + 16 + 2: composer.O gets false only when visible and onShowChapters report
        // unchanged and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                a0_2 owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
                viewModel = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), owner, null, extras, composer);
            }
            int dirtyWithoutViewModel = dirty & ~0x380;
            composer.q();
            ReaderSettings settings = (ReaderSettings) composer.j(ReaderLocals.LocalSettings);
            z.E_2 fillMax = A0_2.c;
            L0.S_2 boxPolicy = z.m_2.d(o0.c_2.k, false);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, fillMax);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, boxPolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositeKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // Both offset blocks depend on no argument, so each is created once.
            Object enterOffset = composer.L();
            a0.e empty = a0.l_2.a;
            if (enterOffset == empty) {
                enterOffset = new Y0.F_2(25);
                composer.i0(enterOffset);
            }
            q.N_2 enter = q.I_2.d((w5.c_2) enterOffset);
            Object exitOffset = composer.L();
            if (exitOffset == empty) {
                exitOffset = new Y0.F_2(25);
                composer.i0(exitOffset);
            }
            q.O_2 exit = q.I_2.f((w5.c_2) exitOffset);
            o0.j_2 alignment = o0.c_2.r;
            // dirtyWithoutViewModel & 0xe forwards visible's flag into the container's first slot,
            // ORed with the fixed 0x30d80.
            q.w_2.b(visible, z.r_2.a.a(o0.o_2.k, alignment), enter, exit, null,
                    i0.f_2.c(-743803725, new TopMenuContent(settings, onShowChapters, viewModel, 0), composer),
                    composer, dirtyWithoutViewModel & 0xe | 0x30d80, 16);
            composer.p(true);
        } else {
            composer.R();
        }
        ReaderViewModel currentViewModel = viewModel;
        s0_2 scope = composer.r();
        if (scope != null) {
            // This call uses the MenuRestart constructor taking (boolean, w5.a_2, ReaderViewModel,
            // int, int); ChapterDrawer uses the other one.
            scope.d = new MenuRestart(visible, onShowChapters, currentViewModel, changed, 0);
        }
    }

    /**
     * Slides ChapterDrawerContent into a full-size box. The drawer gets 80% of the screen width
     * and the rest is passed as remainingWidth.
     */
    public static final void ChapterDrawer(int changed, ReaderViewModel viewModel, a0.q_2 composer,
            w5.a_2 onDismiss, boolean visible) {
        x5.k_2.e(onDismiss, "onDismiss");
        composer.Z(-925456523);
        // Slots: viewModel 0xe (forced to 2), visible 0x70 (16/32), onDismiss 0x380 (128/256). The
        // 146 in the guard means visible and onDismiss are unchanged and bit 0 is clear.
        int dirty = changed | 2 | (composer.g(visible) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128);
        ReaderViewModel currentViewModel;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            int dirtyWithoutViewModel;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                dirtyWithoutViewModel = dirty & ~0xe;
                currentViewModel = viewModel;
            } else {
                a0_2 owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
                currentViewModel = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), owner, null, extras,
                        composer);
                dirtyWithoutViewModel = dirty & ~0xe;
            }
            composer.q();
            float screenWidth = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            // The drawer takes 80% of the screen width
            float drawerWidth = 0.8F * screenWidth;
            // Example: screenWidthDp 400 gives drawerWidth 320 and remainingWidth 80. Both go to
            // ChapterDrawerContent along with onDismiss and the view model.
            float remainingWidth = screenWidth - drawerWidth;
            z.E_2 fillMax = A0_2.c;
            L0.S_2 boxPolicy = z.m_2.d(o0.c_2.k, false);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, fillMax);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, boxPolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositeKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            Object enterOffset = composer.L();
            a0.e empty = a0.l_2.a;
            if (enterOffset == empty) {
                // B.i_2(8) and B.i_2(9) are created once and feed q.I_2.c and q.I_2.e. TopMenu and
                // BookInfoPanel use q.I_2.d and q.I_2.f instead.
                enterOffset = new B.i_2(8);
                composer.i0(enterOffset);
            }
            q.N_2 enter = q.I_2.c((w5.c_2) enterOffset);
            Object exitOffset = composer.L();
            if (exitOffset == empty) {
                exitOffset = new B.i_2(9);
                composer.i0(exitOffset);
            }
            q.O_2 exit = q.I_2.e((w5.c_2) exitOffset);
            o0.j_2 alignment = o0.c_2.n;
            // dirtyWithoutViewModel >> 3 & 0xe moves visible's 16/32 into the container's first
            // slot as 2/4.
            q.w_2.b(visible, z.r_2.a.a(o0.o_2.k, alignment), enter, exit, null,
                    i0.f_2.c(1109873619,
                            new ChapterDrawerContent(drawerWidth, remainingWidth, onDismiss, currentViewModel, 0),
                            composer),
                    composer, dirtyWithoutViewModel >> 3 & 0xe | 0x30d80, 16);
            composer.p(true);
        } else {
            composer.R();
            currentViewModel = viewModel;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MenuRestart(currentViewModel, visible, onDismiss, changed);
        }
    }

    /**
     * Reads settings, loading message and chapter state from ReaderLocals. While loading it shows
     * LoadingToast in a full-size box. When the chapter has content, it splits that content with
     * paginate and hands the slices to ReaderPager with a ChapterPagesLoader callback. Both parts
     * can appear in the same pass.
     */
    public static final void ReaderContent(o0.r_2 modifier, ReaderViewModel viewModel, a0.q_2 composer,
            int changed) {
        composer.Z(147669656);
        // modifier is compared with composer.f in slot 0xe, and viewModel's slot is forced to
        // 0x10. So 18 in the guard means an unchanged modifier with bit 0 clear.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | 0x10;
        ReaderViewModel currentViewModel;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                currentViewModel = viewModel;
            } else {
                a0_2 owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
                currentViewModel = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), owner, null, extras,
                        composer);
            }
            composer.q();
            ReaderSettings settings = (ReaderSettings) composer.j(ReaderLocals.LocalSettings);
            String loadingMessage = (String) composer.j(ReaderLocals.LocalLoadingMessage);
            ChapterUiState chapterState = (ChapterUiState) composer.j(ReaderLocals.LocalChapterState);
            i5.h screenSize = T4.c_2.N(composer);
            l1.c_2 density = (l1.c_2) composer.j(g0_2.h);
            // pageWidth is the value from screenSize.k less 32, and pageHeight the value from
            // screenSize.l less 40, each passed through density.S. Example: 392 and 800 become
            // density.S(360) and density.S(760).
            float pageWidth = density.S(((l1.f_2) screenSize.k).k - 32);
            float pageHeight = density.S(((l1.f_2) screenSize.l).k - 40);
            Y0.O_2 measurer = Y0.G_2.i(composer);
            // pageMetrics holds width, height and measurer in that order, and paginate reads them
            // back from k, l and m. It is a new object on each pass, so the composer.f check below
            // decides whether the loader is rebuilt.
            i5.n_2 pageMetrics = new i5.n_2(pageWidth, pageHeight, measurer);
            long fontSize = j2.u_2.u(settings.fontSize);
            long lineHeight = j2.u_2.u(settings.lineHeight);
            // Only size and line height come from settings in this style. paginate measures with
            // it, while ReaderPage builds its own style that adds the theme colour.
            Y0.Q_2 textStyle = new Y0.Q_2(0L, fontSize, null, null, 0L, 4, lineHeight, null, 16613373);
            boolean loading = chapterState.loading;
            String content = chapterState.content;
            // The toast needs both chapterState.loading and a non-null message; otherwise the X
            // call with 1179615594 opens an empty group.
            if (loading && loadingMessage != null) {
                composer.X(1180628333);
                z.E_2 fillMax = A0_2.c;
                L0.S_2 boxPolicy = z.m_2.d(o0.c_2.o, false);
                int compositeKey = Long.hashCode(composer.T);
                n0_2 localMap = composer.l();
                o0.r_2 materialized = o0.a_2.c(composer, fillMax);
                N0.h.b.getClass();
                N0.f_2 factory = N0.g_2.b;
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, boxPolicy, N0.g_2.f);
                a0.r_2.D(composer, localMap, N0.g_2.e_2);
                a0.r_2.v(composer, compositeKey, N0.g_2.g);
                a0.r_2.z(composer, N0.g_2.h);
                a0.r_2.D(composer, materialized, N0.g_2.d);
                LoadingToast(loadingMessage, composer, 0);
                composer.p(true);
            } else {
                composer.X(1179615594);
            }
            composer.p(false);
            if (content != null && content.length() != 0) {
                composer.X(1180806583);
                // When the content equals a particular marker string, the empty string is
                // paginated instead. paginate then returns null, and the pager starts from
                // j5.q_2.k.
                List pages = paginate(content.equals("__\u6e05\u7a7a__") ? "" : content, pageMetrics, textStyle);
                o0.r_2 boxModifier = modifier.e(A0_2.c);
                L0.S_2 boxPolicy = z.m_2.d(o0.c_2.k, false);
                int compositeKey = Long.hashCode(composer.T);
                n0_2 localMap = composer.l();
                o0.r_2 materialized = o0.a_2.c(composer, boxModifier);
                N0.h.b.getClass();
                N0.f_2 factory = N0.g_2.b;
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, boxPolicy, N0.g_2.f);
                a0.r_2.D(composer, localMap, N0.g_2.e_2);
                a0.r_2.v(composer, compositeKey, N0.g_2.g);
                a0.r_2.z(composer, N0.g_2.h);
                a0.r_2.D(composer, materialized, N0.g_2.d);
                // paginate returns null only for null or empty text, and this check maps that case
                // to j5.q_2.k.
                if (pages == null) {
                    pages = j5.q_2.k;
                }
                // ChapterPagesLoader is rebuilt when composer.h reports a different view model or
                // composer.f reports different page metrics.
                boolean invalid = composer.h(currentViewModel) | composer.f(pageMetrics);
                Object loader = composer.L();
                if (invalid || loader == a0.l_2.a) {
                    loader = new ChapterPagesLoader(currentViewModel, pageMetrics, null);
                    composer.i0(loader);
                }
                // ReaderPager gets null for viewModel and flags 0, so it resolves its own view
                // model from the owner.
                ReaderPager(null, pages, (w5.f_2) loader, composer, 0);
                composer.p(true);
            } else {
                composer.X(1179615594);
            }
            composer.p(false);
        } else {
            composer.R();
            currentViewModel = viewModel;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new D.y_2(changed, 5, modifier, currentViewModel);
        }
    }

    /**
     * Shows message beside a 15-size indicator in a row. The row sits inside a box rounded with
     * H.e.a(15), with a fixed background colour and 20 units of padding.
     */
    public static final void LoadingToast(String message, a0.q_2 composer, int changed) {
        composer.Z(1196334416);
        int dirty = changed | (composer.f(message) ? 4 : 2);
        // message is the only argument compared. composer.O gets false when its flag reads 2 and
        // bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            float horizontalPadding = 20;
            o0.o_2 base = o0.o_2.k;
            o0.r_2 padded = z.b_2.x(base, horizontalPadding);
            float cornerSize = 15;
            o0.r_2 background = t.l_2.e(s0.f_2.a(padded, H.e.a(cornerSize)), v0.v_2.c(1426063360), v0.v_2.b);
            L0.S_2 boxPolicy = z.m_2.d(o0.c_2.k, false);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, background);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            N0.e setMeasurePolicy = N0.g_2.f;
            a0.r_2.D(composer, boxPolicy, setMeasurePolicy);
            N0.e setLocalMap = N0.g_2.e_2;
            a0.r_2.D(composer, localMap, setLocalMap);
            Integer key = compositeKey;
            N0.e setCompositeKey = N0.g_2.g;
            a0.r_2.v(composer, key, setCompositeKey);
            N0.d_2 onAttach = N0.g_2.h;
            a0.r_2.z(composer, onAttach);
            N0.e setModifier = N0.g_2.d;
            a0.r_2.D(composer, materialized, setModifier);
            float gap = 10;
            o0.r_2 rowModifier = z.b_2.y(base, horizontalPadding, gap);
            o0.i_2 centerVertically = o0.c_2.u;
            w0_2 rowPolicy = v0_2.a(z.h.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            n0_2 rowLocals = composer.l();
            o0.r_2 rowMaterialized = o0.a_2.c(composer, rowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, rowPolicy, setMeasurePolicy);
            a0.r_2.D(composer, rowLocals, setLocalMap);
            wH.s(rowKey, composer, setCompositeKey, composer, onAttach);
            a0.r_2.D(composer, rowMaterialized, setModifier);
            long spinnerColor = v0.v_2.d(4291611852L);
            s1_2.a(A0_2.h(base, cornerSize), spinnerColor, 1, 0L, 0, 0.0F, composer, 438);
            long textColor = v0.v_2.d(4291611852L);
            // dirty & 0xe forwards message's flag to the text call.
            h2_2.b(message, z.b_2.A(base, gap, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, dirty & 0xe | 0x1b0, 0, 262136);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LoadingToastRestart(message, changed, 0);
        }
    }

    /**
     * Wraps the slices in an m0.q_2 list with one extra trailing PageSlice and keeps a pager state
     * sized from that list. It hands a0.r_2.g an effect keyed by settings and chapter content, and
     * runs D4.k_2 keyed by the current page. The list, view model, pager state, settings and
     * loading message all go to ReaderPagerContent.
     */
    public static final void ReaderPager(ReaderViewModel viewModel, List pages, w5.f_2 onPageChanged,
            a0.q_2 composer, int changed) {
        composer.Z(375097599);
        int dirty = changed | 2 | (composer.h(pages) ? 32 : 16) | (composer.h(onPageChanged) ? 256 : 128);
        ReaderViewModel restartViewModel;
        // 146 = 128 + 16 + 2: composer.O gets false only when pages and onPageChanged report
        // unchanged and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            ReaderViewModel currentViewModel;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                currentViewModel = viewModel;
            } else {
                a0_2 owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).c() : V1.a_2.b;
                currentViewModel = (ReaderViewModel) I2.v_2.E(x5.w_2.a(ReaderViewModel.class), owner, null, extras,
                        composer);
            }
            composer.q();
            ReaderSettings settings = (ReaderSettings) composer.j(ReaderLocals.LocalSettings);
            String loadingMessage = (String) composer.j(ReaderLocals.LocalLoadingMessage);
            ChapterUiState chapterState = (ChapterUiState) composer.j(ReaderLocals.LocalChapterState);
            String content = chapterState.content;
            boolean settingsChanged = composer.f(settings);
            // The list is rebuilt only when composer.f reports different content or settings. A
            // new pages list that arrives with the same content and settings keeps the stored
            // m0.q_2.
            boolean pagesInvalid = composer.f(content) | settingsChanged;
            Object pageListHolder = composer.L();
            a0.e empty = a0.l_2.a;
            if (pagesInvalid || pageListHolder == empty) {
                // The page list always ends with a trailing "loading" page
                m0.q_2 newPages = new m0.q_2();
                pageListHolder = newPages;
                newPages.addAll(pages);
                // Example: three slices from paginate give a four-entry list. Its last entry has
                // start 0, length 0, progress 0 and the marker string that ReaderPage checks.
                newPages.add(new PageSlice(0, 0, 0.0F, "\u52a0\u8f7d\u4e2d"));
                composer.i0(pageListHolder);
            }
            m0.q_2 pageList = (m0.q_2) pageListHolder;
            boolean pageListChanged = composer.f(pageList);
            Object pageCount = composer.L();
            // B.d_2 holds the list and is given to E.I_2.b as its w5.a_2, so the pager's lambda
            // refers to the current list object. It is rebuilt whenever the list differs.
            if (pageListChanged || pageCount == empty) {
                pageCount = new B.d_2(1, pageList);
                composer.i0(pageCount);
            }
            E.c_2 pagerState = E.I_2.b(0, (w5.a_2) pageCount, composer, 6);
            String currentContent = chapterState.content;
            boolean pagerChanged = composer.f(pagerState);
            Object resetEffect = composer.L();
            if (pagerChanged || resetEffect == empty) {
                resetEffect = new E.q_2(pagerState, null, 3);
                composer.i0(resetEffect);
            }
            // a0.r_2.g receives settings and currentContent as its two keys together with the
            // E.q_2 built from pagerState.
            a0.r_2.g(settings, currentContent, (w5.e) resetEffect, composer);
            // The current page read from pagerState is the key for D4.k_2. The effect object also
            // holds the list, pager state, view model and onPageChanged, and is rebuilt if any of
            // those four differs.
            Integer currentPage = ((e0_2) pagerState.d.m).h();
            boolean effectInvalid = composer.f(pageList) | composer.f(pagerState) | composer.h(currentViewModel)
                    | composer.h(onPageChanged);
            Object pageEffect = composer.L();
            if (effectInvalid || pageEffect == empty) {
                pageEffect = new D4.k_2(pageList, pagerState, currentViewModel, onPageChanged, null, 1);
                composer.i0(pageEffect);
            }
            a0.r_2.f(composer, currentPage, (w5.e) pageEffect);
            o0.r_2 pagerModifier = c0_2.a(A0_2.c);
            restartViewModel = currentViewModel;
            I2.v_2.c(0.0F, 0, 16380, null, pagerState, null, composer,
                    i0.f_2.c(-132280704,
                            new ReaderPagerContent(pageList, currentViewModel, pagerState, settings, loadingMessage),
                            composer),
                    null, pagerModifier, null, null, null, null, false);
        } else {
            composer.R();
            restartViewModel = viewModel;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new A4.f_2(restartViewModel, pages, onPageChanged, changed, 4);
        }
    }

    /**
     * Shows BookInfoContent for the book found at ReaderLocals.LocalBook in a full-size box. The
     * content sits inside a q.w_2.b container driven by visible, with enter and exit built from
     * B.i_2(10) and B.i_2(11).
     */
    public static final void BookInfoPanel(boolean visible, a0.q_2 composer, int changed) {
        composer.Z(-764919797);
        // visible is the only flag (2 or 4). composer.O gets false when it reads 2 and bit 0 is
        // clear.
        int dirty = (composer.g(visible) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Book book = (Book) composer.j(ReaderLocals.LocalBook);
            z.E_2 fillMax = A0_2.c;
            L0.S_2 boxPolicy = z.m_2.d(o0.c_2.k, false);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, fillMax);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, boxPolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositeKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            Object enterOffset = composer.L();
            a0.e empty = a0.l_2.a;
            if (enterOffset == empty) {
                enterOffset = new B.i_2(10);
                composer.i0(enterOffset);
            }
            q.N_2 enter = q.I_2.d((w5.c_2) enterOffset);
            Object exitOffset = composer.L();
            if (exitOffset == empty) {
                exitOffset = new B.i_2(11);
                composer.i0(exitOffset);
            }
            q.w_2.b(visible, null, enter, q.I_2.f((w5.c_2) exitOffset), null,
                    i0.f_2.c(351478377, new BookInfoContent(book, 0), composer), composer, dirty & 0xe | 0x30d80, 18);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new VisibilityRestart(changed, 0, visible);
        }
    }

    /**
     * Draws a clickable box with a fixed background holding a 54-high row. The row shows the icon
     * iconRes and, for a non-empty label, a 10-wide gap and the label text. Empty labels give the
     * icon-only buttons that SettingsPanel uses for the font and spacing steps.
     */
    public static final void MenuItem(String label, int iconRes, o0.r_2 modifier, w5.a_2 onClick, a0.q_2 composer,
            int changed) {
        x5.k_2.e(onClick, "onClick");
        composer.Z(-314259304);
        int dirty;
        // Slots are filled only where the caller left 0: label 0xe, iconRes 0x70 through
        // composer.d, modifier 0x380 and onClick 0xc00. SettingsPanel passes 6, so label is never
        // compared here for its calls.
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
        // 1170 = 1024 + 128 + 16 + 2. With flags of 6 the label slot reads 6, and 6 & 3 = 2, so
        // label counts as unchanged.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // The click modifier is applied before the background, both on top of the caller's
            // modifier.
            o0.r_2 background = t.l_2.e(t.l_2.j(modifier, false, null, onClick, 15), v0.v_2.d(4279769112L),
                    v0.v_2.b);
            L0.S_2 boxPolicy = z.m_2.d(o0.c_2.o, false);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, background);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            N0.e setMeasurePolicy = N0.g_2.f;
            a0.r_2.D(composer, boxPolicy, setMeasurePolicy);
            N0.e setLocalMap = N0.g_2.e_2;
            a0.r_2.D(composer, localMap, setLocalMap);
            Integer key = compositeKey;
            N0.e setCompositeKey = N0.g_2.g;
            a0.r_2.v(composer, key, setCompositeKey);
            N0.d_2 onAttach = N0.g_2.h;
            a0.r_2.z(composer, onAttach);
            N0.e setModifier = N0.g_2.d;
            a0.r_2.D(composer, materialized, setModifier);
            o0.i_2 centerVertically = o0.c_2.u;
            z.d_2 arrangement = z.h.e;
            o0.o_2 base = o0.o_2.k;
            o0.r_2 rowModifier = A0_2.d(base, 54);
            w0_2 rowPolicy = v0_2.a(arrangement, centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            n0_2 rowLocals = composer.l();
            o0.r_2 rowMaterialized = o0.a_2.c(composer, rowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, rowPolicy, setMeasurePolicy);
            a0.r_2.D(composer, rowLocals, setLocalMap);
            wH.s(rowKey, composer, setCompositeKey, composer, onAttach);
            a0.r_2.D(composer, rowMaterialized, setModifier);
            // dirty >> 3 & 0xe gives z5.a_2.H iconRes's flag, turning 16/32 into 2/4. dirty << 3 &
            // 0x70 moves label's 2/4 into the image call's second slot, where label serves as the
            // description.
            t.l_2.b(z5.a_2.H(iconRes, dirty >> 3 & 0xe, composer), label, A0_2.h(base, 20), null, L0.h.a, 0.0F, null,
                    composer, 0x6188 | dirty << 3 & 0x70, 104);
            // The gap and the text exist only for a non-empty label.
            if (label.length() > 0) {
                composer.X(948707300);
                z.b_2.g(composer, A0_2.l(base, 10));
                long lineHeight = j2.u_2.u(16);
                h2_2.b(label, null, v0.v_2.d(4291611852L), j2.u_2.u(16), c1.t_2.t, 0L, null, lineHeight, 0, false, 0,
                        0, null, composer, dirty & 0xe | 0x186180, 48, 260010);
            } else {
                composer.X(943496820);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MenuItemRestart(label, iconRes, modifier, onClick, changed, 0);
        }
    }

    /**
     * Builds a column of four rows separated by HorizontalLine. The rows hold the chapter and
     * report MenuItems; four icon-only step buttons for font size and line spacing; one circular
     * swatch per theme with the current theme bordered; and a reset item. The step buttons call
     * onFontChange or onLineSpacingChange through SettingStepLambda, and the swatches call
     * onThemeChange through ThemeClickLambda.
     */
    public static final void SettingsPanel(int theme, w5.a_2 onChapterClick, w5.a_2 onReportClick,
            w5.c_2 onFontChange, w5.c_2 onLineSpacingChange, w5.c_2 onThemeChange, w5.a_2 onReset,
            a0.q_2 composer, int changed) {
        o0.i_2 centerVertically = o0.c_2.u;
        x5.k_2.e(onChapterClick, "onChapterClick");
        x5.k_2.e(onReportClick, "onReportClick");
        x5.k_2.e(onFontChange, "onFontChange");
        x5.k_2.e(onLineSpacingChange, "onLineSpacingChange");
        x5.k_2.e(onThemeChange, "onThemeChange");
        x5.k_2.e(onReset, "onReset");
        composer.Z(437988075);
        // Slots: theme 0xe, onChapterClick 0x70, onFontChange 0x1c00, onLineSpacingChange 0xe000,
        // onThemeChange 0x70000, onReset 0x380000. onReportClick gets none. Each callback's flag
        // is its low value when unchanged and double that when changed.
        int dirty = changed | (composer.d(theme) ? 4 : 2) | (composer.h(onChapterClick) ? 32 : 16)
                | (composer.h(onFontChange) ? 2048 : 1024) | (composer.h(onLineSpacingChange) ? 16384 : 8192)
                | (composer.h(onThemeChange) ? 131072 : 65536) | (composer.h(onReset) ? 1048576 : 524288);
        // 599186 = 0x92492. composer.O gets false only when theme and the five compared callbacks
        // are unchanged and bit 0 is clear; a new onReportClick alone does not make the second
        // argument true.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            z.a_2 insets = z.Q_2.e(composer).e;
            V0_2 localDensity = g0_2.h;
            float bottomInset = ((l1.c_2) composer.j(localDensity)).D(insets.e().d);
            // hairline is one divided by density.a(), the same thickness the separators use. It is
            // also the first padding value of the first row.
            float hairline = 1.0F / ((l1.c_2) composer.j(localDensity)).a();
            o0.o_2 base = o0.o_2.k;
            o0.r_2 fullWidth = A0_2.c(base, 1.0F);
            long panelColor = v0.v_2.d(4279769112L);
            v0.E_2 rectShape = v0.v_2.b;
            o0.r_2 panelBackground = t.l_2.e(fullWidth, panelColor, rectShape);
            Object consumeClick = composer.L();
            a0.e empty = a0.l_2.a;
            // Q0(20) is created once, and the whole panel background is made clickable with it.
            if (consumeClick == empty) {
                consumeClick = new Q0(20);
                composer.i0(consumeClick);
            }
            o0.r_2 clickablePanel = t.l_2.j(panelBackground, false, null, (w5.a_2) consumeClick, 15);
            float rowGap = 16;
            o0.r_2 panelModifier = z.b_2.A(clickablePanel, 0.0F, rowGap, 0.0F, bottomInset, 5);
            z.w_2 columnPolicy = z.u_2.a(z.h.c, o0.c_2.w, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, panelModifier);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            N0.e setMeasurePolicy = N0.g_2.f;
            a0.r_2.D(composer, columnPolicy, setMeasurePolicy);
            N0.e setLocalMap = N0.g_2.e_2;
            a0.r_2.D(composer, localMap, setLocalMap);
            Integer key = compositeKey;
            N0.e setCompositeKey = N0.g_2.g;
            a0.r_2.v(composer, key, setCompositeKey);
            N0.d_2 onAttach = N0.g_2.h;
            a0.r_2.z(composer, onAttach);
            N0.e setModifier = N0.g_2.d;
            a0.r_2.D(composer, materialized, setModifier);
            o0.r_2 rowWidth = A0_2.c(base, 1.0F);
            float rowHeight = 49;
            o0.r_2 firstRowModifier = z.b_2.A(A0_2.d(rowWidth, rowHeight), hairline, 0.0F, 0.0F, 0.0F, 14);
            z.Q_2 start = z.h.a;
            w0_2 firstRowPolicy = v0_2.a(start, centerVertically, composer, 48);
            int firstRowKey = Long.hashCode(composer.T);
            n0_2 firstRowLocals = composer.l();
            o0.r_2 firstRowMaterialized = o0.a_2.c(composer, firstRowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, firstRowPolicy, setMeasurePolicy);
            a0.r_2.D(composer, firstRowLocals, setLocalMap);
            wH.s(firstRowKey, composer, setCompositeKey, composer, onAttach);
            a0.r_2.D(composer, firstRowMaterialized, setModifier);
            y0_2 rowScope = y0_2.a;
            // dirty << 6 & 0x1c00 moves onChapterClick's 16/32 into MenuItem's onClick slot as
            // 1024/2048, and the 6 marks the label as given.
            MenuItem("\u7ae0\u8282", 2131165347, rowScope.a(base), onChapterClick, composer, dirty << 6 & 0x1c00 | 6);
            VerticalLine(0, composer);
            // 6 fills only the label slot, so MenuItem still compares onClick itself.
            MenuItem("\u53cd\u9988", 2131165350, rowScope.a(base), onReportClick, composer, 6);
            composer.p(true);
            HorizontalLine(0, composer);
            o0.r_2 secondRowModifier = A0_2.d(A0_2.c(base, 1.0F), rowHeight);
            w0_2 secondRowPolicy = v0_2.a(start, centerVertically, composer, 48);
            int secondRowKey = Long.hashCode(composer.T);
            n0_2 secondRowLocals = composer.l();
            o0.r_2 secondRowMaterialized = o0.a_2.c(composer, secondRowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, secondRowPolicy, setMeasurePolicy);
            a0.r_2.D(composer, secondRowLocals, setLocalMap);
            wH.s(secondRowKey, composer, setCompositeKey, composer, onAttach);
            a0.r_2.D(composer, secondRowMaterialized, setModifier);
            o0.r_2 fontDownWeight = rowScope.a(base);
            // fontChangeBits == 2048 means onFontChange changed, which rebuilds both font step
            // lambdas. SettingStepLambda gets index 0 for the first button and 1 for the second.
            int fontChangeBits = dirty & 0x1c00;
            boolean fontDownChanged = fontChangeBits == 2048;
            Object fontDown = composer.L();
            if (fontDownChanged || fontDown == empty) {
                fontDown = new SettingStepLambda(onFontChange, 0);
                composer.i0(fontDown);
            }
            MenuItem("", 2131165352, fontDownWeight, (w5.a_2) fontDown, composer, 6);
            VerticalLine(0, composer);
            o0.r_2 fontUpWeight = rowScope.a(base);
            boolean fontUpChanged = fontChangeBits == 2048;
            Object fontUp = composer.L();
            if (fontUpChanged || fontUp == empty) {
                fontUp = new SettingStepLambda(onFontChange, 1);
                composer.i0(fontUp);
            }
            MenuItem("", 2131165351, fontUpWeight, (w5.a_2) fontUp, composer, 6);
            VerticalLine(0, composer);
            o0.r_2 spacingDownWeight = rowScope.a(base);
            // The line-spacing buttons work the same way: 16384 in slot 0xe000 rebuilds the
            // lambdas with indices 2 and 3.
            int lineSpacingBits = dirty & 0xe000;
            boolean spacingDownChanged = lineSpacingBits == 16384;
            Object spacingDown = composer.L();
            if (spacingDownChanged || spacingDown == empty) {
                spacingDown = new SettingStepLambda(onLineSpacingChange, 2);
                composer.i0(spacingDown);
            }
            MenuItem("", 2131165354, spacingDownWeight, (w5.a_2) spacingDown, composer, 6);
            VerticalLine(0, composer);
            o0.r_2 spacingUpWeight = rowScope.a(base);
            boolean spacingUpChanged = lineSpacingBits == 16384;
            Object spacingUp = composer.L();
            if (spacingUpChanged || spacingUp == empty) {
                spacingUp = new SettingStepLambda(onLineSpacingChange, 3);
                composer.i0(spacingUp);
            }
            MenuItem("", 2131165353, spacingUpWeight, (w5.a_2) spacingUp, composer, 6);
            composer.p(true);
            HorizontalLine(0, composer);
            // Background images of the five themes, indexed by theme
            List themeBackgrounds = j5.k_2.W(new Integer[]{2131165389, 2131165387, 2131165388, 2131165390, 2131165386});
            o0.r_2 themeRowModifier = z.b_2.z(A0_2.d(A0_2.c(base, 1.0F), 64), 20, 0.0F, 2);
            w0_2 themeRowPolicy = v0_2.a(z.h.e, centerVertically, composer, 54);
            int themeRowKey = Long.hashCode(composer.T);
            n0_2 themeRowLocals = composer.l();
            o0.r_2 themeRowMaterialized = o0.a_2.c(composer, themeRowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, themeRowPolicy, setMeasurePolicy);
            a0.r_2.D(composer, themeRowLocals, setLocalMap);
            wH.s(themeRowKey, composer, setCompositeKey, composer, onAttach);
            a0.r_2.D(composer, themeRowMaterialized, setModifier);
            composer.X(-136626815);
            // Each index the iterator yields picks the swatch image from themeBackgrounds and is
            // also the value given to ThemeClickLambda. A theme value equal to no yielded index
            // leaves every swatch unselected.
            Iterator iterator = new C5.d_2(0, 4, 1).iterator();
            while (((C5.c_2) iterator).m) {
                int themeIndex = ((j5.u_2) iterator).nextInt();
                o0.r_2 swatchSize = A0_2.h(base, 40);
                H.d_2 circle = H.e.a;
                o0.r_2 swatchBackground = t.l_2.e(s0.f_2.a(swatchSize, circle), v0.p_2.d, rectShape);
                o0.r_2 border;
                // The current theme gets a width-2 border in v0.p_2.g. Otherwise index 4 gets a
                // width-1 border and the others width 0. Example: theme 2 borders swatch 2 at
                // width 2 and swatch 4 at width 1.
                if (theme == themeIndex) {
                    border = t.l_2.f(base, 2, v0.p_2.g, circle);
                } else if (themeIndex == 4) {
                    border = t.l_2.f(base, 1, v0.v_2.d(4283782485L), circle);
                } else {
                    border = t.l_2.f(base, 0, v0.v_2.d(4283782485L), circle);
                }
                o0.r_2 swatchModifier = swatchBackground.e(border);
                // The lambda is rebuilt when onThemeChange's flag reads 131072 or composer.d
                // reports a different themeIndex at this slot.
                boolean clickInvalid = (dirty & 0x70000) == 131072 | composer.d(themeIndex);
                Object themeClick = composer.L();
                if (clickInvalid || themeClick == empty) {
                    themeClick = new ThemeClickLambda(themeIndex, 0, onThemeChange);
                    composer.i0(themeClick);
                }
                o0.r_2 clickableSwatch = t.l_2.j(swatchModifier, false, null, (w5.a_2) themeClick, 15);
                L0.S_2 swatchPolicy = z.m_2.d(o0.c_2.k, false);
                int swatchKey = Long.hashCode(composer.T);
                n0_2 swatchLocals = composer.l();
                o0.r_2 swatchMaterialized = o0.a_2.c(composer, clickableSwatch);
                N0.h.b.getClass();
                N0.f_2 swatchFactory = N0.g_2.b;
                composer.b0();
                if (composer.S) {
                    composer.k(swatchFactory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, swatchPolicy, N0.g_2.f);
                a0.r_2.D(composer, swatchLocals, N0.g_2.e_2);
                a0.r_2.v(composer, swatchKey, N0.g_2.g);
                a0.r_2.z(composer, N0.g_2.h);
                a0.r_2.D(composer, swatchMaterialized, N0.g_2.d);
                t.l_2.b(z5.a_2.H(((Number) themeBackgrounds.get(themeIndex)).intValue(), 0, composer), "", A0_2.c,
                        null, L0.h.a, 0.0F, null, composer, 25016, 104);
                composer.p(true);
                // A rowGap-wide spacer follows every swatch, the last one included.
                z.b_2.g(composer, A0_2.l(base, rowGap));
            }
            composer.p(false);
            composer.p(true);
            HorizontalLine(0, composer);
            o0.r_2 resetRowModifier = A0_2.d(A0_2.c(base, 1.0F), rowHeight);
            w0_2 resetRowPolicy = v0_2.a(z.h.e, centerVertically, composer, 54);
            int resetRowKey = Long.hashCode(composer.T);
            n0_2 resetRowLocals = composer.l();
            o0.r_2 resetRowMaterialized = o0.a_2.c(composer, resetRowModifier);
            N0.h.b.getClass();
            N0.f_2 resetFactory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(resetFactory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, resetRowPolicy, N0.g_2.f);
            a0.r_2.D(composer, resetRowLocals, N0.g_2.e_2);
            a0.r_2.v(composer, resetRowKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, resetRowMaterialized, N0.g_2.d);
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            // dirty >> 9 & 0x1c00 moves onReset's 524288/1048576 into MenuItem's onClick slot as
            // 1024/2048.
            MenuItem("\u9ed8\u8ba4\u8bbe\u7f6e", 2131165348, new z.g0_2(1.0F, true), onReset, composer,
                    dirty >> 9 & 0x1c00 | 6);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsPanelRestart(theme, onChapterClick, onReportClick, onFontChange,
                    onLineSpacingChange, onThemeChange, onReset, changed, 0);
        }
    }

    /**
     * Places an X.q_2.j button inside a box built from modifier. The button's content is
     * TextButtonContent showing text, and onClick is its handler.
     */
    public static final void TextActionButton(String text, o0.r_2 modifier, w5.a_2 onClick, a0.q_2 composer,
            int changed) {
        x5.k_2.e(modifier, "modifier");
        x5.k_2.e(onClick, "onClick");
        composer.Z(-63185570);
        // Only modifier gets a flag here (slot 0x70). For 146 the caller's changed must carry 2 in
        // text's slot and 128 in onClick's, since neither is compared here.
        int dirty = (composer.f(modifier) ? 32 : 16) | changed;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            L0.S_2 boxPolicy = z.m_2.d(o0.c_2.o, false);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, modifier);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, boxPolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositeKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            long contentColor = v0.v_2.d(4291611852L);
            X.q_2.j(onClick, null, false, null, X.w_2.e(v0.p_2.j, contentColor, composer), null,
                    i0.f_2.c(-1371093637, new TextButtonContent(0, text), composer), composer, 805306374, 494);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new A4.f_2(text, modifier, onClick, changed, 2);
        }
    }

    /**
     * Fills modifier with a tiled image chosen by the theme found at ReaderLocals.LocalSettings,
     * then draws content inside that box.
     */
    public static final void ThemedBackground(o0.r_2 modifier, i0.e content, a0.q_2 composer, int changed) {
        composer.Z(-1742360242);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            int theme = ((ReaderSettings) composer.j(ReaderLocals.LocalSettings)).theme;
            // Theme 0 and any value outside 1 to 4 keep the first id. Themes 1 to 4 pick ids in
            // the same order as themeBackgrounds in SettingsPanel, so a swatch and its background
            // use the same image. Example: theme 3 picks 2131165390, which is index 3 of that
            // list.
            int backgroundRes = 2131165389;
            if (theme != 0) {
                if (theme != 1) {
                    if (theme != 2) {
                        if (theme != 3) {
                            if (theme == 4) {
                                backgroundRes = 2131165386;
                            }
                        } else {
                            backgroundRes = 2131165390;
                        }
                    } else {
                        backgroundRes = 2131165388;
                    }
                } else {
                    backgroundRes = 2131165387;
                }
            }
            v0.e image = t6.a_2.v(backgroundRes, composer);
            // The brush is rebuilt only when composer.d reports a different resource id, while
            // t6.a_2.v is called on every pass.
            boolean resChanged = composer.d(backgroundRes);
            Object brush = composer.L();
            if (resChanged || brush == a0.l_2.a) {
                // Tile the theme image over the whole background
                BitmapShader shader = new BitmapShader(v0.v_2.j(image), v0.v_2.y(1), v0.v_2.y(1));
                brush = new v0.n_2(shader);
                composer.i0(brush);
            }
            v0.G_2 shaderBrush = (v0.G_2) brush;
            o0.r_2 backgroundModifier = t.l_2.d(modifier.e(A0_2.c), shaderBrush);
            L0.S_2 boxPolicy = z.m_2.d(o0.c_2.k, false);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, backgroundModifier);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, boxPolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositeKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // content is invoked with the composer and flags 6.
            content.l(composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new BackgroundRestart(modifier, content, changed, 0);
        }
    }

    /**
     * Draws a vertical rule one divided by density.a() wide, in the same colour as HorizontalLine.
     * SettingsPanel places it between the items of a row.
     */
    public static final void VerticalLine(int changed, a0.q_2 composer) {
        composer.Z(1347055080);
        // The second argument is false only for changed == 0, and SettingsPanel passes 0.
        if (composer.O(changed & 1, changed != 0)) {
            // One physical pixel thick
            float thickness = 1.0F / ((l1.c_2) composer.j(g0_2.h)).a();
            z.b_2.g(composer, t.l_2.e(A0_2.l(o0.o_2.k, thickness).e(A0_2.b), v0.v_2.d(4282400832L), v0.v_2.b));
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new A4.m_2(changed, 10);
        }
    }

    /**
     * Splits the text into pages whose lines fit into the width and height held by {@code pageMetrics}.
     * Returns null for null or empty text.
     */
    public static final ArrayList paginate(String text, i5.n_2 pageMetrics, Y0.Q_2 style) {
        if (text != null && text.length() != 0) {
            // ReaderContent builds pageMetrics as width, height and measurer, and they are read
            // back here from k, l and m.
            float maxWidth = ((Number) pageMetrics.k).floatValue();
            float maxHeight = ((Number) pageMetrics.l).floatValue();
            Y0.O_2 measurer = (Y0.O_2) pageMetrics.m;
            x5.k_2.e(measurer, "measurer");
            // Merges a style that only sets Y0.y_2 into the caller's style, the same pairing
            // PageText uses when it lays out a page.
            Y0.Q_2 measureStyle = style.d(new Y0.Q_2(0L, 0L, null, null, 0L, 0, 0L, new Y0.y_2(), 16252927));
            // The whole text is laid out once with the width truncated to an int. Pages are then
            // cut from this single paragraph line by line.
            Y0.p_2 paragraph = Y0.O_2.a(measurer, new Y0.g_2(text), measureStyle,
                    l1.b_2.b((int) maxWidth, 0, 13)).b;
            ArrayList pages = new ArrayList<>();
            int length = text.length();
            int pageEnd;
            for (int pageStart = 0; pageStart < length; pageStart = pageEnd) {
                int firstLine = paragraph.d(pageStart);
                int line;
                // Find the first line that no longer fits below the page's first line
                for (line = firstLine; line < paragraph.f; line++) {
                    float top = paragraph.f(firstLine);
                    // Example: with maxHeight 100, a first-line top of 0 and line values 30, 60,
                    // 90 and 120, the loop breaks at the fourth line because 120 - 0 > 100.
                    if (paragraph.b(line) - top > maxHeight) {
                        break;
                    }
                }
                // line == firstLine means even the first line exceeded maxHeight, so the page ends
                // at that line's offset from paragraph.c. Otherwise line steps back to the last
                // line that fitted (the third in the example), or to the last line when the loop
                // ran past paragraph.f.
                if (line == firstLine) {
                    pageEnd = paragraph.c(firstLine, false);
                } else {
                    line--;
                    pageEnd = paragraph.c(line, false);
                }
                // Always advance by at least one character
                if (pageEnd <= pageStart) {
                    pageEnd = pageStart + 1;
                    // The clamp keeps the substring inside the text when pageStart is already the
                    // last index.
                    if (pageEnd > length) {
                        pageEnd = length;
                    }
                }
                int pageLength = pageEnd - pageStart;
                // Progress is the end offset as a percentage: pageEnd 250 of length 1000 gives
                // 25.0.
                float progress = (float) pageEnd / length * 100.0F;
                String pageText = text.substring(pageStart, pageEnd);
                x5.k_2.d(pageText, "substring(...)");
                // Each slice records start offset, length, progress and the substring. The next
                // page starts at pageEnd, so the slices are contiguous and cover the text in
                // order.
                pages.add(new PageSlice(pageStart, pageLength, progress, pageText));
            }
            return pages;
        }
        return null;
    }
}
