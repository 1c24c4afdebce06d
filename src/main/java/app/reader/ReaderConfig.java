/*
 * Immutable value of three ints: font size, line height and theme code. copy derives a changed
 * instance, and equals, hashCode and toString each cover all three fields.
 */
package app.reader;

import com.google.android.gms.internal.ads.wH;

/**
 * Reader typography and theme state, saved and restored as a single unit.
 */
public final class ReaderConfig {

    public final int fontSize;
    public final int lineHeight;
    public final int theme;

    /**
     * Defaults are font size 26, line height 18 and theme code 3.
     */
    public ReaderConfig() {
        this(26, 18, 3);
    }

    public ReaderConfig(int i, int i2, int i3) {
        this.fontSize = i;
        this.lineHeight = i2;
        this.theme = i3;
    }

    /**
     * Each set bit in i4 ignores the matching argument and keeps the current value: bit 1 for
     * fontSize, bit 2 for lineHeight, bit 4 for theme. For example, copy(c, 30, 0, 0, 6) yields
     * fontSize 30 with c's line height and theme.
     */
    public static ReaderConfig copy(ReaderConfig readerConfig, int i, int i2, int i3, int i4) {
        if ((i4 & 1) != 0) {
            i = readerConfig.fontSize;
        }
        if ((i4 & 2) != 0) {
            i2 = readerConfig.lineHeight;
        }
        if ((i4 & 4) != 0) {
            i3 = readerConfig.theme;
        }
        return new ReaderConfig(i, i2, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderConfig)) {
            return false;
        }
        ReaderConfig readerConfig = (ReaderConfig) obj;
        return this.fontSize == readerConfig.fontSize && this.lineHeight == readerConfig.lineHeight && this.theme == readerConfig.theme;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.theme) + wH.y(this.lineHeight, Integer.hashCode(this.fontSize) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReaderConfig(fontSize=").append(this.fontSize).append(", lineHeight=")
                .append(this.lineHeight).append(", theme=");
        return v.g_2.a(this.theme, ")", builder);
    }
}
