/*
 * Everything is drawn through one e() method whose meaning depends on kind, and the five Object
 * fields are cast differently per branch. The menu kinds expect a navigator, three callbacks and
 * the expanded flag. The card kind expects a shape, a BookShelf, two states and an
 * AccountViewModel. Click handlers are kept in the composer and rebuilt only when an input check
 * reports true or the slot holds a0.l_2.a. The card branch opens its nested layout nodes by hand
 * and closes each one with a later composer call.
 */
package app.reader.ui2;

import L0.S_2;

import X.Q0;
import X.h2_2;

import a0.U0_2;
import a0.X_2;
import a0.n0_2;

import app.account.ui.AccountComposables;
import app.account.ui.AccountViewModel;
import app.chapters.SwitchedAction;
import app.coroutines.SwitchTask;
import app.reader.menu.ReaderMenuButton;
import app.reader.ui.NavigationAction;
import app.shelf.ClickableOptions;

import com.google.android.gms.internal.ads.wH;
import com.jalsalin.slookandri.core.model.BookShelf;

import z.A0_2;
import z.E_2;
import z.g0_2;
import z.r0_2;
import z.v0_2;
import z.w0_2;

/**
 * Composable bodies: kinds 0 and 1 fill the reader's dropdown menus, any other kind draws the
 * book cover card with its optional action buttons.
 */
