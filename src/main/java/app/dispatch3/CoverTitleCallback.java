/*
 * Handles the string result of the cover/title script run in the WebView and reports a cover and
 * title pair, or an exception, to the continuation it was built with. The raw result is normalised
 * and parsed as JSON. Non-empty values are then rewritten with the readable's cover or title regex
 * template. A non-empty title also sets the view model's loadingState to TRUE.
 */
package app.dispatch3;

import F5.m_2;
import F5.u_2;

import L5.b0_2;

import android.webkit.ValueCallback;

import app.util.CryptoHelper;

import com.jalsalin.slookandri.core.model.WebReadable;

import d5.a_2;

import i5.h;

import org.json.JSONObject;

import text.matching.PageInfo;

import x5.Intrinsics;

public final class CoverTitleCallback implements ValueCallback {
    public final a_2 callback;
    public final WebReadable readable;
    public final String url;
    public final ReaderViewModel viewModel;

    public CoverTitleCallback(a_2 continuationCallback, ReaderViewModel readerViewModel, WebReadable webReadable, String url) {
        this.callback = continuationCallback;
        this.viewModel = readerViewModel;
        this.readable = webReadable;
        this.url = url;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String host;
        JSONObject jsonObject;
        String result = (String) obj;
        // WebView hands back null, or the text "null", when the script produced no value; both are
        // reported through b without any parsing.
        if (result == null || result.equals("null")) {
            this.callback.b(new Exception("JS 执行返回为空"));
            return;
        }
        try {
            // Any failure while normalising or parsing falls into the catch below and leaves
            // jsonObject null.
            String trimmed = m_2.G0(result).toString();
            if (u_2.f0(trimmed, "\"", false) && u_2.Z(trimmed, "\"", false)) {
                trimmed = m_2.H0(trimmed, '\"');
            }
            jsonObject = new JSONObject(u_2.d0(trimmed, "\\\"", "\""));
        } catch (Exception ignored) {
            jsonObject = null;
        }
        if (jsonObject == null) {
            this.callback.b(new Throwable("JSON解析失败"));
            return;
        }
        try {
            String cover = jsonObject.optString("cover", "");
            String title = jsonObject.optString("title", "");
            Intrinsics.b(cover);
            // An empty cover skips both the template and the placeholder step. After templating, a
            // "__HOST__" token is replaced with the host of this.url, and it is kept as-is when
            // getHost returns null.
            if (cover.length() > 0) {
                cover = PageInfo.applyRegexTemplate(cover, this.readable.getCoverRegex());
                if (m_2.i0(cover, "__HOST__", false) && (host = CryptoHelper.getHost(this.url)) != null) {
                    cover = u_2.d0(cover, "__HOST__", host);
                }
            }
            Intrinsics.b(title);
            if (title.length() > 0) {
                title = PageInfo.applyRegexTemplate(title, this.readable.getTitleRegex());
            }
            Intrinsics.b(title);
            // Only a title that is still non-empty after its template marks loading as done.
            // Otherwise loadingState keeps the FALSE that CoverTitleLoader set.
            if (title.length() > 0) {
                b0_2 loadingState = this.viewModel.loadingState;
                Boolean loaded = Boolean.TRUE;
                loadingState.getClass();
                loadingState.k(null, loaded);
            }
            // The pair is delivered even when both strings are empty, so callers must handle blank
            // results.
            this.callback.c(new h(cover, title));
        } catch (Exception e) {
            e.printStackTrace();
            this.callback.b(new Exception("JS 执行异常"));
        }
    }
}
