/*
 * A two-argument callback whose behavior is fixed by kind at construction. Kind 0 turns a pointer
 * drag into a pager scroll. Every other kind restarts a captured composable call with the composer
 * it receives and flags built from stored values. The first, second and third fields hold the
 * captured objects for that kind and are cast back in invoke, so a kind paired with objects of
 * other types fails with ClassCastException. Depending on the kind, value serves as a page count,
 * as changed flags, or as an extra argument.
 */
package app.chapters;

import app.cache.LayoutDelegate;
import app.coroutine2.ChapterCardComposables;
import app.coroutines.PagerScrollState;
import app.scriptdialog.ScriptDialogsKt;
import app.scriptdialog.ScriptListViewModel;
import app.ui.ChapterTabBuilder;

import base.UnitResult;

import catalog.ChapterCatalog;
import catalog.ChapterCatalogComposables;

import coroutine.CoroutineDispatcherHolder;
import coroutine.CoroutineLauncher;

import functions.BiCallback;
import functions.Callback;
import functions.ValueCallback2;

import geometry.ScrollOffset;

import graphics.ContentPainter;

import images.ImageResources;

import lambdas.ComposableBlock;

import pager.PagerContentState;
import pager.PagerItemProvider;
import pager.SlotHostBase;

import pointer.PointerChange;
import pointer.PointerInputNode;
import pointer.PointerScope;

import ranges.RangeUtils;

import runtime.ComposerUtils;
import runtime.MutableValue;
import runtime.ScopedValue;
import runtime.UiComposer;

import saveable.SaveableHolder;

import selection.SelectionState;

import styles.ContentStyle;

import support.NullChecks;

import ui.LayoutBuilder;
import ui.Placement;

import widgets.ContentWidgets;

public final class ContentLambda2 implements BiCallback {
   /**
    * Values 0 through 10 select a specific case; any other value, such as 11, reaches the default
    * branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int value;

   /**
    * Drag variant, always kind 0, where value is the number of pages that touch positions are
    * mapped onto.
    */
   public ContentLambda2(PointerScope first, int value, CoroutineDispatcherHolder second, PagerScrollState third) {
      this.kind = 0;
      this.first = first;
      this.value = value;
      this.second = second;
      this.third = third;
   }

