/*
 * Calls ChapterDispatcher.chapterItem with the chapter, its selected flag, click action and
 * modifier, passing a fixed flag value and ignoring the changed count it receives.
 */
package app.chapters;

import app.dispatch2.ChapterDispatcher;

import com.jalsalin.slookandri.core.model.Chapter;

public final class ChapterReadAction implements w5.e {
    public final Chapter chapter;
    public final boolean selected;
    public final w5.a_2 onClick;
    public final o0.r_2 modifier;

    /**
     * The changed argument is accepted but not stored.
     */
    public ChapterReadAction(Chapter chapter, boolean selected, w5.a_2 onClick, o0.r_2 modifier, int changed) {
        this.chapter = chapter;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        a0.q_2 composerImpl = (a0.q_2) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is only cast; the flags passed on are always derived from the
        // fixed 3073.
        int flags = a0.r_2.G(3073);
        ChapterDispatcher.chapterItem(chapter, selected, onClick, modifier, composerImpl, flags);
        return i5.p_2.a;
    }
}
