/*
 * Cleanup returned by WebViewEffect: kind 0 pauses the WebView, and any other kind tears it down.
 */
package app.reader.ui2;

import a0.G_2;

import android.webkit.WebView;

public final class WebViewDisposer implements G_2 {
    public final int kind;
    public final WebView webView;

    public WebViewDisposer(WebView webView, int i) {
        this.kind = i;
        this.webView = webView;
    }

    @Override // a0.G_2
    public final void a() {
        switch (this.kind) {
            case 0:
                this.webView.onPause();
                break;
            default:
                WebView webView = this.webView;
                // Child views are removed before destroy(). After destroy() the WebView must not
                // be used again.
                webView.removeAllViews();
                webView.destroy();
                break;
        }
    }
}
