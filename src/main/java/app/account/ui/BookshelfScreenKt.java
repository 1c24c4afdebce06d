/*
 * Builds a bookshelf screen out of UI functions that each take a composer and an int of change
 * flags. BookshelfRoute resolves a BookshelfViewModel and observes its bookShelves, selectMode and
 * selectedShelves. It stacks a toolbar, a read-mode switch, the shelf list and, while selectMode
 * is true, a bottom bar showing the selected count with an action button. A showMore flag held in
 * BookshelfRoute is passed to ReadModeSwitch and toggled by a callback given to the toolbar.
 * BookshelfByDate and BookShelfInfo draw a single BookShelf, and every function ends by storing
 * its arguments in the composer's r() scope.
 */
package app.account.ui;

import A0.H_2;

import F4.n_2;

import I2.v_2;

import L0.S_2;

import X.Q0;
import X.h2_2;

import Y0.F_2;

import Y1.y_2;

import a0.U0_2;
import a0.X_2;
import a0.l_2;
import a0.n0_2;
import a0.q_2;
import a0.r_2;
import a0.s0_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.reader.ui.NavigationAction;
import app.reader.ui.ReaderSuspendLambda;

import app.flow.t_2;

import com.google.android.gms.internal.ads.wH;
import com.jalsalin.slookandri.core.model.BookShelf;

import i5.p_2;

import java.util.List;
import java.util.WeakHashMap;

import navigation.NavigationLocals;

import o0.j_2;
import o0.o_2;

import selection.SelectedContentLambda;

import app.reader.ui2.ReaderToolbarContent;

import app.dispatch4.SwitchTask;

import v0.E_2;

import widgets.CallbackLambda;
import widgets.IconLambda;
import widgets.ToolbarRecomposeLambda;

import x5.w_2;

import z.A0_2;
import z.L0_2;
import z.Q_2;
import z.g0_2;
import z.r0_2;
import z.u_2;
import z.v0_2;
import z.w0_2;

public abstract class BookshelfScreenKt {
    // Content of the leading toolbar button.
    public static final i0.e leadingButtonContent;
    public static final i0.e secondaryContent;

    static {
        // Both contents are built once when the class loads, each pairing a fixed integer key with
        // its own IconLambda variant (19 and 20). Every reference to these static final fields
        // therefore gets the same instance.
        IconLambda leadingIcon = new IconLambda(19);
        leadingButtonContent = new i0.e(979783527, leadingIcon, false);
        IconLambda secondaryIcon = new IconLambda(20);
        secondaryContent = new i0.e(1593864021, secondaryIcon, false);
    }

