/*
 * Continuation for EventFlow.d: q stores the resumed value and re-enters d with itself.
 */
package app.reader;

import app.events.EventFlow;

public final class SourceCollectContinuation extends o5.c_2 {
    public Object result;
    public int label;
    public final EventFlow source;

    public SourceCollectContinuation(EventFlow eventFlow, m5.c_2 continuation) {
        super(continuation);
        this.source = eventFlow;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit of label marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.source.d(null, this);
    }
}
