/*
 * Supplies one value from a pager state object, chosen by kind. Kinds 0 and 1 return k.a(), kind 2
 * the page in d.m, and kinds 3, 4 and default m(). Kind 5 returns t_3 while k.a() is true and
 * d.m's page otherwise. Kind 6 computes a page and passes it to k.
 */
package app.coroutine;

import E.E_2;
import E.I_2;
import E.x_2;

import a0.d0_2;
import a0.e0_2;

public final class PagerStateSupplier implements w5.a_2 {
    public final int kind;
    public final E_2 state;

    public PagerStateSupplier(E_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                return this.state.k.a();
            }
            case 1: {
                return this.state.k.a();
            }
            case 2: {
                return ((e0_2) this.state.d.m).h();
            }
            case 3: {
                return this.state.m();
            }
            case 4: {
                return this.state.m();
            }
            case 5: {
                E_2 $this$m_u24lambda_u2d5 = this.state;
                return $this$m_u24lambda_u2d5.k.a() ? $this$m_u24lambda_u2d5.t_3.h() : ((e0_2) $this$m_u24lambda_u2d5.d.m).h();
            }
            case 6: {
                E_2 $this$m_u24lambda_u2d6 = this.state;
                e0_2 s = $this$m_u24lambda_u2d6.s;
                boolean scrolling = $this$m_u24lambda_u2d6.k.a();
                x_2 d = $this$m_u24lambda_u2d6.d;
                // When k.a() is false, the page in d.m is used. Otherwise s is used unless it is
                // -1. Failing that, the result is e_2 or e_2+1 (by G) if |d.n| reaches
                // min(q.S(I_2.a_3), n()/2)/n(), and d.m's page if not. With n() 1000 and q.S 56,
                // the threshold is 0.056, so a d.n of 0.1 picks e_2 or e_2+1.
                return $this$m_u24lambda_u2d6.k(!scrolling ? ((e0_2) d.m).h()
                        : s.h() != -1 ? s.h()
                        : Math.abs(((d0_2) d.n).h()) >= Math.abs(Math.min($this$m_u24lambda_u2d6.q.S(I_2.a_3), $this$m_u24lambda_u2d6.n() / 2.0F) / $this$m_u24lambda_u2d6.n())
                        ? ((Boolean) $this$m_u24lambda_u2d6.G.getValue()).booleanValue() ? $this$m_u24lambda_u2d6.e_2 + 1 : $this$m_u24lambda_u2d6.e_2
                        : ((e0_2) d.m).h());
            }
            default: {
                return this.state.m();
            }
        }
    }
}
