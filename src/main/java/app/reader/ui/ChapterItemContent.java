/*
 * Renders one chapter row in a list. Given the item scope, index, composer and changed flags, it
 * takes the chapter at that index and shows it with a click action that reports the group and
 * chapter index. The click action is remembered and rebuilt only when the callback, the group
 * index or the item index changes.
 */
package app.reader.ui;

import app.compose.Composer;
import app.compose.ComposerCompanion;
import app.compose.ui.ModifierExtensions;
import app.compose.ui.layout.Alignment;
import app.list.ListItemScope;

import com.jalsalin.slookandri.core.model.Chapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ChapterItemContent implements Function4 {

    public final List chapters;
    public final Function1 callback;
    public final int groupIndex;

    public ChapterItemContent(List list, Function1 callback, int groupIndex) {
        this.chapters = list;
        this.callback = callback;
        this.groupIndex = groupIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ListItemScope itemScope = (ListItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        int flags;
        // When the caller's flags leave bits 1-2 unset, they are filled from whether the item
        // scope changed (4) or not (2); bits 4-5 get the same treatment for the index, with 32 or
        // 16.
        if ((changed & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless shouldExecute decides to skip; its second argument is false only
        // when the 0x93 bits equal 146.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // An index outside the chapter list throws IndexOutOfBoundsException here.
            Chapter chapter = (Chapter) this.chapters.get(index);
            composer.startReplaceGroup(1364713351);
            Function1 callback = this.callback;
            boolean callbackChanged = composer.changed(callback);
            int groupIndex = this.groupIndex;
            // The index counts as changed when its flags say so or the composer reports a new value.
            boolean changedInstance = callbackChanged | composer.changed(groupIndex)
                    | (((flags & 0x70 ^ 0x30) <= 32 || !composer.changed(index)) && (flags & 0x30) != 32 ? false : true);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new ChapterClickAction(groupIndex, index, callback);
                composer.updateRememberedValue(rememberedValue);
            }
            ReaderComposablesKt.chapterRow(chapter, (Function0) rememberedValue, ModifierExtensions.padding(Alignment.Default, 20, 0.0f, 0.0f, 0.0f, 14), composer, 384);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
