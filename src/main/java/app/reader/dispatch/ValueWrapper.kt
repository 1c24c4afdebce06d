/*
 * Adapts one object to many callback and helper interfaces, with the integer kind and the untyped
 * target set by whichever constructor ran. accept and get branch on kind. Every other method casts
 * target straight to the one type it needs, so calling it on an instance built for a different
 * target throws ClassCastException. The kind and target are the only state shared between methods,
 * and no call order is enforced.
 */
package app.reader.dispatch

import android.graphics.Bitmap
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.Magnifier
import androidx.lifecycle.viewModelScope
import androidx.profileinstaller.ProfileInstallReceiver
import bookshelf.BookShelfViewModel
import com.google.android.gms.internal.ads.C9
import com.google.android.gms.internal.ads.Yz
import com.google.android.gms.internal.ads.x9
import com.jalsalin.slookandri.core.model.SearchTip
import com.jalsalin.slookandri.core.model.WebLoveConfig
import com.jalsalin.slookandri.core.model.toModel
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import scriptdb.ScriptEntity
import app.scriptdialog.ScriptListViewModel
import search.SearchTipViewModel
import shelfdb.BookShelfEntity
import webs.WebLoveViewModel

class ValueWrapper(val kind: Int, var target: Any?) : f3.h, c3.g_2, i2.d_2, j.m_2, W4.c_2<Any?>, r.q_2 {
    constructor(marker: Char, kind: Int) : this(kind, null)
    constructor(loader: U2.g_2, observer: i3.g_2) : this(7, observer)
    constructor(source: l1.c_2) : this(15, q.S_2(q.Z_2.a, source))
    constructor(value: l0.c_2) : this(4, WeakReference(value))
    /**
     * The Byte parameter only selects this overload. Kind 25 gets a ConcurrentHashMap, 27 gets a
     * value built from a 16-slot array, 29 gets null, and any other kind gets a0.r_2.x(false).
     */
    constructor(kind: Int, marker: Byte) : this(kind, when (kind) {
        25 -> ConcurrentHashMap<Any, Any>().also { AtomicInteger(0) }
        27 -> c0.e(arrayOfNulls<v.h>(16))
        29 -> null
        else -> a0.r_2.x(false)
    })
    constructor(editText: k.n_2) : this(11, D2.i_2(editText))
    /**
     * With zero core threads, no upper bound and a SynchronousQueue, each submitted task goes to
     * an idle thread or a newly created one, and threads idle for 60 seconds are dropped.
     */
    constructor(threadFactory: U5.d_2) : this(2, ThreadPoolExecutor(
        0,
        Int.MAX_VALUE,
        60L,
        TimeUnit.SECONDS,
        SynchronousQueue<Runnable>(),
        threadFactory
    ))
    /**
     * Every counter in the tableCount-sized array starts at zero; onTablesInvalidated later bumps
     * individual slots.
     */
    constructor(tableCount: Int) : this(9, L5.l_2.c(IntArray(tableCount)))
    /**
     * Builds one r.z_2 per threshold index; get(index) on kind 17 returns these.
     */
    constructor(dampingRatio: Float, stiffness: Float, thresholds: r.p_2) :
        this(17, Array(thresholds.b()) { r.z_2(dampingRatio, stiffness, thresholds.a(it)) })

    /**
     * A j.r_2 menu first has menu.w.j().c(false) called; the call is then forwarded to the
     * target's o, if any.
     */
    override fun a(menu: j.h, allMenusAreClosing: Boolean) {
        if (menu is j.r_2) {
            menu.w.j().c(false)
        }
        (target as k.j_2).o?.a(menu, allMenusAreClosing)
    }

    override fun accept(value: Any?) {
        // Kinds 13, 16 and 20 push mapped data straight into the view model. Any kind not listed
        // treats value as a Throwable, so a non-Throwable value fails the cast.
        when (kind) {
            13 -> {
                val list = value as List<BookShelfEntity>
                val models = list.map { it.toModel() }
                (target as BookShelfViewModel).books.k(null, models)
            }
            16 -> {
                val config = value as WebLoveConfig
                (target as WebLoveViewModel).webLoves.j(config.webLoves)
            }
            20 -> {
                val tips = value as Array<SearchTip>
                (target as SearchTipViewModel).tips.l(tips.toList())
            }
            23 -> {
                val viewModel = target as ScriptListViewModel
                val list = value as List<ScriptEntity>
                // entries matching ".sys." are left out
                val models = list.filter { !F5.u_2.f0(it.name, ".sys.", false) }.map { it.toModel() }
                // Unlike the other branches, the filtered models are handed to a launch on
                // viewModelScope through A4.p_2 instead of being set directly.
                I5.y_2.x(viewModel.viewModelScope, N5.m_2.a, null, A4.p_2(viewModel, models, null, 14), 2)
            }
            else -> {
                (target as Z1.p_2).h(value as Throwable)
            }
        }
    }

