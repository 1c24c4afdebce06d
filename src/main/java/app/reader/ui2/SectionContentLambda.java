/*
 * Holds the arguments of one icon-button call so its l method can repeat that call with a new
 * composer. Kind 0 re-invokes ReaderScreensKt.iconButton, and any other kind calls
 * ReaderMenuButton.iconButton. ReaderScreensKt.iconButton stores a kind-0 instance in the d field
 * of the object composer.r returns.
 */
package app.reader.ui2;

import app.menu.ReaderMenuButton;

public final class SectionContentLambda implements w5.e {

    public final int kind;
    public final o0.r_2 modifier;
    public final float width;
    public final long color;
    public final int resId;
    public final w5.a_2 onClick;
    /**
     * Holds the caller's changed bits, not flags of its own: iconButton passes changed in this
     * constructor position.
     */
    public final int flags;
    /**
     * Holds iconButton's defaults mask. If bit 4 is set, the repeated call replaces the stored
     * tint with the fallback again.
     */
    public final int changedBits;

    public SectionContentLambda(o0.r_2 builder, float width, long color, int pattern, w5.a_2 onClick, int flags, int changedBits, int i) {
        this.kind = i;
        this.modifier = builder;
        this.width = width;
        this.color = color;
        this.resId = pattern;
        this.onClick = onClick;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object l(Object eventIndexLong, Object coordinateIndex) {

        a0.q_2 composerb;
        int changed;
        switch (this.kind) {
            case 0:

                composerb = (a0.q_2) eventIndexLong;
                // The stored changed bits gain bit 1 before going to a0.r_2.G. For example,
                // changed 48 becomes 49.
                changed = a0.r_2.G(this.flags | 0x1);


                ReaderScreensKt.iconButton(
                        this.modifier,
                        this.width,
                        this.color,
                        this.resId,
                        this.onClick,
                        composerb,
                        changed,
                        this.changedBits
                );

                // Both kinds return i5.p_2.a after the call, so callers see no difference in the
                // result.
                return i5.p_2.a;


            default:

                composerb = (a0.q_2) eventIndexLong;
                changed = a0.r_2.G(this.flags | 0x1);

                ReaderMenuButton.iconButton(
                        this.modifier,
                        this.width,
                        this.color,
                        this.resId,
                        this.onClick,
                        composerb,
                        changed,
                        this.changedBits
                );
                return i5.p_2.a;
        }
    }
}
