/*
 * Holds four public mutable values: a readable flag and icon, title and cover strings. It supplies
 * value equality, a matching hash and a text form. ReaderScreensKt.bottomBar reads readable from
 * the view model's extraState to pick one button's size and tint.
 */
package app.reader.ui2;

import java.util.Objects;

public final class RbExtraState {

    public boolean readable;
    public String icon;
    public String bookTitle;
    public String bookCover;

    /**
     * Compares readable first, then icon, bookTitle and bookCover through x5.k_2.a, returning
     * false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RbExtraState)) {
            return false;
        }

        RbExtraState rbExtraState = (RbExtraState) other;
        if (this.readable != rbExtraState.readable) {
            return false;
        }
        if (!x5.k_2.a(this.icon, rbExtraState.icon)) {
            return false;
        }
        if (!x5.k_2.a(this.bookTitle, rbExtraState.bookTitle)) {
            return false;
        }
        return x5.k_2.a(this.bookCover, rbExtraState.bookCover);
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields as equals, in the same order, with multiplier 31.
        // Objects.hashCode turns a null string into 0. Because the fields are public and mutable,
        // changing one after the object is used as a hash key changes its hash.
        return ((Boolean.hashCode(this.readable) * 31 + Objects.hashCode(this.icon)) * 31 + Objects.hashCode(this.bookTitle)) * 31 + Objects.hashCode(this.bookCover);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RBExtraState(readable=");
        sb.append(this.readable);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", bookTitle=");

        return v.g_2.d(sb, this.bookTitle, ", bookCover=", this.bookCover, ")");
    }
}
