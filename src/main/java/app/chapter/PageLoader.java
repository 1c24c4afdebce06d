/*
 * Maps page numbers requested by a pager to (group, chapter, page) keys and starts loading the
 * chapters around the current one. preload adds the requested number to pageCounter, subtracts
 * pagesBehind to get a global index, and looks that index up in pageIndex. If the lookup finds
 * nothing, it falls back to findPageKey, which steps one page back or forward from a neighbouring
 * slot depending on state. It then stores the resolved chapter in currentPage and calls
 * loadChapterGroup for that chapter and its neighbours. loadChapterGroup skips chapters already in
 * pageCache or in pendingKeys, starts an asynchronous load for the rest, and keeps the load's
 * handle in disposables.
 */
package app.chapter;

import a0.e0_2;
import a0.h0_2;
import a0.r_2;

import R.ChapterAction;
import app.dispatch2.Extensions;
import app.dispatch2.GenericTaskAdapter;
import app.dispatch2.TaggedDelegate;
import app.dispatch2.TaskAdapter;
import app.dispatch2.TaskDispatcher;
import app.helper.MultiTaskHelper;
import app.source.CryptoHelper;

import com.jalsalin.slookandri.core.model.Book;
import com.jalsalin.slookandri.core.model.ChapterGroup;

import d5.d_2;
import d5.f_2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PageLoader {

    public final TaggedDelegate pageSource;
    public final TaskDispatcher pageIndex;
    public final MultiTaskHelper pageCache;
    public final TaskAdapter pendingKeys;
    public final MultiTaskHelper chapterCache;
    public final Book book;

    /**
     * Fixed window sizes set in the constructor; pagesBehind is subtracted from pageCounter plus
     * the requested number to get every global index into pageIndex.
     */
    public final int pagesAhead;
    public final int pagesBehind;

    public final U4.a_2 disposables;

    /**
     * findPageKey returns loadingKey for ordinal 0, steps backward for 1 and forward for 2, and
     * throws for any other ordinal.
     */
    public LoadState state;

    public final e0_2 pageCounter;

    /**
     * Sentinel (-1,-1,-1) for a page that cannot be resolved; its negative indices make preload
     * return without loading.
     */
    public final PageKey invalidKey;

    /**
     * Sentinel (-2,-2,-2) returned while state is at ordinal 0; preload also stops on it because
     * its indices are negative.
     */
    public final PageKey loadingKey;

    /**
     * Holds the ChapterKey that preload last resolved, and is null until then.
     */
    public final h0_2 currentPage;

    public final e0_2 pageOffset;

    public PageLoader(int config, TaggedDelegate currentIndexHolder,
                      TaskDispatcher pageIndex,
                      MultiTaskHelper pageCache,
                      TaskAdapter pendingKeys,
                      MultiTaskHelper chapterCache,
                      Book book) {
        this.pagesAhead = 5;
        this.pagesBehind = 10;
        this.pageSource = currentIndexHolder;
        this.pageIndex = pageIndex;
        this.pageCache = pageCache;
        this.pendingKeys = pendingKeys;
        this.chapterCache = chapterCache;
        this.book = book;

        this.disposables = new U4.a_2(0);
        this.state = LoadState.None;
        // config only seeds pageCounter, whose value is the base of every global index computed in
        // this class.
        this.pageCounter = new e0_2(config);

        this.invalidKey = new PageKey(-1, -1, -1);

        this.loadingKey = new PageKey(-2, -2, -2);

        this.currentPage = r_2.x(null);

        this.pageOffset = new e0_2(0);
    }

    /**
     * Returns the chapter before key: (2,3) gives (2,2), (2,0) gives (1,-1), and (0,0) gives null.
     */
    public static ChapterKey previousKey(ChapterKey key) {
        int groupIndex = key.cgIndex;
        int cIndex = key.cIndex - 1;

        if (cIndex >= 0) {
            return new ChapterKey(groupIndex, cIndex);
        }

        // Moving back into the previous group does not count that group's chapters, so the chapter
        // index is set to -1.
        if (--groupIndex >= 0) {
            return new ChapterKey(groupIndex, -1);
        }

        return null;
    }

    /**
     * Guesses a page key from the slot next to the requested one when that slot has an entry whose
     * chapter is cached in pageCache; otherwise it returns invalidKey.
     */
    public final PageKey findPageKey(int requestedPageNumber) {

        PageKey nextPage = this.invalidKey;

        switch (this.state.ordinal()) {

            case 0: {
                return this.loadingKey;
            }

            case 1: {
                // Uses the slot after the requested one, e.g. counter 20, requested 3, pagesBehind
                // 10 gives 14, then steps one page back from it.
                int targetGlobalIndex = this.pageCounter.h() + requestedPageNumber + 1 - this.pagesBehind;

                PageKey entry = this.pageIndex.pageKeyAt(targetGlobalIndex);

                if (entry != null) {
                    int groupIndex = entry.cgIndex;
                    int chapterIndex = entry.cIndex;
                    int pageIdx = entry.pIndex;

                    ChapterKey chapterKey = new ChapterKey(groupIndex, chapterIndex);
                    ChapterGroupInfo chapterGroup = this.pageCache.getCached(chapterKey);

                    if (chapterGroup != null) {
                        // The step back stays in the same chapter while the page index is above 0;
                        // from page 0 it moves to the previous chapter.
                        int nextPageIndex = pageIdx - 1;

                        if (nextPageIndex >= 0) {
                            nextPage = new PageKey(groupIndex, chapterIndex, nextPageIndex);
                        } else {
                            ChapterKey previousKey = previousKey(chapterKey);
                            if (previousKey != null) {
                                int prevChapterIndex = previousKey.cIndex;
                                int prevGroupIndex = previousKey.cgIndex;

                                ChapterGroupInfo previousChapter = this.pageCache.getCached(previousKey);
                                // Uses the last page of the previous chapter when that chapter is
                                // cached and has pages, and page index -1 otherwise.
                                if (previousChapter != null && !previousChapter.chapters.isEmpty()) {
                                    nextPage = new PageKey(prevGroupIndex, prevChapterIndex, Extensions.lastIndex(previousChapter.chapters));
                                } else {
                                    nextPage = new PageKey(prevGroupIndex, prevChapterIndex, -1);
                                }
                            }
                        }
                    }
                }

                if (nextPage != null) {
                    return nextPage;
                }
                break;
            }

            case 2: {
                // Uses the slot before the requested one (counter 20, requested 3 gives 12), then
                // steps one page forward from it.
                int targetGlobalIndex = this.pageCounter.h() + requestedPageNumber - 1 - this.pagesBehind;

                PageKey entry = this.pageIndex.pageKeyAt(targetGlobalIndex);

                if (entry != null) {
                    int groupIndex = entry.cgIndex;
                    int chapterIndex = entry.cIndex;
                    int pageIdx = entry.pIndex;

                    ChapterKey chapterKey = new ChapterKey(groupIndex, chapterIndex);
                    ChapterGroupInfo chapterGroup = this.pageCache.getCached(chapterKey);

                    if (chapterGroup != null) {
                        int nextPageIndex = pageIdx + 1;

                        // The cached info's chapters list is used as the page list. Past its last
                        // index the key moves to page 0 of the next chapter, and it stays
                        // invalidKey at the end of the book.
                        if (nextPageIndex < chapterGroup.chapters.size()) {
                            nextPage = new PageKey(groupIndex, chapterIndex, nextPageIndex);
                        } else {
                            ChapterKey nextKey = this.nextKey(chapterKey);
                            if (nextKey != null) {
                                nextPage = new PageKey(nextKey.cgIndex, nextKey.cIndex, 0);
                            }
                        }
                    }
                }

                if (nextPage != null) {
                    return nextPage;
                }
                break;
            }

            default:
                throw new C6.r_2(14, (byte) 0);
        }

        return this.invalidKey;
    }

    public final void preload(int requestedPageNumber) {
        // With counter 20 and requested 3, the global index is 13; if no entry exists there, the
        // neighbour-based guess is used instead.
        int targetGlobalIndex = this.pageCounter.h() + requestedPageNumber - this.pagesBehind;

        PageKey currentKey = this.pageIndex.pageKeyAt(targetGlobalIndex);
        if (currentKey == null) {
            currentKey = this.findPageKey(requestedPageNumber);
        }

        int groupIndex = currentKey.cgIndex;
        // Negative indices come from invalidKey, loadingKey or a previous-group key with chapter
        // -1, so nothing is marked current or loaded for them.
        if (groupIndex < 0) return;

        int chapterIndex = currentKey.cIndex;
        if (chapterIndex < 0) return;

        ChapterKey currentChapter = new ChapterKey(groupIndex, chapterIndex);

        this.currentPage.setValue(currentChapter);

        // Loads the current chapter first, then the previous and next ones; loadChapterGroup drops
        // any that are already cached or pending.
        this.loadChapterGroup(currentChapter, currentKey);

        ChapterKey previousChapter = previousKey(currentChapter);
        if (previousChapter != null) {
            this.loadChapterGroup(previousChapter, currentKey);
        }

        ChapterKey nextChapter = this.nextKey(currentChapter);
        if (nextChapter != null) {
            this.loadChapterGroup(nextChapter, currentKey);
        }

        // Reads the cached entries and keys; the values themselves are not used.
        Iterator entries = ((m0.t_2) this.pageCache.second).l.iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            ChapterKey key = (ChapterKey) entry.getKey();
            ChapterGroupInfo chapterGroupInfo = (ChapterGroupInfo) entry.getValue();
        }

        LinkedHashSet<ChapterKey> keys = (LinkedHashSet<ChapterKey>) this.pageCache.third;

        Iterator keyIterator = keys.iterator();

        while (keyIterator.hasNext()) {
            ChapterKey element = (ChapterKey) keyIterator.next();
        }

    }

    /**
     * Returns the chapter after key within the book. If group 1 has 4 chapters, (1,2) gives (1,3)
     * and (1,3) gives (2,0) when group 2 exists, or null at the end.
     */
    public final ChapterKey nextKey(ChapterKey key) {
        int groupIndex = key.cgIndex;
        int chapterIndex = key.cIndex;

        List<ChapterGroup> groups = this.book.getChapterGroups();
        // groupIndex must be a valid group index, because List.get throws
        // IndexOutOfBoundsException otherwise.
        ChapterGroup currentGroup = (ChapterGroup) groups.get(groupIndex);

        if (chapterIndex + 1 < currentGroup.getChapters().size()) {
            return new ChapterKey(groupIndex, chapterIndex + 1);
        }

        if (groupIndex + 1 < groups.size()) {
            return new ChapterKey(groupIndex + 1, 0);
        }

        return null;
    }

    /**
     * Starts at most one asynchronous load per chapter key: it returns early if pageCache already
     * holds the chapter or pendingKeys already lists it.
     */
    public final void loadChapterGroup(ChapterKey chapterKey, PageKey requestedKey) {
        if (this.pageCache.getCached(chapterKey) != null) {
            return;
        }

        TaskAdapter pending = this.pendingKeys;

        // The check and the insert happen under one lock, so two callers racing on the same key
        // start only one load.
        synchronized (pending) {
            if (((LinkedHashSet) pending.payload).contains(chapterKey)) {
                return;
            }

            ((LinkedHashSet) pending.payload).add(chapterKey);
        }

        MultiTaskHelper mt = chapterCache;

        int groupIndex = chapterKey.cgIndex;
        int chapterIndex = chapterKey.cIndex;
        ChapterGroup group = book.getChapterGroups().get(groupIndex);
        // The book link passed through CryptoHelper.load is the start of the load chain, which
        // then goes through the group loader and the chapter source.
        T4.h baseLink = CryptoHelper.load(book.getLink());

        // The group and chapter loaded come from chapterKey, which the result and error handlers
        // also receive.
        d_2 obs0 = new d_2(baseLink, new ChapterGroupLoader(group, 0), 0);
        d_2 obs1 = new d_2(obs0, new ChapterSource(chapterIndex, book, 0), 0);

        // chapterCache is handed to this step of the chain as well as to the load task below.
        T4.h hHandler = new d_2(obs1, new TaskAdapter(6, mt), 0);

        LoadTask localLoadTask = new LoadTask();

        localLoadTask.chapterCache = mt;
        localLoadTask.groupIndex = groupIndex;
        localLoadTask.chapterIndex = chapterIndex;
        localLoadTask.group = group;
        localLoadTask.pageKey = requestedKey;

        // localLoadTask carries the indices, the group and the requested page key into the mapping
        // step.
        d_2 mappedSource = hHandler.c(localLoadTask);
        e5.h scheduler = h5.e.a;
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The mapped source is wrapped twice with f_2: first with scheduler h5.e.a, then with the
        // scheduler from S4.b_2.a().
        f_2 obs2 = new f_2(mappedSource, scheduler, 1);
        T4.g_2 observeScheduler = S4.b_2.a();
        f_2 obs3 = new f_2(obs2, observeScheduler, 0);

        GenericTaskAdapter errorHandler = new GenericTaskAdapter(2, this, chapterKey);
        ChapterAction action = new ChapterAction(1, this, chapterKey);
        // Subscribes with ChapterAction for results and GenericTaskAdapter for errors, both bound
        // to this loader and chapterKey; the returned handle is kept in disposables.
        Z4.b_2 backDisposable = obs3.d(action, errorHandler);
        this.disposables.b(backDisposable);
    }
}
