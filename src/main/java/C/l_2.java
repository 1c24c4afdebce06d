/*
 * Bundles many small one-argument callbacks into one class: each instance stores a case number and
 * two captured objects, and h casts those objects and its argument to the types that case needs
 * and runs its body. Most cases act by side effect and return the shared unit value i5.p_2.a,
 * while a few build and return a new object. The longest case turns stored script records into
 * JavaScript registration snippets, each guarded by a match expression built from the record's
 * rules, and posts every snippet to the main thread together with the WebView. The escapeJs helper
 * quotes the ids, names, patterns and other values spliced into those snippets.
 */
package C;

import D.a0_2;
import D.b0_2;

import I.S_2;

import I5.h0_2;

import L0.f0_2;

import N0.J_2;

import X.H0_2;
import X.N1_2;
import X.Z1_2;
import X.d2;
import X.e0_2;
import X.s2_2;

import Y.N_2;

import Y1.B_2;

import a0.U0_2;
import a0.X_2;
import a0.u0_2;
import a0.x0_2;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.wH;
import com.jalsalin.slookandri.core.model.RBScript;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import r.o0_2;

import v0.F_2;
import v0.I_2;
import v0.K_2;

import z.D_2;
import z.K0_2;

import userscript.AnyHost;
import userscript.AnyPath;
import userscript.DomainHost;
import userscript.ExactHost;
import userscript.ExactPath;
import userscript.MatchRuleMatcher;
import userscript.MatchSpec;
import userscript.PathPrefix;
import userscript.RegexRuleMatcher;
import userscript.Rule;
import userscript.RuleConverter;
import userscript.RuleListToken;
import userscript.RunAt;
import userscript.UserScript;
import userscript.WildcardRuleMatcher;

public final class l_2 implements w5.c_2 {
    /**
     * Selects which case of h runs; any value outside 0 to 28 falls through to the default case.
     */
    public final int k;
    /**
     * First captured object, whose type depends on k; the two-argument constructors below fill m
     * and l in the order their case reads them.
     */
    public final Object m;
    public final Object l;

    /**
     * Callers must pair kind with objects of the types that case casts to, or h fails with a
     * ClassCastException when it runs.
     */
    public l_2(int kind, Object first, Object second) {
        this.k = kind;
        this.m = first;
        this.l = second;
    }

