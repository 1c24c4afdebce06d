/*
 * Handles the result of the document.body.innerText script that ReaderLoadAction starts. WebView
 * hands that result over as a JSON literal. Every kind parses it, stores the decoded string in
 * ReaderSettings.readerText, and only then calls Y1.y_2.a with reader_text.
 */
package app.reader.ui2;

import android.webkit.ValueCallback;

import app.state.ReaderSettings;

import org.json.JSONObject;

/** Unwraps the JSON-encoded page text, stores it and opens the text reader. */
public final class ReaderTextCallback implements ValueCallback {
    public final int kind;
    public final Y1.y_2 viewModel;

    public ReaderTextCallback(Y1.y_2 navigator, int i) {
        this.kind = i;
        this.viewModel = navigator;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // JSONObject throws the checked JSONException on malformed input. sneakyThrow rethrows it
        // unchanged, and in that case neither readerText nor the Y1.y_2.a call is reached.
        try {
            int i = this.kind;
            String text = (String) obj;
            switch (i) {
                case 0:
                    // JSONObject parses the text placed inside {"v": and } so that getString
                    // undoes the JSON escaping. For example, a result "a\nb" yields a, a real
                    // newline, then b.
                    String string = new JSONObject(v.g_2.c("{\"v\":", text, "}")).getString("v");
                    x5.k_2.b(string);
                    ReaderSettings.readerText = string;
                    Y1.y_2.a(this.viewModel, "reader_text");
                    break;
                case 1:
                    String string2 = new JSONObject(v.g_2.c("{\"v\":", text, "}")).getString("v");
                    x5.k_2.b(string2);
                    ReaderSettings.readerText = string2;
                    Y1.y_2.a(this.viewModel, "reader_text");
                    break;
                default:
                    String string3 = new JSONObject(v.g_2.c("{\"v\":", text, "}")).getString("v");
                    x5.k_2.b(string3);
                    ReaderSettings.readerText = string3;
                    Y1.y_2.a(this.viewModel, "reader_text");
                    break;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
