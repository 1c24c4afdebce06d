/*
 * A coroutine body whose caseIndex picks one of many unrelated suspend-lambda bodies, each keeping
 * its inputs in the captured and argument fields. A call to l builds a fresh instance through n
 * and then runs q on it with i5.p_2.a as the initial result. n decides what the new instance holds
 * in captured. For some cases it copies this instance's captured and ignores the incoming value.
 * For the others it stores that value in captured. q then branches on caseIndex and casts captured
 * and argument to the types that case expects. Work ranges from writing preferences and paginating
 * text to blocking on a dispatcher and updating navigation state.
 */
package app.chapters

import Y0.O_2
import Y0.Q_2
import a0.X_2
import android.webkit.WebView
import app.api.ApiProvider
import app.chapter.TextMeasureRequest
import app.chapter.TextPage
import app.flow.ChapterPagerComposables
import app.navigation.NavigationState
import app.reader.ReaderComposablesKt
import app.reader.ReaderConfig
import app.scriptdialog.ScriptListViewModel
import app.source.SourceCallbacks
import app.source.SourceSettingKeys
import app.source.SourceSettings
import app.reader.SourceViewModel
import com.google.android.gms.internal.ads.AK
import com.google.android.gms.internal.ads.Ww
import com.google.android.gms.internal.ads.Xw
import com.google.android.gms.internal.ads.Zw
import com.jalsalin.slookandri.core.model.Book
import com.jalsalin.slookandri.core.model.ChapterGroup
import com.jalsalin.slookandri.core.model.SearchKey
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import l2.z_2

/**
 * Every instance treats captured and argument according to its caseIndex. If the value stored does
 * not match what that case expects, the cast in n or q throws ClassCastException.
 */
public final class MultiCaseCoroutine : o5.i_2, w5.e {
    public val caseIndex: Int
    public val argument: Any?
    public var captured: Any? = null