    @Override // w5.c_2
    public final Object h(Object arg) {
        // Loop counter for case 0; case 21 passes it on unchanged, so that call always receives 0.
        int i = 0;
        // Only case 16 reads this.
        boolean shouldClose = true;
        switch (this.k) {
            case 0:
                int lineIndex = ((Integer) arg).intValue();
                t_2 spanLayout = (t_2) this.m;
                n_2 lineProvider = (n_2) this.l;
                // The line's description gives its first item index and the spans of the items on
                // it.
                s_2 lineConfig = spanLayout.d(lineIndex);
                int itemIndex = lineConfig.a;
                int startSpan = 0;
                List spans = lineConfig.b;
                ArrayList result = new ArrayList(spans.size());
                int size = spans.size();
                // Each span starts where the previous one ended, and item indexes rise by one; for
                // spans [2, 1] starting at item 5 this yields (5, b(0, 2)) and then (6, b(2, 1)).
                while (i < size) {
                    int span = (int) ((b_2) spans.get(i)).a;
                    long spanConstraints = lineProvider.b(startSpan, span);
                    result.add(new i5.h(Integer.valueOf(itemIndex), new l1.a_2(spanConstraints)));
                    itemIndex++;
                    startSpan += span;
                    i++;
                }
                return result;
            case 1:
                int requestedIndex = ((Integer) arg).intValue();
                n_2 lines = (n_2) this.l;
                m_2 measurer = (m_2) this.m;
                // A single item is measured on its own, starting at span 0, with its span from the
                // layout and lane 0.
                int requestedSpan = ((t_2) lines.p).h(requestedIndex);
                long requestedConstraints = lines.b(0, requestedSpan);
                return measurer.v(requestedIndex, requestedConstraints, 0, requestedSpan, measurer.d);
            case 2:
                W0.c_2 outcome = (W0.c_2) arg;
                D.e dialogOwner = (D.e) this.m;
                D.f_2 request = (D.f_2) this.l;
                i5.p_2 unit = i5.p_2.a;
                W0.d_2 pending = dialogOwner.y;
                // The pending object is finished and cleared before the continuation resumes, so
                // it cannot be acted on again later.
                if (pending != null) {
                    pending.b();
                }
                dialogOwner.y = null;
                h0_2 continuation = request.l;
                if (continuation != null) {
                    continuation.U(unit);
                }
                // Clearing the continuation means this path resumes it at most once, even if the
                // callback fires again.
                request.l = null;
                return unit;
            case 3:
                b0_2 registry = (b0_2) this.m;
                Object entryKey = this.l;
                // The registry records the key before the returned a0_2 is built around the same
                // registry and key.
                registry.m.i(entryKey);
                return new a0_2(0, registry, entryKey);
            case 4:
                return new b0_2((l0.f_2) this.m, (Map) arg, (l0.c_2) this.l);
            case 5:
                f0_2 node = (f0_2) arg;
                E.t_2 applier = new E.t_2(0, (ArrayList) this.l);
                // The flag on the node is raised only for the length of the applier call and
                // lowered straight afterwards.
                node.k = true;
                applier.h(node);
                node.k = false;
                ((X_2) this.m).getValue();
                return i5.p_2.a;
            case 6:
                ((H4.b_2) this.m).b.x((t2.a_2) arg, (H4.c_2) this.l);
                return i5.p_2.a;
            case 7:
                J_2 drawScope = (J_2) arg;
                S_2 indicatorState = (S_2) this.m;
                v0.m_2 indicatorBrush = (v0.m_2) this.l;
                // The node's own content is drawn first, so the brush layer below paints on top of
                // it.
                drawScope.b();
                // The brush is drawn only while either of the two state flags is true.
                if (((Boolean) indicatorState.s.getValue()).booleanValue() || ((Boolean) indicatorState.t.getValue()).booleanValue()) {
                    x0.e.R(drawScope, indicatorBrush, 0L, 0L, 0.0f, null, 126);
                }
                return i5.p_2.a;
            case 8:
                return new a0_2(1, (X_2) this.m, (x.j_2) this.l);
            case 9:
                ((J4.b_2) this.m).b.x((t2.a_2) arg, (J4.c_2) this.l);
                return i5.p_2.a;
            case 10:
                J4.b_2 scriptDao = (J4.b_2) this.m;
                ArrayList entities = (ArrayList) this.l;
                t2.a_2 connection = (t2.a_2) arg;
                H4.a_2 adapter = scriptDao.b;
                x5.k_2.e(connection, "connection");
                // One prepared statement is reused for every row; with INSERT OR REPLACE, a row
                // whose key already exists replaces the stored row.
                t2.c_2 statement = connection.h0("INSERT OR REPLACE INTO `RBScriptTable` (`id`,`name`,`version`,`rulesJSON`,`raw`,`js`,`runAt`,`enable`) VALUES (?,?,?,?,?,?,?,?)");
                try {
                    int count = entities.size();
                    int position = 0;
                    while (position < count) {
                        Object entity = entities.get(position);
                        position++;
                        // Null entries are skipped, and each bound row is executed and then reset
                        // so the statement can be bound again.
                        if (entity != null) {
                            adapter.g(statement, entity);
                            statement.d0();
                            statement.reset();
                        }
                    }
                } catch (Throwable e) {
                    // On failure the statement still goes to t6.a_2.o together with the error, and
                    // the error is then rethrown; on success it is passed with null.
                    try {
                        throw e;
                    } finally {
                        t6.a_2.o(statement, e);
                    }
                }
                t6.a_2.o(statement, null);
                return i5.p_2.a;
            case 11:
                ((J5.d_2) this.m).m.removeCallbacks((A3.g_2) this.l);
                return i5.p_2.a;
            case 12:
                ((K4.a_2) this.m).b.x((t2.a_2) arg, (K4.b_2) this.l);
                return i5.p_2.a;
            case 13:
                ((L4.a_2) this.m).b.x((t2.a_2) arg, (L4.b_2) this.l);
                return i5.p_2.a;
            case 14:
                A4.n_2 onInjected = (A4.n_2) this.m;
                WebView webView = (WebView) this.l;
                List scripts = (List) arg;
                x5.k_2.e(scripts, "scripts");
                ArrayList userScripts = new ArrayList(j5.m_2.W(scripts, 10));
                for (RBScript script : (Iterable<RBScript>) scripts) {
                    x5.k_2.e(script, "script");
                    String rulesJSON = script.getRulesJSON();
                    x5.k_2.e(rulesJSON, "json");
                    List rules;
                    // A rules string that fails to parse falls back to j5.q_2.k, so one bad record
                    // does not abort the loop over the rest.
                    try {
                        Type ruleListType = new RuleListToken().b;
                        d4.m_2 gson = RuleConverter.gson;
                        Object parsed = gson.b(rulesJSON, new k4.a_2<>(ruleListType));
                        x5.k_2.d(parsed, "fromJson(...)");
                        rules = RuleConverter.toRules((List) parsed);
                    } catch (Exception e) {
                        rules = j5.q_2.k;
                    }
                    String id = script.getId();
                    String name = script.getName();
                    String version = script.getVersion();
                    String raw = script.getRaw();
                    String js = script.getJs();
                    RunAt runAt = D6.e.l(script.getRunAt());
                    // A run-at value that D6.e.l cannot map comes back as null and is treated as
                    // DOCUMENT_END.
                    if (runAt == null) {
                        runAt = RunAt.DOCUMENT_END;
                    }
                    boolean enable = script.getEnable();
                    userScripts.add(new UserScript(id, name, version, rules, raw, js, runAt, enable));
                }
                int scriptCount = userScripts.size();
                int scriptIndex = 0;
                while (scriptIndex < scriptCount) {
                    UserScript userScript = (UserScript) userScripts.get(scriptIndex);
                    scriptIndex++;
                    x5.k_2.e(userScript, "us");
                    // With no include rules, the include part stays "true" and the script matches
                    // every page that no exclude rule catches.
                    String includeCondition = "true";
                    ArrayList includes = new ArrayList();
                    ArrayList excludes = new ArrayList();
                    for (Iterator ruleIterator = ((List) userScript.rules).iterator(); ruleIterator.hasNext();) {
                        Rule rule = (Rule) ruleIterator.next();
                        I2.v_2 matcher = rule.matcher;
                        String condition;
                        if (matcher instanceof WildcardRuleMatcher) {
                            String pattern = ((WildcardRuleMatcher) matcher).pattern;
                            x5.k_2.e(pattern, "pattern");
                            // Both the pattern and location.href are lower-cased, so wildcard
                            // matching ignores case.
                            String lowerPattern = pattern.toLowerCase(Locale.ROOT);
                            x5.k_2.d(lowerPattern, "toLowerCase(...)");
                            // wildcard to regex: escape dots, '?' matches one char, '*' matches any run
                            String wildcardRegex = "^" + F5.u_2.d0(F5.u_2.d0(F5.u_2.d0(lowerPattern, ".", "\\."), "?", "."), "*", ".*") + "$";
                            // The "^" and "$" anchors force the whole address, not just a part of
                            // it, to match the converted pattern.
                            condition = v.g_2.c("(new RegExp('", escapeJs(wildcardRegex), "')).test(location.href.toLowerCase())");
                        } else if (!(matcher instanceof RegexRuleMatcher)) {
                            if (!(matcher instanceof MatchRuleMatcher)) {
                                // A matcher subtype that none of the branches handles throws
                                // instead of being skipped silently.
                                throw new C6.r_2(14, (byte) 0);
                            }
                            MatchSpec spec = ((MatchRuleMatcher) matcher).spec;
                            String scheme = spec.scheme;
                            // Scheme "*" matches any protocol; otherwise location.protocol carries
                            // a trailing colon, so "https" becomes the check location.protocol ===
                            // 'https:'.
                            String schemeCondition = scheme.equals("*") ? "true" : v.g_2.c("location.protocol === '", escapeJs(scheme), ":'");
                            t6.a_2 host = spec.host;
                            String hostCondition;
                            if (host instanceof AnyHost) {
                                hostCondition = "true";
                            } else if (host instanceof ExactHost) {
                                String hostName = ((ExactHost) host).host.toLowerCase(Locale.ROOT);
                                x5.k_2.d(hostName, "toLowerCase(...)");
                                hostCondition = "location.hostname === '" + escapeJs(hostName) + "'";
                            } else {
                                if (!(host instanceof DomainHost)) {
                                    throw new C6.r_2(14, (byte) 0);
                                }
                                String domain = ((DomainHost) host).domain.toLowerCase(Locale.ROOT);
                                x5.k_2.d(domain, "toLowerCase(...)");
                                String domainLiteral = escapeJs(domain);
                                // The domain matches itself or any subdomain: for "example.com"
                                // the hostnames "example.com" and "a.example.com" pass, but
                                // "badexample.com" fails because the suffix test includes the
                                // leading dot.
                                hostCondition = F5.o_2.X("\n            (location.hostname === '" + domainLiteral
                                        + "' ||\n             location.hostname.endsWith('." + domainLiteral
                                        + "'))\n            ");
                            }
                            z5.a_2 pathSpec = spec.path;
                            String pathCondition;
                            if (pathSpec instanceof AnyPath) {
                                pathCondition = "true";
                            } else if (pathSpec instanceof ExactPath) {
                                // Path checks use location.pathname as it is, so unlike the
                                // href-based checks they are case-sensitive.
                                pathCondition = v.g_2.c("location.pathname === '", escapeJs(((ExactPath) pathSpec).path), "'");
                            } else {
                                if (!(pathSpec instanceof PathPrefix)) {
                                    throw new C6.r_2(14, (byte) 0);
                                }
                                pathCondition = v.g_2.c("location.pathname.startsWith('", escapeJs(((PathPrefix) pathSpec).prefix), "')");
                            }
                            // All three parts must hold, giving for example "(true &&
                            // location.hostname === 'a.com' && true)".
                            condition = wH.o(new StringBuilder("(").append(schemeCondition).append(" && ").append(hostCondition).append(" && "),
                                    pathCondition, ")");
                        } else {
                            String regexPattern = ((RegexRuleMatcher) matcher).regex.k.pattern();
                            x5.k_2.d(regexPattern, "pattern(...)");
                            String escapedPattern = escapeJs(regexPattern);
                            // The 'i' flag lets a pattern with capitals match the lower-cased address.
                            condition = v.g_2.c("(new RegExp('", escapedPattern, "', 'i')).test(location.href.toLowerCase())");
                        }
                        // The rule kind's ordinal picks the list: 0 adds the condition to
                        // includes, 1 to excludes, and any other kind throws.
                        int ordinal = rule.kind.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new C6.r_2(14, (byte) 0);
                            }
                            excludes.add(condition);
                        } else {
                            includes.add(condition);
                        }
                    }
                    if (!includes.isEmpty()) {
                        includeCondition = j5.l_2.l0(includes, " || ", null, null, null, 62);
                    }
                    // An empty exclude list becomes "false", so with no rules at all the
                    // expression is "(true) && !(false)" and matches everywhere.
                    String matchCondition = "(" + includeCondition + ") && !("
                            + (excludes.isEmpty() ? "false" : j5.l_2.l0(excludes, " || ", null, null, null, 62)) + ")";
                    // Id, name and run-at sit inside double-quoted JavaScript strings, so they are
                    // escaped; the script body in js is inserted as code, without escaping.
                    String scriptId = escapeJs(userScript.id);
                    String scriptName = escapeJs(userScript.name);
                    String runAtValue = escapeJs(userScript.runAt.value);
                    String scriptJs = userScript.js;
                    // The leading window.__TM__ && makes the snippet do nothing on a page where
                    // that registry object is absent.
                    StringBuilder builder = new StringBuilder("\n            window.__TM__ && window.__TM__.register({\n                id: \"");
                    builder.append(scriptId);
                    builder.append("\",\n                name: \"");
                    builder.append(scriptName);
                    builder.append("\",\n                runAt: \"");
                    // match is emitted as a function, so the registry can evaluate the condition
                    // against the page location at the moment it calls it, rather than once when
                    // the snippet is built.
                    wH.v(builder, runAtValue, "\",\n                match: function() { return ", matchCondition,
                            "; },\n                fn: function(ctx) {\n                    try {\n                        ");
                    // The script body runs inside try/catch, so an exception it throws is logged
                    // with console.error and does not escape fn.
                    String registration = F5.o_2.X(builder.append(scriptJs)
                            .append("\n                    } catch(e) {\n                        console.error(e);\n                    }\n                },\n                once: true\n            });\n        ")
                            .toString());
                    Looper mainLooper = Looper.getMainLooper();
                    // Each snippet is posted to the main looper as its own message, so that work
                    // runs later and after h has returned.
                    new Handler(mainLooper).post(new I2.e(5, webView, registration));
                }
                // This runs once every snippet has been posted, which is not the same as after the
                // posted work has run.
                onInjected.a();
                return i5.p_2.a;
            case 15:
                String initialUrl = (String) this.m;
                R4.i_2 pageState = (R4.i_2) this.l;
                WebView view = (WebView) arg;
                x5.k_2.e(view, "view");
                // A WebView with no URL yet loads the initial address; afterwards it reloads only
                // when its URL differs from pageState.c, so repeated calls with an unchanged URL
                // do not reload the page.
                if (view.getUrl() == null) {
                    view.loadUrl(initialUrl);
                } else {
                    if (!x5.k_2.a(view.getUrl(), pageState.c)) {
                        view.loadUrl(pageState.c);
                    }
                }
                return i5.p_2.a;
            case 16:
                w5.a_2 onDismiss = (w5.a_2) this.m;
                w5.a_2 closeCheck = (w5.a_2) this.l;
                L.g_2 closable = (L.g_2) arg;
                // onDismiss always runs first; the closable is then closed unless a closeCheck
                // exists and returns false, so a null closeCheck means it always closes.
                onDismiss.a();
                if (closeCheck != null && !((Boolean) closeCheck.a()).booleanValue()) {
                    shouldClose = false;
                }
                if (shouldClose) {
                    closable.close();
                }
                return i5.p_2.a;
            case 17:
                J_2 outlineScope = (J_2) arg;
                v0.g_2 outlinePath = (v0.g_2) this.m;
                e0_2 colorHolder = (e0_2) this.l;
                // Content is drawn before the outline path, and the colour is read from the
                // animated holder on every call.
                outlineScope.b();
                r.c_2 animatedColor = colorHolder.H;
                x5.k_2.b(animatedColor);
                long colorValue = ((v0.p_2) animatedColor.d()).a;
                x0.e.T(outlineScope, outlinePath, new K_2(colorValue), 0.0f, null, 60);
                return i5.p_2.a;
            case 18:
                float layerSize = ((N1_2) this.m).d.j.h();
                F_2 layer = (F_2) arg;
                // The layer's B field holds two floats packed in one long, and the low 32 bits
                // carry the height.
                float layerHeight = Float.intBitsToFloat((int) (layer.B & 4294967295L));
                // The checks skip the update when either value is NaN or the height is zero, which
                // would otherwise divide by zero below.
                if (!Float.isNaN(layerSize) && !Float.isNaN(layerHeight) && layerHeight != 0.0f) {
                    float fraction = ((Number) ((r.c_2) this.l).d()).floatValue();
                    layer.i(H0_2.d(layer, fraction));
                    layer.j(H0_2.e(layer, fraction));
                    // The ratio is (layerSize + layerHeight) / layerHeight; for a size of 20 and a
                    // height of 40 that gives 60 / 40 = 1.5.
                    layer.r(v0.v_2.h(0.5f, (layerSize + layerHeight) / layerHeight));
                }
                return i5.p_2.a;
            case 19:
                V0.x_2 semantics = (V0.x_2) arg;
                V0.w_2 indexKey = V0.t_2.t;
                semantics.b(indexKey, 1.0F);
                V0.v_2.b(semantics, (String) this.m);
                semantics.b(V0.l_2.b, new V0.a_2(null, new A4.k_2(9, (w5.a_2) this.l)));
                return i5.p_2.a;
            case 20:
                K0_2 insets = (K0_2) arg;
                ((N_2) this.m).a.setValue(new D_2((K0_2) this.l, insets));
                return i5.p_2.a;
            case 21:
                I5.y_2.x((I5.v_2) this.m, null, null, new Y.x_2((t0.y_2) arg, (s2_2) this.l, null, i), 3);
                return i5.p_2.a;
            case 22:
                float factor = ((Number) ((U0_2) this.m).getValue()).floatValue();
                u0.e offset = (u0.e) arg;
                // The offset packs x in the high 32 bits and y in the low 32 bits; scaling (10, 4)
                // by a factor of 0.5 gives (5, 2).
                float scaledX = Float.intBitsToFloat((int) (offset.a >> 32)) * factor;
                float scaledY = Float.intBitsToFloat((int) (offset.a & 4294967295L)) * factor;
                X_2 target = (X_2) this.l;
                // The state is written only when either coordinate changed, which avoids a
                // redundant write when the value is the same.
                if (Float.intBitsToFloat((int) (((u0.e) target.getValue()).a >> 32)) != scaledX || Float.intBitsToFloat((int) (((u0.e) target.getValue()).a & 4294967295L)) != scaledY) {
                    // y's bits are masked to the low 32 bits so that its sign bit cannot spill
                    // into the half that holds x.
                    target.setValue(new u0.e((((long) Float.floatToRawIntBits(scaledX)) << 32) | (((long) Float.floatToRawIntBits(scaledY)) & 4294967295L)));
                }
                return i5.p_2.a;
            case 23:
                s0.c_2 cacheScope = (s0.c_2) arg;
                I_2 shapeProvider = (I_2) this.m;
                Z1_2 colorSource = (Z1_2) this.l;
                // The outline is built here in the cache step from the scope's size and layout
                // direction, while case 24 reads the colour again each time it draws.
                v0.v_2 outline = shapeProvider.a(cacheScope.k.d(), cacheScope.k.getLayoutDirection(), cacheScope);
                l_2 drawer = new l_2(24, outline, colorSource);
                return cacheScope.b(new A0.c_2(24, drawer));
            case 24:
                x0.e targetScope = (x0.e) arg;
                v0.v_2.l(targetScope, (v0.v_2) this.m, ((Z1_2) this.l).a());
                return i5.p_2.a;
            case 25:
                Y1.u_2 startDestination = (Y1.u_2) this.m;
                b2.h navController = ((Y1.y_2) this.l).b;
                B_2 options = (B_2) arg;
                x5.k_2.e(options, "$this$navOptions");
                // Both fields of options.a are reset to 0 before anything else is decided.
                options.a.a = 0;
                options.a.b = 0;
                if (startDestination instanceof Y1.v_2) {
                    // The walk stops as soon as an entry equals the parent (m) of the current
                    // destination; only when no entry matches are d and e set on the options.
                    Iterator hierarchy = Y1.g_2.c(startDestination).iterator();
                    while (true) {
                        if (hierarchy.hasNext()) {
                            Y1.u_2 entry = (Y1.u_2) hierarchy.next();
                            Y1.u_2 current = navController.f();
                            if (x5.k_2.a(entry, current != null ? current.m : null)) {
                                break;
                            }
                        } else {
                            options.d = Y1.g_2.a(navController.g()).l.k_3;
                            options.e = true;
                            break;
                        }
                    }
                }
                return i5.p_2.a;
            case 26:
                return new a0_2(5, (U0_2) this.m, (Z1.i_2) this.l);
            case 27:
                Y1.y_2 navHost = (Y1.y_2) this.m;
                androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) this.l;
                navHost.getClass();
                x5.k_2.e(lifecycleOwner, "owner");
                b2.h controller = navHost.b;
                b2.f_2 observer = controller.r;
                // The observer moves only when the owner changes: it is removed from the previous
                // owner's lifecycle and added to the new one, so passing the same owner again does
                // not register it twice.
                if (!lifecycleOwner.equals(controller.n)) {
                    androidx.lifecycle.v_2 previousOwner = controller.n;
                    if (previousOwner != null) {
                        D.J_2 lifecycle = previousOwner.g();
                        if (lifecycle != null) {
                            lifecycle.m(observer);
                        }
                    }
                    controller.n = lifecycleOwner;
                    lifecycleOwner.g().c(observer);
                }
                return new Z1.w_2();
            case 28:
                o.H_2 listener = (o.H_2) this.l;
                ((a0.x_2) this.m).A(arg);
                if (listener != null) {
                    listener.a(arg);
                }
                return i5.p_2.a;
            default:
                Throwable error = (Throwable) arg;
                x0_2 recomposer = (x0_2) this.m;
                Throwable cause = (Throwable) this.l;
                // Both the state update and the stored cause are written while holding
                // recomposer.c.
                synchronized (recomposer.c) {
                    if (cause != null && error != null) {
                        // A CancellationException is not attached to the cause; any other error is
                        // passed with the cause to Q2.f_2.j.
                        if (error instanceof CancellationException) {
                            error = null;
                        }
                        if (error != null) {
                            Q2.f_2.j(cause, error);
                        }
                    }
                    // The cause is stored before the state flow is set to ShutDown.
                    recomposer.e = cause;
                    L5.b0_2 stateFlow = recomposer.u;
                    u0_2 shutDown = u0_2.ShutDown;
                    stateFlow.getClass();
                    stateFlow.k(null, shutDown);
                }
                return i5.p_2.a;
        }
    }

    /**
     * Escapes a value so it can sit inside a single- or double-quoted JavaScript string literal
     * without ending it; null becomes the bare text null, and "it's" becomes it\'s.
     */
    private static String escapeJs(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': out.append("\\\\"); break;
                case '\'': out.append("\\'"); break;
                case '"': out.append("\\\""); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                // Writing '<' as \x3c keeps a "</script>" sequence from ever appearing in the
                // emitted source.
                case '<': out.append("\\x3c"); break;
                // U+2028 and U+2029 are escaped because older JavaScript engines treat them as
                // line terminators inside string literals.
                case '\u2028': out.append("\\u2028"); break;
                case '\u2029': out.append("\\u2029"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }

    /**
     * Builds case 1, storing lineProvider in l and measurer in m, matching how case 1 reads them.
     */
    public l_2(n_2 lineProvider, m_2 measurer) {
        this.k = 1;
        this.l = lineProvider;
        this.m = measurer;
    }

    /**
     * Builds case 22 with scale in m and target in l, as case 22 reads them.
     */
    public l_2(d2 owner, o0_2 scale, X_2 target) {
        this.k = 22;
        this.m = scale;
        this.l = target;
    }
}
