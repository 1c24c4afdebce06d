/*
 * A callback that receives a chapter's page ranges, splices them into the shared page list ahead
 * of a fresh loading placeholder, and then moves the position state to the group and chapter
 * indexes captured at construction.
 */
package app.reader.ui;

import java.util.List;

public final class PageListUpdater implements w5.c_2 {
    public final m0.q_2 items;
    public final ReaderViewModel viewModel;
    public final int groupIndex;
    public final int chapterIndex;

    public PageListUpdater(m0.q_2 list, ReaderViewModel readerViewModel, int groupIndex, int chapterIndex) {
        this.items = list;
        this.viewModel = readerViewModel;
        this.groupIndex = groupIndex;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public final Object h(Object newItemsArg) {
        List<PageRange> newItems = (List) newItemsArg;
        // Replace the trailing loading placeholder with the new pages, then append a fresh placeholder
        this.items.remove(Q2.f_2.E(this.items));
        this.items.addAll(newItems);
        // The placeholder has zero bounds and the text "加载中". PagerPageContent subtracts one from
        // the list size, so this entry is not counted as a page.
        this.items.add(new PageRange(0, 0, 0.0f, "加载中"));
        L5.b0_2 mutableFlowState = this.viewModel.positionState;
        ((PagePosition) mutableFlowState.getValue()).getClass();
        // For example, groupIndex 2 and chapterIndex 5 store PagePosition(2, 5), which
        // PagerPageContent uses to look up the chapter title.
        mutableFlowState.k(null, new PagePosition(this.groupIndex, this.chapterIndex));
        return i5.p_2.a;
    }
}
