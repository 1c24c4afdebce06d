/*
 * Answers layout questions about a pager by calling getLayout on the shared state on each query
 * rather than caching. It gives the page count, an item index capped by that count, how many pages
 * fit the viewport, whether any item is present, and the current page clamped at zero. Because
 * nothing is stored besides the state, each answer reflects the layout that is current at the time
 * of the call.
 */
package app.coroutines;

import java.util.Collection;
import java.util.List;

import v.l0_2;

public final class PagerLayoutInfoAdapter implements D.r_2 {
    public final PagerState state;

    public PagerLayoutInfoAdapter(PagerState state) {
        this.state = state;
    }

    @Override // D.r_2
    public final int a() {
        return this.state.getLayout().pageCount;
    }

    @Override // D.r_2
    public final int b() {
        // The index of the item that j5.l_2.m0 picks is capped at pageCount - 1, so a count of 0
        // caps it at -1.
        return Math.min(a() - 1, ((PageInfo) j5.l_2.m0((List) this.state.getLayout().items)).index);
    }

    // Number of pages that fit into the viewport, based on the average visible page size.
    @Override // D.r_2
    public final int c() {
        PagerState state = this.state;
        boolean empty = ((List) state.getLayout().items).isEmpty();
        int averageSize = 0;
        if (empty) {
            return 0;
        }
        PageLayout layout = state.getLayout();
        // Vertical layouts take the low 32 bits of the packed viewport size; all others take the
        // high 32 bits.
        int viewport = (int) (layout.orientation == l0_2.Vertical ? layout.viewportSize() & 0xffffffffL : layout.viewportSize() >> 32);
        PageLayout current = state.getLayout();
        Object items = current.items;
        if (!((List) items).isEmpty()) {
            int size = ((Collection) items).size();
            int total = 0;
            for (int i = 0; i < size; i++) {
                total += ((PageInfo) ((List) items).get(i)).size;
            }
            // Integer average of item sizes plus the spacing: sizes 100, 110 and 120 with spacing
            // 8 give 110 + 8 = 118, so a 400 viewport fits 3.
            averageSize = total / ((List) items).size() + current.pageSpacing;
        }
        // Whenever items exist, at least 1 is returned, even when the average is 0 or larger than
        // the viewport.
        if (averageSize != 0) {
            int count = viewport / averageSize;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override // D.r_2
    public final boolean d() {
        return !((Collection) this.state.getLayout().items).isEmpty();
    }

    @Override // D.r_2
    public final int e() {
        // Negative current-page values are clamped to 0.
        return Math.max(0, this.state.scrollPosition.currentPage.h());
    }
}
