/*
 * Holds one measured pager layout: the T_2 result together with the visible PageInfo list, the
 * viewport sizes and the paddings. Every T_2 member forwards to layoutResult, and getSize packs
 * the width and d() into one long. withScrollOffset first checks that a small scroll keeps all
 * visible pages in range. It then moves each scrollable PageInfo in place and returns a new
 * PageLayout over the same items list, so earlier instances also see the moved offsets.
 */
package app.coroutines;

import L0.T_2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import v.l0_2;

public final class PageLayout implements T_2 {
    public final PageInfo item;
    public final int index;
    public final boolean reversed;
    public final float spacing;
    public final T_2 layoutResult;
    public final float crossAxisSize;
    public final boolean isLookingAhead;
    public final I5.v_2 scope;
    public final l1.c_2 constraints;
    public final long offset;
    public final Object items;
    public final int viewportWidth;
    public final int viewportHeight;
    public final int beforeContentPadding;
    public final l0_2 keyProvider;
    public final int afterContentPadding;
    public final int mainAxisSize;

    public PageLayout(
            PageInfo item,
            int index,
            boolean reversed,
            float spacing,
            T_2 layoutResult,
            float crossAxisSize,
            boolean isLookingAhead,
            I5.v_2 scope,
            l1.c_2 constraints,
            long offset,
            List items,
            int viewportWidth,
            int viewportHeight,
            int beforeContentPadding,
            l0_2 keyProvider,
            int afterContentPadding,
            int mainAxisSize
    ) {
        this.item = item;
        this.index = index;
        this.reversed = reversed;
        this.spacing = spacing;
        this.layoutResult = layoutResult;
        this.crossAxisSize = crossAxisSize;
        this.isLookingAhead = isLookingAhead;
        this.scope = scope;
        this.constraints = constraints;
        this.offset = offset;
        this.items = items;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.beforeContentPadding = beforeContentPadding;
        this.keyProvider = keyProvider;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisSize = mainAxisSize;
    }


    // Shifts the visible pages by the scroll delta without measuring again; null when that is not possible.
    public final PageLayout withScrollOffset(int targetScroll, boolean forward) {
        // Look-ahead layouts and empty page lists never take the shortcut.
        if (isLookingAhead || ((Collection) items).isEmpty()) {
            return null;
        }

        PageInfo itemInfo = this.item;

        if (itemInfo == null) {
            return null;
        }

        int itemSize = itemInfo.size;
        // For example, index 5 and targetScroll 2 give 3, which must lie from 0 up to but not
        // including item.size.
        int targetIndex = this.index - targetScroll;

        if (targetIndex < 0 || targetIndex >= itemSize) {
            return null;
        }

        List items = (List) this.items;

        PageInfo firstItemInfo = (PageInfo) j5.l_2.f0(items);
        PageInfo lastItemInfo = (PageInfo) j5.l_2.m0(items);

        // A non-scrollable page at either end rules out shifting.
        if (firstItemInfo.nonScrollable || lastItemInfo.nonScrollable) {
            return null;
        }

        // Backward case: each distance is how far that page's end reaches past its viewport edge.
        // With first at offset 10, size 100 and viewportWidth 100 (giving 10), and last at 300,
        // size 100 and viewportHeight 350 (giving 50), the minimum is 10. A scroll of -5 then
        // passes, and -10 returns null.
        if (targetScroll < 0) {
            int distanceToFirst = firstItemInfo.offset + firstItemInfo.size - this.viewportWidth;
            int distanceToLast = lastItemInfo.offset + lastItemInfo.size - this.viewportHeight;

            if (Math.min(distanceToFirst, distanceToLast) <= -targetScroll) {
                return null;
            }
        } else {
            // Forward case: the scroll must be smaller than the room left between each page's
            // offset and its viewport edge.
            int distanceToFirst = this.viewportWidth - firstItemInfo.offset;
            int distanceToLast = this.viewportHeight - lastItemInfo.offset;
            if (Math.min(distanceToFirst, distanceToLast) <= targetScroll) {
                return null;
            }
        }

        for (int i = 0; i < items.size(); i++) {
            PageInfo itemState = (PageInfo) items.get(i);
            itemState.getClass();
            int[] bounds = itemState.placeableOffsets;
            // Non-scrollable pages keep their position and animation.
            if (!itemState.nonScrollable) {
                itemState.offset += targetScroll;
                for (int j = 0; j < bounds.length; j++) {
                    // Only the odd entries of placeableOffsets move, that is, the second value of
                    // each pair.
                    if ((j & 1) != 0) {
                        bounds[j] += targetScroll;
                    }
                }
                // When forward is set, the animator is called once per placeable with that
                // placeable's index and the page key.
                if (forward) {
                    int animCount = itemState.placeables.size();

                    for (int j = 0; j < animCount; j++) {
                        itemState.animator.a(j, itemState.key);
                    }
                }
            }
        }

        // Once reversed, the copy stays reversed; a positive scroll also sets it.
        boolean newReverse = reversed || targetScroll > 0;

        // The copy stores targetScroll in its spacing slot and keeps every other value.
        return new PageLayout(this.item, targetIndex, newReverse, (float) targetScroll, this.layoutResult, this.crossAxisSize, this.isLookingAhead, this.scope, this.constraints, this.offset, (List) this.items, this.viewportWidth, this.viewportHeight, this.beforeContentPadding, this.keyProvider, this.afterContentPadding, this.mainAxisSize);

    }


    @Override
    public final Map b() {
        return layoutResult.b();
    }

    @Override
    public final void c() {
        layoutResult.c();
    }

    @Override
    public final int d() {
        return layoutResult.d();
    }

    @Override
    public final w5.c_2 e() {
        return layoutResult.e();
    }

    public final long getSize() {
        T_2 result = this.layoutResult;
        // Width goes to the upper 32 bits and d() to the lower 32. The mask stops a negative d()
        // from filling the upper half, so width 3 and d() 5 give 0x0000000300000005.
        return ((long) result.getWidth() << 32) | (long) (result.d() & 4294967295L);
    }

    @Override
    public final int getWidth() {
        return layoutResult.getWidth();
    }
}
