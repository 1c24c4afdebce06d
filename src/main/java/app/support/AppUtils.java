/*
 * Collects static helpers for several separate jobs: coroutine-context element handling,
 * regex-template rewriting of strings, view model lookup, length-prefixed Parcel field writing, ad
 * request type mapping, a set of Compose functions, and assembly of the androidx.work database and
 * schedulers. Every Parcel writer follows one pattern: a null value writes nothing, otherwise
 * beginHeader reserves a length slot, the payload is written, and finishHeader back-fills that
 * slot, so the two calls must bracket each payload. The regex helpers are layered:
 * applyTemplatesWithEnv resolves each template against an environment, applyTemplates folds the
 * list in order, and applyRegexTemplate performs one rewrite. The Compose functions share one
 * skeleton: open a group, skip when the composer reports nothing changed, cache values in composer
 * slots keyed on their inputs, then register a restart lambda. The class is abstract only because
 * of four reflective lookup hooks that subclasses implement.
 */
package app.support;

import D.J_2;

import L0.S_2;

import O0.g0_2;

import X.h2_2;

import a0.R0;
import a0.U0_2;
import a0.X_2;
import a0.n0_2;
import a0.s0_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.U_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.google.android.gms.internal.ads.C9;
import com.google.android.gms.internal.ads.Ef;
import com.google.android.gms.internal.ads.Nn;
import com.google.android.gms.internal.ads.Rt;
import com.google.android.gms.internal.ads.wH;
import com.google.android.gms.internal.ads.x9;
import com.jalsalin.slookandri.core.model.RegexTemplate;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import q3.O_2;
import q3.Y0_2;

import r.C0_2;
import r.b0_2;

import t.c0_2;

import z.A0_2;
import z.r0_2;
import z.v0_2;
import z.w0_2;

public abstract class AppUtils {
    public static v0.e sharedValue;
    public static v0.a_2 sharedFactory;
    public static x0.c_2 sharedDelegate;
    public static A0.g_2 sharedInstance;

    /**
     * Removes a single context element when it is the one stored under key. If the element's key
     * and key pass x5.k_2.a, the result is m5.i_2.k, the same value that plusContext treats as an
     * empty context. Otherwise the element is returned unchanged. findElement performs the same
     * test but returns the element or null.
     */
    public static m5.h withoutKey(m5.f_2 element, m5.g_2 key) {
        x5.k_2.e(key, "key");
        if (x5.k_2.a(element.getKey(), key)) {
            return m5.i_2.k;
        }
        return element;
    }

    /**
     * Adds element to context. When context is exactly m5.i_2.k, the element itself becomes the
     * whole result and no fold runs. Otherwise context.L folds element in, using a fresh
     * Y0.A_2(22) as the combining step.
     */
    public static m5.h plusContext(m5.f_2 element, m5.h context) {
        x5.k_2.e(context, "context");
        return context == m5.i_2.k ? element : (m5.h) context.L(element, new Y0.A_2(22));
    }

    /**
     * Builds the L1.b_2 holder for name. Its scope is made by handing I5.y_2.b the combination of
     * Q5.d_2.m and I5.y_2.d(), merged through plusContext. The defaultDispatcher local plays no
     * part in the result.
     */
    public static L1.b_2 createScope(String name) {
        Q5.e defaultDispatcher = I5.H_2.a;
        Q5.d_2 ioDispatcher = Q5.d_2.m;
        return new L1.b_2(name, L1.a_2.l, I5.y_2.b(plusContext(ioDispatcher, I5.y_2.d())));
    }

    /**
     * Rewrites content using one template. Empty content, a pattern that fails to compile, and a
     * pattern with no match all return content unchanged. Templates are applied one after another
     * by applyTemplates, so a template that does nothing leaves the text intact for the next
     * template in the list.
     */
    public static String applyRegexTemplate(String content, RegexTemplate regexTemplate) {
        x5.k_2.e(content, "content");
        x5.k_2.e(regexTemplate, "regexTemplate");
        if (content.length() != 0) {
            Pattern compile;
            // Any exception from the template getter or from Pattern.compile, for example
            // PatternSyntaxException on an unbalanced "(", is swallowed here. The input then
            // passes through unchanged rather than failing the whole chain of templates.
            try {
                String origin = regexTemplate.getOrigin();
                x5.k_2.e(origin, "pattern");
                compile = Pattern.compile(origin);
                x5.k_2.d(compile, "compile(...)");
            } catch (Exception ignored) {
                return content;
            }
            Matcher matcher = compile.matcher(content);
            x5.k_2.d(matcher, "matcher(...)");
            // Only the first match, searched from index 0, decides which branch runs. When
            // z5.a_2.i finds nothing, the if below is skipped and content is returned as it came
            // in.
            F5.i_2 match = z5.a_2.i(matcher, 0, content);
            if (match != null) {
                List groups = match.a();
                j5.a_2 groupList = (j5.a_2) groups;
                // This branch runs only when groupList.b() is above 1 and the replacement string
                // passes the F5.m_2.i0 check against "$". In that case the return value is the
                // replacement string with its group tokens filled in, not content with the match
                // replaced.
                if (groupList.b() > 1 && F5.m_2.i0(regexTemplate.getReplace(), "$", false)) {
                    String replace = regexTemplate.getReplace();
                    // Group references are substituted from the highest index down.
                    for (Number number : (List<Number>) j5.l_2.v0(j5.l_2.d0(new C5.d_2(0, groupList.size() - 1, 1)))) {
                        int index = number.intValue();
                        String group = (String) ((F5.g_2) groups).get(index);
                        replace = F5.u_2.d0(replace, "$" + index, group);
                    }
                    return replace;
                }
                // This is the fallback when there are no capture groups or no "$" in the
                // replacement. Java's replaceAll rewrites every match in content, not just the
                // first one, and it gives "$" and backslash their usual special meaning inside
                // replacement.
                String replacement = regexTemplate.getReplace();
                x5.k_2.e(replacement, "replacement");
                content = compile.matcher(content).replaceAll(replacement);
                x5.k_2.d(content, "replaceAll(...)");
            }
        }
        return content;
    }

    /**
     * Returns the modelClass instance held by owner's view model store. The Y_2 provider is chosen
     * in this order: the explicit factory with the given extras; otherwise, when owner is an
     * androidx.lifecycle.k_2, that owner's own factory from b(); otherwise D6.e.i builds the
     * provider from owner alone. The composer argument is not read.
     */
    public static final U_2 obtainViewModel(x5.e modelClass, a0_2 owner, V1.d_2 factory, V1.c_2 extras, a0.q_2 composer) {
        Y_2 provider;
        if (factory != null) {
            Z_2 store = owner.d();
            x5.k_2.e(store, "store");
            x5.k_2.e(extras, "extras");
            provider = new Y_2(store, factory, extras);
        } else {
            if (owner instanceof androidx.lifecycle.k_2) {
                Z_2 store = owner.d();
                W_2 defaultFactory = ((androidx.lifecycle.k_2) owner).b();
                x5.k_2.e(store, "store");
                x5.k_2.e(defaultFactory, "factory");
                x5.k_2.e(extras, "extras");
                provider = new Y_2(store, defaultFactory, extras);
            } else {
                provider = D6.e.i(owner, null, 6);
            }
        }
        return provider.a(modelClass);
    }

