/*
 * Composable body that draws one button from an icon resource, a label and a click action. The
 * kind picks the widget: 0 uses ReaderScreensKt.LabelButton, 1 uses ReaderMenuButton.MenuItem, and
 * any other value uses ScriptDialogsKt.IconTextButton.
 */
package app.reader.ui2;

import app.reader.menu.ReaderMenuButton;
import app.scriptdialog.ScriptDialogsKt;

public final class MenuButtonContent implements w5.e {
    public final int kind;
    public final int iconRes;
    public final String label;
    public final w5.a_2 onClick;

    public MenuButtonContent(int iconRes, String label, w5.a_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.iconRes = iconRes;
        this.label = label;
        this.onClick = onClick;
    }

    /**
     * obj is the composer and is handed on to the widget. obj2 is only checked as an Integer and
     * is not forwarded. Each branch sends its own value from a0.r_2.G instead: 49 for kinds 0 and
     * 1, and 433 otherwise.
     */
    @Override // w5.e
    public final Object l(Object obj, Object obj2) {
        i5.p_2 unit = i5.p_2.a;
        a0.q_2 composer = (a0.q_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                ReaderScreensKt.LabelButton(this.iconRes, this.label, this.onClick, composer, a0.r_2.G(49));
                return unit;
            case 1:
                ReaderMenuButton.MenuItem(this.iconRes, this.label, this.onClick, composer, a0.r_2.G(49));
                return unit;
            default:
                ScriptDialogsKt.IconTextButton(this.iconRes, this.label, this.onClick, composer, a0.r_2.G(433));
                return unit;
        }
    }
}
