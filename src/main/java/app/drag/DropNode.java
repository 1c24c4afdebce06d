/*
 * Forms a tree of drop targets in which each node passes drag callbacks along two links: primary,
 * the node that dragLocation last found under the pointer, and secondary, a fallback. dragLocation
 * hit-tests for the node at the event position, turns each change of that node into
 * dragEntered/dragExited calls, then stores it in primary. drop prefers primary, while start and
 * enter prefer secondary. onDetach drops both links.
 */
package app.drag;

import app.reader.dispatch.ComposeContainer;

import hittest.HitTestAction;

import jvm.Checks;
import jvm.StateHolder;

import modifier.ModifierNode;

import node.ComposeLocals;
import node.ContextMenuNode;
import node.TimestampedNode;

import settings.ReaderSettings;

import units.AdManager;

public final class DropNode extends ModifierNode implements ContextMenuNode, TimestampedNode {
    public long timestamp;
    /**
     * Rewritten at the end of every dragLocation and cleared by dragExited, so null means no node
     * is under the pointer.
     */
    public DropNode primary;
    public DropNode secondary;

    @Override // modifier.ModifierNode
    public final void onDetach() {
        secondary = null;
        primary = null;
    }

    /**
     * Follows primary, else secondary; with neither link set the drop is declined with false.
     */
    public final boolean drop(ComposeContainer composeContainer) {
        DropNode dropNode = primary;
        if (dropNode == null) {
            DropNode dropNode2 = secondary;
            if (dropNode2 != null) {
                return dropNode2.drop(composeContainer);
            }
            return false;
        }
        return dropNode.drop(composeContainer);
    }

    /**
     * Secondary is tried before primary here, the reverse of drop.
     */
    public final void dragEntered(ComposeContainer composeContainer) {
        DropNode dropNode = secondary;
        if (dropNode == null) {
            DropNode dropNode2 = primary;
            if (dropNode2 != null) {
                dropNode2.dragEntered(composeContainer);
                return;
            }
            return;
        }
        dropNode.dragEntered(composeContainer);
    }

    /**
     * Both links hear the exit, then primary is cleared so the next dragLocation, seeing no
     * previous node, sends a fresh enter.
     */
    public final void dragExited(ComposeContainer composeContainer) {
        DropNode dropNode = secondary;
        if (dropNode != null) {
            dropNode.dragExited(composeContainer);
        }
        DropNode dropNode2 = primary;
        if (dropNode2 != null) {
            dropNode2.dragExited(composeContainer);
        }
        primary = null;
    }

    public final void dragLocation(ComposeContainer composeContainer) {
        DropNode dropNode;
        DropNode dropNode2 = primary;
        // The previous node is reused without a hit test while AdManager.isSame reports it still
        // matches the event position.
        if (dropNode2 == null || !AdManager.isSame(dropNode2, ReaderSettings.positionOf(composeContainer))) {
            // A detached node is not traversed, so it finds nothing.
            if (!node.attached) {
                dropNode = null;
            } else {
                StateHolder stateHolder = new StateHolder();
                // The traversal writes the node it finds into the holder, which stays null if none
                // is hit.
                HitTestAction hitTestAction = new HitTestAction(stateHolder, this, composeContainer, 4);
                ComposeLocals.traverse(this, hitTestAction);
                dropNode = (DropNode) stateHolder.value;
            }
        } else {
            dropNode = dropNode2;
        }
        // Something found where nothing was: the new node gets enter and its first location, and
        // secondary is told the drag left.
        if (dropNode != null && dropNode2 == null) {
            dropNode.dragEntered(composeContainer);
            dropNode.dragLocation(composeContainer);
            DropNode dropNode3 = secondary;
            if (dropNode3 != null) {
                dropNode3.dragExited(composeContainer);
            }
        } else if (dropNode == null && dropNode2 != null) {
            DropNode dropNode4 = secondary;
            if (dropNode4 != null) {
                dropNode4.dragEntered(composeContainer);
                dropNode4.dragLocation(composeContainer);
            }
            dropNode2.dragExited(composeContainer);
        } else if (!Checks.areEqual(dropNode, dropNode2)) {
            if (dropNode != null) {
                dropNode.dragEntered(composeContainer);
                dropNode.dragLocation(composeContainer);
            }
            if (dropNode2 != null) {
                dropNode2.dragExited(composeContainer);
            }
        } else if (dropNode != null) {
            dropNode.dragLocation(composeContainer);
        } else {
            DropNode dropNode5 = secondary;
            if (dropNode5 != null) {
                dropNode5.dragLocation(composeContainer);
            }
        }
        // Stored last so every branch above compared against the previous value.
        primary = dropNode;
    }

    public final void dragStarted(ComposeContainer composeContainer) {
        DropNode dropNode = secondary;
        if (dropNode == null) {
            DropNode dropNode2 = primary;
            if (dropNode2 != null) {
                dropNode2.dragStarted(composeContainer);
                return;
            }
            return;
        }
        dropNode.dragStarted(composeContainer);
    }

    @Override // node.ContextMenuNode
    public final Object getKey() {
        return DragDefaults.traversalKey;
    }

    @Override // node.TimestampedNode
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
