/*
 * Forwards a stored index and six callbacks to one of two settings panels chosen by kind. Kind 0
 * calls readerSettingsPanel with flags from G(385), and any other kind calls showReaderSettings
 * with flags from G(1). The incoming flags are only unboxed.
 */
package app.reader.ui;

import app.reader.panel.ReaderPanelKt;

public final class ReaderScreenContent implements w5.e {
    public final int kind;
    public final int index;
    public final w5.a_2 onFirst;
    public final w5.a_2 onSecond;
    public final w5.c_2 onChange;
    public final w5.c_2 onSelect;
    public final w5.c_2 onSwipe;
    public final w5.a_2 onBack;

    /**
     * The tag is discarded; only kind selects the panel.
     */
    public ReaderScreenContent(int index, w5.a_2 onFirst, w5.a_2 onSecond, w5.c_2 onChange, w5.c_2 onSelect, w5.c_2 onSwipe, w5.a_2 onBack, int tag, int kind) {
        this.kind = kind;
        this.index = index;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onSwipe = onSwipe;
        this.onBack = onBack;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                a0.q_2 composer = (a0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                // Built from 385, while the other branch uses 1, so the two panels receive
                // different fixed flags regardless of changedArg.
                int updatedFlags = a0.r_2.G(385);
                ReaderComposablesKt.readerSettingsPanel(this.index, this.onFirst, this.onSecond, this.onChange, this.onSelect, this.onSwipe, this.onBack, composer, updatedFlags);
                break;
            default:
                a0.q_2 composer2 = (a0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = a0.r_2.G(1);
                ReaderPanelKt.showReaderSettings(this.index, this.onFirst, this.onSecond, this.onChange, this.onSelect, this.onSwipe, this.onBack, composer2, updatedFlags2);
                break;
        }
        return i5.p_2.a;
    }
}
