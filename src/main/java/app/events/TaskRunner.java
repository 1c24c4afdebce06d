/*
 * One class serves several callback interfaces, with kind choosing the behaviour and payload
 * carrying its single argument. run dispatches to view-model actions, plain callbacks and deferred
 * actions. construct builds objects reflectively or through an allocator, create opens a database
 * helper with the payload as Context, and attachCompleter forwards a deferred's completion.
 * removeListener drops the payload from the snapshot apply observers. Each method casts payload to
 * the type it needs, so a runner must be built with the kind and payload that match the method
 * that will be called.
 */
package app.events;

import app.account.ui.AccountViewModel;
import app.coroutines.DeferredAction;
import app.history.HistoryViewModel;
import app.login.PolicyLinkAction;
import app.scriptdialog.ScriptListViewModel;
import app.support.AppUtils;

import collections.EmptyList;
import collections.ListUtilsKt;

import construction.ObjectConstructor;
import construction.UnsafeAllocator;

import futures.FutureCompleter;
import futures.FutureResolver;

import providers.ResultForwarder;

import launching.CompletionJob;
import launching.DeferredValue;

import flows.MutableFlowState;

import reactive.RunAction;

import reflection.ReflectionHelper;

import snapshots.SnapshotRegistry;

import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;

import sqliteframework.PlatformOpenHelper;

import functions.BiCallback;
import functions.Callback;

import runtime.Intrinsics;

import android.content.Context;

import com.google.android.gms.internal.ads.Mw;
import com.google.android.gms.internal.ads.Su;
import com.jalsalin.slookandri.core.model.BookShelf;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class TaskRunner implements RunAction, OpenHelperFactory, FutureResolver, ObjectConstructor {
    /**
     * Selects a branch in run and construct; create, attachCompleter and removeListener ignore it.
     */
    public final int kind;
    public final Object payload;

    public TaskRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public void removeListener() {
        BiCallback listener = (BiCallback) this.payload;
        // The read and replace happen under the registry lock, so an update of the list made under
        // the same lock cannot be lost between them.
        synchronized (SnapshotRegistry.lock) {
            Iterable observers = (Iterable) SnapshotRegistry.applyObservers;
            SnapshotRegistry.applyObservers = ListUtilsKt.minus(observers, listener);
        }
    }

    @Override
    public Object construct() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 5: {
                Constructor constructor = (Constructor) payload;
                try {
                    // Passing null as the argument array calls the constructor with no arguments.
                    return constructor.newInstance(null);
                } catch (InstantiationException exception) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", exception);
                } catch (InvocationTargetException exception) {
                    // The cause is wrapped instead of the InvocationTargetException itself, so the
                    // error shows the exception thrown inside the constructor.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", exception.getCause());
                } catch (IllegalAccessException exception) {
                    AppUtils recordHelper = ReflectionHelper.RECORD_HELPER;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", exception);
                }
            }
            default: {
                Class cls = (Class) payload;
                try {
                    // Any kind other than 5 treats the payload as a Class and asks UnsafeAllocator
                    // for the instance. Every failure is rethrown as a RuntimeException naming the
                    // class.
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception exception) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", exception);
                }
            }
        }
    }

    @Override
    public OpenHelper create(Su su) {
        Context context = (Context) this.payload;
        // Both values are read from fields n and o of the argument; the second must be non-null.
        String name = (String) su.n;
        Object rawCallback = su.o;
        Mw callback = (Mw) rawCallback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Both a null name and an empty name are rejected before the helper is built.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new PlatformOpenHelper(context, name, callback, true, true);
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        CompletionJob deferred = (DeferredValue) this.payload;
        // Only registers a completion handler built from the completer and the deferred, so
        // nothing waits here. The returned string is a fixed label.
        deferred.invokeOnCompletion(new ResultForwarder(11, completer, deferred));
        return "Deferred.asListenableFuture";
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object obj = this.payload;
        switch (kind) {
            // Kind 0 runs the payload as a plain callback.
            case 0: {
                ((Callback) obj).invoke();
                break;
            }
            case 8: {
                AccountViewModel vm = (AccountViewModel) obj;
                MutableFlowState accountFlow = vm.accountFlow;
                MutableFlowState recordsFlow = vm.recordsFlow;
                
                // Keeps the shelves not present in the records list. For example, shelves [A, B,
                // C] with records [B] become [A, C]. Membership uses List.contains, so it follows
                // BookShelf equality.
                Iterable shelves = (Iterable) accountFlow.getValue();
                ArrayList filtered = new ArrayList();
                for (Object element : shelves) {
                    BookShelf bookShelf = (BookShelf) element;
                    if (!((List) recordsFlow.getValue()).contains(bookShelf)) {
                        filtered.add(element);
                    }
                }
                // The filter must run before the records are cleared; clearing first would leave
                // nothing to remove.
                accountFlow.updateState(null, filtered);
                
                MutableFlowState uiState = recordsFlow;
                uiState.getClass();
                uiState.updateState(null, EmptyList.INSTANCE);
                break;
            }
            case 9: {
                HistoryViewModel vm = (HistoryViewModel) obj;
                MutableFlowState uiState = vm.uiState;
                uiState.getClass();
                // Kind 9 empties the history list state.
                uiState.updateState(null, EmptyList.INSTANCE);
                break;
            }
            case 10: {
                ScriptListViewModel vm = (ScriptListViewModel) obj;
                vm.loadScripts();
                break;
            }
            // Kinds 2 and 3 share the same action.
            case 2:
            case 3: {
                ((DeferredAction) obj).invoke();
                break;
            }
            // Every kind not listed, including 5 used by construct, is treated as a
            // PolicyLinkAction, and any other payload type fails the cast.
            default: {
                PolicyLinkAction p = (PolicyLinkAction) obj;
                p.perform();
                break;
            }
        }
    }
}
