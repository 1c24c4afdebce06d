/*
 * Packs many unrelated behaviours into one class that implements a dozen callback interfaces. Each
 * constructor fixes an integer kind and stores a target object in receiver, and each interface
 * method casts receiver to the type it expects. accept and apply switch on kind to pick a branch,
 * while the other methods assume receiver was built for them and throw ClassCastException
 * otherwise. Some constructors build receiver themselves, such as keyframe arc segments or a
 * spring wrapper. The bitmap-cache helpers at the end work as a chain: computeCacheKey builds a
 * key, findMemoryCacheResult looks it up and checks the hit's size, and newResult wraps a hit into
 * a result.
 */
package app.dispatch3

import D.h0_2

import N1.j_2

import a0.U0_2
import a0.r_2

import android.graphics.Bitmap
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.Base64
import android.util.JsonWriter
import android.view.MenuItem

import base.ErrorCallback

import com.google.android.gms.internal.ads.D4_2
import com.google.android.gms.internal.ads.E4_2
import com.google.android.gms.internal.ads.Gf
import com.google.android.gms.internal.ads.Lg
import com.google.android.gms.internal.ads.fh
import com.google.android.gms.internal.ads.yw
import com.jalsalin.slookandri.core.model.HistoryCellData
import com.jalsalin.slookandri.core.model.HistoryDayData
import com.jalsalin.slookandri.core.model.SearchEnginConfig
import com.jalsalin.slookandri.core.model.WebHistory
import com.jalsalin.slookandri.core.model.toModel

import db.WebHistoryEntity

import e3.p_2

import app.history.HistoryComparator
import app.history.HistoryViewModel

import java.util.Objects

import k.Z_2
import k.m_2

import listing.ListingViewModel

import o.x_2

import r.A0_2
import r.q_2
import r.y_2
import r.z_2

import refresh.Refresher

import app.search.SearchViewModel

