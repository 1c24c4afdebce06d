/*
 * Runs one of twenty-five suspendable bodies, chosen by taskId, as a resumable state machine. l
 * starts a body by calling n for a fresh copy and then q on that copy. q is entered again on every
 * resume, and label records which suspension point to continue after. Most bodies make a single
 * suspending call after setting label to 1, so the resume branch only runs the tail. Bodies 12 and
 * 20 loop and store their scope back into receiver before each suspension, because execution
 * restarts at the top of q rather than inside the loop.
 */
package app.coroutine2

import O0.q0_2
import X.s2_2
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import com.google.android.gms.internal.ads.Qo
import com.jalsalin.slookandri.core.model.SearchTip
import v.C0_2
import v.J0
import v.f0_2
import v.g0_2
import v.o0_2
import java.util.ArrayList

/**
 * Several coroutine bodies merged into one class: [taskId] picks the body,
 * [receiver] and [input] hold its captured values and [label] its resume point.
 */
class SuspendTaskRunner : o5.i_2, w5.e {
    /**
     * Resume point: 0 means not started, and any other value names the suspension point that q
     * continues after. Bodies set it just before each suspending call, and most throw
     * IllegalStateException for a value they never set.
     */
    var label = 0
    /**
     * Values 0 to 23 pick their own body, and any other value falls into the last branch. n
     * rebuilds copies of that branch with 24, so other ids collapse to 24 on copy.
     */
    val taskId: Int
    /**
     * Second captured value, cast to whatever type the selected body expects; it is never
     * reassigned after construction.
     */
    val input: Any?
    var receiver: Any? = null

    /**
     * Used for bodies 1, 5, 12, 16, 19 and 20, whose receiver stays null until n fills it from its
     * value argument.
     */
    constructor(taskId: Int, input: Any?, completion: m5.c_2?) : super(2, completion) {
        this.taskId = taskId
        this.input = input
    }

    /**
     * Used when the receiver is known up front; taskId comes last here but first in the other
     * constructor.
     */
    constructor(receiver: Any?, input: Any?, completion: m5.c_2?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.receiver = receiver
        this.input = input
    }

    /**
     * Always produces body 9. The block is stored through a cast to o5.i_2, so a block that is not
     * also an o5.i_2 throws ClassCastException here.
     */
    constructor(block: w5.e?, source: l2.m_2?, completion: m5.c_2?) : super(2, completion) {
        taskId = 9
        receiver = block as o5.i_2?
        input = source
    }

    /**
     * Builds a fresh copy through n, passing the scope as value, then runs q on it with i5.p_2.a
     * as the first result. Only id 16 casts the scope to K5.v_2, and every other id casts it to
     * I5.v_2, so a scope of the wrong kind throws ClassCastException before the body runs.
     */
    override fun l(scope: Any?, continuation: Any?): Any? {
        return when (taskId) {
            16 -> (n(scope as K5.v_2?, continuation as m5.c_2?) as SuspendTaskRunner).q(i5.p_2.a)
            else -> (n(scope as I5.v_2?, continuation as m5.c_2?) as SuspendTaskRunner).q(i5.p_2.a)
        }
    }

