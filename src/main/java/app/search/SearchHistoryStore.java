package app.search;

import android.content.Context;
import android.content.SharedPreferences;

import d4.m_2;

import m0.q_2;

public abstract class SearchHistoryStore {
    public static final m_2 jsonConverter = new m_2();
    public static final q_2 searchHistory = new q_2();
    /**
     * historyList is the same object as searchHistory, so the chips show exactly what
     * addSearchHistory stores.
     */
    public static final q_2 historyList = searchHistory;

    public static void addSearchHistory(Context context, String text) {
        x5.Intrinsics.checkNotNullParameter(context, "context");
        x5.Intrinsics.checkNotNullParameter(text, "text");
        String trimmed = F5.m_2.G0(text).toString();
        // Text that is empty after trimming is never stored.
        if (trimmed.length() == 0) {
            return;
        }
        var history = searchHistory;
        // Removing the entry before inserting it moves a repeated search to the front without a
        // duplicate. For example, [a, b, c] plus "b" gives [b, a, c].
        history.remove(trimmed);
        history.add(0, trimmed);
        // Keep only the ten most recent entries
        while (history.size() > 10) {
            history.remove(Q2.f_2.E(history));
        }
        // The whole list is written as JSON under "search_histories" in "app_sp" with mode 0.
        // apply stores it without waiting for the write to finish.
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_sp", 0);
        var json = jsonConverter.e(history);
        x5.Intrinsics.checkNotNull(sharedPreferences);
        var editor = sharedPreferences.edit();
        editor.putString("search_histories", json);
        editor.apply();
    }
}