    override fun b(menu: j.h): Boolean {
        val presenter = target as k.j_2
        // The presenter's own menu m returns false without consulting o.
        if (menu === presenter.m) {
            return false
        }
        (menu as j.r_2).x!!
        // Falls back to false when the presenter has no o.
        return presenter.o?.b(menu) ?: false
    }

    fun cancelAndRemoveAll(cause: CancellationException?) {
        val queue = target as c0.e
        val size = queue.m
        // Copying the continuations first keeps the loop off the live storage while each k(cause)
        // call changes it. The size check below expects those calls to have emptied the queue.
        val continuations = Array(size) { (queue.k[it] as v.h).b }
        for (continuation in continuations) {
            continuation.k(cause)
        }
        if (queue.m != 0) {
            y.a_2.c("uncancelled requests present")
        }
    }

    override fun d(continuation: U2.e): Any? {
        val state = (target as V2.k_2).q
        // Wraps the target's state q with the argument 3 and suspends on it through the given
        // continuation.
        return L5.l_2.k(E4.F_2(state, 3), continuation)
    }

    override fun e(resultCode: Int, data: Any?) {
        // For codes 6, 7 and 8, data must be null or a Throwable or the cast throws. Every code,
        // including these, is then set on the receiver.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            // these codes carry a Throwable payload
            data as Throwable?
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    suspend fun collect(collector: D4.j_2) {
        (target as L5.b0_2).a(collector)
    }

    override fun g(key: c3.a_2): c3.b_2? {
        // Returns null for every key.
        return null
    }

    override fun get(index: Int): r.y_2 {
        // Only kind 17 uses index. Other kinds return the target itself whatever the index.
        return when (kind) {
            17 -> (target as Array<r.z_2>)[index]
            else -> target as r.y_2
        }
    }

    fun checkTarget() {
        // Has no effect other than throwing ClassCastException when target is not an a0.u_2.
        target as a0.u_2
    }

    fun getKeyListener(listener: KeyListener?): KeyListener? {
        // A NumberKeyListener is returned unchanged; any other listener goes through the checks
        // below.
        if (listener !is NumberKeyListener) {
            (target as D2.i_2).l as Q2.r_2
            // A listener that is already a P1.e is returned as is, so wrappers are never nested.
            // Null stays null and anything else is wrapped.
            if (listener is P1.e) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return P1.e(listener)
        }
        return listener
    }

    // width in the high 32 bits, height in the low 32 bits
    fun packedSize(): Long {
        val magnifier = target as Magnifier
        // Masking stops a negative height from sign-extending over the width bits. Width 300 and
        // height 200 give 0x0000012C000000C8.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    fun onTablesInvalidated(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            val counts = target as L5.b0_2
            var current: Any?
            var updated: IntArray
            // Compare-and-set retry: the new array is rebuilt from the latest value until
            // i(current, updated) accepts it. With [0,2,5] and tableIds {1} the result is [0,3,5];
            // ids outside the array are ignored, and an empty set skips the write.
            do {
                current = counts.value
                val previous = current as IntArray
                updated = IntArray(previous.size) { if (tableIds.contains(it)) previous[it] + 1 else previous[it] }
            } while (!counts.i(current, updated))
        }
    }

    /**
     * Ignores the value.
     */
    override fun m(value: Int) {}

