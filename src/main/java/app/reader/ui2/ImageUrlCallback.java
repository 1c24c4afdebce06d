/*
 * Turns a favicon script result into an absolute URL and reports it, or an Exception, to a
 * continuation callback. FaviconFetcher builds it with the page URL.
 */
package app.reader.ui2;

import android.webkit.ValueCallback;

import app.util.CryptoHelper;

public final class ImageUrlCallback implements ValueCallback {
    public final d5.a_2 callback;
    public final int mode;
    public final String url;

    public ImageUrlCallback(String url, d5.a_2 continuationCallback, int i) {
        this.mode = i;
        this.url = url;
        this.callback = continuationCallback;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        int i = this.mode;
        d5.a_2 continuationCallback = this.callback;
        String url = this.url;
        String result = (String) obj;
        switch (i) {
            case 0:
                try {
                    // evaluateJavascript delivers a JSON-encoded value, so a null script result
                    // can arrive as the string null. Both forms are reported as failure.
                    if (result == null || result.equals("null")) {
                        continuationCallback.b(new Exception("获取图片 URL时发生错误"));
                    } else {
                        String trimChars = F5.m_2.H0(result, '\"');
                        // Relative URLs are resolved against the page's base URL
                        if (!F5.u_2.f0(trimChars, "http", false)) {
                            // A result that does not start with http is appended to
                            // CryptoHelper.getBaseUrl(url) as it is, with no separator added
                            // between them.
                            trimChars = CryptoHelper.getBaseUrl(url) + trimChars;
                        }
                        continuationCallback.c(trimChars);
                    }
                    return;
                } catch (Exception e) {
                    continuationCallback.b(new Exception("获取图片URL时发生错误"));
                    return;
                }
            default:
                // Mode values other than 0 run the same steps as mode 0.
                try {
                    if (result == null || result.equals("null")) {
                        continuationCallback.b(new Exception("获取图片 URL时发生错误"));
                    } else {
                        String trimmed = F5.m_2.H0(result, '\"');
                        if (!F5.u_2.f0(trimmed, "http", false)) {
                            trimmed = CryptoHelper.getBaseUrl(url) + trimmed;
                        }
                        continuationCallback.c(trimmed);
                    }
                    return;
                } catch (Exception e) {
                    continuationCallback.b(new Exception("获取图片URL时发生错误"));
                    return;
                }
        }
    }
}
