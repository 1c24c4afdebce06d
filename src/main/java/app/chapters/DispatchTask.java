/*
 * Bundles many unrelated zero-argument actions into one Function0. A kind number fixed at
 * construction picks the branch that invoke runs, and the two Object fields carry that branch's
 * inputs, which it casts back to the types it expects. The branches refresh chapter lists,
 * validate and submit a login form, build WebViews and inject bridge scripts into them, compute
 * text-cursor geometry, launch coroutines, apply connection settings and search a slot table. Most
 * branches run a side effect and return Unit.INSTANCE; the rest return a built object, a Boolean
 * or a WebView. Kind 25 schedules a kind 26 instance that shares its ObjectRef, so those two
 * branches must change together.
 */
package app.chapters;

import B.B_2;

import C1.i0_2;

import D.L_2;
import D.b0_2;
import D.d0_2;

import I.S_2;
import I.q0_2;

import I5.H_2;
import I5.V;

import T.W_2;
import T.Y_2;

import X.C0_2;
import X.N1_2;
import X.O1_2;
import X.s2_2;

import Y0.M_2;
import Y0.P_2;

import a0.B0_2;
import a0.E_2;
import a0.G0_2;
import a0.H0_2;
import a0.J0;
import a0.X_2;
import a0.t0_2;

import a6.C_2;

import android.app.ActivityOptions;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.N_2;

import browser.BrowserViewModel;
import browser.ReaderChromeClient;
import app.dispatch3.ReaderWebViewClient;

import com.jalsalin.slookandri.core.model.Book;
import com.jalsalin.slookandri.core.model.BookShelf;
import com.jalsalin.slookandri.core.model.ChapterGroup;

import detail.BookDetailViewModel;

import events.UiEvent;

import app.helper.MultiTaskHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.login.ErrorHandler;
import app.login.LoginResponseHandler;
import app.login.LoginViewModel;
import app.login.ResendCountdown;

import network.ApiClient;

import reader.ReaderUiState;
import reader.ReaderViewModel;

import response.LoginResult;

import app.reader.ui.ReaderSuspendLambda;

import tasks.CoroutineTask;

import userscript.NativeBridgeInterface;

import util.CryptoHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * invoke returns Object, so a caller must know which kind it built: side-effect kinds yield
 * Unit.INSTANCE, while kinds 2, 3, 4, 5, 8, 13, 16, 17, 19, 20 and 27 yield a value.
 */
public final class DispatchTask implements Function0 {
    /**
     * Selects the switch branch in invoke. Any value outside 0–28 reaches the default navigation
     * branch instead of failing.
     */
    public final int kind;
    /**
     * The first operand. Its type depends on kind, and a mismatch shows up only as a
     * ClassCastException when invoke runs.
     */
    public final Object first;
    /**
     * The second operand, cast per kind just like first. In the constructor for kind 18 it holds
     * the block after a cast to o5.i_2.
     */
    public final Object second;

