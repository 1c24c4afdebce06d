/*
 * Forwards a label, key, modifier and click action to actionButton when kind is 0 and to
 * showIconButton otherwise. Both branches derive flags from the stored bits with the lowest bit
 * forced on.
 */
package app.reader.ui;

import app.reader.panel.ReaderPanelKt;

public final class TextLabelContent implements w5.e {
    public final int kind;
    public final String label;
    public final int key;
    public final o0.r_2 modifier;
    public final w5.a_2 onClick;
    /**
     * Caller-supplied flags. They replace the incoming changed value, which is only unboxed.
     */
    public final int bits;

    public TextLabelContent(String label, int key, o0.r_2 modifier, w5.a_2 onClick, int bits, int kind) {
        this.kind = kind;
        this.label = label;
        this.key = key;
        this.modifier = modifier;
        this.onClick = onClick;
        this.bits = bits;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                a0.q_2 composer = (a0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                // Forces bit 0 before G(); for example, bits 6 becomes 7, and bits that already
                // have it set are unchanged.
                int updatedFlags = a0.r_2.G(this.bits | 1);
                ReaderComposablesKt.actionButton(this.label, this.key, this.modifier, this.onClick, composer, updatedFlags);
                break;
            default:
                a0.q_2 composer2 = (a0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = a0.r_2.G(this.bits | 1);
                ReaderPanelKt.showIconButton(this.label, this.key, this.modifier, this.onClick, composer2, updatedFlags2);
                break;
        }
        return i5.p_2.a;
    }
}
