/*
 * Keeps recent search terms in one shared observable list, newest first. On every accepted add, it
 * writes the whole list as JSON to private shared preferences.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.google.gson.Gson;
import java.util.List;

public abstract class SearchHistoryStore {
    public static final Gson jsonConverter = new Gson();
    public static final SnapshotStateList<String> searchHistory = SnapshotStateKt.mutableStateListOf();
    /**
     * This is the same list object as searchHistory, exposed as a plain List.
     */
    public static final List<String> historyList = searchHistory;

    public static void addSearchHistory(Context context, String text) {
        String trimmed = text.trim();
        if (trimmed.length() == 0) {
            return;
        }
        var history = searchHistory;
        // Removing before inserting moves a repeated term to the front instead of storing it
        // twice.
        history.remove(trimmed);
        history.add(0, trimmed);
        // Keep only the ten most recent entries
        while (history.size() > 10) {
            history.remove(history.size() - 1);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_sp", Context.MODE_PRIVATE);
        var json = jsonConverter.toJson(history);
        var editor = sharedPreferences.edit();
        editor.putString("search_histories", json);
        // apply() writes in the background and reports no failure.
        editor.apply();
    }
}
