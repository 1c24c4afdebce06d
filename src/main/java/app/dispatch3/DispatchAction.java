/*
 * Two-argument composable callback that renders its tag and source. Mode 0 draws a labeled item
 * and any other mode draws a labeled action. The first argument is used as the composer, and the
 * call returns Unit.
 */
package app.dispatch3;

import a0.q_2;
import a0.r_2;

import app.dispatch2.LabeledActions;
import app.widgets.LabeledItems;

import i5.Unit;

public final class DispatchAction implements w5.e {
    public final int mode;
    public final w5.a_2 source;
    public final String tag;

    public DispatchAction(String tag, w5.a_2 source, int flags, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // obj2 is only unboxed; the value passed on is built from a fixed constant through r_2.G.
        switch (this.mode) {
            case 0:
                ((Integer) obj2).intValue();
                q_2 composer = (q_2) obj;
                int changed = r_2.G(49);
                LabeledItems.labeledItem(this.tag, this.source, composer, changed);
                return Unit.a;
            // Every mode other than 0 takes this branch.
            default:
                ((Integer) obj2).intValue();
                q_2 composer2 = (q_2) obj;
                int changed2 = r_2.G(1);
                LabeledActions.labeledAction(this.tag, this.source, composer2, changed2);
                return Unit.a;
        }
    }
}
