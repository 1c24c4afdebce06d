/*
 * Bundles many unrelated callbacks in one class: the int kind fixed by the constructor selects
 * which branch apply, c and accept take, and payload holds the object that branch works on. Kinds
 * 5 and 6 pair and process chapters, 10 and the default of c turn an HTTP response body into a
 * value, and 14, 24 and the default of accept update state. The callbacks b and f resume a
 * continuation stored in payload. Static helpers parse path data into command nodes, read a
 * provider outside snapshot tracking, and start an ad request. Instance methods cast payload to
 * the type their use expects, so calling one meant for another kind can fail with a
 * ClassCastException.
 */
package app.dispatch2;

import A0.A_2;
import A0.B_2;
import A0.t_2;
import A0.u_2;
import A0.v_2;
import A0.w_2;
import A0.x_2;
import A0.y_2;
import A0.z_2;

import A3.C_2;

import C6.U_2;

import D.Q_2;

import app.reader.ui.ReaderViewModel;
import app.reader.ui.UiState;

import L5.b0_2;

import T5.E_2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.C9;
import com.google.android.gms.internal.ads.MC;
import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.aa;
import com.jalsalin.slookandri.core.model.Chapter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import q3.s_2;

public final class TaskAdapter
        implements MC, W4.d_2, C6.h, C6.n_2, C2.a_2, W4.c_2, L3.f_2 {

    /**
     * Fixed per instance; apply, c and accept switch on it, and any value without its own case
     * takes their default branch.
     */
    public final int kind;
    public Object payload;

    public TaskAdapter(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Kind 7 starts with an empty thread-safe list in payload.
     */
    public TaskAdapter(Runnable runnable) {
        this.kind = 7;
        this.payload = new CopyOnWriteArrayList();
        new HashMap();
    }

    public TaskAdapter(k.z_2 callback) {
        this.kind = 23;
        this.payload = new P1.g_2(callback);
    }

    /**
     * The kind picks the payload: 17 gets the tracker used by d, 19 a counter at 0, 21 a
     * synchronized map, and any other value an empty insertion-ordered set, e.g. TaskAdapter(3)
     * holds a LinkedHashSet.
     */
    public TaskAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 17:
                this.payload = new I0.b_2();
                break;
            case 19:
                this.payload = new AtomicInteger(0);
                break;
            case 21:
                this.payload = Collections.synchronizedMap(new o.e(0));
                break;
            default:
                this.payload = new LinkedHashSet();
                break;
        }
    }

    /**
     * Leaves payload null.
     */
    public TaskAdapter(int i, boolean z) {
        this.kind = i;
    }

    public TaskAdapter(WorkDatabase_Impl database) {
        this.kind = 0;
        this.payload = database;
        new b_2(database, 3);
    }

    public TaskAdapter(WorkDatabase workDatabase) {
        this.kind = 28;
        x5.k_2.e(workDatabase, "workDatabase");
        this.payload = workDatabase;
    }

    /**
     * Kind 8 picks its payload by platform level: from API 30 a C1.u_2 with its m field set to the
     * view, below that a D2.i_2.
     */
    public TaskAdapter(View view) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 30) {
            C1.u_2 insetsListener = new C1.u_2(5, view);
            insetsListener.m = view;
            this.payload = insetsListener;
        } else {
            this.payload = new D2.i_2(5, view);
        }
    }

    /**
     * When both flags read true the request is built on the u3.c_2.b executor; otherwise an Sd is
     * created from request.a and q runs with the callback on the calling thread. C9.a(context)
     * runs first in both cases.
     */
    public static void loadAd(Context context, k3.f_2 request, D3.a_2 callback) {
        C9.a(context);
        if (((Boolean) aa.j.r()).booleanValue() && ((Boolean) s_2.e.c.a(C9.oc)).booleanValue()) {
            u3.c_2.b.execute(new C_2(context, request, callback, 3));
        } else {
            new Sd(0, context, request.a).q(callback);
        }
    }

    /**
     * Uses taskAdapter.payload as a reusable float[] number buffer, which must exist with length
     * at least 1 before the first write; a grown buffer is stored back for later calls. Both ends
     * are first trimmed with the same separator test used between numbers.
     */
    public static ArrayList parsePath(TaskAdapter taskAdapter, String pathData) {
        ArrayList nodes = new ArrayList();
        int end = pathData.length();
        int start = 0;
        while (start < end && x5.k_2.f(pathData.charAt(start), 32) <= 0) {
            start++;
        }
        while (end > start && x5.k_2.f(pathData.charAt(end - 1), 32) <= 0) {
            end--;
        }
        int valueCount = 0;
        while (start < end) {
            int nextStart;
            char command;
            // Advance to the next command letter; 'e' belongs to a number's exponent
            while (true) {
                nextStart = start + 1;
                command = pathData.charAt(start);
                int lower = command | 0x20;
                // OR-ing with 0x20 folds ASCII upper case to lower case, and the product is at
                // most zero only for 'a' through 'z'; e.g. 'M' (77) becomes 109, giving
                // (109-122)*(109-97) = -156, a command, while '1' (49) gives (-73)*(-48) > 0 and
                // is skipped.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // With no letter before the end, command becomes '\0' and the outer else moves
                // start to nextStart, which is at or past end, so parsing stops.
                if (nextStart >= end) {
                    command = '\0';
                    break;
                }
                start = nextStart;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // 'z' and 'Z' take no numbers, so their node is added without parsing any.
                if (lower != 122) {
                    while (nextStart < end && x5.k_2.f(pathData.charAt(nextStart), 32) <= 0) {
                        nextStart++;
                    }
                    boolean isArc = lower == 97;
                    // Counts restart for each command, so values never carry over between
                    // commands.
                    valueCount = 0;
                    float value;
                    do {
                        long parsed;
                        // Arc flags are single characters and may be written without separators
                        if (isArc && 3 <= valueCount && valueCount < 5) {
                            // E.g. in "a5 5 0 1110 10" the text "1110" yields the flags 1 and 1
                            // and then the value 10.
                            parsed = A0.b_2.c(pathData, nextStart, Math.min(nextStart + 1, end));
                        } else {
                            parsed = A0.b_2.c(pathData, nextStart, end);
                        }
                        // The parser packs its result into one long: the high 32 bits are the
                        // index after the number and the low 32 bits are the float's bits; NaN
                        // means nothing was parsed and ends this command's loop.
                        nextStart = (int) (parsed >>> 32);
                        value = Float.intBitsToFloat((int) (parsed & 0xffffffffL));
                        if (!Float.isNaN(value)) {
                            float[] points = (float[]) taskAdapter.payload;
                            int nextCount = valueCount + 1;
                            points[valueCount] = value;
                            // The buffer grows after the write, to twice the needed count, so the
                            // next write always fits; e.g. with length 4, writing index 3 gives
                            // nextCount 4 and a new array of 8.
                            if (nextCount >= points.length) {
                                System.arraycopy(points, 0, taskAdapter.payload = new float[nextCount * 2], 0, points.length);
                            }
                            valueCount = nextCount;
                        }
                        // Spaces and commas between numbers are skipped alike.
                        while (nextStart < end && (x5.k_2.f(pathData.charAt(nextStart), 32) <= 0 || pathData.charAt(nextStart) == ',')) {
                            nextStart++;
                        }
                    } while (nextStart < end && !Float.isNaN(value));
                }
                float[] points = (float[]) taskAdapter.payload;
                int index = 2;
                // Values are taken in fixed groups per command: 7 for arcs, 6 for cubic curves, 4
                // for Q and S, 2 for L, T and M pairs, 1 for H and V. Leftovers that do not fill a
                // group are dropped, e.g. 'L' with 5 values gives last 3, so j is 0 and 2 and the
                // fifth value is unused. Upper and lower case letters build different node
                // classes.
                switch (command) {
                    case 'A': {
                        int last = valueCount - 7;
                        for (int j = 0; j <= last; j += 7) {
                            // Flag values count as true when not equal to 0.0.
                            nodes.add(new A0.k_2(points[j], points[j + 1], points[j + 2],
                                    Float.compare(points[j + 3], 0.0F) != 0, Float.compare(points[j + 4], 0.0F) != 0,
                                    points[j + 5], points[j + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = valueCount - 6;
                        for (int j = 0; j <= last; j += 6) {
                            nodes.add(new A0.m_2(points[j], points[j + 1], points[j + 2], points[j + 3], points[j + 4], points[j + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = valueCount - 1;
                        for (int j = 0; j <= last; j++) {
                            nodes.add(new A0.n_2(points[j]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = valueCount - 2;
                        for (int j = 0; j <= last; j += 2) {
                            nodes.add(new A0.o_2(points[j], points[j + 1]));
                        }
                        break;
                    }
                    // Only the first pair becomes a move node; further pairs become the same node
                    // class that 'L' builds, e.g. "M1 2 3 4" gives a move to (1,2) and a line-type
                    // node to (3,4).
                    case 'M': {
                        int last = valueCount - 2;
                        if (last >= 0) {
                            nodes.add(new A0.p_2(points[0], points[1]));
                            for (; index <= last; index += 2) {
                                nodes.add(new A0.o_2(points[index], points[index + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = valueCount - 4;
                        for (int j = 0; j <= last; j += 4) {
                            nodes.add(new A0.q_2(points[j], points[j + 1], points[j + 2], points[j + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = valueCount - 4;
                        for (int j = 0; j <= last; j += 4) {
                            nodes.add(new A0.r_2(points[j], points[j + 1], points[j + 2], points[j + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = valueCount - 2;
                        for (int j = 0; j <= last; j += 2) {
                            nodes.add(new A0.s_2(points[j], points[j + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = valueCount - 1;
                        for (int j = 0; j <= last; j++) {
                            nodes.add(new A0.C_2(points[j]));
                        }
                        break;
                    }
                    // Z and z both add the one shared close node.
                    case 'Z':
                    case 'z': {
                        nodes.add(A0.l_2.c);
                        break;
                    }
                    case 'a': {
                        int last = valueCount - 7;
                        for (int j = 0; j <= last; j += 7) {
                            nodes.add(new t_2(points[j], points[j + 1], points[j + 2], Float.compare(points[j + 3], 0.0F) != 0,
                                    Float.compare(points[j + 4], 0.0F) != 0, points[j + 5], points[j + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = valueCount - 6;
                        for (int j = 0; j <= last; j += 6) {
                            nodes.add(new u_2(points[j], points[j + 1], points[j + 2], points[j + 3], points[j + 4], points[j + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = valueCount - 1;
                        for (int j = 0; j <= last; j++) {
                            nodes.add(new v_2(points[j]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = valueCount - 2;
                        for (int j = 0; j <= last; j += 2) {
                            nodes.add(new w_2(points[j], points[j + 1]));
                        }
                        break;
                    }
                    // As with 'M', pairs after the first become the class that 'l' builds.
                    case 'm': {
                        int last = valueCount - 2;
                        if (last >= 0) {
                            nodes.add(new x_2(points[0], points[1]));
                            for (; index <= last; index += 2) {
                                nodes.add(new w_2(points[index], points[index + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = valueCount - 4;
                        for (int j = 0; j <= last; j += 4) {
                            nodes.add(new y_2(points[j], points[j + 1], points[j + 2], points[j + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = valueCount - 4;
                        for (int j = 0; j <= last; j += 4) {
                            nodes.add(new z_2(points[j], points[j + 1], points[j + 2], points[j + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = valueCount - 2;
                        for (int j = 0; j <= last; j += 2) {
                            nodes.add(new A_2(points[j], points[j + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = valueCount - 1;
                        for (int j = 0; j <= last; j++) {
                            nodes.add(new B_2(points[j]));
                        }
                        break;
                    }
                    // Any other letter found by the scan, e.g. 'b', ends parsing with an
                    // exception.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Parsing resumes where number reading stopped.
                start = nextStart;
            } else {
                start = nextStart;
            }
        }
        return nodes;
    }

    public static Q_2 createItem(TaskAdapter taskAdapter, int i) {
        B.C_2 provider = (B.C_2) taskAdapter.payload;
        m0.f_2 snapshot = m0.r_2.f();
        w5.c_2 readObserver = snapshot != null ? snapshot.e() : null;
        m0.f_2 previous = m0.r_2.k(snapshot);
        B.u_2 value;
        // Read the provider without recording a snapshot read
        try {
            value = (B.u_2) provider.f.getValue();
        } finally {
            // The finally block restores the previous snapshot and read observer even when
            // getValue throws.
            m0.r_2.n(snapshot, previous, readObserver);
        }
        // The item is built from index i, value.j and provider.d, with a B.i_2 holding i and the
        // value read above.
        return provider.p.a(i, value.j, provider.d, new B.i_2(i, value));
    }

    /**
     * Resumes the continuation held in payload with the failure wrapped by T3.f_2.n.
     */
    @Override
    public void b(C6.e call, Throwable t) {
        ((I5.h) this.payload).f(T3.f_2.n(t));
    }

    /**
     * Kind 5 returns a (Chapter, String) pair, which is exactly the shape the kind 6 branch
     * destructures.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 5: {
                i5.h pair = (i5.h) input;
                x5.k_2.e(pair, "<destruct>");
                String str = (String) pair.k;
                return new i5.h((Chapter) this.payload, str);
            }
            case 6: {
                i5.h pair = (i5.h) input;
                x5.k_2.e(pair, "<destruct>");
                Chapter chapter = (Chapter) pair.k;
                String str = (String) pair.l;
                V3.e source = (V3.e) this.payload;
                B4.d_2 task = new B4.d_2(0, str, source);
                return new c5.d_2(1, task).c(new D2.i_2(3, chapter));
            }
            // Any other kind treats the input as a Throwable, ignores it and always returns the
            // d5.d_2 held in payload.
            default:
                x5.k_2.e((Throwable) input, "it");
                return (d5.d_2) this.payload;
        }
    }

    /**
     * Kind 10 delegates to the converter in payload and wraps the result in an Optional, so a null
     * result becomes an empty Optional.
     */
    @Override
    public Object c(Object response) {
        switch (this.kind) {
            case 10: {
                E_2 body = (E_2) response;
                return Optional.ofNullable(((C6.n_2) this.payload).c(body));
            }
            default: {
                E_2 body = (E_2) response;
                // The reader is cached on body.k, so a second conversion of the same body reuses
                // it.
                T5.C_2 reader = body.k;
                if (reader == null) {
                    j6.i_2 source = body.h();
                    T5.r_2 contentType = body.g();
                    Charset charset;
                    if (contentType != null) {
                        F5.k_2 ignored = T5.r_2.d;
                        // Content-type parameters are stored as name, value pairs, so the scan
                        // looks at even indices up to lastPair and takes the following entry as
                        // the charset name.
                        String[] parameters = contentType.c;
                        int last = parameters.length - 1;
                        int index = 0;
                        int lastPair = e6.g_2.t(0, last, 2);
                        charset = null;
                        String charsetName;
                        search: {
                            if (lastPair >= 0) {
                                while (true) {
                                    if (F5.u_2.a0(parameters[index], "charset", true)) {
                                        charsetName = parameters[index + 1];
                                        break search;
                                    }
                                    if (index == lastPair) {
                                        break;
                                    }
                                    index += 2;
                                }
                            }
                            charsetName = null;
                        }
                        // Charset.forName throws IllegalArgumentException for a bad or unsupported
                        // name, which leaves charset null and leads to F5.a_2.a; a missing content
                        // type uses the same fallback.
                        if (charsetName != null) {
                            try {
                                charset = Charset.forName(charsetName);
                            } catch (IllegalArgumentException e) {
                                // unknown charset: fall back to the default below
                            }
                        }
                        if (charset == null) {
                            charset = F5.a_2.a;
                        }
                    } else {
                        charset = F5.a_2.a;
                    }
                    reader = new T5.C_2(source, charset);
                    body.k = reader;
                }
                l4.a_2 jsonReader = new l4.a_2(reader);
                jsonReader.y = 2;
                Object result;
                try {
                    result = ((d4.z_2) this.payload).b(jsonReader);
                    // After reading, p0() must return 10, otherwise the leftover input is
                    // rejected; the body is closed in finally whether the read succeeds or fails.
                    if (jsonReader.p0() != 10) {
                        throw new d4.p_2("JSON document was not fully consumed.", 12);
                    }
                } finally {
                    body.close();
                }
                return result;
            }
        }
    }

    /**
     * maximumVelocity packs two components, read with l1.q_2.b and l1.q_2.c; the negated
     * comparisons also catch NaN, since NaN > 0 is false. Each axis uses its own tracker, a and b,
     * and the results are combined by O3.b_2.c. Needs a kind 17 payload.
     */
    public long d(long maximumVelocity) {
        I0.b_2 tracker = (I0.b_2) this.payload;
        if (!(l1.q_2.b(maximumVelocity) > 0.0F) || !(l1.q_2.c(maximumVelocity) > 0.0F)) {
            K0.a_2.b("maximumVelocity should be a positive value. You specified=" + l1.q_2.g(maximumVelocity));
        }
        return O3.b_2.c(tracker.a.b(l1.q_2.b(maximumVelocity)), tracker.b.b(l1.q_2.c(maximumVelocity)));
    }

    /**
     * When response.a.z is true the continuation resumes with response.b; otherwise with a C6.r_2
     * built from the response, wrapped by T3.f_2.n.
     */
    @Override
    public void f(C6.e call, U_2 response) {
        I5.h continuation = (I5.h) this.payload;
        if (response.a.z) {
            continuation.f(response.b);
        } else {
            continuation.f(T3.f_2.n(new C6.r_2(response)));
        }
    }

    /**
     * Kind 15 keeps gson in payload for the default branch of c, which casts it to d4.z_2.
     */
    public TaskAdapter(d4.m_2 typeAdapters, d4.z_2 gson) {

        this.kind = 15;

        this.payload = gson;
    }

    /**
     * Kind 29 builds a T5.i_2 from the timeouts, interval, flags and frame helper, and wraps it in
     * an X5.r_2 with a minutes time unit.
     */
    public TaskAdapter(int connectTimeoutMs, int readTimeoutMs, int writeTimeoutMs, int interval, boolean enableSkipFrame, boolean enableSkipStart, R4.f_2 frameHelper) {

        this.kind = 29;
        TimeUnit unit = TimeUnit.MINUTES;
        W5.d_2 taskRunner = W5.d_2.l;
        x5.k_2.e(unit, "timeUnit");
        x5.k_2.e(taskRunner, "taskRunner");
        T5.i_2 config = new T5.i_2(taskRunner, connectTimeoutMs, readTimeoutMs, writeTimeoutMs, interval, enableSkipFrame, enableSkipStart, frameHelper);
        X5.e listener = X5.e.a;
        X5.r_2 builder = new X5.r_2(taskRunner, unit, listener, config);
        this.payload = builder;
    }

    @Override
    public void accept(Object input) {
        switch (this.kind) {
            case 14: {
                i5.h pair = (i5.h) input;
                x5.k_2.e(pair, "c");
                // Reads the current UiState, builds a copy holding pair.k as its string, and
                // retries with a freshly read value until state.i returns true.
                b0_2 state = ((ReaderViewModel) this.payload).uiState;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.i(value, UiState.copy$default((UiState) value, (String) pair.k, false, false, false, 126)));
                break;
            }
            // Kind 24 ignores the input value and calls a() on the payload.
            case 24:
                x5.k_2.e((d4.r_2) input, "<unused var>");
                ((N4.d_2) this.payload).a();
                break;
            // Other kinds store the pair's first element, as a Boolean, in field a of the
            // payload's e value.
            default:
                ((P4.b_2) ((P4.o_2) this.payload).e.getValue()).a = (Boolean) ((i5.h) input).k;
                break;
        }
    }

    @Override
    public c4.a_2 a_5() {
        A3.n_2 client = (A3.n_2) this.payload;
        // Passes client.m, an empty Bundle and "BANNER" to J3 and returns c() of the result's b
        // field.
        Bundle bundle = new Bundle();
        return (c4.a_2) client.J3(client.m, null, "BANNER", null, null, 0, null, bundle, null).b.c();
    }

    @Override
    public void accept(Object input, Object completion) {
        M3.m_2 options = (M3.m_2) this.payload;
        M3.e client = (O3.d_2) input;
        b4.e task = (b4.e) completion;
        W3.a_2 proxy = (O3.a_2) client.t();
        // The parcel holds the interface token, then 0 for null options or 1 followed by the
        // options. The one-way transaction with code 1 does not wait for a reply, so no reply
        // parcel is passed, and finally recycles the parcel on every path.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.m);
        int ignored = W3.b_2.a;
        if (options == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            options.writeToParcel(parcel, 0);
        }
        try {
            proxy.l.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            parcel.recycle();
        }
        // The task completes with null only after transact returns without an exception.
        task.a.e(null);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original checked exception propagates
        // unchanged; the declared RuntimeException return only lets callers write throw, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
