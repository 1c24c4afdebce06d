/*
 * Drives page-load side effects for a WebController's WebView. onPageStarted clears the reader's
 * title, cover and readable flag and requests the site's readable configuration. onPageFinished
 * submits a chain to fetchCoordinator that fetches the favicon, the title and that configuration.
 * Start and finish both refresh the shared K5.v_2 state through WebStateHelper. Commit and finish
 * are dispatched to menuState with their RunAt value. The request hooks block listed URLs and hand
 * non-web schemes to other apps.
 */
package app.reader.ui2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collection;
import java.util.Iterator;

import app.coroutine.WebStateHelper;
import app.dispatch2.GenericTaskAdapter;
import app.dispatch2.TaskAdapter;
import app.dispatch2.TaskDispatcher;
import app.events.ApplayConfig;
import userscript.RunAt;

public final class PageClient extends WebViewClient {
    public final WebController controller;
    public final K5.v_2 state;
    public final WebView view;

    public PageClient(WebController webController, K5.v_2 webViewState, WebView webView) {
        this.controller = webController;
        this.state = webViewState;
        this.view = webView;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageCommitVisible(WebView webView, String url) {
        super.onPageCommitVisible(webView, url);
        // Only a non-null URL is dispatched; the super call runs either way.
        if (url != null) {
            this.controller.menuState.dispatch(url, RunAt.COMMIT);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        x5.k_2.e(webView, "view");
        x5.k_2.e(url, "url");
        // The shared state is refreshed from the stored view field, not from the webView argument.
        WebStateHelper.updateWebState(this.state, this.view);
        FaviconFetcher faviconFetcher = new FaviconFetcher(webView, url, 0);
        c5.d_2 lambdaAdapter = new c5.d_2(1, faviconFetcher);
        TitleFetcher titleFetcher = new TitleFetcher(webView, 0);
        // The favicon and title fetchers are paired under ICON_TITLE_COMBINER. That pairing is
        // then joined with fetchWebReadablesConf(url) under TRANSLATED_INFO_COMBINER.
        d5.b_2 combined = T4.h.g(T4.h.g(lambdaAdapter, new c5.d_2(1, titleFetcher), CommonFunctions.ICON_TITLE_COMBINER), ReaderScreensKt.fetchWebReadablesConf(url), CommonFunctions.TRANSLATED_INFO_COMBINER);
        WebController webController = this.controller;
        GenericTaskAdapter genericTaskAdapter = new GenericTaskAdapter(11, webController, url);
        d5.d_2 adapted = new d5.d_2(combined, genericTaskAdapter, 0);
        TaskDispatcher taskDispatcher = new TaskDispatcher(11, webController, url);
        // LOG_RESULT and HANDLE_ERROR_A are given to d. Both only cast their argument and pass it
        // to x5.k_2.e.
        Z4.b_2 withHandlers = new d5.b_2(0, adapted, taskDispatcher).d(CommonFunctions.LOG_RESULT, CommonFunctions.HANDLE_ERROR_A);
        webController.fetchCoordinator.submit(withHandlers);
        // FINISH is dispatched after the chain has been submitted.
        webController.menuState.dispatch(url, RunAt.FINISH);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        x5.k_2.e(view, "view");
        x5.k_2.e(url, "url");
        WebController webController = this.controller;
        L5.b0_2 mutableFlowState = webController.readerStateFlow;
        ((RbExtraState) mutableFlowState.getValue()).bookTitle = "";
        ((RbExtraState) mutableFlowState.getValue()).bookCover = "";
        ((RbExtraState) mutableFlowState.getValue()).readable = false;
        WebStateHelper.updateWebState(this.state, this.view);
        // PRINT_PAGE_ERROR is mode 7, which prints the error message to standard output.
        webController.fetchCoordinator.submit(ReaderScreensKt.fetchWebReadablesConf(url).d(new TaskAdapter(25, webController), CommonFunctions.PRINT_PAGE_ERROR));
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
        // A null request becomes the string null, which is still checked against the patterns.
        String urlString = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        // Requests matching a blocked pattern get an empty response
        Object obj = ApplayConfig.blockedPatterns;
        if (!((Collection) obj).isEmpty()) {
            Iterator it = ((Iterable) obj).iterator();
            while (it.hasNext()) {
                // The first pattern that matches ends the scan.
                if (F5.m_2.i0(urlString, (String) it.next(), true)) {
                    // A null data stream gives the WebView an empty text/plain response instead of
                    // the requested resource.
                    return new WebResourceResponse("text/plain", "UTF-8", null);
                }
            }
        }
        return super.shouldInterceptRequest(view, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        x5.k_2.e(view, "view");
        x5.k_2.e(request, "request");
        Uri url = request.getUrl();
        String uri = url.toString();
        x5.k_2.d(uri, "toString(...)");
        if (F5.u_2.f0(uri, "http://", false) || F5.u_2.f0(uri, "https://", false)) {
            return false;
        }
        // Non-web schemes are handed to other apps
        try {
            Intent intentVisit = new Intent("android.intent.action.VIEW", Uri.parse(url.toString()));
            view.getContext().startActivity(intentVisit);
        } catch (Exception e) {
        }
        // True is returned even when no app could handle the URL, because the failure is
        // swallowed, so the WebView never loads it.
        return true;
    }
}
