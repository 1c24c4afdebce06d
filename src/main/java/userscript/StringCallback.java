package userscript;

import android.webkit.ValueCallback;

public final class StringCallback implements ValueCallback {
    /**
     * The value is cast to String, so a non-string value throws ClassCastException.
     */
    @Override
    public final void onReceiveValue(Object value) {
        // The evaluated result is not used.
        String result = (String) value;
    }
}
