/*
 * Draws a small shape at the right end of a draw scope's area, inset by a padding. It also holds
 * thumb width and spacing constants, read once from ThumbDimens and SliderDefaults.
 */
package app.ui;

import app.draw.DrawScopeRef;
import app.layout.SliderDefaults;
import app.layout.ThumbDimens;

public abstract class RangeSliderDrawing {
    public static final float MAX_THUMB_WIDTH;
    public static final float MIN_THUMB_WIDTH;
    public static final float SPACING;
    public static final int TICK_COUNT = 1;
    public static final int TICK_SIZE = 1;

    static {
        float size = SliderDefaults.SIZE;
        MIN_THUMB_WIDTH = ThumbDimens.MIN_WIDTH;
        MAX_THUMB_WIDTH = ThumbDimens.MAX_WIDTH;
        SPACING = SliderDefaults.SPACING;
    }

    /**
     * Size is a packed long: the high 32 bits are the width and the low 32 bits the height, both
     * as floats. Take a 100 by 40 area, trackWidth 8 and endPadding 4. For orientation 1, radius
     * is 4 and the center is (92, 20). Otherwise, an 8 by 8 rounded rect with corner value 0
     * starts at (88, 16).
     */
    public static final void drawTrack(DrawScopeRef drawScopeRef, int orientation, long color, float trackWidth, float endPadding) {
        if (orientation == 1) {
            float radius = trackWidth / 2.0f;
            float centerX = Float.intBitsToFloat((int) (drawScopeRef.size() >> 32)) - radius - endPadding;
            float centerY = Float.intBitsToFloat((int) (drawScopeRef.size() & 4294967295L)) / 2.0f;
            // The center point is packed back the same way, with x in the high bits and y in the
            // low bits.
            DrawScopeRef.drawRect(drawScopeRef, color, radius, (long) Float.floatToRawIntBits(centerX) << 32 | 4294967295L & Float.floatToRawIntBits(centerY), 120);
            return;
        }
        float left = Float.intBitsToFloat((int) (drawScopeRef.size() >> 32)) - trackWidth - endPadding;
        float top = (Float.intBitsToFloat((int) (drawScopeRef.size() & 4294967295L)) - trackWidth) / 2.0f;
        DrawScopeRef.drawRoundRect(drawScopeRef, color, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L,
                (long) Float.floatToRawIntBits(trackWidth) << 32 | 4294967295L & Float.floatToRawIntBits(trackWidth), 0.0f, 120);
    }
}
