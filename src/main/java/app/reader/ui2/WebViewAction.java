/*
 * Runs one WebView action chosen by mode and returns i5.p_2.a. Mode 0 installs plain WebViewClient
 * and WebChromeClient objects, mode 1 goes forward, and any other mode reloads.
 */
package app.reader.ui2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewAction implements w5.a_2 {
    public final int mode;
    public final WebView view;

    public WebViewAction(WebView webView, int i) {
        this.mode = i;
        this.view = webView;
    }

    @Override // w5.a_2
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Installing default clients replaces whatever clients the view had, so their
                // callbacks stop being called.
                WebViewClient webViewClient = new WebViewClient();
                WebView webView = this.view;
                webView.setWebViewClient(webViewClient);
                webView.setWebChromeClient(new WebChromeClient());
                return i5.p_2.a;
            case 1:
                this.view.goForward();
                return i5.p_2.a;
            default:
                this.view.reload();
                return i5.p_2.a;
        }
    }
}
