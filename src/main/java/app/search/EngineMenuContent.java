/*
 * Draws two parts of the search-engine picker, chosen by kind: kind 0 shows the current engine's
 * icon inside a box in a card, and kind 1 emits one dropdown item per engine in the UI state. Both
 * branches read uiState while drawing and build click callbacks from onSelect, which are cached
 * through the composer. When O returns false, each body calls R() and draws nothing.
 */
package app.search;

import L0.MeasurePolicy;

import V2.s_2;

import X.G_2;
import X.H_2;
import X.j0_2;
import X.k0_2;

import a0.U0_2;
import a0.X_2;
import a0.n0_2;

import com.jalsalin.slookandri.core.model.SearchEngin;

import java.util.List;

import o0.r_2;

import v0.v_2;

import z.A0_2;
import z.ColumnScope;
import z.q_2;

public final class EngineMenuContent implements w5.Function3 {
    public final int kind;
    public final U0_2 uiState;
    public final X_2 onSelect;

    /**
     * Argument order picks the branch: (onSelect, uiState) gives kind 0 and the (uiState,
     * onSelect) overload gives kind 1, so swapping arguments at a call site changes what is drawn.
     * Any kind other than 0 reaches the menu branch.
     */
    public EngineMenuContent(X_2 onSelect, U0_2 uiState) {
        this.kind = 0;
        this.onSelect = onSelect;
        this.uiState = uiState;
    }

    public EngineMenuContent(U0_2 uiState, X_2 onSelect) {
        this.kind = 1;
        this.uiState = uiState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long textColor;
        long leadingIconColor;
        long trailingIconColor;
        long disabledTextColor;
        long disabledLeadingIconColor;
        long disabledTrailingIconColor;
        int kind = this.kind;
        i5.Unit unit = i5.Unit.INSTANCE;
        a0.e empty = a0.l_2.a;
        X_2 onSelect = this.onSelect;
        U0_2 uiState = this.uiState;
        switch (kind) {
            case 0: {
                q_2 scope = (q_2)obj;
                a0.q_2 composer = (a0.q_2)obj2;
                int intValue = (Integer)obj3;
                x5.Intrinsics.checkNotNullParameter(scope, "$this$GithubBorderCard");
                // Example: intValue 17 passes (1, true) to O, while intValue 16 passes (0, false);
                // the body below runs only when O returns true.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    Object remembered = composer.L();
                    // The callback is built only when L() returns the a0.l_2.a marker, and is then
                    // stored with i0; any other value from L() is reused as the callback.
                    if (remembered == empty) {
                        remembered = new B.o_2(onSelect, 17);
                        composer.i0(remembered);
                    }
                    w5.Function0 callback = (w5.Function0)remembered;
                    o0.o_2 baseModifier = o0.o_2.k;
                    r_2 modifier = A0_2.h(t.l_2.j(baseModifier, false, null, callback, 15), 30);
                    MeasurePolicy measurePolicy = z.m_2.d(o0.c_2.o, false);
                    int hashCode = Long.hashCode(composer.T);
                    n0_2 locals = composer.l();
                    r_2 modifier1 = o0.a_2.c(composer, modifier);
                    N0.h.b.getClass();
                    N0.f_2 factory = N0.g_2.b;
                    // Everything from b0() to the closing p(true) belongs to the icon box: the S
                    // flag chooses k(factory) or l0(), then the measure policy, locals, hash and
                    // modifier are passed before the icon. Keep this sequence together and add
                    // children only before p(true).
                    composer.b0();
                    if (composer.S) composer.k(factory);
                    else composer.l0();
                    a0.r_2.D(composer, measurePolicy, N0.g_2.f);
                    a0.r_2.D(composer, locals, N0.g_2.e_2);
                    a0.r_2.v(composer, hashCode, N0.g_2.g);
                    a0.r_2.z(composer, N0.g_2.h);
                    a0.r_2.D(composer, modifier1, N0.g_2.d);
                    // The icon comes from currentEngine at the moment this body runs, so it
                    // follows whichever engine uiState holds then.
                    s_2.b(((SearchUiState) uiState.getValue()).currentEngine.getIcon(), null, A0_2.h(baseModifier, 18), z5.a_2.H(2131165342, 0, composer), null, L0.h.a, composer, 4528, 64496);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope)obj;
                a0.q_2 composer = (a0.q_2)obj2;
                int intValue = (Integer)obj3;
                x5.Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // An empty engine list emits no items; uiState is read again for currentEngine
                    // on every pass of the loop.
                    for (SearchEngin engin : (List<SearchEngin>) ((SearchUiState) uiState.getValue()).searchEngines) {
                        // Selection compares ids, so any engine that shares the current engine's
                        // id is marked selected.
                        boolean selected = engin.getId() == ((SearchUiState) uiState.getValue()).currentEngine.getId();
                        float ignored = j0_2.a;
                        long color = v_2.d(4280559919L);
                        long color1 = v0.p_2.k;
                        k0_2 displayOptions = j0_2.a((G_2)composer.j(H_2.a));
                        // 16L marks an unspecified color, which falls back to the defaults
                        if (color == 16L) textColor = displayOptions.a;
                        else textColor = color;
                        // Only the text colour comes from color; the leading, trailing and three
                        // disabled slots all use color1, and each falls back to its own field of
                        // displayOptions when color1 is 16.
                        if (color1 == 16L) leadingIconColor = displayOptions.b;
                        else leadingIconColor = color1;
                        if (color1 == 16L) trailingIconColor = displayOptions.c;
                        else trailingIconColor = color1;
                        if (color1 == 16L) disabledTextColor = displayOptions.d;
                        else disabledTextColor = color1;
                        if (color1 == 16L) disabledLeadingIconColor = displayOptions.e;
                        else disabledLeadingIconColor = color1;
                        if (color1 == 16L) disabledTrailingIconColor = displayOptions.f;
                        else disabledTrailingIconColor = color1;
                        k0_2 displayOptions1 = new k0_2(textColor, leadingIconColor, trailingIconColor, disabledTextColor, disabledLeadingIconColor, disabledTrailingIconColor);
                        i0.e e1 = i0.f_2.c(1457188875, new I.s_2(selected, engin), composer);
                        boolean f1 = composer.f(engin);
                        Object remembered = composer.L();
                        // The click callback is rebuilt when f(engin) returns true or L() returns
                        // the marker, so each item's action stays bound to its own engine and to
                        // onSelect.
                        if (f1 || remembered == empty) {
                            remembered = new o4.d_2(4, engin, onSelect);
                            composer.i0(remembered);
                        }
                        X.p_2.b(e1, (w5.Function0)remembered, null, false, displayOptions1, null, composer, 6, 444);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
