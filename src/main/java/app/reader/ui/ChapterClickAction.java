/*
 * Deferred click handler that, when invoked, reports a ChapterPosition built from the stored group
 * and item indexes to the callback and returns Unit.
 */
package app.reader.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChapterClickAction implements Function0 {
    public final Function1 callback;
    public final int groupIndex;
    public final int itemIndex;

    public ChapterClickAction(int groupIndex, int itemIndex, Function1 callback) {
        this.callback = callback;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public final Object invoke() {
        ChapterPosition chapterPosition = new ChapterPosition(this.groupIndex, this.itemIndex);
        this.callback.invoke(chapterPosition);
        return Unit.INSTANCE;
    }
}
