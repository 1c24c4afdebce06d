/*
 * Packs eleven coroutine bodies into one class, with caseIndex choosing which one runs against the
 * receiver object. invoke calls create to get a fresh instance with the same caseIndex and
 * receiver plus the new continuation, then starts it through invokeSuspend with Unit. Each branch
 * of invokeSuspend first calls ResultUtils.throwOnFailure on its input, then casts receiver to the
 * type that case needs, so the receiver given to the constructor must match the index or a
 * ClassCastException follows. Case 0 seeds the book and search state that ReaderViewModel exposes
 * as read-only flows.
 */
package app.reader.ui;

import activity.SearchFlag;

import app.account.ui.AccountCallbacks;
import app.account.ui.AccountViewModel;
import app.coroutines.CoroutineDispatcherHolder;
import app.dispatch3.TaggedDispatcher;
import app.functions.LambdaDispatcher;
import app.history.ConfigMapper;
import app.history.HistoryViewModel;
import app.scriptdialog.ScriptListViewModel;
import app.search.SearchViewModel;
import app.support.DelayedTask;

import books.BookService;

import cache.CallbackErrorTarget;

import callbacks.BiCallback;

import checks.Intrinsics;
import checks.KClasses;

import collections.CollectionsHelper;

import continuation.Continuation;

import coroutine.ContinuationBase;

import deque.EntryDeque;

import errors.ExceptionFactory;

import flow.FlowCollector;
import flow.MutableFlowState;

import inject.Injector;

import lang.Unit;

import listeners.BackHandler;

import mappers.ResultMapper;

import material.ChapterTabBuilder;

import nav.BackStackEntry;
import nav.NavNode;
import nav.ReaderNavigator;

import navstate.NavController;

import results.ResultUtils;

import rxutil.CryptoHelper;

import searchapi.SearchApi;

import settings.Settings;

import sinks.ErrorState;

import subscriptions.Subscription;

import textclass.TextClassifierHolder;
import textclass.WidgetType;

import userscript.RunAt;

import app.reader.dispatch.ValueWrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.webkit.WebView;

import com.jalsalin.slookandri.core.model.Book;
import com.jalsalin.slookandri.core.model.Chapter;
import com.jalsalin.slookandri.core.model.ChapterGroup;

import java.io.IOException;
import java.util.List;

public final class ReaderSuspendLambda extends ContinuationBase implements BiCallback {
	/**
	 * Any value other than 0 to 9 shares the default branch in all three switches.
	 */
	public final int caseIndex;
	/**
	 * Its type depends on the case: for example ReaderViewModel for 0, WebView for 1, String for 9
	 * and ScriptListViewModel for the default.
	 */
	public final Object receiver;

