/*
 * Lets a drag across the component pick a pager page. Each invocation builds a DragCallbacks set
 * whose drag callback is ContentLambda2 kind 0, capturing this pointer scope, the page count, the
 * coroutine scope and the scroll state, and passes it to DragDetector.detect. The other callbacks
 * are built from numeric codes, and a fresh ValueHolder is created on every call. The result is
 * the suspension marker while detect is suspended, and Unit once it has completed.
 */
package app.chapters;

import app.coroutines.PagerScrollState;
import app.reader.ui.ChapterActionContent;
import app.ui.ClickAction;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import base.UnitResult;

import continuations.SuspendCallback;

import coroutine.CoroutineDispatcherHolder;

import events.EventLambda;

import gestures.DragCallbacks;
import gestures.DragDetector;
import gestures.GestureDefaults;

import pointer.PointerScope;

import selection.SelectionCallback;

import support.ValueHolder;

import suspension.SuspendMarker;

public final class GestureHandler implements PointerInputEventHandler {
   public final int pageCount;
   public final CoroutineDispatcherHolder scope;
   public final PagerScrollState scrollState;

   public GestureHandler(int pageCount, CoroutineDispatcherHolder scope, PagerScrollState scrollState) {
      this.pageCount = pageCount;
      this.scope = scope;
      this.scrollState = scrollState;
   }

   @Override
   public final Object invoke(PointerScope pointerScope, SuspendCallback continuation) {
      // Drag positions are mapped onto pages 0..pageCount using this pointer scope's bounds.
      ContentLambda2 onDrag = new ContentLambda2(pointerScope, this.pageCount, this.scope, this.scrollState);
      EventLambda eventLambda = new EventLambda(14);
      ClickAction firstAction = new ClickAction(27);
      ClickAction secondAction = new ClickAction(27);
      float threshold = GestureDefaults.threshold;
      ChapterActionContent actionContent = new ChapterActionContent(9, eventLambda);
      SelectionCallback selectionCallback = new SelectionCallback(11, firstAction);
      ClickAction thirdAction = new ClickAction(26);
      ValueHolder holder = new ValueHolder();
      // The continuation is passed through so that detect can suspend this handler.
      Object result = DragDetector.detect(
         pointerScope,
         new DragCallbacks(thirdAction, holder, null, actionContent, onDrag, secondAction, selectionCallback, null),
         continuation
      );
      UnitResult unit = UnitResult.INSTANCE;
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      if (result != suspended) {
         result = unit;
      }

      if (result != suspended) {
         result = unit;
      }

      // Propagate suspension to the caller, otherwise finish with Unit
      if (result == suspended) {
         return result;
      }

      return unit;
   }
}
