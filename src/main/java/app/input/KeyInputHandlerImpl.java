/*
 * Key-input node that forwards the preview and regular passes to optional callbacks, wrapping each
 * native event in a KeyEventWrapper.
 */
package app.input;

import android.view.KeyEvent;

import modifier.ElementNode;

import functions.ValueCallback2;

public final class KeyInputHandlerImpl extends ElementNode implements KeyInputHandler {
    public ValueCallback2 keyCallback;
    public ValueCallback2 preKeyCallback;

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        ValueCallback2 callback = this.preKeyCallback;
        if (callback != null) {
            // The callback must return a Boolean, and a null result would throw when unboxed.
            // Without a callback the pass returns false.
            return ((Boolean) callback.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        ValueCallback2 callback = this.keyCallback;
        if (callback != null) {
            // Follows the same rule as the preview pass, using keyCallback.
            return ((Boolean) callback.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
