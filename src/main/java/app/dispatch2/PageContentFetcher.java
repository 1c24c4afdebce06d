/*
 * Gives four untyped slots, first through fourth, a different meaning per method, so an instance
 * suits one role and callers must stay with that role's methods. In apply the slots hold a book,
 * its site config, the text gathered so far and the current page URL; each page either chains a
 * new fetcher for the next page or ends with the finished text. b and g dispatch pointer events
 * using layout coordinates in first, a dispatch state in second and an internal event in fourth. c
 * keeps a value and notifies a listener, d and e fill lazily created vectors from a decay spec,
 * and f makes a remote call under a lock.
 */
package app.dispatch2;

import H0.C_2;
import H0.D_2;
import H0.E_2;
import H0.x_2;

import L0.w_2;

import userscript.t_2;

import android.os.Bundle;
import android.os.RemoteException;

import com.jalsalin.slookandri.core.model.Book;
import com.jalsalin.slookandri.core.model.RegexTemplate;
import com.jalsalin.slookandri.core.model.SiteConfig;

import j2.u_2;

import j5.v_2;

import java.util.Collection;
import java.util.List;

import q.Q_2;
import q.S_2;
import q.T_2;

public final class PageContentFetcher implements S2.a_2, p0.g_2, W4.d_2 {

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public PageContentFetcher(Object obj, Object obj2, Object obj3, Object obj4) {

        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Only first is set here; d and e create the vectors they keep in fourth and third on their
     * first call.
     */
    public PageContentFetcher(U0.i_2 decaySpec) {

        this.first = decaySpec;
    }

    public PageContentFetcher() {
    }

    @Override // W4.d_2
    public Object apply(Object obj) {
        // The instance must hold a Book in first, a SiteConfig in second, the text gathered so far
        // in third and the current page URL in fourth.
        String rawContent = (String) obj;
        x5.k_2.e(rawContent, "rawContent");
        Book book = (Book) this.first;
        SiteConfig siteConfig = (SiteConfig) this.second;
        x5.k_2.e(book, "book");
        x5.k_2.e(siteConfig, "siteConfig");
        List<RegexTemplate> filter = siteConfig.getContent().getFilter();
        String title = book.getTitle();
        // Each page's raw text goes through the config's filter templates, with __BOOK_TITLE__
        // bound to the book title, before it is appended.
        String filtered = I2.v_2.p(rawContent, filter, v_2.M(new i5.h("__BOOK_TITLE__", title)));
        String accumulated = (String) this.third + filtered;
        String currentUrl = (String) this.fourth;
        List<RegexTemplate> nextPageLink = siteConfig.getContent().getNextPageLink();
        String nextUrl = null;
        if (nextPageLink != null) {
            // The next page link is worked out from the raw, unfiltered page with __CURRENT_URL__
            // bound, and the candidate is kept only when I2.v_2.y returns true for the raw text
            // and the candidate.
            String candidate = I2.v_2.p(rawContent, nextPageLink, v_2.M(new i5.h("__CURRENT_URL__", currentUrl)));
            if (I2.v_2.y(rawContent, candidate)) {
                nextUrl = candidate;
            }
        }
        if (nextUrl != null) {
            x5.k_2.e(accumulated, "accumulatedContent");
            // With a next page, the result chains the fetch of nextUrl to a fresh fetcher carrying
            // the grown text, so each page adds one link until a page yields no next link.
            d5.d_2 page = u_2.s(nextUrl, true);
            PageContentFetcher next = new PageContentFetcher(book, siteConfig, accumulated, nextUrl);
            return new d5.d_2(page, next, 0);
        }
        // Indent the first paragraph with two ideographic spaces
        String content = !F5.u_2.f0(accumulated, "\u3000\u3000", false) ? "\u3000\u3000".concat(accumulated) : accumulated;
        // The result pairs the indented text with the URL of the last page fetched, not the first.
        return T4.h.b(new i5.h(content, currentUrl));
    }

    public void b(H0.o_2 event, boolean canceled) {
        E_2 internalPointerEvent = (E_2) this.fourth;
        Object changes = event.a;
        // If any change returns true from b(), the whole event goes to g and the normal dispatch
        // below is skipped.
        int size = ((Collection) changes).size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            if (((x_2) ((List) changes).get(i)).b()) {
                g(event);
                return;
            }
        }
        // Layout coordinates must be set in first before a normal dispatch; otherwise this throws.
        w_2 layoutCoordinates = (w_2) this.first;
        if (layoutCoordinates == null) {
            throw new IllegalStateException("layoutCoordinates not set");
        }
        H0.w_2.h(event, layoutCoordinates.V(0L), new D_2(0, this, internalPointerEvent), false);
        if ((C_2) this.second == C_2.Dispatching) {
            // While dispatching, a() consumes every change, so parents leave the view's gesture alone.
            int count = ((Collection) changes).size();
            for (; index < count; index++) {
                ((x_2) ((List) changes).get(index)).a();
            }
            // In the same dispatching case, the event's l flag is set to the opposite of the
            // internal pointer event's m.
            H0.i_2 internalEvent = event.b;
            if (internalEvent != null) {
                internalEvent.l = !internalPointerEvent.m;
            }
        }
    }

