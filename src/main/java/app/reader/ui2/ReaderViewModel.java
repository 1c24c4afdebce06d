/*
 * Holds the reader screen's state in two flows: one for the WebView's page state and one for
 * RbExtraState. It also owns helpers that are wired back to this model through EventConsumer. The
 * WebView and the BookRepository lookup are both lazy, so neither exists until it is first read;
 * getWebView() triggers the WebView's creation through DispatchTask.
 */
package app.reader.ui2;

import L5.b0_2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.cache.Lazies;
import app.chapters.DispatchTask;
import app.dispatch2.PageContentFetcher;
import app.fetch.FetchCoordinator;
import app.menu.MenuStateHolder;

public final class ReaderViewModel extends androidx.lifecycle.a_2 {
    public final FetchCoordinator fetchCoordinator;
    public final PageContentFetcher mainHandlerDispatcher;
    public final MenuStateHolder menuState;
    public final b0_2 readerStateFlow;
    public final Object serviceProvider;
    public final i5.m_2 webViewLazy;
    public final b0_2 webStateFlow;
    public final b0_2 webStateView;

    public ReaderViewModel(Application application) {
        super(application);
        x5.k_2.e(application, "application");
        // Starts with progress 0, empty url and title, and both navigation flags false.
        // RbExtraState likewise starts as not readable.
        b0_2 webState = L5.l_2.c(new WebViewState(0, "", "", false, false));
        this.webStateFlow = webState;
        RbExtraState rbExtraState = new RbExtraState();
        rbExtraState.readable = false;
        rbExtraState.icon = "";
        rbExtraState.bookTitle = "";
        rbExtraState.bookCover = "";
        b0_2 readerState = L5.l_2.c(rbExtraState);
        // webStateView is the same object as webStateFlow, not a copy.
        this.webStateView = webState;
        this.readerStateFlow = readerState;
        this.fetchCoordinator = new FetchCoordinator(0);
        this.menuState = new MenuStateHolder(26, false);
        PageContentFetcher pageContentFetcher = new PageContentFetcher();
        // The Handler is bound to the main looper, so work posted to it runs on the main thread
        // whichever thread posts it.
        pageContentFetcher.extra = new Handler(Looper.getMainLooper());
        this.mainHandlerDispatcher = pageContentFetcher;
        this.serviceProvider = Lazies.lazyWithMode(i5.f_2.SYNCHRONIZED, new BookServiceProvider());
        // Both listeners receive this model before the constructor finishes: kind 0 serves
        // menuState and kind 1 serves the fetcher.
        this.menuState.listener = new EventConsumer(this, 0);
        this.mainHandlerDispatcher.accumulator = new EventConsumer(this, 1);
        // getWebView() casts this lazy value to WebView, so the DispatchTask of kind 13 has to
        // produce one.
        this.webViewLazy = Lazies.lazyOf(new DispatchTask(13, this, application));
    }

    public final WebView getWebView() {
        return (WebView) this.webViewLazy.getValue();
    }
}
