/*
 * Carries an icon resource id, a size and a color into a button-content callback whose e method
 * draws one icon through t.l_2.b. ReaderScreensKt.iconButton builds it with kind 0 and wraps it
 * with i0.f_2.c as the content argument of X.q_2.b. Both switch branches run the same body.
 */
package app.reader.ui2;

import z.A0_2;
import z.x0_2;

public final class ButtonContentLambda implements w5.f_2 {

    public final int kind;
    /**
     * Receives iconButton's size argument. e passes it with o0.o_2.k to A0_2.h, so each draw uses
     * the size captured here.
     */
    public final float textSize;
    /**
     * Receives iconButton's tint after any fallback has been applied. e wraps it with 5 in a new
     * v0.j_2 on every call.
     */
    public final long textColor;
    /**
     * Despite its name, this holds the icon resource id: iconButton passes its iconRes argument
     * here, and e hands it to z5.a_2.H with 0 and the composer.
     */
    public final int iconSize;

    public ButtonContentLambda(int iconSize, float textSize, long textColor, int kind) {
        this.kind = kind;
        this.iconSize = iconSize;
        this.textSize = textSize;

        this.textColor = textColor;
    }

    @Override
    public final Object e(Object removeCallback, Object $this$RowLayout, Object middleLayout) {

        switch (this.kind) {
            case 0:

                x0_2 rowScope = (x0_2) removeCallback;
                a0.q_2 itemPrefixDefaultId = (a0.q_2) $this$RowLayout;
                int i = (Integer) middleLayout;

                x5.k_2.e(rowScope, "$this$Button");

                // composer.O receives bit 1 of i and a flag that is false only when i & 17 equals
                // 16. For example, i = 16 gives false, while i = 17 or i = 0 gives true. Its
                // result chooses between drawing the icon and calling composer.R.
                if (itemPrefixDefaultId.O(i & 1, (i & 17) != 16)) {
                    t.l_2.b(
                            z5.a_2.H(
                                    this.iconSize,
                                    0,
                                    itemPrefixDefaultId
                            ),
                            "",

                            A0_2.h(
                                    o0.o_2.k,
                                    this.textSize
                            ),
                            null,
                            null,

                            0.0f,
                            new v0.j_2(
                                    5,
                                    this.textColor
                            ),
                            itemPrefixDefaultId,
                            56,
                            56
                    );
                } else {
                    itemPrefixDefaultId.R();
                }
                return i5.p_2.a;


            // Repeats case 0 line for line, so any kind other than 0 renders the same icon.
            default:

                x0_2 rowScope2 = (x0_2) removeCallback;
                a0.q_2 itemPrefixDefaultId2 = (a0.q_2) $this$RowLayout;
                int i2 = (Integer) middleLayout;

                x5.k_2.e(rowScope2, "$this$Button");

                if (itemPrefixDefaultId2.O(i2 & 1, (i2 & 17) != 16)) {
                    t.l_2.b(
                            z5.a_2.H(
                                    this.iconSize,
                                    0,
                                    itemPrefixDefaultId2
                            ),
                            "",

                            A0_2.h(
                                    o0.o_2.k,
                                    this.textSize
                            ),
                            null,
                            null,

                            0.0f,
                            new v0.j_2(
                                    5,
                                    this.textColor
                            ),
                            itemPrefixDefaultId2,
                            56,
                            56
                    );
                } else {
                    itemPrefixDefaultId2.R();
                }
                return i5.p_2.a;
        }
    }
}