    /**
     * The general constructor does not check the operands against kind, so a wrong pairing fails
     * only later, inside invoke.
     */
    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 1. The view model goes into second and the item into first, the reverse of the
     * parameter order, because case 1 casts first to ChapterGroupItem and second to
     * ChapterListViewModel.
     */
    public DispatchTask(ChapterListViewModel second, ChapterGroupItem first) {
        this.kind = 1;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes kind 18. The cast of block to o5.i_2 runs here, so a block of another type fails at
     * construction, not at invoke.
     */
    public DispatchTask(I5.v_2 first, Function1 block) {
        this.kind = 18;
        this.first = first;
        this.second = (o5.i_2) block;
    }

    @Override
    public final Object invoke() {
        // Each case reads its operands only from first and second, so the same instance gives the
        // same inputs on every invoke.
        switch (this.kind) {
            case 0: {
                BookDetailViewModel detailViewModel = (BookDetailViewModel)this.first;
                ChapterListViewModel viewModel = (ChapterListViewModel)this.second;
                // When the detail screen has no book loaded yet, the branch leaves the chapter
                // list as it is and just returns.
                Book book = (Book) detailViewModel.bookHolder.book.getValue();
                if (book != null) {
                    List<ChapterGroup> all = book.getChapterGroups();
                    // Throws a NullPointerException if the book returns a null group list, before
                    // the current chapterGroups are cleared.
                    Intrinsics.checkNotNullParameter(all, "data");
                    m0.q_2 groups = viewModel.chapterGroups;
                    // Clears before adding, so the list ends as an exact copy of the book's groups
                    // rather than gaining duplicates on repeated calls; updateItems then rebuilds
                    // from that copy.
                    groups.clear();
                    groups.addAll(all);
                    viewModel.updateItems();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChapterListViewModel viewModel = (ChapterListViewModel)this.second;
                int id = ((ChapterGroupItem)this.first).id;
                m0.w_2 expandedGroups = viewModel.expandedGroups;
                // Toggles membership: a group id that is present is removed and an absent one is
                // added. Calling this twice with the same item restores the original set.
                if (expandedGroups.contains(id)) {
                    expandedGroups.remove(id);
                } else {
                    expandedGroups.add(id);
                }
                // Rebuilds the items after either branch of the toggle, so the visible list
                // follows the new expanded set.
                viewModel.updateItems();
                return Unit.INSTANCE;
            }
            case 2: {
                E_2 pageState = (E_2)this.first;
                C.x_2 entry = (C.x_2)this.second;
                // Reads the current page value once and passes that same snapshot both to the
                // holder and to C.i_2, so the two see the same page.
                C.h page = (C.h) pageState.getValue();
                d0_2 holder = new d0_2((C5.d_2) entry.d.f.getValue(), page);
                return new C.i_2(entry, page, holder);
            }
            case 3: {
                l0.f_2 source = (l0.f_2)this.first;
                l0.c_2 config = (l0.c_2)this.second;
                // The middle argument is always j5.r_2.k; only source and config come from this
                // task.
                return new b0_2(source, j5.r_2.k, config);
            }
            case 4: {
                E_2 pageState = (E_2)this.first;
                E.E_2 entry = (E.E_2)this.second;
                // Case 4 mirrors case 2: the page snapshot is read once and shared by the d0_2
                // holder and the E.s_2 result.
                E.r_2 page = (E.r_2) pageState.getValue();
                d0_2 holder = new d0_2((C5.d_2) ((L_2) entry.d.p).getValue(), page);
                return new E.s_2(entry, page, holder);
            }
            case 5: {
                F5.k_2 regex = (F5.k_2)this.first;
                CharSequence input = (CharSequence)this.second;
                // Fails fast with a NullPointerException on a null input, before any matcher is
                // created.
                Intrinsics.checkNotNullParameter(input, "input");
                Matcher m = regex.k.matcher(input);
                Intrinsics.checkNotNullExpressionValue(m, "matcher(...)");
                // Uses the regex's pattern field k on the whole input, starting at index 0. The
                // result is whatever z5.a_2.i builds from that matcher.
                return z5.a_2.i(m, 0, input);
            }

            case 6: {
                d1.t_2 newValue = (d1.t_2)this.first;
                X_2 state = (X_2)this.second;
                // Writes only when b differs by P_2.b or c differs by Intrinsics.areEqual, so an
                // equal value leaves state untouched. state.getValue() is read separately for each
                // comparison.
                if (!P_2.b(newValue.b, ((d1.t_2) state.getValue()).b) || !Intrinsics.areEqual(newValue.c, ((d1.t_2) state.getValue()).c))
                {
                    state.setValue(newValue);
                }
                return Unit.INSTANCE;
            }

            case 7: {
                Ref.ObjectRef stateHolder = (Ref.ObjectRef)this.first;
                Function0 callback = (Function0)this.second;
                // Replaces whatever the ref held with the callback's result, including null.
                stateHolder.element = callback.invoke();
                return Unit.INSTANCE;
            }

            case 8: {
                P.d_2 density = (P.d_2)this.first;
                Function0 layoutSize = (Function0)this.second;
                // Invokes layoutSize on each call, so the size reflects the layout at the time
                // invoke runs, not when the task was built.
                long size = T4.c_2.M(density.m0((L0.w_2) layoutSize.invoke()));
                return new l1.j_2(size);
            }

            case 9: {
                L.d_2 target = (L.d_2)this.first;
                L.g_2 bookmark = (L.g_2)this.second;
                // Hands the bookmark to the d object held by target; this task keeps no reference
                // to the result.
                target.d.h(bookmark);
                return Unit.INSTANCE;
            }

            case 10: {
                Context context = (Context)this.first;
                TextClassification textClassification = (TextClassification)this.second;
                String text = textClassification.getText();
                // The request code is the hash of the classified text, or 0 when the text is null.
                // FLAG_UPDATE_CURRENT updates an existing PendingIntent that matches, and
                // FLAG_IMMUTABLE stops senders from filling in the intent.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context,
                        text != null ? text.hashCode() : 0,
                        textClassification.getIntent(),
                        PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_IMMUTABLE);
                // On API level 34 and above the send carries an options bundle, built by passing
                // ActivityOptions.makeBasic() through i0_2.g. Below 34 it uses the plain send.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        // On this path a CanceledException is caught and the method still returns
                        // Unit.INSTANCE.
                        pendingIntent.send(i0_2.g(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Objects.toString(pendingIntent);
                        e.toString();
                    }
                } else {
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        // Below API 34 a CanceledException escapes unchecked through sneakyThrow,
                        // although invoke declares no checked exceptions.
                        throw sneakyThrow(e);
                    }
                }
                return Unit.INSTANCE;
            }

            case 11: {
                LoginViewModel loginViewModel = (LoginViewModel)this.first;
                Function0 callback = (Function0)this.second;
                // The success callback is wrapped once, as kind 3 of CallbackTask, and is used
                // only if every check passes and the request succeeds.
                CallbackTask onSuccess = new CallbackTask(3, callback);
                L5.b0_2 codeFlow = loginViewModel.code;
                V globalScope = V.k;
                L5.b0_2 emailFlow = loginViewModel.email;
                CharSequence input = (CharSequence) emailFlow.getValue();
                // The checks run in a fixed order (email, then code, then agreement), and only the
                // first failure is reported. A user with a bad email and a bad code sees only the
                // email error until the email is fixed.
                Pattern emailRegex = Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$");
                Intrinsics.checkNotNullExpressionValue(emailRegex, "compile(...)");
                // A null email value throws a NullPointerException here instead of being reported
                // as a validation error.
                Intrinsics.checkNotNullParameter(input, "input");
                // matches() needs the whole input to fit: one '@' with at least one allowed
                // character on each side. Any space, or a second '@', fails the check.
                boolean emailValid = emailRegex.matcher(input).matches();
                if (!emailValid) {
                    L5.b0_2 emailErrorFlow = loginViewModel.emailError;
                    Boolean errorState = Boolean.TRUE;
                    emailErrorFlow.getClass();
                    // Sets the email error flag to TRUE through k(null, TRUE). The countdown
                    // launched next gets index 0 so it acts on the email case.
                    emailErrorFlow.k(null, errorState);
                    Q5.e defaultDispatcher = H_2.a;
                    // Launched on the global scope V.k with context N5.m_2.a, not on the view
                    // model's own scope.
                    I5.y_2.x(
                            globalScope,
                            N5.m_2.a,
                            null,
                            new ResendCountdown(loginViewModel, null, 0),
                            2
                    );
                } else {
                    CharSequence codeInput = (CharSequence) codeFlow.getValue();
                    // Requires exactly six ASCII digits: "123456" passes, while "12345" and
                    // "12345a" fail.
                    Pattern codeRegex = Pattern.compile("^[0-9]{6}$");
                    Intrinsics.checkNotNullExpressionValue(codeRegex, "compile(...)");
                    Intrinsics.checkNotNullParameter(codeInput, "input");
                    boolean codeValid = codeRegex.matcher(codeInput).matches();
                    if (!codeValid) {
                        L5.b0_2 codeErrorFlow = loginViewModel.codeError;
                        Boolean errorState = Boolean.TRUE;
                        codeErrorFlow.getClass();
                        // Marks the code error and launches the countdown with index 1, the same
                        // pattern as the email branch.
                        codeErrorFlow.k(null, errorState);
                        Q5.e defaultDispatcher = H_2.a;
                        I5.y_2.x(
                                globalScope,
                                N5.m_2.a,
                                null,
                                new ResendCountdown(loginViewModel, null, 1),
                                2
                        );
                    } else {
                        // Unboxes the agreement flag, so a null value would throw a
                        // NullPointerException rather than count as not agreed.
                        boolean agreed = (Boolean) loginViewModel.agreed.getValue();
                        if (!agreed) {
                            L5.b0_2 agreedErrorFlow = loginViewModel.agreedError;
                            Boolean errorState = Boolean.TRUE;
                            agreedErrorFlow.getClass();
                            // Marks the agreement error and launches the countdown with index 2.
                            agreedErrorFlow.k(null, errorState);
                            Q5.e defaultDispatcher = H_2.a;
                            I5.y_2.x(
                                    globalScope,
                                    N5.m_2.a,
                                    null,
                                    new ResendCountdown(loginViewModel, null, 2),
                                    2
                            );
                        } else {
                            // Reaches this point only after all three checks pass. The email and
                            // code are read again from their flows rather than reused from the
                            // validated copies.
                            String email = (String) emailFlow.getValue();
                            String code = (String) codeFlow.getValue();
                            T4.h<LoginResult> observable = ApiClient.getService().loginByCode(email, code);
                            e5.h scheduler = h5.e.a;
                            observable.getClass();
                            Objects.requireNonNull(scheduler, "scheduler is null");
                            // The request is wrapped twice with d5.f_2: first with scheduler
                            // h5.e.a and flag 1, then with S4.b_2.a() and flag 0. Both wraps
                            // happen before subscribing.
                            d5.f_2 subscribedOn = new d5.f_2(observable, scheduler, 1);
                            T4.g_2 mainThread = S4.b_2.a();
                            // Subscribes with LoginResponseHandler, which receives the success
                            // callback, and ErrorHandler kind 0 for failures.
                            Z4.b_2 disposable = new d5.f_2(subscribedOn, mainThread, 0).d(
                                    new LoginResponseHandler(loginViewModel, onSuccess),
                                    new ErrorHandler(loginViewModel, 0)
                            );
                            // The subscription handle is kept in loginViewModel.disposables
                            // through b, so the view model holds every request it starts.
                            loginViewModel.disposables.b(disposable);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 12: {
                ReaderViewModel viewModel = (ReaderViewModel)this.first;
                // Reads canGoForward from the UI state passed as second, not from the WebView
                // itself. The WebView is then checked for null because the view model may not hold
                // one yet.
                if (((ReaderUiState) ((X_2) this.second).getValue()).canGoForward) {
                    WebView wv = viewModel.getWebView();
                    if(wv != null)
                        wv.goForward();
                }
                return Unit.INSTANCE;
            }

            case 13: {
                ReaderViewModel vm = (ReaderViewModel)this.first;
                Application application = (Application)this.second;
                // Builds the reader WebView on the Application context, so it is not bound to any
                // Activity.
                WebView webView = new WebView(application);
                WebSettings s = webView.getSettings();
                s.setJavaScriptEnabled(true);
                s.setDomStorageEnabled(true);
                s.setSupportZoom(true);
                s.setBuiltInZoomControls(false);
                s.setLoadWithOverviewMode(true);
                s.setUseWideViewPort(true);
                // Unlike the browser WebView in case 16, the reader view also refuses mixed
                // content: an HTTPS page cannot load HTTP resources.
                s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // Exposes the native bridge to page scripts as the global NativeBridge. Each
                // message is delivered to a D.y_2 of kind 10 that holds both the view model and
                // this WebView.
                webView.addJavascriptInterface(new NativeBridgeInterface(
                        new D.y_2(
                                10,
                                vm,
                                webView
                        )
                ), "NativeBridge");

                // Document-start injection where supported, otherwise plain evaluation
                if (R3.a_2.t("DOCUMENT_START_SCRIPT")) {
                    // The first script must run before the other two: it sets up
                    // window.webkit.messageHandlers entries for seven names, each forwarding
                    // postMessage to NativeBridge.postMessage(name, data). Object data goes as
                    // JSON text and anything else through String(). The __IOS_BRIDGE_SHIM__ flag
                    // turns a second run into a no-op.
                    C2.b_2.a(
                            webView,
                            "(function() {\n    if (window.__IOS_BRIDGE_SHIM__) return;\n    window.__IOS_BRIDGE_SHIM__ = true;\n    window.webkit = window.webkit || {};\n    window.webkit.messageHandlers = window.webkit.messageHandlers || {};\n    function createHandler(name) {\n        return {\n            postMessage: function(data) {\n                try {\n                    NativeBridge.postMessage(\n                        name,\n                        typeof data === 'object'\n                            ? JSON.stringify(data)\n                            : String(data)\n                    );\n                } catch (e) {\n                    console.error(e);\n                }\n            }\n        };\n    }\n    const handlers = [\n        \"runtime\",\n        \"domReady\",\n        \"register\",\n        \"shouldRun\",\n        \"runscript\",\n        \"urlChanged\",\n        \"lightHaptic\"\n    ];\n    for (const name of handlers) {\n        window.webkit.messageHandlers[name] =\n            createHandler(name);\n    }\n})();",
                            T3.f_2.G("*")
                    );
                } else {
                    // On this fallback path the script is evaluated once in whatever document the
                    // WebView holds now, instead of being registered for the start of each
                    // document.
                    webView.evaluateJavascript("(function() {\n    if (window.__IOS_BRIDGE_SHIM__) return;\n    window.__IOS_BRIDGE_SHIM__ = true;\n    window.webkit = window.webkit || {};\n    window.webkit.messageHandlers = window.webkit.messageHandlers || {};\n    function createHandler(name) {\n        return {\n            postMessage: function(data) {\n                try {\n                    NativeBridge.postMessage(\n                        name,\n                        typeof data === 'object'\n                            ? JSON.stringify(data)\n                            : String(data)\n                    );\n                } catch (e) {\n                    console.error(e);\n                }\n            }\n        };\n    }\n    const handlers = [\n        \"runtime\",\n        \"domReady\",\n        \"register\",\n        \"shouldRun\",\n        \"runscript\",\n        \"urlChanged\",\n        \"lightHaptic\"\n    ];\n    for (const name of handlers) {\n        window.webkit.messageHandlers[name] =\n            createHandler(name);\n    }\n})();", null);
                }

                if (R3.a_2.t("DOCUMENT_START_SCRIPT")) {
                    // Posts domReady once per window, using the __hasPostedDomReady flag, either
                    // on DOMContentLoaded or at once if parsing is done. It also wraps pushState
                    // and replaceState and listens for popstate and hashchange, posting
                    // location.href through urlChanged after each change.
                    C2.b_2.a(
                            webView,
                            "(function() {\n    // ---------- \u76d1\u542cDOM\u5b8c\u6210\u4e8b\u4ef6 ----------\n    const FLAG_KEY = \"__hasPostedDomReady\";\n    function domReady() {\n        if (window[FLAG_KEY]) return;\n        window[FLAG_KEY] = true;\n        window.webkit?.messageHandlers?.domReady?.postMessage(location.href);\n    }\n    if (document.readyState === \"loading\") {\n        document.addEventListener(\"DOMContentLoaded\", domReady);\n    } else {\n        domReady();\n    }\n    \n    // ---------- SPA url \u53d8\u66f4 ----------\n    \n    function notify() {\n        window.webkit.messageHandlers.urlChanged.postMessage(location.href);\n    }\n    const pushState = history.pushState;\n    history.pushState = function() {\n        pushState.apply(this, arguments);\n        notify();\n    };\n    const replaceState = history.replaceState;\n    history.replaceState = function() {\n        replaceState.apply(this, arguments);\n        notify();\n    };\n    window.addEventListener('popstate', notify);\n    window.addEventListener('hashchange', notify);\n    \n})();",
                            T3.f_2.G("*")
                    );
                } else {
                    // The notify function calls urlChanged without optional chaining, so it
                    // depends on the first script having already defined that handler.
                    webView.evaluateJavascript("(function() {\n    // ---------- \u76d1\u542cDOM\u5b8c\u6210\u4e8b\u4ef6 ----------\n    const FLAG_KEY = \"__hasPostedDomReady\";\n    function domReady() {\n        if (window[FLAG_KEY]) return;\n        window[FLAG_KEY] = true;\n        window.webkit?.messageHandlers?.domReady?.postMessage(location.href);\n    }\n    if (document.readyState === \"loading\") {\n        document.addEventListener(\"DOMContentLoaded\", domReady);\n    } else {\n        domReady();\n    }\n    \n    // ---------- SPA url \u53d8\u66f4 ----------\n    \n    function notify() {\n        window.webkit.messageHandlers.urlChanged.postMessage(location.href);\n    }\n    const pushState = history.pushState;\n    history.pushState = function() {\n        pushState.apply(this, arguments);\n        notify();\n    };\n    const replaceState = history.replaceState;\n    history.replaceState = function() {\n        replaceState.apply(this, arguments);\n        notify();\n    };\n    window.addEventListener('popstate', notify);\n    window.addEventListener('hashchange', notify);\n    \n})();", null);
                }

                if (R3.a_2.t("DOCUMENT_START_SCRIPT")) {
                    // Installs window.__TM__ only in the top frame and only once. register ignores
                    // a script whose id is already known; runAll runs each registered script whose
                    // match() is true and that passes shouldRun. Scripts marked once are skipped
                    // after a successful run, and when the source is "commit", only scripts with
                    // runAt "document-start" run.
                    C2.b_2.a(
                            webView,
                            "(function() {\n\n    // \u7981\u7528 iframe\n    if (window.top !== window) return;\n\n    // \u9632\u91cd\u590d\n    if (window.__TM_RUNTIME__) return;\n    window.__TM_RUNTIME__ = true;\n\n    const scripts = [];\n\n    function register(script) {\n        if (scripts.find(s => s.id === script.id)) return;\n        scripts.push(script);\n        window.webkit?.messageHandlers?.register?.postMessage(script.name);\n    }\n\n    function shouldRun(s, source) {\n\n        // once\n        if (s.once && s._ran) {\n            window.webkit?.messageHandlers?.shouldRun?.postMessage({name: s.name, source: source, should: \"false\", reason: \"once\"});\n            return false;\n        }\n\n        // runAt\n        if (source === \"commit\") {\n            if (s.runAt !== \"document-start\") {\n                window.webkit?.messageHandlers?.shouldRun?.postMessage({name: s.name, source: source, should: \"false\", reason: \"not document-start\", \"runAt\": s.runAt});\n                return false;\n            }\n        }\n\n        return true;\n    }\n\n    function runAll(source) {\n        for (const s of scripts) {\n            try {\n                console.log('match', s.match(), s.name);\n                if (!s.match()) continue;\n                console.log('shouldRun', shouldRun(s, source), s.name);\n                if (!shouldRun(s, source)) continue;\n\n                window.webkit?.messageHandlers?.runscript?.postMessage({name: s.name, source: source});\n\n                s.fn({\n                    source: source || \"unknown\"\n                });\n\n                s._ran = true;\n\n            } catch (e) {\n                console.error(\"TM script error:\", e);\n            }\n        }\n    }\n\n    window.__TM__ = {\n        register,\n        runAll,\n    };\n    \n    window.webkit?.messageHandlers?.runtime?.postMessage('1');\n\n})();",
                            T3.f_2.G("*")
                    );
                } else {
                    // Inside runAll, an exception in one script is logged and the loop moves on.
                    // _ran is set only after fn returns, so a once script that throws stays
                    // eligible for the next run.
                    webView.evaluateJavascript("(function() {\n\n    // \u7981\u7528 iframe\n    if (window.top !== window) return;\n\n    // \u9632\u91cd\u590d\n    if (window.__TM_RUNTIME__) return;\n    window.__TM_RUNTIME__ = true;\n\n    const scripts = [];\n\n    function register(script) {\n        if (scripts.find(s => s.id === script.id)) return;\n        scripts.push(script);\n        window.webkit?.messageHandlers?.register?.postMessage(script.name);\n    }\n\n    function shouldRun(s, source) {\n\n        // once\n        if (s.once && s._ran) {\n            window.webkit?.messageHandlers?.shouldRun?.postMessage({name: s.name, source: source, should: \"false\", reason: \"once\"});\n            return false;\n        }\n\n        // runAt\n        if (source === \"commit\") {\n            if (s.runAt !== \"document-start\") {\n                window.webkit?.messageHandlers?.shouldRun?.postMessage({name: s.name, source: source, should: \"false\", reason: \"not document-start\", \"runAt\": s.runAt});\n                return false;\n            }\n        }\n\n        return true;\n    }\n\n    function runAll(source) {\n        for (const s of scripts) {\n            try {\n                console.log('match', s.match(), s.name);\n                if (!s.match()) continue;\n                console.log('shouldRun', shouldRun(s, source), s.name);\n                if (!shouldRun(s, source)) continue;\n\n                window.webkit?.messageHandlers?.runscript?.postMessage({name: s.name, source: source});\n\n                s.fn({\n                    source: source || \"unknown\"\n                });\n\n                s._ran = true;\n\n            } catch (e) {\n                console.error(\"TM script error:\", e);\n            }\n        }\n    }\n\n    window.__TM__ = {\n        register,\n        runAll,\n    };\n    \n    window.webkit?.messageHandlers?.runtime?.postMessage('1');\n\n})();", null);
                }

                // Starts the kind 19 coroutine task on the view model's scope after all scripts
                // are set up. It receives this WebView, which is also returned to the caller.
                I5.y_2.x(N_2.g(vm), null, null, new CoroutineTask(vm, webView, null, 19), 3);
                return webView;
            }

            case 14: {
                ReaderViewModel vm = (ReaderViewModel)this.first;
                WebView webView = (WebView)this.second;
                X1.a_2 scope = N_2.g(vm);
                Q5.e defaultDispatcher = H_2.a;
                // Launches ReaderSuspendLambda kind 1 for the given WebView on the view model's
                // scope with context N5.m_2.a, and returns without waiting for it.
                I5.y_2.x(scope, N5.m_2.a, null, new ReaderSuspendLambda(1, webView, null), 2);
                return Unit.INSTANCE;
            }

            case 15: {
                WebView webView = (WebView)this.first;
                Y1.y_2 controller = (Y1.y_2)this.second;
                // Goes back inside the page history first; only when there is nothing left to go
                // back to does controller.b() run.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    controller.b();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Application application = (Application)this.first;
                BrowserViewModel vm = (BrowserViewModel)this.second;
                // The browser WebView shares the reader's zoom and viewport settings but has no
                // NativeBridge, no injected scripts and no mixed-content setting. Instead it
                // routes page events to the browser view model through its own client classes.
                WebView webView = new WebView(application);
                WebSettings s = webView.getSettings();
                s.setJavaScriptEnabled(true);
                s.setDomStorageEnabled(true);
                s.setSupportZoom(true);
                s.setBuiltInZoomControls(false);
                s.setLoadWithOverviewMode(true);
                s.setUseWideViewPort(true);
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                webView.setWebViewClient(new ReaderWebViewClient(vm, webView));
                webView.setWebChromeClient(new ReaderChromeClient(1, vm));
                return webView;
            }

            case 17: {
                W_2 scrollState = (W_2)this.first;
                // Only the packed containerSize is kept from the state value. Its upper 32 bits
                // serve below as the width in the distance check.
                long containerSize = ((l1.l_2) ((X_2)this.second).getValue()).a;
                // Any null or empty input along the nested checks falls through to the Unspecified
                // value at the end of the compute block.
                u0.b_2 cursorOffset = scrollState.i();
                long value;
                compute: {
                    if (cursorOffset != null) {
                        long rawOffset = cursorOffset.a;
                        Y0.g_2 text = scrollState.m();
                        if (text != null && text.l.length() != 0) {
                            I.E_2 handle = (I.E_2) scrollState.q.getValue();
                            int next;
                            if (handle == null) {
                                next = -1;
                            } else {
                                // Maps the handle's ordinal through the generated switch map. A
                                // missing handle becomes -1, which also ends in Unspecified.
                                next = Y_2.$SwitchMap$I$E_2[handle.ordinal()];
                            }
                            if (next != -1) {
                                long packed;
                                // Values 1 and 2 take the upper 32 bits of the selection, 3 takes
                                // the lower 32 bits, and any other mapped value throws C6.r_2. For
                                // a selection of 0x0000000500000009, values 1 and 2 give 5 and
                                // value 3 gives 9.
                                if (next != 1 && next != 2) {
                                    if (next != 3) {
                                        throw new C6.r_2(14, (byte) 0);
                                    }
                                    long selection = scrollState.n().b;
                                    int mask = P_2.c;
                                    packed = selection & 0xffffffffL;
                                } else {
                                    long selection = scrollState.n().b;
                                    int mask = P_2.c;
                                    packed = selection >> 32;
                                }
                                int absoluteOffset = (int) packed;
                                S_2 state = scrollState.d;
                                if (state != null) {
                                    q0_2 layout = state.d();
                                    if (layout != null) {
                                        S_2 currentState = scrollState.d;
                                        if (currentState != null) {
                                            Y0.g_2 layoutText = currentState.a.a;
                                            if (layoutText != null) {
                                                // Maps the selection offset through scrollState.b,
                                                // then clamps it to the text bounds [0, length], so
                                                // the line lookup never reads past the end of the
                                                // text.
                                                int targetPos = CryptoHelper.coerceIn(scrollState.b.b(absoluteOffset), 0, layoutText.l.length());
                                                // The cursor x comes from the upper 32 bits of the
                                                // packed value layout.d returns for the raw offset,
                                                // read back as a float.
                                                float cursorX = Float.intBitsToFloat((int) (layout.d(rawOffset) >> 32));
                                                M_2 measurer = layout.a;
                                                Y0.p_2 bounds = measurer.b;
                                                int lineIndex = bounds.d(targetPos);

                                                float lineLeft = measurer.e(lineIndex);
                                                float lineRight = measurer.f(lineIndex);

                                                // Clamps x between the line's two edges. min and max
                                                // are taken because the left and right values may
                                                // come in either order.
                                                float clampedX = CryptoHelper.coerceIn(
                                                        cursorX,
                                                        Math.min(lineLeft, lineRight),
                                                        Math.max(lineLeft, lineRight)
                                                );

                                                // The point is kept unless the width check fails and
                                                // the clamped x moved more than half the width. With
                                                // a width of 400, the limit is 200: a cursor at 350
                                                // clamped to 300 moves 50 and is accepted.
                                                if (l1.l_2.a(containerSize, 0L) ||
                                                        !(Math.abs(cursorX - clampedX) > (int) (containerSize >> 32) / 2)) {
                                                    float lineTop = bounds.f(lineIndex);
                                                    // y is the vertical middle of the line: a line from
                                                    // 20 to 60 gives (60 − 20) / 2 + 20 = 40.
                                                    float midY = (bounds.b(lineIndex) - lineTop) / 2 + lineTop;

                                                    // Packs x and y into one offset value
                                                    value = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(midY) & 0xffffffffL;
                                                    // Leaving the labeled block here skips the
                                                    // Unspecified fallback, so value holds the packed
                                                    // point.
                                                    break compute;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    value = 9205357640488583168L; // Unspecified
                }
                return new u0.b_2(value);
            }
            case 18: {
                I5.v_2 scope = (I5.v_2)this.first;
                o5.i_2 block = (o5.i_2)this.second;

                // Launches the block wrapped in B_2 on the given scope with the UNDISPATCHED start
                // constant and flag 1. It returns as soon as the launch call does.
                I5.y_2.x(
                        scope,
                        null,
                        I5.w_2.UNDISPATCHED,
                        new B_2((Function1) block, null),
                        1
                );
                return Unit.INSTANCE;
            }
            case 19: {
                N1_2 sheetState = (N1_2)this.first;
                I5.v_2 scope = (I5.v_2)this.second;
                // Launches C0_2 kind 7 only when the sheet state's d.d.h check on
                // PartiallyExpanded returns true. The branch returns TRUE either way.
                if((Boolean) sheetState.d.d.h(O1_2.PartiallyExpanded)) {
                    I5.y_2.x(
                            scope,
                            null,
                            null,
                            new C0_2(sheetState, null, 7),
                            3
                    );
                }

                return Boolean.TRUE;
            }
            case 20: {
                I5.v_2 scope = (I5.v_2)this.first;
                s2_2 target = (s2_2)this.second;
                // Always launches Y.s_2 for the target on the given scope and returns TRUE without
                // waiting for it.
                I5.y_2.x(
                        scope,
                        null,
                        null,
                        new Y.s_2(target, null, 0),
                        3
                );

                return Boolean.TRUE;
            }
            case 21: {
                Z1.o_2 navigator = (Z1.o_2)this.first;
                Y1.j_2 entry = (Y1.j_2)this.second;
                // Passes the entry to the navigator with false as the second argument.
                navigator.e(entry, false);
                return Unit.INSTANCE;
            }
            case 22: {
                MultiTaskHelper helper = (MultiTaskHelper)this.first;
                t0_2 onIdle = (t0_2)this.second;
                // Runs onIdle only when the helper's counter reads exactly zero; any other count
                // does nothing.
                if (((i0.a_2) helper.counter).get() == 0)
                {
                    onIdle.a();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                o.H_2 set = (o.H_2)this.first;
                a0.x_2 receiver = (a0.x_2)this.second;
                // keys and slots are parallel: the slot at byte j of metadata group i has its key
                // at keys[i * 8 + j].
                Object[] keys = set.b;
                long[] slots = set.a;
                // Groups are visited from 0 through slots.length − 2, so a slots array shorter
                // than two longs visits nothing.
                int last = slots.length - 2;
                // Walks every occupied slot of the set's metadata groups
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        long group = slots[i];
                        // The right-hand constant equals the mask 0x8080808080808080 read as a
                        // signed long. A group is skipped only when every one of its bytes has the
                        // high bit set and the lowest bit clear.
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // count is 8 for every group before the last and 7 for the last,
                            // because ~(i − last) turns negative only when i equals last.
                            int count = 8 - (~(i - last) >>> 31);
                            for (int slotIndex = 0; slotIndex < count; slotIndex++) {
                                // A metadata byte below 128 (high bit clear) marks an occupied
                                // slot, and its key goes to the receiver. The group is then
                                // shifted so the next byte becomes the lowest.
                                if ((0xffL & group) < 128L) {
                                    receiver.A(keys[(i << 3) + slotIndex]);
                                }
                                group >>= 8;
                            }
                            // A count of 7 means the last group was just scanned, so the loop ends
                            // here.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                a6.q_2 connection = (a6.q_2)this.first;
                a6.y_2 stream = (a6.y_2)this.second;
                try {
                    // Keeps the catch clause legal if the callee declares no IOException
                    if(false)
                        throw new IOException();

                    // Notifies the connection's k listener about the stream. Only an IOException
                    // is handled below; other exceptions propagate out of invoke.
                    connection.k.b(stream);
                }
                catch (IOException e)
                {
                    d6.a_2 platform = d6.c_2.a;
                    // Logs at level 4 through the platform object, naming the connection's m
                    // field, and then resets the stream with PROTOCOL_ERROR.
                    d6.c_2.a.c(4, "Http2Connection.Listener failure for " + connection.m, e);
                    try {
                        if(false)
                            throw new IOException();
                        // An IOException thrown while resetting the stream is ignored, so the
                        // listener failure ends this task without rethrowing.
                        stream.c(a6.b_2.PROTOCOL_ERROR, e);
                    }
                    catch (IOException ignored)
                    {
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ReaderTask reader = (ReaderTask)this.first;
                C_2 settings = (C_2)this.second;
                Ref.ObjectRef mergedSettings = new Ref.ObjectRef();
                a6.q_2 connection = (a6.q_2) reader.connection;
                a6.y_2[] streams = null;
                long delta;
                // The G lock is taken before the connection lock, and settings are written to G
                // while still holding G. This keeps the writes to G in the same order as the
                // settings updates.
                synchronized (connection.G) {
                    synchronized (connection) {
                        C_2 oldSettings = connection.B;
                        C_2 newSettings = new C_2();
                        // Starts from a copy of the current settings, then applies the incoming
                        // ones through b. The merged result, not the raw incoming settings,
                        // becomes the connection's settings.
                        newSettings.b(oldSettings);
                        newSettings.b(settings);
                        mergedSettings.element = newSettings;
                        // The change in the value a() reports. Going from 100 to 250 gives 150,
                        // which is added to every open stream below.
                        delta = (long) newSettings.a() - oldSettings.a();
                        // Streams are copied out only when a() changed and some streams exist.
                        // When delta is zero, the loop below does nothing.
                        if(delta != 0L && !connection.l.isEmpty())
                        {
                            streams = (a6.y_2[]) connection.l.values().toArray(new a6.y_2[0]);
                        }

                        C_2 peerSettings = (C_2) mergedSettings.element;
                        Intrinsics.checkNotNullParameter(peerSettings, "<set-?>");
                        connection.B = peerSettings;
                        // Queues a kind 26 task on the connection's t queue. It reads the same
                        // ObjectRef, so it sees the merged settings.
                        W5.c_2.b(connection.t, connection.m + " onSettings", new DispatchTask(26, connection, mergedSettings));
                    }
                    try {
                        connection.G.d((C_2) mergedSettings.element);
                    } catch (IOException e) {
                        a6.b_2 errorCode = a6.b_2.PROTOCOL_ERROR;
                        // A failure to write the settings shuts the connection down with
                        // PROTOCOL_ERROR for both codes, passing the exception along.
                        connection.d(errorCode, errorCode, e);
                    }
                }
                // Stream updates run after both connection locks are released, each under that
                // stream's own lock.
                if(streams != null) {
                    for(int t = 0; t < streams.length; t++) {
                        a6.y_2 stream = streams[t];
                        synchronized (stream) {
                            // A negative delta lowers the stream's e_2 with no wake-up; only an
                            // increase calls notifyAll, which wakes threads waiting on that
                            // stream.
                            stream.e_2 += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 26: {
                a6.q_2 self = (a6.q_2)this.first;
                Ref.ObjectRef mergedSettings = (Ref.ObjectRef)this.second;
                // Passes the connection and the merged settings from the shared ObjectRef to
                // listener k.
                self.k.a(self, (C_2) mergedSettings.element);
                return Unit.INSTANCE;
            }

            case 27: {
                n0.d_2 holder = (n0.d_2)this.first;
                Object target = this.second;

                a0.q_2 composer = holder.k;
                H0_2 table = composer.c;
                // The cursor must be released on every exit, including the breaks and any
                // exception, which the finally block below does by calling c().
                G0_2 cursor = table.e();
                n0.i_2 found = null;
                try {
                    int next;
                    search:
                    for (int index = 0; index < table.l; index = next) {
                        groupCheck: {
                            // A group-level value matches when it is the target itself or a B0_2
                            // whose a field is the target. Both comparisons use reference
                            // identity, not equals.
                            if (cursor.l(index)) {
                                Object v = cursor.n(index);
                                if (v != target) {
                                    B0_2 wrapper;
                                    if (v instanceof B0_2) {
                                        wrapper = (B0_2) v;
                                    } else {
                                        wrapper = null;
                                    }
                                    if ((wrapper != null ? wrapper.a : null) != target) {
                                        break groupCheck;
                                    }
                                }
                                // A match at group level records a null slot index, which tells it
                                // apart from a match inside the group's slots.
                                found = new n0.i_2(index, null);
                                break;
                            }
                        }

                        int[] groups = cursor.b;
                        // Group records are five ints wide. The slot range ends at the next
                        // group's entry at offset 4, or at cursor.e for the last group.
                        int start = J0.c(groups, index);
                        next = index + 1;
                        int depth = (next < cursor.c ? groups[next * 5 + 4] : cursor.e) - start;

                        // iterate elements
                        int i = 0;
                        // Checks each slot of the group with the same identity-or-wrapper rule.
                        // The first hit records the group index and slot index and ends the whole
                        // search.
                        while (i < depth) {
                            Object v = cursor.h(index, i);
                            if (v != target) {
                                B0_2 wrapper;
                                if (v instanceof B0_2) {
                                    wrapper = (B0_2) v;
                                } else {
                                    wrapper = null;
                                }
                                if ((wrapper != null ? wrapper.a : null) != target) {
                                    i++;
                                    continue;
                                }
                            }
                            found = new n0.i_2(index, i);
                            break search;
                        }
                    }
                } finally {
                    cursor.c();
                }

                List result;
                if (found != null) {
                    int keyIndex = found.a;
                    Integer slot = found.b;
                    // A second cursor is opened to build the path for the found group and slot,
                    // and it is released in its own finally block.
                    G0_2 cursor2 = table.e();
                    ArrayList path;
                    try {
                        path = Q2.f_2.U(cursor2, keyIndex, slot);
                    } finally {
                        cursor2.c();
                    }
                    // The path from Q2.f_2.U and the composer's E() value are combined by
                    // j5.l_2.r0. When nothing is found, the result is the fixed empty-case list
                    // j5.q_2.k.
                    result = j5.l_2.r0(path, composer.E());
                } else {
                    result = j5.q_2.k;
                }
                return new n0.a_2(result);
            }

            case 28: {
                Function1 callback = (Function1)this.first;
                UiEvent event = (UiEvent)this.second;
                // Passes the event straight to the callback and discards the callback's return
                // value.
                callback.invoke(event);
                return Unit.INSTANCE;
            }

            default: {
                Y1.y_2 navController = (Y1.y_2)this.first;
                BookShelf readHistoryEntry = (BookShelf)this.second;
                // Every kind outside 0–28 lands here, so a mistyped kind shows up as a
                // ClassCastException on these casts.
                CryptoHelper.navigateToUrl(navController, readHistoryEntry.getUrl());
                return Unit.INSTANCE;
            }

        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original exception is thrown
        // unwrapped. The RuntimeException return type only lets callers write `throw
        // sneakyThrow(e)`; the method never returns.
        throw (T) thrown;
    }
}