    public ReaderSuspendLambda(int i, Object receiver, Continuation continuation) {
        super(2, continuation);
		this.caseIndex = i;
        this.receiver = receiver;
    }

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Cases 2 and 3 return whatever invokeSuspend returns; every other case drops that value
		// and returns Unit.
		switch (caseIndex) { 
			case 0:
				ReaderSuspendLambda readerSuspendLambda0 = (ReaderSuspendLambda) create((CoroutineDispatcherHolder) obj, (Continuation) obj2);
				Unit unit0 = Unit.INSTANCE;
				readerSuspendLambda0.invokeSuspend(unit0);
				return unit0;
			case 1:
				ReaderSuspendLambda readerSuspendLambda = (ReaderSuspendLambda) create((CoroutineDispatcherHolder) obj, (Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				readerSuspendLambda.invokeSuspend(unit);
				return unit;
			case 2:
				return ((ReaderSuspendLambda) create((CoroutineDispatcherHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
			case 3:
				return ((ReaderSuspendLambda) create((CoroutineDispatcherHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
			case 4:
				ReaderSuspendLambda readerSuspendLambda2 = (ReaderSuspendLambda) create((CoroutineDispatcherHolder) obj, (Continuation) obj2);
				Unit unit2 = Unit.INSTANCE;
				readerSuspendLambda2.invokeSuspend(unit2);
				return unit2;
			case 5:
				ReaderSuspendLambda readerSuspendLambda5 = (ReaderSuspendLambda) create((CoroutineDispatcherHolder) obj, (Continuation) obj2);
				Unit unit5 = Unit.INSTANCE;
				readerSuspendLambda5.invokeSuspend(unit5);
				return unit5;
			case 6:
				ReaderSuspendLambda readerSuspendLambda6 = (ReaderSuspendLambda) create((CoroutineDispatcherHolder) obj, (Continuation) obj2);
				Unit unit6 = Unit.INSTANCE;
				readerSuspendLambda6.invokeSuspend(unit6);
				return unit6;
			case 7:
				ReaderSuspendLambda readerSuspendLambda7 = (ReaderSuspendLambda) create((CoroutineDispatcherHolder) obj, (Continuation) obj2);
				Unit unit7 = Unit.INSTANCE;
				readerSuspendLambda7.invokeSuspend(unit7);
				return unit7;
			case 8:
				ReaderSuspendLambda readerSuspendLambda8 = (ReaderSuspendLambda) create((CoroutineDispatcherHolder) obj, (Continuation) obj2);
				Unit unit8 = Unit.INSTANCE;
				readerSuspendLambda8.invokeSuspend(unit8);
				return unit8;
			case 9:
				// Only this case casts the first argument to FlowCollector; create ignores that
				// argument either way.
				ReaderSuspendLambda readerSuspendLambda9 = (ReaderSuspendLambda) create((FlowCollector) obj, (Continuation) obj2);
				Unit unit9 = Unit.INSTANCE;
				readerSuspendLambda9.invokeSuspend(unit9);
				return unit9;
			default:
				ReaderSuspendLambda readerSuspendLambda10 = (ReaderSuspendLambda) create((CoroutineDispatcherHolder) obj, (Continuation) obj2);
				Unit unit10 = Unit.INSTANCE;
				readerSuspendLambda10.invokeSuspend(unit10);
				return unit10;
		}
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		switch (caseIndex) { 
			case 0:
				return new ReaderSuspendLambda(0, receiver, continuation);
			case 1:
				return new ReaderSuspendLambda(1, receiver, continuation);
			case 2:
				return new ReaderSuspendLambda(2, receiver, continuation);
			case 3:
				return new ReaderSuspendLambda(3, receiver, continuation);
			case 4:
				return new ReaderSuspendLambda(4, receiver, continuation);
			case 5:
				return new ReaderSuspendLambda(5, receiver, continuation);
			case 6:
				return new ReaderSuspendLambda(6, receiver, continuation);
			case 7:
				return new ReaderSuspendLambda(7, receiver, continuation);
			case 8:
				return new ReaderSuspendLambda(8, receiver, continuation);
			case 9:
				return new ReaderSuspendLambda(9, receiver, continuation);
			default :
				// Maps every unlisted index to 10, which still lands in the default branch.
				return new ReaderSuspendLambda(10, receiver, continuation);
		}
	}
	
    @Override
    public final Object invokeSuspend(Object obj) {
		switch (caseIndex) {
			case 0:
				// Rethrows if the resumed value is a failure, before any side effect runs.
				ResultUtils.throwOnFailure(obj);
				ReaderViewModel readerVM = (ReaderViewModel) receiver;
				// Builds a placeholder book with one chapter inside one chapter group, using
				// literal title and link strings.
				List<Chapter> listOf = CollectionsHelper.listOf(new Chapter("title", "link"));
				List<ChapterGroup> listOf2 = CollectionsHelper.listOf(new ChapterGroup("title", "link", -1, -1, listOf, false));
				Book book = new Book("", "link", "author", listOf2);
				MutableFlowState mutableFlowState = readerVM.mutableBook;
				mutableFlowState.getClass();
				// Publishes the book through mutableBook, which ReaderViewModel exposes as its
				// read-only book flow.
				mutableFlowState.set(null, book);
				MutableFlowState mutableFlowState2 = readerVM.mutableSearchState;
				Object value;
				// Read, copy and compareAndSet loop: if another writer changes the state between
				// the read and the set, compareAndSet fails and the copy is redone from the new
				// value, so no update is lost.
				do {
					value = mutableFlowState2.getValue();
				} while (!mutableFlowState2.compareAndSet(value, UiState.copy((UiState) value, Settings.defaults, false, false, false, 124)));
				return Unit.INSTANCE;
			case 1:
				ResultUtils.throwOnFailure(obj);
				WebView webView = (WebView) receiver;
				Intrinsics.checkNotNullParameter(webView, "webView");
				// Posting to a Handler on the main Looper runs the task later on the main thread,
				// whichever thread this coroutine step runs on.
				new Handler(Looper.getMainLooper()).post(new DelayedTask(4, webView, RunAt.COMMIT));
				return Unit.INSTANCE;
			case 2:
				ResultUtils.throwOnFailure(obj);
				TextClassifierHolder textClassifierHolder = (TextClassifierHolder) receiver;
				Context context = textClassifierHolder.context;
				WidgetType widgetType = textClassifierHolder.widgetType;
				TextClassificationManager systemService = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
				// Ordinal 0 maps to the edittext widget name and 1 keeps textview; any other
				// ordinal throws.
				int ordinal = widgetType.ordinal();
				String str = "textview";
				if (ordinal == 0) {
					str = "edittext";
				} else if (ordinal != 1) {
					throw new ExceptionFactory(14, (byte) 0);
				}
				// The new session is stored on the holder and also returned as this step's result,
				// which case 2 of invoke passes on.
				return textClassifierHolder.session = systemService.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str).build());
			case 3:
				ResultUtils.throwOnFailure(obj);
				CallbackErrorTarget callbackErrorTarget = (CallbackErrorTarget) receiver;
				// All checks and writes happen under the target's lock, and nothing is done when
				// the target was never opened or is already closed.
				synchronized (callbackErrorTarget) {
					if (!callbackErrorTarget.opened || callbackErrorTarget.closed) {
						return Unit.INSTANCE;
					}
					// A failed flush only sets flushFailed; compaction is still tried afterwards.
					try {
						callbackErrorTarget.flush();
					} catch (IOException unused) {
						callbackErrorTarget.flushFailed = true;
					}
					try {
						// Compaction runs only once count reaches 2000, so a count of 1999 skips
						// it and 2000 runs it.
						if (callbackErrorTarget.count >= 2000) {
							callbackErrorTarget.compact();
						}
					} catch (IOException unused2) {
						// When compaction fails, the flag is set and cache is replaced with a
						// wrapped new ErrorState.
						callbackErrorTarget.compactFailed = true;
						callbackErrorTarget.cache = CryptoHelper.wrap(new ErrorState());
					}
					return Unit.INSTANCE;
				}
			case 4:
				ResultUtils.throwOnFailure(obj);
				((ChapterTabBuilder) receiver).build();
				return Unit.INSTANCE;
			case 5:
				ResultUtils.throwOnFailure(obj);
				AccountViewModel accountVM = (AccountViewModel) receiver;
				// Looks up BookService in the Settings container's injector scope and observes its
				// updates through a ResultMapper. Values go to a ValueWrapper holding this view
				// model, and errors go to AccountCallbacks.ALTERNATE_ERROR_CONSUMER.
				Subscription subscription = CryptoHelper.observe(((BookService) ((Injector) Settings.container().instance).scope.get(KClasses.of(BookService.class))).updates, true, false, new ResultMapper(16)).subscribe(new ValueWrapper(13, accountVM), AccountCallbacks.ALTERNATE_ERROR_CONSUMER);
				accountVM.disposables.add(subscription);
				return Unit.INSTANCE;
			case 6:
				ResultUtils.throwOnFailure(obj);
				ReaderNavigator readerNav = (ReaderNavigator) receiver;
				BackHandler backHandler = new BackHandler();
				readerNav.getClass();
				NavController navController = readerNav.controller;
				navController.getClass();
				// Adds a new BackHandler to the controller's listeners before the back stack is
				// read.
				navController.listeners.add(backHandler);
				EntryDeque backStack = navController.backStack;
				// With an empty back stack only the listener is added; otherwise the lifecycle of
				// the top entry is updated.
				if (!backStack.isEmpty()) {
					BackStackEntry entry = (BackStackEntry) backStack.last();
					NavNode node = entry.destination;
					entry.lifecycle.update();
					// the current and parent routes are read but not used
					Object route = node.info.route;
					NavNode parent = node.parent;
					if (parent != null) {
						Object parentRoute = parent.info.route;
					}
				}
				return Unit.INSTANCE;
			case 7:
				ResultUtils.throwOnFailure(obj);
				HistoryViewModel historyViewModel = (HistoryViewModel) receiver;
				// Follows the same pattern as case 5 but for SearchApi updates, mapped by
				// LambdaDispatcher and sent to a TaggedDispatcher holding the history view model,
				// with ConfigMapper.ERROR_REPORTER handling errors.
				Subscription observe = CryptoHelper.observe(((SearchApi) ((Injector) Settings.container().instance).scope.get(KClasses.of(SearchApi.class))).updates, true, false, new LambdaDispatcher(2)).subscribe(new TaggedDispatcher(18, historyViewModel), ConfigMapper.ERROR_REPORTER);
				historyViewModel.disposables.add(observe);
				return Unit.INSTANCE;
			case 8:
				ResultUtils.throwOnFailure(obj);
				// Prints a log line, then resets the search query flow to the empty string.
				System.out.println((Object) "RBSearchInputView 出现");
				MutableFlowState mutableFlowState3 = ((SearchViewModel) receiver).query;
				mutableFlowState3.getClass();
				mutableFlowState3.set(null, "");
				return Unit.INSTANCE;
			case 9:
				ResultUtils.throwOnFailure(obj);
	            // Here the receiver is the query string itself, and it is only logged.
	            String message = "[searchTipFlow] 🔍 开始请求: " + ((String) receiver);
				System.out.println(message);
				return Unit.INSTANCE;
			default:
				ResultUtils.throwOnFailure(obj);
				((ScriptListViewModel) receiver).loadScripts();
				return Unit.INSTANCE;
		}
    }
}
