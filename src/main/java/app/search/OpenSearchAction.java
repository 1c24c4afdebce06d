/*
 * Click handler that opens a search: it percent-encodes query, appends it to baseUrl, navigates
 * there, then saves the raw query to search history. Both variants do exactly the same.
 */
package app.search;

import android.content.Context;
import android.net.Uri;

import core.UnitValue;

import functions.Callback;

import helpers.CryptoHelper;

import navigation.ReaderNavigator;

public final class OpenSearchAction implements Callback {
    public final int variant;
    public final String query;
    public final String baseUrl;
    public final ReaderNavigator navigator;
    public final Context context;

    public OpenSearchAction(String searchKey, String searchTemplate, ReaderNavigator navigator, Context context, int variant) {
        this.variant = variant;
        this.query = searchKey;
        this.baseUrl = searchTemplate;
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0: {
                String query = this.query;
                // Uri.encode turns "a b" into "a%20b", giving baseUrl + "a%20b", so baseUrl must
                // already end where the query belongs.
                String encoded = Uri.encode(query);
                CryptoHelper.navigate(this.navigator, this.baseUrl + encoded);
                // History receives the unencoded text, and only after navigation was requested.
                SearchHistoryStore.addSearchHistory(this.context, query);
                return UnitValue.INSTANCE;
            }
            default: {
                String query = this.query;
                String encoded = Uri.encode(query);
                CryptoHelper.navigate(this.navigator, this.baseUrl + encoded);
                SearchHistoryStore.addSearchHistory(this.context, query);
                return UnitValue.INSTANCE;
            }
        }
    }
}