    override fun n(key: c3.a_2, bitmap: Bitmap, extras: Map<String, Any>) {
        (target as B4.c_2).c(key, bitmap, extras, e6.g_2.o(bitmap))
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    fun options(request: e3.i_2, size: f3.g_2): e3.m_2 {
        val transformations = request.f
        var config = request.d
        // If there are transformations and j5.k_2.X(config, i3.d_2.a) is false, config becomes
        // ARGB_8888. Otherwise only HARDWARE is downgraded, and only when request.k is false. For
        // example, RGB_565 with one transformation becomes ARGB_8888.
        if (transformations.isEmpty() || j5.k_2.X(config, i3.d_2.a)) {
            if (config == Bitmap.Config.HARDWARE && !request.k) {
                config = Bitmap.Config.ARGB_8888
            }
        } else {
            config = Bitmap.Config.ARGB_8888
        }
        val undefinedDimension = f3.b_2.e
        // If either dimension is undefined, scale falls back to FIT instead of the request's own
        // scale.
        val scale = if (!size.a.equals(undefinedDimension) && !size.b.equals(undefinedDimension)) request.w else f3.f_2.FIT
        // RGB_565 stays allowed only when the request permits it, has no transformations and the
        // config is not ALPHA_8.
        val allowRgb565 = request.l && request.f.isEmpty() && config != Bitmap.Config.ALPHA_8
        return e3.m_2(request.a, config, null, size, scale, i3.c_2.a(request), allowRgb565, request.m, null, request.h, request.i, request.x, request.n, request.o, request.p)
    }

    fun resumeAndRemoveAll() {
        val queue = target as c0.e
        val range = a.a_2.K(0, queue.m)
        // Each stored continuation is resumed with Unit; g() is called only after all have been
        // resumed.
        for (index in range.k..range.l) {
            (queue.k[index] as v.h).b.f(Unit)
        }
        queue.g()
    }

    fun setEnabled(enabled: Boolean) {
        val watcher = ((target as D2.i_2).l as Q2.r_2).m as P1.i_2
        // Nothing happens when the state is unchanged. Otherwise any registered callback is
        // removed under the registry's write lock before the flag flips.
        if (watcher.m != enabled) {
            if (watcher.l != null) {
                val compat = N1.j_2.a()
                val callback = watcher.l
                a.a_2.g(callback, "initCallback cannot be null")
                val lock = compat.a_3
                lock.writeLock().lock()
                try {
                    compat.b.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.m = enabled
            if (enabled) {
                // Enabling hands watcher.k to P1.i_2.a together with the result of N1.j_2.a().c().
                P1.i_2.a(watcher.k, N1.j_2.a().c())
            }
        }
    }

    fun adjustOptions(options: e3.m_2): e3.m_2 {
        var result = options
        val config = options.b
        var networkPolicy = options.o
        val changed: Boolean
        if (networkPolicy.k) {
            val observer = target as i3.g_2
            // a() runs under the observer's monitor before o is read, so the refresh and the read
            // happen together.
            val online = synchronized(observer) {
                observer.a()
                observer.o
            }
            if (!online) {
                networkPolicy = e3.b_2.DISABLED
                changed = true
            } else {
                changed = false
            }
        } else {
            changed = false
        }
        // A copy is made only when the policy changed to DISABLED while offline. Otherwise the
        // same instance is returned.
        if (changed) {
            result = e3.m_2(options.a, config, options.c, options.d, options.e, options.f, options.g, options.h, options.i, options.j, options.k, options.l, options.m, options.n, networkPolicy)
        }
        return result
    }

    fun onOverlayEvent(event: Yz) {
        val listener = target as E.x_2
        val message = event.b
        val code = event.a
        if (!TextUtils.isEmpty(message)) {
            val flag: x9 = C9.Ec
            // A non-empty message is stored only while this flag lookup returns false.
            if (!(q3.s_2.e.c.a(flag) as Boolean)) {
                listener.l = message
            }
        }
        when (code) {
            8152 -> listener.f("onLMDOverlayOpened", HashMap<String, Any?>())
            8153 -> listener.f("onLMDOverlayClicked", HashMap<String, Any?>())
            8155 -> listener.f("onLMDOverlayClose", HashMap<String, Any?>())
            // Resets l, m and k without emitting an event.
            8157 -> {
                listener.l = null
                listener.m = null
                listener.k = false
            }
            // All three codes report onLMDOverlayFailedToOpen with the numeric code as a string
            // under "error". Unlisted codes are ignored.
            8160, 8161, 8162 -> {
                val map = HashMap<String, Any?>()
                map["error"] = code.toString()
                listener.f("onLMDOverlayFailedToOpen", map)
            }
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun errorResult(request: e3.i_2, error: Throwable): e3.e {
            val drawable = i3.c_2.b(request, request.z)
            return e3.e(drawable, request, error)
        }
    }
}
