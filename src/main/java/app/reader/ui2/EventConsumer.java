/*
 * Reacts to UrlEvent values for a WebController in one of two modes, and both modes return
 * i5.p_2.a. Mode 0 forwards the event to the controller's mainHandlerDispatcher. Any other mode
 * posts a DelayedTask, carrying the WebView and the event's RunAt source, to the main looper.
 */
package app.reader.ui2;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.dispatch2.PageContentFetcher;
import app.support.DelayedTask;
import userscript.RunAt;
import userscript.UrlEvent;

public final class EventConsumer implements w5.c_2 {
    public final int mode;
    public final WebController controller;

    public EventConsumer(WebController webController, int i) {
        this.mode = i;
        this.controller = webController;
    }

    @Override // w5.c_2
    public final Object h(Object obj) {
        int i = this.mode;
        WebController webController = this.controller;
        UrlEvent event = (UrlEvent) obj;
        // Any mode other than 0 takes the default branch.
        switch (i) {
            case 0:
                x5.k_2.e(event, "event");
                event.toString();
                PageContentFetcher pageContentFetcher = webController.mainHandlerDispatcher;
                Handler handler = (Handler) pageContentFetcher.extra;
                // The source ordinal picks the handling: the first two ordinals go straight to
                // updateValue, the third is debounced, and any other ordinal throws.
                int ordinal = event.source.ordinal();
                if (ordinal == 0) {
                    pageContentFetcher.updateValue(event);
                } else if (ordinal == 1) {
                    pageContentFetcher.updateValue(event);
                } else if (ordinal == 2) {
                    // Replaces any pending delayed task with one for this event
                    DelayedTask delayedTask = (DelayedTask) pageContentFetcher.second;
                    if (delayedTask != null) {
                        handler.removeCallbacks(delayedTask);
                    }
                    DelayedTask nextTask = new DelayedTask(3, pageContentFetcher, event);
                    // The task is kept in second so that the next third-ordinal event can cancel
                    // it.
                    pageContentFetcher.second = nextTask;
                    // A task runs only if no newer third-ordinal event arrives within 150 ms. For
                    // example, events at 0, 100 and 200 ms leave just the last task, which runs at
                    // 350 ms.
                    handler.postDelayed(nextTask, 150L);
                } else {
                    throw new C6.r_2(14, (byte) 0);
                }
                return i5.p_2.a;
            default:
                x5.k_2.e(event, "event");
                event.toString();
                WebView webView = webController.getWebView();
                RunAt source = event.source;
                x5.k_2.b(webView);
                x5.k_2.e(source, "source");
                // A fresh main-looper Handler is made for each event, so nothing here cancels
                // earlier posts.
                new Handler(Looper.getMainLooper()).post(new DelayedTask(4, webView, source));
                return i5.p_2.a;
        }
    }
}
