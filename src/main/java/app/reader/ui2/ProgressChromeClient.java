/*
 * Keeps the shared K5.v_2 state in step with the WebView by refreshing it through WebStateHelper
 * on every progress change and title update. Both callbacks read the stored view, not the
 * argument, and ignore the progress value and the title.
 */
package app.reader.ui2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.coroutine.WebStateHelper;

public final class ProgressChromeClient extends WebChromeClient {
    public final K5.v_2 state;
    public final WebView view;

    public ProgressChromeClient(K5.v_2 webViewState, WebView webView) {
        this.state = webViewState;
        this.view = webView;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        WebStateHelper.updateWebState(this.state, this.view);
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String title) {
        WebStateHelper.updateWebState(this.state, this.view);
    }
}
