package app.privacy;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handles callbacks for report operations.
 *
 * <p>Mode 0 prints a success message; any other mode receives an error and ignores it.</p>
 */
public final class ReportCallback implements Consumer<Object> {

    /**
     * One shared instance per mode. Mode 1 falls through to the default branch.
     */
    public static final ReportCallback reportSuccess = new ReportCallback(0);
    public static final ReportCallback reportError = new ReportCallback(1);

    public final int mode;

    public ReportCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object object) {
        // Only mode 0 produces output. Any other mode ignores the call, and the argument is never
        // read.
        switch (this.mode) {
            case 0:
                System.out.print("上报成功");
                break;
            default:
                // The error is ignored
                break;
        }
    }
}
