/*
 * Wraps an action behind a fixed flag: a() either runs it or skips it, and returns i5.p_2.a in
 * both cases.
 */
package app.history;

public final class ConditionalAction implements w5.a_2 {
    public final int kind;
    public final w5.a_2 action;
    public final boolean visible;

    public ConditionalAction(boolean visible, w5.a_2 action, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.action = action;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        i5.p_2 unit = i5.p_2.a;
        boolean visible = this.visible;
        w5.a_2 action = this.action;
        // Kind 0 runs the action only when visible is false, and any other kind runs it only when
        // visible is true. ExpandableContent builds kind 0 from expanded, so onToggle fires only
        // while expanded is false.
        switch (kind) {
            case 0:
                if (!visible) {
                    action.a();
                }
                return unit;
            default:
                if (visible) {
                    action.a();
                }
                return unit;
        }
    }
}
