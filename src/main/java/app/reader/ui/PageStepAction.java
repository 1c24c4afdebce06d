/*
 * Action that sends a fixed step to its callback: even kinds 0 through 6 send -1, and odd kinds
 * along with any other value send 1.
 */
package app.reader.ui;

public final class PageStepAction implements w5.a_2 {
    public final int kind;
    /**
     * Receives the step as a boxed Integer through autoboxing of the literal.
     */
    public final w5.c_2 callback;

    public PageStepAction(w5.c_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.h(-1);
                return i5.p_2.a;
            case 1:
                this.callback.h(1);
                return i5.p_2.a;
            case 2:
                this.callback.h(-1);
                return i5.p_2.a;
            case 3:
                this.callback.h(1);
                return i5.p_2.a;
            case 4:
                this.callback.h(-1);
                return i5.p_2.a;
            case 5:
                this.callback.h(1);
                return i5.p_2.a;
            case 6:
                this.callback.h(-1);
                return i5.p_2.a;
            // Every kind outside 0–6, including 7 and negative values, sends +1.
            default:
                this.callback.h(1);
                return i5.p_2.a;
        }
    }
}
