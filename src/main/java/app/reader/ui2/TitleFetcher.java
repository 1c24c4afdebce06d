/*
 * Reads a page title by running a script in the WebView and hands the result to a TitleCallback
 * for the given continuation callback. The script returns the trimmed text of the title element
 * when it has text. Failing that, it returns the content of an og:title or name=title meta tag,
 * and otherwise an empty string; a script error also gives an empty string.
 */
package app.reader.ui2;

import android.webkit.WebView;

public final class TitleFetcher implements T4.j_2 {
    public final int mode;
    public final WebView view;

    public TitleFetcher(WebView webView, int i) {
        this.mode = i;
        this.view = webView;
    }

    @Override // T4.j_2
    public final void b(d5.a_2 continuationCallback) {
        // Both branches run the same script. The mode only picks the TitleCallback mode, so any
        // mode other than 0 gets mode 1.
        switch (this.mode) {
            case 0:
                TitleCallback titleCallback = new TitleCallback(continuationCallback, 0);
                // Only the title element's text is trimmed; meta content is returned as written,
                // and a meta tag without content gives an empty string.
                this.view.evaluateJavascript("(function() {\n    try {\n        // 优先获取 <title> 标签内容\n        const titleElement = document.querySelector('title');\n        if (titleElement && titleElement.textContent) {\n            return titleElement.textContent.trim();\n        }\n\n        // 如果 <title> 不存在，则尝试 meta 标签\n        const metaTitle = document.querySelector('meta[property=\"og:title\"]') ||\n                          document.querySelector('meta[name=\"title\"]');\n        if (metaTitle) {\n            return metaTitle.getAttribute('content') || '';\n        }\n\n        // 都没有则返回空字符串\n        return '';\n    } catch (e) {\n        console.error('JS执行错误:', e.message);\n        return '';\n    }\n})();", titleCallback);
                return;
            default:
                TitleCallback otherTitleCallback = new TitleCallback(continuationCallback, 1);
                this.view.evaluateJavascript("(function() {\n    try {\n        // 优先获取 <title> 标签内容\n        const titleElement = document.querySelector('title');\n        if (titleElement && titleElement.textContent) {\n            return titleElement.textContent.trim();\n        }\n\n        // 如果 <title> 不存在，则尝试 meta 标签\n        const metaTitle = document.querySelector('meta[property=\"og:title\"]') ||\n                          document.querySelector('meta[name=\"title\"]');\n        if (metaTitle) {\n            return metaTitle.getAttribute('content') || '';\n        }\n\n        // 都没有则返回空字符串\n        return '';\n    } catch (e) {\n        console.error('JS执行错误:', e.message);\n        return '';\n    }\n})();", otherTitleCallback);
                return;
        }
    }
}
