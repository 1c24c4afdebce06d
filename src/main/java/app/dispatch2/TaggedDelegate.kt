/*
 * Multiplexes many unrelated callback roles into one class that stores role-specific state in two
 * untyped slots, first and second. Each constructor picks a kind and fills the slots. Each
 * interface or public method then casts those slots to the types its role needs. Only the Int
 * constructor, apply and toString branch on kind; every other method trusts its casts, so calling
 * it on an instance built for another role throws ClassCastException. The companion function walks
 * a layout tree on its own and uses no instance state.
 */
package app.dispatch2

import android.os.Bundle
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.p_2
import androidx.lifecycle.v_2
import androidx.work.impl.WorkDatabase_Impl
import R.ChapterAction
import app.base.CompletionObserver
import app.base.ReaderMenuButtonUtil
import app.book.BookViewModel
import app.core2.AppUtilKt
import app.cache.CacheStore
import app.cache.CachedValue
import app.chain.ChainHolder
import app.collection.IntIntMap
import app.collection.ObjectIntMap
import app.collection.ObjectList
import app.collection.OrderedSet
import app.completion.TaskKey
import app.completion.TaskListener
import app.completion.TaskResult
import app.di.KoinHolder
import app.disposable.DisposableRefs
import app.dispose.DisposeHandle
import app.editor.PointerPressEvent
import app.editor.TextFieldValueState
import app.entity.CacheEntity
import app.exec.HandlerExecutor
import app.fontcallback.PageHolder
import app.fontfailure.Runnable9
import app.fontrunnable.Runnable28
import app.fonts.PageSelection
import app.foundation.FoundationConfig
import app.foundation.FoundationMode
import app.foundation.FoundationState
import app.functions.MapFunction
import app.functions.ValueConsumer
import app.history.HistoryDao
import app.insets.EdgeInsets
import app.koin.KoinScope
import app.lambdas.Consumer2Helper
import app.layout.DelegatingNode
import app.layout.LayoutNode
import app.layout.LayoutNodeHelper
import app.dispatch.ModifierScope
import app.layout.NodeState
import app.locking.DatabaseLock
import app.modifier.ModifierNode
import app.observer.ReactiveHelper
import app.pager.PagerFetch
import app.pairs.ImageInfo
import app.reader.ReaderViewModel
import app.dispatch3.RxCallbacks
import app.room.AdManager
import app.room.BaseDatabase
import app.room.JournalKind
import app.room.RoomOpenHelper
import app.room.RoomOpenParams
import app.room.RoomSqlQuery
import app.roomcallbacks.OpenCallback
import app.runtime.ScopeKey
import app.saveable.SaveScope
import app.saveable.StateSaver
import app.saved.SavedValue
import app.savedstate.SavedStateOwner
import app.sqlite.DatabaseConnection
import app.sqlite.DatabaseDriver
import app.store.PageStore
import app.subcompose.SlotIdSet
import app.subcompose.SlotReusePolicy
import app.tasks.DaoCall
import app.text.BufferText
import app.text.ChapterTextLayout
import app.text.SelectionBounds
import app.textwatch.ChangeWatcher
import app.textwatch.ChangeWatcherFactory
import app.tuple.Quadruple
import app.typeref.TypeRef
import app.util.CryptoHelper
import app.vector.ObjectVector
import app.widget.TextInputView
import app.work.StringKey
import app.work.WorkProcessor
import app.workexec.TaskHelper
import app.workrequest.TaskRequest
import com.google.android.gms.internal.ads.f2_2
import com.jalsalin.slookandri.core.model.Book
import com.jalsalin.slookandri.core.model.Chapter
import com.jalsalin.slookandri.core.model.SiteConfig
import com.jalsalin.slookandri.core.model.WebHistory
import com.jalsalin.slookandri.core.model.toEntity
import java.nio.channels.FileChannel

/**
 * kind is read only by the Int constructor, apply and toString; the meaning of first and second is
 * fixed by whichever constructor built the instance.
 */
