/*
 * Decides what happens when the reader is requested for the current page, reading the state values
 * when a() runs rather than when the action is built. A readable page passes reader?url= plus its
 * encoded URL to Y1.y_2.a. Otherwise, an enabled ApplayConfig only sets applayFlag. Otherwise, the
 * page text is requested from the WebView and ReaderTextCallback handles the result.
 */
package app.reader.ui2;

import a0.U0_2;
import a0.X_2;

import app.events.ApplayConfig;
import app.state.ReaderSettings;

import java.net.URLEncoder;

public final class ReaderLoadAction implements w5.a_2 {
    public final Y1.y_2 navigator;
    public final U0_2 settingsState;
    public final U0_2 urlState;
    public final X_2 applayFlag;
    public final ReaderViewModel viewModel;

    /**
     * Parameter and field names differ: extraState is kept as settingsState and webState as
     * urlState. a() casts their values to RbExtraState and WebViewState.
     */
    public ReaderLoadAction(Y1.y_2 navigator, ReaderViewModel readerViewModel, X_2 extraState, X_2 webState, X_2 applayState) {
        this.navigator = navigator;
        this.viewModel = readerViewModel;
        this.settingsState = extraState;
        this.urlState = webState;
        this.applayFlag = applayState;
    }

    @Override // w5.a_2
    public final Object a() {
        // URLEncoder.encode with a charset name declares the checked UnsupportedEncodingException.
        // sneakyThrow rethrows any throwable unchanged, without wrapping it.
        try {
            boolean readable = ((RbExtraState) this.settingsState.getValue()).readable;
            Y1.y_2 readerNavigator = this.navigator;
            if (readable) {
                Y1.y_2.a(readerNavigator, "reader?url=" + URLEncoder.encode(((WebViewState) this.urlState.getValue()).url, "UTF-8"));
            } else if (ApplayConfig.current.getApplay()) {
                this.applayFlag.setValue(Boolean.TRUE);
            } else {
                ReaderSettings.readerText = "";
                // evaluateJavascript returns at once and delivers its result later on the main
                // thread. So a() returns before readerText holds the page text.
                this.viewModel.getWebView().evaluateJavascript("document.body.innerText", new ReaderTextCallback(readerNavigator, 0));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        return i5.p_2.a;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
