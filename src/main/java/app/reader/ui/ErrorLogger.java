/*
 * Provides three shared BiFunction instances that each take a Throwable and print its stack trace.
 * The kind value only picks a switch branch, and every branch does the same cast, non-null check
 * and print.
 */
package app.reader.ui;

import checks.Intrinsics;

import rx.BiFunction;

public final class ErrorLogger implements BiFunction {
    public static final ErrorLogger errorLogger = new ErrorLogger(0);
    public static final ErrorLogger errorLoggerSecond = new ErrorLogger(1);
	public static final ErrorLogger errorLoggerThird = new ErrorLogger(2);
	/**
	 * Fixed at construction: 0 and 1 have their own branches, and any other value, such as 2,
	 * falls to default.
	 */
	public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
		switch (kind) {
			case 0:
				Throwable th = (Throwable) obj;
				Intrinsics.checkNotNullParameter(th, "it");
                th.printStackTrace();
                break;
			case 1:
				Throwable throwable = (Throwable) obj;
				Intrinsics.checkNotNullParameter(throwable, "it");
                throwable.printStackTrace();
                break;
			default:
				Throwable error = (Throwable) obj;
				Intrinsics.checkNotNullParameter(error, "it");
                error.printStackTrace();
                break;
        }
    }
}
