package app.chapter;

/**
 * Value key made of a chapter-group index and a chapter index; two keys are equal only when both
 * indexes match. Integer.hashCode returns the value itself, so (cgIndex 2, cIndex 5) hashes to 67,
 * the same as (0, 67), yet the two are unequal.
 */
public final class ChapterKey {
    public final int cIndex;
    public final int cgIndex;

    /**
     * The group index comes first here, although the fields are declared in the other order.
     */
    public ChapterKey(int cgIndex, int cIndex) {
        this.cgIndex = cgIndex;
        this.cIndex = cIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterKey)) {
            return false;
        }
        ChapterKey chapterKey = (ChapterKey) obj;
        return this.cgIndex == chapterKey.cgIndex && this.cIndex == chapterKey.cIndex;
    }

    public final int hashCode() {
        return Integer.hashCode(this.cIndex) + (Integer.hashCode(this.cgIndex) * 31);
    }

    public final String toString() {
        return "ChapterKey(cgIndex=" + this.cgIndex + ", cIndex=" + this.cIndex + ")";
    }
}
