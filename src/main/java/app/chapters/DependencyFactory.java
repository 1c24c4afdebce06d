/*
 * Gathers many unrelated two-argument functions behind one class, chosen by kind when l runs. The
 * kinds fall into composable content calls that take a composer, save functions that turn a state
 * object into a list of its values, Koin single definitions that build or resolve the app's
 * database and repositories, and fold steps over m5.f_2 elements. Each call runs one branch and
 * nothing is kept between calls. Any Throwable a branch raises, checked or not, is rethrown
 * unchanged through rethrow.
 */
package app.chapters;

import app.api.ApiService;
import app.core2.AppUtilKt;
import app.dispatch2.ChapterDispatcher;
import app.menu.ReaderMenuButton;
import app.repository.ChapterRepository;
import app.settings.ChapterSettingsPanel;
import app.util.CryptoHelper;

import B.C_2;

import D.b0_2;

import I.o0_2;

import a0.d0_2;
import a0.e0_2;

import android.content.Context;

import com.google.android.gms.internal.ads.qC;
import com.jalsalin.slookandri.core.storage.AppDatabase;

import java.util.Map;

import v.l0_2;

import z.A0_2;

public final class DependencyFactory implements w5.e {
    /**
     * Selects the branch in l; kinds above 28 and negative kinds fall to the default branch.
     */
    public final int kind;