public final class ReaderToolbarContent implements w5.f_2 {
    public final int kind;
    /**
     * The five slots have no fixed type. A value of the wrong type is accepted by the constructor
     * and fails with ClassCastException only when e() casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ReaderToolbarContent(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * obj is the branch's receiver scope, obj2 the composer and obj3 the changed bits. Every
     * branch returns i5.p_2.a.
     */
    @Override // w5.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        i5.p_2 unit = i5.p_2.a;
        int changed = (Integer) obj3;
        a0.q_2 composer = (a0.q_2) obj2;
        switch (this.kind) {
            case 0:
                Y1.y_2 navController = (Y1.y_2) this.first;
                w5.a_2 onAddToShelf = (w5.a_2) this.second;
                w5.a_2 onRefresh = (w5.a_2) this.third;
                w5.a_2 onCopyLink = (w5.a_2) this.fourth;
                X_2 expanded = (X_2) this.fifth;
                x5.k_2.e((z.x_2) obj, "$this$DropdownMenu");
                // The menu entries are drawn only when composer.O returns true; otherwise
                // composer.R() runs. The second argument is false exactly when bit 4 is set and
                // bit 0 is clear: changed 16 gives false, while 17 or 0 gives true.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    boolean navChanged = composer.h(navController);
                    // Every handler follows this pattern: the object from composer.L() is reused
                    // unless the input check reports true or the slot holds a0.l_2.a, and a new
                    // one is written back with composer.i0. The go-home handler is checked against
                    // navController.
                    Object goHome = composer.L();
                    if (navChanged || goHome == a0.l_2.a) {
                        // Kind 0 uses NavigationAction kind 1, while the kind 1 branch below uses
                        // NavigationAction kind 2.
                        goHome = new NavigationAction(navController, 1);
                        composer.i0(goHome);
                    }
                    ReaderScreensKt.LabelButton(2131165397, "返回首页", (w5.a_2) goHome, composer, 48);
                    boolean addChanged = composer.f(onAddToShelf);
                    Object addToShelf = composer.L();
                    if (addChanged || addToShelf == a0.l_2.a) {
                        // Add-to-shelf and refresh close the menu through DismissMenuAction, which
                        // clears the shared expanded flag after its callback returns.
                        addToShelf = new DismissMenuAction(onAddToShelf, expanded, 0);
                        composer.i0(addToShelf);
                    }
                    ReaderScreensKt.LabelButton(2131165393, "加到书架", (w5.a_2) addToShelf, composer, 48);
                    boolean refreshChanged = composer.f(onRefresh);
                    Object refresh = composer.L();
                    if (refreshChanged || refresh == a0.l_2.a) {
                        refresh = new DismissMenuAction(onRefresh, expanded, 1);
                        composer.i0(refresh);
                    }
                    ReaderScreensKt.LabelButton(2131165400, "刷新", (w5.a_2) refresh, composer, 48);
                    boolean copyChanged = composer.f(onCopyLink);
                    Object copyLink = composer.L();
                    if (copyChanged || copyLink == a0.l_2.a) {
                        // The copy-link callback is wrapped in SwitchedAction rather than
                        // DismissMenuAction, and that wrapper is not given the expanded flag.
                        copyLink = new SwitchedAction(5, onCopyLink);
                        composer.i0(copyLink);
                    }
                    ReaderScreensKt.LabelButton(2131165394, "拷贝链接", (w5.a_2) copyLink, composer, 48);
                } else {
                    composer.R();
                }
                return unit;
            // Draws the same four entries as kind 0, but with ReaderMenuButton.MenuItem. It uses
            // NavigationAction kind 2, DismissMenuAction kinds 2 and 3, SwitchedAction 7, and
            // slightly different home and copy labels.
            case 1:
                Y1.y_2 navController2 = (Y1.y_2) this.first;
                w5.a_2 onAddToShelf2 = (w5.a_2) this.second;
                w5.a_2 onRefresh2 = (w5.a_2) this.third;
                w5.a_2 onCopyLink2 = (w5.a_2) this.fourth;
                X_2 expanded2 = (X_2) this.fifth;
                x5.k_2.e((z.x_2) obj, "$this$DropdownMenu");
                if (composer.O(1 & changed, (changed & 0x11) != 16)) {
                    boolean navChanged2 = composer.h(navController2);
                    Object goHome2 = composer.L();
                    if (navChanged2 || goHome2 == a0.l_2.a) {
                        goHome2 = new NavigationAction(navController2, 2);
                        composer.i0(goHome2);
                    }
                    ReaderMenuButton.MenuItem(2131165397, "返回主页", (w5.a_2) goHome2, composer, 48);
                    boolean addChanged2 = composer.f(onAddToShelf2);
                    Object addToShelf2 = composer.L();
                    if (addChanged2 || addToShelf2 == a0.l_2.a) {
                        addToShelf2 = new DismissMenuAction(onAddToShelf2, expanded2, 2);
                        composer.i0(addToShelf2);
                    }
                    ReaderMenuButton.MenuItem(2131165393, "加到书架", (w5.a_2) addToShelf2, composer, 48);
                    boolean refreshChanged2 = composer.f(onRefresh2);
                    Object refresh2 = composer.L();
                    if (refreshChanged2 || refresh2 == a0.l_2.a) {
                        refresh2 = new DismissMenuAction(onRefresh2, expanded2, 3);
                        composer.i0(refresh2);
                    }
                    ReaderMenuButton.MenuItem(2131165400, "刷新", (w5.a_2) refresh2, composer, 48);
                    boolean copyChanged2 = composer.f(onCopyLink2);
                    Object copyLink2 = composer.L();
                    if (copyChanged2 || copyLink2 == a0.l_2.a) {
                        copyLink2 = new SwitchedAction(7, onCopyLink2);
                        composer.i0(copyLink2);
                    }
                    ReaderMenuButton.MenuItem(2131165394, "拷贝LINK", (w5.a_2) copyLink2, composer, 48);
                } else {
                    composer.R();
                }
                return unit;
            default:
                H.d_2 cornerShape = (H.d_2) this.first;
                BookShelf bookShelf = (BookShelf) this.second;
                U0_2 showActions = (U0_2) this.third;
                U0_2 shelfState = (U0_2) this.fourth;
                AccountViewModel accountViewModel = (AccountViewModel) this.fifth;
                z.t_2 boxScope = (z.t_2) obj;
                x5.k_2.e(boxScope, "$this$BoxWithConstraints");
                // When bits 1 and 2 of changed are both clear, one of them is set from the
                // composer.f check on boxScope: 4 if it reports true, else 2. For example, changed
                // 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(boxScope) ? 4 : 2;
                }
                // The card is drawn only when composer.O returns true. Its second argument is
                // false only when changed & 0x13 equals 18: 18 and 50 give false, while 2 and 19
                // give true.
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    // All three sizes come from boxScope.a(). The cover keeps a 3 to 4
                    // width-to-height ratio, so a value of 120 gives a height of 160. maxWidth is
                    // later halved for each button.
                    float maxWidth = boxScope.a();
                    float coverWidth = boxScope.a();
                    float coverHeight = (boxScope.a() * 4) / 3;
                    o0.o_2 modifier = o0.o_2.k;
                    // The sized modifier from A0_2.i is wrapped first by s0.f_2.a and then by
                    // t.l_2.f, both taking cornerShape, so the cover box receives one combined
                    // modifier.
                    o0.r_2 coverModifier = t.l_2.f(s0.f_2.a(A0_2.i(modifier, coverWidth, coverHeight), cornerShape), 1, v0.p_2.b(0.2f, v0.p_2.d), cornerShape);
                    S_2 boxPolicy = z.m_2.d(o0.c_2.o, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    n0_2 boxLocals = composer.l();
                    o0.r_2 boxModifier = o0.a_2.c(composer, coverModifier);
                    N0.f_2 nodeFactory = N0.g_2.b;
                    // Each layout node follows one sequence: b0, then k(nodeFactory) when
                    // composer.S is true or l0() otherwise, then measure policy, locals, key hash,
                    // update and modifier. In both showActions branches, every b0 here is matched
                    // by a later composer.p(true) in reverse order.
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    N0.e setMeasurePolicy = N0.g_2.f;
                    a0.r_2.D(composer, boxPolicy, setMeasurePolicy);
                    N0.e setLocals = N0.g_2.e_2;
                    a0.r_2.D(composer, boxLocals, setLocals);
                    N0.e setKeyHash = N0.g_2.g;
                    a0.r_2.v(composer, Integer.valueOf(boxKeyHash), setKeyHash);
                    N0.d_2 nodeUpdate = N0.g_2.h;
                    a0.r_2.z(composer, nodeUpdate);
                    N0.e setModifier = N0.g_2.d;
                    a0.r_2.D(composer, boxModifier, setModifier);
                    E_2 fillMaxSize = A0_2.c;
                    // bookShelf.getCover() is the image's first argument and fillMaxSize its
                    // modifier. Resource 2131165306 is loaded twice through z5.a_2.H for two
                    // further arguments.
                    V2.s_2.b(bookShelf.getCover(), null, fillMaxSize, z5.a_2.H(2131165306, 0, composer), z5.a_2.H(2131165306, 0, composer), L0.h.d, composer, 37296, 64480);
                    S_2 labelPolicy = z.m_2.d(o0.c_2.m, false);
                    int labelKeyHash = Long.hashCode(composer.T);
                    n0_2 labelLocals = composer.l();
                    o0.r_2 labelModifier = o0.a_2.c(composer, modifier);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    a0.r_2.D(composer, labelPolicy, setMeasurePolicy);
                    a0.r_2.D(composer, labelLocals, setLocals);
                    // wH.s receives the same key hash, setter and update object that the cover box
                    // passes to a0.r_2.v and a0.r_2.z.
                    wH.s(labelKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    a0.r_2.D(composer, labelModifier, setModifier);
                    z.b_2.g(composer, fillMaxSize);
                    long textColor = v0.p_2.f;
                    c1.t_2 fontWeight = c1.t_2.t;
                    long fontSize = j2.u_2.u(10);
                    long labelBackground = v0.v_2.d(0xFF4D6754L);
                    float horizontalPadding = 5;
                    float zero = 0;
                    // The WEB text is fixed. Its modifier applies the background and the padding
                    // values 5, 0, 5, 0 first, and then z.b_2.y with 6 and 3.
                    h2_2.b("WEB", z.b_2.y(t.l_2.e(modifier, labelBackground, H.e.b(horizontalPadding, zero, horizontalPadding, zero)), 6, 3), textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                    // Pairs with the tag box's b0, so the column below is opened after the tag
                    // box.
                    composer.p(true);
                    // showActions is read on every pass. The two branches start with different
                    // composer.X keys and both reach the single composer.p(false) after the if.
                    if ((Boolean) showActions.getValue()) {
                        composer.X(-161022769);
                        z.w_2 columnPolicy = z.u_2.a(z.h.c, o0.c_2.w, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        n0_2 columnLocals = composer.l();
                        o0.r_2 columnModifier = o0.a_2.c(composer, modifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        a0.r_2.D(composer, columnPolicy, setMeasurePolicy);
                        a0.r_2.D(composer, columnLocals, setLocals);
                        wH.s(columnKeyHash, composer, setKeyHash, composer, nodeUpdate);
                        a0.r_2.D(composer, columnModifier, setModifier);
                        if (!(1.0f > 0.0d)) {
                            A.a_2.a("invalid weight; must be greater than zero");
                        }
                        // g0_2(1.0f, true) is the column's first child, placed ahead of the button
                        // row.
                        z.b_2.g(composer, new g0_2(1.0f, true));
                        o0.r_2 rowBackground = t.l_2.e(modifier, v0.v_2.c(1711276032), v0.v_2.b);
                        w0_2 rowPolicy = v0_2.a(z.h.a, o0.c_2.t, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.T);
                        n0_2 rowLocals = composer.l();
                        o0.r_2 rowModifier = o0.a_2.c(composer, rowBackground);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        a0.r_2.D(composer, rowPolicy, setMeasurePolicy);
                        a0.r_2.D(composer, rowLocals, setLocals);
                        wH.s(rowKeyHash, composer, setKeyHash, composer, nodeUpdate);
                        a0.r_2.D(composer, rowModifier, setModifier);
                        // Each button is half of maxWidth wide and 30 tall, so a width of 240
                        // gives two 120-wide buttons that together span the row.
                        float buttonWidth = maxWidth / 2;
                        o0.r_2 firstWidth = A0_2.l(modifier, buttonWidth);
                        float buttonHeight = 30;
                        o0.r_2 firstButtonModifier = A0_2.d(firstWidth, buttonHeight);
                        r0_2 paddingValues = X.w_2.a;
                        long containerColor = v0.p_2.j;
                        long contentColor = v0.p_2.k;
                        X.v_2 buttonColors = X.w_2.a(containerColor, contentColor, composer, 12);
                        r0_2 noPadding = new r0_2(zero, zero, zero, zero);
                        X.y_2 buttonElevation = X.w_2.b(30, zero);
                        // Q0(20) has no input to check, so it is created only while the slot holds
                        // a0.l_2.a and is reused after that.
                        Object firstAction = composer.L();
                        if (firstAction == a0.l_2.a) {
                            firstAction = new Q0(20);
                            composer.i0(firstAction);
                        }
                        // The first button's label is the shared AccountComposables.buttonLabel.
                        // Its content padding is noPadding, with all four sides set to zero.
                        X.q_2.b((w5.a_2) firstAction, firstButtonModifier, false, null, buttonColors, buttonElevation, null, noPadding, AccountComposables.buttonLabel, composer, 817889286, 332);
                        o0.r_2 secondButtonModifier = A0_2.d(A0_2.l(modifier, buttonWidth), buttonHeight);
                        X.v_2 secondColors = X.w_2.a(containerColor, contentColor, composer, 12);
                        r0_2 secondPadding = new r0_2(zero, zero, zero, zero);
                        X.y_2 secondElevation = X.w_2.b(30, zero);
                        // The non-short-circuit | makes all three checks run on every pass, even
                        // after one has reported true. The SwitchTask is rebuilt if any of
                        // shelfState, bookShelf or accountViewModel is reported changed.
                        boolean shelfChanged = composer.f(shelfState) | composer.f(bookShelf) | composer.h(accountViewModel);
                        Object shelfAction = composer.L();
                        if (shelfChanged || shelfAction == a0.l_2.a) {
                            shelfAction = new SwitchTask(bookShelf, accountViewModel, shelfState, 16);
                            composer.i0(shelfAction);
                        }
                        // The label is built through i0.f_2.c from a new ClickableOptions over
                        // bookShelf and shelfState on every pass.
                        X.q_2.b((w5.a_2) shelfAction, secondButtonModifier, false, null, secondColors, secondElevation, null, secondPadding, i0.f_2.c(510765886, new ClickableOptions(5, bookShelf, shelfState), composer), composer, 817889280, 332);
                        // These two p(true) calls pair with the b0 of the row and then of the
                        // column.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.X(-170792760);
                    }
                    composer.p(false);
                    // Pairs with the cover box's b0, which was opened first.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
        }
    }
}
