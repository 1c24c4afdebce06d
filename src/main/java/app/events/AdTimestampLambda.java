/*
 * One coroutine body with two behaviours picked by caseIndex. Case 0 writes the long as a
 * preference under "showAdTimestamp"; any other case passes the same long to a scroll session's
 * scrollBy. Each run works on a fresh copy made by create, which keeps the long and binds the
 * scope given to invoke.
 */
package app.events;

import gestures.ScrollSession;
import gestures.ScrollLogic;

import continuations.ContinuationBase;

import functions.BiCallback;

public final class AdTimestampLambda extends ContinuationBase implements BiCallback {
    public Object scope;
    /**
     * 0 selects the preference write; create turns any other value into 1, so copies only ever
     * carry 0 or 1.
     */
    public final int caseIndex;
    /**
     * A time value in case 0 and a scroll amount in the other case.
     */
    public final long timestamp;

    public AdTimestampLambda(long timestamp, suspension.Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Both branches ignore what invokeSuspend returns and hand back Unit, so the caller never
        // sees a suspension marker from this body.
        switch (this.caseIndex) {
            case 0: {
                AdTimestampLambda copy = (AdTimestampLambda) create((preferences.PreferenceEditor) scope, (suspension.Continuation) completion);
                basics.Unit unit = basics.Unit.INSTANCE;
                copy.invokeSuspend(unit);
                return unit;
            }
            default: {
                AdTimestampLambda copy = (AdTimestampLambda) create((ScrollSession) scope, (suspension.Continuation) completion);
                basics.Unit unit = basics.Unit.INSTANCE;
                copy.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final suspension.Continuation create(Object scope, suspension.Continuation completion) {
        switch (this.caseIndex) {
            case 0: {
                AdTimestampLambda copy = new AdTimestampLambda(this.timestamp, completion, 0);
                copy.scope = scope;
                return copy;
            }
            default: {
                AdTimestampLambda copy = new AdTimestampLambda(this.timestamp, completion, 1);
                copy.scope = scope;
                return copy;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                preferences.PreferenceEditor manager = (preferences.PreferenceEditor) this.scope;
                results.ResultChecks.throwOnFailure(result);
                preferences.PreferenceKey event = new preferences.PreferenceKey("showAdTimestamp");
                Long value = new Long(this.timestamp);
                // getClass throws NullPointerException on a null editor, so a missing scope fails
                // before the key is written.
                manager.getClass();
                manager.put(event, value);
                return basics.Unit.INSTANCE;
            }
            default: {
                results.ResultChecks.throwOnFailure(result);
                ScrollLogic target = ((ScrollSession) this.scope).logic;
                // The long is passed through unchanged as the amount; for example, a stored 120
                // reaches scrollBy as 120, together with the session's nested scope.
                target.scrollBy(target.nestedScope, this.timestamp, 1);
                return basics.Unit.INSTANCE;
            }
        }
    }
}
