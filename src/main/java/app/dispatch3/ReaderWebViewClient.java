/*
 * Drives a ReaderViewModel from WebView page events. Page start clears the cached page fields,
 * resets loading and progress, and starts a readable-info lookup. Page finish sets progress to
 * 100, then combines favicon, title and readable info and passes them through TaskDispatcher and
 * TaggedDelegate. Every subscription is added to the model's disposables. Requests matching
 * configured blocked URLs get an empty response, and URLs outside http/https are handed to an
 * external activity.
 */
package app.dispatch3;

import F5.m_2;
import F5.u_2;

import L5.b0_2;

import app.dispatch2.TaggedDelegate;
import app.dispatch2.TaskDispatcher;

import app.reader.ui2.FaviconFetcher;
import app.reader.ui2.TitleFetcher;

import app.events.ApplayConfig;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collection;
import java.util.Iterator;

import x5.Intrinsics;

public final class ReaderWebViewClient extends WebViewClient {
    public final ReaderViewModel viewModel;
    public final WebView webView;

    public ReaderWebViewClient(ReaderViewModel model, WebView webView) {
        super();
        this.viewModel = model;
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.e(view, "view");
        Intrinsics.e(url, "url");
        super.onPageFinished(view, url);
        // view.getUrl() can be null, which String.valueOf turns into the text "null".
        String curUrl = String.valueOf(view.getUrl());
        ReaderViewModel model = this.viewModel;
        model.pageUrl = curUrl;
        b0_2 progress = model.progress;
        Integer finished = 100;
        progress.getClass();
        progress.k(null, finished);
        WebView webView = this.webView;
        c5.d_2 iconSource = new c5.d_2(1, new FaviconFetcher(webView, url, 1));
        c5.d_2 titleSource = new c5.d_2(1, new TitleFetcher(webView, 1));
        // iconTitlePairer first pairs favicon and title into h(icon, title). webInfoMerger then
        // merges that pair with the readable-info pair into an n_2 of (webInfo, first, second).
        d5.b_2 infoSource = T4.h.g(T4.h.g(iconSource, titleSource, RxCallbacks.iconTitlePairer), ReaderViewModel.fetchReadableInfo(url), RxCallbacks.webInfoMerger);
        d5.d_2 dispatched = new d5.d_2(infoSource, new TaskDispatcher(12, model, url), 0);
        // successConsumer and errorReporter do nothing beyond the Intrinsics.e call, so results
        // and errors are absorbed here.
        Z4.b_2 disposable = new d5.b_2(0, dispatched, new TaggedDelegate(12, model, url)).d(RxCallbacks.successConsumer, RxCallbacks.errorReporter);
        model.disposables.b(disposable);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        Intrinsics.e(view, "view");
        Intrinsics.e(url, "url");
        super.onPageStarted(view, url, bitmap);
        // Fields from the previous page are cleared before the new page's info arrives.
        this.viewModel.currentUrl = null;
        this.viewModel.coverImage = null;
        this.viewModel.titleText = null;
        this.viewModel.description = null;
        b0_2 loadingState = this.viewModel.loadingState;
        Boolean loaded = Boolean.FALSE;
        loadingState.getClass();
        loadingState.k(null, loaded);
        this.viewModel.pageUrl = String.valueOf(view.getUrl());
        b0_2 progress = this.viewModel.progress;
        Integer started = 0;
        progress.getClass();
        progress.k(null, started);
        ReaderViewModel model = this.viewModel;
        // The early lookup goes to TaggedDispatcher, and its errors are printed by messageLogger.
        Z4.b_2 disposable = ReaderViewModel.fetchReadableInfo(url).d(new TaggedDispatcher(1, model), RxCallbacks.messageLogger);
        model.disposables.b(disposable);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null request becomes the URL text "null".
        String url = String.valueOf(request != null ? request.getUrl() : null);
        Collection prefixes = ApplayConfig.blockedUrls;
        // Each blockedUrls entry is tested against the URL with m_2.i0 (flag true). The first
        // match returns a text/plain response with a null body, and a non-matching URL loads as
        // usual.
        if (!prefixes.isEmpty()) {
            Iterator it = ((Iterable) prefixes).iterator();
            while (it.hasNext()) {
                if (m_2.i0(url, (String) it.next(), true)) {
                    return new WebResourceResponse("text/plain", "UTF-8", null);
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.e(view, "view");
        Intrinsics.e(request, "request");
        String url = request.getUrl().toString();
        Intrinsics.d(url, "toString(...)");
        if (u_2.f0(url, "http://", false) || u_2.f0(url, "https://", false)) {
            return false;
        }
        try {
            // The WebView is built on the application context, which starts activities only
            // as a new task.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (Exception ignored) {
        }
        // Other schemes are always reported as handled, even when no activity could start and the
        // exception was ignored.
        return true;
    }
}
