/*
 * Parses a page script's JSON result into a cover and title pair for a WebReadable and reports it,
 * or an exception, to a continuation callback. Cover and title each pass through the readable's
 * regex template. A cover containing __HOST__ also goes through a step with the page's base URL.
 */
package app.reader.ui2;

import android.webkit.ValueCallback;

import com.jalsalin.slookandri.core.model.WebReadable;

import org.json.JSONObject;

import app.support.AppUtils;
import app.util.CryptoHelper;

public final class PageInfoCallback implements ValueCallback {
    public final d5.a_2 callback;
    public final WebReadable readable;
    public final String url;

    public PageInfoCallback(d5.a_2 continuationCallback, WebReadable webReadable, String url) {
        this.callback = continuationCallback;
        this.readable = webReadable;
        this.url = url;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        JSONObject jsonObject;
        String url = this.url;
        String result = (String) obj;
        d5.a_2 continuationCallback = this.callback;
        // A null result, or the string null, skips parsing and reports the empty-result exception
        // at the end.
        if (result != null && !result.equals("null")) {
            try {
                String json = F5.m_2.G0(result).toString();
                // The script result may arrive as a quoted, escaped JSON string
                if (F5.u_2.f0(json, "\"", false) && F5.u_2.Z(json, "\"", false)) {
                    json = F5.m_2.H0(json, '\"');
                }
                // Any exception while trimming or parsing leaves jsonObject null, which is then
                // reported as a JSON failure below.
                jsonObject = new JSONObject(F5.u_2.d0(json, "\\\"", "\""));
            } catch (Exception e) {
                jsonObject = null;
            }
            try {
                if (jsonObject == null) {
                    continuationCallback.b(new Throwable("JSON解析失败"));
                    return;
                }
                // A missing key yields an empty string. An empty value skips its regex step, so it
                // reaches the callback empty.
                String optString = jsonObject.optString("cover", "");
                String optTitle = jsonObject.optString("title", "");
                x5.k_2.b(optString);
                if (optString.length() > 0) {
                    optString = AppUtils.applyRegexTemplate(optString, this.readable.getCoverRegex());
                    // The __HOST__ step runs only when getBaseUrl returns non-null; otherwise the
                    // cover is kept as the template produced it.
                    if (F5.m_2.i0(optString, "__HOST__", false)) {
                        String host = CryptoHelper.getBaseUrl(url);
                        if (host != null) {
                            optString = F5.u_2.d0(optString, "__HOST__", host);
                        }
                    }
                }
                x5.k_2.b(optTitle);
                if (optTitle.length() > 0) {
                    optTitle = AppUtils.applyRegexTemplate(optTitle, this.readable.getTitleRegex());
                }
                // The pair holds the cover first, then the title.
                continuationCallback.c(new i5.h(optString, optTitle));
                return;
            } catch (Exception e) {
                // Exceptions from the regex step or from the callback are printed and reported
                // through b with a new Exception.
                e.printStackTrace();
                continuationCallback.b(new Exception("JS 执行异常"));
                return;
            }
        }
        continuationCallback.b(new Exception("JS 执行返回为空"));
    }
}
