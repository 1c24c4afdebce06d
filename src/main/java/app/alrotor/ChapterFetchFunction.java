/*
 * Turns a chapter URL into either a chapter-loading pipeline or a stored chapter result, and also
 * acts as a text-range matcher and a URL holder, depending on the kind field fixed at
 * construction. In apply, kind 1 wraps fetched HTML into a ChapterResult. Every other kind takes a
 * SiteConfig and chains its chapter-group nodes, a SiteConfigTransform and a ChapterAction onto
 * the URL. handleRange, result and toString serve the ChapterScreenViewModel side, where the same
 * url is the text being matched or shown.
 */
package app.alrotor;

import app.dispatch.ModifierScope;

import textscan.ChapterScreenViewModel;
import textscan.FilterState;

import app.dispatch2.TaskDispatcher;

import async.BookshelfViewModel;

import functions.Consumer2;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Pg;
import com.jalsalin.slookandri.core.model.RegexTemplate;
import com.jalsalin.slookandri.core.model.SiteConfig;

import remote.AdManager;

import lists.ListUtilsKt;

import java.util.List;
import java.util.Map;

import binder.ServiceBinder;

import logging.Logger;

import filter.CgNodeFilter;

import kotlin.jvm.internal.Intrinsics;

import operators.ChainedOperator;
import parsing.ChapterParsers;
import results.ChapterResult;
import transform.SiteConfigTransform;
import R.ChapterAction;

public final class ChapterFetchFunction implements Consumer2, ChapterScreenViewModel {
    public final int kind;
    public final String url;

    /**
     * Each map entry is appended as an encoded query parameter after any the url already has, in
     * the map's iteration order; an empty map only re-serializes the parsed url.
     */
    public String buildUrl(Map<String, String> queryParams) {
        android.net.Uri.Builder builder = android.net.Uri.parse(this.url).buildUpon();
        for (Map.Entry entry : queryParams.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public Object apply(Object obj) {
        // Only kind 1 has its own branch; kinds 0, 3, 4 and any other value all take the default
        // site-config path.
        switch (this.kind) {
            default:
                SiteConfig siteConfig = (SiteConfig) obj;
                Intrinsics.checkNotNullParameter(siteConfig, "siteConfig");
                String url = this.url;
                Intrinsics.checkNotNullParameter(url, "url");
                List<List<RegexTemplate>> cgNodes = siteConfig.getChaptergroup().getCgNodes();
                Intrinsics.checkNotNullParameter(cgNodes, "cgNodes");
                BookshelfViewModel viewModel;
                // With no chapter-group nodes the url is used as-is, with no fetch or parsing
                // step; a null first group falls back the same way.
                if (cgNodes.isEmpty()) {
                    viewModel = BookshelfViewModel.of(url);
                } else {
                    List<RegexTemplate> firstGroup = (List<RegexTemplate>) ListUtilsKt.firstOrNull(cgNodes);
                    // The page is fetched, run through the first node list, parsed with the
                    // default parser, then filtered against the full node list.
                    viewModel = firstGroup == null ? BookshelfViewModel.of(url) : new ChainedOperator(new ChainedOperator(AdManager.fetch(url, false), new TaskDispatcher(22, firstGroup, url), 0).thenApply(ChapterParsers.DEFAULT_PARSER), new CgNodeFilter(2, cgNodes), 0);
                }
                // Both paths end the same way: the site config is applied, then the chapter action
                // for this url.
                return new ChainedOperator(new ChainedOperator(viewModel, new SiteConfigTransform(siteConfig), 0), new ChapterAction(22, url, siteConfig), 0);
            case 1:
                String html = (String) obj;
                Intrinsics.checkNotNullParameter(html, "html");
                // Milliseconds are divided down to whole seconds, so 12345 ms is stored as 12.
                return new ChapterResult(this.url, html, System.currentTimeMillis() / 1000);
        }
    }

    public ChapterFetchFunction(String url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    public ChapterFetchFunction() {
        this.kind = 0;
        this.url = (String) Pg.u.r();
    }

    @Override // textscan.ChapterScreenViewModel
    public final boolean handleRange(CharSequence charSequence, int start, int end, FilterState filterState) {
        // Only an exact character match of the span against url stops the scan; for flags 11
        // (binary 1011) the update gives 7, clearing every bit above the low two.
        if (TextUtils.equals(charSequence.subSequence(start, end), this.url)) {
            // keep the two low bits and set the 4 bit
            filterState.flags = (filterState.flags & 3) | 4;
            return false;
        }
        return true;
    }

    public ChapterFetchFunction(ServiceBinder serviceBinder) {
        // A RemoteException is logged and leaves url null, so toString for this kind then returns
        // null.
        this.kind = 4;
        String str = null;
        try {
            str = serviceBinder.readString();
        } catch (RemoteException e) {
            Logger.logError();
        }
        this.url = str;
    }

    @Override // textscan.ChapterScreenViewModel
    public final Object result() {
        // The object is its own result.
        return this;
    }

    public final String toString() {
        // Only kinds 3 and 4 render the url; other kinds fall back to Object's default string.
        switch (this.kind) {
            case 3:
                StringBuilder sb = new StringBuilder("<");
                return ModifierScope.wrap(sb, this.url, '>');
            case 4:
                return this.url;
            default:
                return super.toString();
        }
    }
}
