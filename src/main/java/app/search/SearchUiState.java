/*
 * Immutable value holding the search screen's typed text, engine list, selected engine and tip
 * list. The constructor rejects null for any of the four. equals, hashCode and toString all use
 * every field, so two states with equal parts compare and hash alike.
 */
package app.search;

import A0.H_2;

import com.jalsalin.slookandri.core.model.SearchEngin;

import java.util.List;

public final class SearchUiState {
    public final String inputText;
    /**
     * A raw list; other code reads its elements as SearchEngin.
     */
    public final List searchEngines;
    public final SearchEngin currentEngine;
    public final List tips;

    public SearchUiState(String inputText, List searchEngines, SearchEngin currentEngine, List tips) {
        x5.Intrinsics.checkNotNullParameter(inputText, "inputText");
        x5.Intrinsics.checkNotNullParameter(searchEngines, "searchEngines");
        x5.Intrinsics.checkNotNullParameter(currentEngine, "currentEngine");
        x5.Intrinsics.checkNotNullParameter(tips, "tips");
        this.inputText = inputText;
        this.searchEngines = searchEngines;
        this.currentEngine = currentEngine;
        this.tips = tips;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchUiState)) {
            return false;
        }
        SearchUiState other = (SearchUiState) obj;
        // The lists are compared with their own equals, so element order matters as well as
        // contents.
        if (!x5.Intrinsics.areEqual(this.inputText, other.inputText)) {
            return false;
        }
        if (!x5.Intrinsics.areEqual(this.searchEngines, other.searchEngines)) {
            return false;
        }
        if (!x5.Intrinsics.areEqual(this.currentEngine, other.currentEngine)) {
            return false;
        }
        if (!x5.Intrinsics.areEqual(this.tips, other.tips)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from inputText times 31 and folds in engines through H_2.h; currentEngine and
        // tips then follow with a further multiplier of 31.
        int h = H_2.h(this.inputText.hashCode() * 31, 31, this.searchEngines);
        int i = (this.currentEngine.hashCode() + h) * 31;
        return this.tips.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "RBSearchUiState(inputText=" + this.inputText + ", searchEngines=" + this.searchEngines + ", currentEngine=" + this.currentEngine + ", tips=" + this.tips + ")";
    }
}
