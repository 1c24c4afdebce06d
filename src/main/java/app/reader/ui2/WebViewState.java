/*
 * Snapshot of a WebView page: address, title, load progress and back and forward availability.
 * ReaderViewModel keeps it in a flow and it is compared by value.
 */
package app.reader.ui2;

import A0.H_2;

import com.google.android.gms.internal.ads.wH;

public final class WebViewState {
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final int progress;
    public final String title;
    public final String url;

    public WebViewState(int progress, String url, String title, boolean canGoBack, boolean canGoForward) {
        this.url = url;
        this.title = title;
        this.progress = progress;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewState)) {
            return false;
        }
        WebViewState webViewState = (WebViewState) obj;
        return x5.k_2.a(this.url, webViewState.url) && x5.k_2.a(this.title, webViewState.title) && this.progress == webViewState.progress && this.canGoBack == webViewState.canGoBack && this.canGoForward == webViewState.canGoForward;
    }

    @Override
    public final int hashCode() {
        // Starts from url.hashCode() * 31, so url must be non-null here. It then folds in title,
        // progress and canGoBack with factor 31 through helper calls and adds Boolean.hashCode of
        // canGoForward. It reads the same fields as equals.
        return Boolean.hashCode(this.canGoForward) + wH.f(wH.y(this.progress, H_2.i(this.title, this.url.hashCode() * 31, 31), 31), 31, this.canGoBack);
    }

    @Override
    public final String toString() {
        // The printed name is RBWebState rather than the class name, so logs show that prefix.
        return "RBWebState(url=" + this.url + ", title=" + this.title + ", progress=" + this.progress + ", canGoBack=" + this.canGoBack + ", canGoForward=" + this.canGoForward + ")";
    }
}
