/*
 * A no-argument action whose behaviour depends on which constructor built it. Kind 0 writes the
 * negation of the captured expanded flag into the map under the group's link. Kind 1 calls b() on
 * the navigator when the flag is true and otherwise sets the state to FALSE. The target and state
 * fields are untyped and are cast in a() according to kind, so each constructor fixes what they
 * hold.
 */
package app.reader.ui;

import com.jalsalin.slookandri.core.model.ChapterGroup;

public final class GroupToggleAction implements w5.a_2 {
    public final int kind;
    /**
     * Holds the expanded map for kind 0 and the Y1.y_2 instance for kind 1.
     */
    public final Object target;
    public final Object state;
    public final boolean expanded;

    public GroupToggleAction(m0.t_2 expandedMap, ChapterGroup chapterGroup, boolean expanded) {
        this.kind = 0;
        this.target = expandedMap;
        this.state = chapterGroup;
        this.expanded = expanded;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((m0.t_2) this.target).put(((ChapterGroup) this.state).getLink(), !this.expanded);
                return i5.p_2.a;
            default:
                Y1.y_2 readerNavigator = (Y1.y_2) this.target;
                a0.X_2 mutableStateFlow = (a0.X_2) this.state;
                // True calls b() and leaves the state untouched; false only sets the state to
                // FALSE.
                if (this.expanded) {
                    readerNavigator.b();
                } else {
                    mutableStateFlow.setValue(Boolean.FALSE);
                }
                return i5.p_2.a;
        }
    }

    public GroupToggleAction(boolean expanded, Y1.y_2 readerNavigator, a0.X_2 mutableStateFlow) {
        this.kind = 1;
        this.expanded = expanded;
        this.target = readerNavigator;
        this.state = mutableStateFlow;
    }
}
