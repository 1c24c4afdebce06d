/*
 * Value type holding a chapter group index and a chapter index within that group, compared field
 * by field.
 */
package app.reader.ui;

public final class ChapterPosition {
    public final int cgIndex;
    public final int cIndex;

    public ChapterPosition(int cgIndex, int cIndex) {
        this.cgIndex = cgIndex;
        this.cIndex = cIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterPosition)) {
            return false;
        }
        ChapterPosition chapterPosition = (ChapterPosition) obj;
        if (this.cgIndex != chapterPosition.cgIndex) {
            return false;
        }
        return this.cIndex == chapterPosition.cIndex;
    }

    /**
     * Equals 31 * cgIndex + cIndex because Integer.hashCode returns the value itself; for (2, 5)
     * that is 67, which is consistent with equals on both fields.
     */
    public final int hashCode() {
        return Integer.hashCode(this.cIndex) + (Integer.hashCode(this.cgIndex) * 31);
    }

    public final String toString() {
        return "ChapterPosition(cgIndex=" + this.cgIndex + ", cIndex=" + this.cIndex + ")";
    }
}
