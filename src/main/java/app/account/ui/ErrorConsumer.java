/*
 * Provides two shared ValueConsumer instances, variants 0 and 1. For both variants, accept casts
 * the value to Throwable and checks it for null.
 */
package app.account.ui;

import consumers.ValueConsumer;

import intrinsics.NullChecks;

public final class ErrorConsumer implements ValueConsumer {
    public static final ErrorConsumer ALTERNATE_ERROR_CONSUMER = new ErrorConsumer(1);
    public static final ErrorConsumer DEFAULT_ERROR_CONSUMER = new ErrorConsumer(0);

    public final int variant;

    public ErrorConsumer(int variant) {
        this.variant = variant;
    }

    // Errors are ignored; the argument is only checked for null.
    @Override
    public final void accept(Object value) {
        switch (variant) {
            case 0:
                // The cast runs before the null check, so a value that is not a Throwable fails
                // with ClassCastException.
                NullChecks.checkParameter((Throwable) value, "error");
                break;
            default:
                NullChecks.checkParameter((Throwable) value, "error");
                break;
        }
    }
}
