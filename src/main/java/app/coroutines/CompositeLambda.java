/*
 * Implements a one-argument callback whose behavior is picked by the kind given at construction:
 * cases 0 to 28 plus a default branch, each working on one captured object. Branches cover drag
 * deltas consumed by scrollable state, an offset clamped to a range, drawing and clipping,
 * decryption and parsing of a JSON data field, and a database row update that reports its
 * changed-row count. Several other branches are small forwards to the captured object. Many
 * branches return the shared constant i5.p_2.a when there is no other result. Every throwable
 * raised inside a branch passes through sneakyThrow, so callers can receive checked exceptions
 * that h does not declare.
 */
package app.coroutines;

import D.M_2;

import E.K_2;

import I.S_2;
import I.o0_2;

import N0.C0_2;
import N0.H_2;

import T.G_2;
import T.W_2;

import X.F1;
import X.G1_2;
import X.H0_2;
import X.v0_2;

import a0.d0_2;
import a0.e0_2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.binding.EntityBinder;
import app.crypto.CryptoHelper;
import app.functions.BookRepository;
import app.functions.RBScriptEntity;
import app.chapter.PageLoader;
import app.printing.PageRangesCallback;
import app.dispatch3.ReaderViewModel;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import v0.I_2;

public final class CompositeLambda implements w5.c_2 {
    public final Object captured;
    public final int kind;

    public CompositeLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The repository argument is not stored; only the entity is kept, and the kind is fixed at 15,
     * the database update branch.
     */
    public CompositeLambda(BookRepository repository, RBScriptEntity scriptEntity) {
        this.kind = 15;
        this.captured = scriptEntity;
    }

