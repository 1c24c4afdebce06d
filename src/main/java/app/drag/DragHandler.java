/*
 * Receives the platform's drag events for a view and forwards them into a tree of DropNode objects
 * topped by root. A drag start walks the tree with DragEnterVisitor to learn whether the drag is
 * wanted, then calls dragStarted on each node held in targets. Location, drop, enter and exit go
 * straight to root, which works out the node under the pointer. A drag end walks the tree with
 * DispatchVisitor and empties targets, so that set lasts one drag only.
 */
package app.drag;

import android.view.DragEvent;
import android.view.View;

import app.dispatch.DispatchVisitor;
import app.reader.dispatch.ComposeContainer;

import collection.NodeSet;
import collection.SetIterator;

import jvm.BooleanHolder;

import node.ComposeLocals;
import node.TraversalAction;

import visitor.DragEnterVisitor;

public final class DragHandler implements View.OnDragListener, DragSource {
    public final DropNode root;
    public final NodeSet targets;
    public final DragDispatcher dispatcher;

    public DragHandler() {
        DropNode rootNode = new DropNode();
        rootNode.timestamp = 0L;
        root = rootNode;
        targets = new NodeSet(0);
        dispatcher = new DragDispatcher(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        // One wrapper around the event is built per call and shared by whichever branch runs.
        ComposeContainer composeContainer = new ComposeContainer(19, event);
        int action = event.getAction();
        TraversalAction traversalAction = TraversalAction.ContinueTraversal;
        NodeSet set = targets;
        DropNode dropNode = root;
        switch (action) {
            case 1: // ACTION_DRAG_STARTED
                BooleanHolder booleanHolder = new BooleanHolder();
                DragEnterVisitor visitor = new DragEnterVisitor(composeContainer, dropNode, booleanHolder);
                // The root is visited first; its descendants are walked only when that visit
                // returns ContinueTraversal, so any other result stops at the root.
                TraversalAction traversalAction2 = visitor.visit(dropNode);
                if (traversalAction2 == traversalAction) {
                    ComposeLocals.traverse(dropNode, visitor);
                }
                // The holder starts false and only the visitor can set it; returning true for a
                // start event is how a listener asks the platform for the rest of the drag.
                boolean value = booleanHolder.value;
                set.getClass();
                SetIterator iterator = new SetIterator(set);
                while (iterator.hasNext()) {
                    ((DropNode) iterator.next()).dragStarted(composeContainer);
                }
                return value;
            case 2: // ACTION_DRAG_LOCATION
                dropNode.dragLocation(composeContainer);
                return false;
            case 3: // ACTION_DROP
                return dropNode.drop(composeContainer);
            case 4: // ACTION_DRAG_ENDED
                DispatchVisitor visitor2 = new DispatchVisitor(23, composeContainer);
                TraversalAction traversalAction3 = visitor2.visit(dropNode);
                if (traversalAction3 == traversalAction) {
                    ComposeLocals.traverse(dropNode, visitor2);
                }
                // Emptied after the end walk so the next drag begins with no leftover targets.
                set.clear();
                return false;
            case 5: // ACTION_DRAG_ENTERED
                dropNode.dragEntered(composeContainer);
                return false;
            case 6: // ACTION_DRAG_EXITED
                dropNode.dragExited(composeContainer);
                return false;
            default:
                return false;
        }
    }
}
