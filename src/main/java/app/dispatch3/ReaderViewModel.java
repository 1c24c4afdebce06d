/*
 * Holds reader page state that ReaderWebViewClient updates. Plain fields hold the URL, cover,
 * title and description, and observable states hold loading and progress. Subscriptions started
 * for a page are collected in disposables.
 */
package app.dispatch3;

import L5.b0_2;
import L5.l_2;

import U4.a_2;

import android.app.Application;

import app.api.ReadableMatcher;
import app.chapters.DispatchTask;
import app.net.ApiClient;
import app.pager.ChapterPagerComposables;

import com.jalsalin.slookandri.core.model.WebReadablesConf;

import i5.m_2;

public final class ReaderViewModel extends androidx.lifecycle.a_2 {
    public String currentUrl;
    public String coverImage;
    public String titleText;
    public String description;
    public final b0_2 loadingState;
    public final b0_2 progress;
    public String pageUrl = "";
    public final a_2 disposables = new a_2(0);
    public final m_2 delegate;

    public ReaderViewModel(Application application) {
        super(application);
        // delegate is built from a DispatchTask that captures the application and this view model.
        this.delegate = R3.a_2.x(new DispatchTask(16, application, this));
        // loadingState starts FALSE and progress starts at 0, matching the values that
        // onPageStarted resets to.
        this.loadingState = l_2.c(Boolean.FALSE);
        this.progress = l_2.c(0);
    }

    /**
     * Requests the readable configuration through the cached request helper with a 3600 cache
     * argument. It maps the ApiResult to WebReadablesConf with confMapper, then combines it with a
     * ReadableMatcher for url.
     */
    public static d5.d_2 fetchReadableInfo(String url) {
        d5.d_2 configSource =
            ChapterPagerComposables.requestCached("/api/index/webReadablesConf", ApiClient.getInstance().getEndpoint(), WebReadablesConf.class, 3600L)
                .c(RxCallbacks.confMapper);
        ReadableMatcher matchInfo = new ReadableMatcher(url, 2);
        return new d5.d_2(configSource, matchInfo, 0);
    }
}
