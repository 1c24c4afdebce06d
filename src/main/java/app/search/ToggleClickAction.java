/*
 * Click callback that writes two boolean states: variants 0 and 1 set open to false and flip
 * highlighted, and every other variant sets open to true and highlighted to false. HotTagSection
 * uses variants 0 and 1.
 */
package app.search;

import core.UnitValue;

import functions.Callback;

import runtime.MutableValue;

public final class ToggleClickAction implements Callback {
    public final int variant;
    public final MutableValue open;
    public final MutableValue highlighted;

    public ToggleClickAction(MutableValue openState, MutableValue highlightState, int variant) {
        this.variant = variant;
        this.open = openState;
        this.highlighted = highlightState;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                this.open.setValue(Boolean.FALSE);
                // Reads then writes, so highlighted true becomes false and a second click restores
                // true, while open stays false both times.
                this.highlighted.setValue(Boolean.valueOf(!((Boolean)this.highlighted.getValue()).booleanValue()));
                return UnitValue.INSTANCE;
            case 1:
                this.open.setValue(Boolean.FALSE);
                this.highlighted.setValue(Boolean.valueOf(!((Boolean)this.highlighted.getValue()).booleanValue()));
                return UnitValue.INSTANCE;
            case 2:
                // No flip here, so repeated clicks leave the same result.
                this.open.setValue(Boolean.TRUE);
                this.highlighted.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            default:
                this.open.setValue(Boolean.TRUE);
                this.highlighted.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
