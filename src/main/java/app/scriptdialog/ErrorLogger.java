/*
 * Three shared error consumers of type W4.c_2 that behave the same for every kind: each casts its
 * argument to Throwable and null-checks it.
 */
package app.scriptdialog;

import W4.c_2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements c_2 {
    /**
     * DeleteScriptAction passes this one as its error handler; errorHandlerSecond is used by
     * ScriptListViewModel.loadScripts.
     */
    public static final ErrorLogger errorHandlerFirst = new ErrorLogger(0);
    public static final ErrorLogger errorHandlerSecond = new ErrorLogger(1);
    public static final ErrorLogger errorHandlerThird = new ErrorLogger(2);
    public final int kind;

    public ErrorLogger(int i) {
        this.kind = i;
    }

    // Errors are only checked for null and otherwise ignored.
    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        // A non-Throwable argument throws ClassCastException and a null one throws from
        // Intrinsics; nothing else happens in any branch.
        switch (i) {
            case 0:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                return;
            case 1:
                Throwable error2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error2, "error");
                return;
            default:
                Throwable error3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error3, "error");
                return;
        }
    }
}
