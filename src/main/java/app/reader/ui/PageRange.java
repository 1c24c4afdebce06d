/*
 * Immutable value type holding a location, a length, a percent and a text, with equality over all
 * four fields.
 */
package app.reader.ui;

import checks.Intrinsics;

import com.google.android.gms.internal.ads.wH;

public final class PageRange {                                    // 页码范围
    public final int location;
    public final int length;
    public final float percent;
    public final String text;

    public PageRange(int location, int length, float percent, String text) {
        this.location = location;
        this.length = length;
        this.percent = percent;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageRange)) {
            return false;
        }
        PageRange other = (PageRange) obj;
        if (this.location != other.location) {
            return false;
        }
        if (this.length != other.length) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(this.percent, other.percent) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.text, other.text);
    }

    public final int hashCode() {
        // Combines all four fields that equals checks. It calls text.hashCode() directly, so a
        // null text throws a NullPointerException here.
        return this.text.hashCode() + wH.a(this.percent, wH.y(this.length, Integer.hashCode(this.location) * 31, 31), 31);
    }

    public final String toString() {
        return "PageRange(location=" + this.location + ", length=" + this.length + ", percent=" + this.percent + ", text=" + this.text + ")";
    }
}
