/*
 * A layout node that answers reveal requests. It computes pending bounds shifted into its own
 * coordinates and, when asked to reveal a child, runs two sibling coroutines through
 * ShelfSyncLambda. onPlaced sets the focused flag that findPendingResult checks, so no bounds come
 * back before the node has been placed.
 */
package app.core;

import app.coroutines.SwitchTask;

import geometry.Bounds;

import providers.FileProvider;

import launching.CoroutineLauncher;

import layout.LayoutPosition;

import nodes.NodeCoordinates;
import nodes.ComposeLocals;
import nodes.PlacementAwareNode;

import modifier.ElementNode;

import relocation.ViewRevealParent;

import gestures.ViewResponder;

public final class KeyInputNode extends ElementNode implements ViewRevealParent, PlacementAwareNode {
    public ViewResponder inputHandler;
    public boolean focused;

    /**
     * Returns null unless the node is attached and placed and the scope's tail node is attached.
     * Otherwise the provider's bounds are moved by the top-left of the scope's bounds as seen from
     * this node.
     */
    public static final Bounds findPendingResult(KeyInputNode node, NodeCoordinates scope, FileProvider source) {
        if (node.attached && node.focused) {
            NodeCoordinates coordinator = ComposeLocals.coordinatesOf(node);
            if (!scope.tailNode().attached) {
                scope = null;
            }
            if (scope != null) {
                // A null from the provider also yields null.
                Bounds pending = (Bounds) source.get();
                if (pending != null) {
                    return pending.translate(coordinator.boundsOf(scope, false).topLeft());
                }
            }
        }
        return null;
    }

    @Override
    public final boolean autoInvalidate() {
        return false;
    }

    @Override
    public final Object revealChild(NodeCoordinates scope, FileProvider source, continuations.ContinuationImpl completion) {
        SwitchTask switchTask = new SwitchTask(this, scope, source, 2);
        // The launcher's result is passed up unchanged when it is the suspension marker, so the
        // caller suspends too; any other result is replaced by Unit.
        Object result = CoroutineLauncher.coroutineScope(new ShelfSyncLambda(this, scope, source, switchTask, null), completion);
        if (result == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return basics.Unit.INSTANCE;
    }

    @Override
    public final void onPlaced(LayoutPosition event) {
        this.focused = true;
    }
}
