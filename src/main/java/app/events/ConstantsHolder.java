/*
 * Provides one shared mutable state, initialised with a fixed text value.
 */
package app.events;

import compose.ComposerUtils;

import compose.MutableValueState;

public abstract class ConstantsHolder {
    public static final MutableValueState searchPlaceholder = ComposerUtils.stateOf("\u641c\u7d22\u5185\u5bb9\u6216\u7f51\u5740");
}
