/*
 * Opens a captured WebHistory's URL through a captured y_2 service when a() runs. The order of the
 * constructor's parameters sets kind, and kind picks one of two routes.
 */
package app.history;

import Y1.y_2;

import com.jalsalin.slookandri.core.model.WebHistory;

import java.net.URLEncoder;

public final class OpenHistoryAction implements w5.a_2 {
    public final int kind;
    public final WebHistory history;
    public final y_2 service;

    /**
     * Service-first order sets kind 1, so a() hands the raw URL to a.a_2.x. History-first order
     * sets kind 0.
     */
    public OpenHistoryAction(y_2 service, WebHistory history) {
        this.kind = 1;
        this.service = service;
        this.history = history;
    }

    public OpenHistoryAction(WebHistory history, y_2 service) {
        this.kind = 0;
        this.history = history;
        this.service = service;
    }

    @Override
    public final Object a() {
        try {
            int kind = this.kind;
            WebHistory history = this.history;
            y_2 service = this.service;
            switch (kind) {
                case 0:
                    // Encodes the URL with UTF-8 into the query value. For example, a b&c becomes
                    // reader?url=a+b%26c.
                    y_2.a(service, "reader?url=" + URLEncoder.encode(history.getUrl(), "UTF-8"));
                    return i5.p_2.a;
                default:
                    a.a_2.x(service, history.getUrl());
                    return i5.p_2.a;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
