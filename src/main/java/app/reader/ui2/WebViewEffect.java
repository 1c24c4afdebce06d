/*
 * One method serves four roles over a single WebView. Kinds 0 and 2 act as DisposableEffect bodies
 * that return a WebViewDisposer. Kinds 1 and 3 take a Context and return the held WebView itself,
 * so the same instance is reused rather than built anew.
 */
package app.reader.ui2;

import a0.H_2;

import android.content.Context;
import android.webkit.WebView;

public final class WebViewEffect implements w5.c_2 {
    public final int kind;
    public final WebView webView;

    public WebViewEffect(WebView webView, int i) {
        this.kind = i;
        this.webView = webView;
    }

    @Override // w5.c_2
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                x5.k_2.e((H_2) obj, "$this$DisposableEffect");
                WebView webView = this.webView;
                // Resumes at once and returns a kind 0 disposer that pauses, so resume and pause
                // bracket the effect.
                webView.onResume();
                return new WebViewDisposer(webView, 0);
            case 1:
                x5.k_2.e((Context) obj, "it");
                break;
            case 2:
                x5.k_2.e((H_2) obj, "$this$DisposableEffect");
                // Does nothing on entry. The kind 1 disposer removes the child views and destroys
                // the WebView.
                return new WebViewDisposer(this.webView, 1);
            default:
                x5.k_2.e((Context) obj, "it");
                break;
        }
        return this.webView;
    }
}
