/*
 * Computes a popup position from the anchor rectangle plus an offset that the callback supplies
 * afresh on every call. The same callback also runs when an error is accepted. Sizes and offsets
 * are packed longs, with the horizontal part in the high 32 bits and the vertical part in the low
 * 32 bits.
 */
package app.events;

import alignment.PositionMath;

import popup.ChapterViewModel;

import reactive.BiFunction;

import functions.Callback;

import runtime.Intrinsics;

import units.LayoutDirection;
import units.PixelOffset;
import units.PixelRect;

public final class CursorMapper implements BiFunction, ChapterViewModel {
    public final Callback callback;

    public CursorMapper(Callback callback) {
        this.callback = callback;
    }

    @Override
    public long calculatePosition(PixelRect anchor, long window, LayoutDirection layoutDirection, long container) {
        // Read on every call, so the position follows the offset's current value.
        long anchorOffset = ((PixelOffset) this.callback.invoke()).packedValue;
        
        int winWidth = (int)(window >> 32);
        int containerWidth = (int)(container >> 32);
        int ltr = anchor.left + (int)(anchorOffset >> 32);
        // Only horizontal placement depends on layout direction. For example, anchor.left 50 with
        // an offset x of 10 gives a start of 60.
        int x = PositionMath.place(ltr, containerWidth, winWidth, layoutDirection == LayoutDirection.Ltr);
        
        int winHeightMask = (int)(window & 0xFFFFFFFFL);
        // Masking and then casting to int recovers the signed low half, so a vertical offset of -5
        // stays -5.
        int containerHeightMask = (int)(container & 0xFFFFFFFFL);
        int topAnchor = anchor.top + (int)(anchorOffset & 0xFFFFFFFFL);
        // y is masked when packed so that a negative value such as -5 does not sign-extend over x
        // in the high half.
        int y = PositionMath.place(topAnchor, containerHeightMask, winHeightMask, true);
        
        // Packs x into the high 32 bits and y into the low 32 bits.
        return ((long) x << 32) | (((long) y) & 0xFFFFFFFFL);
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "error");
        // The callback's return value is ignored; the error only needs to be non-null.
        this.callback.invoke();
    }
}
