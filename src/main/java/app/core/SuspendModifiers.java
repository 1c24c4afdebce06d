/*
 * Appends an element wrapping the given SuspendHandler to a layout builder chain and returns the
 * extended chain.
 */
package app.core;

import modifier.LayoutBuilder;

public abstract class SuspendModifiers {
    public static final LayoutBuilder withSuspendHandler(LayoutBuilder builder, SuspendHandler handler) {
        return builder.then(new SuspendHandlerElement(handler));
    }
}
