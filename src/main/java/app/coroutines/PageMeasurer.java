/*
 * Turns a page index into a PageInfo. The key and content type come from the PageItemProvider
 * snapshot, and the measured list comes from the inherited j call. Alignment, paddings,
 * constraints and the PagerState's item animator are values fixed at construction.
 */
package app.coroutines;

import D.H_2;
import D.J_2;

import java.util.List;

public final class PageMeasurer extends J_2 {
    public final int itemCount;
    public final int spacing;
    public final o0.d_2 alignment;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long constraints;
    public final PagerState itemProvider;
    public final PageItemProvider itemsSnapshot;
    public final H_2 measureScope;
    public final long maxSize;
    public final H_2 scope;


    /**
     * layoutScope is kept twice: as scope for reading the layout direction, and as measureScope
     * for j.
     */
    public PageMeasurer(long containerConstraints, PageItemProvider items, H_2 layoutScope, int itemCount, int spacing, o0.d_2 alignment, int beforeContentPadding,
                 int afterContentPadding, long constraints, PagerState itemProvider) {
        super(0);
        this.scope = layoutScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.constraints = constraints;
        this.itemProvider = itemProvider;
        this.itemsSnapshot = items;
        this.measureScope = layoutScope;
        // maxSize is derived once from containerConstraints and is not read by measureItem.
        this.maxSize = l1.b_2.b(l1.a_2.h(containerConstraints), Integer.MAX_VALUE, 5);
    }


    public final PageInfo measureItem(int index, long offset) {
        PageItemProvider itemsSnapshot = this.itemsSnapshot;
        Object key = itemsSnapshot.getKey(index);
        Object contentType = itemsSnapshot.content.j(index);
        List list = j(measureScope, index, offset);
        // Only the last page gets no trailing spacing. With itemCount 5, index 4 gets 0 and
        // indices 0 to 3 get spacing.
        int mainAxisSpacing = index == itemCount - 1 ? 0 : spacing;
        l1.m_2 layoutDirection = scope.l.getLayoutDirection();
        D.x_2 animator = this.itemProvider.itemAnimator;
        o0.d_2 alignment = this.alignment;
        int beforeContentPadding = this.beforeContentPadding;
        int afterContentPadding = this.afterContentPadding;
        long constraints = this.constraints;
        // offset is passed both to j and into the PageInfo.
        return new PageInfo(index, list, alignment, layoutDirection, beforeContentPadding, afterContentPadding, mainAxisSpacing, constraints, key, contentType, animator, offset);
    }

}
