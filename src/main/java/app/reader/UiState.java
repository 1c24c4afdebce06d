/*
 * Immutable set of four sheet flags. copy derives a new instance with chosen flags replaced, and
 * equals, hashCode and toString each cover all four.
 */
package app.reader;

import com.google.android.gms.internal.ads.wH;

/**
 * UI-only state: sheet visibility flags.
 */
public final class UiState {

    public final boolean showTopSheet;

    public final boolean showBottomSheet;

    public final boolean showChaptersSheet;

    public final boolean showSourceList;

    public UiState(boolean z, boolean z2, boolean z3, boolean z4) {
        this.showTopSheet = z;
        this.showBottomSheet = z2;
        this.showChaptersSheet = z3;
        this.showSourceList = z4;
    }

    /**
     * Each set bit in i keeps the current flag and ignores the argument: 1 for top, 2 for bottom,
     * 4 for chapters, 8 for the source list. Example: copy(s, true, false, false, false, 14) sets
     * showTopSheet to true and keeps the other three from s. With i = 0, all four arguments are
     * used.
     */
    public static UiState copy(UiState uiState, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        if ((i & 1) != 0) {
            z = uiState.showTopSheet;
        }
        if ((i & 2) != 0) {
            z2 = uiState.showBottomSheet;
        }
        if ((i & 4) != 0) {
            z3 = uiState.showChaptersSheet;
        }
        if ((i & 8) != 0) {
            z4 = uiState.showSourceList;
        }
        return new UiState(z, z2, z3, z4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        return this.showTopSheet == uiState.showTopSheet && this.showBottomSheet == uiState.showBottomSheet && this.showChaptersSheet == uiState.showChaptersSheet && this.showSourceList == uiState.showSourceList;
    }

    @Override
    public final int hashCode() {
        // Starts from showTopSheet's hash times 31, passes the bottom and chapters flags through
        // wH.f with 31, and adds showSourceList's hash last.
        return Boolean.hashCode(this.showSourceList) + wH.f(wH.f(Boolean.hashCode(this.showTopSheet) * 31, 31, this.showBottomSheet), 31, this.showChaptersSheet);
    }

    @Override
    public final String toString() {
        return "UiState(showTopSheet=" + this.showTopSheet + ", showBottomSheet=" + this.showBottomSheet + ", showChaptersSheet="
                + this.showChaptersSheet + ", showSourceList=" + this.showSourceList + ")";
    }
}
