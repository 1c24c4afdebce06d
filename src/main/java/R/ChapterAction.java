/*
 * Bundles many small callbacks into one class: the kind code says which role an instance plays,
 * and the untyped value and extra fields hold the objects that role works on. Each constructor
 * stores the objects for one role, and each interface method casts value and extra back to the
 * types it expects, so a method only works on an instance built for its role. Among the methods,
 * apply alone branches on kind, choosing between a disk-cache age check, a web-entry build,
 * chapter-list extraction by regex and a chained page fetch. Some roles keep state across calls in
 * these fields, such as the emoji span builder, the cancel flag and the running offset animation.
 */
package R;

import ads.AdManager;

import animation.AnimationState;
import animation.AnimationVector;
import animation.Animations;
import animation.ValueConverter;

import apierrors.StatusException;

import atomic.AtomicState;

import availability.AvailabilityChecker;
import availability.ClientOptions;

import basics.LazyThreadSafetyMode;
import basics.LazyValue;
import basics.WebInfo;

import callbacks.ValueCallback2;

import calls.ExecutorCall;
import calls.PagerState;
import calls.ResponseAdapter;

import channels.Channel;
import channels.ChannelCallback;
import channels.DropPolicy;
import channels.SuspendPolicy;

import app.chapter.ChapterGroupInfo;
import app.chapter.ChapterKey;
import app.chapter.PageLoader;

import collections.ListUtilsKt;
import collections.MapUtils;

import coroutines.CoroutineDispatcherHolder;
import coroutines.CoroutineJob;
import coroutines.CoroutineLauncher;
import coroutines.JobHandle;

import diskcache.CacheEntry;
import diskcache.MemoryCache;

import dims.Dimens;

import dispatch.SlotItems;
import app.dispatch2.TaskAdapter;

import disposables.DisposableHandle;

import emoji.EmojiCallback;
import emoji.EmojiMetadata;
import emoji.EmojiSpan;
import emoji.SpannableBuilder;

import factories.SpanFactory;

import functions.BiFunction;
import functions.Consumer2;

import app.helper.MultiTaskHelper;

import input.PendingRequest;

import intrinsics.Intrinsics;

import lazyinit.LazyFactory;

import listeners.ResultListener;

import nodes.OwnerNode;

import operators.ChainedSingle;
import operators.PeekingSingle;

import pager.PageIndicator;
import pager.PageListener;

import reactive.ResultObserver;
import reactive.Singles;

import regex.RegexMatch;
import regex.RegexMatcher;

import runtime.RuntimeCallback;
import runtime.SlotReader;

import sequences.SequenceUtils;

import settings.ReaderSettings;

import snapshot.Snapshot;
import snapshot.Snapshots;
import snapshot.StateMap;

import app.coroutines.SuspendTaskLambda;
import app.coroutines.SwitchTask;
import app.coroutines.TaskRunnable;

import app.support.AppUtils;

import tooling.ItemSource;

import units.DensityHolder;

