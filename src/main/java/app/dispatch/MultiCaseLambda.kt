/*
 * A zero-argument function whose caseIndex chooses one of many small bodies, each working on the
 * single captured object. Callers invoke a(), which casts captured to the type its case needs.
 * Most cases perform a side effect and return i5.p_2.a, while others return a value built from
 * captured. The secondary constructor wraps another function as case 7, which simply calls through
 * to it.
 */
package app.dispatch

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.work.impl.WorkDatabase
import java.io.File
import L0.s0_2
import O0.v0_2
import r.r0_2

public final class MultiCaseLambda(
    public val caseIndex: Int,
    public val captured: Any?,
) : x5.l_2(0), w5.a_2 {
    /**
     * Stores the callback as case 7, whose body calls its a() and discards the result.
     */
    constructor(callback: w5.a_2) : this(7, callback as x5.l_2)

    override fun a(): Any? {
        when (caseIndex) {
            0 -> {
                val state = captured as A0.N_2
                state.s.setValue(i5.p_2.a)
                return i5.p_2.a
            }
            1 -> return (captured as G0.d_2).d
            2 -> return (captured as G0.i_2).K0()
            3 -> {
                val cache = J1.G_2.e
                val key = captured as File
                // The lock taken is on J1.G_2.e, while the removal targets J1.G_2.d by the file's
                // absolute path.
                synchronized(cache) {
                    J1.G_2.d.remove(key.absolutePath)
                }
                return i5.p_2.a
            }
            4 -> {
                val state = captured as L0.F_2
                // Calls c?.l() only while g is false; a null c is skipped.
                if (!(state.g.value as Boolean)) {
                    state.c?.l()
                }
                return i5.p_2.a
            }
            5 -> {
                val subcompositions = (captured as s0_2).a()
                val root = subcompositions.k
                val slotCount = ((root.p() as c0.b_2).l as c0.e).m
                // Does nothing when x already equals the slot count read from the root.
                if (subcompositions.x != slotCount) {
                    // Walk every occupied slot of the node map and flag its entry
                    val nodeMap = subcompositions.p
                    val values = nodeMap.c
                    val metadata = nodeMap.a
                    // Each metadata long describes a group of eight slots, and slot s of group g
                    // maps to values[g*8+s]. For example, group 2 slot 3 is values[19]. A slot
                    // whose byte is below 128 gets its entry's d set to true.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup
                                // itself. The scan of that last group therefore covers seven slots
                                // and then ends the walk.
                                val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotsInGroup) {
                                    if ((0xffL and word) < 128L) {
                                        (values[(group shl 3) + slot] as L0.F_2).d = true
                                    }
                                    word = word shr 8
                                }
                                if (slotsInGroup != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // After flagging, calls N0.H_2.V on the root when root.s is set and R.e is
                    // false. Otherwise it calls N0.H_2.X when r() is false.
                    if (root.s != null) {
                        if (!root.R.e) {
                            N0.H_2.V(root, false, 7)
                        }
                    } else if (!root.r()) {
                        N0.H_2.X(root, false, 7)
                    }
                }
                return i5.p_2.a
            }
            6 -> {
                val file = (captured as H0.d_2).a() as File
                // Returns the absolute file only when D0 applied to the name yields
                // preferences_pb; any other name throws IllegalStateException.
                if (F5.m_2.D0(file.name, '.', "") == "preferences_pb") {
                    return file.absoluteFile
                }
                throw IllegalStateException(
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                )
            }
            7 -> {
                (captured as x5.l_2 as w5.a_2).a()
                return i5.p_2.a
            }
            // Returns an all-null array sized to match the captured array.
            8 -> return arrayOfNulls<M2.c_2>((captured as Array<L5.g_2>).size)
            9 -> {
                val subcomposeLayoutState = (captured as N0.H_2).R
                subcomposeLayoutState.p.I = true
                // q may be null, in which case only p's flag is set.
                subcomposeLayoutState.q?.C = true
                return i5.p_2.a
            }
            10 -> {
                I5.y_2.g((captured as O0.M_2).m, null)
                return i5.p_2.a
            }
            11 -> return i5.p_2.a
            // Runs setup only while store.l is false. When m is already true, k0.a_2.a is called
            // with the double-entry message before a() runs again.
            12 -> {
                val memoryManager = (captured as v0_2).a
                val store = memoryManager.l as j0.c_2
                if (!store.l) {
                    if (store.m) {
                        k0.a_2.a(
                            "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"
                        )
                    }
                    store.a()
                    store.m = true
                }
                return i5.p_2.a
            }
            13 -> {
                val state = captured as I2.t_2
                val db: WorkDatabase = state.f
                // The db.r call runs before I2.k_2.b, which is passed the same database together
                // with state.e and state.h.
                db.r(
                    B.d_2(
                        27,
                        I2.e(7, db, state),
                    )
                )
                I2.k_2.b(state.e, db, state.h)
                return i5.p_2.a
            }
            14 -> {
                return (captured as w5.a_2).a()
            }
            15 -> {
                N0.l_2.k(captured as W.a_2)
                return i5.p_2.a
            }
            16 -> {
                val dispatcher = captured as W0.b_2
                // g is cleared before dispatching. The trace section is closed in finally even if
                // a() throws.
                dispatcher.g = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.a()
                } finally {
                    Trace.endSection()
                }
                return i5.p_2.a
            }
            17 -> {
                // Looks up the input method service through the context of the view held in l.
                return (((captured as V3.e).l as View).context.getSystemService("input_method")) as InputMethodManager
            }
            // The second argument false creates the input connection for a view that is not a full
            // editor.
            18 -> return BaseInputConnection((captured as d1.w_2).b as View, false)
            19 -> return j3.a_2(captured as j3.b_2)
            20 -> return captured as u0.c_2
            21 -> {
                val state = captured as p1.y_2
                val coordinates = p1.y_2.j(state)
                // True only when coordinates exist, k() reports true and a popup content size is
                // known.
                return (if (coordinates == null || !coordinates.k()) null else coordinates) != null &&
                    state.getPopupContentSize_bOM6tXw() != null
            }
            22 -> {
                val state = captured as r0_2
                val transition = state.a
                // True only when both the transition's i() and state.d are PostExit.
                return transition.i() == q.B_2.PostExit &&
                    state.d.value == q.B_2.PostExit
            }
            else -> {
                (captured as t0.A_2).M0()
                return i5.p_2.a
            }
        }
    }
}
