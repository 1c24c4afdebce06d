/*
 * Reads a page's favicon URL by running a script in the WebView and hands the script's result to
 * an ImageUrlCallback, which reports to the given continuation callback. The script returns the
 * href of the first link whose rel contains icon; if there is none, it returns the page origin
 * plus /favicon.ico.
 */
package app.reader.ui2;

import android.webkit.WebView;

public final class FaviconFetcher implements T4.j_2 {
    public final int mode;
    public final String url;
    public final WebView view;

    public FaviconFetcher(WebView webView, String url, int i) {
        this.mode = i;
        this.view = webView;
        this.url = url;
    }

    @Override // T4.j_2
    public final void b(d5.a_2 continuationCallback) {
        // Both branches run the same script. The mode only chooses which ImageUrlCallback mode
        // receives the result, so any mode other than 0 gets mode 1.
        switch (this.mode) {
            case 0:
                ImageUrlCallback imageUrlCallback = new ImageUrlCallback(this.url, continuationCallback, 0);
                this.view.evaluateJavascript("(function() {\n    const favicon = document.querySelector(\"link[rel*='icon']\");\n    const iconUrl = favicon ? favicon.href : window.location.origin + '/favicon.ico';\n    console.log('Favicon URL:', iconUrl);\n    return iconUrl;\n})();", imageUrlCallback);
                return;
            default:
                ImageUrlCallback otherImageUrlCallback = new ImageUrlCallback(this.url, continuationCallback, 1);
                this.view.evaluateJavascript("(function() {\n    const favicon = document.querySelector(\"link[rel*='icon']\");\n    const iconUrl = favicon ? favicon.href : window.location.origin + '/favicon.ico';\n    console.log('Favicon URL:', iconUrl);\n    return iconUrl;\n})();", otherImageUrlCallback);
                return;
        }
    }
}