import web.WebEntry;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.api.Status;
import com.jalsalin.slookandri.core.model.Chapter;
import com.jalsalin.slookandri.core.model.ChapterConfig;
import com.jalsalin.slookandri.core.model.ChapterGroup;
import com.jalsalin.slookandri.core.model.SiteConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public class ChapterAction implements BiFunction, ResponseAdapter, Consumer2, EmojiCallback, RuntimeCallback, ItemSource, ResultObserver, PageListener {
    /**
     * Read by apply, which handles cases 5, 10 and 21 and treats every other value as the
     * page-fetch case; the constructors set it per role, for example 14 for the cancel task and 20
     * for the color arrays.
     */
    public int kind;
    /**
     * value and extra are cast in every method, so calling a method on an instance built for
     * another role throws ClassCastException.
     */
    public Object value;
    public Object extra;

    public ChapterAction(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public Type responseType() {
        // Only valid when value was stored as a java.lang.reflect.Type; nothing here checks it.
        return (Type) this.value;
    }

    @Override
    public void accept(Object o) {
        ChapterGroupInfo chapter = (ChapterGroupInfo) o;
        Intrinsics.checkParameter(chapter, "chapter");
        // value is the PageLoader whose cache receives the chapter, and extra is the key to clear
        // from its pending set.
        PageLoader pageLoader = (PageLoader) this.value;
        MultiTaskHelper listener = pageLoader.pageCache;
        ChapterKey cacheKey = chapter.key;
        ((StateMap) listener.second).put(cacheKey, chapter);
        ((LinkedHashMap) listener.first).put(cacheKey, chapter);
        // The chapter is put under chapter.key in both maps before trimming, so trimCache already
        // sees the new entry.
        listener.trimCache();
        TaskAdapter taskAdapter = pageLoader.pendingKeys;
        ChapterKey chapterKey = (ChapterKey) this.extra;
        // Locks on the adapter itself around the set removal; the key removed is extra, which may
        // differ from chapter.key, and it is removed only after the chapter is cached.
        synchronized (taskAdapter) {
            ((LinkedHashSet) taskAdapter.payload).remove(chapterKey);
        }
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 5:
                // Expiry check in seconds. Example: createdAt 1000, now 1100 s and maxAge 60 give
                // 100 > 60, so the error single is returned; with maxAge 200 the entry is put in
                // MemoryCache under the key in extra and emitted.
                CacheEntry entry = (CacheEntry) o;
                String str = (String) this.extra;
                Intrinsics.checkParameter(entry, "it");
                Long maxAge = (Long) this.value;
                // A missing maximum age counts as expired
                if (maxAge == null || System.currentTimeMillis() / 1000 - entry.createdAt > maxAge) {
                    return Singles.error(new RuntimeException("磁盘缓存已过期：" + str));
                }
                Intrinsics.checkParameter(str, "key");
                MemoryCache.entries.put(str, entry);
                return Singles.just(entry);
            case 10:
                WebInfo webInfo = (WebInfo) o;
                Intrinsics.checkParameter(webInfo, "ct");
                // value and extra become the first two fields, and the pair's two parts fill the
                // rest.
                return new WebEntry((String) this.value, (String) this.extra, webInfo.first, webInfo.second);
            case 21:
                String content = (String) o;
                Intrinsics.checkParameter(content, "content");
                String url = ((ChapterGroup) this.value).getLink();
                SiteConfig siteConfig = (SiteConfig) this.extra;
                Intrinsics.checkParameter(url, "url");
                Intrinsics.checkParameter(siteConfig, "siteConfig");
                // The raw page text first goes through the site's chapter filter template; all
                // matching runs on the filtered text.
                String content2 = AppUtils.applyTemplates(content, siteConfig.getChapter().getFilter());
                Intrinsics.checkParameter(content2, "content");
                ChapterConfig chapterConfig = siteConfig.getChapter();
                ArrayList chapterResults = null;
                RegexMatcher regexPattern = null;
                // An invalid cell pattern is only printed; regexPattern stays null and the branch
                // ends in the error single.
                try {
                    regexPattern = new RegexMatcher(chapterConfig.getCell());
                } catch (Exception e) {
                    String errorMsg = "❌ 正则表达式无效: " + e.getMessage();
                    System.out.println((Object) errorMsg);
                }
                if (regexPattern != null) {
                    ArrayList allChapters = new ArrayList();
                    // Each window is at most 3000 chars and the next one starts right after the
                    // last match in this one: if a window's last match ends at index 2899,
                    // currentPosition advances by 2900, so text cut at the window edge is scanned
                    // again.
                    int chunkSize = 3000;
                    int textLength = content2.length();
                    int currentPosition = 0;
                    // Scan the content chunk by chunk, resuming after the last match of each chunk
                    loop: while(true) {
                        if (currentPosition < textLength) {
                            String chunk = content2.substring(currentPosition, Math.min(currentPosition + chunkSize, textLength));
                            Intrinsics.checkExpression(chunk, "substring(...)");
                            List chunkMatches = SequenceUtils.toList(RegexMatcher.findAll(regexPattern, chunk));
                            // range().last is inclusive and relative to the chunk, so lastMatchEnd
                            // + 1 is the advance; with no match it stays -1 and the advance is 0.
                            int lastMatchEnd = -1;
                            Iterator matchIterator = chunkMatches.iterator();
                            while (matchIterator.hasNext()) {
                                lastMatchEnd = ((RegexMatch) matchIterator.next()).range().last;
                            }
                            int newPosition = lastMatchEnd + 1;
                            matchIterator = chunkMatches.iterator();
                            while (matchIterator.hasNext()) {
                                RegexMatch matchResult = (RegexMatch) matchIterator.next();
                                String fullMatch = matchResult.matcher.group();
                                Intrinsics.checkExpression(fullMatch, "group(...)");
                                String title = AppUtils.applyTemplates(fullMatch, chapterConfig.getTitle());
                                // A title or link that isFilteredDifferent rejects ends the whole
                                // scan with chapterResults still null, so chapters found earlier
                                // are dropped and the error single is returned.
                                if (!AppUtils.isFilteredDifferent(fullMatch, title)) {
                                    break loop;
                                }
                                // The link template can use __CURRENT_URL__, bound to the group's
                                // link.
                                String link = AppUtils.applyTemplatesWithEnv(fullMatch, chapterConfig.getLink(), MapUtils.mapOf(new WebInfo((String) "__CURRENT_URL__", url)));
                                if (!AppUtils.isFilteredDifferent(fullMatch, link)) {
                                    break loop;
                                }
                                allChapters.add(new Chapter(title, link));
                            }
                            // newPosition is replaced by the window length, which is positive
                            // because currentPosition < textLength, so the continue below always
                            // runs; the loop ends only through the length check or a rejected
                            // match.
                            if (newPosition == 0) {
                                newPosition = chunk.length();
                            }
                            currentPosition += newPosition;
                            // A window with no match is skipped as a whole, and the scan goes on
                            // with the text after it.
                            if (newPosition != 0) {
                                continue;
                            }
                        }
                        // Reached once the whole text is scanned; an empty list leaves
                        // chapterResults null, so finding no matches also yields the error single.
                        if (allChapters.isEmpty()) {
                            break loop;
                        }
                        chapterResults = allChapters;

                        break loop;
                    }
                }
                if (chapterResults != null) {
                    return Singles.just(chapterResults);
                }
                return Singles.error(new RuntimeException("NetChapter>checkout"));
            default:
                // Every other kind: value is the page URL and extra the SiteConfig, which must be
                // non-null. The fetch for the URL is chained with a MultiTaskHelper carrying the
                // URL, the config and the incoming list.
                List list = (List) o;
                Intrinsics.checkParameter(list, "it");
                String pageUrl = (String) this.value;
                SiteConfig siteConfig2 = (SiteConfig) this.extra;
                Intrinsics.checkNotNull(siteConfig2);
                Intrinsics.checkParameter(pageUrl, "url");
                ChainedSingle chapterInfoList = AdManager.fetch(pageUrl, true);
                MultiTaskHelper contentFetcher = new MultiTaskHelper(pageUrl, siteConfig2, list, 29);
                return new ChainedSingle(chapterInfoList, contentFetcher, 0);
        }
    }

    @Override
    public Object getResult() {
        // Null until handleEmoji adds a span; afterwards the builder holding every span added so
        // far.
        return (SpannableBuilder) this.value;
    }

    @Override
    public void onPageSelected(int offset) {
        // For kind 17, value and extra are the same PageIndicator; both page callbacks forward to
        // it, while onPageScrolled does nothing.
        PageIndicator.onSelected((PageIndicator) this.extra, offset);
    }

    @Override
    public void cancel() {
        // The first cancel moves the state from 0 to 1 and runs the task; later calls do nothing.
        if (((AtomicState) this.extra).compareAndSet(0, 1)) {
            SwitchTask switchTask = (SwitchTask) this.value;
            switchTask.run();
        }
    }

    @Override
    public void onSubscribe(DisposableHandle disposable) {
        ((ResultObserver) this.value).onSubscribe(disposable);
    }

    @Override
    public void onSuccess(Object o) {
        // The consumer of the PeekingSingle in extra sees the value first. If it throws, the
        // throwable passes through ReaderSettings.rethrowIfFatal and then goes to onError, and
        // onSuccess is skipped, so downstream gets exactly one of the two calls.
        ResultObserver consumerAdapter = (ResultObserver) this.value;
        try {
            PeekingSingle delayedItem = (PeekingSingle) this.extra;
            BiFunction transformer = (BiFunction) delayedItem.consumer;
            transformer.accept(o);
        } catch (Throwable e) {
            ReaderSettings.rethrowIfFatal(e);
            consumerAdapter.onError(e);
            return;
        }
        consumerAdapter.onSuccess(o);
    }

    @Override
    public Object adapt(PagerState pagerState) {
        Executor executor = (Executor) this.extra;
        // A null executor returns the call unwrapped; otherwise it is wrapped in an ExecutorCall
        // with that executor.
        if (executor == null) {
            return pagerState;
        }
        return new ExecutorCall(executor, pagerState);
    }

    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        boolean handled;

        // Only metadata without the 4 flag bit gets a span; both paths return true.
        if ((metadata.flags & 4) <= 0) {
            SpannableBuilder data = (SpannableBuilder) this.value;
            if (data == null) {
                // Created on the first span: a Spannable input is wrapped as is and any other text
                // is copied into a SpannableString. Kept in value, so later calls add to the same
                // builder.
                data = new SpannableBuilder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));

            }
            handled = true;
            this.value = data;
            ((SpanFactory) this.extra).getClass();
            EmojiSpan url = new EmojiSpan(metadata);
            ((SpannableBuilder) this.value).setSpan(url, start, end, 33);
        } else {
            handled = true;
        }
        return handled;

    }

    @Override
    public void onPageScrollStateChanged(int offset) {
        PageIndicator.onScrollStateChanged((PageIndicator) this.extra, offset);
    }

    @Override
    public List items(Integer index) {
        // The provider's items come last; when the SlotReader in extra has a current group
        // (current >= 0), that group's items are collected from the index and put in front.
        ItemSource provider = (ItemSource) this.value;
        List list = provider.items(null);
        SlotReader itemCollection = (SlotReader) this.extra;
        int size = itemCollection.current;
        if (size < 0) {
            return list;
        }
        List itemsInRange = SlotItems.collect(itemCollection, index, size, itemCollection.sizeOf(itemCollection.groups, size));

        return ListUtilsKt.concat(itemsInRange, list);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

    public List snapshot() {
        ArrayList list = (ArrayList) this.value;
        // An empty list returns the shared empty list without locking; otherwise the copy is taken
        // while holding the list's own lock, and later changes to the list do not reach the
        // caller's copy.
        if (list.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    public InputMethodManager getInputMethodManager () {
        // extra is the LazyValue set up by the View constructor from a TaskRunnable tied to this
        // instance.
        return (InputMethodManager) ((LazyValue) this.extra).getValue();
    }

    public void openUri(Context context, Uri uri) {
        // The same Intent is reused, so each call overwrites its data URI before starting the
        // activity with the Bundle in extra as options.
        Intent intent = (Intent) this.value;
        intent.setData(uri);
        context.startActivity(intent, (Bundle) this.extra);
    }

    public void release() {
        PendingRequest pending = (PendingRequest) this.extra;
        // extra is cleared before the refresh, so only the first call after a PendingRequest is
        // stored refreshes the OwnerNode; with extra null, as the OwnerNode constructor leaves it,
        // nothing happens.
        if (pending != null) {
            this.extra = null;
            ((OwnerNode) this.value).refresh(true);
        }
    }

    public void animateOffset(float deltaPx, DensityHolder density, CoroutineDispatcherHolder scope) {
        // Deltas at or below the threshold, converted to pixels with the given density, are
        // ignored.
        if (deltaPx <= density.toPx(Dimens.threshold)) {
        } else {
            ValueCallback2 function1 = null;
            // The work runs in a snapshot made current from the previous one, and the finally
            // block restores the previous snapshot and its read observer even if something throws.
            Snapshot previousSnapshot = Snapshots.current();
            if (previousSnapshot != null) {
                function1 = previousSnapshot.readObserver();
            }
            Snapshot newSnapshot = Snapshots.makeCurrent(previousSnapshot);
            try {
                float currentValue = ((Number) ((AnimationState) this.extra).valueState.getValue()).floatValue();
                JobHandle currentJob = (CoroutineJob) this.value;
                // value holds the job launched by the previous call; it is cancelled before extra
                // is replaced and a new job is stored.
                if (currentJob != null) {
                    currentJob.cancel(null);
                }
                // A running state is copied with the delta taken off its current value: current
                // -10 and delta 20 give -30. An idle state restarts from -delta.
                if (((AnimationState) this.extra).isRunning) {
                    this.extra = Animations.copy((AnimationState) this.extra, currentValue - deltaPx, 0.0F, 30);
                } else {
                    this.extra = new AnimationState(Animations.floatConverter, -deltaPx, null, 60);
                }
                // The new job replaces value; SuspendTaskLambda gets this instance, so it can
                // reach the state in extra.
                this.value = CoroutineLauncher.launch(scope, null, null, new SuspendTaskLambda(2, this, null), 3);
            } finally {
                Snapshots.restoreCurrent(previousSnapshot, newSnapshot, function1);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        ((ResultObserver) this.value).onError(th);
    }

    public void notifyListeners(boolean countAll, Status status) {
        HashMap map;
        // Each map is copied while holding its own lock, which iterating a
        // Collections.synchronizedMap requires, and the loops then run on the copies without any
        // lock.
        synchronized (this.value) {
            map = new HashMap((Map) this.value);
        }
        HashMap map2;
        synchronized (this.extra) {
            map2 = new HashMap((Map) this.extra);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (countAll || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        // Listeners in the second map get a StatusException built from status; with countAll false
        // only those mapped to true are called.
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (countAll || ((Boolean) entry2.getValue()).booleanValue()) {
                ((ResultListener) entry2.getKey()).onResult(new StatusException(status));
            }
        }
    }

    public ChapterAction(String extra, ReaderSettings value, ClientOptions options) {
        this.kind = 6;
        this.extra = extra;
        this.value = value;
    }

    public ChapterAction(SwitchTask value) {
        this.kind = 14;
        this.value = value;
        this.extra = new AtomicState(0);
    }

    public ChapterAction(int kind) {
        this.kind = kind;
        // Roles built from a kind alone: 7 keeps two synchronized weak-key maps, the pair
        // notifyListeners reads; 8 a SparseIntArray and the availability checker; 11 a list and a
        // map; 13 two insertion-ordered maps. Any other kind gets a float AnimationState at 0,
        // both times Long.MIN_VALUE and not running, the starting state animateOffset reads, with
        // value null so there is no job to cancel.
        switch (kind) {
            case 7:
                this.value = Collections.synchronizedMap(new WeakHashMap<>());
                this.extra = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 8:
                {
                    AvailabilityChecker checker = AvailabilityChecker.INSTANCE;
                    this.value = new SparseIntArray();
                    this.extra = checker;
                    return;
                }
            case 11:
                this.value = new ArrayList<>();
                this.extra = new HashMap<>();
                new HashMap<>();
                return;
            case 13:
                this.value = new LinkedHashMap<>();
                this.extra = new LinkedHashMap<>();
                return;
            default:
                {
                    ValueConverter converter = Animations.floatConverter;
                    Float initial = 0.0F;
                    this.extra = new AnimationState(converter, initial, (AnimationVector) converter.toVector.invoke(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
                    return;
                }
        }
    }

    public ChapterAction(PeekingSingle extra, ResultObserver value) {
        this.kind = 16;
        this.extra = extra;
        this.value = value;
    }

    /**
     * kind 0: the input method manager is resolved through the LazyValue held in extra.
     */
    public ChapterAction(View value) {
        this.kind = 0;
        this.value = value;
        TaskRunnable initializer = new TaskRunnable(14, this);
        this.extra = LazyFactory.create(LazyThreadSafetyMode.NONE, initializer);
    }

    public ChapterAction(Channel value, ChannelCallback extra) {
        this.kind = 12;
        DropPolicy dropPolicy = DropPolicy.INSTANCE;
        SuspendPolicy suspendPolicy = SuspendPolicy.INSTANCE;
        this.value = value;
        this.extra = extra;
    }

    /**
     * colors and positions are parallel: positions needs at least as many entries as colors, and a
     * null in either fails on unboxing.
     */
    public ChapterAction(ArrayList colors, ArrayList positions) {
        this.kind = 20;
        int size = colors.size();
        this.value = new int[size];
        this.extra = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.value)[i] = (Integer) colors.get(i);
            ((float[]) this.extra)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two stops, at 0 and 1.
     */
    public ChapterAction(int startColor, int endColor) {
        this.kind = 20;
        this.value = new int[]{startColor, endColor};
        this.extra = new float[]{0.0F, 1.0F};
    }

    /**
     * Three stops, the middle color at 0.5.
     */
    public ChapterAction(int startColor, int centerColor, int endColor) {
        this.kind = 20;
        this.value = new int[]{startColor, centerColor, endColor};
        this.extra = new float[]{0.0F, 0.5F, 1.0F};
    }

    public ChapterAction(PageIndicator indicator) {
        this.kind = 17;
        this.extra = indicator;
        this.kind = 17;
        this.value = indicator;
    }

    public ChapterAction(OwnerNode value) {
        this.kind = 19;
        this.value = value;
    }
}
