/*
 * Starts the cover and title extraction for one page. It marks the view model as not loaded, then
 * runs a script in the WebView that reads the readable's cover and title selectors. The result
 * goes to a CoverTitleCallback with the same continuation, view model, readable and URL.
 */
package app.dispatch3;

import F5.o_2;
import F5.u_2;

import L5.b0_2;

import T4.j_2;

import android.webkit.WebView;

import com.jalsalin.slookandri.core.model.WebReadable;

import d5.a_2;

public final class CoverTitleLoader implements j_2 {
    public final WebReadable readable;
    public final String url;
    public final ReaderViewModel viewModel;
    public final WebView webView;

    public CoverTitleLoader(WebReadable webReadable, ReaderViewModel readerViewModel, WebView webView, String url) {
        this.readable = webReadable;
        this.viewModel = readerViewModel;
        this.webView = webView;
        this.url = url;
    }

    /**
     * The script prefers the image's data-src over src, takes the title element's textContent, and
     * returns both as a JSON string. Missing elements, or any error in the page, give empty
     * strings instead of a failure.
     */
    @Override
    public final void b(a_2 continuationCallback) {
        // Selectors are embedded in single-quoted JS strings: escape backslashes first, then quotes
        String script = o_2.X("\n        (function() {\n            try {\n                const imgElement = document.querySelector('" + u_2.d0(u_2.d0(this.readable.getCoverSelector(), "\\", "\\\\"), "'", "\\'") + "');\n                const titleElement = document.querySelector('" + u_2.d0(u_2.d0(this.readable.getTitleSelector(), "\\", "\\\\"), "'", "\\'") + "');\n                \n                const imgSrc = imgElement?.getAttribute('src') || '';\n                const imgDataSrc = imgElement?.getAttribute('data-src') || '';\n                const finalImg = imgDataSrc || imgSrc;\n\n                const titleText = titleElement?.textContent || '';\n                return JSON.stringify({ cover: finalImg, title: titleText });\n            } catch (e) {\n                return JSON.stringify({ cover: '', title: '' });\n            }\n        })();\n    ");
        // loadingState is reset before evaluation, so a page without a usable title leaves it
        // FALSE.
        b0_2 loadingState = this.viewModel.loadingState;
        Boolean loaded = Boolean.FALSE;
        loadingState.getClass();
        loadingState.k(null, loaded);
        this.webView.evaluateJavascript(script, new CoverTitleCallback(continuationCallback, this.viewModel, this.readable, this.url));
    }
}