class TaggedDelegate(
    val kind: Int,  // Tag indicating which delegate type this is
    var first: Any?,
    var second: Any?
) : SlotReusePolicy, MapFunction, TaskListener, ValueConsumer, CompletionObserver, DatabaseDriver, StateSaver {

    // kind 7
    constructor(action: ChapterAction, key: TaskKey) : this(7, key, action)

    // kind 8: collects "name=value" parts for toString
    constructor(owner: Any) : this(8, ArrayList<Any?>(), owner)

    // kind 19
    constructor(owner: SavedStateOwner) : this(19, owner, ResourceHolder(owner))

    /**
     * Kind 14 gets two IntIntMaps, and takeFirst later reads the second one. Kind 16 leaves both
     * slots null. Any other kind gets a 16-slot ObjectVector of null LayoutNodes in first, with
     * second null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            14 -> {
                first = IntIntMap()
                second = IntIntMap()
            }
            16 -> {
            }
            else -> first = ObjectVector(arrayOfNulls<LayoutNode>(16))
        }
    }

    // kind 0
    constructor(database: WorkDatabase_Impl) : this(0, database, BuilderHelper(database, 6)) {
        BookshelfViewModelHolder(database, 20)
    }

    // kind 21
    constructor(state: FoundationState, config: FoundationConfig, mode: FoundationMode) : this(21, state, config)

    // kind 5
    constructor(processor: WorkProcessor, workTaskExecutor: TaskHelper) : this(5, processor, workTaskExecutor)

    // kind 17
    constructor(manager: RoomOpenHelper, actual: DatabaseDriver) : this(17, actual, manager)

    // kind 3: counts slots per content type
    constructor(provider: ValueProvider) : this(3, provider, ObjectIntMap())

    // kind 2
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        2,
        EdgeInsets.of(bounds.lowerBound),
        EdgeInsets.of(bounds.upperBound)
    )

    // kind 10
    constructor(view: TextInputView) : this(10, view, null) {
        // The watcher is kept in second and registered on the view, so the view's text changes
        // reach it from now on.
        val watcher = ChangeWatcher(view)
        second = watcher
        view.addTextChangedListener(watcher)
        // Double-checked creation of the shared factory. The outer check skips the lock once the
        // factory exists, and the inner check stops two racing threads from each creating one.
        if (ChangeWatcherFactory.instance == null) {
            synchronized(ChangeWatcherFactory.lock) {
                if (ChangeWatcherFactory.instance == null) {
                    val factory = ChangeWatcherFactory()
                    try {
                        // With initialize=false the class is only looked up, not initialised. If
                        // the lookup fails, cachedMethod is left as it was and the factory is
                        // still installed.
                        ChangeWatcherFactory.cachedMethod = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            ChangeWatcherFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                        // the watcher class is optional
                    }
                    // The factory is assigned after the lookup attempt and inside the lock, so
                    // only one instance is ever stored.
                    ChangeWatcherFactory.instance = factory
                }
            }
        }
        // Every view built this way receives the same shared factory instance.
        view.setEditableFactory(ChangeWatcherFactory.instance)
    }

    /**
     * Expects second to hold a one-argument function and returns whatever it yields for value.
     */
    override fun restore(value: Any?): Any? {
        return (second as (Any?) -> Any?)(value)
    }

    /**
     * Expects value to be a Quadruple of four nullable strings, first to be the ReaderViewModel
     * and second to be the page URL.
     */
    override fun accept(value: Any?) {
        val parts = value as Quadruple
        val originTitle = parts.first as String?
        val title = parts.second as String?
        val coverImage = parts.third as String?
        val currentUrl = parts.fourth as String?

        val vm = first as ReaderViewModel
        // The view model fields are updated before any URL or title check, so they change even
        // when no history is written.
        vm.originTitle = originTitle
        vm.titleText = title
        vm.coverImage = coverImage
        vm.currentUrl = currentUrl

        val url = second as String
        // If url is blank, title is never evaluated. If url is non-blank and title is null, the !!
        // throws NullPointerException.
        if (!url.isBlank() && !title!!.isBlank()) {
            // loading is true only when the view model's loading flag is true and currentUrl is
            // non-null and non-blank. uniqueId is random and sort is a timestamp.
            val history = WebHistory(
                url = url,
                title = title,
                originTitle = originTitle,
                coverImage = coverImage,
                currentUrl = currentUrl,
                loading = (vm.loadingState.value as Boolean) && currentUrl != null && !currentUrl.isBlank(),
                uniqueId = CryptoHelper.randomId(),
                sort = CryptoHelper.timestamp()
            )

            // Matching is case-sensitive, because ignoreCase is false. A URL containing any of the
            // three substrings is shown in the view model but not saved to history.
            val urlStr = history.url
            if (!urlStr.contains("bing.com", false) &&
                !urlStr.contains("baidu.com", false) &&
                !urlStr.contains("vendor.example", false)
            ) {
                // The DAO is resolved from the current Koin registry on each call rather than held
                // by this object.
                val dao = (KoinHolder.current().koin as KoinScope).registry.get(HistoryDao::class) as HistoryDao
                val entity = history.toEntity()
                // The entity insert is wrapped in a task bound to the DAO's database and runs only
                // once it is subscribed below.
                val insertTask = CryptoHelper.createTask(dao.database, DaoCall(13, dao, entity))

                val chainHolder = ChainHolder()
                val callbacks = RxCallbacks.DEFAULT
                // The subscriber is added to the view model's disposables, so it is disposed
                // together with the view model's other subscriptions.
                val handler = ReactiveHelper(0, callbacks, chainHolder)
                insertTask.subscribe(handler)
                vm.disposables.add(handler)
            }
        }
    }

    /**
     * Kind 4 turns a site config into a page fetch for the stored chapter. Every other kind
     * deserialises a cache entity into a CachedValue.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            4 -> {
                val config = value as SiteConfig
                val link = (first as Chapter).link
                val current = (second as BookViewModel).book.value
                // Throws NullPointerException when the view model's book value is null.
                val book = current!! as Book
                val startUrl = AdManager.load(link, true)
                val pageSpec = PageSpec(book, config, "", link)
                return PagerFetch(startUrl, pageSpec, 0)
            }
            else -> {
                val entity = value as CacheEntity
                val mapper = (first as CacheStore).mapper
                val json = entity.json
                // second holds the target class. The JSON is parsed into that type, and the result
                // keeps the entity's original key and time.
                val entityType = second as Class<*>
                val parsed = mapper.fromJson(json, TypeRef<Any>(entityType))
                return CachedValue(entity.key, parsed, entity.time)
            }
        }
    }

    /**
     * Keeps at most 7 reusable slots per content type; the rest are dropped from [slotIds].
     */
    override fun getSlotsToRetain(slotIds: SlotIdSet) {
        // The count map is owned by this instance and reused on every call. It is cleared first so
        // that counts never carry over between calls.
        val counts = second as ObjectIntMap
        counts.clear()
        val set = slotIds.set as OrderedSet
        val elements = set.elements
        val links = set.links
        var index = set.head
        // Int.MAX_VALUE marks the end of the linked order that starts at head.
        while (index != Int.MAX_VALUE) {
            // the next index is packed into the upper bits of the link
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val contentType = (first as ValueProvider).contentTypeOf(slotId)
            // A negative index means the content type has not been seen yet in this pass, so its
            // count starts at 0.
            val found = counts.findKeyIndex(contentType)
            var count = if (found >= 0) {
                counts.values[found]
            } else {
                0
            }
            // Example: with eight slots of one content type, the first seven raise the count to 7
            // and the eighth is removed. The count stays at 7, so any later slot of that type is
            // removed too.
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                // Note the argument order: the new count is passed first and the content type,
                // used as the key, second.
                count++
                counts.set(count, contentType)
            }
            index = next
        }
    }

    /**
     * Expects first to hold a two-argument function and passes the scope and value straight to it.
     */
    override fun save(scope: SaveScope, value: Any?): Any? {
        return (first as (SaveScope, Any?) -> Any?)(scope, value)
    }

    override fun onSubscribe(handle: DisposeHandle) {
        // Stores the handle once in the ReactiveHelper held in first.
        DisposableRefs.setOnce(first as ReactiveHelper, handle)
    }

    /**
     * Kind 7 stores the key in first and the action in second. On completion, this listener's key
     * is removed from the action's listener map.
     */
    override fun onTaskComplete(result: TaskResult) {
        ((second as ChapterAction).listeners as MutableMap<Any?, Any?>).remove(first as TaskKey)
    }

    override fun onComplete() {
        (second as CompletionObserver).onComplete()
    }

    /**
     * Two slots are compatible exactly when the provider in first (kind 3) reports the same
     * content type for both.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val extractor = first as ValueProvider
        return extractor.contentTypeOf(slotId) == extractor.contentTypeOf(reusableSlotId)
    }

    /**
     * Opens a connection while holding the thread lock and, when needed, the file lock.
     */
    override fun open(fileName: String): DatabaseConnection {
        val manager = second as RoomOpenHelper
        // ":memory:" is passed through unchanged. Any other name is resolved to an absolute path
        // in the app's database directory.
        val path = if (fileName != ":memory:") {
            (manager.config as RoomOpenParams).context.getDatabasePath(fileName).absolutePath
        } else {
            fileName
        }
        // The file lock is requested only for an on-disk database that is neither configured nor
        // being configured. Otherwise fileLock may be null and the ?. call skips it.
        val lock = DatabaseLock(path, !manager.configured && !manager.initializing && path != ":memory:")
        val threadLock = lock.threadLock
        // The thread lock is taken before the try, so the outer finally unlocks only a lock that
        // was actually acquired.
        threadLock.lock()
        val fileLock = lock.fileLock
        try {
            try {
                // A failure to acquire the file lock is rethrown with the path in the message and
                // the original error as its cause.
                fileLock?.acquire()
            } catch (e: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + path +
                        "'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
            try {
                // initializing is true only while configure runs below, so any open that reaches
                // this helper during configuration is rejected.
                if (manager.initializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (first as DatabaseDriver).open(path)
                if (!manager.configured) {
                    try {
                        // The finally block resets the flag even when configure throws, so a later
                        // open can retry configuration instead of being rejected as recursive.
                        manager.initializing = true
                        RoomOpenHelper.configure(manager, connection)
                    } finally {
                        manager.initializing = false
                    }
                } else {
                    if ((manager.config as RoomOpenParams).journalMode == JournalKind.WRITE_AHEAD_LOGGING) {
                        ReaderMenuButtonUtil.execSql(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        ReaderMenuButtonUtil.execSql(connection, "PRAGMA synchronous = FULL")
                    }
                    RoomOpenHelper.applyPragmas(connection)
                    (manager.callback as OpenCallback).onOpen(connection)
                }
                return connection
            } finally {
                // The file lock is released by closing its channel and clearing it, whether or not
                // the open succeeded. The thread lock is released last, in the outer finally.
                if (fileLock != null) {
                    val channel = fileLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.channel = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * Reports whatever the wrapped driver in first reports.
     */
    override fun hasConnectionPool(): Boolean {
        return (first as DatabaseDriver).hasConnectionPool()
    }

    /**
     * Adds a "name=value" part for [toString].
     */
    fun process(value: Any?, name: String) {
        (first as ArrayList<Any?>).add(name + "=" + value)
    }

    /**
     * Apply a batch of EditCommands to the buffer, wrapping exceptions with context info.
     */
    fun applyEditCommands(commands: List<*>): TextFieldValueState {
        // Declared outside the try so the error report can point at the command that was running
        // when the failure happened.
        var lastCommand: PointerPressEvent? = null
        try {
            val commandCount = commands.size
            lastCommand = null
            for (i in 0 until commandCount) {
                val cmd = commands[i] as PointerPressEvent
                lastCommand = cmd
                // Commands mutate the object in second in list order. If one throws, the commands
                // before it stay applied.
                cmd.applyTo(second as f2_2)
            }
        } catch (e: Exception) {
            // Only Exception is caught. The message captures the buffer length, composition and
            // selection after the failure, then lists every command on its own line, with the
            // helper given lastCommand. The original exception becomes the cause.
            val sb = StringBuilder()
            val length = ((second as f2_2).p as TextBuffer).getLength()
            val composition = (second as f2_2).e().toString()
            val commandTarget = second as f2_2
            sb.append(
                "Error while applying EditCommand batch to buffer (length=" + length +
                    ", composition=" + composition +
                    ", selection=" + SelectionBounds.format(ChapterTextLayout.pack(commandTarget.l, commandTarget.m)) +
                    "):"
            )
            sb.append('\n')
            commands.joinTo(sb, "\n", transform = Consumer2Helper(6, lastCommand, this))
            val errorMessage = sb.toString()
            throw RuntimeException(errorMessage, e)
        }

        // After a successful batch, the text, selection and composition are read back from the
        // object in second into a new state.
        val target = second as f2_2
        val bufferStr = (target.p as TextBuffer).toString()
        val text = BufferText(bufferStr)
        val current = second as f2_2
        val selBounds = ChapterTextLayout.pack(current.l, current.m)
        val selResult = SelectionBounds(selBounds)
        // a reversed previous selection yields the new range in reversed order
        val kept = if (!SelectionBounds.isReversed((first as TextFieldValueState).selection)) selResult else null
        // Example: if the previous state's selection was reversed and the new bounds are 2..5,
        // kept is null and the result is packed as 5..2.
        val bounds = if (kept != null) kept.packed else ChapterTextLayout.pack(
            SelectionBounds.max(selBounds),
            SelectionBounds.min(selBounds)
        )
        val composition = (second as f2_2).e()
        val result = TextFieldValueState(text, bounds, composition)
        // The result replaces first, so the reversal check in the next batch compares against this
        // state.
        first = result
        return result
    }

    fun getTags(id: String): ArrayList<String> {
        // DISTINCT removes duplicate tags. The single placeholder is bound at index 1.
        val query = RoomSqlQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        query.bindString(id, 1)
        val database: BaseDatabase = first as WorkDatabase_Impl
        // The database asserts it is not on the main thread before any query runs.
        database.assertNotMainThread()
        val cursor = PageStore.query(database, query)
        val list: ArrayList<String>
        try {
            // The list is presized to the cursor's row count, and column 0 holds each tag.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
        } finally {
            // The cursor is closed and the query released even when reading a row throws.
            cursor.close()
            query.release()
        }
        return list
    }

    fun newAutofillId(virtualId: Long): AutofillId {
        // Creates a virtual child id under the autofill id of the view in second, using the
        // session in first.
        return (first as ContentCaptureSession).newAutofillId((second as View).autofillId, virtualId)
    }

    fun onTypefaceResult(input: PageSelection) {
        val options = second as HandlerExecutor
        val pager = first as PageHolder
        val reason = input.reason
        // A reason of 0 posts the typeface to the page holder; any other reason is posted instead.
        // Both paths run through the executor held in second.
        if (reason == 0) {
            val typeface = input.typeface
            options.execute(Runnable28(28, pager, typeface))
            return
        }
        options.execute(Runnable9(pager, reason, 9))
    }

    override fun onError(error: Throwable) {
        (second as CompletionObserver).onError(error)
    }

    fun performAttach() {
        (first as SavedStateOwner).attach()
    }

    fun restoreState(savedInstanceState: Bundle?) {
        val self = first as SavedStateOwner
        val registry: v_2 = self.owner
        // Attaches on demand, so restore works even if performAttach was never called.
        if (!self.attached) {
            self.attach()
        }

        // The owner's current value is compared with STARTED, and restore throws if it is at or
        // past that point.
        if (registry.g().h().compareTo(p_2.STARTED) >= 0) {
            val message = "performRestore cannot be called when owner is " + registry.g().h()
            throw IllegalStateException(message.toString())
        }

        // Restore is allowed only once per owner; a second call throws even when the bundle is
        // null.
        if (self.restored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }

        // restoredState becomes null when there is no bundle or the bundle lacks the registry key.
        self.restoredState = if (savedInstanceState != null &&
            savedInstanceState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
        ) {
            PageStore.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedInstanceState)
        } else {
            null
        }
        self.restored = true
    }

    fun saveState(outState: Bundle) {
        val self = first as SavedStateOwner
        // An empty bundle is built first, then filled with any restored state and the providers'
        // current values.
        val bundle = AppUtilKt.bundleOf(*arrayOf<ImageInfo>())

        // Restored state is copied first, so a provider saving under the same key overwrites the
        // restored value.
        val savedData = self.restoredState
        if (savedData != null) {
            bundle.putAll(savedData)
        }

        // Providers are read under the owner's lock so the map is not walked while it is being
        // changed.
        synchronized(self.lock) {
            for (entry in (self.providers as Map<*, *>).entries) {
                ReaderMenuButtonUtil.putValue(bundle, entry.key as String, (entry.value as SavedValue).saveState())
            }
        }

        // Nothing is written to outState when neither restored state nor any provider contributed
        // a value.
        if (!bundle.isEmpty) {
            ReaderMenuButtonUtil.putValue(outState, "androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }

    fun startWork(workSpecId: StringKey, startStopToken: Int) {
        val tracker = second as TaskHelper
        // Builds a start request for the processor in first and queues it on the executor in
        // second (kind 5).
        tracker.execute(TaskRequest(first as WorkProcessor, workSpecId, false, startStopToken))
    }

    fun takeFirst(key: ScopeKey) {
        // Removes the entry for key from the map in second, which kind 14 creates. An absent key
        // returns without further checks.
        val value = (second as IntIntMap).remove(key)
        if (value != null) {
            if (value !is ObjectList) {
                throw ClassCastException()
            }
            val content = value.content
            if (value.size > 0) {
                if (content[0] == null) {
                    throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                throw ClassCastException()
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 2 prints the lower and upper insets captured from the animation bounds.
            2 -> "Bounds{lower=" + (first as EdgeInsets) + " upper=" + (second as EdgeInsets) + "}"
            // Kind 8 example: parts ["a=1", "b=2"] with an owner of class Foo give "Foo{a=1,
            // b=2}".
            8 -> {
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                val parts = first as ArrayList<*>
                val size = parts.size
                for (i in 0 until size) {
                    builder.append(parts[i] as String)
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Notifies position-aware modifier nodes (kind 0x100) of [node] and its subtree.
         */
        @JvmStatic
        fun updateNodes(node: LayoutNode) {
            // Only attached nodes are processed; a detached node's whole subtree is skipped.
            if (node.attachCount > 0) {
                // Callbacks fire only for an idle, placed, active node with no pending layout or
                // measure. Otherwise the callbacks are skipped, but the flag is still cleared and
                // the children are still visited.
                if (node.layoutDelegate.state == NodeState.Idle && !node.isLayoutPending() &&
                    !node.isMeasurePending() && !node.isDeactivated && node.isPlaced()
                ) {
                    var modNode: ModifierNode? = node.nodes.head
                    // The head's aggregate mask shows whether any node in the chain carries the
                    // positioned bit. If none does, the whole chain is skipped.
                    if ((modNode!!.aggregateKindSet and 0x100) != 0) {
                        while (modNode != null) {
                            if ((modNode.kindSet and 0x100) != 0) {
                                var node2: ModifierNode? = modNode
                                var stack: ObjectVector? = null
                                // Walks each matching node and its delegates depth-first, using an
                                // explicit stack that is allocated only when a node has two or
                                // more matching delegates.
                                while (node2 != null) {
                                    if (node2 is ModifierScope) {
                                        node2.onPositioned(LayoutNodeHelper.requireCoordinator(node2, 256))
                                    } else if ((node2.kindSet and 0x100) != 0 && node2 is DelegatingNode) {
                                        var delegate: ModifierNode? = node2.delegate
                                        var childCount = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                // Example: with matching delegates A then B, A
                                                // becomes node2 at count 1. At count 2, A is pushed,
                                                // node2 is cleared and B is pushed, and popNext then
                                                // continues with them.
                                                if (++childCount == 1) {
                                                    node2 = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (node2 != null) {
                                                        stack.add(node2)
                                                        node2 = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (childCount == 1) {
                                            // With exactly one matching delegate, the loop
                                            // continues straight into it without touching the
                                            // stack.
                                            continue
                                        }
                                    }
                                    node2 = LayoutNodeHelper.popNext(stack)
                                }
                            }
                            // Stops once no later node in the chain carries the bit, which avoids
                            // walking the rest of the chain.
                            if ((modNode.aggregateKindSet and 0x100) == 0) {
                                break
                            }
                            modNode = modNode.child
                        }
                    }
                }
                // The flag is cleared whether or not any callback ran.
                node.needsPositionedDispatch = false

                val children = node.children()
                val array = children.content
                val size = children.size
                var index = 0
                while (index < size) {
                    // Recursion depth equals the depth of the layout tree.
                    updateNodes(array[index] as LayoutNode)
                    index++
                }
            }
        }
    }
}
