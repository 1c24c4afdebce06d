/*
 * Seven shared callback instances in which kind chooses the behaviour of each interface method.
 * confMapper is used by ReaderViewModel; the pairing, merging and logging instances are used by
 * ReaderWebViewClient.
 */
package app.dispatch3;

import app.api.ApiResult;
import app.results.PageResult;

import com.jalsalin.slookandri.core.model.WebReadablesConf;

import i5.h;
import i5.n_2;

import x5.Intrinsics;

public final class RxCallbacks implements W4.d_2, W4.b_2, W4.c_2 {
    public static final RxCallbacks confMapper = new RxCallbacks(0);
    public static final RxCallbacks iconTitlePairer = new RxCallbacks(1);
    public static final RxCallbacks webInfoMerger = new RxCallbacks(2);
    public static final RxCallbacks successConsumer = new RxCallbacks(3);
    public static final RxCallbacks errorReporter = new RxCallbacks(4);
    public static final RxCallbacks throwableLogger = new RxCallbacks(5);
    public static final RxCallbacks messageLogger = new RxCallbacks(6);

    public final int kind;

    public RxCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                String icon = (String) obj;
                String title = (String) obj2;
                Intrinsics.e(icon, "icon");
                Intrinsics.e(title, "title");
                return new h(icon, title);
            default:
                h webInfo = (h) obj;
                h tran = (h) obj2;
                Intrinsics.e(webInfo, "webInfo");
                Intrinsics.e(tran, "tran");
                return new n_2(webInfo, tran.k, tran.l);
        }
    }

    @Override
    public void accept(Object obj) {
        // Kinds 3, 4 and 5 only make the Intrinsics.e call. All other kinds, including
        // messageLogger, print the error message to standard output without a line break.
        switch (this.kind) {
            case 3:
                Intrinsics.e((PageResult) obj, "it");
                break;
            case 4:
                Intrinsics.e((Throwable) obj, "error");
                break;
            case 5:
                Intrinsics.e((Throwable) obj, "error");
                break;
            default:
                Throwable error = (Throwable) obj;
                Intrinsics.e(error, "error");
                String msg = "检查是否可转码出错：" + error.getMessage();
                System.out.print((Object) msg);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        ApiResult it = (ApiResult) obj;
        Intrinsics.e(it, "it");
        return (WebReadablesConf) it.data;
    }
}
