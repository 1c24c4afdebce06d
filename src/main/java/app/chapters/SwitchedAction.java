/*
 * Wraps a no-argument delegate and runs it, adapting what comes back according to kind. Most kinds
 * discard the delegate's result and return unit. Kind 3 also sends the "USER_LOGIN" event, kind 8
 * returns the delegate's list with a fallback, kinds 9 and 10 return TRUE, and kind 11 returns the
 * delegate's number limited to a range.
 */
package app.chapters;

import app.events.EventChannel;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SwitchedAction implements w5.a_2 {
    /**
     * Kinds above 20 and negative kinds all use the default branch, which behaves like the
     * unit-returning cases.
     */
    public final int kind;
    public final w5.a_2 delegate;

    public SwitchedAction(int kind, w5.a_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        w5.a_2 delegate = this.delegate;
        switch (kind) {
            case 0: {
                delegate.a();
                return i5.p_2.a;
            }
            case 1: {
                delegate.a();
                return i5.p_2.a;
            }
            case 2: {
                delegate.a();
                return i5.p_2.a;
            }
            case 3: {
                delegate.a();
                // The event is sent only after the delegate returns normally; if the delegate
                // throws, nothing is sent.
                EventChannel.send("USER_LOGIN");
                return i5.p_2.a;
            }
            case 4: {
                delegate.a();
                return i5.p_2.a;
            }
            case 5: {
                delegate.a();
                return i5.p_2.a;
            }
            case 6: {
                delegate.a();
                return i5.p_2.a;
            }
            case 7: {
                delegate.a();
                return i5.p_2.a;
            }
            case 8: {
                List list;
                try {
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The delegate's result must be a List, or the cast throws ClassCastException,
                    // which the catch below does not handle.
                    list = (List) delegate.a();
                } catch (SSLPeerUnverifiedException e) {
                    // an unverified peer falls back to the shared default list
                    list = j5.q_2.k;
                }
                return list;
            }
            case 9: {
                delegate.a();
                // Kinds 9 and 10 return TRUE whatever the delegate returned.
                return Boolean.TRUE;
            }
            case 10: {
                delegate.a();
                return Boolean.TRUE;
            }
            case 11: {
                // clamp the delegate's value to [0, 1]
                float value = ((Number) delegate.a()).floatValue();
                // For example, -0.2 gives 0.0, 0.4 stays 0.4 and 1.7 gives 1.0. NaN fails both
                // tests and is returned as NaN.
                if (value < 0.0F) {
                    value = 0.0F;
                }
                return value > 1.0F ? 1.0F : value;
            }
            case 12: {
                delegate.a();
                return i5.p_2.a;
            }
            case 13: {
                delegate.a();
                return i5.p_2.a;
            }
            case 14: {
                delegate.a();
                return i5.p_2.a;
            }
            case 15: {
                delegate.a();
                return i5.p_2.a;
            }
            case 16: {
                delegate.a();
                return i5.p_2.a;
            }
            case 17: {
                delegate.a();
                return i5.p_2.a;
            }
            case 18: {
                delegate.a();
                return i5.p_2.a;
            }
            case 19: {
                delegate.a();
                return i5.p_2.a;
            }
            case 20: {
                delegate.a();
                return i5.p_2.a;
            }
            default: {
                delegate.a();
                return i5.p_2.a;
            }
        }
    }
}
