/*
 * Coroutine body used by KeyInputNode.revealChild. For each run it makes a fresh copy bound to the
 * coroutine scope and launches a BoundsTask and then a CallbackTask as sibling coroutines in that
 * scope. The node, coordinates, provider and SwitchTask are fixed at construction and passed on to
 * every copy.
 */
package app.core;

import app.coroutine.BoundsTask;
import app.coroutine.CallbackTask;
import app.coroutines.SwitchTask;

import providers.FileProvider;

import launching.CoroutineDispatcherHolder;
import launching.CoroutineLauncher;

import nodes.NodeCoordinates;

import continuations.ContinuationBase;

import functions.BiCallback;

public final class ShelfSyncLambda extends ContinuationBase implements BiCallback {
    /**
     * Set only on copies made by create; invokeSuspend reads it as the dispatcher holder the tasks
     * are launched in.
     */
    public Object scope;
    public final KeyInputNode owner;
    public final NodeCoordinates node;
    public final FileProvider source;
    public final SwitchTask callback;

    public ShelfSyncLambda(KeyInputNode owner, NodeCoordinates node, FileProvider source, SwitchTask callback, suspension.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.node = node;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a copy made by create rather than this instance, so runs started through invoke do
        // not share the scope field.
        return ((ShelfSyncLambda) create(scope, (suspension.Continuation) completion)).invokeSuspend(basics.Unit.INSTANCE);
    }

    @Override
    public final suspension.Continuation create(Object scope, suspension.Continuation completion) {
        FileProvider source = this.source;
        SwitchTask callback = this.callback;
        ShelfSyncLambda copy = new ShelfSyncLambda(this.owner, this.node, source, callback, completion);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineDispatcherHolder dispatcher = (CoroutineDispatcherHolder) this.scope;
        FileProvider source = this.source;
        KeyInputNode owner = this.owner;
        NodeCoordinates node = this.node;
        // Rethrows if the resume value carries a failure, before any task is launched.
        results.ResultChecks.throwOnFailure(result);
        CoroutineLauncher.launch(dispatcher, null, null, new BoundsTask(owner, node, source, null, 2), 3);
        SwitchTask callback = this.callback;
        // The job of the second launch is returned, while the first launch's job is not kept.
        return CoroutineLauncher.launch(dispatcher, null, null, new CallbackTask(owner, callback, null, 2), 3);
    }
}
