/*
 * Answers layout queries by reading the layout result from owner.g(). Most methods read one field
 * of that result, while c() estimates how many lines of items fit along the main axis. It does
 * this from the viewport size and the average line size.
 */
package app.layout;

import C.o_2;
import C.p_2;
import C.x_2;

import D.r_2;

import java.util.Collection;
import java.util.List;

import v.l0_2;

public final class PageMeasurer implements r_2 {
    public final x_2 owner;

    public PageMeasurer(x_2 owner) {
        this.owner = owner;
    }

    @Override
    public final int a() {
        x_2 state = this.owner;
        return state.g().p;
    }

    @Override
    public final int b() {
        x_2 state = this.owner;
        return ((p_2) j5.l_2.m0((List) state.g().m)).a;
    }

    @Override
    public final int c() {
        x_2 state = this.owner;
        if (((List) state.g().m).isEmpty()) {
            return 0;
        } else {
            o_2 page = state.g();
            // f() packs two sizes into a long: a vertical layout takes the low 32 bits and a
            // horizontal one takes the high 32 bits.
            int mainAxisSize = (int) (page.q == l0_2.Vertical ? page.f() & 4294967295L : page.f() >> 32);
            page = state.g();
            boolean vertical = page.q == l0_2.Vertical;
            List items = (List) page.m;

            // Average size of a line (largest item per line) plus spacing.
            int avgPageSize = 0;
            if (!items.isEmpty()) {
                int totalLength = 0;
                int lineCount = 0;

                int index = 0;
                while (index < items.size()) {
                    // Items whose line key is -1 belong to no line and are skipped.
                    int lineKey = t6.a_2.F(vertical, page, index);
                    if (lineKey == -1) {
                        index++;
                        continue;
                    }

                    int maxDepth = 0;

                    // Consecutive items with the same line key form one line, whose size is the
                    // largest main-axis size among them, unpacked from item.n the same way.
                    while (index < items.size()
                            && t6.a_2.F(vertical, page, index) == lineKey) {
                        p_2 item = (p_2) items.get(index);
                        int depth = Math.max(maxDepth, (int) (vertical ? item.n & 4294967295L : item.n >> 32));
                        ++index;
                        maxDepth = depth;
                    }

                    totalLength += maxDepth;
                    ++lineCount;
                }

                // Integer average plus spacing s. For example, lines of 100 and 120 give 110, and
                // with s = 10 the result is 120.
                avgPageSize = totalLength / lineCount + page.s;
            }

            // Returns at least 1 when items exist, even if a line is larger than the viewport;
            // with a viewport of 600 and an average of 120, the result is 5.
            int lineCount = 1;
            if (avgPageSize != 0) {
                int linesInView = mainAxisSize / avgPageSize;
                if (linesInView >= 1) {
                    lineCount = linesInView;
                }
            }

            return lineCount;
        }
    }

    @Override
    public final boolean d() {
        x_2 state = this.owner;
        return !((Collection) state.g().m).isEmpty();
    }

    @Override
    public final int e() {
        x_2 state = this.owner;
        return state.d.b.h();
    }
}
