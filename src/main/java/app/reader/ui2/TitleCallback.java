/*
 * Turns a WebView script result into a page title delivered through a d5.a_2 callback. Every
 * outcome ends in exactly one call: b with an Exception, or c with the title. Both kinds behave
 * alike.
 */
package app.reader.ui2;

import android.webkit.ValueCallback;

/** Strips the quotes around the JavaScript string result and reports it as the page title. */
public final class TitleCallback implements ValueCallback {
    public final int kind;
    public final d5.a_2 callback;

    public TitleCallback(d5.a_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        int i = this.kind;
        d5.a_2 continuationCallback = this.callback;
        String str = (String) obj;
        switch (i) {
            case 0:
                // Both a Java null and the text null count as no result; WebView reports the text
                // null for a script value of null or undefined. The message says the JS execution
                // returned empty.
                if (str == null || str.equals("null")) {
                    continuationCallback.b(new Exception("JS执行返回为空"));
                    break;
                } else {
                    String trimmed = F5.m_2.H0(str, '\"');
                    // A result made only of quote characters trims to nothing. It is then reported
                    // with the empty-title exception instead of being passed to c.
                    if (trimmed.length() > 0) {
                        continuationCallback.c(trimmed);
                    } else {
                        continuationCallback.b(new Exception("获取网站标题时发生空标题"));
                    }
                }
                break;
            default:
                if (str == null || str.equals("null")) {
                    continuationCallback.b(new Exception("JS执行返回为空"));
                    break;
                } else {
                    String trimmed2 = F5.m_2.H0(str, '\"');
                    if (trimmed2.length() > 0) {
                        continuationCallback.c(trimmed2);
                    } else {
                        continuationCallback.b(new Exception("获取网站标题时发生空标题"));
                    }
                }
                break;
        }
    }
}
