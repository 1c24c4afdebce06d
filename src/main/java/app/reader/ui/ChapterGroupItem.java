/*
 * Renders one chapter-group header as a lazy-list item and wires its toggle to the shared expanded
 * map. The incoming flags decide through O() whether to compose; when O() returns false, R() is
 * called instead. The toggle callback is a GroupToggleAction kept in a composer slot and rebuilt
 * only when the group or the expanded flag reports a change.
 */
package app.reader.ui;

import com.jalsalin.slookandri.core.model.ChapterGroup;

public final class ChapterGroupItem implements w5.f_2 {
    public final ReaderViewModel viewModel;
    public final ChapterGroup group;
    public final boolean expanded;
    /**
     * Shared with GroupToggleAction, which writes the flipped flag into it under the group's link.
     */
    public final m0.t_2 expandedMap;

    public ChapterGroupItem(ReaderViewModel readerViewModel, ChapterGroup chapterGroup, boolean expanded, m0.t_2 expandedMap) {
        this.viewModel = readerViewModel;
        this.group = chapterGroup;
        this.expanded = expanded;
        this.expandedMap = expandedMap;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        B.c_2 item = (B.c_2) scopeArg;
        a0.q_2 composer = (a0.q_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        x5.k_2.e(item, "$this$item");
        int lowBit = intValue & 1;
        // For example, changed 16 gives 16 & 17 = 16, so shouldCompose is false and O() may skip;
        // 0, 1 or 17 give true.
        boolean shouldCompose = (intValue & 17) != 16;
        if (composer.O(lowBit, shouldCompose)) {
            ChapterGroup chapterGroup = this.group;
            String title = chapterGroup.getTitle();
            boolean changed = composer.h(chapterGroup);
            boolean isExpanded = this.expanded;
            boolean changed2 = changed | composer.g(isExpanded);
            Object rememberedValue = composer.L();
            // Both h() and g() run so that each input is recorded. The callback is replaced when
            // either reports a change or the slot still holds the sentinel, because the action
            // captures isExpanded at construction.
            if (changed2 || rememberedValue == a0.l_2.a) {
                rememberedValue = new GroupToggleAction(this.expandedMap, chapterGroup, isExpanded);
                composer.i0(rememberedValue);
            }
            w5.a_2 callback = (w5.a_2) rememberedValue;
            o0.r_2 modifier = z.b_2.z(o0.o_2.k, 0.0F, 4, 1);
            // The flags start at 196616 and OR in ChapterGroup.$stable shifted left by 3. If
            // $stable is 0, the value stays 196616.
            int flags = 196616 | (ChapterGroup.$stable << 3);
            ReaderComposablesKt.chapterGroupHeader(this.viewModel, chapterGroup, title, isExpanded, callback, modifier, composer, flags);
        } else {
            composer.R();
        }
        return i5.p_2.a;
    }
}
