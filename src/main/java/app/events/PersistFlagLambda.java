/*
 * Coroutine body that stores a Boolean preference whose key name is the query string. Each run
 * uses a fresh copy from create that binds the preference editor as its scope.
 */
package app.events;

import continuations.ContinuationBase;

import functions.BiCallback;

public final class PersistFlagLambda extends ContinuationBase implements BiCallback {
    public Object scope;
    /**
     * Used as the preference key name, so two lambdas with the same query write to the same key.
     */
    public final String query;
    public final boolean enabled;

    public PersistFlagLambda(String query, boolean enabled, suspension.Continuation completion) {
        super(2, completion);
        this.query = query;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PersistFlagLambda copy = (PersistFlagLambda) create((preferences.PreferenceEditor) scope, (suspension.Continuation) completion);
        basics.Unit unit = basics.Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, so this body never reports
        // suspension to its caller.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final suspension.Continuation create(Object scope, suspension.Continuation completion) {
        PersistFlagLambda copy = new PersistFlagLambda(this.query, this.enabled, completion);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        preferences.PreferenceEditor manager = (preferences.PreferenceEditor) this.scope;
        results.ResultChecks.throwOnFailure(result);
        preferences.PreferenceKey event = new preferences.PreferenceKey(this.query);
        Boolean flag = this.enabled;
        // getClass throws on a null editor before the key is written.
        manager.getClass();
        manager.put(event, flag);
        return basics.Unit.INSTANCE;
    }
}
