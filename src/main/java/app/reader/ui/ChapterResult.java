/*
 * Immutable triple pairing a ChapterPosition with the chapter group and chapter it refers to, with
 * equality checked over position, group and chapter in that order.
 */
package app.reader.ui;

import com.jalsalin.slookandri.core.model.Chapter;
import com.jalsalin.slookandri.core.model.ChapterGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterResult {
    public final Chapter chapter;
    public final ChapterGroup group;
    public final ChapterPosition position;

    public ChapterResult(ChapterPosition position, ChapterGroup group, Chapter chapter) {
        this.position = position;
        this.group = group;
        this.chapter = chapter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterResult)) {
            return false;
        }
        ChapterResult chapterResult = (ChapterResult) obj;
        if (!Intrinsics.areEqual(this.position, chapterResult.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, chapterResult.group)) {
            return false;
        }
        return Intrinsics.areEqual(this.chapter, chapterResult.chapter);
    }

    /**
     * Combines as ((31 * position + group) * 31) + chapter using each field's own hash. Equals
     * goes through Intrinsics.areEqual and tolerates nulls, but this method calls hashCode
     * directly, so it needs all three fields non-null.
     */
    public final int hashCode() {
        return this.chapter.hashCode() + ((this.group.hashCode() + (this.position.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ChapterResult(position=" + this.position + ", group=" + this.group + ", chapter=" + this.chapter + ")";
    }
}