    /**
     * Writes the bundle as a length-prefixed field. A null bundle writes nothing, not even a
     * header, so the field simply does not appear in the parcel.
     */
    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int headerStart = beginHeader(parcel, fieldId);
        parcel.writeBundle(bundle);
        finishHeader(parcel, headerStart);
    }

    /**
     * Writes the byte array as a field. A null array leaves no trace in the parcel, while an empty
     * array still gets a header with a payload.
     */
    public static void writeByteArray(Parcel parcel, int fieldId, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int headerStart = beginHeader(parcel, fieldId);
        parcel.writeByteArray(bytes);
        finishHeader(parcel, headerStart);
    }

    /**
     * Writes the binder as a field. A null binder is skipped entirely, header included.
     */
    public static void writeBinder(Parcel parcel, int fieldId, IBinder binder) {
        if (binder == null) {
            return;
        }
        int headerStart = beginHeader(parcel, fieldId);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, headerStart);
    }

    /**
     * Lets the parcelable write itself, with flags passed through, inside a length-prefixed field.
     * Null skips the field.
     */
    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int headerStart = beginHeader(parcel, fieldId);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, headerStart);
    }

    /**
     * Writes the string as a field. Null skips the field, while an empty string still writes a
     * header and a payload.
     */
    public static void writeString(Parcel parcel, int fieldId, String value) {
        if (value == null) {
            return;
        }
        int headerStart = beginHeader(parcel, fieldId);
        parcel.writeString(value);
        finishHeader(parcel, headerStart);
    }

    /**
     * Writes the string array as a field. A null array skips the field.
     */
    public static void writeStringArray(Parcel parcel, int fieldId, String[] values) {
        if (values == null) {
            return;
        }
        int headerStart = beginHeader(parcel, fieldId);
        parcel.writeStringArray(values);
        finishHeader(parcel, headerStart);
    }

    /**
     * Writes the string list as a field. A null list skips the field.
     */
    public static void writeStringList(Parcel parcel, int fieldId, List<String> list) {
        if (list == null) {
            return;
        }
        int headerStart = beginHeader(parcel, fieldId);
        parcel.writeStringList(list);
        finishHeader(parcel, headerStart);
    }

    /**
     * Writes the count, then one slot per item. A null item writes 0 in its slot. For any other
     * item, the slot that first holds 1 is rewritten afterwards with the item's byte length, so
     * its final value is that length. Example: an item that writes 12 bytes leaves the int 12
     * ahead of those bytes.
     */
    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int fieldId, T[] items, int flags) {
        if (items == null) {
            return;
        }
        int headerStart = beginHeader(parcel, fieldId);
        parcel.writeInt(items.length);
        for (T item : items) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                // The slot position is kept so that, once the item's size is known, the code can
                // jump back and replace the temporary 1. setDataPosition(endPosition) then moves
                // forward again so the next item is not written over this one.
                int lengthPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                item.writeToParcel(parcel, flags);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(lengthPosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishHeader(parcel, headerStart);
    }

    /**
     * Uses the same per-item layout as writeParcelableArray: a count, then 0 for a null item or a
     * length slot followed by the item's data. Here every item is written with flags 0, because no
     * flags parameter is accepted.
     */
    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int fieldId, List<T> list) {
        if (list == null) {
            return;
        }
        int headerStart = beginHeader(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            T item = list.get(index);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                int lengthPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                item.writeToParcel(parcel, 0);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(lengthPosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishHeader(parcel, headerStart);
    }

    /**
     * Packs a short header into one int, with fieldId in the low 16 bits and size in the high 16
     * bits. Example: fieldId 3 and size 4 give 0x00040003. size must fit in 16 bits, since the
     * shift drops anything higher, and fieldId must not use the high half or its bits merge into
     * size.
     */
    public static void writeShortPair(Parcel parcel, int fieldId, int size) {
        parcel.writeInt(fieldId | (size << 16));
    }

    // Writes a field header with a placeholder length; returns where the payload starts.
    public static int beginHeader(Parcel parcel, int fieldId) {
        // OR-ing with -65536, which is 0xFFFF0000, fills the high half with ones in place of an
        // inline size as in writeShortPair. The real length goes into the next int, written as 0
        // for now.
        parcel.writeInt(fieldId | (-65536));
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Turns "requester_type_N" into just "N", for N from 0 to 8. Null or empty input becomes
     * "unspecified", and any other text is returned unchanged. Example: "requester_type_4" gives
     * "4", and "custom" gives "custom".
     */
    public static String normalizeRequesterType(String requesterType) {
        if (TextUtils.isEmpty(requesterType)) {
            return "unspecified";
        }
        switch (requesterType) {
            case "requester_type_0":
                requesterType = "0";
                break;
            case "requester_type_1":
                requesterType = "1";
                break;
            case "requester_type_2":
                requesterType = "2";
                break;
            case "requester_type_3":
                requesterType = "3";
                break;
            case "requester_type_4":
                requesterType = "4";
                break;
            case "requester_type_5":
                requesterType = "5";
                break;
            case "requester_type_6":
                requesterType = "6";
                break;
            case "requester_type_7":
                requesterType = "7";
                break;
            case "requester_type_8":
                requesterType = "8";
                break;
        }
        return requesterType;
    }

    /**
     * Reads "query_info_type" from adRequestInfo's bundle field m. A null request or a null bundle
     * gives "unspecified". A bundle without the key gives null, because Bundle.getString returns
     * null for absent keys.
     */
    public static String getQueryInfoType(Y0_2 adRequestInfo) {
        BaseBundle baseBundle;
        return (adRequestInfo == null || (baseBundle = adRequestInfo.m) == null) ? "unspecified" : baseBundle.getString("query_info_type");
    }

    // Back-fills the payload length reserved by beginHeader.
    public static void finishHeader(Parcel parcel, int headerStart) {
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(headerStart - 4);
        parcel.writeInt(endPosition - headerStart);
        parcel.setDataPosition(endPosition);
    }

    /**
     * When the nested adapter bundle is present, it is read instead of the outer bundle. bundle
     * itself must not be null, since getBundle is called on it first.
     */
    public static int getRequesterTypeCode(Bundle bundle) {
        Bundle adapterBundle = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (adapterBundle != null) {
            bundle = adapterBundle;
        }
        String string = bundle.getString("query_info_type");
        // "requester_type_0" gives 1, and types 1 to 8 give 3 to 10, so code 2 is used only as the
        // fallback. Example: "requester_type_3" gives 5. A missing, empty or unrecognised type
        // falls through to 2.
        if (!TextUtils.isEmpty(string)) {
            switch (string) {
                case "requester_type_0":
                    return 1;
                case "requester_type_1":
                    return 3;
                case "requester_type_2":
                    return 4;
                case "requester_type_3":
                    return 5;
                case "requester_type_4":
                    return 6;
                case "requester_type_5":
                    return 7;
                case "requester_type_6":
                    return 8;
                case "requester_type_7":
                    return 9;
                case "requester_type_8":
                    return 10;
            }
        }
        return 2;
    }

    /**
     * Does nothing unless the C9.D7 flag, read through q3.s_2.e.c.a, is true. When it is true, an
     * A3.C_2 task built with mode 2 from nn, eventName and params is handed to Ef.a.execute, so
     * the caller does not wait for the event to be handled.
     */
    public static void postLogEvent(Nn nn, String eventName, Pair... params) {
        x9 flag = C9.D7;
        if ((Boolean) q3.s_2.e.c.a(flag)) {
            Ef.a.execute(new A3.C_2(nn, eventName, params, 2));
        }
    }

    /**
     * Codes a request from five cases, checked in order: rt.s set gives 2; C and H both null give
     * 1; only C set gives 3; only H set gives 4; both set give 5. The rt.s check runs first, so
     * such a request gives 2 whatever C and H hold.
     */
    public static int classifyAdRequest(Rt rt) {
        if (rt.s) {
            return 2;
        }
        Y0_2 adRequestInfo = rt.d;
        O_2 adContent = adRequestInfo.C;
        String extra = adRequestInfo.H;
        if (adContent == null && extra == null) {
            return 1;
        }
        if (adContent == null || extra == null) {
            return adContent != null ? 3 : 4;
        }
        return 5;
    }

    /**
     * Combines the display density with the current font scale. When m1.b_2.a returns no converter
     * for that scale, an l1.n_2 built from the same scale is used instead.
     */
    public static final l1.e createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        m1.a_2 converter = m1.b_2.a(fontScale);
        return new l1.e(context.getResources().getDisplayMetrics().density, fontScale, converter == null ? new l1.n_2(fontScale) : converter);
    }

    /**
     * Shows content in a p1.w_2 layout attached to the current view, and it is rebuilt whenever
     * the view or the density changes. properties falls back to new p1.v_2(7) when its bit in
     * defaults is set.
     */
    public static final void ComposeSubcomposition(w5.a_2 onDismissRequest, p1.v_2 properties, i0.e content, a0.q_2 composer, int changed, int defaults) {
        composer.Z(826668973);
        int dirty;
        // If the caller has not already decided onDismissRequest's change bits, the composer
        // decides them now: 4 when the value differs from last time, 2 when it is the same.
        // properties is handled the same way below, with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(onDismissRequest) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int propertiesDefault = defaults & 2;
        p1.v_2 currentProperties;
        if (propertiesDefault != 0) {
            dirty |= 48;
            currentProperties = properties;
        } else if ((changed & 48) == 0) {
            currentProperties = properties;
            dirty |= composer.f(properties) ? 32 : 16;
        } else {
            currentProperties = properties;
        }
        // When composer.O reports that no input changed and skipping is allowed, the whole body is
        // replaced by composer.R(), and the layout cached from the previous composition stays in
        // place.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            if (propertiesDefault != 0) {
                currentProperties = new p1.v_2(7);
            }
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            l1.c_2 density = (l1.c_2) composer.j(g0_2.h);
            l1.m_2 layoutDirection = (l1.m_2) composer.j(g0_2.n);
            a0.o_2 parentComposition = a0.r_2.A(composer);
            X_2 currentContent = a0.r_2.B(content, composer);
            Object[] inputs = new Object[0];
            // The id factory is cached once per call site, so l0.k_2.e gets the same p1.d_2.m
            // factory each time. popupId comes from it with an empty inputs array.
            Object idFactory = composer.L();
            a0.e empty = a0.l_2.a;
            if (idFactory == empty) {
                idFactory = p1.d_2.m;
                composer.i0(idFactory);
            }
            UUID popupId = (UUID) l0.k_2.e(inputs, (w5.a_2) idFactory, composer);
            boolean viewChanged = composer.f(view) | composer.f(density);
            Object cachedLayout = composer.L();
            // The layout is created on first composition, or again when the view or density
            // changes. It is linked to the parent composition and given the wrapped content before
            // d() is called on the popup view, then cached for later compositions.
            if (viewChanged || cachedLayout == empty) {
                p1.w_2 layout = new p1.w_2(onDismissRequest, currentProperties, view, layoutDirection, density, popupId);
                L0.B_2 contentLambda = new L0.B_2(4, currentContent);
                i0.e wrappedContent = new i0.e(346960332, contentLambda, true);
                p1.u_2 popupView = layout.q;
                popupView.setParentCompositionContext(parentComposition);
                popupView.t.setValue(wrappedContent);
                popupView.x = true;
                popupView.d();
                composer.i0(layout);
                cachedLayout = layout;
            }
            p1.w_2 popupLayout = (p1.w_2) cachedLayout;
            boolean layoutChanged = composer.h(popupLayout);
            Object disposeEffect = composer.L();
            // The dispose effect is tied to the current popupLayout, so replacing the layout gives
            // the new one its own cleanup through a new p1.a_2.
            if (layoutChanged || disposeEffect == empty) {
                disposeEffect = new p1.a_2(popupLayout, 0);
                composer.i0(disposeEffect);
            }
            a0.r_2.d(popupLayout, (w5.c_2) disposeEffect, composer);
            // The update step is rebuilt when the layout, onDismissRequest, properties or layout
            // direction changes. Example: if only the layout direction goes from Ltr to Rtl,
            // composer.d on the ordinal reports a change and a new p1.b_2 is cached.
            boolean updateChanged = composer.h(popupLayout) | ((dirty & 14) == 4) | ((dirty & 112) == 32) | composer.d(layoutDirection.ordinal());
            Object updateEffect = composer.L();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new p1.b_2(popupLayout, onDismissRequest, currentProperties, layoutDirection);
                composer.i0(updateEffect);
            }
            a0.r_2.i((w5.a_2) updateEffect, composer);
        } else {
            composer.R();
        }
        // The restart lambda captures currentProperties, which may be the default instance,
        // together with the original changed and defaults values. A recomposition started from it
        // then receives the same arguments as this call.
        s0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new o1.l_2(onDismissRequest, currentProperties, content, changed, defaults);
        }
    }

    /**
     * Fills in defaults for the pager-style arguments, then passes everything to z5.a_2.c with a
     * recomputed flag word. The state's bits come from a composer comparison, 4 when changed and 2
     * when not, and the modifier's bits come the same way as 32 or 16.
     */
    public static final void ComposeRangeSlider(float spacing, int changed, int defaults, E.i_2 pageSize, E.E_2 state, G0.a_2 scrollConnection, a0.q_2 composer, i0.e content, o0.i_2 alignment,
            o0.r_2 modifier, t.g_2 overscroll, w.g_2 flingBehavior, w.l_2 layoutMode, z.p0_2 padding, boolean userScrollEnabled) {
        composer.Z(1860873769);
        int dirty = (composer.f(state) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int dirtyWithModifier;
        o0.r_2 currentModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyWithModifier = dirty | (composer.f(modifier) ? 32 : 16);
        }
        int dirtyWithDefaults = dirtyWithModifier | 0xd80;
        if ((defaults & 0x10) != 0) {
            dirtyWithDefaults = dirtyWithModifier | 0x6d80;
        } else if ((changed & 0x6000) == 0) {
            dirtyWithDefaults |= composer.d(0) ? 16384 : 8192;
        }
        int fullDirty = 0x365b0000 | dirtyWithDefaults;
        E.i_2 currentPageSize;
        G0.a_2 currentConnection;
        o0.i_2 currentAlignment;
        t.g_2 currentOverscroll;
        w.g_2 currentFling;
        w.l_2 currentLayoutMode;
        z.p0_2 currentPadding;
        if (composer.O(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.T();
            int forwardedDirty;
            // When bit 1 of changed is set and composer.y() is false, every default is skipped and
            // the caller's values are used as given. Otherwise the else branch builds the
            // defaults. In that branch spacing is set to 0 and userScrollEnabled to true, whatever
            // the caller passed.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                forwardedDirty = fullDirty & 0xfe3fffff;
                currentPageSize = pageSize;
                currentConnection = scrollConnection;
                currentAlignment = alignment;
                currentOverscroll = overscroll;
                currentFling = flingBehavior;
                currentLayoutMode = layoutMode;
                currentPadding = padding;
            } else {
                currentModifier = modifierDefault != 0 ? o0.o_2.k : currentModifier;
                float zero = 0;
                r0_2 defaultPadding = new r0_2(zero, zero, zero, zero);
                spacing = 0;
                currentAlignment = o0.c_2.u;
                int flingDirty = fullDirty & 0xe | 0x30000;
                E.z_2 snapPosition = new E.z_2();
                r.t_2 decaySpec = q.Z_2.a(composer);
                Object emptySpec = C0_2.a;
                b0_2 springSpec = r.d_2.n(0.0F, 400.0F, (float) 1, 1);
                l1.c_2 density = (l1.c_2) composer.j(g0_2.h);
                l1.m_2 layoutDirection = (l1.m_2) composer.j(g0_2.n);
                // The fling behavior is rebuilt whenever state, the decay spec, the spring spec,
                // the snap position, the density or the layout direction changes. Because
                // springSpec and snapPosition are new objects on each pass, whether a new one is
                // built depends on how composer.f compares them.
                boolean stateChanged = (((flingDirty & 0xe) ^ 6) > 4 && composer.f(state) || (flingDirty & 6) == 4) | composer.f(decaySpec) | composer.f(springSpec) | composer.f(snapPosition);
                boolean flingKeysChanged = composer.f(density) | stateChanged | composer.d(layoutDirection.ordinal());
                Object cachedFling = composer.L();
                a0.e empty = a0.l_2.a;
                int unchangedFlag;
                if (!flingKeysChanged && cachedFling != empty) {
                    unchangedFlag = 0;
                } else {
                    unchangedFlag = 0;
                    // The snap provider wraps state together with an E.m_2 built from state and
                    // the layout direction. w.g_2 then combines it with both animation specs.
                    E.m_2 snapLayoutInfo = new E.m_2(0, state, layoutDirection);
                    Q2.r_2 snapProvider = new Q2.r_2(state, snapLayoutInfo, snapPosition);
                    float minVelocity = w.k_2.a;
                    cachedFling = new w.g_2(snapProvider, decaySpec, springSpec);
                    composer.i0(cachedFling);
                }
                currentFling = (w.g_2) cachedFling;
                forwardedDirty = fullDirty & 0xfe3fffff;
                int connectionDirty = fullDirty & 0xe | 0x1b0;
                // The nested connection depends only on state, so it survives changes to density,
                // direction or specs. A new E.a_2 is made only when state differs or the slot is
                // still empty.
                int connectionKeysChanged = ((connectionDirty & 0xe) ^ 6) > 4 && composer.f(state) || (connectionDirty & 6) == 4 ? 1 : unchangedFlag;
                Object cachedConnection = composer.L();
                if (connectionKeysChanged != 0 || cachedConnection == empty) {
                    cachedConnection = new E.a_2(state);
                    composer.i0(cachedConnection);
                }
                E.a_2 connection = (E.a_2) cachedConnection;
                currentOverscroll = c0_2.b(composer);
                currentPageSize = E.i_2.a;
                currentLayoutMode = w.l_2.a;
                currentConnection = connection;
                currentPadding = defaultPadding;
                userScrollEnabled = true;
            }
            // composer.q() ends the group opened by composer.T() above. Both branches have to
            // reach it before z5.a_2.c is called, or the group structure no longer lines up.
            composer.q();
            z5.a_2.c(spacing, forwardedDirty << 12 & 0xe000000 | (forwardedDirty >> 3 & 0xe | 0x6000 | forwardedDirty << 3 & 0x70 | 0x180d80) | 0x30000000,
                    1797510, currentPageSize, state, currentConnection, composer, content, currentAlignment, currentModifier, currentOverscroll, currentFling,
                    currentLayoutMode, currentPadding, userScrollEnabled);
        } else {
            composer.R();
            currentPageSize = pageSize;
            currentConnection = scrollConnection;
            currentAlignment = alignment;
            currentOverscroll = overscroll;
            currentFling = flingBehavior;
            currentLayoutMode = layoutMode;
            currentPadding = padding;
        }
        // The restart lambda receives the resolved values, defaults included, together with the
        // original changed and defaults values.
        s0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new E.d_2(state, currentModifier, currentPadding, currentPageSize, spacing, currentAlignment, currentFling, userScrollEnabled,
                    currentConnection, currentLayoutMode, currentOverscroll, content, changed, defaults);
        }
    }

    /**
     * Provides three composition locals for the back stack entry, one of them T1.c_2.a, which
     * collectAsStateWithLifecycle reads its lifecycle owner from. content is then composed through
     * X.B_2 with stateHolder. The body is skipped only when the combined bits show no change and
     * composer.A() is true.
     */
    public static final void ComposeScaffold(Y1.j_2 backStackEntry, l0.c_2 stateHolder, i0.e content, a0.q_2 composer, int changed) {
        composer.Z(233973821);
        if ((((composer.h(backStackEntry) ? 4 : 2) | changed | (composer.h(stateHolder) ? 32 : 16)) & 147) != 146 || !composer.A()) {
            a0.r_2.b(new a0.r0_2[]{W1.a_2.a.a(backStackEntry), T1.c_2.a.a(backStackEntry), r2.a_2.a.a(backStackEntry)},
                    i0.f_2.c(1808964477, new X.B_2(7, stateHolder, content), composer), composer, 56);
        } else {
            composer.R();
        }
        s0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new A4.f_2(backStackEntry, stateHolder, content, changed, 7);
        }
    }

    /**
     * Draws a column holding a 44-unit-tall, full-width title row and a list whose item content
     * comes from c1.j_2 with the items and the nav controller. navController is read from the
     * n4.c_2.a local.
     */
    public static final void ComposeSettingsScreen(int changed, a0.q_2 composer) {
        composer.Z(1748191627);
        if (composer.O(changed & 1, changed != 0)) {
            Y1.y_2 navController = (Y1.y_2) composer.j(n4.c_2.a);
            o0.o_2 baseModifier = o0.o_2.k;
            o0.r_2 columnModifier = z.b_2.B(z.b_2.x(baseModifier, 0));
            z.w_2 columnPolicy = z.u_2.a(z.h.c, o0.c_2.w, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            n0_2 columnLocals = composer.l();
            o0.r_2 columnMaterialized = o0.a_2.c(composer, columnModifier);
            N0.h.b.getClass();
            N0.f_2 nodeFactory = N0.g_2.b;
            // Each layout node is emitted in the same order: b0, then either
            // composer.k(nodeFactory) when composer.S is set or composer.l0() otherwise, then the
            // setters for measure policy, locals, hash and modifier, and finally p(true) once its
            // children are done. The row below follows this same sequence.
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            N0.e setMeasurePolicy = N0.g_2.f;
            a0.r_2.D(composer, columnPolicy, setMeasurePolicy);
            N0.e setLocals = N0.g_2.e_2;
            a0.r_2.D(composer, columnLocals, setLocals);
            Integer boxedHash = columnHash;
            N0.e setHash = N0.g_2.g;
            a0.r_2.v(composer, boxedHash, setHash);
            N0.d_2 applyHash = N0.g_2.h;
            a0.r_2.z(composer, applyHash);
            N0.e setModifier = N0.g_2.d;
            a0.r_2.D(composer, columnMaterialized, setModifier);
            o0.i_2 centerAlignment = o0.c_2.u;
            z.d_2 rowArrangement = z.h.e;
            o0.r_2 rowModifier = A0_2.c(A0_2.d(baseModifier, 44), 1.0F);
            w0_2 rowPolicy = v0_2.a(rowArrangement, centerAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            n0_2 rowLocals = composer.l();
            o0.r_2 rowMaterialized = o0.a_2.c(composer, rowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, rowPolicy, setMeasurePolicy);
            a0.r_2.D(composer, rowLocals, setLocals);
            wH.s(rowHash, composer, setHash, composer, applyHash);
            a0.r_2.D(composer, rowMaterialized, setModifier);
            h2_2.b("插件", null, 0L, j2.u_2.u(17), c1.t_2.t, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
            composer.p(true);
            // items is a new list on every composition, so whether listContent is rebuilt depends
            // on how composer.h compares it with the previous one.
            List items = j5.l_2.A0(new C5.d_2(1, 1, 1));
            C.a_2 listState = new C.a_2();
            boolean itemsChanged = composer.h(items) | composer.h(navController);
            Object listContent = composer.L();
            if (itemsChanged || listContent == a0.l_2.a) {
                listContent = new c1.j_2(12, items, navController);
                composer.i0(listContent);
            }
            j2.u_2.a(listState, null, null, null, null, null, null, false, null, (w5.c_2) listContent, composer, 0);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new r4.h(changed, 3);
        }
    }

    /**
     * Registers a back callback that follows enabled and the newest onBack value. The dispatcher
     * owner is looked up in three places in order: the d.b_2.a local, a tag on the view or one of
     * its ancestors, and the context wrapper chain. If none of them yields one, the function
     * throws.
     */
    public static final void ComposeBackHandler(boolean enabled, w5.e onBack, a0.q_2 composer, int changed) {
        composer.Z(-642000585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.A()) {
            composer.R();
        } else {
            // onBack is read through the state holder returned by a0.r_2.B, so the callback cached
            // once below can still call the newest lambda without being recreated.
            U0_2 currentOnBack = a0.r_2.B(onBack, composer);
            Object scopeHolder = composer.L();
            a0.e empty = a0.l_2.a;
            // The coroutine scope is created only on first composition and cached inside a0.A_2,
            // so the callback always runs its work in the same scope.
            if (scopeHolder == empty) {
                I5.v_2 coroutineScope = a0.r_2.p(composer);
                a0.A_2 scopeWrapper = new a0.A_2(coroutineScope);
                composer.i0(scopeWrapper);
                scopeHolder = scopeWrapper;
            }
            I5.v_2 coroutineScope = ((a0.A_2) scopeHolder).k;
            Object cachedCallback = composer.L();
            if (cachedCallback == empty) {
                w5.e value = (w5.e) currentOnBack.getValue();
                d.d_2 newCallback = new d.d_2(enabled);
                cachedCallback = newCallback;
                newCallback.d = coroutineScope;
                newCallback.e = value;
                composer.i0(cachedCallback);
            }
            d.d_2 backCallback = (d.d_2) cachedCallback;
            boolean callbackChanged = composer.f((w5.e) currentOnBack.getValue()) | composer.f(coroutineScope);
            Object updateMarker = composer.L();
            // On later compositions the cached callback's handler and scope are refreshed in place
            // instead of replacing the callback, which stays registered with the dispatcher.
            // i5.p_2.a is stored as a marker of the update.
            if (callbackChanged || updateMarker == empty) {
                backCallback.e = (w5.e) currentOnBack.getValue();
                backCallback.d = coroutineScope;
                composer.i0(i5.p_2.a);
            }
            Boolean enabledKey = enabled;
            boolean enabledChanged = (dirty & 14) == 4 | composer.h(backCallback);
            Object enabledEffect = composer.L();
            Context ownerContext = null;
            // The o_2 effect is keyed on enabled and restarts whenever enabled flips or the
            // callback object changes.
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = new o_2(backCallback, enabled, null);
                composer.i0(enabledEffect);
            }
            a0.r_2.f(composer, enabledKey, (w5.e) enabledEffect);
            c.A_2 dispatcherOwner = (c.A_2) composer.j(d.b_2.a);
            if (dispatcherOwner == null) {
                composer.X(1208426157);
                View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
                x5.k_2.e(view, "<this>");
                // Walks up the view tree looking for an owner stored as a view tag.
                while (true) {
                    // The loop ends once a view carries a c.A_2 tag, or once the parent from
                    // e6.g_2.r is not a View, in which case view becomes null. Example: if the tag
                    // is found two levels up, the loop runs three times and stops there.
                    if (view != null) {
                        Object tag = view.getTag(2131296490);
                        if (tag instanceof c.A_2) {
                            dispatcherOwner = (c.A_2) tag;
                        } else {
                            dispatcherOwner = null;
                        }
                        if (dispatcherOwner == null) {
                            ViewParent parent = e6.g_2.r(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                    } else {
                        dispatcherOwner = null;
                    }
                    composer.p(false);
                    break;
                }
            } else {
                composer.X(1208423708);
                composer.p(false);
            }
            if (dispatcherOwner == null) {
                composer.X(1208428160);
                // Walks base contexts while each one is a ContextWrapper. The first context that
                // is a c.A_2 becomes the owner, and a non-wrapper context ends the search with no
                // result.
                for (Context current = (Context) composer.j(AndroidCompositionLocals_androidKt.b); current instanceof ContextWrapper; current = ((ContextWrapper) current)
                        .getBaseContext()) {
                    if (current instanceof c.A_2) {
                        ownerContext = current;
                        break;
                    }
                }
                dispatcherOwner = (c.A_2) ownerContext;
                composer.p(false);
            } else {
                composer.X(1208423789);
                composer.p(false);
            }
            if (dispatcherOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            c.z_2 dispatcher = dispatcherOwner.a();
            androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean registrationChanged = composer.h(dispatcher) | composer.h(lifecycleOwner) | composer.h(backCallback);
            Object registration = composer.L();
            // The registration is remade whenever the dispatcher, the lifecycle owner or the
            // callback changes, so the callback stays tied to the current owners.
            if (registrationChanged || registration == empty) {
                registration = new A4.d_2(dispatcher, lifecycleOwner, backCallback, 14);
                composer.i0(registration);
            }
            a0.r_2.c(lifecycleOwner, dispatcher, (w5.c_2) registration, composer);
        }
        s0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new d.e(enabled, onBack, changed);
        }
    }

    /**
     * Shows the r4.n_2 view model's entries in a grid. An empty state draws only a zero-size
     * placeholder and returns early. That path first sets restart action 28, while the full path
     * sets 29.
     */
    public static final void ComposeViewModelList(int changed, a0.q_2 composer) {
        composer.Z(310037625);
        s0_2 recomposeScope;
        Y0.A_2 recomposeAction;
        if (composer.O(changed & 1, changed != 0)) {
            a0_2 viewModelStoreOwner = W1.a_2.a(composer);
            // Throws at once when no ViewModelStoreOwner is provided. Extras come from the owner's
            // c() when it is an androidx.lifecycle.k_2, and V1.a_2.b is used otherwise.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            V1.c_2 extras = viewModelStoreOwner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) viewModelStoreOwner).c() : V1.a_2.b;
            U0_2 uiState = a0.r_2.n(((r4.n_2) obtainViewModel(x5.w_2.a(r4.n_2.class), viewModelStoreOwner, null, extras, composer)).d, composer);
            Y1.y_2 navController = (Y1.y_2) composer.j(n4.c_2.a);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            boolean isEmpty = ((r4.g_2) uiState.getValue()).d.isEmpty();
            o0.o_2 baseModifier = o0.o_2.k;
            if (isEmpty) {
                composer.X(-2143516374);
                // The placeholder is closed with p(false) and the restart scope is taken before
                // returning, so the group opened by Z stays balanced on this early exit.
                z.b_2.g(composer, A0_2.d(baseModifier, 0));
                composer.p(false);
                recomposeScope = composer.r();
                if (recomposeScope != null) {
                    recomposeAction = new Y0.A_2(changed, 28);
                    recomposeScope.d = recomposeAction;
                    return;
                }
                return;
            }
            composer.X(-2144645239);
            composer.p(false);
            o0.r_2 columnModifier = z.b_2.z(A0_2.c(baseModifier, 1.0F), 0.0F, 0, 1);
            z.w_2 columnPolicy = z.u_2.a(z.h.c, o0.c_2.w, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            n0_2 columnLocals = composer.l();
            o0.r_2 columnMaterialized = o0.a_2.c(composer, columnModifier);
            N0.h.b.getClass();
            N0.f_2 nodeFactory = N0.g_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, columnPolicy, N0.g_2.f);
            a0.r_2.D(composer, columnLocals, N0.g_2.e_2);
            a0.r_2.v(composer, columnHash, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, columnMaterialized, N0.g_2.d);
            o0.r_2 gridModifier = A0_2.c(baseModifier, 1.0F);
            // The same gap of 8 is used for the padding and for both spacing arguments of the
            // grid. Each cell is drawn by E4.x_2 from uiState, the nav controller and the context.
            float gap = 8;
            z.b_2.c(z.b_2.z(gridModifier, 0.0F, gap, 1), z.h.g(gap), z.h.g(gap), null, 0, 0,
                    i0.f_2.c(-730930220, new E4.x_2(uiState, navController, context, 2), composer), composer, 1573302, 56);
            composer.p(true);
        } else {
            composer.R();
        }
        recomposeScope = composer.r();
        if (recomposeScope == null) {
            return;
        }
        recomposeAction = new Y0.A_2(changed, 29);
        recomposeScope.d = recomposeAction;
    }

    /**
     * Gets a Z1.a_2 view model from a factory that has one initializer registered. Each
     * composition links it to stateHolder by assigning viewModel.d, then hands viewModel.c and
     * content to stateHolder.a.
     */
    public static final void ComposeViewModelHost(l0.c_2 stateHolder, i0.e content, a0.q_2 composer, int changed) {
        composer.Z(832919318);
        int dirty = (composer.h(stateHolder) ? 4 : 2) | changed | (composer.h(content) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.A()) {
            composer.R();
        } else {
            // The Y0.F_2 initializer is cached once, so the factory built below is always given
            // the same initializer object.
            Object cachedInitializer = composer.L();
            if (cachedInitializer == a0.l_2.a) {
                cachedInitializer = new Y0.F_2(7);
                composer.i0(cachedInitializer);
            }
            w5.c_2 initializer = (w5.c_2) cachedInitializer;
            a0_2 viewModelStoreOwner = W1.a_2.a(composer);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            x5.e modelClass = x5.w_2.a(Z1.a_2.class);
            H2.e factoryBuilder = new H2.e(2);
            factoryBuilder.a(x5.w_2.a(Z1.a_2.class), initializer);
            Z1.a_2 viewModel = (Z1.a_2) obtainViewModel(modelClass, viewModelStoreOwner, factoryBuilder.b(),
                    viewModelStoreOwner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) viewModelStoreOwner).c() : V1.a_2.b, composer);
            viewModel.d = new U0.i_2(stateHolder);
            // The flag word moves stateHolder's bits up by six places, masked to 896, and keeps
            // content's bits at 112, to match the parameter order of stateHolder.a.
            stateHolder.a(viewModel.c, content, composer, ((dirty << 6) & 896) | (dirty & 112));
        }
        s0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new D.y_2(changed, 18, stateHolder, content);
        }
    }

    /**
     * Writes 1 followed by the parcelable's data with flags 0, or a single 0 for null. Unlike
     * writeParcelable, this writes no field header.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Emits one layout node with modifier and the p1.e.b measure policy, which is cached on first
     * composition, then composes content inside it.
     */
    public static final void ComposeBoxWithContent(o0.r_2 modifier, w5.e content, a0.q_2 composer, int changed) {
        composer.Z(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            Object cachedPolicy = composer.L();
            if (cachedPolicy == a0.l_2.a) {
                cachedPolicy = p1.e.b;
                composer.i0(cachedPolicy);
            }
            S_2 measurePolicy = (S_2) cachedPolicy;
            int layoutHash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            o0.r_2 materialized = o0.a_2.c(composer, modifier);
            N0.h.b.getClass();
            N0.f_2 nodeFactory = N0.g_2.b;
            // The shifts and masks reduce to content's bits in dirty moved down three places.
            // Example: dirty 0x20 gives layoutDirty >> 6 & 14 equal to 4, so content receives 4.
            int layoutDirty = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            a0.r_2.D(composer, measurePolicy, N0.g_2.f);
            a0.r_2.D(composer, locals, N0.g_2.e_2);
            a0.r_2.v(composer, layoutHash, N0.g_2.g);
            a0.r_2.z(composer, N0.g_2.h);
            a0.r_2.D(composer, materialized, N0.g_2.d);
            content.l(composer, (layoutDirty >> 6) & 14);
            composer.p(true);
        } else {
            composer.R();
        }
        s0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new p1.f_2(modifier, content, changed);
        }
    }

    /**
     * If transform is given, it decides the text, and its result must be a CharSequence. Without
     * it, null and CharSequence values are appended directly (StringBuilder writes null as
     * "null"), a Character is appended as a single char, and any other value is appended through
     * toString.
     */
    public static void appendTo(StringBuilder sb, Object obj, w5.c_2 transform) throws IOException {
        if (transform != null) {
            ((Appendable) sb).append((CharSequence) transform.h(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            ((Appendable) sb).append((CharSequence) obj);
        } else if (obj instanceof Character) {
            ((Appendable) sb).append(((Character) obj).charValue());
        } else {
            ((Appendable) sb).append(obj.toString());
        }
    }

    /**
     * Exposes the flow as Compose state, seeded with the value the flow holds during this
     * composition. The I.v_2 producer runs with STARTED as the minimum lifecycle state and an
     * empty extra context.
     */
    public static final X_2 collectAsStateWithLifecycle(L5.Z_2 flow, a0.q_2 composer) {
        androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composer.j(T1.c_2.a);
        Object value = flow.getValue();
        J_2 lifecycle = lifecycleOwner.g();
        androidx.lifecycle.p_2 minActiveState = androidx.lifecycle.p_2.STARTED;
        m5.i_2 emptyContext = m5.i_2.k;
        Object[] keys = {flow, lifecycle, minActiveState, emptyContext};
        // The producer is rebuilt when the lifecycle, the minimum state, the context or the flow
        // changes, and a new producer then restarts the effect through the producerChanged check
        // below.
        boolean keysChanged = composer.h(lifecycle) | composer.d(minActiveState.ordinal()) | composer.h(emptyContext) | composer.h(flow);
        Object cachedProducer = composer.L();
        a0.e empty = a0.l_2.a;
        if (keysChanged || cachedProducer == empty) {
            cachedProducer = new I.v_2(lifecycle, minActiveState, emptyContext, flow, null, 4);
            composer.i0(cachedProducer);
        }
        w5.e producer = (w5.e) cachedProducer;
        Object cachedState = composer.L();
        // The state object is created only once and kept across compositions, so callers holding
        // it see updates rather than having it replaced.
        if (cachedState == empty) {
            cachedState = a0.r_2.x(value);
            composer.i0(cachedState);
        }
        X_2 state = (X_2) cachedState;
        Object[] keysCopy = Arrays.copyOf(keys, 4);
        boolean producerChanged = composer.h(producer);
        Object cachedEffect = composer.L();
        if (producerChanged || cachedEffect == empty) {
            cachedEffect = new R0(producer, state, null, 2);
            composer.i0(cachedEffect);
        }
        a0.r_2.h(keysCopy, (w5.e) cachedEffect, composer);
        return state;
    }

    /**
     * toIndex equal to size is allowed, since the bound is exclusive. Example: toIndex 5 with size
     * 5 passes, while 6 throws. Negative values are not checked here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Builds the task executor, then the WorkDatabase, the four constraint trackers, the processor
     * and two schedulers, in that order. Each later step takes the objects built before it, and
     * all of them are returned together in t_2.
     */
    public static final t_2 createWorkDatabase(Context context, H2.a_2 configuration) {
        x5.k_2.e(context, "context");
        ExecutorService executor = configuration.c;
        Q2.n_2 taskExecutor = new Q2.n_2();
        Looper mainLooper = Looper.getMainLooper();
        taskExecutor.m = new Handler(mainLooper);
        taskExecutor.n = new S2.b_2(taskExecutor);
        // The serial executor wraps the executor from configuration and must be stored in
        // taskExecutor.k before it is read back as serialTaskExecutor.
        R2.h serialExecutor = new R2.h(executor, 0);
        taskExecutor.k = serialExecutor;
        taskExecutor.l = I5.y_2.n(serialExecutor);
        Context applicationContext = context.getApplicationContext();
        x5.k_2.d(applicationContext, "context.applicationContext");
        R2.h serialTaskExecutor = (R2.h) taskExecutor.k;
        x5.k_2.d(serialTaskExecutor, "workTaskExecutor.serialTaskExecutor");
        H2.t_2 clock = configuration.d;
        // Boolean resource that selects the unnamed database builder.
        boolean useTestConfiguration = context.getResources().getBoolean(2130968581);
        x5.k_2.e(clock, "clock");
        j2.q_2 builder;
        // The resource-selected branch builds with no database name and sets builder.i. The other
        // branch uses the file name "androidx.work.workdb" together with an F4.q_2 factory.
        if (useTestConfiguration) {
            builder = new j2.q_2(applicationContext, WorkDatabase.class, null);
            builder.i = true;
        } else {
            builder = j2.u_2.j(applicationContext, WorkDatabase.class, "androidx.work.workdb");
            builder.h = new F4.q_2(1, applicationContext);
        }
        builder.f = serialTaskExecutor;
        // The a_2 callback gets the configuration clock. It is added before the builder.a calls
        // and before the build, so the database is created with it.
        a_2 cleanupCallback = new a_2(clock);
        builder.d.add(cleanupCallback);
        // Each builder.a call adds one entry: shared c_2 constants and g_2 instances created from
        // the application context. The entries reach the build in exactly this order.
        builder.a(c_2.h);
        builder.a(new g_2(applicationContext, 2, 3));
        builder.a(c_2.i);
        builder.a(c_2.j);
        builder.a(new g_2(applicationContext, 5, 6));
        builder.a(c_2.k);
        builder.a(c_2.l);
        builder.a(c_2.m);
        builder.a(new g_2(applicationContext));
        builder.a(new g_2(applicationContext, 10, 11));
        builder.a(c_2.d);
        builder.a(c_2.e);
        builder.a(c_2.f);
        builder.a(c_2.g);
        builder.a(new g_2(applicationContext, 21, 22));
        builder.p = false;
        builder.q = true;
        WorkDatabase workDatabase = (WorkDatabase) builder.b();
        Context appContext = context.getApplicationContext();
        x5.k_2.d(appContext, "context.applicationContext");
        Context batteryChargingContext = appContext.getApplicationContext();
        x5.k_2.d(batteryChargingContext, "context.applicationContext");
        // The trackers take the same taskExecutor and application context. O2.a_2 is created with
        // modes 0, 1 and 2, and the network tracker is an O2.h.
        O2.a_2 batteryChargingTracker = new O2.a_2(batteryChargingContext, taskExecutor, 0);
        Context batteryNotLowContext = appContext.getApplicationContext();
        x5.k_2.d(batteryNotLowContext, "context.applicationContext");
        O2.a_2 batteryNotLowTracker = new O2.a_2(batteryNotLowContext, taskExecutor, 1);
        Context networkContext = appContext.getApplicationContext();
        x5.k_2.d(networkContext, "context.applicationContext");
        int networkConstant = O2.i_2.a;
        O2.h networkTracker = new O2.h(networkContext, taskExecutor);
        Context storageContext = appContext.getApplicationContext();
        x5.k_2.d(storageContext, "context.applicationContext");
        O2.a_2 storageTracker = new O2.a_2(storageContext, taskExecutor, 2);
        A3.c_2 trackers = new A3.c_2();
        trackers.k = appContext;
        trackers.l = batteryChargingTracker;
        trackers.m = batteryNotLowTracker;
        trackers.n = networkTracker;
        trackers.o = storageTracker;
        f_2 processor = new f_2(context.getApplicationContext(), configuration, taskExecutor, workDatabase);
        int unusedS = u_2.s;
        int unusedA = k_2.a;
        L2.e systemJobScheduler = new L2.e(context, workDatabase, configuration);
        R2.f_2.a(context, SystemJobService.class, true);
        H2.t_2.a().getClass();
        // The system job scheduler comes first in the list, followed by J2.c_2, which uses the
        // trackers, the processor and a Q2.r_2 built from the processor and the task executor.
        List schedulers = j5.k_2.W(new h[]{systemJobScheduler, new J2.c_2(context, configuration, trackers, processor, new Q2.r_2(processor, taskExecutor), taskExecutor)});
        return new t_2(context.getApplicationContext(), configuration, taskExecutor, workDatabase, schedulers, processor, trackers);
    }

    /**
     * Applies the templates in list order, each one working on the previous one's output. Example:
     * templates a→b then b→c turn "a" into "c". Empty content or an empty list returns content as
     * it is.
     */
    public static String applyTemplates(String content, List<RegexTemplate> tpls) {
        x5.k_2.e(content, "content");
        x5.k_2.e(tpls, "tpls");
        if (content.length() != 0 && !tpls.isEmpty()) {
            for (RegexTemplate regexTemplate : tpls) {
                content = applyRegexTemplate(content, regexTemplate);
            }
            return content;
        }
        return content;
    }

    /**
     * Resolves every template with replacingEnv(env) into a new list in the same order, then runs
     * applyTemplates on that list. For empty content or an empty list the env resolution is
     * skipped altogether.
     */
    public static String applyTemplatesWithEnv(String content, List<RegexTemplate> tpls, Map<String, String> env) {
        x5.k_2.e(content, "content");
        x5.k_2.e(tpls, "tpls");
        if (content.length() != 0 && !tpls.isEmpty()) {
            ArrayList<RegexTemplate> resolved = new ArrayList<>(j5.m_2.W(tpls, 10));
            Iterator<RegexTemplate> it = tpls.iterator();
            while (it.hasNext()) {
                resolved.add(it.next().replacingEnv(env));
            }
            return applyTemplates(content, resolved);
        }
        return content;
    }

    /**
     * Returns element when its key passes x5.k_2.a against key, and null otherwise.
     */
    public static m5.f_2 findElement(m5.f_2 element, m5.g_2 key) {
        x5.k_2.e(key, "key");
        if (x5.k_2.a(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Connects a q1.i_2 completer and a q1.l_2 future to each other before calling the resolver,
     * so the resolver can finish the future from within k. The completer's tag starts as the
     * resolver's class and is replaced by any non-null value k returns.
     */
    public static q1.l_2 runRequest(q1.j_2 resolver) {
        q1.i_2 completer = new q1.i_2();
        completer.c = new q1.n_2();
        q1.l_2 future = new q1.l_2(completer);
        completer.b = future;
        completer.a = resolver.getClass();
        try {
            Object tag = resolver.k(completer);
            if (tag != null) {
                completer.a = tag;
            }
        } catch (Exception e) {
            future.l.i(e);
        }
        return future;
    }

    /**
     * Reuses the cached v2.b_2 only when it wraps a database equal to the one given. Otherwise a
     * new helper replaces the cached one in refHolder.l, and the old one is no longer kept there.
     */
    public static v2.b_2 getOrCreateDatabaseHelper(U0.i_2 refHolder, SQLiteDatabase database) {
        x5.k_2.e(refHolder, "refHolder");
        v2.b_2 cached = (v2.b_2) refHolder.l;
        if (cached != null && cached.k.equals(database)) {
            return cached;
        }
        v2.b_2 created = new v2.b_2(database);
        refHolder.l = created;
        return created;
    }

    /**
     * Maps a single-bit type value to its bit position: 1 gives 0, 2 gives 1, up to 512 giving 9.
     * Example: 64 gives 6. Zero, combined bits such as 3, and values above 512 throw
     * IllegalArgumentException.
     */
    public static int typeToIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        if (type == 512) {
            return 9;
        }
        throw new IllegalArgumentException(A0.H_2.k("type needs to be >= FIRST and <= LAST, type=", type));
    }

    /**
     * True only when filtered is not empty and differs from original. Example: "ab" filtered to
     * "a" gives true, filtered to "" gives false, and filtered to "ab" gives false.
     */
    public static boolean isFilteredDifferent(String original, String filtered) {
        x5.k_2.e(original, "original");
        x5.k_2.e(filtered, "filtered");
        return filtered.length() > 0 && !filtered.equals(original);
    }

    /**
     * Starts an H2.x_2 request through runRequest with the executor, tracer, label, block and a
     * new androidx.lifecycle.C_2. The future runRequest returns is not kept, and the caller
     * receives a new H2.t_2.
     */
    public static final H2.t_2 createTracer(H2.t_2 tracer, String label, R2.h executor, w5.a_2 block) {
        x5.k_2.e(tracer, "tracer");
        x5.k_2.e(label, "label");
        x5.k_2.e(executor, "executor");
        androidx.lifecycle.C_2 liveData = new androidx.lifecycle.C_2(0);
        runRequest(new H2.x_2(executor, tracer, label, block, liveData));
        return new H2.t_2();
    }

    /**
     * Subclasses supply these reflective lookups, each one keyed by the class passed in.
     */
    public abstract Method findMethod(Class cls, Field field);

    public abstract Constructor findConstructor(Class cls);

    public abstract String[] getFieldNames(Class cls);

    public abstract boolean isSupported(Class cls);
}
