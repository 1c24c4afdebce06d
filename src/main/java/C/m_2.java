/*
 * Holds what is needed to measure one item of a lazy layout: its item provider, its measure scope
 * (stored in both c and e), the two spacings, an offset and a state object. v measures the item at
 * the given index under the given constraints and wraps the result in a p_2.
 */
package C;

import D.H_2;
import D.J_2;

import java.util.List;

public final class m_2 extends J_2 {
    public final H_2 e;
    public final x_2 f;
    public final int g;
    public final int h;
    public final long i;
    public final i_2 b;
    public final H_2 c;
    public final int d;

    public m_2(i_2 itemProvider, H_2 measureScope, int spacing, x_2 state, int mainAxisSpacing, int crossAxisSpacing, long layoutOffset) {
        super(0);
        this.e = measureScope;
        this.f = state;
        this.g = mainAxisSpacing;
        this.h = crossAxisSpacing;
        this.i = layoutOffset;
        this.b = itemProvider;
        this.c = measureScope;
        this.d = spacing;
    }

    /**
     * Looks up the item's key and content type, measures its placeables, and takes the cross-axis
     * size from the constraints, which must fix one dimension; otherwise it reports "does not have
     * fixed height".
     */
    public final p_2 v(int index, long constraints, int lane, int span, int spacing) {
        i_2 items = this.b;
        Object key = items.b(index);
        Object contentType = items.b.j(index);
        List placeables = j(this.c, index, constraints);
        int crossAxisSize;
        if (l1.a_2.f(constraints)) {
            crossAxisSize = l1.a_2.j(constraints);
        } else {
            if (!l1.a_2.e(constraints)) {
                y.a_2.a("does not have fixed height");
            }
            crossAxisSize = l1.a_2.i(constraints);
        }
        return new p_2(index, key, crossAxisSize, spacing, this.e.l.getLayoutDirection(), this.g, this.h, placeables, this.i, contentType, this.f.m, constraints, lane, span);
    }
}