// Holds one of several small behaviours; [kind] selects which one and [receiver] is its target.
class TaggedDispatcher : W4.c_2<Any?>, g3.a_2, b4.a_2<Any?, Any?>, W4.d_2<Any?, Any?>, Z_2, m_2, yw, q_2,
    A0_2<r.p_2>, fh, D4_2, u3.f_2 {

    /**
     * Fixed at construction; accept and apply branch on it, and constructors that build receiver
     * themselves set their own value here.
     */
    @JvmField
    val kind: Int

    /**
     * Target whose type depends on kind; every method that reads it casts it, so a call on an
     * instance built for another purpose throws ClassCastException.
     */
    @JvmField
    var receiver: Any? = null

    constructor(kind: Int, receiver: Any?) {
        this.kind = kind
        this.receiver = receiver
    }

    /**
     * Leaves receiver null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 6 starts with an empty LinkedHashSet, kind 9 with c5.b_2(12), and every other kind
        // with an empty Region.
        receiver = when (kind) {
            6 -> LinkedHashSet<Any?>()
            9 -> c5.b_2(12)
            else -> Region()
        }
    }

    /**
     * The loader becomes the receiver that findMemoryCacheResult and computeCacheKey cast to
     * U2.g_2.
     */
    constructor(loader: U2.g_2, extra: U0.i_2) {
        kind = 10
        receiver = loader
    }

    /**
     * Builds one array of r.r_2 segments per interval between consecutive time points; 3 time
     * points give 2 intervals, and interval i runs from values[i] to values[i+1] over
     * timePoints[i]..timePoints[i+1]. arcModes needs at least count entries and values at least
     * timePoints.size rows.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        kind = 19
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<r.r_2?>>(count)
        // lastMode remembers the most recent of modes 1 and 2 so arc mode 3 can flip it; for an
        // arcModes value outside 0..5, mode keeps the previous interval's value.
        var lastMode = 1
        var mode = 1
        var index = 0
        while (index < count) {
            when (arcModes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                // Starting from lastMode 1, three consecutive mode-3 entries give modes 2, 1, 2.
                3 -> {
                    // alternates between the two arc directions
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val next = index + 1
            val end = values[next]
            val startTime = timePoints[index]
            val endTime = timePoints[next]
            // Pairs consecutive values as (x, y), rounding half the count up: a row of 4 values
            // gives 2 pairs, a row of 5 gives 3.
            val pairCount = start.size % 2 + start.size / 2
            val segment = arrayOfNulls<r.r_2>(pairCount)
            for (pair in 0 until pairCount) {
                val x = pair * 2
                val y = x + 1
                segment[pair] = r.r_2(mode, startTime, endTime, start[x], start[y], end[x], end[y])
            }
            arcs[index] = segment
            index = next
        }
        receiver = arcs
    }

    /**
     * Copies elements into a new x_2 sized to fit, inserting at its current count b; a null array
     * yields an x_2 built with 16 instead.
     */
    constructor(elements: LongArray?) {
        kind = 16
        val list: x_2
        if (elements != null) {
            // The copy keeps later changes to the caller's array out of the list.
            val copy = elements.copyOf()
            list = x_2(copy.size)
            val insertAt = list.b
            if (insertAt < 0) {
                p.a_2.d("")
                throw NullPointerException()
            }
            if (copy.isNotEmpty()) {
                val required = copy.size + insertAt
                val content = list.a_3
                // Grows storage to the larger of the needed size and 1.5 times the current size;
                // capacity 4 needing 10 slots grows to max(10, 6) = 10.
                if (content.size < required) {
                    list.a_3 = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val storage = list.a_3
                val size = list.b
                // Shifts existing entries right by copy.size to open a gap; when inserting at the
                // end nothing moves.
                if (insertAt != size) {
                    storage.copyInto(storage, copy.size + insertAt, insertAt, size)
                }
                copy.copyInto(storage, insertAt, 0, copy.size)
                // Advances the count b past the inserted values.
                list.b += copy.size
            }
        } else {
            list = x_2(16)
        }
        receiver = list
    }

    /**
     * With a visibility threshold this wraps a U0.i_2 built from it, otherwise a kind-20
     * TaggedDispatcher whose z_2 gets 0.01 as its third argument. Either way receiver is a Q2.i_2,
     * which j, h, o, c and b cast to.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: r.p_2?) {
        kind = 21
        val animations: q_2 = if (visibilityThreshold != null) {
            U0.i_2(dampingRatio, stiffness, visibilityThreshold)
        } else {
            TaggedDispatcher(dampingRatio, stiffness)
        }
        receiver = Q2.i_2(animations)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 20
        receiver = z_2(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Turns the wall-clock start time into elapsed milliseconds before reporting, so
     * startTimeMillis must come from System.currentTimeMillis.
     */
    override fun f(code: Int, startTimeMillis: Long, message: String?) {
        val elapsed = System.currentTimeMillis() - startTimeMillis
        (receiver as p3.e).r.e(code, elapsed, null, null, message)
    }

    /**
     * Same elapsed computation as f, reported through b without a message.
     */
    override fun i(code: Int, startTimeMillis: Long) {
        val elapsed = System.currentTimeMillis() - startTimeMillis
        (receiver as p3.e).r.b(code, elapsed)
    }

    /**
     * Branches on kind: 0 and 23 treat value as a failure, 1, 18 and 22 unpack data into
     * view-model state, and any other kind refreshes a Refresher. The cast of value checks its
     * type even where the value itself is unused.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                value as Throwable
                (receiver as ErrorCallback).onError()
                return
            }
            1 -> {
                // Only the first element of the pair reaches the selection.
                val pair = value as Pair<*, *>
                (receiver as SelectionViewModel).selection.j(pair.first)
                return
            }
            // Groups entries by day, then splits each day's entries, in HistoryComparator(1)
            // order, into runs with the same isBook flag; flags book, book, non-book, book give
            // cells [book, book], [non-book], [book]. Days are then ordered with
            // HistoryComparator(0).
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val models = value as List<WebHistoryEntity>
                val entity = receiver as HistoryViewModel
                val histories = models.map { model -> model.toModel() }
                // An empty list produces null, and the check below then leaves historyDays
                // untouched instead of publishing an empty list.
                val days: List<HistoryDayData>? = if (histories.isEmpty()) {
                    null
                } else {
                    histories.groupBy { h ->
                        h.day
                    }.map { entry ->
                        val date = entry.key
                        val res = ArrayList<HistoryCellData>()
                        val temp = ArrayList<WebHistory>()
                        var showBook = false
                        for (current in entry.value.sortedWith(HistoryComparator(1))) {
                            if (res.isEmpty() && temp.isEmpty()) {
                                // 初始化临时区的 type
                                showBook = current.isBook
                            }
                            if (current.isBook == showBook) {
                                // 临时存储区 与 当前 类型一致
                                temp += current
                                continue
                            }
                            // A flag change closes the current run; toList makes a new list, so
                            // clearing temp next does not empty the stored cell.
                            res += HistoryCellData(
                                cells = temp.toList(),
                                showBook = showBook
                            )
                            temp.clear()
                            temp += current
                            showBook = current.isBook
                        }
                        // Flushes the last run, which the loop never closes.
                        if (temp.isNotEmpty()) {
                            res += HistoryCellData(
                                cells = temp.toList(),
                                showBook = showBook
                            )
                        }
                        HistoryDayData(
                            histories = res,
                            day = date
                        )
                    }.sortedWith(HistoryComparator(0))
                }
                if (days != null) {
                    entity.historyDays.k(null, days)
                }
                return
            }
            22 -> {
                val searchConfig = value as SearchEnginConfig
                (receiver as SearchViewModel).searchEngines.j(searchConfig.searchEngines)
                return
            }
            // On failure the listing is replaced with an empty list.
            23 -> {
                value as Throwable
                (receiver as ListingViewModel).items.l(emptyList<Any?>())
                return
            }
            else -> {
                // Any kind not listed above lands here; value must be an Int or the cast throws.
                value as Int
                (receiver as Refresher).refresh()
                return
            }
        }
    }

    /**
     * Kind 7 adapts a two-argument function to an array call; other kinds forward to the
     * dispatcher held in receiver's c field, wrapping the single value in a one-element array.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val values = value as Array<Any?>
                if (values.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
                }
                @Suppress("UNCHECKED_CAST")
                (receiver as W4.b_2<Any?, Any?, Any?>).apply(values[0], values[1])
            }
            else -> {
                val zipper = (receiver as d5.b_2).c as TaggedDispatcher
                val result = zipper.apply(arrayOf<Any?>(value))
                // A null result throws NullPointerException with this message instead of being
                // returned.
                Objects.requireNonNull(result, "The zipper returned a null value")
                result
            }
        }
    }

    /**
     * Inspects the exception only when task.c() and task.d are both false. Status codes 43001,
     * 43002, 43003 and 17 fall back to the task from client.m, 43000 and 15 become new failed
     * tasks with readable messages, and any other code or exception type returns the original
     * task.
     */
    override fun l(task: b4.k_2<Any?>): Any? {
        val client = receiver as Q2.e
        if (!task.c() && !task.d) {
            val taskException = task.a()
            if (taskException is K3.d_2) {
                val statusCode = taskException.k.k
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    return (client.m as V3.e).a()
                }
                if (statusCode == 43000) {
                    val e = Exception("Failed to get app set ID due to an internal error. Please try again later.")
                    val errorTask = b4.k_2<Any?>()
                    errorTask.d(e)
                    return errorTask
                }
                if (statusCode == 15) {
                    val e = Exception("The operation to get app set ID timed out. Please try again later.")
                    val errorTask = b4.k_2<Any?>()
                    errorTask.d(e)
                    return errorTask
                }
            }
        }
        return task
    }

    override fun g(e4_: E4_2) {
        (receiver as Gf).c(e4_)
    }

    /**
     * Holds the queue's lock so that d(true) and the h lookup run with no other synchronized
     * access to the queue in between; a null lookup result yields null.
     */
    fun cancel(): X2.f_2? {
        val destroyer = receiver as h0_2
        val queue = destroyer.n_3 as X2.d_2
        val snapshot = synchronized(queue) {
            destroyer.d(true)
            queue.h((destroyer.l as X2.a_2).a)
        }
        return if (snapshot != null) X2.f_2(snapshot) else null
    }

    /**
     * Clears every pending callback on p, finds the entry in r whose b is this menu, and posts an
     * A3.b_2 task tagged with menu to run 200 ms after now on the uptime clock, passing the
     * following entry along.
     */
    override fun a(menu: j.h, item: j.i_2) {
        val doOnRecursive = receiver as j.e
        val queue = doOnRecursive.p

        queue.removeCallbacksAndMessages(null)

        val multiplier = doOnRecursive.r
        val priceAdapter = multiplier.indexOfFirst { d -> menu == (d as j.d_2).b }

        // A menu not found in r leaves nothing scheduled, since all callbacks were already
        // removed.
        if (priceAdapter == -1) return

        // getOrNull gives null when the match is the last entry.
        val dst = multiplier.getOrNull(priceAdapter + 1) as j.d_2?

        queue.postAtTime(A3.b_2(this, dst, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Removes only callbacks tagged with this menu, the token that a posts with.
     */
    override fun e(menu: j.h, item: MenuItem) {
        (receiver as j.e).p.removeCallbacksAndMessages(menu)
    }

    /**
     * Returns the same z_2 for every index.
     */
    override fun get(index: Int): y_2 {
        return receiver as z_2
    }

    /**
     * Writes a params object: bodies under 10000 bytes go in as Base64 text, larger ones only as
     * the result of u3.e.d over that text with "MD5", left out when that returns null. bodylength
     * is written in both cases.
     */
    override fun k(writer: JsonWriter) {
        writer.name("params").beginObject()
        val body = receiver as ByteArray
        val bodyLength = body.size
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
        val bodyStringBase = Base64.encodeToString(body, 0)
        if (bodyLength < 10000) {
            writer.name("body").value(bodyStringBase)
        } else {
            val bodyDigest = u3.e.d(bodyStringBase, "MD5")
            if (bodyDigest != null) {
                writer.name("bodydigest").value(bodyDigest)
            }
        }
        writer.name("bodylength").value(bodyLength.toLong())
        writer.endObject()
    }

    override fun j(initialValue: r.p_2, targetValue: r.p_2, initialVelocity: r.p_2): r.p_2 {
        return (receiver as Q2.i_2).j(initialValue, targetValue, initialVelocity)
    }

    override fun h(playTimeNanos: Long, initialValue: r.p_2, targetValue: r.p_2, initialVelocity: r.p_2): r.p_2 {
        return (receiver as Q2.i_2).h(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun o(playTimeNanos: Long, initialValue: r.p_2, targetValue: r.p_2, initialVelocity: r.p_2): r.p_2 {
        return (receiver as Q2.i_2).o(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Checks that receiver is a Q2.i_2 but reports false without consulting it.
     */
    override fun b(): Boolean {
        receiver as Q2.i_2
        return false
    }

    override fun c(initialValue: r.p_2, targetValue: r.p_2, initialVelocity: r.p_2): Long {
        return (receiver as Q2.i_2).c(initialValue, targetValue, initialVelocity)
    }

    /**
     * A null drawable is passed on as null inside V2.f_2 instead of going through painter.j.
     */
    override fun d(drawable: Drawable?) {
        val painter = receiver as V2.k_2
        painter.k(V2.f_2(if (drawable != null) painter.j(drawable) else null))
    }

    /**
     * Ignores all four arguments and calls h0 on the listener n only when one is set.
     */
    override fun v(shallProvider: String?, originalIndex: Int, currentState: String?, forceTab: Boolean) {
        val listener: Lg? = (receiver as s3.d_2).n
        listener?.h0()
    }

    /**
     * Returns g1.k_2(true) at once when j_2.a().c() is 1; otherwise returns an r_2 created with
     * false and registers a g1.g_2 that holds both that emitter and this dispatcher.
     */
    fun checkAvailability(): U0_2 {
        val emojiCompat = j_2.a()
        if (emojiCompat.c() == 1) {
            return g1.k_2(true)
        }
        val emitter = r_2.x(false)
        emojiCompat.h(g1.g_2(emitter, this))
        return emitter
    }

    /**
     * Returns a hit only when request.n.k allows it, the key is found in the strong store a or as
     * a live weak entry in b, and the bitmap fits the requested size; any failed step returns
     * null.
     */
    fun findMemoryCacheResult(
        request: e3.i_2,
        stoner: c3.a_2,
        size: f3.g_2,
        fg: f3.f_2
    ): c3.b_2? {
        val delegate = request.n
        if (!delegate.k) return null
        val memoryCacheValue = (receiver as U2.g_2).c.value as c3.c_2?
        var cached: c3.b_2? = null
        if (memoryCacheValue != null) {
            cached = memoryCacheValue.a.g(stoner)
            if (cached == null) {
                val weakCache = memoryCacheValue.b
                // Lookup in the weak map and the update of its counter l happen under the map's
                // lock.
                synchronized(weakCache) {
                    @Suppress("UNCHECKED_CAST")
                    val entries = (weakCache.m as LinkedHashMap<Any?, Any?>)[stoner] as ArrayList<*>?
                    if (entries != null) {
                        // The first entry whose bitmap has not been collected wins; cleared
                        // references are skipped.
                        for (index in 0 until entries.size) {
                            val entry = entries[index] as c3.f_2
                            val bitmap = entry.b.get() as Bitmap?
                            val candidate = if (bitmap != null) c3.b_2(bitmap, entry.c) else null
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        // clean up cleared references every few lookups
                        if (weakCache.l++ >= 10) {
                            weakCache.a()
                        }
                    }
                }
            }
        }
        val hit = cached ?: return null
        val bitmap = hit.a
        var mkHeadroom = false
        // A null config counts as ARGB_8888; hardware bitmaps are rejected unless request.k is
        // set.
        val xkHeadroom = bitmap.config ?: Bitmap.Config.ARGB_8888
        if (xkHeadroom != Bitmap.Config.HARDWARE || request.k) {
            val isIsSampled = (hit.b["coil#is_sampled"] as? Boolean) ?: false
            // For the size f3.g_2.c only an unsampled bitmap qualifies.
            if (size == f3.g_2.c) {
                if (!isIsSampled) {
                    mkHeadroom = true
                }
            } else {
                // A size string stored with the key decides by exact text match with the requested
                // size.
                val rawValue = stoner.l["coil#transformation_size"] as String?
                if (rawValue != null) {
                    mkHeadroom = rawValue == size.toString()
                } else {
                    val src0Px = bitmap.width
                    val src1Px = bitmap.height
                    // Dimensions that are not f3.a_2 count as unbounded through Int.MAX_VALUE.
                    val dst0Px = (size.a as? f3.a_2)?.e ?: Int.MAX_VALUE
                    val dst1Px = (size.b as? f3.a_2)?.e ?: Int.MAX_VALUE
                    val multiple = Q2.f_2.s(src0Px, src1Px, dst0Px, dst1Px, fg)
                    val ekHeadroom = i3.c_2.a(request)
                    if (ekHeadroom) {
                        // Caps the scale at 1; for a 100x50 source, a 200x100 target and multiple
                        // 2, clamped is 1 and both differences are 100, so this check does not
                        // match.
                        val clamped = if (multiple > 1.0) 1.0 else multiple
                        if (Math.abs(dst0Px - src0Px * clamped) <= 1.0 || Math.abs(dst1Px - clamped * src1Px) <= 1.0) {
                            mkHeadroom = true
                        }
                    } else if ((dst0Px == Int.MIN_VALUE || dst0Px == Int.MAX_VALUE || Math.abs(dst0Px - src0Px) <= 1) &&
                        (dst1Px == Int.MIN_VALUE || dst1Px == Int.MAX_VALUE || Math.abs(dst1Px - src1Px) <= 1)
                    ) {
                        mkHeadroom = true
                    }
                    // Also accepts when the scale is exactly 1 or ekHeadroom holds, unless a
                    // sampled bitmap would be scaled up; in the 100x50 to 200x100 example with
                    // ekHeadroom, an unsampled bitmap passes here.
                    if ((multiple == 1.0 || ekHeadroom) && (!(multiple > 1.0) || !isIsSampled)) {
                        mkHeadroom = true
                    }
                }
            }
        }
        return if (mkHeadroom) hit else null
    }

    /**
     * Takes the first keyer, in list order, whose registered class accepts record's class and
     * whose result is non-null, then pairs that string with extras; no such keyer gives no key.
     */
    fun computeCacheKey(
        request: e3.i_2,
        record: Any,
        options: e3.m_2,
        mappers: U2.c_2
    ): c3.a_2? {
        val cacheKey = request.f

        var mappedData = null as String?
        val keyers = (receiver as U2.g_2).f.c
        for (index in 0 until keyers.size) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first
            if ((pair.second as Class<*>).isAssignableFrom(record.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                mappedData = (keyer as a3.b_2<Any>).a(record, options)
                if (mappedData != null) break
            }
        }

        if (mappedData == null) return null

        val parameters = request.x.k
        val tags: Map<String, String> = if (parameters.isEmpty()) {
            emptyMap()
        } else {
            val map = LinkedHashMap<String, String>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!
                throw ClassCastException()
            }
            map
        }
        // With no request.f entries and no tags the key has empty extras.
        if (cacheKey.isEmpty() && tags.isEmpty()) {
            return c3.a_2(emptyMap<String, String>(), mappedData)
        }

        val inputExtras = tags.toMutableMap()
        if (cacheKey.isNotEmpty()) {
            if (cacheKey.size > 0) {
                cacheKey[0]!!
                throw ClassCastException()
            }
            // Stores options.d as text under the key that findMemoryCacheResult compares with the
            // requested size.
            inputExtras["coil#transformation_size"] = options.d.toString()
        }
        return c3.a_2(inputExtras, mappedData)
    }

    companion object {
        /**
         * Wraps the bitmap in a BitmapDrawable with the request's resources and copies the disk
         * cache key and sampled flag out of the extras, the flag defaulting to false. The
         * placeholder flag is true only for a chain whose g is set, and the data source is always
         * MEMORY_CACHE.
         */
        @JvmStatic
        fun newResult(chain: Z2.i_2?, request: e3.i_2, key: c3.a_2, value: c3.b_2): p_2 {
            val resources = request.a.resources
            val drawable = BitmapDrawable(resources, value.a)
            val extras = value.b
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = (extras["coil#is_sampled"] as? Boolean) ?: false
            val isPlaceholderCached = chain != null && chain.g
            return p_2(drawable, request, W2.e.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
