/*
 * One collector class stands in for several flow operators: each constructor fills the slots
 * first, second and third plus a caseId, and emit casts those slots back according to caseId and
 * runs the matching branch. Case 1 keeps the last forwarded value in a shared ObjectRef to
 * suppress repeats, and case 2 keeps a shared BooleanRef so values are dropped until the predicate
 * first fails. Case 4 cancels and joins the previous job before launching the next, so transforms
 * run one after another. Case 0 hands off to runWindowCheck, which moves a picker's list back to
 * its centre item.
 */
package app.coroutine

import androidx.work.impl.WorkDatabase_Impl
import app.picker.WheelPickerState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowOperator : FlowCollector<Any?> {
    val caseId: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
    }

    // Drops values while the predicate holds, then forwards everything
    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        caseId = 2
        first = matched
        second = downstream
        third = predicate
    }

    // Emits to the downstream collector inside the given context
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        caseId = 3
        first = context
        second = N5.a_2.k(context)
        val emitter: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitter
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> runWindowCheck(value as Boolean)

            // Forwards a value only when it differs from the previous one
            1 -> {
                val previous = second as Ref.ObjectRef<Any?>
                val distinct = first as L5.f_2
                val last = previous.element
                // A stored element identical to M5.c_2.b skips the comparison and passes the
                // value; otherwise the value passes only when distinct.l returns false, so with an
                // equality test 1,1,2 emits 1 and 2.
                if (last === M5.c_2.b || !(distinct.l.invoke(last, value) as Boolean)) {
                    previous.element = value
                    (third as FlowCollector<Any?>).emit(value)
                }
            }

            2 -> {
                val matched = first as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                // Once the predicate has failed, the flag stays true and later values bypass it;
                // with a predicate of it < 3, the values 1,2,5,1 emit 5 and 1.
                if (matched.element) {
                    downstream.emit(value)
                } else {
                    val predicate = third as suspend (Any?) -> Boolean
                    if (!predicate(value)) {
                        matched.element = true
                        downstream.emit(value)
                    }
                }
            }

            3 -> M5.c_2.b(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)

            // Cancels the running job and starts a new one for the latest value
            4 -> {
                val jobRef = first as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                // Cancelling and then joining lets the old transform finish before the new one
                // starts, so their emissions cannot interleave.
                if (previous != null) {
                    previous.cancel(Y.e())
                    previous.join()
                }
                val scope = second as CoroutineScope
                val transform = third as suspend (Any?) -> Unit
                // UNDISPATCHED runs the transform on the current thread up to its first suspension
                // before emit returns.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { transform(value) }
            }

            5 -> {
                val event = value as c.a_2
                // The event is ignored unless the list in first has more than one entry.
                if (((first as a0.X_2).value as List<*>).size > 1) {
                    (second as a0.X_2).value = true
                    (third as a0.d0_2).i(event.c)
                }
            }

            6 -> {
                val downstream = first as FlowCollector<Any?>
                val result = R3.a_2.B(second as WorkDatabase_Impl, true, false, third as Y.r_2)
                downstream.emit(result)
            }

            else -> {
                // Any caseId outside 0 to 6 lands here: the target becomes the stored two-argument
                // function's result when enabled, and false otherwise.
                val enabled = value as Boolean
                val source = second as r.r0_2
                (first as a0.p0_2).value = if (enabled) {
                    ((third as a0.X_2).value as (Any?, Any?) -> Any?).invoke(source.a.i(), source.d.value) as Boolean
                } else {
                    false
                }
            }
        }
    }

    // Jumps back to the centre item once the list got too close to either end
    suspend fun runWindowCheck(n: Boolean) {
        val picker = second as WheelPickerState
        val offset = picker.offset
        val centerIndex = picker.centerIndex
        val listState = first as E.E_2
        val firstVisible = listState.d.m.h()
        val edge = picker.edgeCount
        // The method returns early while the first visible index lies between edge and 20 minus
        // edge, inclusive; with edge 3, indices 3 through 17 are left alone.
        if (firstVisible >= edge && firstVisible <= 20 - edge) {
            return
        }
        // The offset grows by the distance from centerIndex to the first visible index, read
        // before the jump; offset 40, index 18 and centre 10 give 48.
        offset.i(offset.h() + (listState.d.m.h() - centerIndex))
        E.E_2.t(listState, centerIndex)
        val settled = a0.r_2.E(ListStateSnapshot(listState, 1))
        // The shared IntRef is written last, only after this call returns.
        L5.l_2.l(settled, ScrollIdleCheck(2, null))
        (third as Ref.IntRef).element = centerIndex
    }
}