    /**
     * Stores only argument. captured stays null until n assigns the receiver to it, which is how
     * cases 2 to 4, 6 to 9 and 15 get their receiver.
     */
    public constructor(caseIndex: Int, argument: Any?, completion: m5.c_2?) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Puts the block in argument. n uses this constructor for cases 12 and 13, whose q calls h on
     * the block.
     */
    public constructor(caseIndex: Int, completion: m5.c_2?, block: w5.c_2) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = block
    }

    /**
     * Sets both fields up front. n uses this constructor for cases 0, 1, 5, 11, 14 and 16, copying
     * this instance's captured forward instead of the incoming value.
     */
    public constructor(captured: Any?, argument: Any?, completion: m5.c_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = captured
        this.argument = argument
    }

    /**
     * caseIndex is fixed at 10 and the block is stored as o5.i_2. n for case 10 casts argument
     * back to w5.e to rebuild through this same constructor.
     */
    public constructor(block: w5.e, completion: m5.c_2?) : super(2, completion) {
        this.caseIndex = 10
        this.argument = block as o5.i_2
    }

    /**
     * The receiver cast chosen here must match what n and q expect for the case; the else branch
     * covers 0, 1, 5, 7, 11, 14 and 16 with an I5.v_2 receiver. Cases 2, 15 and else discard q's
     * return and yield i5.p_2.a. Cases 3, 6, 10, 4, 8, 9, 12 and 13 return q's value.
     */
    override fun l(receiver: Any?, completion: Any?): Any? {
        when (caseIndex) {
            2, 15 -> {
                (n(receiver as M1.b_2, completion as m5.c_2) as MultiCaseCoroutine).q(i5.p_2.a)
                return i5.p_2.a
            }
            3, 6, 10 -> return (n(receiver as I5.v_2, completion as m5.c_2) as MultiCaseCoroutine).q(i5.p_2.a)
            4 -> return (n(receiver as J1.W_2, completion as m5.c_2) as MultiCaseCoroutine).q(i5.p_2.a)
            8, 9 -> return (n(receiver as Zw, completion as m5.c_2) as MultiCaseCoroutine).q(i5.p_2.a)
            12, 13 -> return (n(receiver as l2.i_2, completion as m5.c_2) as MultiCaseCoroutine).q(i5.p_2.a)
            else -> {
                (n(receiver as I5.v_2, completion as m5.c_2) as MultiCaseCoroutine).q(i5.p_2.a)
                return i5.p_2.a
            }
        }
    }

    /**
     * Returns a new instance rather than reusing this one, so each run starts from a fresh
     * captured. In cases 0, 1, 5, 11, 14 and the else branch the value parameter is ignored.
     */
    override fun n(value: Any?, completion: m5.c_2?): m5.c_2 {
        when (caseIndex) {
            0 -> return MultiCaseCoroutine(captured as Book?, argument as ChapterListViewModel, completion, 0)
            1 -> return MultiCaseCoroutine(captured as TextMeasureRequest, argument as O_2, completion, 1)
            2 -> {
                val created = MultiCaseCoroutine(2, argument as ReaderConfig, completion)
                created.captured = value
                return created
            }
            3 -> {
                val created = MultiCaseCoroutine(3, argument as B.d_2, completion)
                created.captured = value
                return created
            }
            4 -> {
                val created = MultiCaseCoroutine(4, argument as J1.W_2, completion)
                created.captured = value
                return created
            }
            5 -> return MultiCaseCoroutine(captured as WebView, argument as String, completion, 5)
            6 -> {
                val created = MultiCaseCoroutine(6, argument as R.h, completion)
                created.captured = value
                return created
            }
            7 -> {
                val created = MultiCaseCoroutine(7, argument as androidx.lifecycle.q_2, completion)
                created.captured = value
                return created
            }
            8 -> {
                val created = MultiCaseCoroutine(8, argument as String, completion)
                created.captured = value
                return created
            }
            9 -> {
                val created = MultiCaseCoroutine(9, argument as Ww, completion)
                created.captured = value
                return created
            }
            10 -> {
                val created = MultiCaseCoroutine(argument as o5.i_2 as w5.e, completion)
                created.captured = value
                return created
            }
            11 -> return MultiCaseCoroutine(captured as X_2, argument as X_2, completion, 11)
            12 -> {
                val created = MultiCaseCoroutine(12, completion, argument as T.b0_2)
                created.captured = value
                return created
            }
            13 -> {
                val created = MultiCaseCoroutine(13, completion, argument as w5.c_2)
                created.captured = value
                return created
            }
            14 -> return MultiCaseCoroutine(captured as ScriptListViewModel, argument as ArrayList<*>, completion, 14)
            15 -> {
                val created = MultiCaseCoroutine(15, argument as SourceSettings, completion)
                created.captured = value
                return created
            }
            else -> return MultiCaseCoroutine(captured as SourceViewModel, argument as X_2, completion, 16)
        }
    }

    override fun q(result: Any?): Any? {
        when (caseIndex) {
            // Replaces the view model's groups in place with the book's groups, then notifies
            // through onGroupsChanged. A null book leaves the groups untouched.
            0 -> {
                T3.f_2.H(result)
                val book = captured as Book?
                if (book != null) {
                    val viewModel = argument as ChapterListViewModel
                    val chapterGroups: List<ChapterGroup> = book.chapterGroups
                    val items = viewModel.groups
                    items.clear()
                    items.addAll(chapterGroups)
                    viewModel.onGroupsChanged()
                    return i5.p_2.a
                }
                return i5.p_2.a
            }
            // Lays out the whole text once at maxWidth with the request's style merged with a Q_2
            // built here. It then cuts the laid-out lines into pages whose height span stays
            // within pageHeight.
            1 -> {
                T3.f_2.H(result)
                val request = captured as TextMeasureRequest
                val text = request.text
                val maxWidth = request.maxWidth
                val pageHeight = request.pageHeight
                val baseStyle = request.style
                val measurer = argument as O_2
                val resolvedStyle = baseStyle.d(
                    Q_2(0L, 0L, null, null, 0L, 0, 0L, Y0.y_2(), 16252927),
                )
                val layoutResult = O_2.a(
                    measurer,
                    Y0.g_2(text),
                    resolvedStyle,
                    l1.b_2.b(maxWidth.toInt(), 0, 13),
                ).b
                // Split the text into pages whose lines fit within the page height
                val pages = ArrayList<Any>()
                val textLength = text.length
                var start = 0
                while (start < textLength) {
                    // Each page starts at the line holding offset start. Lines are added while
                    // layoutResult.b(end) minus layoutResult.f(lineIndex) stays at or below
                    // pageHeight, and layoutResult.f bounds the line count.
                    val lineIndex = layoutResult.d(start)
                    var end = lineIndex
                    while (end < layoutResult.f) {
                        val leftBound = layoutResult.f(lineIndex)
                        val rightBound = layoutResult.b(end)
                        if (rightBound - leftBound > pageHeight) {
                            break
                        }
                        end++
                    }
                    // If lines lineIndex through lineIndex+2 fit and the next one does not, end
                    // stops at lineIndex+3 and the page ends at line end-1. If not even the first
                    // line fits, end equals lineIndex and that single line becomes the page
                    // anyway.
                    val endOffset = if (end == lineIndex) {
                        layoutResult.c(lineIndex, false)
                    } else {
                        layoutResult.c(end - 1, false)
                    }
                    // Forces progress when the computed end does not move past start. With start
                    // 10, endOffset 10 and textLength 50, pageEnd becomes 11. Without this guard
                    // the outer loop could repeat the same start forever.
                    val pageEnd = if (endOffset <= start) {
                        val fallback = start + 1
                        if (fallback > textLength) textLength else fallback
                    } else {
                        endOffset
                    }
                    val pageIndex = start
                    // Progress is the page end as a percentage of the text. pageEnd 250 of a
                    // 1000-character text gives 25.0, and the last page always reaches 100.0.
                    val progress = pageEnd.toFloat() / textLength.toFloat() * 100.0f
                    val pageText = text.substring(pageIndex, pageEnd)
                    pages.add(TextPage(pageIndex, pageEnd - pageIndex, progress, pageText))
                    start = pageEnd
                }
                // Pages are published once, after the whole text is split. An empty text skips the
                // loop and publishes an empty list.
                request.pages.h(pages)
                return i5.p_2.a
            }
            // Writes the three ReaderConfig values into the preferences receiver under the
            // ReaderComposablesKt keys. captured is read before the H(result) call.
            2 -> {
                val preferences = captured as M1.b_2
                T3.f_2.H(result)
                val config = argument as ReaderConfig
                preferences.d(ReaderComposablesKt.firstSettingKey, config.firstSetting)
                preferences.d(ReaderComposablesKt.secondSettingKey, config.secondSetting)
                preferences.d(ReaderComposablesKt.thirdSettingKey, config.thirdSetting)
                return i5.p_2.a
            }
            // Runs block.a() on the calling thread using an I5.r0_2 state object tied to the
            // scope's context. The stateUpdater loop reaches the block when the state reads 2 or
            // 3, or 0 after a successful compare-and-set.
            3 -> {
                T3.f_2.H(result)
                val context = (captured as I5.v_2).v()
                val block = argument as B.d_2
                try {
                    val threadState = I5.r0_2()
                    threadState.p = I5.y_2.t(I5.y_2.q(context), true, threadState)
                    val stateUpdater = I5.r0_2.q
                    while (true) {
                        val state = stateUpdater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                I5.r0_2.n(state)
                                throw NullPointerException()
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        // threadState.m() runs in finally, so it happens whether the block returns
                        // or throws.
                        try {
                            return block.a()
                        } finally {
                            threadState.m()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupt while blocking is reported as a CancellationException that
                    // keeps the InterruptedException as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            4 -> {
                T3.f_2.H(result)
                val actual = captured as J1.W_2
                // Returns true only when captured is a J1.c_2 whose a does not exceed argument's
                // a. For example, captured a=3 and argument a=5 give true, captured a=6 gives
                // false, and any non-J1.c_2 gives false.
                return !(actual !is J1.c_2 || actual.a > (argument as J1.W_2).a)
            }
            5 -> {
                T3.f_2.H(result)
                val webView = captured as WebView
                // The URL is loaded only while the WebView has none, so running this case again
                // does not reload the page.
                if (webView.url == null) {
                    webView.loadUrl(argument as String)
                }
                return i5.p_2.a
            }
            6 -> {
                T3.f_2.H(result)
                val scope = captured as I5.v_2
                val holder = argument as R.h
                // Takes the previous job out of the holder before launching. The new job built by
                // I5.y_2.x receives that previous job through D4.b_2.
                val previousJob = holder.b.getAndSet(null) as I5.a0_2?
                val jobReference = holder.b as AtomicReference<Any?>
                val job = I5.y_2.x(scope, null, null, D4.b_2(previousJob, holder, null, 21), 3)
                var stored = true
                // Retries while the reference is still null. Returns false once some other value
                // is found there, leaving that value in place, and true when the new job was
                // stored.
                while (!jobReference.compareAndSet(null, job)) {
                    if (jobReference.get() != null) {
                        stored = false
                        break
                    }
                }
                return stored
            }
            7 -> {
                T3.f_2.H(result)
                val scope = captured as I5.v_2
                val observer = argument as androidx.lifecycle.q_2
                val lifecycle = observer.k
                // At INITIALIZED or any later state the observer is passed to lifecycle.c.
                // Otherwise I5.y_2.h is called on the scope's context.
                if (lifecycle.h().compareTo(androidx.lifecycle.p_2.INITIALIZED) >= 0) {
                    lifecycle.c(observer)
                } else {
                    I5.y_2.h(scope.v(), null)
                }
                return i5.p_2.a
            }
            8 -> {
                T3.f_2.H(result)
                // Copies the captured Zw through r() and calls b() before the map from D() is
                // edited. The value built by e() is returned, and captured itself is not modified
                // here.
                val builder: AK = (captured as Zw).r() as Xw
                Collections.unmodifiableMap((builder.l as Zw).A())
                val queryId = argument as String
                builder.b()
                (builder.l as Zw).D().remove(queryId)
                return builder.e() as Zw
            }
            9 -> {
                T3.f_2.H(result)
                // Follows the same copy, b() and e() sequence as case 8, but stores qualityData
                // under its own C() key instead of removing one.
                val builder: AK = (captured as Zw).r() as Xw
                Collections.unmodifiableMap((builder.l as Zw).A())
                val qualityData = argument as Ww
                val queryId = qualityData.C()
                builder.b()
                (builder.l as Zw).D().put(queryId, qualityData)
                return builder.e() as Zw
            }
            10 -> {
                T3.f_2.H(result)
                // The dispatcher comes from the scope's context element m5.d_2.k; the !! throws if
                // that element is absent.
                val dispatcher = (captured as I5.v_2).v().T(m5.d_2.k)!! as m5.e
                val deferred = I5.y_2.a()
                val block = argument as o5.i_2
                val task = D4.i_2(deferred, block as w5.e, null)
                // UNDISPATCHED starts the task immediately on the current thread, up to its first
                // suspension, before the wait below.
                I5.y_2.w(I5.V.k, dispatcher, I5.w_2.UNDISPATCHED, task)
                // Block on the dispatcher until the launched task has completed
                while (!deferred.R()) {
                    try {
                        // An interrupt during the wait is swallowed and the wait is retried, so
                        // this case does not end early on interruption.
                        return I5.y_2.B(dispatcher, B.B_2(18, deferred, null))
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                // Reached only when the deferred has already completed before any wait, and then
                // returns its result.
                return deferred.G()
            }
            11 -> {
                val previous = argument as X_2
                T3.f_2.H(result)
                val current = captured as X_2
                // Reads the current entry's route. A null entry or destination gives a null route,
                // which never counts as top level.
                val destination = (current.value as Y1.j_2?)?.l
                val route = if (destination != null) destination.l.l as String? else null
                val previousEntry = previous.value as Y1.j_2?
                if (previousEntry != null) {
                    val previousDestination = previousEntry.l
                    if (previousDestination != null) {
                        val previousRoute = previousDestination.l.l
                    }
                }
                // Only these four routes set the flag true; any other route or a null route sets
                // it false.
                val isTopLevel = route == "home" || route == "me" || route == "plugin" || route == "bookshelf"
                NavigationState.isTopLevelRoute.k(null, isTopLevel)
                // Remembers the current entry in previous, so the next run reads this one as its
                // previous entry.
                previous.value = current.value as Y1.j_2?
                return i5.p_2.a
            }
            12 -> {
                T3.f_2.H(result)
                // The connection must be a z_2 to unwrap through c(); the block's h result is
                // returned from l. Case 13 is identical apart from the block's type.
                val connection = captured as l2.i_2
                val rawConnection = (connection as z_2).c()
                return (argument as T.b0_2).h(rawConnection)
            }
            13 -> {
                T3.f_2.H(result)
                val connection = captured as l2.i_2
                val rawConnection = (connection as z_2).c()
                return (argument as w5.c_2).h(rawConnection)
            }
            14 -> {
                T3.f_2.H(result)
                val items = (captured as ScriptListViewModel).items
                // Replaces the items state with the list carried in argument.
                items.k(null, argument as ArrayList<*>)
                return i5.p_2.a
            }
            15 -> {
                // Mirrors case 2, but writes SourceSettings values under the SourceSettingKeys
                // keys.
                val preferences = captured as M1.b_2
                T3.f_2.H(result)
                val settings = argument as SourceSettings
                preferences.d(SourceSettingKeys.firstSettingKey, settings.firstSetting)
                preferences.d(SourceSettingKeys.secondSettingKey, settings.secondSetting)
                preferences.d(SourceSettingKeys.thirdSettingKey, settings.thirdSetting)
                return i5.p_2.a
            }
            else -> {
                // Runs only while the book state holds a book. It requests the source list by
                // title through ChapterPagerComposables.cached, using a cache key that includes
                // the title and a duration of 300L.
                T3.f_2.H(result)
                val bookState = argument as X_2
                if (bookState.value as Book? != null) {
                    val viewModel = captured as SourceViewModel
                    val currentBook = (bookState.value as Book?)!!
                    val title = currentBook.title
                    val request = ApiProvider.service().getSourceList(title)
                    val sources = ChapterPagerComposables.cached(
                        "getSourceList_$title",
                        request,
                        Array<SearchKey>::class.java,
                        300L,
                    ).c(SourceCallbacks.transform).d(
                        w.m_2(5, viewModel),
                        SourceCallbacks.onError,
                    )
                    // The subscription is added to the view model's disposables; w.m_2(5,
                    // viewModel) and SourceCallbacks.onError receive the outcome.
                    viewModel.disposables.b(sources)
                    return i5.p_2.a
                }
                return i5.p_2.a
            }
        }
    }
}
