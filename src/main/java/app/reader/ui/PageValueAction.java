/*
 * Action that sends its stored value, boxed, to the callback; both kinds do the same thing.
 */
package app.reader.ui;

public final class PageValueAction implements w5.a_2 {
    public final int kind;
    public final w5.c_2 callback;
    public final int value;

    public PageValueAction(int value, int kind, w5.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        // The kind does not change behaviour; both branches forward the same value.
        switch (this.kind) {
            case 0:
                this.callback.h(Integer.valueOf(this.value));
                return i5.p_2.a;
            default:
                this.callback.h(Integer.valueOf(this.value));
                return i5.p_2.a;
        }
    }
}
