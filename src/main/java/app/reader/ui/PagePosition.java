/*
 * Value type for a reading position given by group and chapter index, with equality on both
 * indices.
 */
package app.reader.ui;

import com.google.android.gms.internal.ads.wH;

public final class PagePosition {                    // 页码位置（所在分组、章节、页码）
    public final int groupIndex;
    public final int chapterIndex;

    public PagePosition(int cgIndex, int cIndex) {
        this.groupIndex = cgIndex;
        this.chapterIndex = cIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PagePosition) {
            PagePosition other = (PagePosition) obj;
            if (this.groupIndex == other.groupIndex && this.chapterIndex == other.chapterIndex) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Built only from the two fields that equals compares, so positions that are equal under
        // equals get equal hashes.
        return Integer.hashCode(0) + wH.y(this.chapterIndex, Integer.hashCode(this.groupIndex) * 31, 31);
    }

    public final String toString() {
        // pIndex is always printed as 0 because no page index is stored.
        return "PagePosition(cgIndex=" + this.groupIndex + ", cIndex=" + this.chapterIndex + ", pIndex=0)";
    }
}