   /**
    * Always kind 1; the mask parameter is not stored.
    */
   public ContentLambda2(PagerContentState first, Object second, int value, Object third, int mask) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.value = value;
      this.third = third;
   }

   public ContentLambda2(ChapterTabBuilder first, MutableValue second, ComposableBlock third, int value) {
      this.kind = 6;
      this.first = first;
      this.second = second;
      this.third = third;
      this.value = value;
   }

   /**
    * The general forms take the kind explicitly; in the six-argument form the mask parameter is
    * not stored.
    */
   public ContentLambda2(Object first, Object second, Object third, int value, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.value = value;
   }

   public ContentLambda2(Object first, Object second, Object third, int mask, int value, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // The kind chosen at construction selects which captured call runs
      switch (this.kind) {
         case 0: {
            PointerScope pointerScope = (PointerScope)this.first;
            CoroutineDispatcherHolder coroutineScope = (CoroutineDispatcherHolder)this.second;
            PagerScrollState scrollState = (PagerScrollState)this.third;
            PointerChange change = (PointerChange)arg1;
            ScrollOffset offset = (ScrollOffset)arg2;
            NullChecks.checkParameter(change, "change");
            // Vertical touch position as a fraction of the component height
            float fraction = RangeUtils.clampFloat(
               Float.intBitsToFloat((int)(change.position & 0xffffffffL))
                  / (int)(0xffffffffL & ((PointerInputNode)pointerScope).boundsSize), 0.0F, 1.0F
            );
            // The fraction divides the low 32 bits of change.position, read as float bits, by the
            // low 32 bits of boundsSize, read as an int. The page is fraction × count, truncated
            // and clamped to 0..count. For example, a touch at 300 in a 1200-high area with 40
            // pages gives 0.25 × 40 = page 10, and a touch at the bottom edge gives page 40.
            int count = this.value;
            int page = RangeUtils.clampInt((int)(fraction * count), 0, count);
            // The scroll to the computed page is launched in the captured coroutine scope, using a
            // PagerMeasureResult built from scrollState and page; the ScrollOffset argument is not
            // read.
            CoroutineLauncher.launch(coroutineScope, null, null, new PagerMeasureResult(scrollState, page, null, 0), 3);
            break;
         }
         case 1: {
            PagerContentState state = (PagerContentState)this.first;
            // The recomposition kinds receive the composer as arg1. arg2 is only cast to Integer,
            // which fails on another type and on null; the flags that are passed on come from
            // stored values instead.
            UiComposer composer = (UiComposer)arg1;
            ((Integer)arg2).getClass();
            // Kind 1 passes value to render as an ordinary argument and uses fixed flags from
            // updateChangedFlags(1).
            int changed = ComposerUtils.updateChangedFlags(1);
            SlotHostBase.render(state, this.second, this.value, this.third, composer, changed);
            break;
         }
         case 2: {
            PagerItemProvider provider = (PagerItemProvider)this.first;
            ComposableBlock content = (ComposableBlock)this.third;
            UiComposer composer = (UiComposer)arg1;
            ((Integer)arg2).getClass();
            // Here value with bit 1 set goes through updateChangedFlags to become the changed
            // flags of the restarted call; kinds 3 to 6, 8 and the default branch do the same.
            int changed = ComposerUtils.updateChangedFlags(this.value | 1);
            provider.provide(this.second, content, composer, changed);
            break;
         }
         case 3: {
            ContentStyle style = (ContentStyle)this.first;
            ContentPainter painter = (ContentPainter)this.second;
            Callback callback = (Callback)this.third;
            UiComposer composer = (UiComposer)arg1;
            ((Integer)arg2).intValue();
            ContentWidgets.render(style, painter, callback, composer, ComposerUtils.updateChangedFlags(this.value | 1));
            break;
         }
         case 4: {
            LayoutBuilder layout = (LayoutBuilder)this.first;
            ScopedValue scopedValue = (ScopedValue)this.second;
            ComposableBlock content = (ComposableBlock)this.third;
            UiComposer composer = (UiComposer)arg1;
            ((Integer)arg2).getClass();
            LayoutDelegate.render(layout, scopedValue, content, composer, ComposerUtils.updateChangedFlags(this.value | 1));
            break;
         }
         case 5: {
            SelectionState selectionState = (SelectionState)this.first;
            Placement placement = (Placement)this.second;
            ComposableBlock content = (ComposableBlock)this.third;
            UiComposer composer = (UiComposer)arg1;
            ((Integer)arg2).getClass();
            ImageResources.render(selectionState, placement, content, composer, ComposerUtils.updateChangedFlags(this.value | 1));
            break;
         }
         case 6: {
            ChapterTabBuilder tabBuilder = (ChapterTabBuilder)this.first;
            MutableValue state = (MutableValue)this.second;
            ComposableBlock content = (ComposableBlock)this.third;
            UiComposer composer = (UiComposer)arg1;
            ((Integer)arg2).getClass();
            ChapterCardComposables.render(tabBuilder, state, content, composer, ComposerUtils.updateChangedFlags(this.value | 1));
            break;
         }
         case 7: {
            ComposableBlock block = (ComposableBlock)this.first;
            UiComposer composer = (UiComposer)arg1;
            ((Integer)arg2).intValue();
            // Kind 7 differs: bit 1 is ORed in after updateChangedFlags rather than before, and
            // second and third are passed to the block as its first two arguments.
            int changed = ComposerUtils.updateChangedFlags(this.value) | 1;
            block.invoke(this.second, this.third, composer, changed);
            break;
         }
         case 8: {
            SaveableHolder holder = (SaveableHolder)this.first;
            ComposableBlock content = (ComposableBlock)this.third;
            UiComposer composer = (UiComposer)arg1;
            ((Integer)arg2).getClass();
            int changed = ComposerUtils.updateChangedFlags(this.value | 1);
            holder.provide(this.second, content, composer, changed);
            break;
         }
         case 9: {
            String title = (String)this.first;
            MutableValue state = (MutableValue)this.second;
            ScriptListViewModel viewModel = (ScriptListViewModel)this.third;
            UiComposer composer = (UiComposer)arg1;
            ((Integer)arg2).getClass();
            // Kinds 9 and 10 use fixed flags (49 here, 1 in kind 10) and pass value as the
            // trailing argument.
            ScriptDialogsKt.ScriptEditView(title, state, viewModel, composer, ComposerUtils.updateChangedFlags(49), this.value);
            break;
         }
         case 10: {
            LayoutBuilder layout = (LayoutBuilder)this.first;
            ChapterCatalog catalog = (ChapterCatalog)this.second;
            ValueCallback2 callback = (ValueCallback2)this.third;
            UiComposer composer = (UiComposer)arg1;
            ((Integer)arg2).getClass();
            ChapterCatalogComposables.catalogContent(layout, catalog, callback, composer, ComposerUtils.updateChangedFlags(1), this.value);
            break;
         }
         default: {
            ChapterCatalog catalog = (ChapterCatalog)this.first;
            LayoutBuilder layout = (LayoutBuilder)this.second;
            ComposableBlock content = (ComposableBlock)this.third;
            UiComposer composer = (UiComposer)arg1;
            ((Integer)arg2).getClass();
            // Reached for kind 11 and for any kind outside 0..10, with the catalog and layout in
            // the reverse field order from kind 10.
            ChapterCatalogComposables.scopedContent(catalog, layout, content, composer, ComposerUtils.updateChangedFlags(this.value | 1));
            break;
         }
      }
      return UnitResult.INSTANCE;
   }
}
