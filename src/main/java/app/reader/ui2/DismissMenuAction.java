/*
 * Pairs one menu callback with the menu's expanded flag. ReaderToolbarContent creates kinds 0 and
 * 1 for one dropdown and kinds 2 and 3 for the other, and stores each instance in the composer.
 */
package app.reader.ui2;

import a0.X_2;

/** Runs a menu action and then closes the menu. */
public final class DismissMenuAction implements w5.a_2 {
    public final int kind;
    public final w5.a_2 action;
    public final X_2 expandedState;

    public DismissMenuAction(w5.a_2 action, X_2 expandedState, int kind) {
        this.kind = kind;
        this.action = action;
        this.expandedState = expandedState;
    }

    @Override // w5.a_2
    public final Object a() {
        i5.p_2 unit = i5.p_2.a;
        switch (this.kind) {
            case 0:
                this.action.a();
                this.expandedState.setValue(Boolean.FALSE);
                break;
            case 1:
                this.action.a();
                this.expandedState.setValue(Boolean.FALSE);
                break;
            case 2:
                this.action.a();
                this.expandedState.setValue(Boolean.FALSE);
                break;
            default:
                this.action.a();
                this.expandedState.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
