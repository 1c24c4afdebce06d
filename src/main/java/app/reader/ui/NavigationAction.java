/*
 * Turns one ReaderNavigator into several no-argument callbacks, with caseIndex choosing what
 * invoke does: go up, open a named route, register the home route, build a NavigatorResult, or
 * refresh a SearchFlag from the back stack. Cases 3 and 4 return their own result, and every other
 * case returns Unit.
 */
package app.reader.ui;

import activity.SearchFlag;

import app.coroutine2.RouteBuilder;

import callbacks.Callback;

import checks.Intrinsics;
import checks.LambdaBase;

import deque.EntryDeque;

import lang.Unit;

import nav.BackStackEntry;
import nav.NavBuilders;
import nav.NavGraphNode;
import nav.NavigatorProvider;
import nav.NavigatorResult;
import nav.ReaderNavigator;

import navstate.NavController;

import android.content.Context;

import java.util.Iterator;

public final class NavigationAction implements Callback {
    /**
     * Chosen at construction; any value outside 0 to 9 takes the default branch, which navigates
     * up.
     */
    public final int caseIndex;
    public final ReaderNavigator navigator;

    public NavigationAction(ReaderNavigator readerNav, int i) {
        this.caseIndex = i;
        this.navigator = readerNav;
    }

    @Override
    public final Object invoke() {
		switch (caseIndex) {
			case 0:
				this.navigator.navigateUp();
				break;
			case 1:
				ReaderNavigator.navigateTo(this.navigator, "home");
				break;
			case 2:
				ReaderNavigator.navigateTo(this.navigator, "home");
				break;
			case 3:
				ReaderNavigator readerNav = this.navigator;
				// Sets flag.value to true only when search is on and more than one back stack
				// entry is not a NavGraphNode, then calls flag.callback if one is set. For
				// example, entries graph, home, detail give a count of 2 and true, while graph,
				// home give 1 and false.
				SearchFlag flag = readerNav.flag;
				boolean hasSearch = readerNav.hasSearch;
				boolean enabled = false;
				if (hasSearch) {
					EntryDeque backStack = readerNav.controller.backStack;
					int count;
					if (backStack.isEmpty()) {
						count = 0;
					} else {
						// counts back stack entries whose destination is not a graph
						Iterator iterator = backStack.iterator();
						count = 0;
						while (iterator.hasNext()) {
							// If the count ever wraps to a negative value, an ArithmeticException
							// is thrown instead of returning a wrong count.
							if (!(((BackStackEntry) iterator.next()).destination instanceof NavGraphNode) && ++count < 0) {
								throw new ArithmeticException("Count overflow has happened.");
							}
						}
					}
					if (count > 1) {
						enabled = true;
					}
				}
				flag.value = enabled;
				LambdaBase callback = flag.callback;
				if (callback != null) {
					((Callback) callback).invoke();
				}
				return Unit.INSTANCE;
			case 4:
				ReaderNavigator readerNav1 = this.navigator;
				Context context = readerNav1.context;
				NavigatorProvider navigatorProvider = readerNav1.controller.navigatorProvider;
				Intrinsics.checkNotNullParameter(context, "context");
				Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
				// The context and provider are only checked for null; the returned NavigatorResult
				// is built without them.
				return new NavigatorResult();
			case 5:
				ReaderNavigator readerNav2 = this.navigator;
				Intrinsics.checkNotNullParameter(readerNav2, "<this>");
				RouteBuilder builder = new RouteBuilder(15, readerNav2);
				NavController navController = readerNav2.controller;
				navController.getClass();
				// Registers the home destination on the controller, with its content built by
				// NavBuilders.composable from a RouteBuilder tied to this navigator.
				navController.addRoute("home", NavBuilders.composable(builder));
				break;
			case 6:
				this.navigator.navigateUp();
				break;
			case 7:
				this.navigator.navigateUp();
				break;
			case 8:
				ReaderNavigator.navigateTo(this.navigator, "delete_account");
				break;
			case 9:
				ReaderNavigator.navigateTo(this.navigator, "profile");
				break;
			default:
				this.navigator.navigateUp();
				break;
		}
		return Unit.INSTANCE;
	}
}
