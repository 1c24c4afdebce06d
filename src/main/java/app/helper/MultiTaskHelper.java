/*
 * Bundles many unrelated helper roles into one class: the `kind` field records which constructor
 * built the instance, and the three `Object` slots hold that role's state. Each method casts the
 * slots to the types its role needs, so it only works on an instance built by the matching
 * constructor. Roles include watching network connectivity, finding emoji sequences in text with a
 * trie, reading styled attributes, building work requests, keeping per-thread values, sorting
 * layout nodes into trackers, and keeping an access-ordered cache. Some methods replace slot
 * contents as they run, so later calls on the same instance see the updated state.
 */
package app.helper;

import app.dispatch.MultiCaseLambda;

import app.reader.ui.ReaderComposablesKt;

import app.events.ApplayConfig;

import text.matching.StringUtils;
import text.StringsKt;
import text.TextCharsets;
import text.TextPattern;

import app.support.AppUtils;

import layout.LayoutNode;
import layout.LayoutNodeSet;
import layout.NodeEvent;

import emoji.EmojiMetadata;
import emoji.EmojiNode;
import emoji.EmojiPaintHolder;
import emoji.EmojiSpan;
import emoji.SpanCallback;

import userscript.RuleConverter;
import userscript.UserScript;

import http.HttpResponse;
import http.MediaTypeInfo;
import http.MultipartTypes;

import httputil.StreamUtils;

import chapter.ChapterLayoutState;

import state.MutableBoolState;
import state.StoreOwner;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.T_2;
import androidx.lifecycle.y_2;

import com.google.android.gms.internal.ads.sO;
import com.jalsalin.slookandri.core.model.Book;
import com.jalsalin.slookandri.core.model.BookConfig;
import com.jalsalin.slookandri.core.model.RBScript;
import com.jalsalin.slookandri.core.model.SiteConfig;

import core.LazyThreadSafetyMode;
import core.TranslatedWebInfo;
import core.WebInfo;

import collections.ListUtilsKt;
import collections.MapUtilsKt;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import caches.WeakCache;

import maps.MultiMap;
import maps.EmptyLongs;

import fontres.TypefaceLoader;

import runtime.Intrinsics;

import appsetapi.AppSetIdProvider;
import appsetoptions.ClientOptions;
import buffers.BufferedInput;
import buffers.ByteSequence;
import bytes.EncodingSupport;
import cachekeys.CacheKey;
import cachekeys.CachedValue;
import callbacks.OwnerCallback;
import contracts.Contract;
import emojiinit.MarkingCallback;
import errors.MultiCaseError;
import flatbuffer.MetadataItem;
import fonts.FontCallback;
import functions.ValueConsumer;
import functions.ValueMapper;
import handlers.ContextHandler;
import imagecallbacks.ConnectivityCallbacks;
import imagecallbacks.LoaderOptions;
import imagecallbacks.RequestDefaults;
import jobs.ScheduledTask;
import listeners.Callback;
import listeners.ValueCallback2;
import locale.LocaleItem;
import locale.LocaleSet;
import locks.LockObject;
import netcallbacks.NetworkCallbackHelper;
import network.ConnectivityObserver;
import nodesets.NodeTracker;
import paintcompat.GlyphSupport;
import ranges.ProgressionUtils;
import resources.ResourceLoader;
import results.ApplyCallback;
import snapshot.IdCounter;
import snapshot.SnapshotThreads;
import snapshot.ThreadIdConstants;
import snapshot.ThreadValueMap;
import sources.Sources;
import support.CommonSupport;
import support.JobSpec;
import support.MetadataRepository;
import support.ViewWrapper;
import tasks.CaseHolder;
import tasks.TaskRunnable;
import tasksapi.AsyncResult;
import tasksapi.AsyncResultSource;
import values.FlowSource;
import viewmodels.ScriptHost;
import work.JobConstraints;
import work.JobRequest;
import work.WorkData;

/**
 * Several of these interfaces are backed by one role only: requestAppSetId needs the
 * Context/ClientOptions or Context/int instance, isOnline and shutdown need the
 * ConnectivityManager instance, and apply needs a String/SiteConfig/List triple.
 */
