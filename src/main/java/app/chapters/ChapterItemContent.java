/*
 * Draws one row of the chapter list at a given index, either a group header or a chapter row,
 * through ChapterRows. The entry is taken from items by position. Composition is skipped when the
 * scope and the index are both reported unchanged. Each row's click callback is cached in the
 * composer and is rebuilt only when the item or the view model changes, or, for chapter rows, when
 * onChapterClick changes. Entries must be ChapterGroupItem or ChapterItem; any other type throws.
 */
package app.chapters;

import app.coroutines.ChapterPageState;
import app.dispatch2.ChapterRows;
import app.reader.GroupRowConfig;

import runtime.ComposerCompanion;
import runtime.ComposerEmptyType;
import runtime.UiComposer;

import ui.EmptyLayout;
import ui.LayoutBuilder;

import modifiers.ModifierExtensions;

import errors.ExceptionFactory;

import base.UnitResult;

import functions.Callback;
import functions.QuadCallback;
import functions.ValueCallback2;

import com.jalsalin.slookandri.core.model.Chapter;

import java.util.List;

public final class ChapterItemContent implements QuadCallback {
   /**
    * The rows are read by position with get and no bounds check, so the index passed to invoke
    * must be within 0..size-1.
    */
   public final List items;
   public final GroupRowConfig groupConfig;
   public final ChapterListViewModel viewModel;
   public final ValueCallback2 onChapterClick;

   public ChapterItemContent(List items, GroupRowConfig groupConfig, ChapterListViewModel viewModel, ValueCallback2 onChapterClick) {
      this.items = items;
      this.groupConfig = groupConfig;
      this.viewModel = viewModel;
      this.onChapterClick = onChapterClick;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
      ChapterPageState itemScope = (ChapterPageState)scopeArg;
      int index = ((Number)indexArg).intValue();
      UiComposer composer = (UiComposer)composerArg;
      int flags = ((Number)flagsArg).intValue();
      // Mark which inputs changed since the last composition
      int dirty;
      // When both bits of mask 6 are clear, the caller did not report whether the scope changed,
      // so the composer is asked: 4 means changed and 2 means unchanged.
      if ((flags & 6) == 0) {
         dirty = (composer.changed(itemScope) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }

      // The index is handled the same way in mask 48: 32 if it changed, 16 if not.
      if ((flags & 48) == 0) {
         dirty |= composer.changedInt(index) ? 32 : 16;
      }

      // The second argument is false only when dirty & 147 equals 146: scope unchanged (2), index
      // unchanged (16), bit 128 set and bit 1 clear. For example, dirty 146 skips to the group
      // end, while 148 (the scope changed, so 4 is set) runs the body.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         ChapterListItem item = (ChapterListItem)this.items.get(index);
         // This outer group is closed at the end of the executed branch, and each inner branch
         // opens and closes its own group within it.
         composer.startReplaceGroup(-1224926363);
         boolean isGroup = item instanceof ChapterGroupItem;
         EmptyLayout emptyLayout = EmptyLayout.INSTANCE;
         ComposerEmptyType empty = ComposerCompanion.EMPTY;
         ChapterListViewModel viewModel = this.viewModel;
         if (isGroup) {
            composer.startReplaceGroup(-1224882220);
            ChapterGroupItem groupItem = (ChapterGroupItem)item;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            boolean invalid = composer.changedInstance(item) | viewModelChanged;
            // The cached callback is recreated when the item or view model instance changed, or
            // when the slot still holds the EMPTY sentinel on first composition.
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
               onClick = new Http2ReaderTask(viewModel, groupItem);
               composer.updateRememberedValue(onClick);
            }

            Callback onGroupClick = (Callback)onClick;
            LayoutBuilder rowLayout = ModifierExtensions.padding(emptyLayout, 0.0F, 4, 1);
            ChapterRows.groupRow(this.groupConfig, groupItem, onGroupClick, rowLayout, composer, 3080);
            composer.end(false);
         } else {
            if (!(item instanceof ChapterItem)) {
               composer.startReplaceGroup(-316608418);
               composer.end(false);
               // An entry of any other type throws, after its own group is opened and closed so
               // that every start has a matching end.
               throw new ExceptionFactory(14, (byte)0);
            }

            composer.startReplaceGroup(-1224581737);
            ChapterItem chapterItem = (ChapterItem)item;
            Chapter chapter = chapterItem.chapter;
            boolean selected = chapterItem.selected;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            boolean itemChanged = composer.changedInstance(item) | viewModelChanged;
            ValueCallback2 onChapterClick = this.onChapterClick;
            // Chapter callbacks also depend on onChapterClick, which is compared with changed
            // rather than changedInstance.
            boolean invalid = itemChanged | composer.changed(onChapterClick);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
               onClick = new SelectChapterGroupAction(viewModel, chapterItem, onChapterClick);
               composer.updateRememberedValue(onClick);
            }

            ChapterRows.chapterRow(
               chapter, selected, (Callback)onClick, ModifierExtensions.paddingStart(emptyLayout, 20, 0.0F, 0.0F, 0.0F, 14), composer, 3072
            );
            composer.end(false);
         }

         composer.end(false);
      } else {
         // Nothing relevant changed, so the previously composed row is kept as it is.
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
