/*
 * Builds the browser's start page and history UI as composable functions that each take a composer
 * and a changed bitmask. privacyGate is the root: it obtains a StateViewModel, reads the
 * "privacy_agreed" preference, starts a startup task and runs checkForUpdate. Once consent is on
 * record, it shows the title row, mainScreen and historyScreen, with consentDialog composed after
 * them. historyScreen turns HistoryViewModel day groups into labelled rows of historyCell entries,
 * and each cell becomes either historyIconRow or historyList. Every function builds a dirty mask
 * from parameter comparisons, then either emits its nodes or calls composer.R(), and finally
 * stores a restart object that holds its own arguments on the scope that composer.r() returns.
 */
package app.history;

import J1.U_2;

import L0.S_2;

import O0.g0_2;

import V2.s_2;

import X.D_2;
import X.G_2;
import X.H_2;
import X.Q0;
import X.h2_2;

import Y.x_2;

import Y0.A_2;

import Y1.y_2;

import a0.U0_2;
import a0.X_2;
import a0.n0_2;
import a0.q_2;
import a0.s0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.config.PreferenceFlows;
import app.config.UpdateInfoHolder;
import app.navigation.NavigationLocals;
import app.theme.AppColors;
import app.util.DateUtils;

import app.flow.t_2;

import com.google.android.gms.internal.ads.wH;
import com.jalsalin.slookandri.core.model.HistoryCellData;
import com.jalsalin.slookandri.core.model.HistoryDayData;
import com.jalsalin.slookandri.core.model.WebHistory;
import com.jalsalin.slookandri.core.model.WebLove;

import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

import o0.r_2;

import q.I_2;
import q.N_2;
import q.O_2;
import q.V;

import r.b0_2;

import t.i0_2;

import v0.E_2;
import v0.L_2;
import v0.v_2;

import z.A0_2;
import z.u_2;
import z.v0_2;
import z.w0_2;
import z.w_2;

public abstract class HistoryScreenKt {

    /**
     * Content holders built once at class load. Each pairs a fixed integer key with an A4.h
     * instance, and the instances are created from consecutive indexes 21 to 24.
     */
    public static final i0.e slotContentOne;
    public static final i0.e slotContentTwo;
    public static final i0.e slotContentThree;
    public static final i0.e slotContentFour;

    static {
        // Each index goes with the key on the line after it, so reordering these pairs changes
        // which content each field holds.
        A4.h lambda1 = new A4.h(21);
        slotContentOne = new i0.e(837538196, lambda1, false);
        A4.h lambda2 = new A4.h(22);
        slotContentTwo = new i0.e(1715830141, lambda2, false);
        A4.h lambda3 = new A4.h(23);
        slotContentThree = new i0.e(-1615104451, lambda3, false);
        A4.h lambda4 = new A4.h(24);
        slotContentFour = new i0.e(1198993578, lambda4, false);
    }