    /**
     * Copies the captured values into a new instance with the given completion, leaving its label
     * at 0 so it starts from the beginning. For ids 1, 5, 12, 16, 19 and 20 the value argument
     * becomes the copy's receiver. Other ids ignore value and reuse this instance's receiver, and
     * each cast checks the types the body will read.
     */
    override fun n(value: Any?, completion: m5.c_2?): m5.c_2 {
        when (taskId) {
            0 -> return SuspendTaskRunner(receiver as t0.y_2?, input as s2_2?, completion, 0)
            1 -> {
                val task = SuspendTaskRunner(1, input as w5.e?, completion)
                task.receiver = value
                return task
            }
            2 -> return SuspendTaskRunner(receiver as Qo?, input as String?, completion, 2)
            3 -> return SuspendTaskRunner(receiver as e2.a_2?, input as Uri?, completion, 3)
            4 -> return SuspendTaskRunner(receiver as f2.a_2?, input as h2.a_2?, completion, 4)
            5 -> {
                val task = SuspendTaskRunner(5, input as w5.c_2?, completion)
                task.receiver = value
                return task
            }
            6 -> return SuspendTaskRunner(receiver as j2.L_2?, input as w5.a_2?, completion, 6)
            7 -> return SuspendTaskRunner(receiver as w5.e?, input as l2.y_2?, completion, 7)
            8 -> return SuspendTaskRunner(receiver as w5.e?, input as x5.v_2?, completion, 8)
            // Goes through the three-argument constructor, which sets taskId to 9 again.
            9 -> return SuspendTaskRunner((receiver as o5.i_2?) as w5.e?, input as l2.m_2?, completion)
            10 -> return SuspendTaskRunner(receiver as j2.t_2?, input as w5.c_2?, completion, 10)
            11 -> return SuspendTaskRunner(receiver as o1.p_2?, input as u0.c_2?, completion, 11)
            12 -> {
                val task = SuspendTaskRunner(12, input as p1.y_2?, completion)
                task.receiver = value
                return task
            }
            13 -> return SuspendTaskRunner(receiver as j2.t_2?, input as T.b0_2?, completion, 13)
            14 -> return SuspendTaskRunner(receiver as q4.b_2?, input as Context?, completion, 14)
            15 -> return SuspendTaskRunner(receiver as androidx.lifecycle.v_2?, input as r4.n_2?, completion, 15)
            16 -> {
                val task = SuspendTaskRunner(16, input as String?, completion)
                task.receiver = value
                return task
            }
            17 -> return SuspendTaskRunner(receiver as x.j_2?, input as x.f_2?, completion, 17)
            18 -> return SuspendTaskRunner(receiver as x.j_2?, input as x.g_2?, completion, 18)
            19 -> {
                val task = SuspendTaskRunner(19, input as K5.l_2?, completion)
                task.receiver = value
                return task
            }
            20 -> {
                val task = SuspendTaskRunner(20, input as i2.b_2?, completion)
                task.receiver = value
                return task
            }
            21 -> return SuspendTaskRunner(receiver as J0?, input as w5.e?, completion, 21)
            22 -> return SuspendTaskRunner(receiver as v.v_2?, input as C0_2?, completion, 22)
            23 -> return SuspendTaskRunner(receiver as I5.a0_2?, input as o0_2?, completion, 23)
            else -> return SuspendTaskRunner(receiver as x.i_2?, input as a0.X_2?, completion, 24)
        }
    }

