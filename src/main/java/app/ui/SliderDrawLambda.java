/*
 * Draw callback that sizes and places a slider track shape, then draws it through
 * RangeSliderDrawing.drawTrack, mirrored horizontally in right-to-left layouts.
 */
package app.ui;

import app.callbacks.ValueCallback2;
import app.draw.DrawContext;
import app.draw.DrawScopeRef;
import app.graphics.Transform;
import app.kotlin.Unit;
import app.layout.LayoutDirection;

import com.google.android.gms.internal.ads.wH;

public final class SliderDrawLambda implements ValueCallback2 {
    public SliderDrawLambda(int orientation, long color) {
        this.color = color;
        this.orientation = orientation;
    }

    @Override
    public Object invoke(Object drawScopeRef) {
        DrawScopeRef drawScope = (DrawScopeRef) drawScopeRef;
        // Track width is MIN_THUMB_WIDTH converted to pixels, capped at the area's height, which
        // is the low 32 bits of size.
        float trackWidthPx = Math.min(drawScope.toPx(RangeSliderDrawing.MIN_THUMB_WIDTH), Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)));
        float gap = drawScope.toPx(TrackDefaults.GAP);
        float centeredGap = (Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) - trackWidthPx) / (float) 2;
        // Keeps the smaller of the default gap and the centering gap. For example, height 40 and a
        // track of 8 give a centering gap of 16, so a default gap of 20 becomes 16. A NaN
        // comparison also picks the centering gap.
        if (!(centeredGap > gap)) {
            gap = centeredGap;
        }
        if (drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long flipPoint = drawScope.center();
            DrawContext context = drawScope.drawContext();
            long size = context.size();
            context.canvas().save();
            // The canvas is saved before being scaled by -1 around the center. The finally call
            // runs even if drawing throws, and it receives the size captured before the transform.
            try {
                ((Transform) context.transform).scale(-1.0f, 1.0f, flipPoint);
                RangeSliderDrawing.drawTrack(drawScope, orientation, color, trackWidthPx, gap);
            } finally {
                wH.x(context, size);
            }
        } else {
            RangeSliderDrawing.drawTrack(drawScope, orientation, color, trackWidthPx, gap);
        }
        return Unit.INSTANCE;
    }

    public final long color;
    public final int orientation;
}