    /**
     * The extra argument is discarded, so this acts the same as the two-argument constructor.
     */
    public CompositeLambda(int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // w5.c_2
    public final Object h(Object obj) {
        try {
            switch (this.kind) {
                // The integer is unboxed only as a cast and then ignored, so every index yields
                // the same captured value; SlotHost uses this as a fixed key function.
                case 0:
                    ((Integer) obj).intValue();
                    return this.captured;
                case 1:
                    PageMeasurer pageMeasurer = (PageMeasurer) this.captured;
                    return pageMeasurer.measureItem((Integer) obj, pageMeasurer.maxSize);
                case 2:
                    // Drag delta for the pager: consumed through the pending scroll and a shifted layout when possible.
                    PagerState pagerState = (PagerState) this.captured;
                    // The delta is negated here and again on return, so the result has the
                    // caller's sign. A delta toward an edge that cannot scroll is set to zero and
                    // the method returns 0.
                    float pagerDelta = -(Float) obj;
                    if ((pagerDelta < 0.0f && !pagerState.canScrollForward()) || (pagerDelta > 0.0f && !pagerState.canScrollBackward())) {
                        pagerDelta = 0.0f;
                    } else {
                        // On entry the pending scroll is expected to be within 0.5 of zero;
                        // otherwise y.a_2.c is called with a message.
                        if (!(Math.abs(pagerState.pendingScroll) <= 0.5f)) {
                            y.a_2.c("entered drag with non-zero pending scroll");
                        }
                        pagerState.dragging = true;
                        float newPending = pagerState.pendingScroll + pagerDelta;
                        pagerState.pendingScroll = newPending;
                        // A layout change is tried only once the accumulated pending scroll passes
                        // 0.5, using the rounded value; for example, pending -2.6 rounds to -3.
                        if (Math.abs(newPending) > 0.5f) {
                            float pagerScroll = pagerState.pendingScroll;
                            int pagerRound = Math.round(pagerScroll);
                            // The current layout is shifted first, with the inverse of
                            // reverseLayout as its flag. If a pending layout also exists it must
                            // shift too; if it cannot, pageLayout becomes null and the fallback
                            // branch runs.
                            PageLayout pageLayout = ((PageLayout) pagerState.pageLayoutState.getValue()).withScrollOffset(pagerRound, !pagerState.reverseLayout);
                            if (pageLayout != null) {
                                PageLayout pendingLayout = pagerState.pendingLayout;
                                if (pendingLayout != null) {
                                    PageLayout shiftedLayout = pendingLayout.withScrollOffset(pagerRound, true);
                                    if (shiftedLayout != null) {
                                        pagerState.pendingLayout = shiftedLayout;
                                    } else {
                                        pageLayout = null;
                                    }
                                }
                            }
                            if (pageLayout != null) {
                                // A successfully shifted layout is applied and pendingTick is set.
                                // applyScrollDelta then receives the saved pagerScroll minus the
                                // current pendingScroll.
                                pagerState.applyLayout(pageLayout, pagerState.reverseLayout, true);
                                pagerState.pendingTick.setValue(i5.p_2.a);
                                pagerState.applyScrollDelta(pagerScroll - pagerState.pendingScroll, pageLayout);
                            } else {
                                // Fallback: k is called on the page node if one is attached, and
                                // the same difference is passed with the existing layout.
                                H_2 pageNode = pagerState.pageNode;
                                if (pageNode != null) {
                                    pageNode.k();
                                }
                                pagerState.applyScrollDelta(pagerScroll - pagerState.pendingScroll, pagerState.getLayout());
                            }
                        }
                        // Any pending scroll still beyond 0.5 is taken off the delta and cleared.
                        // For example, obj 3.0 gives pagerDelta -3; if -1 is left pending, the
                        // method returns 2.0.
                        if (!(Math.abs(pagerState.pendingScroll) <= 0.5f)) {
                            pagerDelta -= pagerState.pendingScroll;
                            pagerState.pendingScroll = 0.0f;
                        }
                    }
                    return Float.valueOf(-pagerDelta);
                case 3:
                    ((PageRangesCallback) this.captured).onPageRangesChanged((List) obj);
                    return i5.p_2.a;
                case 4:
                    return ((C.t_2) this.captured).e((Integer) obj);
                case 5:
                    // This follows the same steps as case 2, on the captured C.x_2 object's fields
                    // and methods in place of the pager's, with z5.a_2.R taking the place of
                    // Math.round.
                    C.x_2 scrollDragState = (C.x_2) this.captured;
                    float dragDelta = -(Float) obj;
                    if ((dragDelta < 0.0f && !scrollDragState.d()) || (dragDelta > 0.0f && !scrollDragState.c())) {
                        dragDelta = 0.0f;
                    } else {
                        if (!(Math.abs(scrollDragState.g) <= 0.5f)) {
                            y.a_2.c("entered drag with non-zero pending scroll");
                        }
                        float dragPending = scrollDragState.g + dragDelta;
                        scrollDragState.g = dragPending;
                        if (Math.abs(dragPending) > 0.5f) {
                            float dragScroll = scrollDragState.g;
                            int roundToInt = z5.a_2.R(dragScroll);
                            C.o_2 scrolledPage = ((C.o_2) scrollDragState.e_2.getValue()).a(roundToInt, !scrollDragState.b);
                            if (scrolledPage != null) {
                                C.o_2 pendingPage = scrollDragState.c;
                                if (pendingPage != null) {
                                    C.o_2 shiftedPage = pendingPage.a(roundToInt, true);
                                    if (shiftedPage != null) {
                                        scrollDragState.c = shiftedPage;
                                    } else {
                                        scrolledPage = null;
                                    }
                                }
                            }
                            if (scrolledPage != null) {
                                scrollDragState.f(scrolledPage, scrollDragState.b, true);
                                scrollDragState.r.setValue(i5.p_2.a);
                                scrollDragState.h(dragScroll - scrollDragState.g, scrolledPage);
                            } else {
                                H_2 layoutNode = scrollDragState.j;
                                if (layoutNode != null) {
                                    layoutNode.k();
                                }
                                scrollDragState.h(dragScroll - scrollDragState.g, scrollDragState.g());
                            }
                        }
                        if (!(Math.abs(scrollDragState.g) <= 0.5f)) {
                            dragDelta -= scrollDragState.g;
                            scrollDragState.g = 0.0f;
                        }
                    }
                    return Float.valueOf(-dragDelta);
                case 6:
                    return new D.z_2(0, (D.A_2) this.captured);
                case 7:
                    return new D.z_2(2, (M_2) this.captured);
                case 8:
                    l0.f_2 predicateFilter = (l0.f_2) this.captured;
                    // A null filter accepts every value.
                    return predicateFilter != null ? predicateFilter.b(obj) : true;
                case 9:
                    x5.k_2.e((a0.H_2) obj, "$this$DisposableEffect");
                    return new D.z_2(3, (PageLoader) this.captured);
                case 10:
                    K_2 sliderDragState = (K_2) this.captured;
                    float sliderDelta = (Float) obj;
                    E.E_2 sliderState = sliderDragState.b;
                    // The delta is divided by o() and turned into a whole step count by z5.a_2.R,
                    // using 0 when o() is 0 rather than dividing by zero. Delta 30 with o() 10
                    // gives 3 steps, which are added to the current value before k produces the
                    // index that is stored.
                    int stepDelta = z5.a_2.R(sliderState.o() != 0 ? sliderDelta / sliderState.o() : 0.0f);
                    int newIndex = sliderState.k(((e0_2) sliderState.d.m).h() + stepDelta);
                    sliderState.s.i(newIndex);
                    return i5.p_2.a;
                case 11:
                    return ((F5.h) this.captured).d((Integer) obj);
                case 12:
                    ((V0.x_2) obj).b(G_2.c, new T.F_2(I.E_2.Cursor, ((T.n_2) this.captured).a(), T.E_2.Middle, true));
                    return i5.p_2.a;
                case 13:
                    o0_2 rangeSelectionState = (o0_2) this.captured;
                    float rangeDelta = (Float) obj;
                    d0_2 offsetState = rangeSelectionState.a_3;
                    float newOffset = offsetState.h() + rangeDelta;
                    d0_2 maxState = rangeSelectionState.b;
                    // The offset is clamped between 0 and the max state's value, and the delta
                    // actually applied is returned. Offset 80, max 100 and delta 30 shrink the
                    // delta to 20, leaving the offset at 100. Offset 5 and delta -10 give -5,
                    // leaving the offset at 0.
                    if (newOffset > maxState.h()) {
                        rangeDelta = maxState.h() - offsetState.h();
                    } else if (newOffset < 0.0f) {
                        rangeDelta = -offsetState.h();
                    }
                    offsetState.i(offsetState.h() + rangeDelta);
                    return Float.valueOf(rangeDelta);
                case 14:
                    // Decrypts the Base64 "data" field and parses it into the captured class.
                    Class cls = (Class) this.captured;
                    d4.r_2 jsonObject = (d4.r_2) obj;
                    x5.k_2.e(jsonObject, "jsonObject");
                    d4.o_2 dataElement = (d4.o_2) jsonObject.k.get("data");
                    if (dataElement != null) {
                        String encoded = dataElement.d();
                        if (encoded != null) {
                            Object result = null;
                            String decoded;
                            try {
                                byte[] keyBytes = CryptoHelper.hexToBytes("00112233445566778899aabbccddeeff");
                                byte[] ivBytes = CryptoHelper.hexToBytes("0102030405060708090a0b0c0d0e0f10");
                                // Decrypts with AES in CBC mode with PKCS5 padding, using a fixed
                                // key and IV parsed from hex strings. Mode 2 is
                                // Cipher.DECRYPT_MODE, and Base64 flag 2 is NO_WRAP.
                                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                                cipher.init(2, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivBytes));
                                byte[] plain = cipher.doFinal(Base64.decode(encoded, 2));
                                x5.k_2.b(plain);
                                decoded = new String(plain, F5.a_2.a);
                            } catch (Exception e) {
                                e.printStackTrace();
                                decoded = null;
                            }
                            if (decoded != null) {
                                // Parsing runs only after decryption succeeds, and a parse that
                                // yields null ends in the same exception.
                                result = new d4.m_2().b(decoded, new k4.a_2<>(cls));
                            }
                            if (result == null) {
                                throw new Exception("数据解码失败");
                            }
                            return result;
                        }
                    }
                    // Reached when the data field is absent or its d() returns null.
                    throw new Exception("data字段不存在");
                case 15:
                    RBScriptEntity scriptEntity = (RBScriptEntity) this.captured;
                    t2.a_2 connection = (t2.a_2) obj;
                    x5.k_2.e(connection, "connection");
                    // The statement has nine placeholders: the id column is both set and used in
                    // the WHERE clause, so the binder has to fill all nine in this order. OR ABORT
                    // makes a constraint violation abort the statement.
                    t2.c_2 updateStatement = connection.h0("UPDATE OR ABORT `RBScriptTable` SET `id` = ?,`name` = ?,`version` = ?,`rulesJSON` = ?,`raw` = ?,`js` = ?,`runAt` = ?,`enable` = ? WHERE `id` = ?");
                    try {
                        // On failure, t6.a_2.o gets the statement and the error inside finally and
                        // the error is rethrown. On success the call after the block passes null,
                        // so o is reached exactly once on either path.
                        EntityBinder.bind(updateStatement, scriptEntity);
                        updateStatement.d0();
                    } catch (Throwable updateError) {
                        try {
                            throw updateError;
                        } finally {
                            t6.a_2.o(updateStatement, updateError);
                        }
                    }
                    t6.a_2.o(updateStatement, null);
                    // SQLite's changes() reports the rows changed by the most recent statement on
                    // this connection, so it has to run right after the update on the same
                    // connection. Its long result is narrowed to int.
                    t2.c_2 changesStatement = connection.h0("SELECT changes()");
                    long changes;
                    try {
                        changesStatement.d0();
                        changes = changesStatement.getLong(0);
                    } catch (Throwable changesError) {
                        try {
                            throw changesError;
                        } finally {
                            t6.a_2.o(changesStatement, changesError);
                        }
                    }
                    t6.a_2.o(changesStatement, null);
                    return Integer.valueOf((int) changes);
                case 16:
                    Drawable drawable = (Drawable) this.captured;
                    x0.e drawScopeRef = (x0.e) obj;
                    // The bounds come from the long returned by d(): the high 32 bits are read as
                    // a float for the right edge and the low 32 bits for the bottom, each
                    // truncated to int, so 120.7 becomes 120.
                    v0.o_2 drawContext = drawScopeRef.Z().a();
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScopeRef.d() >> 32)),
                            (int) Float.intBitsToFloat((int) (drawScopeRef.d() & 0xffffffffL)));
                    drawable.draw(v0.b_2.a(drawContext));
                    return i5.p_2.a;
                case 17:
                    O.c_2 menuNode = (O.c_2) this.captured;
                    menuNode.A.l((K.a_2) obj, N0.l_2.h(menuNode, AndroidCompositionLocals_androidKt.b));
                    return i5.p_2.a;
                case 18:
                    ((w5.c_2) obj).h((K.a_2) this.captured);
                    return i5.p_2.a;
                case 19:
                    CompositeLambda compositeLambda = (CompositeLambda) this.captured;
                    C0_2 contextMenuNode = (C0_2) obj;
                    // Only O.a_2 nodes are accepted; the captured callback gets the node's y and
                    // TRUE is returned. Any other node type raises IllegalStateException.
                    if (contextMenuNode instanceof O.a_2) {
                        compositeLambda.h(((O.a_2) contextMenuNode).y);
                        return Boolean.TRUE;
                    }
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                case 20:
                    return new D.z_2(7, (P.c_2) this.captured);
                case 21:
                    ((R.t_2) this.captured).a((d1.g_2) obj);
                    return i5.p_2.a;
                case 22:
                    x5.k_2.e((Context) obj, "it");
                    // The context is only passed to x5.k_2.e; the result is whatever WebView the
                    // view model's webConfig holds at this moment.
                    return (WebView) ((ReaderViewModel) this.captured).webConfig.getValue();
                case 23:
                    ((S5.c_2) this.captured).d(null);
                    return i5.p_2.a;
                case 24:
                    H0.i_2 tapHandler = (H0.i_2) this.captured;
                    H0.x_2 pointerEvent = (H0.x_2) obj;
                    long position = pointerEvent.c;
                    W_2 scrollState = (W_2) tapHandler.n;
                    S_2 textFieldState;
                    int handled;
                    // f runs only when k() is true, the text at n().a.l is non-empty, and both d
                    // and its d() are non-null. It receives the pointer position, after which the
                    // event's a() is called; handled is just 0 or 1.
                    if (scrollState.k() && scrollState.n().a.l.length() != 0 && (textFieldState = scrollState.d) != null && textFieldState.d() != null) {
                        tapHandler.f(scrollState.n(), position, false, T.x_2.d);
                        handled = 1;
                    } else {
                        handled = 0;
                    }
                    if (handled != 0) {
                        pointerEvent.a();
                    }
                    return i5.p_2.a;
                case 25:
                    // Clips a line of the given thickness at the bottom edge to the node's shape.
                    X.e0_2 indicatorNode = (X.e0_2) this.captured;
                    s0.c_2 drawScope = (s0.c_2) obj;
                    float thickness = ((l1.f_2) indicatorNode.J.d()).k;
                    float strokeWidth = drawScope.a() * thickness;
                    v0.g_2 shapePath = v0.i_2.a();
                    I_2 shape = indicatorNode.I;
                    // With no shape set on the node, one is built from the F1 value resolved for
                    // this node together with Z.k_2.d.
                    if (shape == null) {
                        shape = G1_2.a((F1) N0.l_2.h(indicatorNode, G1_2.a), Z.k_2.d);
                    }
                    v0.v_2 outline = shape.a(drawScope.k.d(), drawScope.k.getLayoutDirection(), drawScope);
                    // Each of the three outline kinds is added to shapePath by its own v0.g_2
                    // helper, and any other kind throws.
                    if (outline instanceof v0.C_2) {
                        v0.g_2.b(shapePath, ((v0.C_2) outline).c);
                    } else if (outline instanceof v0.D_2) {
                        v0.g_2.c(shapePath, ((v0.D_2) outline).c);
                    } else {
                        if (!(outline instanceof v0.B_2)) {
                            throw new C6.r_2(14, (byte) 0);
                        }
                        v0.g_2.a(shapePath, ((v0.B_2) outline).c);
                    }
                    v0.g_2 linePath = v0.i_2.a();
                    // Both dimensions come from the packed k.d() value. The rectangle spans the
                    // full width and the bottom strokeWidth of the height, so height 48 with
                    // strokeWidth 2 gives y from 46 to 48.
                    float lineTop = Float.intBitsToFloat((int) (drawScope.k.d() & 0xffffffffL)) - strokeWidth;
                    float lineRight = Float.intBitsToFloat((int) (drawScope.k.d() >> 32));
                    float lineBottom = Float.intBitsToFloat((int) (drawScope.k.d() & 0xffffffffL));
                    if (Float.isNaN(0.0f) || Float.isNaN(lineTop) || Float.isNaN(lineRight) || Float.isNaN(lineBottom)) {
                        v0.i_2.b("Invalid rectangle, make sure no value is NaN");
                    }
                    // linePath has no RectF until it is first needed here.
                    if (linePath.b == null) {
                        linePath.b = new RectF();
                    }
                    RectF rectF = linePath.b;
                    x5.k_2.b(rectF);
                    rectF.set(0.0f, lineTop, lineRight, lineBottom);
                    Path path = linePath.a;
                    RectF bounds = linePath.b;
                    x5.k_2.b(bounds);
                    path.addRect(bounds, Path.Direction.CCW);
                    v0.g_2 clipPath = v0.i_2.a();
                    // linePath and shapePath are combined into clipPath with operation 1, and the
                    // draw scope's b receives a C.l_2 of kind 17 holding clipPath and the node.
                    clipPath.e(linePath, shapePath, 1);
                    return drawScope.b(new C.l_2(17, clipPath, indicatorNode));
                case 26:
                    r.c_2 animatedValue = (r.c_2) this.captured;
                    v0.F_2 layerScope = (v0.F_2) obj;
                    float progress = ((Number) animatedValue.d()).floatValue();
                    float numerator = H0_2.d(layerScope, progress);
                    float denominator = H0_2.e(layerScope, progress);
                    // j receives the ratio of two H0_2 values for the animated progress, and 1.0
                    // when the denominator is 0, rather than dividing.
                    layerScope.j(denominator == 0.0f ? 1.0f : numerator / denominator);
                    layerScope.r(H0_2.c);
                    return i5.p_2.a;
                case 27:
                    Dialog dialog = (v0_2) this.captured;
                    // The dialog is shown at once, then returned wrapped in a D.z_2 of kind 8.
                    dialog.show();
                    return new D.z_2(8, dialog);
                case 28:
                    ((e0_2) this.captured).i((int) (((l1.l_2) obj).a >> 32));
                    return i5.p_2.a;
                default:
                    ((X2.d_2) this.captured).u = true;
                    return i5.p_2.a;
            }
        } catch (Throwable throwable) {
            // Every throwable from any branch, including the checked exceptions of case 14, is
            // rethrown unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
