/*
 * Converts platform key events into the packed key values and event-type numbers used by the input
 * code, and builds key-input modifier elements.
 */
package app.input;

import android.view.KeyEvent;

import modifier.LayoutBuilder;

import functions.ValueCallback2;

public abstract class KeyEventHelper {
    /**
     * A negative code sign-extends before the shift, but only its low 32 bits stay in the result;
     * for example, -1 gives 0xFFFFFFFF00000000.
     */
    public static final long keyFromCode(int keyCode) {
        int unknownKey = Key.Unknown;
        // The key code sits in the high 32 bits; the low 32 bits stay zero.
        return (0 & 4294967295L) | (((long) keyCode) << 32);
    }

    public static final long getKey(KeyEvent keyEvent) {
        return keyFromCode(keyEvent.getKeyCode());
    }

    public static final int getKeyEventType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            // Down (action 0) maps to 2, up (action 1) maps to 1, and any other action maps to 0.
            return action != 1 ? 0 : 1;
        }
        return 2;
    }

    /**
     * The preview callback goes in the element's first slot and the event callback in its second,
     * with the other slot left null.
     */
    public static final LayoutBuilder onKeyEventModifier(ValueCallback2 onPreview) {
        return new KeyInputElement(onPreview, null);
    }

    public static final LayoutBuilder keyEventModifier(LayoutBuilder builder, ValueCallback2 onEvent) {
        return builder.then(new KeyInputElement(null, onEvent));
    }
}
