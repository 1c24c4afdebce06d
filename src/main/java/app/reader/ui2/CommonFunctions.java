/*
 * Holds one reusable callback object per mode: the int chosen at construction decides which branch
 * of accept or the two-argument apply runs, while the one-argument apply ignores it. The constants
 * name each mode, and PageClient passes ICON_TITLE_COMBINER, TRANSLATED_INFO_COMBINER, LOG_RESULT,
 * HANDLE_ERROR_A and PRINT_PAGE_ERROR into its page-load chains.
 */
package app.reader.ui2;

import com.jalsalin.slookandri.core.model.WebReadablesConf;

import app.api.ResponseWrapper;
import app.model.ReaderEvent;

public final class CommonFunctions implements W4.d_2, W4.b_2, W4.c_2 {
    public static final CommonFunctions PRINT_CONVERT_ERROR = new CommonFunctions(0);
    public static final CommonFunctions ICON_TITLE_COMBINER = new CommonFunctions(1);
    public static final CommonFunctions TRANSLATED_INFO_COMBINER = new CommonFunctions(2);
    public static final CommonFunctions LOG_RESULT = new CommonFunctions(3);
    public static final CommonFunctions HANDLE_ERROR_A = new CommonFunctions(4);
    public static final CommonFunctions HANDLE_ERROR_B = new CommonFunctions(5);
    public static final CommonFunctions HANDLE_ERROR_C = new CommonFunctions(6);
    public static final CommonFunctions PRINT_PAGE_ERROR = new CommonFunctions(7);
    /**
     * In accept, modes 0, 1, 2 and 7 all fall to the default branch. In the two-argument apply,
     * every mode other than 1 falls to the default branch.
     */
    public final int mode;

    public CommonFunctions(int i) {
        this.mode = i;
    }

    @Override // W4.d_2
    public final void accept(Object obj) {
        // Modes 3 to 6 only cast the argument and pass it to x5.k_2.e. Every other mode treats the
        // argument as a Throwable and also prints its message to standard output.
        switch (this.mode) {
            case 3:
                x5.k_2.e((ReaderEvent) obj, "it");
                return;
            case 4:
                x5.k_2.e((Throwable) obj, "error");
                return;
            case 5:
                x5.k_2.e((Throwable) obj, "error");
                return;
            case 6:
                x5.k_2.e((Throwable) obj, "error");
                return;
            default:
                Throwable error = (Throwable) obj;
                x5.k_2.e(error, "error");
                System.out.print((Object) ("检查是否可转码出错：" + error.getMessage()));
                return;
        }
    }

    @Override // W4.b_2
    public final Object apply(Object obj) {
        // Works the same for every mode: the wrapper's body is cast to WebReadablesConf, so a body
        // of another type throws ClassCastException.
        ResponseWrapper it = (ResponseWrapper) obj;
        x5.k_2.e(it, "it");
        return (WebReadablesConf) it.body;
    }

    @Override // W4.c_2
    public final Object apply(Object obj, Object other) {
        switch (this.mode) {
            // Mode 1 pairs the icon and title strings into an i5.h, with the icon first.
            case 1:
                String icon = (String) obj;
                String title = (String) other;
                x5.k_2.e(icon, "icon");
                x5.k_2.e(title, "title");
                return new i5.h(icon, title);
            default:
                i5.h webInfo = (i5.h) obj;
                i5.h tran = (i5.h) other;
                x5.k_2.e(webInfo, "webInfo");
                x5.k_2.e(tran, "tran");
                // Every other mode keeps the first i5.h whole and takes only the k and l fields
                // from the second.
                return new i5.n_2(webInfo, tran.k, tran.l);
        }
    }
}
