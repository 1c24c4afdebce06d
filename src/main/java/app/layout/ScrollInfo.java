/*
 * Reports scroll metrics for owner's layout. It estimates the scroll position as 500 times the
 * page index held in state.d.b plus the offset held in state.d.c. e() runs a scroll to an index as
 * a suspending task, and the other methods read values from the layout result.
 */
package app.layout;

import A4.u_2;

import B.B_2;

import C.x_2;

import D.V;

import app.dispatch2.TaggedDelegate;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import t.U_2;

import v.l0_2;

public final class ScrollInfo implements V {
    public final x_2 owner;

    public ScrollInfo(x_2 owner) {
        this.owner = owner;
    }

    @Override
    public final int a() {
        x_2 state = this.owner;
        // Viewport size along the main axis, taking the low 32 bits of f() when vertical and the
        // high 32 bits otherwise.
        return (int) (state.g().q == l0_2.Vertical ? state.g().f() & 4294967295L : state.g().f() >> 32);
    }

    @Override
    public final float b() {
        x_2 state = this.owner;
        // Page 3 with offset 40 gives 1540.
        return (float) (state.d.b.h() * 500 + state.d.c.h());
    }

    @Override
    public final int c() {
        x_2 state = this.owner;
        return -state.g().n + state.g().r;
    }

    @Override
    public final float d() {
        x_2 state = this.owner;
        int currentPage = state.d.b.h();
        int currentOffset = state.d.c.h();
        if (!state.d()) {
            return (float) (currentPage * 500 + currentOffset);
        } else {
            // When state.d() is true, 100 is added to the same estimate, so page 3 with offset 40
            // gives 1640.
            float base = currentPage * 500 + currentOffset;
            float extra = 100;
            return base + extra;
        }
    }

    @Override
    public final Object e(int index, u_2 completion) {
        TaggedDelegate queue = x_2.w;
        x_2 state = this.owner;
        B_2 suspendTask = new B_2(state, index, null, 1);
        // Runs the B_2 task through state.b at U_2.Default. The method returns COROUTINE_SUSPENDED
        // if the call suspended and Unit otherwise.
        Object result = state.b(U_2.Default, suspendTask, completion);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = unit;
        }

        return result == suspended ? result : unit;
    }

    @Override
    public final V0.c_2 f() {
        return new V0.c_2(-1, -1);
    }
}
