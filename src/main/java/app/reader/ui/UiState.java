/*
 * An immutable snapshot of the reader screen's text, loading flag and three sheet-visibility
 * flags. copy$default builds a changed copy under a bit mask. equals and hashCode both cover the
 * five fields, and toString also prints two fixed entries that are not stored.
 */
package app.reader.ui;

import com.google.android.gms.internal.ads.wH;

public final class UiState {
    public final String text;
    public final boolean loading;
    public final boolean showTopSheet;
    public final boolean showBottomSheet;
    public final boolean showChaptersSheet;

    public UiState(String text, boolean loading, boolean showTopSheet, boolean showBottomSheet, boolean showChaptersSheet) {
        this.text = text;
        this.loading = loading;
        this.showTopSheet = showTopSheet;
        this.showBottomSheet = showBottomSheet;
        this.showChaptersSheet = showChaptersSheet;
    }

    // Copies the state; bits of mask select which fields keep their current value, loading otherwise resets to false
    public static UiState copy$default(UiState uiState, String text, boolean showTopSheet, boolean showBottomSheet, boolean showChaptersSheet, int mask) {
        // For example, mask 5 (bits 1 and 4) keeps text and showTopSheet, takes the bottom and
        // chapters flags from the arguments, and resets loading to false.
        String newText = (mask & 1) != 0 ? uiState.text : text;
        // There is no loading parameter, so unless bit 2 is set the copy always has loading false.
        boolean newLoading = (mask & 2) != 0 ? uiState.loading : false;
        boolean newShowTopSheet = (mask & 4) != 0 ? uiState.showTopSheet : showTopSheet;
        boolean newShowBottomSheet = (mask & 8) != 0 ? uiState.showBottomSheet : showBottomSheet;
        boolean newShowChaptersSheet = (mask & 16) != 0 ? uiState.showChaptersSheet : showChaptersSheet;
        // With mask 0, uiState is not read above, so these calls are where a null uiState throws.
        uiState.getClass();
        uiState.getClass();
        uiState.getClass();
        return new UiState(newText, newLoading, newShowTopSheet, newShowBottomSheet, newShowChaptersSheet);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        // Text is compared through x5.k_2.a, which lets a null text appear in the comparison, and
        // the four flags are compared with ==.
        return x5.k_2.a(this.text, uiState.text) && this.loading == uiState.loading && this.showTopSheet == uiState.showTopSheet && this.showBottomSheet == uiState.showBottomSheet && this.showChaptersSheet == uiState.showChaptersSheet;
    }

    public final int hashCode() {
        String str = this.text;
        // A null text contributes 0 before mixing. The trailing terms use only constants, so equal
        // states still produce equal hashes.
        return Boolean.hashCode(false) + wH.y(0, wH.f(wH.f(wH.f(wH.f((str == null ? 0 : str.hashCode()) * 31, 31, this.loading), 31, this.showTopSheet), 31, this.showBottomSheet), 31, this.showChaptersSheet), 31);
    }

    public final String toString() {
        // theme=0 and chapterClickSignal=false are fixed text, not fields, so they never vary
        // between instances.
        return "UiState(text=" + this.text + ", loading=" + this.loading + ", showTopSheet=" + this.showTopSheet + ", showBottomSheet=" + this.showBottomSheet + ", showChaptersSheet=" + this.showChaptersSheet + ", theme=0, chapterClickSignal=false)";
    }
}
