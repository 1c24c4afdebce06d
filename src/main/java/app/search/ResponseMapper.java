/*
 * Shared mapping steps for response pipelines, selected by kind: kind 0 returns the wrapper's b
 * field as a SearchEnginConfig, and any other kind returns it as a SearchTip array.
 */
package app.search;

import com.jalsalin.slookandri.core.model.SearchEnginConfig;
import com.jalsalin.slookandri.core.model.SearchTip;

import I4.a_2;

public final class ResponseMapper implements W4.d_2, W4.c_2 {
    public static final ResponseMapper configMapper;
    public static final ResponseMapper tipsMapper;
    public static final ResponseMapper errorLogger;
    public final int kind;

    static {
        configMapper = new ResponseMapper(0);
        tipsMapper = new ResponseMapper(1);
        errorLogger = new ResponseMapper(2);
    }

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind: every instance only checks that the error is non-null and does nothing else
     * with it.
     */
    @Override
    public void accept(Object obj) {
        x5.Intrinsics.checkNotNullParameter((Throwable) obj, "error");
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                a_2 it = (a_2) obj;
                x5.Intrinsics.checkNotNullParameter(it, "it");
                // A b field of any other type fails here with a ClassCastException.
                return (SearchEnginConfig) it.b;
            }
            default: {
                a_2 it = (a_2) obj;
                x5.Intrinsics.checkNotNullParameter(it, "it");
                return (SearchTip[]) it.b;
            }
        }
    }
}