    /**
     * Only data feeds the dirty mask. onItemClick is checked for null but not compared, and it
     * reaches only the restart object. The row content receives data and the navigator.
     */
    public static final void historyIconRow(List data, w5.c_2 onItemClick, q_2 composer, int changed) {
        x5.k_2.e(data, "data");
        x5.k_2.e(onItemClick, "onItemClick");
        composer.Z(1461370601);
        // Each parameter has a slot: 4 means the composer reports the value as changed, 2 means
        // unchanged. With changed = 0 and the same data list, dirty = 2, so (dirty & 3) == 2 and
        // the second argument to composer.O is false. With a different list, dirty = 6 and it is
        // true.
        int dirty = (composer.h(data) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // The navigator is read from NavigationLocals at this point in the tree, so whatever
            // was provided above this call is the one the row content sees.
            y_2 navigator = (y_2) composer.j(NavigationLocals.localNavigator);
            // The container modifier chain ends with a white color and the v_2.b shape. The
            // content lambda is wrapped with its own fixed key so it keeps its identity across
            // recompositions.
            z.b_2.a(t.l_2.e(z.b_2.A(o0.o_2.k, 0.0F, 10, 0.0F, 4, 5), v0.p_2.f, v_2.b), null,
                    i0.f_2.c(1429642707, new o4.a_2(data, navigator, 1), composer), composer, 3078, 6);
        } else {
            composer.R();
        }
        // composer.r() can return null, and then nothing is recorded. Otherwise scope.d gets an
        // o4.c_2 that holds the same data, onItemClick and changed values, so this function can be
        // run again with exactly these inputs.
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new o4.c_2(data, onItemClick, changed, 2);
        }
    }

    /**
     * Draws a 60 by 80 cover image clipped and bordered with the same rounded shape. The image is
     * loaded through a request builder that carries the cover URL, fallback resource ids and a
     * fixed set of HTTP headers.
     */
    public static final void historyCover(WebHistory history, q_2 composer, int changed) {
        // The same resource id is passed again as the two painters at the image call below, so all
        // four places must be changed together.
        Integer fallbackCover = 2131165306;
        x5.k_2.e(history, "history");
        composer.Z(-993915871);
        int dirty = (composer.f(history) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // One shape object serves both the clip and the border, so the rounded corners of the
            // image and the outline always match.
            H.d_2 shape = H.e.a(5);
            // One-pixel border: 1 divided by the current density.
            r_2 coverModifier = t.l_2.f(s0.f_2.a(A0_2.i(o0.o_2.k, 60, 80), shape),
                    1 / ((l1.c_2) composer.j(g0_2.h)).a(), v0.p_2.b(0.6F, v0.p_2.d), shape);
            // Every node in this file is built by the same sequence. Compute the measure policy,
            // read the composite key from composer.T, take the local map, and materialize the
            // modifier. Then open the node, set the measure policy, local map and composite key,
            // apply, and set the modifier. Each node is later closed by composer.p(true).
            S_2 measurePolicy = z.m_2.d(o0.c_2.o, false);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            r_2 materialized = o0.a_2.c(composer, coverModifier);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            // composer.S selects between creating a fresh node from the factory and reusing the
            // existing one with l0(). Dropping either branch breaks first composition or later
            // recompositions.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            // The setter order is the same in every block: measure policy, local map, composite
            // key, apply step, then modifier.
            a0.r_2.D(composer, measurePolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositeKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // A new builder is made on every execution of this branch, using the Context read from
            // the composition.
            e3.h builder = new e3.h(context);
            // history.getCover() is stored as the request data. Both l and m get the same fallback
            // drawable id.
            builder.c = history.getCover();
            builder.l = fallbackCover;
            builder.m = fallbackCover;

            // The three headers are added in this order and then converted through d().e() into
            // the value stored in builder.g.
            A0.h headersBuilder = new A0.h(1);
            // The request sends a fixed mobile Safari User-Agent string instead of the platform
            // default.
            headersBuilder.a("User-Agent",
                    "Mozilla/5.0 (iPhone; CPU iPhone OS 15_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.0 Mobile/15E148 Safari/604.1");
            headersBuilder.a("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            // The request asks for Chinese content first (zh-cn, then zh at q=0.9).
            headersBuilder.a("Accept-Language", "zh-cn,zh;q=0.9");
            builder.g = headersBuilder.d().e();

            // The built request is drawn with fill size A0_2.c and content scale L0.h.d. The two
            // painters come from the same resource as fallbackCover.
            s_2.b(builder.a(), null, A0_2.c, z5.a_2.H(2131165306, 0, composer), z5.a_2.H(2131165306, 0, composer),
                    L0.h.d, composer, 37296, 64480);
            // Closes the box opened above. The image is its only child.
            composer.p(true);
        } else {
            composer.R();
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // HistoryItemRestart is shared with historyDetails. Index 0 here and 1 there select
            // which function the restart re-runs.
            scope.d = new HistoryItemRestart(history, changed, 0);
        }
    }

    /**
     * Draws one full-width column. For each WebHistory it adds a clickable row with a circular
     * icon, a title and host column, a time column with an arrow, and a one-pixel divider.
     */
    public static final void historyList(List data, w5.c_2 onItemClick, q_2 composer, int changed) {
        o0.h start = o0.c_2.w;
        x5.k_2.e(data, "data");
        x5.k_2.e(onItemClick, "onItemClick");
        composer.Z(1694947028);
        // Same single-slot dirty rule as historyIconRow. Only data is compared, and onItemClick is
        // passed only to the restart object.
        int dirty = changed | (composer.h(data) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            y_2 navigator = (y_2) composer.j(NavigationLocals.localNavigator);
            o0.o_2 companion = o0.o_2.k;
            r_2 columnModifier = A0_2.c(companion, 1.0F);
            // The outer column puts its children under each other with start alignment. Each row
            // fills the full width through A0_2.c(companion, 1.0F).
            w_2 columnPolicy = u_2.a(z.h.c, start, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            r_2 materialized = o0.a_2.c(composer, columnModifier);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, columnPolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositeKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // Opens a keyed group around the loop, closed by composer.p(false) after the loop. An
            // empty list leaves only the outer column, with no rows.
            composer.X(771785457);
            // Rows have no per-item keys, so their identity is their position in the list.
            // Inserting at the front makes every following row compare against its neighbour's old
            // state.
            for (WebHistory history : (List<WebHistory>) data) {
                o0.i_2 centerVertically = o0.c_2.u;
                z.f_2 arrangement = z.h.g(16);
                r_2 rowBase = A0_2.c(companion, 1.0F);
                long white = v0.p_2.f;
                E_2 rectangle = v_2.b;
                // Row background: white, rectangular, with vertical padding 8 applied by z.b_2.z.
                r_2 rowBackground = z.b_2.z(t.l_2.e(rowBase, white, rectangle), 0.0F, 8, 1);
                // The click object is rebuilt only when the navigator or this history entry
                // changed, or when the slot is still empty. Otherwise the stored instance is
                // reused, so the click modifier sees the same object across recompositions.
                boolean invalid = composer.h(navigator) | composer.f(history);
                Object openAction = composer.L();
                if (invalid || openAction == a0.l_2.a) {
                    openAction = new OpenHistoryAction(navigator, history);
                    composer.i0(openAction);
                }
                // Tapping the row runs the OpenHistoryAction built above. onItemClick is not
                // involved.
                r_2 rowModifier = t.l_2.j(rowBackground, false, null, (w5.a_2) openAction, 15);
                // Row children are spaced 16 apart by z.h.g(16) and aligned with o0.c_2.u.
                w0_2 rowPolicy = v0_2.a(arrangement, centerVertically, composer, 54);
                int rowKey = Long.hashCode(composer.T);
                n0_2 rowLocalMap = composer.l();
                r_2 rowMaterialized = o0.a_2.c(composer, rowModifier);
                N0.h.b.getClass();
                N0.f_2 nodeFactory = N0.g_2.b;
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                N0.e setMeasurePolicy = N0.g_2.f;
                a0.r_2.D(composer, rowPolicy, setMeasurePolicy);
                N0.e setLocalMap = N0.g_2.e_2;
                a0.r_2.D(composer, rowLocalMap, setLocalMap);
                Integer rowKeyValue = rowKey;
                N0.e setCompositeKey = N0.g_2.g;
                a0.r_2.v(composer, rowKeyValue, setCompositeKey);
                N0.d_2 applyNode = N0.g_2.h;
                a0.r_2.z(composer, applyNode);
                N0.e setModifier = N0.g_2.d;
                a0.r_2.D(composer, rowMaterialized, setModifier);
                // Icon box: 36 square with the circle shape and a fixed color. The 20-unit image
                // inside is clipped to the same circle.
                r_2 iconBoxBase = A0_2.h(companion, 36);
                long iconBackground = v_2.d(4293784314L);
                H.d_2 circle = H.e.a;
                r_2 iconBoxModifier = t.l_2.e(iconBoxBase, iconBackground, circle);
                S_2 iconBoxPolicy = z.m_2.d(o0.c_2.o, false);
                int iconBoxKey = Long.hashCode(composer.T);
                n0_2 iconBoxLocalMap = composer.l();
                r_2 iconBoxMaterialized = o0.a_2.c(composer, iconBoxModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, iconBoxPolicy, setMeasurePolicy);
                a0.r_2.D(composer, iconBoxLocalMap, setLocalMap);
                wH.s(iconBoxKey, composer, setCompositeKey, composer, applyNode);
                a0.r_2.D(composer, iconBoxMaterialized, setModifier);
                // history.getIcon() is loaded with resource 2131165309 for both fallback painters
                // and L0.h.a as content scale.
                s_2.b(history.getIcon(), null, s0.f_2.a(A0_2.h(companion, 20), circle), z5.a_2.H(2131165309, 0, composer),
                        z5.a_2.H(2131165309, 0, composer), L0.h.a, composer, 36912, 64480);
                // Closes the icon box before the text box starts, so the text is a sibling of the
                // icon, not a child.
                composer.p(true);
                if (!(1.0F > 0.0)) {
                    // The weight must be above zero or this raises the message. The literal 1.0F
                    // always passes.
                    A.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1.0 with the fill flag set: the text box takes the width left after the
                // icon box and the time column.
                z.g0_2 weight = new z.g0_2(1.0F, true);
                S_2 textBoxPolicy = z.m_2.d(o0.c_2.k, false);
                int textBoxKey = Long.hashCode(composer.T);
                n0_2 textBoxLocalMap = composer.l();
                // The text box modifier is only the weight element, so the text column inside sets
                // its own full width.
                r_2 textBoxMaterialized = o0.a_2.c(composer, weight);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, textBoxPolicy, setMeasurePolicy);
                a0.r_2.D(composer, textBoxLocalMap, setLocalMap);
                wH.s(textBoxKey, composer, setCompositeKey, composer, applyNode);
                a0.r_2.D(composer, textBoxMaterialized, setModifier);
                r_2 textColumnModifier = A0_2.c(companion, 1.0F);
                // The text column uses arrangement z.h.e and start alignment. The title sits above
                // the host.
                w_2 textColumnPolicy = u_2.a(z.h.e, start, composer, 54);
                int textColumnKey = Long.hashCode(composer.T);
                n0_2 textColumnLocalMap = composer.l();
                r_2 textColumnMaterialized = o0.a_2.c(composer, textColumnModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, textColumnPolicy, setMeasurePolicy);
                a0.r_2.D(composer, textColumnLocalMap, setLocalMap);
                wH.s(textColumnKey, composer, setCompositeKey, composer, applyNode);
                a0.r_2.D(composer, textColumnMaterialized, setModifier);
                String title = history.getTitle();
                // Title size and line height are both 13, and the same limit arguments are used as
                // for the host text below.
                long titleSize = j2.u_2.u(13);
                h2_2.b(title, null, v0.p_2.b, titleSize, null, 0L, null, j2.u_2.u(13), 2, false, 1, 0, null, composer,
                        24960, 25008, 239594);
                String url = history.getUrl();
                x5.k_2.e(url, "url");
                // Show only the host; keep the full URL when it cannot be parsed.
                try {
                    String host = new URL(url).getHost();
                    if (host != null) {
                        url = host;
                    }
                } catch (Exception ignored) {}
                long urlSize = j2.u_2.u(12);
                long gray = v0.p_2.d;
                h2_2.b(url, null, gray, urlSize, null, 0L, null, j2.u_2.u(12), 2, false, 1, 0, null, composer, 24960, 25008,
                        239594);
                // The two closes end the text column and then the weighted text box.
                composer.p(true);
                composer.p(true);
                o0.h end = o0.c_2.x;
                // The time column aligns its children to the end, so the arrow and the time line
                // up on the right edge of the row.
                w_2 timeColumnPolicy = u_2.a(z.h.c, end, composer, 48);
                int timeColumnKey = Long.hashCode(composer.T);
                n0_2 timeColumnLocalMap = composer.l();
                r_2 timeColumnMaterialized = o0.a_2.c(composer, companion);
                N0.h.b.getClass();
                N0.f_2 timeColumnFactory = N0.g_2.b;
                composer.b0();
                if (composer.S) {
                    composer.k(timeColumnFactory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, timeColumnPolicy, N0.g_2.f);
                a0.r_2.D(composer, timeColumnLocalMap, N0.g_2.e_2);
                a0.r_2.v(composer, timeColumnKey, N0.g_2.g);
                a0.r_2.z(composer, N0.g_2.h);
                a0.r_2.D(composer, timeColumnMaterialized, N0.g_2.d);
                // Arrow drawable 2131165395 at size 12, with vertical padding of one unit
                // (hairline).
                z0.b_2 arrowPainter = z5.a_2.H(2131165395, 0, composer);
                // hairline is reused as the arrow padding and as the numerator of the divider
                // height. Dividing it by the density gives one physical pixel.
                float hairline = 1;
                t.l_2.b(arrowPainter, null, A0_2.h(z.b_2.z(companion, 0.0F, hairline, 1), 12), null, null, 0.0F, null,
                        composer, 440, 120);
                // The time text is gray at size 10 and has no line limits, unlike the title and
                // host.
                h2_2.b(history.getTime(), null, gray, j2.u_2.u(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24960, 0, 262122);
                // The two closes end the time column and then the row. The divider after them is
                // therefore a direct child of the outer column.
                composer.p(true);
                composer.p(true);
                // Divider one pixel high.
                z.m_2.a(t.l_2.e(A0_2.d(A0_2.c(companion, 1.0F), hairline / ((l1.c_2) composer.j(g0_2.h)).a()),
                        v_2.d(4292730333L), rectangle), composer, 0);
            }
            // p(false) ends the keyed loop group and p(true) ends the outer column. They must stay
            // in this order.
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // Same o4.c_2 class as historyIconRow's restart. Index 1 here and 2 there select the
            // target function.
            scope.d = new o4.c_2(data, onItemClick, changed, 1);
        }
    }

    /**
     * Emits the optional book name, the title and the time straight into the caller's layout,
     * since no container node is opened here. A zero-width spacer follows them.
     */
    public static final void historyDetails(WebHistory history, q_2 composer, int changed) {
        composer.Z(-1552107454);
        int dirty = changed | (composer.f(history) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            String bookName = history.getBookName();
            // A null or empty book name is treated as null, so the text line is left out, not
            // drawn blank.
            if (bookName == null || bookName.length() <= 0) {
                bookName = null;
            }

            if (bookName == null) {
                // The two branches open groups with different keys, 784855495 and 784855496.
                // Switching between having and not having a book name replaces the group instead
                // of reusing its slots.
                composer.X(784855495);
                composer.p(false);
            } else {
                composer.X(784855496);
                long bookNameSize = j2.u_2.u(12);
                // Book name in color v0.p_2.b. Title and time below are gray, all at size 12 with
                // the same limit arguments.
                h2_2.b(bookName, null, v0.p_2.b, bookNameSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960,
                        24960, 241642);
                composer.p(false);
            }

            String title = history.getTitle();
            long textSize = j2.u_2.u(12);
            long gray = v0.p_2.d;
            h2_2.b(title, null, gray, textSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960, 241642);
            h2_2.b(history.getTime(), null, gray, j2.u_2.u(12), null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    24960, 24960, 241642);
            z.b_2.g(composer, A0_2.l(o0.o_2.k, 0));
        } else {
            composer.R();
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // Restart index 1 of the shared HistoryItemRestart class.
            scope.d = new HistoryItemRestart(history, changed, 1);
        }
    }

    /**
     * Draws a card: clipped to a 10-radius shape, white background, a 1-unit border in
     * AppColors.cardBorder, with content stacked from the top start corner.
     */
    public static final void sectionCard(r_2 modifier, i0.e content, q_2 composer, int changed) {
        composer.Z(-1307972068);
        // OR-ing 6 fills the modifier's slot bits. Example: webLoveItem passes 48, so dirty & 0x13
        // = 18 and the second argument to composer.O is false. Only changed bits 0 and 4 can make
        // it true.
        int dirty = changed | 6;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            H.d_2 shape = H.e.a(10);
            o0.o_2 companion = o0.o_2.k;
            r_2 cardModifier = t.l_2.f(t.l_2.e(s0.f_2.a(companion, shape), v0.p_2.f, v_2.b), 1, AppColors.cardBorder,
                    shape);
            S_2 measurePolicy = z.m_2.d(o0.c_2.k, false);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            r_2 materialized = o0.a_2.c(composer, cardModifier);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, measurePolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositeKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            Integer contentChanged = 54;
            // The content holder is invoked with the z.r_2.a scope, the composer and the flag
            // value 54.
            content.e(z.r_2.a, composer, contentChanged);
            composer.p(true);
            // The restart object below receives companion, the empty modifier, in place of the
            // argument passed in.
            modifier = companion;
        } else {
            composer.R();
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // E4.l_2 with index 2 holds the modifier, content and changed values for a re-run.
            scope.d = new E4.l_2(modifier, content, changed, 2);
        }
    }

    /**
     * Root screen. It resolves a StateViewModel, reads consent, starts the startup task and the
     * update check, and shows the main content only when consent does not need to be asked for.
     * The consent dialog is composed afterwards in every case.
     */
    public static final void privacyGate(int changed, q_2 composer) {
        composer.Z(173733535);
        // With no parameters, the second argument is simply whether the caller passed any changed
        // bits.
        if (composer.O(changed & 1, changed != 0)) {
            // Fails fast when no ViewModelStoreOwner is provided. Any host of this screen must
            // supply one.
            ViewModelStoreOwner owner = W1.a_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that provide default factories also supply their creation extras. Any other
            // owner gets V1.a_2.b.
            V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : V1.a_2.b;
            // Resolved from the owner, so every call under the same owner gets the same
            // StateViewModel instance.
            StateViewModel viewModel = (StateViewModel) I2.v_2.E(x5.w_2.a(StateViewModel.class), owner, null, extras,
                    composer);
            // viewModel.state is read through a0.r_2.n here, but the returned holder is not
            // stored.
            a0.r_2.n(viewModel.state, composer);
            // The initial value is TRUE. Until the preference flow emits, consent counts as given:
            // showConsent starts false and the main content renders.
            U0_2 privacyAgreed = a0.r_2.m(PreferenceFlows.observe("privacy_agreed"), Boolean.TRUE, null, composer, 48, 2);
            // A fresh holder on every execution. ResetAction objects write into it, but the next
            // run recomputes k from the preference.
            x5.r_2 showConsent = new x5.r_2();
            // showConsent.k is the negation of the stored flag. For example, privacy_agreed =
            // false gives k = true, which hides the main content and shows the dialog.
            showConsent.k = !(Boolean) privacyAgreed.getValue();
            i0_2 scrollState = t.l_2.m(composer);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            boolean invalid = composer.h(viewModel) | composer.h(context);
            Object startupTask = composer.L();
            a0.e empty = a0.l_2.a;
            // The startup task is rebuilt when the viewModel or the context changed. The call
            // below uses the fixed i5.p_2.a as its key, not the task.
            if (invalid || startupTask == empty) {
                startupTask = new x_2(viewModel, context, null, 14);
                composer.i0(startupTask);
            }
            w5.e startupEffect = (w5.e) startupTask;
            a0.r_2.f(composer, i5.p_2.a, startupEffect);
            // The update check runs whether or not consent has been given.
            checkForUpdate(0, composer);
            // The two branches use different group keys. Both groups are closed by the single
            // composer.p(false) after the if/else.
            if (!showConsent.k) {
                composer.X(260953058);
                z.E_2 fillMaxSize = A0_2.c;
                S_2 boxPolicy = z.m_2.d(o0.c_2.o, false);
                int compositeKey = Long.hashCode(composer.T);
                n0_2 localMap = composer.l();
                r_2 boxMaterialized = o0.a_2.c(composer, fillMaxSize);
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
                Integer compositeKeyValue = compositeKey;
                N0.e setCompositeKey = N0.g_2.g;
                a0.r_2.v(composer, compositeKeyValue, setCompositeKey);
                N0.d_2 applyNode = N0.g_2.h;
                a0.r_2.z(composer, applyNode);
                N0.e setModifier = N0.g_2.d;
                a0.r_2.D(composer, boxMaterialized, setModifier);
                // The scrolling column sits inside a full-size box. z.b_2.A adds fixed paddings
                // around the scrollable area.
                r_2 scrollModifier = z.b_2.A(t.l_2.p(fillMaxSize, scrollState, 12), 0.0F, 30, 0.0F, 100, 5);
                z.c_2 top = z.h.c;
                // The center column stacks from the top with alignment o0.c_2.x and flags 54.
                w_2 centerColumnPolicy = u_2.a(top, o0.c_2.x, composer, 54);
                int centerColumnKey = Long.hashCode(composer.T);
                n0_2 centerColumnLocalMap = composer.l();
                r_2 centerColumnMaterialized = o0.a_2.c(composer, scrollModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, centerColumnPolicy, setMeasurePolicy);
                a0.r_2.D(composer, centerColumnLocalMap, setLocalMap);
                wH.s(centerColumnKey, composer, setCompositeKey, composer, applyNode);
                a0.r_2.D(composer, centerColumnMaterialized, setModifier);
                // Order inside the column: title row, a 10-high spacer, the z5.a_2.e content, and
                // then a start-aligned column holding mainScreen and historyScreen.
                appBarTitle(0, composer);
                o0.o_2 companion = o0.o_2.k;
                z.b_2.g(composer, A0_2.d(companion, 10));
                z5.a_2.e(0, composer);
                w_2 startColumnPolicy = u_2.a(top, o0.c_2.w, composer, 0);
                int startColumnKey = Long.hashCode(composer.T);
                n0_2 startColumnLocalMap = composer.l();
                r_2 startColumnMaterialized = o0.a_2.c(composer, companion);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, startColumnPolicy, setMeasurePolicy);
                a0.r_2.D(composer, startColumnLocalMap, setLocalMap);
                wH.s(startColumnKey, composer, setCompositeKey, composer, applyNode);
                a0.r_2.D(composer, startColumnMaterialized, setModifier);
                // Both click objects are created once per slot and never rebuilt, because they
                // depend on no composed inputs.
                Object openWebAction = composer.L();
                if (openWebAction == empty) {
                    openWebAction = new p4.b_2(6);
                    composer.i0(openWebAction);
                }
                w5.c_2 onOpenWeb = (w5.c_2) openWebAction;
                Object openManagerAction = composer.L();
                if (openManagerAction == empty) {
                    openManagerAction = new Q0(20);
                    composer.i0(openManagerAction);
                }
                // mainScreen gets null for its modifier and viewModel and resolves its own
                // defaults. 3456 is its changed mask.
                mainScreen(null, null, onOpenWeb, (w5.a_2) openManagerAction, composer, 3456);
                historyScreen(null, composer, 0);
                // The three closes end, in order, the start column, the center column and the
                // full-size box.
                composer.p(true);
                composer.p(true);
                composer.p(true);
            } else {
                composer.X(258432355);
            }
            composer.p(false);
            // The dialog is composed on both branches. Each ResetAction shares the showConsent
            // holder, and the indexes 0 and 1 mark the confirm and cancel roles.
            consentDialog(showConsent.k, new ResetAction(showConsent, 0), new ResetAction(showConsent, 1), composer, 0);
        } else {
            composer.R();
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // A_2 with index 24 re-runs this function with the same changed value.
            scope.d = new A_2(changed, 24);
        }
    }

    /**
     * Draws the update card at 90% width with 14-radius corners. The colors are resolved against
     * the theme defaults, and the body comes from VersionCard.
     */
    public static final void infoCard(String title, String subtitle, String versionName, String updateSize,
            boolean isForceUpdate, List versionUpdateItems, w5.a_2 onUpdate, w5.a_2 onDismiss, q_2 composer,
            int changed) {
        composer.Z(-326113708);
        // Each parameter has a 3-bit slot: title 2/4, subtitle 16/32, and so on up to onDismiss
        // 4194304/8388608. The lower value of each pair means unchanged.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.f(versionName) ? 256 : 128) | (composer.f(updateSize) ? 2048 : 1024)
                | (composer.g(isForceUpdate) ? 16384 : 8192) | (composer.h(versionUpdateItems) ? 131072 : 65536)
                | (composer.h(onUpdate) ? 1048576 : 524288) | (composer.h(onDismiss) ? 8388608 : 4194304);
        // 0x492493 masks bit 0 plus all eight "unchanged" bits. When all eight parameters are
        // unchanged and changed is 0, dirty & mask = 4793490, so the second argument is false.
        if (composer.O(dirty & 1, (0x492493 & dirty) != 4793490)) {
            r_2 widthModifier = A0_2.c(o0.o_2.k, 0.9F);
            float cornerRadius = 14;
            r_2 clipped = s0.f_2.a(widthModifier, H.e.a(cornerRadius));
            H.d_2 shape = H.e.a(cornerRadius);
            long containerColor = v_2.d(4294111991L);
            // The content color is derived from the container color through H_2.b, and the
            // disabled content color is that result at 0.38 alpha.
            long contentColor = H_2.b(containerColor, composer);
            long disabledContainerColor = v0.p_2.k;
            long disabledContentColor = v0.p_2.b(0.38F, contentColor);
            // Defaults are taken from the theme read out of H_2.a and are used only where a color
            // is unspecified.
            D_2 defaults = X.q_2.l((G_2) composer.j(H_2.a));
            // 16L is the unspecified color; fall back to the default card colors.
            long resolvedContainer = containerColor == 16L ? defaults.a : containerColor;
            long resolvedContent = contentColor == 16L ? defaults.b : contentColor;
            long resolvedDisabledContainer = disabledContainerColor != 16L ? disabledContainerColor : defaults.c;
            long resolvedDisabledContent = disabledContentColor != 16L ? disabledContentColor : defaults.d;
            // The card content receives every argument except the changed mask. Note that the
            // VersionCard argument order differs from this function's order.
            X.q_2.c(clipped, shape,
                    new D_2(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent), null,
                    i0.f_2.c(-1559970142, new VersionCard(title, versionName, updateSize, subtitle, versionUpdateItems,
                            onUpdate, onDismiss, isForceUpdate), composer), composer, 196608);
        } else {
            composer.R();
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // DialogContent keeps the arguments in parameter order for a re-run.
            scope.d = new DialogContent(title, subtitle, versionName, updateSize, isForceUpdate, versionUpdateItems,
                    onUpdate, onDismiss, changed);
        }
    }

    /**
     * Shows an animated container whose body, ExpandableContent, gets the update texts, the two
     * callbacks and visible, so that body can react to the dialog state as well.
     */
    public static final void updateDialog(boolean visible, w5.a_2 onDismiss, w5.a_2 onUpdate, String title,
            String subtitle, String versionName, String updateSize, boolean isForceUpdate, List versionUpdateItems,
            q_2 composer, int changed) {
        x5.k_2.e(onDismiss, "onDismiss");
        x5.k_2.e(onUpdate, "onUpdate");
        composer.Z(-315671663);
        // title and subtitle are not compared here. Their slots (1024/2048 and 8192/16384) are set
        // only by the caller's changed bits.
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16)
                | (composer.h(onUpdate) ? 256 : 128) | (composer.f(versionName) ? 131072 : 65536)
                | (composer.f(updateSize) ? 1048576 : 524288) | (composer.g(isForceUpdate) ? 8388608 : 4194304)
                | (composer.h(versionUpdateItems) ? 67108864 : 33554432);
        // 0x2492493 includes the title and subtitle "unchanged" bits. checkForUpdate passes 27648,
        // which sets bits 10, 11, 13 and 14, so the comparison can match when the other seven
        // parameters are unchanged.
        if (composer.O(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            N_2 fadeIn = I_2.a(null, 3);
            // 7 & 1 is 1, so enterSpec is always the r.d_2.n result. On the next line, 7 & 2 is 2,
            // so initialScale evaluates to 0.0F.
            b0_2 enterSpec = (7 & 1) != 0 ? r.d_2.n(0.0F, 400.0F, null, 5) : null;
            float initialScale = (7 & 2) == 0 ? 0.92F : 0.0F;
            long enterOrigin = L_2.b;
            // The enter transition is fadeIn combined with a second transition built from V, using
            // initialScale, origin L_2.b and enterSpec.
            N_2 enter = fadeIn.a(new N_2(new q.a0_2(null, null, null, new V(initialScale, enterOrigin, enterSpec), null, 119)));
            // The exit is built the same way, from fadeOut and a V with 0.0F and its own r.d_2.n
            // spec.
            O_2 fadeOut = I_2.b(null, 3);
            b0_2 exitSpec = r.d_2.n(0.0F, 400.0F, null, 5);
            long exitOrigin = L_2.b;
            // dirty & 0xe forwards visible's slot bits. 0x30d80 supplies fixed bits for the
            // remaining arguments.
            q.w_2.b(visible, null, enter,
                    fadeOut.a(new O_2(new q.a0_2(null, null, null, new V(0.0F, exitOrigin, exitSpec), null, 119))), null,
                    i0.f_2.c(-891519047, new ExpandableContent(visible, isForceUpdate, onDismiss, title, subtitle,
                            versionName, updateSize, versionUpdateItems, onUpdate), composer), composer,
                    dirty & 0xe | 0x30d80, 18);
        } else {
            composer.R();
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // SectionContent stores all nine arguments and changed for a re-run.
            scope.d = new SectionContent(visible, onDismiss, onUpdate, title, subtitle, versionName, updateSize,
                    isForceUpdate, versionUpdateItems, changed);
        }
    }

    /**
     * Draws a row with start padding 20 containing the size-20 app title in font t_2.t, followed
     * by a full-width spacer.
     */
    public static final void appBarTitle(int changed, q_2 composer) {
        composer.Z(345322553);
        if (composer.O(changed & 1, changed != 0)) {
            o0.o_2 companion = o0.o_2.k;
            r_2 paddedModifier = z.b_2.A(companion, 20, 0.0F, 0.0F, 0.0F, 14);
            // Row arrangement z.h.a with vertical alignment o0.c_2.t.
            w0_2 rowPolicy = v0_2.a(z.h.a, o0.c_2.t, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            r_2 materialized = o0.a_2.c(composer, paddedModifier);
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
            h2_2.b("\u53f8\u7d20\u6d4f\u89c8\u5668", null, 0L, j2.u_2.u(20), t_2.t, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597446, 0, 262062);
            // The spacer after the text takes the full width, so the title stays at the start of
            // the row.
            z.b_2.g(composer, A0_2.c(companion, 1.0F));
            composer.p(true);
        } else {
            composer.R();
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // Restart index 26 of the shared A_2 class.
            scope.d = new A_2(changed, 26);
        }
    }

    /**
     * When visible, composes a dialog whose content gets the context, onCancel and onConfirm, in
     * that order. When not visible, it only records a restart and returns.
     */
    public static final void consentDialog(boolean visible, ResetAction onConfirm, ResetAction onCancel, q_2 composer,
            int changed) {
        composer.Z(916091464);
        // Slots: visible 2/4, onConfirm 16/32, onCancel 128/256. The 0x93 mask with 146 works like
        // the other functions' checks.
        int dirty = (composer.g(visible) ? 4 : 2) | changed | (composer.h(onConfirm) ? 32 : 16)
                | (composer.h(onCancel) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // The early return skips the trailing scope code. This branch records its own restart,
            // with index 0, before leaving.
            if (!visible) {
                s0_2 earlyScope = composer.r();
                if (earlyScope != null) {
                    earlyScope.d = new ContentLambda(visible, onConfirm, onCancel, changed, 0);
                    return;
                }
                return;
            }
            // The dismiss request uses a remembered Q0(20) created once, not onCancel or
            // onConfirm.
            Object dismissAction = composer.L();
            if (dismissAction == a0.l_2.a) {
                dismissAction = new Q0(20);
                composer.i0(dismissAction);
            }
            I2.v_2.b((w5.a_2) dismissAction, null,
                    i0.f_2.c(-87727983, new A4.f_2(context, onCancel, onConfirm, 12), composer), composer, 390, 2);
        } else {
            composer.R();
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // Index 1 here, 0 in the early-return path. Both restarts hold the same arguments.
            scope.d = new ContentLambda(visible, onConfirm, onCancel, changed, 1);
        }
    }

    /**
     * Watches the view model's update-dialog flag and shows updateDialog with the texts and
     * version data read from UpdateInfoHolder.current on every execution.
     */
    public static final void checkForUpdate(int changed, q_2 composer) {
        composer.Z(-596480298);
        if (composer.O(changed & 1, changed != 0)) {
            ViewModelStoreOwner owner = W1.a_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : V1.a_2.b;
            StateViewModel viewModel = (StateViewModel) I2.v_2.E(x5.w_2.a(StateViewModel.class), owner, null, extras,
                    composer);
            // The flag holder is read twice: once as a boxed key here and once as visible further
            // down.
            U0_2 dialogState = a0.r_2.n(viewModel.showUpdateDialog, composer);
            Boolean value = (Boolean) dialogState.getValue();
            value.booleanValue();
            Object visibilityTask = composer.L();
            a0.e empty = a0.l_2.a;
            if (visibilityTask == empty) {
                // The task object is created once. The call below uses the current flag value as
                // its key, so a change of the flag gives it a different key.
                visibilityTask = new U_2(2, null, 3);
                composer.i0(visibilityTask);
            }
            a0.r_2.f(composer, value, (w5.e) visibilityTask);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            boolean visible = (Boolean) dialogState.getValue();
            // The dismiss object is rebuilt only when the viewModel changes. The update object
            // depends on both the viewModel and the context.
            boolean dismissInvalid = composer.h(viewModel);
            Object dismissAction = composer.L();
            if (dismissInvalid || dismissAction == empty) {
                dismissAction = new k6.e(8, viewModel);
                composer.i0(dismissAction);
            }
            w5.a_2 onDismiss = (w5.a_2) dismissAction;
            boolean updateInvalid = composer.h(viewModel) | composer.h(context);
            Object updateAction = composer.L();
            if (updateInvalid || updateAction == empty) {
                updateAction = new o4.d_2(1, viewModel, context);
                composer.i0(updateAction);
            }
            // Title and subtitle are fixed literals, so 27648 marks their mask slots. The
            // remaining five data arguments come from the UpdateInfoHolder singleton, not from the
            // view model.
            updateDialog(visible, onDismiss, (w5.a_2) updateAction, "\u53d1\u73b0\u65b0\u7248\u672c",
                    "\u672c\u6b21\u66f4\u65b0\u5305\u542b\u4ee5\u4e0b\u65b0\u529f\u80fd\u548c\u6539\u8fdb\uff1a",
                    UpdateInfoHolder.current.getVersionName(), UpdateInfoHolder.current.getUpdateSize(),
                    UpdateInfoHolder.current.isForceUpdate(), UpdateInfoHolder.current.getVersionUpdates(), composer,
                    27648);
        } else {
            composer.R();
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new A_2(changed, 25);
        }
    }

    /**
     * Renders one history cell. Book cells become an icon row in a full-width box that ignores
     * modifier. Other cells become a list inside a box built from modifier with color v0.p_2.h_2.
     */
    public static final void historyCell(HistoryCellData cell, r_2 modifier, q_2 composer, int changed) {
        o0.j_2 topStart = o0.c_2.k;
        x5.k_2.e(cell, "cell");
        composer.Z(-415630118);
        int dirty;
        // The cell is compared only when the caller left its slot bits clear. Bit 8 chooses
        // between the f and h comparison calls.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(cell) : composer.h(cell)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // historyScreen passes 0x30, so the modifier is never compared from that call site.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // cellChanged is 1 when the cell's slot reads 4 (changed), or when bit 8 is set and
            // h(cell) reports a change. It then rebuilds the remembered k6.e(10, cell).
            int cellChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(cell)) ? 0 : 1;
            Object cellEffect = composer.L();
            a0.e empty = a0.l_2.a;
            if (cellChanged != 0 || cellEffect == empty) {
                cellEffect = new k6.e(10, cell);
                composer.i0(cellEffect);
            }
            // The remembered object is passed to a0.r_2.i on every execution, including ones where
            // the cell did not change.
            a0.r_2.i((w5.a_2) cellEffect, composer);
            if (cell.isBook()) {
                // The two branches use distinct group keys, so flipping isBook replaces the
                // subtree instead of reusing slots.
                composer.X(354067339);
                r_2 boxModifier = A0_2.c(o0.o_2.k, 1.0F);
                S_2 boxPolicy = z.m_2.d(topStart, false);
                int compositeKey = Long.hashCode(composer.T);
                n0_2 localMap = composer.l();
                r_2 materialized = o0.a_2.c(composer, boxModifier);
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
                List<WebHistory> histories = cell.getData();
                Object itemClick = composer.L();
                if (itemClick == empty) {
                    // Each branch stores its own click object, p4.b_2(7) or p4.b_2(8), created
                    // once.
                    itemClick = new p4.b_2(7);
                    composer.i0(itemClick);
                }
                // 48 marks the onItemClick slot. Only data is compared inside historyIconRow.
                historyIconRow(histories, (w5.c_2) itemClick, composer, 48);
                composer.p(true);
                // p(true) closes the box and p(false) closes the branch group.
                composer.p(false);
            } else {
                composer.X(354166291);
                r_2 boxModifier = t.l_2.e(modifier, v0.p_2.h_2, v_2.b);
                S_2 boxPolicy = z.m_2.d(topStart, false);
                int compositeKey = Long.hashCode(composer.T);
                n0_2 localMap = composer.l();
                r_2 materialized = o0.a_2.c(composer, boxModifier);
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
                List<WebHistory> histories = cell.getData();
                Object itemClick = composer.L();
                if (itemClick == empty) {
                    itemClick = new p4.b_2(8);
                    composer.i0(itemClick);
                }
                historyList(histories, (w5.c_2) itemClick, composer, 48);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.R();
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // B.m_2 with index 7 stores changed, the cell and the modifier.
            scope.d = new B.m_2(changed, 7, cell, modifier);
        }
    }

    /**
     * Loads day groups from HistoryViewModel and draws an optional header, one labelled block per
     * day, and a clear button when there is data.
     */
    public static final void historyScreen(HistoryViewModel viewModel, q_2 composer, int changed) {
        o0.h start = o0.c_2.w;
        composer.Z(1669495692);
        // OR-ing 2 marks the viewModel slot as unchanged, so the second argument to composer.O is
        // true only when bit 0 of changed is set. privacyGate passes 0, making it false.
        int dirty = changed | 2;
        HistoryViewModel resolvedViewModel;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            composer.T();
            // The passed viewModel is kept only when bit 0 of changed is set and composer.y() is
            // false. Otherwise one is resolved from the ViewModelStoreOwner. The null passed from
            // privacyGate is therefore always replaced.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : V1.a_2.b;
                resolvedViewModel = (HistoryViewModel) I2.v_2.E(x5.w_2.a(HistoryViewModel.class), owner, null, extras,
                        composer);
            }
            // Closes the bracket opened by composer.T() around the default resolution.
            composer.q();
            U0_2 days = a0.r_2.n(resolvedViewModel.historyDays, composer);
            boolean loadInvalid = composer.h(resolvedViewModel);
            Object loadTask = composer.L();
            a0.e empty = a0.l_2.a;
            // The load task is rebuilt per view model instance. The call below uses the fixed
            // i5.p_2.a as its key.
            if (loadInvalid || loadTask == empty) {
                loadTask = new E4.m_2(7, resolvedViewModel, null);
                composer.i0(loadTask);
            }
            w5.e loadEffect = (w5.e) loadTask;
            a0.r_2.f(composer, i5.p_2.a, loadEffect);
            float smallPadding = 4;
            o0.o_2 companion = o0.o_2.k;
            // Column padding is 16 horizontal and 4 vertical, followed by A0_2.b.
            r_2 columnModifier = z.b_2.y(companion, 16, smallPadding).e(A0_2.b);
            z.c_2 top = z.h.c;
            w_2 columnPolicy = u_2.a(top, start, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            r_2 materialized = o0.a_2.c(composer, columnModifier);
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
            Integer compositeKeyValue = compositeKey;
            N0.e setCompositeKey = N0.g_2.g;
            a0.r_2.v(composer, compositeKeyValue, setCompositeKey);
            N0.d_2 applyNode = N0.g_2.h;
            a0.r_2.z(composer, applyNode);
            N0.e setModifier = N0.g_2.d;
            a0.r_2.D(composer, materialized, setModifier);
            // Header shown only when the day list is not empty: a Unicode literal at size 13 with
            // a 6-high spacer above and below.
            if (!((List) days.getValue()).isEmpty()) {
                composer.X(-466102676);
                r_2 headerModifier = z.b_2.z(companion, 0.0F, smallPadding, 1);
                w_2 headerPolicy = u_2.a(top, start, composer, 0);
                int headerKey = Long.hashCode(composer.T);
                n0_2 headerLocalMap = composer.l();
                r_2 headerMaterialized = o0.a_2.c(composer, headerModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, headerPolicy, setMeasurePolicy);
                a0.r_2.D(composer, headerLocalMap, setLocalMap);
                wH.s(headerKey, composer, setCompositeKey, composer, applyNode);
                a0.r_2.D(composer, headerMaterialized, setModifier);
                float headerSpacing = 6;
                z.b_2.g(composer, A0_2.d(companion, headerSpacing));
                long headerSize = j2.u_2.u(13);
                h2_2.b("\u5386\u53f2", null, v0.p_2.b, headerSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24966, 0, 262122);
                z.b_2.g(composer, A0_2.d(companion, headerSpacing));
                composer.p(true);
                composer.p(false);
            } else {
                // The empty branch opens group -1566362592 and closes it at once, which keeps the
                // group structure balanced on both paths.
                composer.X(-1566362592);
                composer.p(false);
            }

            composer.X(-466087262);
            // The list is read again from days, so the header check, this loop and the
            // clear-button check all see the value held during this execution.
            for (HistoryDayData dayData : (List<HistoryDayData>) days.getValue()) {
                r_2 dayRowModifier = z.b_2.z(A0_2.c(companion, 1.0F), 0.0F, 0, 1);
                // Each day row holds the label pill and a weighted spacer. It is closed before the
                // cells column starts.
                w0_2 dayRowPolicy = v0_2.a(z.h.a, o0.c_2.t, composer, 0);
                int dayRowKey = Long.hashCode(composer.T);
                n0_2 dayRowLocalMap = composer.l();
                r_2 dayRowMaterialized = o0.a_2.c(composer, dayRowModifier);
                N0.h.b.getClass();
                N0.f_2 dayFactory = N0.g_2.b;
                composer.b0();
                if (composer.S) {
                    composer.k(dayFactory);
                } else {
                    composer.l0();
                }
                N0.e daySetMeasurePolicy = N0.g_2.f;
                a0.r_2.D(composer, dayRowPolicy, daySetMeasurePolicy);
                N0.e daySetLocalMap = N0.g_2.e_2;
                a0.r_2.D(composer, dayRowLocalMap, daySetLocalMap);
                Integer dayRowKeyValue = dayRowKey;
                N0.e daySetCompositeKey = N0.g_2.g;
                a0.r_2.v(composer, dayRowKeyValue, daySetCompositeKey);
                N0.d_2 dayApplyNode = N0.g_2.h;
                a0.r_2.z(composer, dayApplyNode);
                N0.e daySetModifier = N0.g_2.d;
                a0.r_2.D(composer, dayRowMaterialized, daySetModifier);
                // The day text is first compared with DateUtils.today(). If it does not match, it
                // is compared with yesterday formatted as MM-dd from the system clock. A match
                // replaces the text with a fixed literal, and any other day text is shown
                // unchanged.
                String label = dayData.getDay();
                x5.k_2.e(label, "s");
                if (label.equals(DateUtils.today())) {
                    label = "\u4eca\u5929";
                } else {
                    // The MM-dd pattern has no year, so yesterday matches only when stored days
                    // use this exact two-digit month-day form.
                    String yesterday = LocalDate.now().minusDays(1L).format(DateTimeFormatter.ofPattern("MM-dd"));
                    x5.k_2.d(yesterday, "format(...)");
                    if (label.equals(yesterday)) {
                        label = "\u6628\u5929";
                    }
                }
                long labelSize = j2.u_2.u(12);
                // Label pill: padding 4 above, color v_2.c(83886080) with a 10-radius shape, then
                // inner padding 8 by 4 around the gray size-12 text.
                h2_2.b(label,
                        z.b_2.y(t.l_2.e(z.b_2.A(companion, 0.0F, smallPadding, 0.0F, 0.0F, 13), v_2.c(83886080), H.e.a(10)),
                                8, smallPadding),
                        v0.p_2.d, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                if (!(1.0F > 0.0)) {
                    A.a_2.a("invalid weight; must be greater than zero");
                }
                // The spacer weight must be above zero. The weight of 1.0 fills the rest of the
                // day row after the label.
                z.b_2.g(composer, new z.g0_2(1.0F, true));
                composer.p(true);
                r_2 cellsModifier = A0_2.c(companion, 1.0F);
                w_2 cellsPolicy = u_2.a(z.h.c, start, composer, 0);
                int cellsKey = Long.hashCode(composer.T);
                n0_2 cellsLocalMap = composer.l();
                r_2 cellsMaterialized = o0.a_2.c(composer, cellsModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(dayFactory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, cellsPolicy, daySetMeasurePolicy);
                a0.r_2.D(composer, cellsLocalMap, daySetLocalMap);
                wH.s(cellsKey, composer, daySetCompositeKey, composer, dayApplyNode);
                a0.r_2.D(composer, cellsMaterialized, daySetModifier);
                // A keyed group around the cells loop, closed by p(false). The p(true) after it
                // closes the cells column.
                composer.X(1016972673);
                Iterator<HistoryCellData> cells = dayData.getData().iterator();
                while (cells.hasNext()) {
                    // Each cell fills the width. The $stable bits are combined with 0x30 so the
                    // modifier slot counts as already known.
                    historyCell(cells.next(), A0_2.c(companion, 1.0F), composer, HistoryCellData.$stable | 0x30);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);

            // The clear button exists only when there are days. Its empty branch reuses the same
            // group key as the header's empty branch.
            if (!((List) days.getValue()).isEmpty()) {
                composer.X(-1562956002);
                z.b_2.g(composer, A0_2.d(companion, 12));
                r_2 clearBackground = t.l_2.e(s0.f_2.a(companion, H.e.a(8)), v_2.c(134217728), v_2.b);
                Object rememberedSource = composer.L();
                // An empty slot takes the interaction source from wH.r(composer); otherwise the
                // stored source is reused.
                x.j_2 interactionSource = (x.j_2) (rememberedSource == empty ? wH.r(composer) : rememberedSource);
                boolean clearInvalid = composer.h(resolvedViewModel);
                Object clearAction = composer.L();
                // The k6.e(9, viewModel) click object is rebuilt only when the view model instance
                // changes.
                if (clearInvalid || clearAction == empty) {
                    clearAction = new k6.e(9, resolvedViewModel);
                    composer.i0(clearAction);
                }
                // Clickable with the remembered interaction source, then padding 10 by 4 around
                // the gray size-12 label.
                r_2 clearModifier = z.b_2.y(t.l_2.i(clearBackground, interactionSource, null, false, null,
                        (w5.a_2) clearAction, 28), 10, smallPadding);
                S_2 clearPolicy = z.m_2.d(o0.c_2.k, false);
                int clearKey = Long.hashCode(composer.T);
                n0_2 clearLocalMap = composer.l();
                r_2 clearMaterialized = o0.a_2.c(composer, clearModifier);
                N0.h.b.getClass();
                N0.f_2 clearFactory = N0.g_2.b;
                composer.b0();
                if (composer.S) {
                    composer.k(clearFactory);
                } else {
                    composer.l0();
                }
                a0.r_2.D(composer, clearPolicy, N0.g_2.f);
                a0.r_2.D(composer, clearLocalMap, N0.g_2.e_2);
                a0.r_2.v(composer, clearKey, N0.g_2.g);
                a0.r_2.z(composer, N0.g_2.h);
                a0.r_2.D(composer, clearMaterialized, N0.g_2.d);
                h2_2.b("\u6e05\u7a7a", null, v0.p_2.d, j2.u_2.u(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24966, 0, 262122);
                composer.p(true);
            } else {
                composer.X(-1566362592);
            }

            // p(false) ends the clear-button group and p(true) ends the outer column.
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
            resolvedViewModel = viewModel;
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // The restart receives resolvedViewModel, not the argument, so a re-run reuses the
            // already resolved instance.
            scope.d = new C.e(resolvedViewModel, changed, 27);
        }
    }

    /**
     * Wraps a card around content built from onClick and item, passing no modifier and 48 as the
     * changed mask.
     */
    public static final void webLoveItem(WebLove item, w5.a_2 onClick, q_2 composer, int changed) {
        x5.k_2.e(item, "item");
        x5.k_2.e(onClick, "onClick");
        composer.Z(258355205);
        // Slots: item 2/4, onClick 16/32. The 0x13 mask compared with 18 gives the same kind of
        // check as in the other functions.
        int dirty = (composer.f(item) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            sectionCard(null, i0.f_2.c(-230033783, new E.m_2(7, onClick, item), composer), composer, 48);
        } else {
            composer.R();
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // D.y_2 with index 22 stores changed, item and onClick.
            scope.d = new D.y_2(changed, 22, item, onClick);
        }
    }

    /**
     * Resolves a ChapterScreenViewModel, starts its load task once per instance, and draws a
     * padded full-width container whose content gets uiState and the navigator.
     */
    public static final void mainScreen(r_2 modifier, ChapterScreenViewModel viewModel, w5.c_2 onOpenWeb,
            w5.a_2 onOpenManager, q_2 composer, int changed) {
        x5.k_2.e(onOpenWeb, "onOpenWeb");
        x5.k_2.e(onOpenManager, "onOpenManager");
        composer.Z(1184898347);
        // 0x16 fills the modifier and viewModel slots, so (dirty & 0x13) is 18 unless bit 0 of
        // changed is set. The callbacks never enter the mask. Example: 3456 from privacyGate gives
        // false.
        int dirty = changed | 0x16;
        r_2 resolvedModifier;
        ChapterScreenViewModel resolvedViewModel;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            composer.T();
            o0.o_2 companion = o0.o_2.k;
            // Default resolution follows the same rule as historyScreen. When a view model is
            // resolved here, the modifier also becomes companion.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                resolvedModifier = modifier;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = W1.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                V1.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : V1.a_2.b;
                resolvedViewModel = (ChapterScreenViewModel) I2.v_2.E(x5.w_2.a(ChapterScreenViewModel.class), owner,
                        null, extras, composer);
                resolvedModifier = companion;
            }
            composer.q();
            // uiState and the navigator are both read before the load task, and both go only to
            // the content lambda.
            X_2 uiState = a0.r_2.n(resolvedViewModel.uiState, composer);
            y_2 navigator = (y_2) composer.j(NavigationLocals.localNavigator);
            boolean loadInvalid = composer.h(resolvedViewModel);
            Object loadTask = composer.L();
            if (loadInvalid || loadTask == a0.l_2.a) {
                // HomeLoadTask is rebuilt per view model instance. The call below uses the fixed
                // i5.p_2.a as its key.
                loadTask = new HomeLoadTask(resolvedViewModel, null, 0);
                composer.i0(loadTask);
            }
            w5.e loadEffect = (w5.e) loadTask;
            a0.r_2.f(composer, i5.p_2.a, loadEffect);
            // The resolved modifier is widened to full width and padded by 10. That same 10 is the
            // spacing between children in both directions.
            r_2 fillWidth = A0_2.c(resolvedModifier, 1.0F);
            float spacing = 10;
            r_2 paddedModifier = z.b_2.x(fillWidth, spacing);
            w_2 columnPolicy = u_2.a(z.h.c, o0.c_2.w, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            n0_2 localMap = composer.l();
            r_2 materialized = o0.a_2.c(composer, paddedModifier);
            N0.h.b.getClass();
            N0.f_2 factory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, columnPolicy, N0.g_2.f);
            a0.r_2.D(composer, localMap, N0.g_2.e_2);
            a0.r_2.v(composer, compositeKey, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            // The content gets E.m_2(6, uiState, navigator). onOpenWeb and onOpenManager are
            // carried only in the restart object below.
            z.b_2.c(A0_2.c(companion, 1.0F), z.h.g(spacing), z.h.g(spacing), null, 0, 0,
                    i0.f_2.c(771386950, new E.m_2(6, uiState, navigator), composer), composer, 1573302, 56);
            composer.p(true);
        } else {
            composer.R();
            resolvedModifier = modifier;
            resolvedViewModel = viewModel;
        }

        s0_2 scope = composer.r();
        if (scope != null) {
            // A4.g_2 keeps the resolved modifier and view model, so a re-run does not resolve them
            // again.
            scope.d = new A4.g_2(resolvedModifier, resolvedViewModel, onOpenWeb, onOpenManager, changed);
        }
    }
}
