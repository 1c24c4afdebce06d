/*
 * Pointer input handler for a script row. When run for a PointerInputScope, it builds a D_2 from
 * four handlers and passes it to T0_2.d, suspending until that call finishes. The script and
 * scriptState reach only the p_2 handler, while gestureState is shared by p_2 and C.e.
 */
package app.scriptdialog;

import B.p_2;

import X.Q0;

import a0.X_2;
import a0.d0_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.jalsalin.slookandri.core.model.RBScript;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import v.D_2;
import v.G_2;
import v.T0_2;

public final class ScrollGestureHandler implements PointerInputEventHandler {
    public final RBScript script;
    public final d0_2 gestureState;
    public final X_2 scriptState;

    public ScrollGestureHandler(RBScript rBScript, d0_2 gestureState, X_2 scriptState) {
        this.script = rBScript;
        this.gestureState = gestureState;
        this.scriptState = scriptState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        d0_2 gestureState = this.gestureState;
        // p_2 is the only handler given the script and scriptState; C.e gets just gestureState,
        // and the other two get only numeric arguments.
        p_2 scrollModifier = new p_2(this.script, gestureState, this.scriptState, 17);
        C.e notifier = new C.e(29, gestureState);
        float scrollThreshold = G_2.a;
        r6.a_2 startBlock = new r6.a_2(14);
        Q0 endBlock = new Q0(27);
        // The trailing null fills D_2's fifth parameter, and passing the continuation lets T0_2.d
        // suspend this call.
        Object awaitPointer = T0_2.d(scope, new D_2(startBlock, notifier, scrollModifier, endBlock, null), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any completed result is replaced by Unit, so the method returns either the suspension
        // marker, which tells the coroutine machinery to resume later, or Unit.
        if (awaitPointer != suspended) {
            awaitPointer = unit;
        }
        if (awaitPointer == suspended) {
            return awaitPointer;
        }
        return unit;
    }
}