public final class MultiTaskHelper
    implements AppSetIdProvider,
        ValueConsumer,
        ConnectivityObserver,
        Contract,
        ValueMapper {

    public static MultiTaskHelper instance;

    // Selects which of the shared roles this instance plays.
    public final int kind;

    /**
     * The three slots have no fixed type; getLocales, getFont, postUpdate, setValue and
     * buildWorkRequest overwrite them after construction.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Stores the slots exactly as given, so the caller must match them to the methods it will
     * call. For example, kind 5 accept expects TranslatedWebInfo, ChapterLayoutState and
     * ValueCallback2; the default accept expects Context, ScriptHost and Callback; kind 14
     * toString expects Uri, String and String.
     */
    public MultiTaskHelper(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The OwnerCallback receives `this` while the constructor is still running; by then first and
     * second are already set, but third is not yet.
     */
    public MultiTaskHelper(StoreOwner viewModelStoreOwner) {
        kind = 15;
        this.first = new IdCounter(0);
        this.second = new CaseHolder(8);
        this.third = new OwnerCallback(22, this, viewModelStoreOwner);
    }

    /**
     * `kind` equals the index, and only the cases listed here get slot contents; kind 8 leaves all
     * three slots null. Kind 9 supplies the trackers for routeByType, isExcluded and hasContent.
     * Kind 23 supplies the reference and lock for getValue/setValue. Kind 28 supplies the parallel
     * lists for insertSorted. Any other index gets the cache used by getCached and trimCache.
     */
    public MultiTaskHelper(int index) {
        this.kind = index;

        switch (index) {
            case 4:
                {
                    long[] emptyLongs = EmptyLongs.VALUES;
                    this.first = new MultiMap();
                    break;
                }
            case 7:
                {
                    this.first = Collections.EMPTY_LIST;
                    this.second = Collections.EMPTY_LIST;
                    break;
                }
            case 8:
                {
                    break;
                }
            case 9:
                {
                    this.first = new NodeTracker(19);
                    this.second = new NodeTracker(19);
                    this.third = new NodeTracker(19);
                    break;
                }
            case 11:
                {
                    // The random UUID string is stored UTF-8 encoded in first, next to a default
                    // multipart type and an empty list.
                    String string = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    ByteSequence emptySequence = ByteSequence.EMPTY;
                    this.first = EncodingSupport.encodeUtf8(string);
                    this.second = MultipartTypes.DEFAULT_TYPE;
                    this.third = new ArrayList();
                    break;
                }
            case 13:
                {
                    this.first = new com.google.android.gms.internal.ads.r_2(8);
                    break;
                }
            case 17:
                {
                    this.first = new com.google.android.gms.internal.ads.r_2(16);
                    long[] emptyLongs = EmptyLongs.VALUES;
                    this.second = new MultiMap();
                    this.third = new LockObject(14);
                    break;
                }
            case 20:
                {
                    // Only the lock is set here; getLocales fills first and second on its first
                    // call.
                    this.third = new LockObject(14);
                    break;
                }
            case 22:
                {
                    this.first = new WeakHashMap();
                    this.second = new WeakHashMap();
                    this.third = new WeakHashMap();
                    break;
                }
            case 23:
                {
                    // Starts with an empty thread map; setValue replaces or edits it, and the
                    // plain Object in second serves as that method's lock.
                    this.first = new AtomicReference(SnapshotThreads.EMPTY_MAP);
                    this.second = new Object();
                    break;
                }
            case 28:
                {
                    this.first = new ArrayList();
                    this.second = new ArrayList();
                    this.third = new ArrayList();
                    break;
                }
            default:
                {
                    // The third constructor argument `true` makes the map access-ordered, so
                    // iteration starts at the least recently used key; trimCache relies on this to
                    // evict from the front.
                    this.first = new LinkedHashMap(20, 0.75f, true);
                    this.second = new WeakCache();
                    this.third = new LinkedHashSet();
                    break;
                }
        }
    }

    /**
     * Reads the attributes with no default style resource (0) and wraps them in a kind 24
     * instance; the caller must call recycle once it is done reading.
     */
    public static MultiTaskHelper obtainAttributes(
            Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        TypedArray obtainStyledAttributes;
        obtainStyledAttributes =
                context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0);
        return new MultiTaskHelper(context, obtainStyledAttributes);
    }

    /**
     * Works out whether any network is usable and stores the answer in the subscriber held in
     * second. For the network named in the event it trusts the passed flag instead of querying its
     * capabilities. For example, with networks A and B, lostNetwork A with flag false, and B
     * reporting capability 12, the loop ends at B with found true.
     */
    public static final void refreshNetworkAvailability(
            MultiTaskHelper observer, Network lostNetwork, boolean lostNetworkAvailable) {
        Network[] allNetworks = ((ConnectivityManager) observer.first).getAllNetworks();
        boolean found = false;
        for (Network candidate : allNetworks) {
            boolean candidateHasInternet;
            if (Intrinsics.areEqual(candidate, lostNetwork)) {
                candidateHasInternet = lostNetworkAvailable;
            } else {
                NetworkCapabilities caps = ((ConnectivityManager) observer.first).getNetworkCapabilities(candidate);
                // A network whose capabilities come back null counts as not usable.
                candidateHasInternet = caps != null && caps.hasCapability(12);
            }
            if (candidateHasInternet) {
                found = true;
                // The first match settles the answer, so the remaining networks are not queried.
                break;
            }
        }
        ConnectivityCallbacks helper = (ConnectivityCallbacks) observer.second;
        // The subscriber is locked so the check of loaderReference and the write of online happen
        // as one step; once the reference is cleared the subscriber is released instead of
        // updated.
        synchronized (helper) {
            if (helper.loaderReference.get() != null) {
                helper.online = found;
            } else {
                helper.release();
            }
        }
    }

    /**
     * Removes a whole EmojiSpan in one key press when the cursor touches it, and returns true so
     * the caller can treat the key as consumed. It applies only with no modifier keys and a
     * collapsed selection; a missing selection (-1) or a range returns false. With zIsBack, a span
     * starting at the cursor matches; without it, a span ending at the cursor matches; in both
     * modes, a cursor strictly inside a span matches. Example: span 3..5, cursor 5, zIsBack false
     * deletes characters 3 to 5.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean zIsBack) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false;
            }
            EmojiSpan[] spanArr = editable.getSpans(
                    selectionStart, selectionEnd, EmojiSpan.class);
            if (spanArr != null && spanArr.length > 0) {
                for (EmojiSpan emojiSpan : spanArr) {
                    int spanStart = editable.getSpanStart(emojiSpan);
                    int spanEnd = editable.getSpanEnd(emojiSpan);
                    if ((zIsBack && spanStart == selectionStart)
                            || ((!zIsBack && spanEnd == selectionStart)
                            || (selectionStart > spanStart && selectionStart < spanEnd))) {
                        // Only the first matching span is deleted, even if several overlap the
                        // cursor.
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    public static final SharedPreferences getAppSetIdPreferences(Context context) {
        // Mode 0 is the private mode, so only this app reads the file.
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * Records the current time under one key in that file, using a synchronous commit so failure
     * is known at once. Any throwable, including the storage exception, is rethrown unchecked
     * through sneakyThrow.
     */
    public static final void storeAppSetIdLastUsedTime(Context context) {
        try {
            String packageName;
            SharedPreferences preferences = getAppSetIdPreferences(context);
            long currentTimeMillis = System.currentTimeMillis();
            // commit returns false when the write could not be persisted, which is the only case
            // that throws here.
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
                packageName = String.valueOf(context.getPackageName());
                String concat = packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName) : "Failed to store app set ID last used time for App ";
                throw new AppSetIdStorageException("Failed to store the app set ID last used time.");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AsyncResult requestAppSetId() {
        final AsyncResultSource resultSource = new AsyncResultSource();
        ((ExecutorService) this.third).execute(new TaskRunnable(13, this, resultSource));
        return resultSource.result;
    }

    /**
     * Handles one delivered value according to kind: kind 5 paginates chapter text, and every
     * other kind treats the value as an HTTP response carrying a user script. Failures from either
     * path leave through sneakyThrow as unchecked exceptions.
     */
    @Override
    public void accept(Object obj) {
        try {
            switch (this.kind) {
                case 5:
                    {
                        WebInfo webInfo = (WebInfo) obj;
                        Intrinsics.checkNotNullParameter(webInfo, "content");
                        ArrayList pages = ReaderComposablesKt.paginate(
                                (String) webInfo.text,
                                (TranslatedWebInfo) this.first,
                                (ChapterLayoutState) this.second
                        );
                        // Null pages means pagination produced nothing, and the callback is then
                        // not invoked.
                        if (pages != null) {
                            ((ValueCallback2) this.third).onValue(pages);
                        }
                        return;
                    }
                default:
                    {
                        // Reads the body as text in the charset named by the Content-Type header,
                        // closes the body, then parses the text as a user script and applies it
                        // through ApplayConfig.
                        HttpResponse httpResponse = (HttpResponse) obj;
                        Context it = (Context) this.first;
                        Intrinsics.checkNotNullParameter(httpResponse, "content");
                        System.out.print("==== " + httpResponse);
                        BufferedInput source = httpResponse.source();
                        String scriptText = null;
                        Throwable failure = null;
                        try {
                            MediaTypeInfo mediaType = httpResponse.contentType();
                            // The fallback charset is used when there is no content type, no
                            // charset parameter, or an unrecognised charset name.
                            Charset charset = TextCharsets.DEFAULT;
                            if (mediaType != null) {
                                TextPattern parameterPattern = MediaTypeInfo.PARAMETER_PATTERN;
                                String[] parameters = mediaType.parameters;
                                String charsetName = null;
                                // Parameters are stored as name/value pairs, so names sit at even
                                // indices. This gives the last even index to try; for example,
                                // length 4 gives 2, so indices 0 and 2 are checked. The loop runs
                                // only when it is at least 0.
                                int lastIndex = ProgressionUtils.getLastElement(0, parameters.length - 1, 2);
                                if (lastIndex >= 0) {
                                    int i = 0;
                                    while (true) {
                                        // The name is compared case-insensitively and the value is
                                        // taken from the next slot. For example, parameters
                                        // ["CharSet", "UTF-8"] give charsetName "UTF-8".
                                        if (StringsKt.equals(parameters[i], "charset", true)) {
                                            charsetName = parameters[i + 1];
                                            break;
                                        }
                                        if (i == lastIndex) {
                                            break;
                                        } else {
                                            i += 2;
                                        }
                                    }
                                }
                                if (charsetName != null) {
                                    try {
                                        charset = Charset.forName(charsetName);
                                    } catch (IllegalArgumentException unused) {
                                        charset = null;
                                    }
                                } else {
                                    charset = null;
                                }
                                if (charset == null) {
                                    charset = TextCharsets.DEFAULT;
                                }
                            }
                            // The charset actually used is whatever resolveCharset chooses from
                            // the source and this fallback.
                            scriptText = source.readString(StreamUtils.resolveCharset(source, charset));
                        } catch (Throwable th) {
                            failure = th;
                            if (source != null) {
                                try {
                                    source.close();
                                } catch (Throwable closeError) {
                                    CommonSupport.addSuppressed(failure, closeError);
                                }
                            }
                        }
                        // On success the source is still open and closing it may fail on its own.
                        if (failure == null) {
                            try {
                                source.close();
                            } catch (Throwable th) {
                                failure = th;
                            }
                        }
                        // A read or close failure stops processing before parsing and is rethrown
                        // through the outer catch.
                        if (failure != null) {
                            throw failure;
                        }
                        // A null parse result shows a short toast instead of applying anything.
                        UserScript userScript = CommonSupport.parseUserScript(scriptText);
                        if (userScript != null) {
                            RBScript rBScript = RuleConverter.toRBScript(userScript);
                            Object configInstance = ApplayConfig.INSTANCE;
                            ApplyCallback applyCallback = new ApplyCallback((ScriptHost) this.second, (Callback) this.third);
                            ContextHandler contextHandler = new ContextHandler(it, 10);
                            // The callback wraps the ScriptHost and Callback from the slots, and
                            // the handler wraps the Context.
                            ApplayConfig.apply(rBScript, applyCallback, contextHandler);
                            return;
                        }
                        Toast.makeText(it, "解析脚本失败", 0).show();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object apply(Object obj) {
        String link = (String) obj;
        Intrinsics.checkNotNullParameter(link, "content");
        String str = (String) this.first;
        SiteConfig siteConfig = (SiteConfig) this.second;
        List linkList = (List) this.third;
        Intrinsics.checkNotNullParameter(str, "link");
        Intrinsics.checkNotNullParameter(siteConfig, "siteConfig");
        Intrinsics.checkNotNullParameter(linkList, "chapterGroups");
        BookConfig bookConfig = siteConfig.getBook();
        String title = AppUtils.select(link, bookConfig.getTitle());
        Book book = null;
        if (AppUtils.isPresent(link, title)) {
            String author = AppUtils.select(link, bookConfig.getAuthor());
            if (AppUtils.isPresent(link, author)) {
                book = new Book(title, str, author, linkList);
            }
        }
        return book != null ? Sources.just(book) : Sources.error(new RuntimeException("NetBook>checkout"));
    }

    /**
     * Sorts a node into the generate, update and remove trackers by the event's ordinal. Ordinal 0
     * adds to generate and remove, and 1 adds to update and remove. Ordinals 2 and 3 add to remove
     * if the node has a layer, otherwise to generate for 2 and to update for 3. Any other ordinal
     * throws MultiCaseError. A node can end up in two trackers, and the trackers are not cleared
     * here.
     */
    public void routeByType(LayoutNode node, NodeEvent event) {
        NodeTracker layerNodesToGenerate = (NodeTracker) this.first;
        NodeTracker layerNodesToUpdate = (NodeTracker) this.second;
        NodeTracker layerNodesToRemove = (NodeTracker) this.third;
        int ordinal = event.ordinal();
        if (ordinal == 0) {
            layerNodesToGenerate.add(node);
            layerNodesToRemove.add(node);
        } else if (ordinal == 1) {
            layerNodesToUpdate.add(node);
            layerNodesToRemove.add(node);
        } else if (ordinal == 2) {
            if (node.layer != null) {
                layerNodesToRemove.add(node);
            } else {
                layerNodesToGenerate.add(node);
            }
        } else if (ordinal != 3) {
            throw new MultiCaseError(14, (byte) 0);
        } else if (node.layer != null) {
            layerNodesToRemove.add(node);
        } else {
            layerNodesToUpdate.add(node);
        }
    }

    @Override
    public boolean isOnline() {
        for (Network network : ((ConnectivityManager) this.first).getAllNetworks()) {
            NetworkCapabilities networkCapabilities = ((ConnectivityManager) this.first).getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a request from the current id, spec and tags, then moves the builder to a new random
     * id and a new JobSpec, so the next build does not share the spec with this request. The
     * request keeps the old spec object, so the traceTag filled in below also shows on the
     * returned request. If a check throws, the request is dropped and the builder state is
     * unchanged.
     */
    public JobRequest buildWorkRequest() {
        UUID id = (UUID) this.first;
        JobSpec spec = (JobSpec) this.second;
        LinkedHashSet tags = (LinkedHashSet) this.third;
        JobRequest workRequest = new JobRequest(id, spec, tags);
        JobConstraints currentConstraints = ((JobSpec) this.second).constraints;
        // Set to 1 if any of content URI triggers, battery-not-low, charging or device-idle is
        // required; these block expedited jobs.
        int hasUnsupportedConstraints = !currentConstraints.hasContentUriTriggers()
                && !currentConstraints.requiresBatteryNotLow
                && !currentConstraints.requiresCharging
                && !currentConstraints.requiresDeviceIdle ? 0 : 1;
        JobSpec builder2 = (JobSpec) this.second;
        if (builder2.expedited) {
            if (hasUnsupportedConstraints != 0) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            if (builder2.initialDelay > 0L) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }
        if (builder2.traceTag == null) {
            // The trace tag defaults to the text after the last dot of the worker class name. For
            // example, "app.work.SyncWorker" gives "SyncWorker", and a name without a dot gives
            // one part, which is used whole.
            List parts = StringUtils.split(builder2.workerClassName, new String[]{"."}, 6);
            String simpleName = parts.size() == 1 ? (String) parts.get(0) : (String) ListUtilsKt.last(parts);
            // Tags longer than 127 characters are cut to 127.
            if (simpleName.length() > 127) {
                simpleName = StringUtils.truncate(simpleName, 127);
            }
            builder2.traceTag = simpleName;
        }
        UUID newId = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(newId, "randomUUID()");
        this.first = newId;
        String string = newId.toString();
        Intrinsics.checkNotNullExpressionValue(string, "id.toString()");
        JobSpec other = (JobSpec) this.second;
        Intrinsics.checkNotNullParameter(other, "other");
        String workerClassName = other.workerClassName;
        int jobState = other.state;
        String inputMergerClassName = other.inputMergerClassName;
        Object emptyData = WorkData.EMPTY;
        WorkData input = other.input;
        // The new spec is built from fresh WorkData and JobConstraints objects made from the old
        // ones, with the new id string, and every other field carried over.
        WorkData inputCopy = new WorkData(input);
        WorkData output = other.output;
        WorkData outputCopy = new WorkData(output);
        long initialDelay = other.initialDelay;
        long intervalDuration = other.intervalDuration;
        long flexDuration = other.flexDuration;
        Object noConstraints = JobConstraints.NONE;
        JobConstraints constraints = other.constraints;
        JobConstraints constraintsCopy = new JobConstraints(constraints);
        int runAttemptCount = other.runAttemptCount;
        int backoffPolicy = other.backoffPolicy;
        long backoffDelayDuration = other.backoffDelayDuration;
        long lastEnqueueTime = other.lastEnqueueTime;
        long minimumRetentionDuration = other.minimumRetentionDuration;
        long scheduleRequestedAt = other.scheduleRequestedAt;
        boolean expedited = other.expedited;
        int outOfQuotaPolicy = other.outOfQuotaPolicy;
        int periodCount = other.periodCount;
        long nextScheduleTimeOverride = other.nextScheduleTimeOverride;
        int overrideGeneration = other.overrideGeneration;
        int stopReason = other.stopReason;
        String traceTag = other.traceTag;
        this.second = new JobSpec(string, jobState, workerClassName, inputMergerClassName, inputCopy, outputCopy, initialDelay, intervalDuration, flexDuration, constraintsCopy, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy, periodCount, nextScheduleTimeOverride, overrideGeneration, stopReason, traceTag, 524288);
        return workRequest;
    }

    /**
     * True only when the node has a layer and is in the first or second tracker (generate or
     * update in routeByType). A detached node is never excluded.
     */
    public boolean isExcluded(LayoutNode node) {
        boolean detached = node.layer == null;
        boolean tracked = ((LayoutNodeSet) ((NodeTracker) this.first).nodes).contains(node);
        if (!tracked) {
            tracked = ((LayoutNodeSet) ((NodeTracker) this.second).nodes).contains(node);
        }
        return !detached && tracked;
    }

    /**
     * A hit in the WeakCache is put back into the access-ordered map. That marks it most recently
     * used and has the map hold it strongly until trimCache evicts it. A miss returns null and
     * leaves the map unchanged.
     */
    public CachedValue getCached(CacheKey key) {
        CachedValue value = (CachedValue) ((WeakCache) this.second).get(key);
        if (value != null) {
            ((LinkedHashMap) this.first).put(key, value);
        }
        return value;
    }

    /**
     * The main thread reads its value straight from third. Other threads look up their own id in
     * the map currently published in the AtomicReference, without taking the lock, and get null if
     * they never called setValue.
     */
    public Object getValue() {
        long threadId = SnapshotThreads.currentThreadId();
        if (threadId == ThreadIdConstants.MAIN_THREAD_ID) {
            return this.third;
        }
        ThreadValueMap valueMap = (ThreadValueMap) ((AtomicReference) this.first).get();
        int index = valueMap.find(threadId);
        if (index >= 0) {
            return valueMap.values[index];
        }
        return null;
    }

    /**
     * Prefers loading the colour list by resource id through ResourceLoader. It falls back to the
     * TypedArray when the attribute is unset, when it has no resource id (such as an inline
     * colour), or when the loader returns null.
     */
    public ColorStateList getColorStateList(int i) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ResourceLoader.loadColorStateList((Context) this.first, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Caches the LocaleSet built from the default LocaleList under the lock in third. The cache is
     * reused only while the default list is the very same object (== rather than equals), so a new
     * but equal list causes a rebuild. It needs the kind 20 instance for the lock.
     */
    public LocaleSet getLocales() {
        LocaleList localeList = LocaleList.getDefault();
        synchronized ((LockObject) this.third) {
            LocaleSet cached = (LocaleSet) this.second;
            if (cached != null && localeList == ((LocaleList) this.first)) {
                return cached;
            }
            int size = localeList.size();
            ArrayList items = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                items.add(new LocaleItem(localeList.get(i)));
            }
            LocaleSet created = new LocaleSet(items);
            this.first = localeList;
            this.second = created;
            return created;
        }
    }

    /**
     * Like getColorStateList, but the loader's result is returned as-is once a resource id exists,
     * even if it is null.
     */
    public Drawable getDrawable(int i) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return ResourceLoader.loadDrawable((Context) this.first, resourceId);
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Returns null when the attribute has no font resource id or the context is restricted. A
     * single TypedValue is created on first use and kept in third, so every call on this instance
     * reuses it. The second argument and the callback are passed straight to
     * TypefaceLoader.loadFont.
     */
    public Typeface getFont(int i, int i2, FontCallback fontCallback) {
        TypedArray typedArray = (TypedArray) this.second;
        int resourceId = typedArray.getResourceId(i, 0);
        if (resourceId != 0) {
            if (((TypedValue) this.third) == null) {
                this.third = new TypedValue();
            }
            Context context = (Context) this.first;
            TypedValue typedValue = (TypedValue) this.third;
            ThreadLocal threadLocal = TypefaceLoader.TEMP_VALUE;
            if (context.isRestricted()) {
                return null;
            }
            return TypefaceLoader.loadFont(context, resourceId, typedValue, i2, fontCallback, true);
        }
        return null;
    }

    /**
     * The low two bits of glyphFlags cache the answer: 0 means not yet measured, 2 means the font
     * has a glyph, and 1 means it has none. Only an unmeasured entry copies text[i, i2) into a
     * thread-local builder and asks the Paint. Bit 4 is kept and all other bits are cleared.
     * Example: flags 4 with a glyph present become 6, and later calls return true without
     * measuring.
     */
    public boolean hasEmojiGlyph(CharSequence charSequence, int i, int i2, EmojiMetadata emojiMetadata) {
        if ((emojiMetadata.glyphFlags & 3) == 0) {
            MetadataItem metadataItem = emojiMetadata.getMetadataItem();
            int fieldOffset = metadataItem.offset(8);
            short unusedValue = fieldOffset != 0 ? ((ByteBuffer) metadataItem.buffer).getShort(fieldOffset + metadataItem.position) : (short) 0;
            EmojiPaintHolder emojiPaintHolder = (EmojiPaintHolder) this.third;
            emojiPaintHolder.getClass();
            ThreadLocal threadLocal = EmojiPaintHolder.TEXT_BUILDER;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            // The builder is shared per thread, so it must be emptied before each use.
            sb.setLength(0);
            while (i < i2) {
                sb.append(charSequence.charAt(i));
                i++;
            }
            String string = sb.toString();
            Paint paint = emojiPaintHolder.paint;
            int glyphSupportVersion = GlyphSupport.VERSION;
            boolean hasGlyph = paint.hasGlyph(string);
            int keptFlags = emojiMetadata.glyphFlags & 4;
            emojiMetadata.glyphFlags = hasGlyph ? keptFlags | 2 : keptFlags | 1;
        }
        return (emojiMetadata.glyphFlags & 3) == 2;
    }

    /**
     * False only when all three trackers are empty.
     */
    public boolean hasContent() {
        return !(((LayoutNodeSet) ((NodeTracker) this.first).nodes).isEmpty()
                && ((LayoutNodeSet) ((NodeTracker) this.third).nodes).isEmpty()
                && ((LayoutNodeSet) ((NodeTracker) this.second).nodes).isEmpty());
    }

    /**
     * Complete while the observed value differs from the one captured in third at construction.
     * While it still equals that value, the answer comes from the parent chain in second, and a
     * missing parent gives false. Each call reads the state afresh, and the parent check recurses
     * up the chain.
     */
    public boolean isComplete() {
        Object currentState = ((MutableBoolState) this.first).getValue();
        if (currentState == this.third) {
            MultiTaskHelper parent = (MultiTaskHelper) this.second;
            if (parent == null || !parent.isComplete()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the previously stored T_2 runnable synchronously before replacing it. It then posts the
     * new one at the front of the main-thread queue, so it runs ahead of messages already waiting.
     */
    public void postUpdate(androidx.lifecycle.o_2 observer) {
        Runnable runnable = (T_2) this.third;
        if (runnable != null) {
            runnable.run();
        }
        T_2 newWrapper = new T_2((androidx.lifecycle.x_2) this.first, observer);
        this.third = newWrapper;
        ((Handler) this.second).postAtFrontOfQueue(newWrapper);
    }

    /**
     * Walks the emoji trie from MetadataRepository.rootNode over text[start, end), one code point
     * at a time. It reports at most maxEmojiCount matched sequences to spanCallback, then returns
     * spanCallback.getResult(). Unless replaceAll is set, sequences the font can already draw are
     * skipped and not counted. Scanning also stops once handleEmoji returns false.
     */
    public Object processEmoji(CharSequence charSequence, int start, int end, int maxEmojiCount, boolean replaceAll, SpanCallback spanCallback) {
        sO matcher = new sO((EmojiNode) ((MetadataRepository) this.second).rootNode);
        int codePoint = Character.codePointAt(charSequence, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        // Each pass of the outer loop starts a new candidate sequence at the current position.
        scan:
        while (true) {
            int emojiStart = start;
            // Each step yields an action: 1 means no match from emojiStart, 2 means the code point
            // was consumed into the current path, and 3 means a complete sequence ended just
            // before the current code point.
            while (start < end && emojiCount < maxEmojiCount && keepGoing) {
                SparseArray children = ((EmojiNode) matcher.b).children;
                EmojiNode node = children == null ? null : (EmojiNode) children.get(codePoint);
                int action;
                if (matcher.d != 2) {
                    if (node == null) {
                        matcher.a();
                        action = 1;
                    } else {
                        // Entering a sequence sets matcher.d to 2, points matcher.b at the child
                        // node and sets matcher.f to 1; each later step down the trie increments
                        // f.
                        matcher.d = 2;
                        matcher.b = node;
                        matcher.f = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    matcher.b = node;
                    matcher.f++;
                    action = 2;
                } else if (codePoint == 65038) {
                    matcher.a();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiNode current = (EmojiNode) matcher.b;
                    if (current.metadata != null) {
                        // A one-code-point path is reported only when matcher.b() agrees; longer
                        // paths that reach a node with metadata always finish with action 3.
                        if (matcher.f == 1) {
                            if (!matcher.b()) {
                                matcher.a();
                                action = 1;
                            } else {
                                matcher.c = (EmojiNode) matcher.b;
                                matcher.a();
                                action = 3;
                            }
                        } else {
                            matcher.c = current;
                            matcher.a();
                            action = 3;
                        }
                    } else {
                        matcher.a();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                matcher.e = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // For a completed sequence, the span is emojiStart up to the current
                        // position. Example: with a trie path A→B where B has metadata, the text
                        // "AB " matches A (f=1), then B (f=2); the space has no child, so text[0,
                        // 2) is reported and the space starts the next candidate.
                        if (!replaceAll && hasEmojiGlyph(charSequence, emojiStart, start, ((EmojiNode) matcher.c).metadata)) {
                            // A skipped sequence neither counts toward maxEmojiCount nor reaches
                            // the callback.
                            continue scan;
                        }
                        keepGoing = spanCallback.handleEmoji(charSequence, emojiStart, start, ((EmojiNode) matcher.c).metadata);
                        emojiCount++;
                        continue scan;
                    }
                    // Action 2 advances past the consumed code point, using charCount so surrogate
                    // pairs move two chars.
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(charSequence, start);
                    }
                    continue;
                }
                // On no match, scanning restarts one code point after emojiStart rather than after
                // the current position, so a failed longer match does not hide a sequence that
                // begins inside it.
                start = Character.charCount(Character.codePointAt(charSequence, emojiStart)) + emojiStart;
                if (start < end) {
                    codePoint = Character.codePointAt(charSequence, start);
                }
                continue scan;
            }
            // When the loop stops mid-sequence (end of text, limit reached or callback refusal), a
            // pending path ending on a node with metadata is still reported under the same count,
            // callback and glyph conditions.
            if (matcher.d == 2
                    && ((EmojiNode) matcher.b).metadata != null
                    && (matcher.f > 1 || matcher.b())
                    && emojiCount < maxEmojiCount
                    && keepGoing
                    && (replaceAll || !hasEmojiGlyph(charSequence, emojiStart, start, ((EmojiNode) matcher.b).metadata))) {
                spanCallback.handleEmoji(charSequence, emojiStart, start, ((EmojiNode) matcher.b).metadata);
            }
            return spanCallback.getResult();
        }
    }

    @Override
    public void shutdown() {
        ((ConnectivityManager) this.first).unregisterNetworkCallback((NetworkCallbackHelper) this.third);
    }

    public void recycle() {
        ((TypedArray) this.second).recycle();
    }

    @Override
    public String toString() {
        String str;
        switch (this.kind) {
            // Appends only the parts that are non-null. For example, an instance with just a Uri
            // prints "NavDeepLinkRequest{ uri=<uri> }".
            case 14:
                Uri uri = (Uri) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(uri);
                }
                if (str2 != null) {
                    sb.append(" action=");
                    sb.append(str2);
                }
                if (str3 != null) {
                    sb.append(" mimetype=");
                    sb.append(str3);
                }
                sb.append(" }");
                str = sb.toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                return str;
            default:
                str = super.toString();
                return str;
        }
    }

    /**
     * The main thread writes third directly without locking. Other threads take the lock in
     * second, so concurrent writers cannot lose each other's entries. An existing entry is
     * overwritten in place, and a new thread id publishes the map returned by with, so readers in
     * getValue see either the old map or the new one.
     */
    public void setValue(Object value) {
        long threadId = SnapshotThreads.currentThreadId();
        if (threadId != ThreadIdConstants.MAIN_THREAD_ID) {
            synchronized (this.second) {
                ThreadValueMap valueMap = (ThreadValueMap) ((AtomicReference) this.first).get();
                int index = valueMap.find(threadId);
                if (index >= 0) {
                    valueMap.values[index] = value;
                } else {
                    ((AtomicReference) this.first).set(valueMap.with(threadId, value));
                }
            }
            return;
        }
        this.third = value;
    }

    /**
     * Kind 1 holds the context, its package name and the options' executor, which requestAppSetId
     * runs its task on.
     */
    public MultiTaskHelper(Context context, ClientOptions listener) {
        this.kind = 1;
        this.first = context;
        this.second = context.getPackageName();
        this.third = listener.executor;
    }

    /**
     * Once the map holds more than 20 entries, it walks from the least recently used end and
     * evicts keys not pinned in third from both the map and the WeakCache, until 20 remain. For
     * example, 23 entries with the first two pinned lose the third, fourth and fifth. If too few
     * keys are unpinned, the map stays above 20.
     */
    public void trimCache() {
        LinkedHashMap map = (LinkedHashMap) this.first;
        if (map.size() > 20) {
            Iterator iterator = map.entrySet().iterator();
            while (map.size() > 20 && iterator.hasNext()) {
                Object obj = iterator.next();
                Intrinsics.checkNotNullExpressionValue(obj, "next(...)");
                Map.Entry entry = (Map.Entry) obj;
                if (!((LinkedHashSet) this.third).contains(entry.getKey())) {
                    iterator.remove();
                    ((WeakCache) this.second).remove(entry.getKey());
                }
            }
        }
    }

    /**
     * Removes the callback in third from the list stored under key second. The list is written
     * back with set only if it still has entries; an emptied list is not written back.
     */
    public void removeListener() {
        MultiMap multiMap = (MultiMap) this.first;
        String str = (String) this.second;
        List list = (List) multiMap.get(str);
        if (list != null) {
            list.remove((Callback) this.third);
        }
        if (list != null && !list.isEmpty()) {
            multiMap.set(str, list);
        }
    }

    /**
     * Keeps three parallel lists ordered by primary key d, then secondary key d2, both ascending,
     * and inserts the item before the first entry that sorts after it. Ties on both keys go after
     * existing entries. Example: with primaries [1, 3] and secondary 5 at index 1, inserting (3,
     * 0) stops at index 1. The lists must stay the same length, since the loop is bounded by the
     * first list only.
     */
    public void insertSorted(String str, double d, double d2) {
        ArrayList secondaryKeys = (ArrayList) this.second;
        ArrayList primaryKeys = (ArrayList) this.third;
        int i = 0;
        ArrayList items;
        while (true) {
            items = (ArrayList) this.first;
            if (i >= items.size()) {
                break;
            }
            double primary = ((Double) primaryKeys.get(i)).doubleValue();
            double secondary = ((Double) secondaryKeys.get(i)).doubleValue();
            if (d < primary || (primary == d && d2 < secondary)) {
                break;
            }
            i++;
        }
        items.add(i, str);
        primaryKeys.add(i, Double.valueOf(d));
        secondaryKeys.add(i, Double.valueOf(d2));
    }

    public MultiTaskHelper(Context context, int i) {
        this.kind = i;
        switch (i) {
            // Kind 12 keeps the application context rather than the given one, plus the request
            // defaults and fresh loader options.
            case 12:
                this.first = context.getApplicationContext();
                this.second = RequestDefaults.DEFAULT;
                this.third = new LoaderOptions();
                break;
            default:
                // Every other kind gets two single-thread executors. A ScheduledTask runs at once
                // and then every 86400 seconds (one day) on the scheduled one, while the plain
                // executor serves requestAppSetId.
                ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                this.second = scheduledExecutor;
                ExecutorService executor = Executors.newSingleThreadExecutor();
                this.third = executor;
                this.first = context;
                scheduledExecutor.scheduleAtFixedRate(new ScheduledTask(7, this), 0L, 86400L, TimeUnit.SECONDS);
                break;
        }
    }

    /**
     * Kind 6 prepares buildWorkRequest: a random id, a JobSpec naming the worker class, and a tag
     * set that starts with the class name.
     */
    public MultiTaskHelper(Class cls) {
        this.kind = 6;
        UUID randomId = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomId, "randomUUID()");
        this.first = randomId;
        String string = ((UUID) this.first).toString();
        Intrinsics.checkNotNullExpressionValue(string, "id.toString()");
        String name = cls.getName();
        this.second = new JobSpec(string, 0, name, null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0,
                null, 16777210);
        String[] names = {cls.getName()};
        int capacity = MapUtilsKt.mapCapacity(1);
        Collection linkedHashSet = new LinkedHashSet(capacity);
        linkedHashSet.add(names[0]);
        this.third = linkedHashSet;
    }

    /**
     * The value in second is built lazily by the MultiCaseLambda on first access, which receives
     * this instance.
     */
    public MultiTaskHelper(View view) {
        this.kind = 18;
        this.first = view;
        MultiCaseLambda initializer = new MultiCaseLambda(17, this);
        this.second = ResourceLoader.lazyOf(LazyThreadSafetyMode.NONE, initializer);
        this.third = new ViewWrapper(view);
    }

    /**
     * Kind 24 backs getColorStateList, getDrawable, getFont and recycle; third stays null until
     * getFont needs a TypedValue.
     */
    public MultiTaskHelper(Context context, TypedArray typedArray) {
        this.kind = 24;
        this.first = context;
        this.second = typedArray;
    }

    /**
     * The handler is bound to the main looper, so runnables posted by postUpdate run on the main
     * thread.
     */
    public MultiTaskHelper(y_2 lifecycleOwner) {
        this.kind = 16;
        this.first = new androidx.lifecycle.x_2(lifecycleOwner, true);
        this.second = new Handler(Looper.getMainLooper());
    }

    /**
     * Registers for networks with capability 12. The callback is kept in third so shutdown
     * unregisters the same object, and it receives this after first and second are set.
     */
    public MultiTaskHelper(ConnectivityManager connectivityManager, ConnectivityCallbacks networkSubscriber) {
        this.kind = 19;
        this.first = connectivityManager;
        this.second = networkSubscriber;
        NetworkCallbackHelper callback = new NetworkCallbackHelper(7, this);
        this.third = callback;
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), callback);
    }

    /**
     * The slots are filled before the loop because processEmoji reads the repository in second and
     * the paint holder in third. Each code-point array is run through processEmoji with a limit of
     * one sequence and replaceAll set, so the glyph check is skipped and the MarkingCallback sees
     * each match.
     */
    public MultiTaskHelper(MetadataRepository emojiCompatHolder, EncodingSupport jobs, EmojiPaintHolder compatInitializer, Set javaCharsets) {
        this.kind = 10;
        this.first = jobs;
        this.second = emojiCompatHolder;
        this.third = compatInitializer;
        if (!javaCharsets.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) javaCharsets) {
                String sequence = new String(codePoints, 0, codePoints.length);
                MarkingCallback callback = new MarkingCallback(sequence, 2);
                processEmoji(sequence, 0, sequence.length(), 1, true, callback);
            }
        }
    }

    /**
     * The value captured now is what isComplete compares against, and mainState becomes the parent
     * it falls back to.
     */
    public MultiTaskHelper(FlowSource valueSupplier, MultiTaskHelper mainState) {
        this.kind = 21;
        this.first = valueSupplier;
        this.second = mainState;
        this.third = valueSupplier.getValue();
    }

    /**
     * Because the type parameter is erased, the cast has no runtime check, so checked exceptions
     * pass through methods that do not declare them. The method never returns normally, and
     * writing throw sneakyThrow(x) lets the compiler treat the call site as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