    /**
     * Runs the selected body from the point in label. When a callee returns
     * n5.a_2.COROUTINE_SUSPENDED, that marker is passed straight up, and the later resume
     * re-enters here with the callee's result. Bodies without a value of their own finish with
     * i5.p_2.a.
     */
    override fun q(result: Any?): Any? {
        when (taskId) {
            // Body 0 calls target.c with PreventUserInput only while condition.a() is true.
            // Whether or not that call ran, it then checks target once more.
            0 -> {
                val condition = receiver as t0.y_2
                val target = input as s2_2
                when (label) {
                    0 -> {
                        // Every body passes its incoming result to this call first at each entry
                        // point.
                        T3.f_2.H(result)
                        if (condition.a()) {
                            label = 1
                            if (target.c(t.U_2.PreventUserInput, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs on both the direct path and the resume path, and calls target.a() only if
                // target.b() holds and the condition has since become false.
                if (target.b() && !condition.a()) target.a()
                return i5.p_2.a
            }
            // Body 1 runs block with the scope as its first argument, then drops block's result
            // and returns i5.p_2.a.
            1 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val scope = receiver as I5.v_2
                        val block = input as w5.e
                        label = 1
                        if (block.l(scope, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i5.p_2.a
            }
            2 -> {
                // Label is read before the call, and any nonzero value goes straight to return.
                // Unlike the other bodies, this one never throws for an unknown label.
                val state = label
                T3.f_2.H(result)
                if (state == 0) {
                    val qo = receiver as Qo
                    val s = input as String
                    label = 1
                    if (qo.g(s, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                }
                return i5.p_2.a
            }
            3 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        // Body 3 works on field a of the receiver, not on the receiver itself.
                        val loader = (receiver as e2.a_2).a
                        val uri = input as Uri
                        label = 1
                        if (loader.d(uri, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i5.p_2.a
            }
            4 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val repository = (receiver as f2.a_2).a
                        val request = input as h2.a_2
                        label = 1
                        // The repository's result is returned as is: the suspension marker while
                        // it waits, otherwise its value.
                        return repository.b(request, this)
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On resume, the value delivered to q becomes the body's result unchanged; bodies
                // 5, 7, 8, 9 and 13 follow the same pattern.
                return result
            }
            5 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        // The scope's context must hold an element under key j2.A_2.l. Without it,
                        // the body throws before label changes, so block never runs.
                        if ((receiver as I5.v_2).v().T(j2.A_2.l) == null) throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                        val block = input as w5.c_2
                        label = 1
                        return block.h(this)
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            // Body 6 calls onDone.a() once on each way out: a throw from b, a throw on resume, or
            // normal completion. When b suspends, onDone waits until the resume.
            6 -> {
                val onDone = input as w5.a_2
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val outcome = try {
                            val tracker = receiver as j2.L_2
                            // Label is set inside the try, before b is called, so a later resume
                            // lands in branch 1.
                            label = 1
                            j2.L_2.b(tracker, this)
                        } catch (e: Throwable) {
                            onDone.a()
                            throw e
                        }
                        if (outcome === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> try {
                        T3.f_2.H(result)
                    } catch (e: Throwable) {
                        onDone.a()
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached either directly, when b did not suspend, or after the resume; this is
                // the only non-failing call of onDone.
                onDone.a()
                return i5.p_2.a
            }
            7 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val block = receiver as w5.e
                        val value = input as l2.y_2
                        label = 1
                        return block.l(value, this)
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            8 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val block = receiver as w5.e
                        // Body 8 passes the k field of input, not input itself, to block.
                        val value = (input as x5.v_2).k
                        label = 1
                        return block.l(value, this)
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            9 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val block = receiver as o5.i_2
                        val source = input as l2.m_2
                        label = 1
                        // The receiver was stored as o5.i_2 and is cast back to w5.e here to be
                        // invoked.
                        return (block as w5.e).l(source, this)
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            10 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val database = receiver as j2.t_2
                        val block = input as w5.c_2
                        label = 1
                        // The database, the two flags false and true, and block are forwarded to
                        // R3.a_2.B, and its result is dropped.
                        if (R3.a_2.B(database, false, true, block, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i5.p_2.a
            }
            11 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val node = receiver as o1.p_2
                        // Input is wrapped in an A0.M_2 built with 20 before being handed to
                        // t6.a_2.l along with node.
                        val action = A0.M_2(20, input as u0.c_2)
                        label = 1
                        if (t6.a_2.l(node, action, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i5.p_2.a
            }
            // Body 12 waits for a frame on each pass while I5.y_2.u(scope) holds. After each
            // frame, if the layout is attached, it refreshes layout.L and calls layout.m() when
            // either coordinate moved. For example, stored [100, 200] with new [100, 240] calls
            // m(), while an unchanged [100, 200] does not. The label 1 branch repeats the loop
            // tail, because a resume restarts q here instead of inside the loop.
            12 -> {
                val scope: I5.v_2
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    scope = receiver as I5.v_2
                    T3.f_2.H(result)
                    val layout = input as p1.y_2
                    // location is layout.L itself, so getLocationOnScreen overwrites the stored
                    // position in place; the old coordinates are copied first so they can be
                    // compared.
                    val location = layout.L
                    if (layout.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        layout.v.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) layout.m()
                    }
                } else {
                    T3.f_2.H(result)
                    // On a first start, the body goes straight to the loop with no position check.
                    scope = receiver as I5.v_2
                }
                // Re-check the on-screen position once per frame while the scope is active
                while (I5.y_2.u(scope)) {
                    val frameCallback = p1.c_2.n
                    // The scope is written back into receiver before suspending so that the label
                    // 1 branch can read it after resume.
                    receiver = scope
                    label = 1
                    val context = this.l
                    // A context holding an element under q0_2.k throws ClassCastException before
                    // any frame wait.
                    if (context.T(q0_2.k) != null) throw ClassCastException()
                    if (a0.r_2.u(context).a(frameCallback, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    val layout = input as p1.y_2
                    val location = layout.L
                    if (!layout.isAttachedToWindow) continue
                    val oldX = location[0]
                    val oldY = location[1]
                    layout.v.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) continue
                    layout.m()
                }
                return i5.p_2.a
            }
            13 -> {
                val database = receiver as j2.t_2
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        // True when either database.n() or database.o() returns false. For
                        // example, n() true with o() false gives true.
                        val condition = !database.n() || !database.o()
                        val block = p2.a_2(condition, database, null, input as T.b0_2)
                        label = 1
                        // database.t runs block with false as its first argument, and its result
                        // or suspension marker becomes the body's result.
                        return database.t(false, block, this)
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }
            14 -> {
                // The receiver is cast outside the label switch because the version check after
                // the delay needs it on both paths.
                val viewModel = receiver as q4.b_2
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        label = 1
                        // Waits through I5.y_2.k with 2000L before checking versions, on both a
                        // direct and a resumed path.
                        if (I5.y_2.k(2000L, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Skipped when viewModel.d is set or when F4.s_2.b reports an empty version name.
                if (!viewModel.d && F4.s_2.b.getVersionName().isNotEmpty()) {
                    val context = input as Context
                    val installed = try {
                        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                        // longVersionCode.toInt() keeps only the low 32 bits of the long version
                        // code.
                        val versionCode = packageInfo.longVersionCode.toInt()
                        // A null versionName is replaced by fixed fallback text; only the code is
                        // compared below.
                        val versionName = packageInfo.versionName ?: "未知"
                        i5.h(versionCode, versionName)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        // When the package lookup fails, code 0 is used, so the comparison below
                        // checks 0 against the latest version.
                        i5.h(0, "未知")
                    }
                    // Example: installed code 41 against getLastedVersion() 42 calls
                    // viewModel.c.k(null, true), while 42 against 42 does not.
                    if ((installed.k as Number).toInt() < F4.s_2.b.getLastedVersion()) viewModel.c.k(null, true)
                }
                return i5.p_2.a
            }
            15 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        // The lifecycle comes from the receiver's g(), and block is an E4.m_2
                        // built with 8 and input.
                        val lifecycle = (receiver as androidx.lifecycle.v_2).g()
                        val block = E4.m_2(8, input as r4.n_2, null)
                        label = 1
                        // The block is handed to androidx.lifecycle.N_2.h together with the
                        // STARTED state, and the body waits for that call to finish.
                        if (androidx.lifecycle.N_2.h(lifecycle, androidx.lifecycle.p_2.STARTED, block, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i5.p_2.a
            }
            16 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val query = input as String
                        val producer = receiver as K5.v_2
                        // The cache key joins "searchTip_" with the query, so "cat" gives
                        // "searchTip_cat" and each query gets its own key. The result type is an
                        // array of SearchTip. Both handlers passed to d forward to producer, and
                        // the value from d is wrapped in onClose.
                        val subscription = e6.g_2.q("searchTip_" + query, x4.e.a().c(query), Array<SearchTip>::class.java, 0L)
                            .c(r4.i_2.n).d(U0.i_2(20, producer), R4.f_2(23, producer))
                        val onClose = k6.e(13, subscription)
                        // Receiver is cleared before suspending; the resume branch never reads it.
                        receiver = null
                        label = 1
                        // Waits in z5.a_2.m with producer and onClose, then returns i5.p_2.a.
                        if (z5.a_2.m(producer, onClose, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i5.p_2.a
            }
            // Bodies 17 and 18 differ only in the interaction type, x.f_2 or x.g_2, passed to
            // source.b.
            17 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val source = receiver as x.j_2
                        val interaction = input as x.f_2
                        label = 1
                        if (source.b(interaction, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i5.p_2.a
            }
            18 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val source = receiver as x.j_2
                        val interaction = input as x.g_2
                        label = 1
                        if (source.b(interaction, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i5.p_2.a
            }
            // Body 19 launches a job on the scope, then waits for one value from events.i and
            // returns it. job.g(null) runs on every way out: after the value arrives, or when the
            // receive or the resume throws.
            19 -> {
                val job: I5.a0_2
                var value = result
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        job = I5.y_2.x(receiver as I5.v_2, null, null, F4.l_2(2, null, 2), 3)
                        try {
                            val events: K5.x_2 = input as K5.l_2
                            // The job replaces the scope in receiver so that the resume branch can
                            // reach it.
                            receiver = job
                            label = 1
                            value = events.i(this)
                        } catch (e: Throwable) {
                            job.g(null)
                            throw e
                        }
                        if (value === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> {
                        // On resume, the job is read back from receiver; the scope is no longer
                        // needed.
                        job = receiver as I5.a0_2
                        try {
                            T3.f_2.H(result)
                        } catch (e: Throwable) {
                            job.g(null)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                job.g(null)
                return value
            }
            // Body 20 alternates between receiving an event (label 1) and handling it (label 2).
            // On a label 1 resume, hasEvent is true so the loop skips the receive and handles the
            // delivered event. On a label 2 resume, the loop receives the next event. handler.g is
            // set to null on normal exit and on any throw, but not when the body suspends.
            20 -> {
                val handler = input as i2.b_2
                val scope: I5.v_2
                var received = result
                var hasEvent = false
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        scope = receiver as I5.v_2
                    }
                    1 -> {
                        scope = receiver as I5.v_2
                        try {
                            T3.f_2.H(result)
                        } catch (e: Throwable) {
                            handler.g = null
                            throw e
                        }
                        hasEvent = true
                    }
                    2 -> {
                        scope = receiver as I5.v_2
                        try {
                            T3.f_2.H(result)
                        } catch (e: Throwable) {
                            handler.g = null
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Receive events and hand each one over while the context stays active
                    while (true) {
                        if (!hasEvent) {
                            // Leaves the loop once I5.y_2.v reports false for the scope's context.
                            if (!I5.y_2.v(scope.v())) break
                            val events = handler.f as K5.h
                            receiver = scope
                            label = 1
                            // The received event is kept in received, so it survives to the
                            // handling step whether or not the receive suspended.
                            received = events.i(this)
                            if (received === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                        }
                        hasEvent = false
                        val event = received as g0_2
                        // Both values are read again for each event through key f0_2.a and key
                        // f0_2.b, and are then passed with the event to i2.b_2.a.
                        val firstValue = (handler.e_2 as l1.c_2).S(f0_2.a)
                        val secondValue = (handler.e_2 as l1.c_2).S(f0_2.b)
                        val state = handler.b as J0
                        // The scope is stored again before each suspension so the label 2 branch
                        // can read it.
                        receiver = scope
                        label = 2
                        if (i2.b_2.a(handler, state, event, firstValue, secondValue, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    handler.g = null
                    throw e
                }
                handler.g = null
                return i5.p_2.a
            }
            21 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val state = receiver as J0
                        val block = input as w5.e
                        label = 1
                        // Body 21 hands block to state.f with UserInput and returns i5.p_2.a once
                        // it finishes.
                        if (state.f(t.U_2.UserInput, block, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i5.p_2.a
            }
            22 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val request = receiver as v.v_2
                        // The sign is -1.0f when request.b is set and 1.0f otherwise. For example,
                        // b true with request.a of 10 passes -1.0f and 10 to l1.q_2.f.
                        val sign = if (request.b) -1.0f else 1.0f
                        val state = (input as C0_2).X
                        val offset = l1.q_2.f(sign, request.a)
                        label = 1
                        // The computed offset is passed to the state's b with false, and the
                        // result is dropped.
                        if (state.b(offset, false, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i5.p_2.a
            }
            // Body 23 has two steps: wait on job.p, then run next.f. Label 2 marks the second
            // step, so a resume after it returns at once. If job.p does not suspend, next.f runs
            // in the same call.
            23 -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        val job = receiver as I5.a0_2
                        label = 1
                        if (job.p(this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    2 -> {
                        T3.f_2.H(result)
                        return i5.p_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val next = input as o0_2
                label = 2
                if (next.f(this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                return i5.p_2.a
            }
            else -> {
                when (label) {
                    0 -> {
                        T3.f_2.H(result)
                        // The list is created fresh on each start and is handed only to the
                        // collector. It is local to this call, and the body returns i5.p_2.a, not
                        // the list.
                        val items = ArrayList<Any?>()
                        val flow = (receiver as x.i_2).a()
                        val collector = F4.g_2(13, items, input as a0.X_2)
                        label = 1
                        // Collects the receiver's flow with an F4.g_2 collector built from the
                        // list and input, and waits until the collection ends.
                        if (flow.a(collector, this) === n5.a_2.COROUTINE_SUSPENDED) return n5.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> T3.f_2.H(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return i5.p_2.a
            }
        }
    }
}