    /**
     * Stores value and notifies the listener in third only when nothing was stored yet or its a or
     * b field differs, so a repeated equal value triggers nothing; with no listener the value is
     * still stored.
     */
    public void c(t_2 value) {
        t_2 current = (t_2) this.first;
        if (current == null || !x5.k_2.a(current.a, value.a) || current.b != value.b) {
            this.first = value;
            P4.q_2 listener = (P4.q_2) this.third;
            if (listener != null) {
                listener.h(value);
            }
        }
    }

    /**
     * fourth is created from initialValue on the first call, then reused and overwritten on later
     * calls. Each dimension's target is value plus signum(velocity) times exp(T/(T-1) times the
     * spline deceleration) times decay.a times decay.b; with velocity 0 the signum is 0, so the
     * target equals the start value.
     */
    public r.p_2 d(r.p_2 initialValue, r.p_2 initialVelocity) {
        if (this.fourth == null) {
            this.fourth = initialValue.c();
        }
        r.p_2 targetVector = (r.p_2) this.fourth;
        if (targetVector == null) {
            x5.k_2.k("targetVector");
            throw null;
        }
        int size = targetVector.b();
        for (int i = 0; i < size; i++) {
            r.p_2 vector = (r.p_2) this.fourth;
            if (vector == null) {
                x5.k_2.k("targetVector");
                throw null;
            }
            U0.i_2 decaySpec = (U0.i_2) this.first;
            float value = initialValue.a(i);
            float velocity = initialVelocity.a(i);
            S_2 decay = (S_2) decaySpec.l;
            double splineDeceleration = decay.b(velocity);
            double exponent = T_2.a;
            float scale = decay.a * decay.b;
            float distance = (float) (Math.exp(exponent / (exponent - 1.0) * splineDeceleration) * scale);
            vector.e(i, Math.signum(velocity) * distance + value);
        }
        r.p_2 vector = (r.p_2) this.fourth;
        if (vector == null) {
            x5.k_2.k("targetVector");
            throw null;
        }
        return vector;
    }

    /**
     * Fills the vector in third, created from initialValue on the first call, with each
     * dimension's speed at the given play time.
     */
    public r.p_2 e(long playTimeNanos, r.p_2 initialValue, r.p_2 initialVelocity) {
        if (this.third == null) {
            this.third = initialValue.c();
        }
        r.p_2 velocityVector = (r.p_2) this.third;
        if (velocityVector == null) {
            x5.k_2.k("velocityVector");
            throw null;
        }
        int size = velocityVector.b();
        for (int i = 0; i < size; i++) {
            r.p_2 vector = (r.p_2) this.third;
            if (vector == null) {
                x5.k_2.k("velocityVector");
                throw null;
            }
            U0.i_2 decaySpec = (U0.i_2) this.first;
            float velocity = initialVelocity.a(i);
            // Integer division drops sub-millisecond time, e.g. 16,600,000 ns becomes 16 ms.
            long playTimeMillis = playTimeNanos / 1000000L;
            Q_2 flingInfo = ((S_2) decaySpec.l).a(velocity);
            long duration = flingInfo.c;
            // The fraction passed on is elapsed time over duration, or 1.0 when the duration is
            // not positive; e.g. 50 ms into a 200 ms fling gives 0.25.
            float speed = q.b_2.a(duration > 0L ? (float) playTimeMillis / duration : 1.0F).b;
            // The sign comes from flingInfo.a, and the factor 1000 rescales the rate from the
            // millisecond time base used above to seconds.
            vector.e(i, Math.signum(flingInfo.a) * speed * flingInfo.b / duration * 1000.0F);
        }
        r.p_2 vector = (r.p_2) this.third;
        if (vector == null) {
            x5.k_2.k("velocityVector");
            throw null;
        }
        return vector;
    }

    /**
     * Sends str with an empty Bundle through the service in second with the callback in third
     * while holding the lock on first, which must be non-null because synchronizing on null throws
     * NullPointerException.
     */
    public void f(String str) {
        Bundle bundle = new Bundle();
        synchronized (this.first) {
            try {
                b.d_2 service = (b.d_2) this.second;
                n.f_2 callback = (n.f_2) this.third;
                ((b.b_2) service).k0(callback, str, bundle);
            } catch (RemoteException e) {
                // a failed remote call is ignored
                return;
            }
        }
    }

    /**
     * Ends a dispatch: only in the Dispatching state is the event sent again with the final flag
     * true, and the state then always becomes NotDispatching, so later b calls skip the consume
     * step.
     */
    public void g(H0.o_2 event) {
        if ((C_2) this.second == C_2.Dispatching) {
            w_2 layoutCoordinates = (w_2) this.first;
            if (layoutCoordinates == null) {
                throw new IllegalStateException("layoutCoordinates not set");
            }
            H0.w_2.h(event, layoutCoordinates.V(0L), new A0.c_2(1, (E_2) this.fourth), true);
        }
        this.second = C_2.NotDispatching;
    }
}
