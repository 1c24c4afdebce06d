/*
 * Wrapper around a platform KeyEvent whose equality, hash and text all defer to the wrapped event.
 */
package app.input;

import android.view.KeyEvent;

import runtime.Intrinsics;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    public final boolean equals(Object o) {
        if (o instanceof KeyEventWrapper) {
            KeyEvent other = ((KeyEventWrapper) o).nativeKeyEvent;
            // The comparison is null-safe, so two wrappers around null events are equal, while
            // hashCode on such a wrapper throws.
            if (Intrinsics.areEqual(this.nativeKeyEvent, other)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.nativeKeyEvent.hashCode();
    }

    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
