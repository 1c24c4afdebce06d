/*
 * Acts as a property reference whose a() simply calls get(), while c() returns the object itself.
 * get() reads the inherited field l. In mode 3 it returns the simple class name of l's runtime
 * type; in every other mode it casts l to U0_2 and returns getValue().
 */
package app.coroutines;

import a0.U0_2;

public final class StateRef extends x5.q_2 implements D5.c_2 {
    public final int mode;

    public StateRef(int flags, int mode, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object a() {
        return get();
    }

    @Override
    public final D5.a_2 c() {
        x5.w_2.a.getClass();
        return this;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return ((U0_2) this.l).getValue();
            case 1:
                return ((U0_2) this.l).getValue();
            case 2:
                return ((U0_2) this.l).getValue();
            case 3:
                // This is the only mode that does not require l to be a U0_2.
                return this.l.getClass().getSimpleName();
            case 4:
                return ((U0_2) this.l).getValue();
            case 5:
                return ((U0_2) this.l).getValue();
            case 6:
                return ((U0_2) this.l).getValue();
            default:
                return ((U0_2) this.l).getValue();
        }
    }
}