    /**
     * Draws the whole screen. It either keeps the given view model or looks one up, then nests a
     * box, a column, the toolbar, a scrolling column with the switch and list, and an optional
     * select-mode bar. Each nested node is closed by a matching composer.p(true).
     */
    public static final void BookshelfRoute(BookshelfViewModel bookshelfViewModel, q_2 composer, int changed) {
        composer.Z(-116110716);
        // Bit 1 is always forced on. With changed 0, dirty is 2 and (dirty & 3) != 2 is false.
        // With changed 1, dirty is 3 and the test is true, so only bit 0 of the caller's flags
        // decides it.
        int dirty = changed | 2;
        BookshelfViewModel viewModel;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            composer.T();
            // The passed view model is kept only when bit 0 of changed is set and composer.y() is
            // false. Otherwise one is fetched through v_2.E for BookshelfViewModel.class, so a
            // null argument is replaced on that path.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                viewModel = bookshelfViewModel;
            } else {
                ViewModelStoreOwner owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that implement HasDefaultViewModelProviderFactory supply their own extras
                // through c(). Any other owner falls back to V1.a_2.b.
                V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).c() : V1.a_2.b;
                viewModel = (BookshelfViewModel) v_2.E(w_2.a(BookshelfViewModel.class), owner, null, extras, composer);
            }
            composer.q();
            U0_2 shelves = r_2.n(viewModel.bookShelves, composer);
            // The flag starts as FALSE and is stored back only when the slot still holds the empty
            // marker l_2.a. Later calls therefore read the same object and keep its current value
            // instead of resetting it.
            Object showMoreSlot = composer.L();
            a0.e empty = l_2.a;
            if (showMoreSlot == empty) {
                showMoreSlot = r_2.x(Boolean.FALSE);
                composer.i0(showMoreSlot);
            }
            X_2 showMore = (X_2) showMoreSlot;
            U0_2 selectMode = r_2.n(viewModel.selectMode, composer);
            X_2 selected = r_2.n(viewModel.selectedShelves, composer);
            y_2 navController = (y_2) composer.j(NavigationLocals.localNavController);
            // The suspend lambda is rebuilt only when composer.h reports a different view model or
            // the slot is still empty. It is then passed to r_2.f with the constant key p_2.a.
            boolean viewModelChanged = composer.h(viewModel);
            Object effectSlot = composer.L();
            if (viewModelChanged || effectSlot == empty) {
                effectSlot = new ReaderSuspendLambda(5, viewModel, null);
                composer.i0(effectSlot);
            }
            w5.e effect = (w5.e) effectSlot;
            r_2.f(composer, p_2.a, effect);
            j_2 topStart = o0.c_2.k;
            // Outer box aligned to o0.c_2.k. Every node below repeats the same steps:
            // composer.b0(), a branch on composer.S between k(constructor) and l0(), then the
            // policy, locals, key and modifier are set in this order.
            S_2 boxPolicy = z.m_2.d(topStart, false);
            int boxKey = Long.hashCode(composer.T);
            n0_2 boxLocals = composer.l();
            o_2 modifier = o_2.k;
            o0.r_2 boxModifier = o0.a_2.c(composer, modifier);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            N0.e setMeasurePolicy = N0.g_2.f;
            r_2.D(composer, boxPolicy, setMeasurePolicy);
            N0.e setLocalMap = N0.g_2.e_2;
            r_2.D(composer, boxLocals, setLocalMap);
            Integer boxKeyValue = boxKey;
            N0.e setCompositeKey = N0.g_2.g;
            r_2.v(composer, boxKeyValue, setCompositeKey);
            N0.d_2 onApply = N0.g_2.h;
            r_2.z(composer, onApply);
            N0.e setModifier = N0.g_2.d;
            r_2.D(composer, boxModifier, setModifier);
            // Column filling the box with A0_2.c, arranged by z.h.c and aligned to o0.c_2.w. It
            // holds both the toolbar and the scrolling content.
            o0.r_2 columnModifier = z.b_2.B(A0_2.c);
            z.c_2 top = z.h.c;
            o0.h start = o0.c_2.w;
            z.w_2 columnPolicy = u_2.a(top, start, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            n0_2 columnLocals = composer.l();
            o0.r_2 columnMaterialized = o0.a_2.c(composer, columnModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            r_2.D(composer, columnPolicy, setMeasurePolicy);
            r_2.D(composer, columnLocals, setLocalMap);
            wH.s(columnKey, composer, setCompositeKey, composer, onApply);
            r_2.D(composer, columnMaterialized, setModifier);
            // This callback wraps showMore and is created only once. Because showMore is itself
            // remembered, the callback stays bound to the same flag for as long as the slot lives.
            Object toggleSlot = composer.L();
            if (toggleSlot == empty) {
                toggleSlot = new B.o_2(showMore, 16);
                composer.i0(toggleSlot);
            }
            w5.a_2 onShowMore = (w5.a_2) toggleSlot;
            // The navigation action captures navController, so it is recreated whenever composer.h
            // sees a different controller from NavigationLocals.localNavController.
            boolean navControllerChanged = composer.h(navController);
            Object navigateSlot = composer.L();
            if (navControllerChanged || navigateSlot == empty) {
                navigateSlot = new NavigationAction(navController, 5);
                composer.i0(navigateSlot);
            }
            // The view model and onEdit are passed as null with changed 48. Bit 0 of 48 is clear,
            // so the toolbar takes its lookup branch: it fetches its own view model and
            // substitutes its default edit callback.
            SelectedBookShelfToolbar(null, onShowMore, null, (w5.a_2) navigateSlot, composer, 48);
            // The scrolling column reuses the top/start arrangement from the column above, with a
            // modifier built from t.l_2.m(composer) and the flag 14.
            o0.r_2 scrollModifier = t.l_2.p(modifier, t.l_2.m(composer), 14);
            z.w_2 contentPolicy = u_2.a(top, start, composer, 0);
            int contentKey = Long.hashCode(composer.T);
            n0_2 contentLocals = composer.l();
            o0.r_2 contentMaterialized = o0.a_2.c(composer, scrollModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            r_2.D(composer, contentPolicy, setMeasurePolicy);
            r_2.D(composer, contentLocals, setLocalMap);
            wH.s(contentKey, composer, setCompositeKey, composer, onApply);
            r_2.D(composer, contentMaterialized, setModifier);
            // With changed 6, (6 & 3) equals 2, so the switch's own composer.O test gets false as
            // its second argument.
            ReadModeSwitch(showMore, composer, 6);
            // The 16 is applied here to the list box and reused later as the horizontal padding of
            // the select-mode row.
            float horizontalPadding = 16;
            o0.r_2 listModifier = z.b_2.x(modifier, horizontalPadding);
            S_2 listPolicy = z.m_2.d(topStart, false);
            int listKey = Long.hashCode(composer.T);
            n0_2 listLocals = composer.l();
            o0.r_2 listMaterialized = o0.a_2.c(composer, listModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            r_2.D(composer, listPolicy, setMeasurePolicy);
            r_2.D(composer, listLocals, setLocalMap);
            wH.s(listKey, composer, setCompositeKey, composer, onApply);
            r_2.D(composer, listMaterialized, setModifier);
            // Reading shelves.getValue() inside this block is what ties the list to the view
            // model's bookShelves state.
            List shelfList = (List) shelves.getValue();
            Object itemClickSlot = composer.L();
            if (itemClickSlot == empty) {
                itemClickSlot = new F_2(26);
                composer.i0(itemClickSlot);
            }
            // The click handler F_2(26) is created once and never rebuilt. changed 48 is merged
            // with bit 4 or bit 2 depending on composer.h(data).
            BookshelfList(shelfList, (w5.c_2) itemClickSlot, composer, 48);
            composer.p(true);
            WeakHashMap insetsCache = L0_2.w;
            // Worked example: with an inset of 24, the spacer is 24 + 50 = 74 high, or 124 while
            // select mode is on.
            float bottomInset = z.b_2.j(Q_2.e(composer).l, composer).a();
            float barHeight = 50;
            // Leaves room for the navigation bar and, in select mode, the bottom action bar.
            z.b_2.g(composer, A0_2.d(modifier,
                    bottomInset + barHeight + (((Boolean) selectMode.getValue()).booleanValue() ? barHeight : 0)));
            composer.p(true);
            composer.p(true);
            // Only this branch reads selectMode a second time to add the bottom bar. The branches
            // call composer.X with different keys, -122120613 and -124967560, so their contents
            // are kept apart.
            if ((Boolean) selectMode.getValue()) {
                composer.X(-122120613);
                z.w_2 barPolicy = u_2.a(top, start, composer, 0);
                int barKey = Long.hashCode(composer.T);
                n0_2 barLocals = composer.l();
                o0.r_2 barMaterialized = o0.a_2.c(composer, modifier);
                composer.b0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.l0();
                }
                r_2.D(composer, barPolicy, setMeasurePolicy);
                r_2.D(composer, barLocals, setLocalMap);
                wH.s(barKey, composer, setCompositeKey, composer, onApply);
                r_2.D(composer, barMaterialized, setModifier);
                double weight = 1.0F;
                if (!(weight > 0.0)) {
                    A.a_2.a("invalid weight; must be greater than zero");
                }
                // A g0_2(1.0F, true) spacer is placed before the row inside the bar column.
                z.b_2.g(composer, new g0_2(1.0F, true));
                // Full-width row, 50 high, painted with colour p_2.f and shape v_2.b (the same
                // pair BookshelfList uses), padded 16 on the sides. Its children are centred
                // vertically by o0.c_2.u.
                o0.r_2 rowBase = z.b_2.z(t.l_2.e(A0_2.d(A0_2.c(modifier, 1.0F), barHeight), v0.p_2.f, v0.v_2.b),
                        horizontalPadding, 0.0F, 2);
                // F_2(27) is created once and applied to the row through s0.f_2.c.
                Object semanticsSlot = composer.L();
                if (semanticsSlot == empty) {
                    semanticsSlot = new F_2(27);
                    composer.i0(semanticsSlot);
                }
                o0.r_2 rowModifier = s0.f_2.c(rowBase, (w5.c_2) semanticsSlot);
                o0.i_2 centerVertically = o0.c_2.u;
                w0_2 rowPolicy = v0_2.a(z.h.a, centerVertically, composer, 48);
                int rowKey = Long.hashCode(composer.T);
                n0_2 rowLocals = composer.l();
                o0.r_2 rowMaterialized = o0.a_2.c(composer, rowModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.l0();
                }
                r_2.D(composer, rowPolicy, setMeasurePolicy);
                r_2.D(composer, rowLocals, setLocalMap);
                wH.s(rowKey, composer, setCompositeKey, composer, onApply);
                r_2.D(composer, rowMaterialized, setModifier);
                // The label is built by H_2.j from the current size of the selected list plus two
                // fixed text pieces. It changes whenever selectedShelves emits a new list.
                h2_2.b(H_2.j(((List) selected.getValue()).size(), "\u5df2\u9009\u62e9 ", " \u9879"), null, v0.p_2.c, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                if (!(weight > 0.0)) {
                    A.a_2.a("invalid weight; must be greater than zero");
                }
                z.b_2.g(composer, new g0_2(1.0F, true));
                // The action button is 30 high with zero content padding and X.w_2.b(30, 0). It
                // uses the same colour pair p_2.j / p_2.k as the toolbar buttons.
                o0.r_2 buttonModifier = A0_2.d(modifier, 30);
                r0_2 defaultPadding = X.w_2.a;
                X.v_2 buttonColors = X.w_2.a(v0.p_2.j, v0.p_2.k, composer, 12);
                float zero = 0;
                r0_2 contentPadding = new r0_2(zero, zero, zero, zero);
                X.y_2 elevation = X.w_2.b(30, zero);
                // SwitchTask(6, viewModel) is the button's click action and is rebuilt only when
                // the view model instance changes. Its content shows the selected list through
                // SelectedContentLambda(selected, 5).
                boolean actionViewModelChanged = composer.h(viewModel);
                Object actionSlot = composer.L();
                if (actionViewModelChanged || actionSlot == empty) {
                    actionSlot = new SwitchTask(6, viewModel);
                    composer.i0(actionSlot);
                }
                X.q_2.b((w5.a_2) actionSlot, buttonModifier, false, null, buttonColors, elevation, null, contentPadding,
                        i0.f_2.c(-133405713, new SelectedContentLambda(selected, 5), composer), composer, 817889328, 332);
                composer.p(true);
                // A second spacer under the bar with the inset plus 50, recomputed from
                // Q_2.e(composer).l.
                z.b_2.g(composer, A0_2.d(modifier, z.b_2.j(Q_2.e(composer).l, composer).a() + barHeight));
                composer.p(true);
            } else {
                composer.X(-124967560);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
            viewModel = bookshelfViewModel;
        }
        // composer.r() may return null. When it does not, its d field gets a C.e holding the
        // resolved view model and the caller's original changed value, not dirty.
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new C.e(viewModel, changed, 26);
        }
    }

    /**
     * Draws a 44-high row: a leading button that runs onNavigate, a title given weight 1, and a
     * trailing button bound to the view model and edit callback.
     */
    public static final void SelectedBookShelfToolbar(BookshelfViewModel bookshelfViewModel, w5.a_2 onShowMore,
            w5.a_2 onEdit, w5.a_2 onNavigate, q_2 composer, int changed) {
        composer.Z(1724462989);
        // Worked example: 0x182 is 386. With changed 0 and an unchanged onNavigate, dirty is 1410,
        // and 1410 & 0x483 is 1154, so the test is false. A changed onNavigate gives 2434, which
        // masks to 130, so the test is true.
        int dirty = changed | 0x182 | (composer.h(onNavigate) ? 2048 : 1024);
        w5.a_2 editAction;
        BookshelfViewModel viewModel;
        if (composer.O(dirty & 1, (dirty & 0x483) != 1154)) {
            composer.T();
            a0.e empty = l_2.a;
            int dirtyDefaults;
            w5.a_2 editCallback;
            // Taking the caller's view model and onEdit requires bit 0 of changed and composer.y()
            // false. Both paths clear bits 1 to 3 of dirty.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                viewModel = bookshelfViewModel;
                dirtyDefaults = dirty & ~0xe;
                editCallback = onEdit;
            } else {
                ViewModelStoreOwner owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).c() : V1.a_2.b;
                viewModel = (BookshelfViewModel) v_2.E(w_2.a(BookshelfViewModel.class), owner, null, extras, composer);
                dirtyDefaults = dirty & ~0xe;
                // The fallback edit callback Q0(20) is stored once and reused while the slot holds
                // it.
                Object defaultEdit = composer.L();
                if (defaultEdit == empty) {
                    defaultEdit = new Q0(20);
                    composer.i0(defaultEdit);
                }
                editCallback = (w5.a_2) defaultEdit;
            }
            composer.q();
            X_2 selectMode = r_2.n(viewModel.selectMode, composer);
            o0.i_2 centerVertically = o0.c_2.u;
            // 44 serves as the row height and, through A0_2.l, as the square size of both buttons,
            // which are then given a height of 60.
            float barHeight = 44;
            o_2 modifier = o_2.k;
            o0.r_2 rowModifier = A0_2.d(modifier, barHeight);
            w0_2 rowPolicy = v0_2.a(z.h.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            n0_2 rowLocals = composer.l();
            o0.r_2 rowMaterialized = o0.a_2.c(composer, rowModifier);
            N0.h.b.getClass();
            N0.f_2 constructor = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            N0.e setMeasurePolicy = N0.g_2.f;
            r_2.D(composer, rowPolicy, setMeasurePolicy);
            N0.e setLocalMap = N0.g_2.e_2;
            r_2.D(composer, rowLocals, setLocalMap);
            Integer rowKeyValue = rowKey;
            N0.e setCompositeKey = N0.g_2.g;
            r_2.v(composer, rowKeyValue, setCompositeKey);
            N0.d_2 onApply = N0.g_2.h;
            r_2.z(composer, onApply);
            N0.e setModifier = N0.g_2.d;
            r_2.D(composer, rowMaterialized, setModifier);
            j_2 topStart = o0.c_2.k;
            S_2 leadingBoxPolicy = z.m_2.d(topStart, false);
            int leadingBoxKey = Long.hashCode(composer.T);
            n0_2 leadingBoxLocals = composer.l();
            o0.r_2 leadingBoxMaterialized = o0.a_2.c(composer, modifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            r_2.D(composer, leadingBoxPolicy, setMeasurePolicy);
            r_2.D(composer, leadingBoxLocals, setLocalMap);
            wH.s(leadingBoxKey, composer, setCompositeKey, composer, onApply);
            r_2.D(composer, leadingBoxMaterialized, setModifier);
            o0.r_2 squareModifier = A0_2.l(modifier, barHeight);
            float buttonHeight = 60;
            o0.r_2 leadingButtonModifier = A0_2.d(squareModifier, buttonHeight);
            r0_2 defaultPadding = X.w_2.a;
            long containerColor = v0.p_2.j;
            long contentColor = v0.p_2.k;
            X.v_2 buttonColors = X.w_2.a(containerColor, contentColor, composer, 12);
            float zero = 0;
            r0_2 contentPadding = new r0_2(zero, zero, zero, zero);
            X.y_2 elevation = X.w_2.b(30, zero);
            // This is 1 only when bits 10 to 12 hold exactly 2048, i.e. composer.h(onNavigate) was
            // true and changed set none of those bits. For example, 2048 | 1024 gives 3072, so it
            // is 0.
            int navigateChanged = (dirtyDefaults & 0x1c00) == 2048 ? 1 : 0;
            Object navigateSlot = composer.L();
            if (navigateChanged != 0 || navigateSlot == empty) {
                navigateSlot = new CallbackLambda(12, onNavigate);
                composer.i0(navigateSlot);
            }
            X.q_2.b((w5.a_2) navigateSlot, leadingButtonModifier, false, null, buttonColors, elevation, null,
                    contentPadding, leadingButtonContent, composer, 817889328, 332);
            composer.p(true);
            z.b_2.g(composer, A0_2.l(modifier, barHeight));
            // The title uses a size from j2.u_2.u(16), weight t_2.t and j1.k_2(3). Its g0_2(1.0F,
            // true) lets it take the space between the two button boxes.
            long titleSize = j2.u_2.u(16);
            t_2 titleWeight = t_2.t;
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            h2_2.b("\u4e66\u67b6", new g0_2(1.0F, true), 0L, titleSize, titleWeight, 0L, new j1.k_2(3), 0L, 0, false,
                    0, 0, null, composer, 1597446, 0, 261036);
            // The trailing box is padded by 10 and repeats the leading button's size, colours,
            // zero padding and elevation.
            o0.r_2 trailingBoxModifier = z.b_2.z(modifier, 10, 0.0F, 2);
            S_2 trailingBoxPolicy = z.m_2.d(topStart, false);
            int trailingBoxKey = Long.hashCode(composer.T);
            n0_2 trailingBoxLocals = composer.l();
            o0.r_2 trailingBoxMaterialized = o0.a_2.c(composer, trailingBoxModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            r_2.D(composer, trailingBoxPolicy, setMeasurePolicy);
            r_2.D(composer, trailingBoxLocals, setLocalMap);
            wH.s(trailingBoxKey, composer, setCompositeKey, composer, onApply);
            r_2.D(composer, trailingBoxMaterialized, setModifier);
            o0.r_2 trailingButtonModifier = A0_2.d(A0_2.l(modifier, barHeight), buttonHeight);
            X.v_2 trailingColors = X.w_2.a(containerColor, contentColor, composer, 12);
            float zeroPadding;
            r0_2 trailingPadding = new r0_2(zeroPadding = zero, zeroPadding, zeroPadding, zeroPadding);
            X.y_2 trailingElevation = X.w_2.b(30, zeroPadding);
            boolean viewModelChanged = composer.h(viewModel);
            Object editSlot = composer.L();
            // The cached action is reused until the view model changes. Only a rebuild captures
            // the current editCallback into BookshelfActions(0, …).
            if (!viewModelChanged && editSlot != empty) {
                editAction = editCallback;
            } else {
                editSlot = new BookshelfActions(0, editAction = editCallback, viewModel);
                composer.i0(editSlot);
            }
            // ToggleButtonContent(selectMode, 0) draws the button from selectMode. ReadModeSwitch
            // uses the same class with readMode and variant 1.
            X.q_2.b((w5.a_2) editSlot, trailingButtonModifier, false, null, trailingColors, trailingElevation, null,
                    trailingPadding, i0.f_2.c(-1639952930, new ToggleButtonContent(selectMode, 0), composer), composer,
                    817889328, 332);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
            viewModel = bookshelfViewModel;
            editAction = onEdit;
        }
        // On the skipped path editAction is the caller's onEdit, which may be null. On the drawn
        // path it is the resolved callback, so the stored lambda carries whichever was used.
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ToolbarRecomposeLambda(viewModel, onShowMore, editAction, onNavigate, changed);
        }
    }

    /**
     * Wraps the list in a box with background p_2.f and shape v_2.b. The items come from
     * BookshelfListContent, which gets the data and the current navController.
     */
    public static final void BookshelfList(List data, w5.c_2 onItemClick, q_2 composer, int changed) {
        x5.k_2.e(data, "data");
        x5.k_2.e(onItemClick, "onItemClick");
        composer.Z(-404962772);
        // Worked example: changed 0 with new data gives dirty 4, and (4 & 3) != 2 is true.
        // Unchanged data gives 2, so the test is false.
        int dirty = (composer.h(data) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            y_2 navController = (y_2) composer.j(NavigationLocals.localNavController);
            long background = v0.p_2.f;
            E_2 shape = v0.v_2.b;
            z.b_2.a(t.l_2.e(o_2.k, background, shape), null,
                    i0.f_2.c(-1514464234, new BookshelfListContent(data, navController, 0), composer), composer, 3078, 6);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // BookshelfListUpdate keeps both data and onItemClick together with the original
            // changed.
            scope.d = new BookshelfListUpdate(data, onItemClick, changed, 0);
        }
    }

    /**
     * Draws one shelf entry through ReaderToolbarContent. It gives that content the shelf, a shape
     * from H.e.a(5), the selectMode and selectedShelves states and the view model.
     */
    public static final void BookshelfByDate(BookShelf bookshelf, BookshelfViewModel bookshelfViewModel, q_2 composer,
            int changed) {
        x5.k_2.e(bookshelf, "bookshelf");
        composer.Z(1805014262);
        // Bit 4 is always set for the view-model parameter. With an unchanged shelf and bit 0
        // clear, dirty & 0x13 is 18 and the test is false. A changed shelf gives 20, which masks
        // to 16.
        int dirty = (composer.f(bookshelf) ? 4 : 2) | changed | 0x10;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                ViewModelStoreOwner owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).c() : V1.a_2.b;
                bookshelfViewModel = (BookshelfViewModel) v_2.E(w_2.a(BookshelfViewModel.class), owner, null, extras,
                        composer);
            }
            BookshelfViewModel viewModel = bookshelfViewModel;
            composer.q();
            X_2 selectMode = r_2.n(viewModel.selectMode, composer);
            // The shape is created anew on every call rather than remembered.
            H.d_2 shape = H.e.a(5);
            X_2 selected = r_2.n(viewModel.selectedShelves, composer);
            z.b_2.a(null, null, i0.f_2.c(-143389344,
                    new ReaderToolbarContent(shape, bookshelf, selectMode, selected, viewModel, 2), composer),
                    composer, 3072, 7);
            // Writing the resolved view model back to the parameter makes the D.y_2 below carry it
            // instead of the caller's argument.
            bookshelfViewModel = viewModel;
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new D.y_2(changed, 21, bookshelf, bookshelfViewModel);
        }
    }

    /**
     * shelf must be non-null, since its getters are called directly. The block shows the book
     * name, the title and the day as stacked text separated by 2-high spacers.
     */
    public static final void BookShelfInfo(BookShelf shelf, q_2 composer, int changed) {
        composer.Z(1838959656);
        int dirty = changed | (composer.f(shelf) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            String bookName = shelf.getBookName();
            // An empty name is turned into null, so both null and "" skip the name text.
            if (bookName == null || bookName.length() <= 0) {
                bookName = null;
            }
            // The two branches use keys 2139363265 and 2139363266 so a shelf gaining or losing a
            // name is treated as different content.
            if (bookName == null) {
                composer.X(2139363265);
                composer.p(false);
            } else {
                composer.X(2139363266);
                long nameSize = j2.u_2.u(14);
                // The name uses colour p_2.b and size from j2.u_2.u(14). The title and day below
                // use p_2.d and size 12.
                h2_2.b(bookName, null, v0.p_2.b, nameSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960,
                        24960, 241642);
                composer.p(false);
            }
            float spacing = 2;
            o_2 modifier = o_2.k;
            z.b_2.g(composer, A0_2.d(modifier, spacing));
            String title = shelf.getTitle();
            long titleSize = j2.u_2.u(12);
            long textColor = v0.p_2.d;
            h2_2.b(title, null, textColor, titleSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960,
                    241642);
            z.b_2.g(composer, A0_2.d(modifier, spacing));
            // getDay() is passed straight to the text call, like the title.
            h2_2.b(shelf.getDay(), null, textColor, j2.u_2.u(12), null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    24960, 24960, 241642);
            // The trailing A0_2.l(modifier, 0) spacer closes the block with zero size.
            z.b_2.g(composer, A0_2.l(modifier, 0));
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new C.e(shelf, changed, 25);
        }
    }

    // Shows the read-mode toggle only while showMore is set.
    public static final void ReadModeSwitch(X_2 showMore, q_2 composer, int changed) {
        // showMore is checked by x5.k_2.e before anything is drawn.
        x5.k_2.e(showMore, "showMore");
        composer.Z(2017371948);
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // readMode is obtained through r_2.m with the key "read_mode" and the default FALSE.
            // It is read on every call, even when the row is hidden.
            X_2 readMode = r_2.m(n_2.b("read_mode"), Boolean.FALSE, null, composer, 48, 2);
            if ((Boolean) showMore.getValue()) {
                composer.X(50523847);
                z.d_2 arrangement = z.h.e;
                o0.i_2 centerVertically = o0.c_2.u;
                o_2 modifier = o_2.k;
                // The row is full width with a background from v0.v_2.c and shape v_2.b. Its
                // children are spaced by z.h.e and centred vertically.
                o0.r_2 rowModifier = t.l_2.e(A0_2.c(modifier, 1.0F), v0.v_2.c(134217728), v0.v_2.b);
                w0_2 rowPolicy = v0_2.a(arrangement, centerVertically, composer, 54);
                int rowKey = Long.hashCode(composer.T);
                n0_2 rowLocals = composer.l();
                o0.r_2 rowMaterialized = o0.a_2.c(composer, rowModifier);
                N0.h.b.getClass();
                N0.f_2 constructor = N0.g_2.b;
                composer.b0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.l0();
                }
                r_2.D(composer, rowPolicy, N0.g_2.f);
                r_2.D(composer, rowLocals, N0.g_2.e_2);
                r_2.v(composer, rowKey, N0.g_2.g);
                r_2.z(composer, N0.g_2.h);
                r_2.D(composer, rowMaterialized, N0.g_2.d);
                o0.r_2 buttonModifier = A0_2.d(A0_2.l(modifier, 44), 30);
                r0_2 defaultPadding = X.w_2.a;
                X.v_2 buttonColors = X.w_2.a(v0.p_2.j, v0.p_2.k, composer, 12);
                float zero = 0;
                r0_2 contentPadding = new r0_2(zero, zero, zero, zero);
                X.y_2 elevation = X.w_2.b(30, zero);
                // T.H_2(readMode, 7) is rebuilt whenever composer.f sees a different readMode
                // object. The button content draws that same state.
                boolean readModeChanged = composer.f(readMode);
                Object toggleSlot = composer.L();
                if (readModeChanged || toggleSlot == l_2.a) {
                    toggleSlot = new T.H_2(readMode, 7);
                    composer.i0(toggleSlot);
                }
                X.q_2.b((w5.a_2) toggleSlot, buttonModifier, false, null, buttonColors, elevation, null, contentPadding,
                        i0.f_2.c(373944669, new ToggleButtonContent(readMode, 1), composer), composer, 817889328, 332);
                // A fixed hint in colour p_2.d at size 12 sits next to the toggle.
                h2_2.b("\u5f00\u542f\u9605\u8bfb\u6a21\u5f0f\uff0c\u8df3\u8fc7\u7f51\u9875\u5c55\u793a\u76f4\u63a5\u9605\u8bfb",
                        null, v0.p_2.d, j2.u_2.u(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                        262122);
                composer.p(true);
            } else {
                // The hidden branch uses its own key, 45774678, so the row's slots are not reused
                // when showMore flips.
                composer.X(45774678);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // X.l_2 keeps showMore and the original changed for the scope.
            scope.d = new X.l_2(showMore, changed);
        }
    }
}