    public DependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object first, Object second) {
        try {
            switch (kind) {
                case 0: {
                    a0.q_2 composer = (a0.q_2) first;
                    ((Integer) second).getClass();
                    // Composable branches ignore the changed value and pass the fixed result of
                    // a0.r_2.G(1).
                    ChapterDispatcher.header(a0.r_2.G(1), composer);
                    return i5.p_2.a;
                }
                case 1: {
                    l0.b_2 saverScope = (l0.b_2) first;
                    Integer[] values = new Integer[2];
                    C_2 state = (C_2) second;
                    // The save result is a two-element list of the state's b and c values, in that
                    // order.
                    values[0] = state.e_2.b.h();
                    values[1] = state.e_2.c.h();
                    return j5.k_2.W(values);
                }
                case 2: {
                    C.r_2 scope = (C.r_2) first;
                    ((Integer) second).getClass();
                    return new C.b_2(1);
                }
                case 3: {
                    l0.b_2 saverScope = (l0.b_2) first;
                    Integer[] values = new Integer[2];
                    C.x_2 state = (C.x_2) second;
                    values[0] = state.d.b.h();
                    values[1] = state.d.c.h();
                    return j5.k_2.W(values);
                }
                case 4: {
                    l0.b_2 saverScope = (l0.b_2) first;
                    Map map = ((b0_2) second).c();
                    // An empty map saves as null rather than as an empty map.
                    return map.isEmpty() ? null : map;
                }
                case 5: {
                    a0.q_2 composer = (a0.q_2) first;
                    ((Integer) second).getClass();
                    AppUtilKt.progress(a0.r_2.G(1), composer);
                    return i5.p_2.a;
                }
                case 6: {
                    a0.q_2 composer = (a0.q_2) first;
                    ((Integer) second).getClass();
                    AppUtilKt.placeholder(a0.r_2.G(1), composer);
                    return i5.p_2.a;
                }
                case 7: {
                    l0.b_2 saverScope = (l0.b_2) first;
                    Object[] values = new Object[3];
                    E.c_2 state = (E.c_2) second;
                    values[0] = ((e0_2) state.d.m).h();
                    // The second saved value is clamped to [-0.5, 0.5]; for example, 0.8 is saved
                    // as 0.5 and -0.7 as -0.5.
                    values[1] = CryptoHelper.clamp(((d0_2) state.d.n).h(), -0.5F, 0.5F);
                    values[2] = state.m();
                    return j5.k_2.W(values);
                }
                case 8: {
                    a0.q_2 composer = (a0.q_2) first;
                    ((Integer) second).getClass();
                    ChapterSettingsPanel.header(a0.r_2.G(1), composer);
                    return i5.p_2.a;
                }
                case 9: {
                    a0.q_2 composer = (a0.q_2) first;
                    int changed = (Integer) second;
                    // The second argument is false only when the low two bits of changed are
                    // exactly 2; for changed = 2 it is false, for changed = 3 it is true. When O
                    // returns false, the content is skipped and R is called instead.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        t.l_2.b(z5.a_2.H(2131165346, 0, composer), null, A0_2.h(o0.o_2.k, 24), null, L0.h.a, 0.0F, null,
                                composer, 25016, 104);
                    } else {
                        composer.R();
                    }
                    return i5.p_2.a;
                }
                case 10: {
                    a0.q_2 composer = (a0.q_2) first;
                    ((Integer) second).getClass();
                    ChapterSettingsPanel.content(a0.r_2.G(1), composer);
                    return i5.p_2.a;
                }
                case 11: {
                    a0.q_2 composer = (a0.q_2) first;
                    ((Integer) second).getClass();
                    ChapterSettingsPanel.footer(a0.r_2.G(1), composer);
                    return i5.p_2.a;
                }
                case 12: {
                    A6.a_2 scope = (A6.a_2) first;
                    w6.a_2 params = (w6.a_2) second;
                    x5.k_2.e(scope, "$this$single");
                    x5.k_2.e(params, "it");
                    Context context;
                    // If resolving Context fails with s6.a_2, the failure is replaced by qC with a
                    // message asking for androidContext() in the KoinApplication setup.
                    try {
                        if (false) {
                            throw (s6.a_2) null;
                        }
                        context = (Context) scope.a(x5.w_2.a(Context.class));
                    } catch (s6.a_2 e) {
                        throw new qC("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                                2);
                    }
                    // The database is built under the name "app.db" from the resolved Context.
                    return (AppDatabase) j2.u_2.j(context, AppDatabase.class, "app.db").b();
                }
                case 13: {
                    A6.a_2 scope = (A6.a_2) first;
                    w6.a_2 params = (w6.a_2) second;
                    x5.k_2.e(scope, "$this$single");
                    x5.k_2.e(params, "it");
                    // Kinds 13, 15, 16 and 17 each resolve AppDatabase from the same scope and
                    // return one of its DAOs; each fails if no AppDatabase can be resolved.
                    return ((AppDatabase) scope.a(x5.w_2.a(AppDatabase.class))).getCacheDao();
                }
                case 14: {
                    A6.a_2 scope = (A6.a_2) first;
                    w6.a_2 params = (w6.a_2) second;
                    x5.k_2.e(scope, "$this$single");
                    x5.k_2.e(params, "it");
                    // The repository gets its ApiService from the scope, so one must be resolvable
                    // there.
                    return new ChapterRepository((ApiService) scope.a(x5.w_2.a(ApiService.class)));
                }
                case 15: {
                    A6.a_2 scope = (A6.a_2) first;
                    w6.a_2 params = (w6.a_2) second;
                    x5.k_2.e(scope, "$this$single");
                    x5.k_2.e(params, "it");
                    return ((AppDatabase) scope.a(x5.w_2.a(AppDatabase.class))).getHistoryDao();
                }
                case 16: {
                    A6.a_2 scope = (A6.a_2) first;
                    w6.a_2 params = (w6.a_2) second;
                    x5.k_2.e(scope, "$this$single");
                    x5.k_2.e(params, "it");
                    return ((AppDatabase) scope.a(x5.w_2.a(AppDatabase.class))).getReadableDao();
                }
                case 17: {
                    A6.a_2 scope = (A6.a_2) first;
                    w6.a_2 params = (w6.a_2) second;
                    x5.k_2.e(scope, "$this$single");
                    x5.k_2.e(params, "it");
                    return ((AppDatabase) scope.a(x5.w_2.a(AppDatabase.class))).getBookmarkDao();
                }
                case 18: {
                    l0.b_2 saverScope = (l0.b_2) first;
                    o0_2 state = (o0_2) second;
                    // Saves state.a_3's value together with a flag that is true only when the
                    // orientation equals Vertical.
                    return j5.k_2.W(new Object[]{state.a_3.h(), (l0_2) state.f.getValue() == l0_2.Vertical});
                }
                case 19: {
                    // Returns the Boolean unchanged and ignores the element.
                    Boolean value = (Boolean) first;
                    value.booleanValue();
                    m5.f_2 element = (m5.f_2) second;
                    return value;
                }
                case 20:
                    return ((m5.h) first).u((m5.f_2) second);
                case 21:
                    return ((m5.h) first).u((m5.f_2) second);
                case 22:
                    // Returns whatever x5.k_2.a gives for the two arguments.
                    return x5.k_2.a(first, second);
                case 23: {
                    a0.q_2 composer = (a0.q_2) first;
                    ((Integer) second).getClass();
                    ReaderMenuButton.icon(a0.r_2.G(1), composer);
                    return i5.p_2.a;
                }
                case 24: {
                    a0.q_2 composer = (a0.q_2) first;
                    ((Integer) second).getClass();
                    ReaderMenuButton.label(a0.r_2.G(1), composer);
                    return i5.p_2.a;
                }
                case 25: {
                    // Counts elements: starting from 0, folding three elements gives 3.
                    int count = (Integer) first;
                    m5.f_2 element = (m5.f_2) second;
                    return count + 1;
                }
                case 26: {
                    m5.f_2 element = (m5.f_2) second;
                    // Only N5.t_2 elements change the accumulator; all others pass it through
                    // unchanged.
                    if (element instanceof N5.t_2) {
                        Integer boxed;
                        if (first instanceof Integer) {
                            boxed = (Integer) first;
                        } else {
                            boxed = null;
                        }
                        // A non-Integer accumulator, such as an element stored by the count == 0
                        // case, counts as 1.
                        int count;
                        if (boxed != null) {
                            count = boxed;
                        } else {
                            count = 1;
                        }
                        // Starting from 0, the first N5.t_2 element replaces the accumulator; the
                        // next finds a non-Integer and makes it 2, and the one after that makes it
                        // 3.
                        if (count == 0) {
                            first = element;
                        } else {
                            first = count + 1;
                        }
                    }
                    return first;
                }
                case 27: {
                    N5.t_2 found = (N5.t_2) first;
                    m5.f_2 element = (m5.f_2) second;
                    // Keeps the first N5.t_2 element found; once non-null, later elements are
                    // ignored.
                    if (found == null) {
                        if (element instanceof N5.t_2) {
                            found = (N5.t_2) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
                case 28: {
                    N5.w_2 state = (N5.w_2) first;
                    m5.f_2 element = (m5.f_2) second;
                    if (element instanceof N5.t_2) {
                        N5.t_2 threadElement = (N5.t_2) element;
                        // Each N5.t_2 element's b(state.a) result and the element itself are
                        // stored at the same index d, and d is then advanced; both arrays must
                        // have room for every such element, or the store throws.
                        Object oldValue = threadElement.b(state.a);
                        Object[] values = state.b;
                        int index = state.d;
                        values[index] = oldValue;
                        N5.t_2[] elements = state.c;
                        state.d = index + 1;
                        elements[index] = threadElement;
                    }
                    return state;
                }
                default: {
                    a0.q_2 composer = (a0.q_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        X.t_2.a.a(null, 0.0F, 0.0F, null, 0L, composer, 196608);
                    } else {
                        composer.R();
                    }
                    return i5.p_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * The first argument is ignored; only kind is kept.
     */
    public DependencyFactory(int unused, int kind) {
        this.kind = kind;
    }

    /**
     * The unchecked cast to T lets a checked exception leave l without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
