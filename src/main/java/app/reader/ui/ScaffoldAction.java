/*
 * A two-argument composable body whose kind picks one of three screens: the chapter sheet, the
 * settings dialog, or the enter dialog. Each screen is given the enabled flag, the onClick handler
 * and the owner object. The first constructor always sets kind 1, and the second takes kindArg
 * directly. Kinds 0 and 1 cast owner to ChapterScreenViewModel, while any other kind casts it to
 * w5.c_2.
 */
package app.reader.ui;

public final class ScaffoldAction implements w5.e {
    public final int kind;
    public final Object owner;
    public final boolean enabled;
    public final w5.a_2 onClick;

    public ScaffoldAction(ChapterScreenViewModel owner, boolean enabled, w5.a_2 onClick, int index) {
        // Instances built here always render the settings dialog, whatever index holds.
        kind = 1;
        this.owner = owner;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object l(Object composerObj, Object changedObj) {
        // kind selects which composable this instance renders
        switch (kind) {
            case 0:
                {
                    ChapterScreenViewModel owner = (ChapterScreenViewModel) this.owner;
                    a0.q_2 composer = (a0.q_2) composerObj;
                    ((Integer) changedObj).getClass();
                    ReaderComposablesKt.chapterSheet(a0.r_2.G(1), owner, composer, onClick, enabled);
                    break;
                }
            case 1:
                {
                    ChapterScreenViewModel owner = (ChapterScreenViewModel) this.owner;
                    a0.q_2 composer = (a0.q_2) composerObj;
                    ((Integer) changedObj).getClass();
                    ReaderComposablesKt.settingsDialog(a0.r_2.G(1), owner, composer, onClick, enabled);
                    break;
                }
            default:
                {
                    // For kindArg values other than 0 and 1, owner must be a w5.c_2, or this cast
                    // throws ClassCastException.
                    w5.c_2 owner = (w5.c_2) this.owner;
                    a0.q_2 composer = (a0.q_2) composerObj;
                    ((Integer) changedObj).getClass();
                    int key = a0.r_2.G(1);
                    // showEnterDialog takes enabled and onClick ahead of owner, unlike the two
                    // reader calls above.
                    app.reader.ReaderComposablesKt.showEnterDialog(enabled, onClick, owner, composer, key);
                    break;
                }
        }
        return i5.p_2.a;
    }

    public ScaffoldAction(boolean enabled, w5.a_2 onClick, Object owner, int index, int kindArg) {
        kind = kindArg;
        this.enabled = enabled;
        this.onClick = onClick;
        this.owner = owner;
    }
}
